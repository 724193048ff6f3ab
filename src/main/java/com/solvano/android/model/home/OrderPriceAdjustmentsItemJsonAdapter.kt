/*
 * Converts OrderPriceAdjustmentsItem to and from JSON with Moshi. Reading walks the object key by
 * key and matches each name against a fixed options list. It hands each value to a child adapter
 * obtained from the Moshi instance at construction. Writing emits all eleven keys in a fixed
 * order. One String adapter and one Boolean adapter are shared across fields instead of one
 * adapter per property.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderPriceAdjustmentsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderPriceAdjustmentsItem>() {

    /**
     * Order matters: selectName returns the position in this list, and the when branches in
     * fromJson depend on those positions. For example, "manual" is index 9, so its value is stored
     * in the manual local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("applied_discount",
        "promotion_link",
        "price",
        "custom",
        "_type",
        "item_text",
        "price_adjustment_id",
        "promotion_id",
        "creation_date",
        "manual",
        "last_modified")

    private val appliedDiscountAdapter: JsonAdapter<AppliedDiscount?> =
        moshi.adapter(AppliedDiscount::class.java, emptySet(), "appliedDiscount")

    private val promotionLinkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "promotionLink")

    /**
     * javaObjectType requests the boxed java.lang.Double type, so the adapter's value type matches
     * the nullable Double? property.
     */
    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "price")

    private val customAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(OrderPriceAdjustmentsItem)"

    /**
     * Locals start null, so a key absent from the input yields null in the result. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): OrderPriceAdjustmentsItem {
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
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appliedDiscount = appliedDiscountAdapter.fromJson(reader)
                1 -> promotionLink = promotionLinkAdapter.fromJson(reader)
                2 -> price = priceAdapter.fromJson(reader)
                3 -> custom = customAdapter.fromJson(reader)
                // From index 4 onward, promotionLinkAdapter is reused for every String field and
                // customAdapter for the manual flag, since one adapter per value type is enough.
                4 -> type = promotionLinkAdapter.fromJson(reader)
                5 -> itemText = promotionLinkAdapter.fromJson(reader)
                6 -> priceAdjustmentId = promotionLinkAdapter.fromJson(reader)
                7 -> promotionId = promotionLinkAdapter.fromJson(reader)
                8 -> creationDate = promotionLinkAdapter.fromJson(reader)
                9 -> manual = customAdapter.fromJson(reader)
                10 -> lastModified = promotionLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an unknown key, skipName drops the name and skipValue consumes the whole
                    // value, nested objects included. The loop then resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, and the item is built only after the whole input
        // object has been read.
        reader.endObject()
        return OrderPriceAdjustmentsItem(
            appliedDiscount = appliedDiscount,
            promotionLink = promotionLink,
            price = price,
            custom = custom,
            type = type,
            itemText = itemText,
            priceAdjustmentId = priceAdjustmentId,
            promotionId = promotionId,
            creationDate = creationDate,
            manual = manual,
            lastModified = lastModified
        )
    }

    /**
     * Writes every property under its wire key in the same order as the options list. Null
     * property values are passed to the child adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value: OrderPriceAdjustmentsItem?) {
        if (value == null) {
            // A null top-level value is rejected here. Callers that want null output must wrap
            // this adapter with nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("applied_discount")
        appliedDiscountAdapter.toJson(writer, value.appliedDiscount)
        writer.name("promotion_link")
        promotionLinkAdapter.toJson(writer, value.promotionLink)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("custom")
        customAdapter.toJson(writer, value.custom)
        writer.name("_type")
        promotionLinkAdapter.toJson(writer, value.type)
        writer.name("item_text")
        promotionLinkAdapter.toJson(writer, value.itemText)
        writer.name("price_adjustment_id")
        promotionLinkAdapter.toJson(writer, value.priceAdjustmentId)
        writer.name("promotion_id")
        promotionLinkAdapter.toJson(writer, value.promotionId)
        writer.name("creation_date")
        promotionLinkAdapter.toJson(writer, value.creationDate)
        writer.name("manual")
        customAdapter.toJson(writer, value.manual)
        writer.name("last_modified")
        promotionLinkAdapter.toJson(writer, value.lastModified)
        writer.endObject()
    }
}
