/*
 * Reads and writes PriceAdjustmentsItem as a JSON object with eleven snake_case keys, using four
 * Moshi adapters (AppliedDiscount, String, Double, Boolean) that properties of the same type
 * share. fromJson fills one local per property and clears a mask bit for each key it recognises.
 * It then chooses between the plain constructor and a cached reflective call to the
 * default-argument constructor. toJson writes all eleven keys in the order of options. Adding a
 * property needs a name in options, a branch with the next bit, a parameter type in the reflective
 * lookup and a write in toJson.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A custom [JsonAdapter] for the [PriceAdjustmentsItem] class.
 */
class PriceAdjustmentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<PriceAdjustmentsItem>() {

    /**
     * Each name's index is the branch taken in fromJson, so 0 is "applied_discount" and 10 is
     * "last_modified".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applied_discount", "promotion_link", "price",
            "custom", "_type", "item_text", "price_adjustment_id", "promotion_id",
            "creation_date", "manual", "last_modified")

    private val nullableAppliedDiscountAdapter: JsonAdapter<AppliedDiscount?> =
            moshi.adapter(AppliedDiscount::class.java, emptySet(), "appliedDiscount")

    /**
     * Reused for all seven String properties, not only promotionLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "promotionLink")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "custom")

    /**
     * Caches the default-argument constructor once it has been looked up for an object with
     * missing keys.
     */
    @Volatile
    private var constructorRef: Constructor<PriceAdjustmentsItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(PriceAdjustmentsItem)"
    }

    override fun fromJson(reader: JsonReader): PriceAdjustmentsItem? {
        var appliedDiscount: AppliedDiscount? = null
        var promotionLink: String? = null
        var price: Double? = null
        var custom: Boolean? = null
        var type: String? = null
        var itemText: String? = null
        var priceAdjustmentId: String? = null
        var promotionId: String? = null
        var creationDate: String? = null
        var manual: Boolean? = null
        var lastModified: String? = null
        // 0.inv() is -1, with every bit set. Bits 0 to 10 track the eleven keys, and a key present
        // with a null value still clears its bit.
        var mask = 0.inv()

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the value too leaves the reader at the next name, so unknown
                    // values of any shape, including nested objects, are passed over.
                    reader.skipValue()
                }
                0 -> {
                    appliedDiscount = nullableAppliedDiscountAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    promotionLink = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    custom = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    itemText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    priceAdjustmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    promotionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    manual = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }
        reader.endObject()

        // If all eleven keys are present, the low eleven bits are cleared, giving 0xfffff800.
        // Example: an object with only "price" and "manual" leaves mask 0xfffffdfb, so the
        // reflective constructor runs. Every other parameter then takes its declared default,
        // which for this class is null.
        return if (mask == 0xfffff800.toInt()) {
            PriceAdjustmentsItem(appliedDiscount, promotionLink, price, custom, type, itemText,
                    priceAdjustmentId, promotionId, creationDate, manual, lastModified)
        } else {
            var localConstructor: Constructor<PriceAdjustmentsItem>? = constructorRef
            if (localConstructor == null) {
                // The parameter types follow the eleven properties in declaration order, then the
                // int mask and the marker type. If the data class's constructor changes, this list
                // must change too, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructor = PriceAdjustmentsItem::class.java.getDeclaredConstructor(
                    AppliedDiscount::class.java, String::class.java, Double::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Still-set bits in mask mark the parameters that take defaults; the final null fills
            // the marker slot.
            localConstructor!!.newInstance(appliedDiscount, promotionLink, price, custom, type,
                itemText, priceAdjustmentId, promotionId, creationDate, manual, lastModified, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PriceAdjustmentsItem?) {
        // Null is refused here, so nullable values need this adapter wrapped with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("applied_discount")
        // Null properties are still handed to their adapters; the writer's serializeNulls setting
        // decides whether such a pair appears.
        nullableAppliedDiscountAdapter.toJson(writer, value_.appliedDiscount)
        writer.name("promotion_link")
        nullableStringAdapter.toJson(writer, value_.promotionLink)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("custom")
        nullableBooleanAdapter.toJson(writer, value_.custom)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("item_text")
        nullableStringAdapter.toJson(writer, value_.itemText)
        writer.name("price_adjustment_id")
        nullableStringAdapter.toJson(writer, value_.priceAdjustmentId)
        writer.name("promotion_id")
        nullableStringAdapter.toJson(writer, value_.promotionId)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("manual")
        nullableBooleanAdapter.toJson(writer, value_.manual)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.endObject()
    }
}
