/*
 * Converts cart product item JSON objects to and from ProductItemsList with Moshi. On reading, it
 * matches each key against a fixed name table and decodes the value with a delegate adapter for
 * that type. It also records, in two bit masks, which of the 33 properties were present. When
 * every key was seen, it calls the primary constructor directly. Otherwise it passes the values
 * and the masks to a reflected Kotlin defaults constructor, cached in a volatile field, so that
 * absent properties take their defaults. On writing, it emits all 33 keys in a fixed order. The
 * name table order, the when-branch indices, the mask bits and the constructor parameter order
 * must all stay aligned.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ProductItemsListJsonAdapter(moshi: Moshi) : JsonAdapter<ProductItemsList>() {
    /**
     * A name's position in this list is the index that selectName returns and that fromJson's when
     * branches on, so 'gift' is 0 and 'price_adjustments' is 32. Inserting a name anywhere but the
     * end shifts every later branch and mask bit. Keys must match exactly, so a key spelled
     * 'c_Brand' is treated as unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gift", "tax_basis",
        "c_promo_callout_message", "bonus_product_line_item", "adjusted_tax", "tax_rate",
        "c_vmmProductType", "c_isPromoAvailable", "c_brand", "price", "c_discountPrice",
        "c_productSalePrice", "c_productListPrice", "c_saved", "c_price", "product_id",
        "base_price", "price_after_order_discount", "quantity", "item_id", "inventory_id",
        "_type", "tax_class_id", "tax", "c_cartproductimages", "shipment_id", "product_name",
        "c_fmcgSizeValues", "item_text", "price_after_item_discount", "c_sizeValues",
        "c_colorValues", "price_adjustments")
    /**
     * This boxed Boolean adapter is shared by gift, bonus_product_line_item and
     * c_isPromoAvailable. Boxing is what lets it hand back null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "gift")
    /**
     * This adapter is shared by the eight optional decimal properties: tax_basis, adjusted_tax,
     * tax_rate, price, base_price, tax and both price-after-discount keys.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "taxBasis")
    /**
     * This adapter is shared by all eleven optional string properties. The trailing name is only
     * the first property it was requested for, not the only one that uses it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cPromoCalloutMessage")
    /**
     * This primitive double adapter serves the five non-null prices: c_discountPrice,
     * c_productSalePrice, c_productListPrice, c_saved and c_price. fromJson turns a null result
     * from it into an error instead of storing it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "cDiscountPrice")
    /**
     * Only quantity uses this boxed Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")
    /**
     * This adapter and the next three decode the nested objects under c_cartproductimages,
     * c_fmcgSizeValues, c_sizeValues and c_colorValues, each typed as nullable.
     */
    private val nullableCCartproductimagesAdapter: JsonAdapter<CCartproductimages?> =
        moshi.adapter(CCartproductimages::class.java, emptySet(), "cCartproductimages")
    private val nullableCFmcgSizeValuesAdapter: JsonAdapter<CFmcgSizeValues?> =
        moshi.adapter(CFmcgSizeValues::class.java, emptySet(), "cFmcgSizeValues")
    private val nullableCSizeValuesAdapter: JsonAdapter<CSizeValues?> =
        moshi.adapter(CSizeValues::class.java, emptySet(), "cSizeValues")
    private val nullableCColorValuesAdapter: JsonAdapter<CColorValues?> =
        moshi.adapter(CColorValues::class.java, emptySet(), "cColorValues")
    /**
     * It is built from a parameterized List type so that Moshi resolves the element adapter for
     * PriceAdjustmentsItems. The list property itself may be null.
     */
    private val nullableListOfNullablePriceAdjustmentsItemsAdapter:
            JsonAdapter<List<PriceAdjustmentsItems?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PriceAdjustmentsItems::class.java),
            emptySet(), "priceAdjustments")

    // Cached defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<ProductItemsList>? = null

    /**
     * Text returned when the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ProductItemsList)"

    /**
     * The reader must be positioned at the start of an object, since beginObject fails on anything
     * else. Unknown keys are skipped, and a repeated key keeps its last value. An empty object {}
     * leaves both masks at all ones, so every property takes its default.
     */
    override fun fromJson(reader: JsonReader): ProductItemsList {
        reader.beginObject()
        // Each local here is used only if its key appears, because a present key clears its mask
        // bit and an absent one leaves the constructor default in charge.
        var gift: Boolean? = null
        var taxBasis: Double? = null
        var cPromoCalloutMessage: String? = null
        var bonusProductLineItem: Boolean? = null
        var adjustedTax: Double? = null
        var taxRate: Double? = null
        var cVmmProductType: String? = null
        var cIsPromoAvailable: Boolean? = null
        var cBrand: String? = null
        var price: Double? = null
        // These five start at 0.0 rather than null because the defaults constructor takes them as
        // primitive doubles, and reflection cannot unbox null into those slots. When the key is
        // missing, the set mask bit makes the constructor ignore this 0.0.
        var cDiscountPrice: Double? = 0.0
        var cProductSalePrice: Double? = 0.0
        var cProductListPrice: Double? = 0.0
        var cSaved: Double? = 0.0
        var cPrice: Double? = 0.0
        var productId: String? = null
        var basePrice: Double? = null
        var priceAfterOrderDiscount: Double? = null
        var quantity: Int? = null
        var itemId: String? = null
        var inventoryId: String? = null
        var type: String? = null
        var taxClassId: String? = null
        var tax: Double? = null
        var cCartproductimages: CCartproductimages? = null
        var shipmentId: String? = null
        var productName: String? = null
        var cFmcgSizeValues: CFmcgSizeValues? = null
        var itemText: String? = null
        var priceAfterItemDiscount: Double? = null
        var cSizeValues: CSizeValues? = null
        var cColorValues: CColorValues? = null
        var priceAdjustments: List<PriceAdjustmentsItems?>? = null
        // Bit i of mask0 stands for name index i (0 to 31), and bit 0 of mask1 stands for index
        // 32. A set bit means the key was not seen, so starting at -1 marks every property as
        // absent.
        var mask0 = -1
        var mask1 = -1
        while (reader.hasNext()) {
            // selectName returns the name's position in options, or -1 when the name matches none
            // of them.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // The unknown name must be consumed before its value is skipped, otherwise the
                    // reader would be out of step for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    gift = this.nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // overrides the property's default, while leaving the key out keeps the
                    // default.
                    mask0 = mask0 and 0x0001.inv()
                }

                1 -> {
                    taxBasis = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002.inv()
                }

                2 -> {
                    cPromoCalloutMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004.inv()
                }

                3 -> {
                    bonusProductLineItem = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }

                4 -> {
                    adjustedTax = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }

                5 -> {
                    taxRate = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020.inv()
                }

                6 -> {
                    cVmmProductType = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040.inv()
                }

                7 -> {
                    cIsPromoAvailable = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080.inv()
                }

                8 -> {
                    cBrand = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100.inv()
                }

                9 -> {
                    price = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200.inv()
                }

                10 -> {
                    // A null result fails with Moshi's unexpected-null error, which names both the
                    // property and the JSON key, so these five fields can never end up null in the
                    // object.
                    cDiscountPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cDiscountPrice", "c_discountPrice", reader)
                    mask0 = mask0 and 0x0400.inv()
                }

                11 -> {
                    cProductSalePrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cProductSalePrice", "c_productSalePrice", reader)
                    mask0 = mask0 and 0x0800.inv()
                }

                12 -> {
                    cProductListPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cProductListPrice", "c_productListPrice", reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    cSaved = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cSaved",
                        "c_saved", reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    cPrice = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cPrice",
                        "c_price", reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    productId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    basePrice = this.nullableDoubleAdapter.fromJson(reader)
                    // From index 16 the constants grow past four hex digits. Bit n is 1 shl n, so
                    // index 16 uses 0x10000 and index 30 uses 0x40000000.
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    priceAfterOrderDiscount = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    quantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    itemId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    inventoryId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    taxClassId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    tax = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    cCartproductimages = this.nullableCCartproductimagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    shipmentId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    productName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    cFmcgSizeValues = this.nullableCFmcgSizeValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    itemText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    priceAfterItemDiscount = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    cSizeValues = this.nullableCSizeValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    cColorValues = this.nullableCColorValuesAdapter.fromJson(reader)
                    // 0x80000000 is too large for Int, so Kotlin reads it as a Long. toInt turns
                    // it into the sign bit, and inv gives 0x7FFFFFFF, which clears bit 31 only.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    priceAdjustments =
                        this.nullableListOfNullablePriceAdjustmentsItemsAdapter.fromJson(reader)
                    // Index 32 no longer fits in a 32-bit mask, so it uses bit 0 of a second mask.
                    mask1 = mask1 and 0x0001.inv()
                }
            }
        }
        reader.endObject()

        // When every key is present, mask0 has all bits cleared (0), and mask1 is -1 with bit 0
        // cleared, which is -2. For example, missing only 'quantity' leaves mask0 at 0x40000, so
        // the reflective path below is taken.
        if (mask0 == 0 && mask1 == -2) {
            // The !! cannot fail here because these five were initialised to 0.0 and are only ever
            // reassigned non-null values.
            return ProductItemsList(
                gift, taxBasis, cPromoCalloutMessage, bonusProductLineItem, adjustedTax, taxRate,
                cVmmProductType, cIsPromoAvailable, cBrand, price, cDiscountPrice!!, cProductSalePrice!!,
                cProductListPrice!!, cSaved!!, cPrice!!, productId, basePrice, priceAfterOrderDiscount, quantity,
                itemId, inventoryId, type, taxClassId, tax, cCartproductimages, shipmentId, productName,
                cFmcgSizeValues, itemText, priceAfterItemDiscount, cSizeValues, cColorValues, priceAdjustments)
        }

        // The parameter list must match ProductItemsList's constructor in order and in boxing.
        // Nullable properties use boxed types and the five non-null prices use primitive double.
        // They are followed by the two Int masks and Moshi's marker type, which selects the Kotlin
        // defaults constructor. Two threads may both look it up before the cache is set; they find
        // the same constructor, and either may be stored.
        val localConstructor: Constructor<ProductItemsList> = this.constructorRef
            ?: ProductItemsList::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                CCartproductimages::class.java,
                String::class.java,
                String::class.java,
                CFmcgSizeValues::class.java,
                String::class.java,
                Double::class.javaObjectType,
                CSizeValues::class.java,
                CColorValues::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments follow the same order as the lookup. The masks tell the constructor which
        // slots to replace with defaults, and the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            gift,
            taxBasis,
            cPromoCalloutMessage,
            bonusProductLineItem,
            adjustedTax,
            taxRate,
            cVmmProductType,
            cIsPromoAvailable,
            cBrand,
            price,
            cDiscountPrice,
            cProductSalePrice,
            cProductListPrice,
            cSaved,
            cPrice,
            productId,
            basePrice,
            priceAfterOrderDiscount,
            quantity,
            itemId,
            inventoryId,
            type,
            taxClassId,
            tax,
            cCartproductimages,
            shipmentId,
            productName,
            cFmcgSizeValues,
            itemText,
            priceAfterItemDiscount,
            cSizeValues,
            cColorValues,
            priceAdjustments,
            mask0,
            mask1,
            null)
    }

    /**
     * Writes each property under its JSON key in the same order as options. Nested objects and the
     * list are written through their own delegate adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ProductItemsList?) {
        // This adapter cannot write a null object itself, so callers that may hold null must use
        // the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gift")
        // Null property values are passed on to the delegates, and whether their keys then appear
        // in the output depends on the writer's serializeNulls setting.
        this.nullableBooleanAdapter.toJson(writer, value_.gift)
        writer.name("tax_basis")
        this.nullableDoubleAdapter.toJson(writer, value_.taxBasis)
        writer.name("c_promo_callout_message")
        this.nullableStringAdapter.toJson(writer, value_.cPromoCalloutMessage)
        writer.name("bonus_product_line_item")
        this.nullableBooleanAdapter.toJson(writer, value_.bonusProductLineItem)
        writer.name("adjusted_tax")
        this.nullableDoubleAdapter.toJson(writer, value_.adjustedTax)
        writer.name("tax_rate")
        this.nullableDoubleAdapter.toJson(writer, value_.taxRate)
        writer.name("c_vmmProductType")
        this.nullableStringAdapter.toJson(writer, value_.cVmmProductType)
        writer.name("c_isPromoAvailable")
        this.nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)
        writer.name("c_brand")
        this.nullableStringAdapter.toJson(writer, value_.cBrand)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("c_discountPrice")
        // These five are non-null properties, so the primitive double adapter always receives a
        // number here.
        this.doubleAdapter.toJson(writer, value_.cDiscountPrice)
        writer.name("c_productSalePrice")
        this.doubleAdapter.toJson(writer, value_.cProductSalePrice)
        writer.name("c_productListPrice")
        this.doubleAdapter.toJson(writer, value_.cProductListPrice)
        writer.name("c_saved")
        this.doubleAdapter.toJson(writer, value_.cSaved)
        writer.name("c_price")
        this.doubleAdapter.toJson(writer, value_.cPrice)
        writer.name("product_id")
        this.nullableStringAdapter.toJson(writer, value_.productId)
        writer.name("base_price")
        this.nullableDoubleAdapter.toJson(writer, value_.basePrice)
        writer.name("price_after_order_discount")
        this.nullableDoubleAdapter.toJson(writer, value_.priceAfterOrderDiscount)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("item_id")
        this.nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("inventory_id")
        this.nullableStringAdapter.toJson(writer, value_.inventoryId)
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.name("tax_class_id")
        this.nullableStringAdapter.toJson(writer, value_.taxClassId)
        writer.name("tax")
        this.nullableDoubleAdapter.toJson(writer, value_.tax)
        writer.name("c_cartproductimages")
        this.nullableCCartproductimagesAdapter.toJson(writer, value_.cCartproductimages)
        writer.name("shipment_id")
        this.nullableStringAdapter.toJson(writer, value_.shipmentId)
        writer.name("product_name")
        this.nullableStringAdapter.toJson(writer, value_.productName)
        writer.name("c_fmcgSizeValues")
        this.nullableCFmcgSizeValuesAdapter.toJson(writer, value_.cFmcgSizeValues)
        writer.name("item_text")
        this.nullableStringAdapter.toJson(writer, value_.itemText)
        writer.name("price_after_item_discount")
        this.nullableDoubleAdapter.toJson(writer, value_.priceAfterItemDiscount)
        writer.name("c_sizeValues")
        this.nullableCSizeValuesAdapter.toJson(writer, value_.cSizeValues)
        writer.name("c_colorValues")
        this.nullableCColorValuesAdapter.toJson(writer, value_.cColorValues)
        writer.name("price_adjustments")
        // The list is written through the list adapter, which writes each element with the
        // PriceAdjustmentsItems adapter.
        this.nullableListOfNullablePriceAdjustmentsItemsAdapter.toJson(writer,
            value_.priceAdjustments)
        writer.endObject()
    }
}
