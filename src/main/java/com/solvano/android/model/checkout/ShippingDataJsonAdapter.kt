/*
 * Reads and writes ShippingData as a JSON object with Moshi, mapping the keys "_v", "_type",
 * "default_shipping_method_id" and "applicable_shipping_methods" onto its four properties.
 * fromJson reads each key through one of two shared delegate adapters and records which keys
 * appeared in a bit mask. That mask picks the constructor path: the plain constructor when all
 * four keys were seen, otherwise a reflective constructor that is looked up once and cached.
 * toJson writes the same four names in fixed order through the same delegates.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShippingData>() {
    @Volatile
    private var constructorRef: Constructor<ShippingData>? = null

    /**
     * The order of these names must match the index branches in fromJson, since selectName returns
     * a name's position here, or -1 when it is not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_v", "_type",
        "default_shipping_method_id", "applicable_shipping_methods")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "V")

    private val nullableListOfNullableApplicableShippingMethodsAdapter:
            JsonAdapter<List<ApplicableShippingMethods?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApplicableShippingMethods::class.java), emptySet(), "applicableShippingMethods")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingData)"

    override fun fromJson(reader: JsonReader): ShippingData {
        var v_: String? = null
        var type: String? = null
        var defaultShippingMethodId: String? = null
        var applicableShippingMethods: List<ApplicableShippingMethods?>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and its later value replaces the earlier one; the mask
            // bit stays cleared.
            when (reader.selectName(options)) {
                0 -> {
                    v_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    defaultShippingMethodId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    applicableShippingMethods =
                            nullableListOfNullableApplicableShippingMethodsAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has only the low four bits cleared, so it means every key was present. For example,
        // JSON lacking "_type" and "applicable_shipping_methods" leaves bits 1 and 3 set, giving
        // -1 and not 1 and not 4, which is -6, and that takes the reflective path.
        if (mask0 == -16) {
            return ShippingData(
                    V = v_,
                    type = type,
                    defaultShippingMethodId = defaultShippingMethodId,
                    applicableShippingMethods = applicableShippingMethods?.filterNotNull()
            )
        }
        // Missing properties take their default values through the synthetic constructor.
        val localConstructor: Constructor<ShippingData> = this.constructorRef
                ?: ShippingData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Bits still set in mask0 make the constructor use the declared defaults for those
        // parameters. The trailing null fills the marker parameter, and null elements are dropped
        // from the list while a null list stays null.
        return localConstructor.newInstance(
                v_,
                type,
                defaultShippingMethodId,
                applicableShippingMethods?.filterNotNull(),
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingData?) {
        // Only a non-null value is accepted here; a null ShippingData must go through a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("default_shipping_method_id")
        nullableStringAdapter.toJson(writer, value_.defaultShippingMethodId)
        writer.name("applicable_shipping_methods")
        nullableListOfNullableApplicableShippingMethodsAdapter.toJson(writer,
                value_.applicableShippingMethods)
        writer.endObject()
    }
}
