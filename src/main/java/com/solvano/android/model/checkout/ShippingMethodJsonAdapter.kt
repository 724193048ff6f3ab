/*
 * Converts a shipping-method JSON object to a ShippingMethod and back with Moshi. Each recognised
 * key clears one bit of `mask0`. That mask chooses between the plain constructor and a cached
 * reflective defaults constructor for objects with missing keys. Writing emits all seven
 * properties under the same names.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {

    /**
     * Index order here must match the `when` branches, the bits they clear, and the constructor
     * parameter order; "_type" fills `type`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("c_estimatedArrivalTime",
            "price", "_type", "name", "description", "shipping_promotions", "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cEstimatedArrivalTime")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val nullableListOfNullableShippingPromotionsItemAdapter:
            JsonAdapter<List<ShippingPromotionsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ShippingPromotionsItem::class.java), emptySet(), "shippingPromotions")

    @Volatile
    private var constructorRef: Constructor<ShippingMethod>? = null

    /**
     * Capacity 36 is the exact output length: 21 for "GeneratedJsonAdapter(", 14 for
     * "ShippingMethod" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ShippingMethod").append(')')
    }

    override fun fromJson(reader: JsonReader): ShippingMethod {
        var cEstimatedArrivalTime: String? = null
        var price: Double? = null
        var type: String? = null
        var name: String? = null
        var description: String? = null
        var shippingPromotions: List<ShippingPromotionsItem?>? = null
        var id: String? = null
        // Starts with all bits set; reading key i clears bit i, even when its value is JSON null,
        // so a still-set bit marks a missing key.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cEstimatedArrivalTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    shippingPromotions = nullableListOfNullableShippingPromotionsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Names not in `options` are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present: call the primary constructor; otherwise the synthetic
        // defaults constructor fills in the properties whose bits are still set.
        if (mask0 == 0xffffff80.toInt()) {
            // Reached only when bits 0–6 are all cleared, leaving 0xffffff80. Null entries in the
            // promotions array are removed and a null list stays null.
            return ShippingMethod(
                    cEstimatedArrivalTime = cEstimatedArrivalTime,
                    price = price,
                    type = type,
                    name = name,
                    description = description,
                    shippingPromotions = shippingPromotions?.filterNotNull(),
                    id = id
            )
        } else {
            // The parameter list mirrors ShippingMethod's seven constructor parameters, then the
            // Int mask and the marker type; it must change whenever the data class does.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ShippingMethod> =
                    this.constructorRef ?: ShippingMethod::class.java.getDeclaredConstructor(
                            String::class.java, Double::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, List::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // For example, JSON without "description" leaves bit 4 set, so `mask0` is 0xffffff90
            // and `description` takes its default while the other six use the parsed values. The
            // final null fills the marker slot.
            return localConstructor.newInstance(
                    cEstimatedArrivalTime,
                    price,
                    type,
                    name,
                    description,
                    shippingPromotions?.filterNotNull(),
                    id,
                    mask0,
                    null
            )
        }
    }

    /**
     * Throws for a null value instead of writing JSON null. Each property is written through the
     * same delegates that `fromJson` uses, in `options` order.
     */
    override fun toJson(writer: JsonWriter, value: ShippingMethod?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_estimatedArrivalTime")
        nullableStringAdapter.toJson(writer, value.cEstimatedArrivalTime)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("shipping_promotions")
        nullableListOfNullableShippingPromotionsItemAdapter.toJson(writer, value.shippingPromotions)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
