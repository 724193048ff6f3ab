/*
 * Converts ProductItemsItem to and from JSON objects with Moshi. fromJson matches each key against
 * the options table and reads its value with the adapter for that property's type. It also clears
 * one bit of mask0 for each recognised key. toJson writes all 23 keys in one fixed order. When
 * every key was seen, fromJson calls the plain constructor; otherwise it hands mask0 to Kotlin's
 * synthetic defaults constructor, which is found by reflection once and cached in constructorRef.
 * The nullable adapters are built once in the constructor and shared by both directions.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ProductItemsItem>() {
    /**
     * The position of each name is the index that selectName returns, so the cases in fromJson and
     * the bit each one clears depend on this order: index n clears bit n. Keys are the JSON names,
     * not the property names; for example "_type" fills type and "c_sizeValues" fills cSizeValues.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift", "price_after_order_discount", "quantity", "item_id", "tax_basis", "inventory_id", "_type", "tax_class_id", "tax", "c_cartproductimages", "bonus_product_line_item", "adjusted_tax", "shipment_id", "product_name", "tax_rate", "c_sizeValues", "c_isPromoAvailable", "price", "product_id", "base_price", "item_text", "c_colorValues", "price_after_item_discount")
    /**
     * One adapter per value type, shared by every property of that type; this Boolean one serves
     * gift, bonusProductLineItem and cIsPromoAvailable. Boxed classes are requested so that a JSON
     * null reads as a Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")
    /**
     * Serves all eight Double properties, from priceAfterOrderDiscount through
     * priceAfterItemDiscount.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "priceAfterOrderDiscount")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    /**
     * Serves all eight String properties; "itemId" is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "itemId")
    /**
     * Nested objects are decoded by whatever adapter this Moshi instance holds for
     * CCartproductimages, CSizeValues and CColorValues, and each of these three adapters is used
     * by one property only.
     */
    private val nullableCCartproductimagesAdapter: JsonAdapter<CCartproductimages?> = moshi.adapter(CCartproductimages::class.java, emptySet(), "cCartproductimages")
    private val nullableCSizeValuesAdapter: JsonAdapter<CSizeValues?> = moshi.adapter(CSizeValues::class.java, emptySet(), "cSizeValues")
    private val nullableCColorValuesAdapter: JsonAdapter<CColorValues?> = moshi.adapter(CColorValues::class.java, emptySet(), "cColorValues")

    override fun toString(): String = "GeneratedJsonAdapter(ProductItemsItem)"

    /**
     * Every property starts as null, so a key that never appears still has a value to pass, and
     * its bit in mask0 stays set to record that it was absent. A key that is present with JSON
     * null still clears its bit, so null is passed on instead of the property's default. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ProductItemsItem {
        var gift: Boolean? = null
        var priceAfterOrderDiscount: Double? = null
        var quantity: Int? = null
        var itemId: String? = null
        var taxBasis: Double? = null
        var inventoryId: String? = null
        var type: String? = null
        var taxClassId: String? = null
        var tax: Double? = null
        var cCartproductimages: CCartproductimages? = null
        var bonusProductLineItem: Boolean? = null
        var adjustedTax: Double? = null
        var shipmentId: String? = null
        var productName: String? = null
        var taxRate: Double? = null
        var cSizeValues: CSizeValues? = null
        var cIsPromoAvailable: Boolean? = null
        var price: Double? = null
        var productId: String? = null
        var basePrice: Double? = null
        var itemText: String? = null
        var cColorValues: CColorValues? = null
        var priceAfterItemDiscount: Double? = null
        // All 32 bits are set. Bits 0 to 22 each stand for one property not yet seen, and bits 23
        // to 31 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    gift = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 0 (value 1) for gift; each case below clears 2 to the power of
                    // its own index.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    priceAfterOrderDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    taxBasis = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    inventoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // The "_type" key is stored in the property named type.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    taxClassId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    tax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    // Reads the whole nested object through its own adapter before the loop moves
                    // on to the next key.
                    cCartproductimages = nullableCCartproductimagesAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    bonusProductLineItem = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    adjustedTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    shipmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    productName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    taxRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    cSizeValues = nullableCSizeValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    cIsPromoAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    basePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    itemText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    cColorValues = nullableCColorValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    priceAfterItemDiscount = nullableDoubleAdapter.fromJson(reader)
                    // Index 22 clears the highest bit in use, 4194304, which is 2 to the power 22.
                    mask0 = mask0 and 4194304.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so extra fields in the
                    // payload are ignored instead of breaking the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // hasNext has returned false, so this consumes the closing brace and leaves the reader at
        // whatever follows the object.
        reader.endObject()
        // -8388608 is -1 with bits 0 to 22 cleared (that is, -2^23), which happens only when all
        // 23 keys were read at least once. Example: a payload with only gift and quantity leaves
        // mask0 at -1 & ~1 & ~4 = -6, so it takes the else branch.
        if (mask0 == -8388608) {
            // Every key was seen, so no default is needed and the primary constructor is called
            // directly without reflection.
            return ProductItemsItem(
                    gift = gift,
                    priceAfterOrderDiscount = priceAfterOrderDiscount,
                    quantity = quantity,
                    itemId = itemId,
                    taxBasis = taxBasis,
                    inventoryId = inventoryId,
                    type = type,
                    taxClassId = taxClassId,
                    tax = tax,
                    cCartproductimages = cCartproductimages,
                    bonusProductLineItem = bonusProductLineItem,
                    adjustedTax = adjustedTax,
                    shipmentId = shipmentId,
                    productName = productName,
                    taxRate = taxRate,
                    cSizeValues = cSizeValues,
                    cIsPromoAvailable = cIsPromoAvailable,
                    price = price,
                    productId = productId,
                    basePrice = basePrice,
                    itemText = itemText,
                    cColorValues = cColorValues,
                    priceAfterItemDiscount = priceAfterItemDiscount
            )
        } else {
            // Fields absent from the JSON take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<ProductItemsItem> = this.constructorRef
                    ?: ProductItemsItem::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                            String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
                            String::class.java, Double::class.javaObjectType, CCartproductimages::class.java,
                            Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                            String::class.java, Double::class.javaObjectType, CSizeValues::class.java,
                            Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                            Double::class.javaObjectType, String::class.java, CColorValues::class.java,
                            Double::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The arguments follow the property order, then mask0, whose still-set bits tell the
            // synthetic constructor which parameters to replace with their declared defaults, then
            // null for the DefaultConstructorMarker slot. In the -6 example, gift and quantity
            // keep their parsed values and the other 21 properties take their defaults. The set
            // bits above 22 match no parameter.
            return localConstructor.newInstance(
                    gift,
                    priceAfterOrderDiscount,
                    quantity,
                    itemId,
                    taxBasis,
                    inventoryId,
                    type,
                    taxClassId,
                    tax,
                    cCartproductimages,
                    bonusProductLineItem,
                    adjustedTax,
                    shipmentId,
                    productName,
                    taxRate,
                    cSizeValues,
                    cIsPromoAvailable,
                    price,
                    productId,
                    basePrice,
                    itemText,
                    cColorValues,
                    priceAfterItemDiscount,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ProductItemsItem>? = null

    /**
     * Writes every property under its JSON key, in the same order as options, using the same
     * shared adapters as fromJson. Whether a null property comes out as JSON null or is left out
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProductItemsItem?) {
        // This adapter does not accept a null top-level value; callers that need one must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift")
        nullableBooleanAdapter.toJson(writer, value_.gift)
        writer.name("price_after_order_discount")
        nullableDoubleAdapter.toJson(writer, value_.priceAfterOrderDiscount)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("item_id")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("tax_basis")
        nullableDoubleAdapter.toJson(writer, value_.taxBasis)
        writer.name("inventory_id")
        nullableStringAdapter.toJson(writer, value_.inventoryId)
        // Writes type back under "_type", the reverse of case 6 in fromJson.
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("tax_class_id")
        nullableStringAdapter.toJson(writer, value_.taxClassId)
        writer.name("tax")
        nullableDoubleAdapter.toJson(writer, value_.tax)
        writer.name("c_cartproductimages")
        nullableCCartproductimagesAdapter.toJson(writer, value_.cCartproductimages)
        writer.name("bonus_product_line_item")
        nullableBooleanAdapter.toJson(writer, value_.bonusProductLineItem)
        writer.name("adjusted_tax")
        nullableDoubleAdapter.toJson(writer, value_.adjustedTax)
        writer.name("shipment_id")
        nullableStringAdapter.toJson(writer, value_.shipmentId)
        writer.name("product_name")
        nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("tax_rate")
        nullableDoubleAdapter.toJson(writer, value_.taxRate)
        writer.name("c_sizeValues")
        nullableCSizeValuesAdapter.toJson(writer, value_.cSizeValues)
        writer.name("c_isPromoAvailable")
        nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("base_price")
        nullableDoubleAdapter.toJson(writer, value_.basePrice)
        writer.name("item_text")
        nullableStringAdapter.toJson(writer, value_.itemText)
        writer.name("c_colorValues")
        nullableCColorValuesAdapter.toJson(writer, value_.cColorValues)
        writer.name("price_after_item_discount")
        nullableDoubleAdapter.toJson(writer, value_.priceAfterItemDiscount)
        writer.endObject()
    }
}
