/*
 * Converts a ShipmentsItem to and from a JSON object with snake_case keys. fromJson walks the
 * object key by key, maps each key to an index through the options table, decodes the value with
 * the adapter for that field's type, and holds it in a local; once the object closes, it builds
 * the ShipmentsItem from those locals. toJson writes all sixteen keys in one fixed order through
 * the same per-type adapters, which are fetched from Moshi once, at construction.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShipmentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShipmentsItem>() {
    /**
     * The position in this list is the index that selectName returns, and the when branches in
     * fromJson depend on it. For example, "shipment_no" is seventh counting from zero, so it
     * yields 7 and lands in shipmentNo. A new key must go here and into a branch with the matching
     * index. Reordering entries without renumbering the branches sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "gift", 
            "shipping_total", 
            "tax_total", 
            "adjusted_shipping_total_tax", 
            "shipping_total_tax", 
            "_type", 
            "product_sub_total", 
            "shipment_no", 
            "adjusted_merchandize_total_tax", 
            "shipment_id", 
            "shipment_total", 
            "shipping_status", 
            "shipping_method", 
            "merchandize_total_tax", 
            "shipping_address", 
            "product_total")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")

    /**
     * This one instance serves all nine Double fields, even though the lookup is tagged with
     * shippingTotal.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "shippingTotal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * ShippingMethod and ShippingAddress are nested objects whose own adapters come from Moshi, so
     * this class never reads their inner keys.
     */
    private val nullableShippingMethodAdapter: JsonAdapter<ShippingMethod?> = moshi.adapter(ShippingMethod::class.java, emptySet(), "shippingMethod")

    private val nullableShippingAddressAdapter: JsonAdapter<ShippingAddress?> = moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

    override fun toString(): String = "GeneratedJsonAdapter(ShipmentsItem)"

    /**
     * Every local starts as null, so a key missing from the input leaves that property null. If a
     * key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ShipmentsItem {
        var gift: Boolean? = null
        var shippingTotal: Double? = null
        var taxTotal: Double? = null
        var adjustedShippingTotalTax: Double? = null
        var shippingTotalTax: Double? = null
        var type: String? = null
        var productSubTotal: Double? = null
        var shipmentNo: String? = null
        var adjustedMerchandizeTotalTax: Double? = null
        var shipmentId: String? = null
        var shipmentTotal: Double? = null
        var shippingStatus: String? = null
        var shippingMethod: ShippingMethod? = null
        var merchandizeTotalTax: Double? = null
        var shippingAddress: ShippingAddress? = null
        var productTotal: Double? = null
        // This fails if the next token is not an object, before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1 without consuming the name, which is
            // why that branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> gift = nullableBooleanAdapter.fromJson(reader)
                1 -> shippingTotal = nullableDoubleAdapter.fromJson(reader)
                2 -> taxTotal = nullableDoubleAdapter.fromJson(reader)
                3 -> adjustedShippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                4 -> shippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> productSubTotal = nullableDoubleAdapter.fromJson(reader)
                7 -> shipmentNo = nullableStringAdapter.fromJson(reader)
                8 -> adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                9 -> shipmentId = nullableStringAdapter.fromJson(reader)
                10 -> shipmentTotal = nullableDoubleAdapter.fromJson(reader)
                11 -> shippingStatus = nullableStringAdapter.fromJson(reader)
                12 -> shippingMethod = nullableShippingMethodAdapter.fromJson(reader)
                13 -> merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                14 -> shippingAddress = nullableShippingAddressAdapter.fromJson(reader)
                15 -> productTotal = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace so that the reader sits after this object, where any
        // caller reading further tokens expects it.
        reader.endObject()
        return ShipmentsItem(
                gift = gift,
                shippingTotal = shippingTotal,
                taxTotal = taxTotal,
                adjustedShippingTotalTax = adjustedShippingTotalTax,
                shippingTotalTax = shippingTotalTax,
                type = type,
                productSubTotal = productSubTotal,
                shipmentNo = shipmentNo,
                adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
                shipmentId = shipmentId,
                shipmentTotal = shipmentTotal,
                shippingStatus = shippingStatus,
                shippingMethod = shippingMethod,
                merchandizeTotalTax = merchandizeTotalTax,
                shippingAddress = shippingAddress,
                productTotal = productTotal
                )
    }

    override fun toJson(writer: JsonWriter, value_: ShipmentsItem?) {
        // A null item is rejected rather than written as JSON null; callers that may pass null
        // need the nullSafe() wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as the options table, and writer.name is called even when
        // a value is null, so whether null fields appear is left to the per-type adapter and the
        // writer.
        writer.beginObject()
        writer.name("gift")
        nullableBooleanAdapter.toJson(writer, value_.gift)
        writer.name("shipping_total")
        nullableDoubleAdapter.toJson(writer, value_.shippingTotal)
        writer.name("tax_total")
        nullableDoubleAdapter.toJson(writer, value_.taxTotal)
        writer.name("adjusted_shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.adjustedShippingTotalTax)
        writer.name("shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.shippingTotalTax)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("product_sub_total")
        nullableDoubleAdapter.toJson(writer, value_.productSubTotal)
        writer.name("shipment_no")
        nullableStringAdapter.toJson(writer, value_.shipmentNo)
        writer.name("adjusted_merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.adjustedMerchandizeTotalTax)
        writer.name("shipment_id")
        nullableStringAdapter.toJson(writer, value_.shipmentId)
        writer.name("shipment_total")
        nullableDoubleAdapter.toJson(writer, value_.shipmentTotal)
        writer.name("shipping_status")
        nullableStringAdapter.toJson(writer, value_.shippingStatus)
        writer.name("shipping_method")
        nullableShippingMethodAdapter.toJson(writer, value_.shippingMethod)
        writer.name("merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.merchandizeTotalTax)
        writer.name("shipping_address")
        nullableShippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value_.productTotal)
        writer.endObject()
    }
}
