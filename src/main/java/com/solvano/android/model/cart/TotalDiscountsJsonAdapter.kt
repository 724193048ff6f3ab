/*
 * Reads and writes TotalDiscounts as a JSON object with four optional string keys, all through one
 * nullable String adapter. fromJson accepts the keys in any order and records each key it sees by
 * clearing that key's bit in mask0. toJson writes all four keys in a fixed order. After parsing,
 * the mask picks either the plain constructor or, when any key was absent, a cached
 * default-arguments constructor.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalDiscountsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalDiscounts>() {
    /**
     * Indexes here match the when branches and mask bits 0 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalCouponOnlyProductDiscount", "totalProductLevelDiscount",
            "totalCartDiscountPrice", "finalSavings")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "totalCouponOnlyProductDiscount")

    @Volatile
    private var constructorRef: Constructor<TotalDiscounts>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TotalDiscounts").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalDiscounts {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // Bit n stays set until key n is read, even when its value is null, so a set bit means the
        // key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000001.inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000002.inv()
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000004.inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000000000000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four bits were cleared. Input with only finalSavings leaves
        // 0xfffffff7 and takes the else path.
        if (mask0 == 0xfffffff0.toInt()) {
            return TotalDiscounts(result0, result1, result2, result3)
        } else {
            // The constructor is looked up once by reflection and cached in the @Volatile field.
            val localConstructor = this.constructorRef ?:
            TotalDiscounts::class.java.getDeclaredConstructor(String::class.java,
			String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
			Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits tell the constructor which parameters take their declared defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TotalDiscounts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCouponOnlyProductDiscount")
        // A null property is written as JSON null, or dropped with its name when the writer's
        // serializeNulls is off.
        nullableStringAdapter.toJson(writer, value_.totalCouponOnlyProductDiscount)
        writer.name("totalProductLevelDiscount")
        nullableStringAdapter.toJson(writer, value_.totalProductLevelDiscount)
        writer.name("totalCartDiscountPrice")
        nullableStringAdapter.toJson(writer, value_.totalCartDiscountPrice)
        writer.name("finalSavings")
        nullableStringAdapter.toJson(writer, value_.finalSavings)
        writer.endObject()
    }
}
