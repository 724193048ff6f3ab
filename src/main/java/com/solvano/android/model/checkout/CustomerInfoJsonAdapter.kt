/*
 * Converts CustomerInfo to and from a JSON object with four keys, all handled by one nullable
 * string adapter. fromJson streams the keys, clears one bit of mask0 per key it sees and skips
 * keys it does not know. After the object ends, it picks the direct constructor or a
 * default-arguments constructor that is found by reflection and cached in constructorRef. toJson
 * writes all four keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<CustomerInfo>() {
    /**
     * This order fixes the indexes 0 to 3 that selectName returns and the bit each branch clears.
     * Adding a key means updating the options, the when branch, its mask and the full-match value
     * together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("customer_no", "_type", "customer_id", "email")

    /**
     * One adapter instance is reused for all four string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "customerNo")

    @Volatile
    private var constructorRef: Constructor<CustomerInfo>? = null

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("CustomerInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomerInfo {
        var customerNo: String? = null
        var type: String? = null
        var customerId: String? = null
        var email: String? = null
        reader.beginObject()
        // Each bit stays set while its property is absent, so the default-value constructor fills it in
        var mask0 = -1
        while (reader.hasNext()) {
            // A repeated key is read again, so the last value wins; its bit is already clear.
            when (reader.selectName(options)) {
                0 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all clear, so every key was present, even if some held
        // JSON null.
        if (mask0 == 0xfffffff0.toInt()) {
            return CustomerInfo(
            customerNo,
            type,
            customerId,
            email
            )
        } else {
            // Example: {"email":"x"} clears only bit 3, leaving 0xfffffff7. Bits 0 to 2 stay set,
            // so this constructor gives customerNo, type and customerId their null defaults; the
            // trailing null fills the marker parameter.
            val localConstructor: Constructor<CustomerInfo> = this.constructorRef ?:
                    CustomerInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
            customerNo,
            type,
            customerId,
            email,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written; for a null property, the writer's serializeNulls setting decides
        // whether the key appears at all.
        writer.name("customer_no")
        nullableStringAdapter.toJson(writer, value_.customerNo)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
