/*
 * Converts between JSON objects and ContinueToCheckout values using Moshi's streaming reader and
 * writer. fromJson reads six known string keys in any order and records in a bitmask which of them
 * appeared. When all six were seen it calls the primary constructor; otherwise it uses a cached
 * reflective constructor that lets Kotlin apply defaults for the absent keys. toJson writes the
 * same six keys back in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContinueToCheckoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContinueToCheckout>() {
    /**
     * The order here must match the branches in fromJson, because selectName returns the position
     * of the matched key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Delivery_Type",
            "Total_Amount", "User_Basket_Id", "Delivery_Charges_Applicable",
            "Choose_Date", "Choose_Slot_Time")

    /**
     * One adapter serves all six fields, since each is a nullable String with no qualifier
     * annotations.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "Delivery_Type")

    /**
     * Looked up once, on the first use of the default-filling path, and reused after that; if two
     * threads race, the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<ContinueToCheckout>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ContinueToCheckout").append(')')
        }

    /**
     * A key sent as JSON null still clears its bit, so that field gets null rather than its
     * default. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ContinueToCheckout {
        var delivery_Type: String? = null
        var total_Amount: String? = null
        var user_Basket_Id: String? = null
        var delivery_Charges_Applicable: String? = null
        var choose_Date: String? = null
        var choose_Slot_Time: String? = null
        // Starts with every bit set. Bit n is cleared when option n is read, so any bit still set
        // among the low six marks a missing key.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    delivery_Type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    total_Amount = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    user_Basket_Id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    delivery_Charges_Applicable = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    choose_Date = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    choose_Slot_Time = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, meaning every key was present. If only
        // Delivery_Type and Total_Amount arrive, mask is -4, bits 2 to 5 stay set, and control
        // falls through to the reflective path.
        if (mask == 0xFFFFFFC0.toInt()) {
            return ContinueToCheckout(
                    Delivery_Type = delivery_Type,
                    Total_Amount = total_Amount,
                    User_Basket_Id = user_Basket_Id,
                    Delivery_Charges_Applicable = delivery_Charges_Applicable,
                    Choose_Date = choose_Date,
                    Choose_Slot_Time = choose_Slot_Time
                )
        }
        // This signature is Kotlin's synthetic default-arguments constructor: six Strings, the int
        // mask and a marker argument.
        val localConstructor: Constructor<ContinueToCheckout> = this.constructorRef ?:
                ContinueToCheckout::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Parameters whose mask bit is set receive their declared defaults instead of the nulls
        // passed here; the trailing null fills the marker slot.
        return localConstructor.newInstance(delivery_Type,
                total_Amount,
                user_Basket_Id,
                delivery_Charges_Applicable,
                choose_Date,
                choose_Slot_Time,
                mask,
                null
                )
    }

    /**
     * Always emits all six names in the same order. Whether a null-valued field survives in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ContinueToCheckout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Delivery_Type")
        nullableStringAdapter.toJson(writer, value_.Delivery_Type)
        writer.name("Total_Amount")
        nullableStringAdapter.toJson(writer, value_.Total_Amount)
        writer.name("User_Basket_Id")
        nullableStringAdapter.toJson(writer, value_.User_Basket_Id)
        writer.name("Delivery_Charges_Applicable")
        nullableStringAdapter.toJson(writer, value_.Delivery_Charges_Applicable)
        writer.name("Choose_Date")
        nullableStringAdapter.toJson(writer, value_.Choose_Date)
        writer.name("Choose_Slot_Time")
        nullableStringAdapter.toJson(writer, value_.Choose_Slot_Time)
        writer.endObject()
    }
}
