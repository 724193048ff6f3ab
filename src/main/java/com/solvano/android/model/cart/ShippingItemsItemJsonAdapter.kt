/*
 * Reads and writes ShippingItemsItem as a JSON object with twelve snake_case keys, handing each
 * value to one of three Moshi adapters chosen by the field's type. fromJson matches key names to
 * indexes in options, keeps each value in a local and records in a bitmask which keys were seen,
 * while toJson writes every key in a fixed order. When a key is missing, the model's defaults are
 * applied through a constructor found by reflection once and then cached in constructorRef.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingItemsItem>() {

    /**
     * Each name's position here is the index selectName returns, so it must match the branch
     * numbers in fromJson and the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_id", "tax_basis",
            "price", "_type", "base_price", "tax_class_id", "item_text", "tax", "adjusted_tax",
            "shipment_id", "tax_rate", "price_after_item_discount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "itemId")

    /**
     * Used for the fields typed Any?, so the Kotlin type of each result follows the shape of the
     * JSON value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "taxBasis")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null can be read and written as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "taxRate")

    @Volatile
    private var constructorRef: Constructor<ShippingItemsItem>? = null

    override fun fromJson(reader: JsonReader): ShippingItemsItem? {
        reader.beginObject()
        // Bitmask of fields still to default: it starts with all bits set, and reading the key at
        // index n clears bit 1 shl n, even when its value is JSON null.
        var i = -1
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
            // A key that appears twice is read twice and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values so the reader is left at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x1.inv()
                }
                1 -> {
                    taxBasis = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x2.inv()
                }
                2 -> {
                    price = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x4.inv()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    i = i and 0x8.inv()
                }
                4 -> {
                    basePrice = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x10.inv()
                }
                5 -> {
                    taxClassId = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x20.inv()
                }
                6 -> {
                    itemText = nullableStringAdapter.fromJson(reader)
                    i = i and 0x40.inv()
                }
                7 -> {
                    tax = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x80.inv()
                }
                8 -> {
                    adjustedTax = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }
                9 -> {
                    shipmentId = nullableStringAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }
                10 -> {
                    taxRate = nullableDoubleAdapter.fromJson(reader)
                    i = i and 0x400.inv()
                }
                11 -> {
                    priceAfterItemDiscount = nullableAnyAdapter.fromJson(reader)
                    i = i and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffff000 means all twelve low bits were cleared, so every key was present and the
        // primary constructor can run with no defaults.
        return if (i == 0xfffff000.toInt()) {
            ShippingItemsItem(itemId, taxBasis, price, type, basePrice, taxClassId, itemText, tax,
                    adjustedTax, shipmentId, taxRate, priceAfterItemDiscount)
        } else {
            // Kotlin's default-argument constructor takes the twelve fields, then the int mask
            // whose set bits pick defaults, then a marker passed as null; for example JSON with
            // only item_id and price leaves i = 0xfffffffa, so the other ten fields take their
            // defaults.
            val localConstructor: Constructor<ShippingItemsItem> = this.constructorRef ?:
                    ShippingItemsItem::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                            Any::class.java, String::class.java, Any::class.java, Any::class.java, String::class.java,
                            Any::class.java, Any::class.java, String::class.java, Double::class.javaObjectType, Any::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(itemId, taxBasis, price, type, basePrice, taxClassId, itemText, tax,
                    adjustedTax, shipmentId, taxRate, priceAfterItemDiscount, i, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShippingItemsItem?) {
        // A null model cannot be written here; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All twelve names are written even when a value is null; whether a null pair shows in the
        // output depends on the writer's serializeNulls setting.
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
        // The capacity 39 is the length of the fixed text.
        return buildString(39) { append("GeneratedJsonAdapter(ShippingItemsItem)") }
    }
}
