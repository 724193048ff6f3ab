/*
 * Converts CouponItem to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table, decodes values through one shared string adapter and records in a bitmask
 * which properties it saw. When all eight were present it calls the constructor directly;
 * otherwise it uses Kotlin's default-arguments constructor, found by reflection and cached.
 * Writing emits the keys in name-table order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponItemJsonAdapter(moshi: Moshi) : JsonAdapter<CouponItem>() {
    /**
     * Index order here fixes the selectName results 0 to 7 and the mask bit each property clears,
     * so the table, the when branches and the masks must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "valid_till",
            "redeemed", "description", "id", "created_date", "same_user_multiple_redeem",
            "series_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CouponItem>? = null

    /**
     * The capacity 32 equals the length of the result: 21 characters of prefix, 10 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CouponItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CouponItem {
        var code: String? = null
        var validTill: String? = null
        var redeemed: String? = null
        var description: String? = null
        var id: String? = null
        var createdDate: String? = null
        var sameUserMultipleRedeem: String? = null
        var seriesId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value; its mask bit is already
            // cleared, so the mask does not change.
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the table give -1 and are skipped together with their value,
                    // so extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    validTill = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    redeemed = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    createdDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    sameUserMultipleRedeem = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    seriesId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 7 are used, so 0xffffff00 means all eight keys were read; an object with
        // only code and id leaves mask 0xffffffee and takes the reflective path below.
        if (mask == 0xffffff00.toInt()) {
            return CouponItem(
                    code = code,
                    validTill = validTill,
                    redeemed = redeemed,
                    description = description,
                    id = id,
                    createdDate = createdDate,
                    sameUserMultipleRedeem = sameUserMultipleRedeem,
                    seriesId = seriesId
            )
        }
        // This constructor takes the eight values, then the mask and a marker; each still-set mask
        // bit makes it use that parameter's default, null, instead of the passed value.
        val localConstructor: Constructor<CouponItem> = this.constructorRef ?:
                CouponItem::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                code,
                validTill,
                redeemed,
                description,
                id,
                createdDate,
                sameUserMultipleRedeem,
                seriesId,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponItem?) {
        // Null input is rejected; callers that need a null written must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // Null properties are handed to the writer, which drops the key unless it is set to
        // serialize nulls.
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("valid_till")
        nullableStringAdapter.toJson(writer, value_.validTill)
        writer.name("redeemed")
        nullableStringAdapter.toJson(writer, value_.redeemed)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("created_date")
        nullableStringAdapter.toJson(writer, value_.createdDate)
        writer.name("same_user_multiple_redeem")
        nullableStringAdapter.toJson(writer, value_.sameUserMultipleRedeem)
        writer.name("series_id")
        nullableStringAdapter.toJson(writer, value_.seriesId)
        writer.endObject()
    }
}
