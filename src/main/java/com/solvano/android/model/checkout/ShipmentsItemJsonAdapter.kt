/*
 * Converts ShipmentsItem to and from JSON objects. Reading matches each key against a fixed list
 * of names, hands the value to a nullable adapter for its type and clears one bit per key seen;
 * the final mask decides between a direct constructor call and a reflective call to Kotlin's
 * defaults constructor. Writing emits all fourteen keys in a fixed order. The only state shared
 * across calls is the lazily cached constructor.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShipmentsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShipmentsItem>() {

    /**
     * Position in this list is both the index returned by selectName and the bit cleared in
     * fromJson, so names, when-branches and masks must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift", "shipping_total",
        "tax_total", "adjusted_shipping_total_tax", "shipping_total_tax", "_type",
        "product_sub_total", "adjusted_merchandize_total_tax", "shipment_id", "shipment_total",
        "shipping_status", "shipping_method", "merchandize_total_tax", "product_total")

    /**
     * The last argument only names a property for Moshi's messages about this lookup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "gift")

    /**
     * A single Double adapter serves all ten Double properties, despite being named after
     * shippingTotal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "shippingTotal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableShippingMethodAdapter: JsonAdapter<ShippingMethod?> = moshi.adapter(ShippingMethod::class.java,
        emptySet(), "shippingMethod")

    @Volatile
    private var constructorRef: Constructor<ShipmentsItem>? = null

    /**
     * The capacity 35 is exactly the length of "GeneratedJsonAdapter(ShipmentsItem)".
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("ShipmentsItem").append(')') }
    }

    /**
     * Expects the reader positioned at an object. A repeated key overwrites the earlier value, and
     * an explicit JSON null still counts as present and clears its bit.
     */
    override fun fromJson(reader: JsonReader): ShipmentsItem? {
        reader.beginObject()
        var gift: Boolean? = null
        var shippingTotal: Double? = null
        var taxTotal: Double? = null
        var adjustedShippingTotalTax: Double? = null
        var shippingTotalTax: Double? = null
        var type: String? = null
        var productSubTotal: Double? = null
        var adjustedMerchandizeTotalTax: Double? = null
        var shipmentId: String? = null
        var shipmentTotal: Double? = null
        var shippingStatus: String? = null
        var shippingMethod: ShippingMethod? = null
        var merchandizeTotalTax: Double? = null
        var productTotal: Double? = null
        // A cleared bit marks a property read from JSON; set bits fall back to the defaults.
        var mask = -1
        // Keys may arrive in any order; each is matched against options without regard to
        // position.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so they are ignored
                    // rather than causing an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    gift = nullableBooleanAdapter.fromJson(reader)
                    // Each constant is the bitwise NOT of 1 shifted by the option index: -2 clears
                    // bit 0, -3 bit 1, -5 bit 2. Reading only gift and shipping_total leaves mask
                    // = -1 and -2 and -3 = -4.
                    mask = mask and (-2)
                }
                1 -> {
                    shippingTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-3)
                }
                2 -> {
                    taxTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-5)
                }
                3 -> {
                    adjustedShippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-9)
                }
                4 -> {
                    shippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-17)
                }
                5 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-33)
                }
                6 -> {
                    productSubTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-65)
                }
                7 -> {
                    adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-129)
                }
                8 -> {
                    shipmentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-257)
                }
                9 -> {
                    shipmentTotal = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-513)
                }
                10 -> {
                    shippingStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-1025)
                }
                11 -> {
                    shippingMethod = nullableShippingMethodAdapter.fromJson(reader)
                    mask = mask and (-2049)
                }
                12 -> {
                    merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (-4097)
                }
                13 -> {
                    productTotal = nullableDoubleAdapter.fromJson(reader)
                    // -8193 clears bit 13, the last of the fourteen property bits.
                    mask = mask and (-8193)
                }
            }
        }
        // Consumes the closing brace; an object that ends early or has trailing data makes the
        // reader throw here rather than returning a partial item.
        reader.endObject()
        // -16384 is -1 with its low fourteen bits cleared, meaning every key appeared, so each
        // property gets a value read from JSON and the public constructor suffices.
        return if (mask == -16384) {
            ShipmentsItem(
                gift = gift,
                shippingTotal = shippingTotal,
                taxTotal = taxTotal,
                adjustedShippingTotalTax = adjustedShippingTotalTax,
                shippingTotalTax = shippingTotalTax,
                type = type,
                productSubTotal = productSubTotal,
                adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
                shipmentId = shipmentId,
                shipmentTotal = shipmentTotal,
                shippingStatus = shippingStatus,
                shippingMethod = shippingMethod,
                merchandizeTotalTax = merchandizeTotalTax,
                productTotal = productTotal
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the fourteen properties, then an Int
            // mask whose set bits select default values, then a DefaultConstructorMarker, so boxed
            // types and this exact order are required.
            val localConstructor: Constructor<ShipmentsItem> = this.constructorRef ?:
            ShipmentsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, String::class.java, ShippingMethod::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the constructor so later partial reads skip the reflective lookup.
                this.constructorRef = it }
            // The mask from the loop tells the constructor which properties were absent and should
            // take their defaults; null fills the marker slot.
            localConstructor.newInstance(gift, shippingTotal, taxTotal, adjustedShippingTotalTax,
                shippingTotalTax, type, productSubTotal, adjustedMerchandizeTotalTax, shipmentId,
                shipmentTotal, shippingStatus, shippingMethod, merchandizeTotalTax, productTotal,
                mask, null)
        }
    }

    /**
     * Rejects a null item outright instead of writing JSON null, as the message states.
     */
    override fun toJson(writer: JsonWriter, value: ShipmentsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, null or not; each adapter receives the null and the writer's
        // own null handling decides what appears.
        writer.name("gift")
        nullableBooleanAdapter.toJson(writer, value.gift)
        writer.name("shipping_total")
        nullableDoubleAdapter.toJson(writer, value.shippingTotal)
        writer.name("tax_total")
        nullableDoubleAdapter.toJson(writer, value.taxTotal)
        writer.name("adjusted_shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value.adjustedShippingTotalTax)
        writer.name("shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value.shippingTotalTax)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("product_sub_total")
        nullableDoubleAdapter.toJson(writer, value.productSubTotal)
        writer.name("adjusted_merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value.adjustedMerchandizeTotalTax)
        writer.name("shipment_id")
        nullableStringAdapter.toJson(writer, value.shipmentId)
        writer.name("shipment_total")
        nullableDoubleAdapter.toJson(writer, value.shipmentTotal)
        writer.name("shipping_status")
        nullableStringAdapter.toJson(writer, value.shippingStatus)
        writer.name("shipping_method")
        nullableShippingMethodAdapter.toJson(writer, value.shippingMethod)
        writer.name("merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value.merchandizeTotalTax)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value.productTotal)
        // Closes the object opened by beginObject, matching the single object fromJson reads back.
        writer.endObject()
    }
}
