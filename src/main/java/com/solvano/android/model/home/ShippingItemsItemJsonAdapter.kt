/*
 * Converts ShippingItemsItem to and from a JSON object using Moshi's streaming reader and writer.
 * Construction fetches three delegate adapters (string, untyped and boxed double) from the
 * supplied Moshi, and both directions route each of the twelve keys through one of them. Reading
 * records which keys appeared in a bitmask. It then builds the object either through the plain
 * constructor or through a defaults constructor that is found lazily and cached. Writing emits the
 * keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingItemsItem>() {

    /**
     * The order of keys here fixes the indices that selectName returns: item_id is 0 and
     * price_after_item_discount is 11, matching the when branches and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id",
        "tax_basis",
        "price",
        "_type",
        "base_price",
        "tax_class_id",
        "item_text",
        "tax",
        "adjusted_tax",
        "shipment_id",
        "tax_rate",
        "price_after_item_discount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "itemId")

    /**
     * Untyped values come back as whatever Moshi's Object adapter produces (String, Double for any
     * number, Boolean, List, Map or null), so the Any fields keep their raw JSON shapes.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "taxBasis")

    /**
     * javaObjectType asks for the boxed java.lang.Double, so a JSON null can map to a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "taxRate")

    /**
     * Caches the defaults constructor. It is volatile so that a reference stored by one thread is
     * visible to others; two racing first calls may each look it up, and the last store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingItemsItem>? = null

    override fun fromJson(reader: JsonReader): ShippingItemsItem {
        var result: ShippingItemsItem?
        reader.beginObject()

        // Starts with every bit set. Each key read clears its own bit, from 0x1 for index 0 up to
        // 0x800 for index 11, so any bit still set marks a parameter left to its default.
        var mask0 = -1

        var itemId: String? = null

        var taxBasis: Any? = null

        var price: Any? = null

        var type: String? = null

        var basePrice: Any? = null

        var taxClassId: Any? = null

        var itemText: String? = null

        var tax: Any? = null

        var adjustedTax: Any? = null

        var shipmentId: String? = null

        var taxRate: Double? = null

        var priceAfterItemDiscount: Any? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A repeated key overwrites the earlier value. A JSON null still counts as
                    // present and clears the bit.
                    itemId = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    taxBasis = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    price = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    type = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    basePrice = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    taxClassId = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    itemText = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    tax = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    adjustedTax = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    shipmentId = this.nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    taxRate = this.nullableDoubleAdapter.fromJson(reader)

                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    priceAfterItemDiscount = this.nullableAnyAdapter.fromJson(reader)

                    mask0 = mask0 and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // The low twelve bits are clear, giving 0xFFFFF000, only when all twelve keys appeared.
        // For example, an object with just item_id and price clears 0x1 and 0x4 from -1, giving
        // 0xFFFFFFFA, and takes the reflective path.
        if (mask0 == 0xFFFFF000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            result = ShippingItemsItem(itemId, taxBasis, price, type, basePrice, taxClassId,
                itemText, tax, adjustedTax, shipmentId, taxRate, priceAfterItemDiscount)
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            var localConstructor: Constructor<ShippingItemsItem>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors Kotlin's synthetic defaults constructor: the twelve
                // property types, then the int mask and the marker type.
                localConstructor = ShippingItemsItem::class.java.getDeclaredConstructor(String::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Any::class.java,
                    Any::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The mask tells the synthetic constructor which parameters to replace with their
            // declared defaults; the final null fills the marker slot.
            result = localConstructor!!.newInstance(itemId,
                taxBasis,
                price,
                type,
                basePrice,
                taxClassId,
                itemText,
                tax,
                adjustedTax,
                shipmentId,
                taxRate,
                priceAfterItemDiscount,
                mask0,
                null)
        }

        return result
    }

    /**
     * Writes every key in the same fixed order as the options list, whatever its value. Whether
     * null values appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingItemsItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)

        writer.name("tax_basis")
        nullableAnyAdapter.toJson(writer, value_.taxBasis)

        writer.name("price")
        nullableAnyAdapter.toJson(writer, value_.price)

        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("base_price")
        nullableAnyAdapter.toJson(writer, value_.basePrice)

        writer.name("tax_class_id")
        nullableAnyAdapter.toJson(writer, value_.taxClassId)

        writer.name("item_text")
        nullableStringAdapter.toJson(writer, value_.itemText)

        writer.name("tax")
        nullableAnyAdapter.toJson(writer, value_.tax)

        writer.name("adjusted_tax")
        nullableAnyAdapter.toJson(writer, value_.adjustedTax)

        writer.name("shipment_id")
        nullableStringAdapter.toJson(writer, value_.shipmentId)

        writer.name("tax_rate")
        nullableDoubleAdapter.toJson(writer, value_.taxRate)

        writer.name("price_after_item_discount")
        nullableAnyAdapter.toJson(writer, value_.priceAfterItemDiscount)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShippingItemsItem)"
    }
}
