/*
 * Converts CustomerInfo to and from a JSON object with Moshi. fromJson reads the three known keys
 * in any order with one shared string adapter, skips unknown keys and tracks the keys it has seen
 * in a bitmask. It then calls the constructor directly, or calls a cached defaults constructor
 * found by reflection when a key is absent.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerInfo>() {
    /**
     * selectName returns each name's index, so the 0 to 2 branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customer_no", "_type",
            "customer_id")

    /**
     * Shared by all three fields; "customerNo" is only the name Moshi uses in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "customerNo")

    /**
     * Filled on the first object that lacks a key, then reused; volatile makes the stored
     * reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CustomerInfo>? = null

    /**
     * 34 is the exact length of the result: 21 for the prefix, 12 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CustomerInfo").append(')') }

    override fun fromJson(reader: JsonReader): CustomerInfo {
        var customerNo: String? = null
        var type: String? = null
        var customerId: String? = null
        // All bits start set; customer_no clears 1, _type clears 2 and customer_id clears 4, and
        // an explicit JSON null clears its bit as well.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three keys were read. If only customer_id appears, mask0 is
        // 0xfffffffb, and the set bits 1 and 2 make the reflective constructor use the defaults
        // for customerNo and type.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CustomerInfo(
                customerNo = customerNo,
                type = type,
                customerId = customerId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CustomerInfo> = this.constructorRef ?:
                    CustomerInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is followed by a null for the marker parameter.
            localConstructor.newInstance(
                customerNo,
                type,
                customerId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are always written in the order customer_no, _type, customer_id, whatever order
        // the object was read in.
        writer.beginObject()
        writer.name("customer_no")
        this.nullableStringAdapter.toJson(writer, value_.customerNo)
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("customer_id")
        this.nullableStringAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }
}
