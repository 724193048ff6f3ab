/*
 * Converts ProductItems objects to and from JSON with Moshi, mapping 29 JSON keys onto the model's
 * properties. The constructor resolves one delegate adapter per value type, and both fromJson and
 * toJson send every field through those delegates. fromJson accepts keys in any order and records
 * which ones it saw in a bitmask. If every key arrived it calls the primary constructor; otherwise
 * it uses a reflectively found default-arguments constructor so that missing keys take
 * ProductItems' declared defaults. constructorRef is the only state kept between calls.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Takes a Moshi instance at construction so the delegate adapters below are looked up once and
 * reused for every read and write.
 */
class ProductItemsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductItems>() {
  /**
   * Each name's position here is both its branch number in fromJson and its bit position in the
   * mask, so 'quantity' is index 7 and bit 7; reordering or inserting a name means renumbering
   * both. Keys are the raw JSON names, for example '_type' fills the property type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_vmmProductType",
      "c_cartproductimages", "c_colorValues", "c_sizeValues", "c_fmcgSizeValues", "gift",
      "price_after_order_discount", "quantity", "item_id", "tax_basis", "inventory_id", "_type",
      "tax_class_id", "tax", "bonus_product_line_item", "adjusted_tax", "shipment_id",
      "product_name", "c_brand", "tax_rate", "c_priceRange", "price", "c_discount", "c_listprice",
      "c_saleprice", "product_id", "base_price", "item_text", "price_after_item_discount")

  /**
   * One adapter serves all ten String fields; the trailing argument is a field name Moshi uses
   * when it reports a failed lookup, not a restriction to that field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cVmmProductType")

  private val nullableCCartproductimagesAdapter:
      JsonAdapter<CCartproductimages?> = moshi.adapter(CCartproductimages::class.java, emptySet(),
      "cCartProductImages")

  private val nullableCColorValuesAdapter: JsonAdapter<CColorValues?> =
      moshi.adapter(CColorValues::class.java, emptySet(), "cColorValues")

  private val nullableCSizeValuesAdapter: JsonAdapter<CSizeValues?> =
      moshi.adapter(CSizeValues::class.java, emptySet(), "cSizeValues")

  private val nullableCFmcgSizeValuesAdapter: JsonAdapter<CFmcgSizeValues?> =
      moshi.adapter(CFmcgSizeValues::class.java, emptySet(), "cFmcgSizeValues")

  /**
   * Boxed types are requested so that both JSON null and absent values can stay Kotlin null; gift,
   * bonusProductLineItem and cPriceRange share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")

  /**
   * Shared by all eleven Double fields.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "priceAfterOrderDiscount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<ProductItems>? = null

  /**
   * Capacity 34 is the exact length of 'GeneratedJsonAdapter(ProductItems)': 21 + 12 + 1
   * characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductItems").append(')') }

  /**
   * Every local starts as null, so a key that never appears and a key given as JSON null both
   * leave null here; only the mask tells them apart.
   */
  override fun fromJson(reader: JsonReader): ProductItems {
    var cVmmProductType: String? = null
    var cCartProductImages: CCartproductimages? = null
    var cColorValues: CColorValues? = null
    var cSizeValues: CSizeValues? = null
    var cFmcgSizeValues: CFmcgSizeValues? = null
    var gift: Boolean? = null
    var priceAfterOrderDiscount: Double? = null
    var quantity: Int? = null
    var itemId: String? = null
    var taxBasis: Double? = null
    var inventoryId: String? = null
    var type: String? = null
    var taxClassId: String? = null
    var tax: Double? = null
    var bonusProductLineItem: Boolean? = null
    var adjustedTax: Double? = null
    var shipmentId: String? = null
    var productName: String? = null
    var brand: String? = null
    var taxRate: Double? = null
    var cPriceRange: Boolean? = null
    var price: Double? = null
    var cDiscount: Double? = null
    var cListprice: Double? = null
    var cSaleprice: Double? = null
    var productId: String? = null
    var basePrice: Double? = null
    var itemText: String? = null
    var priceAfterItemDiscount: Double? = null
    // Bit i stays set until key i of options is read. Starting from -1 (all 32 bits set), reading
    // only 'quantity' gives -1 and 0xffffff7f = 0xffffff7f, so every bit except bit 7 remains set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching options index, or -1 for any name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          cVmmProductType = nullableStringAdapter.fromJson(reader)
          // Each branch clears the bit equal to its own index; a repeated key overwrites the
          // earlier value and clears the same bit again, so the mask is unaffected by duplicates.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cCartProductImages = nullableCCartproductimagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cColorValues = nullableCColorValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cSizeValues = nullableCSizeValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cFmcgSizeValues = nullableCFmcgSizeValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          gift = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          priceAfterOrderDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          itemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          taxBasis = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          inventoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          taxClassId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          tax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          bonusProductLineItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          adjustedTax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          shipmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          taxRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          cPriceRange = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          cDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          cListprice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          cSaleprice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          basePrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          itemText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          priceAfterItemDiscount = nullableDoubleAdapter.fromJson(reader)
          // Index 28 is the last field, so bits 29 to 31 are never cleared and stay set in every
          // result.
          mask0 = mask0 and 0xefffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // value instead of a key.
          reader.skipValue()
        }
      }
    }
    // Throws if the reader is not at the end of this object.
    reader.endObject()
    // 0xe0000000 has only bits 29 to 31 set, which happens exactly when all 29 keys were read,
    // even if some carried JSON null. Every argument is then known, so the primary constructor is
    // called directly without reflection.
    if (mask0 == 0xe0000000.toInt()) {
      return ProductItems(
        cVmmProductType = cVmmProductType,
        cCartProductImages = cCartProductImages,
        cColorValues = cColorValues,
        cSizeValues = cSizeValues,
        cFmcgSizeValues = cFmcgSizeValues,
        gift = gift,
        priceAfterOrderDiscount = priceAfterOrderDiscount,
        quantity = quantity,
        itemId = itemId,
        taxBasis = taxBasis,
        inventoryId = inventoryId,
        type = type,
        taxClassId = taxClassId,
        tax = tax,
        bonusProductLineItem = bonusProductLineItem,
        adjustedTax = adjustedTax,
        shipmentId = shipmentId,
        productName = productName,
        brand = brand,
        taxRate = taxRate,
        c_priceRange = cPriceRange,
        price = price,
        c_discount = cDiscount,
        c_listprice = cListprice,
        c_saleprice = cSaleprice,
        productId = productId,
        basePrice = basePrice,
        itemText = itemText,
        priceAfterItemDiscount = priceAfterItemDiscount
      )
    }
    // Otherwise at least one key was missing, so this uses the synthetic constructor Kotlin emits
    // for default arguments: the 29 property types, then an int mask and a marker parameter. A set
    // bit makes it ignore the passed value and use ProductItems' declared default. For a body
    // holding only 'price', mask0 is 0xffdfffff, so price (bit 21) comes from JSON and the other
    // 28 properties use defaults.
    @Suppress("UNCHECKED_CAST")
    val constructor = this.constructorRef ?:
        ProductItems::class.java.getDeclaredConstructor(String::class.java,
        CCartproductimages::class.java, CColorValues::class.java, CSizeValues::class.java,
        CFmcgSizeValues::class.java, Boolean::class.javaObjectType,
        Double::class.javaObjectType, Int::class.javaObjectType, String::class.java,
        Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        Double::class.javaObjectType, Boolean::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
        Boolean::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
        Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stored so that later partial reads skip getDeclaredConstructor.
        this.constructorRef = it
      }
    // Argument order must match the parameter list looked up above; the final null fills the
    // marker parameter, which only distinguishes this constructor's signature.
    return constructor.newInstance(
      cVmmProductType,
      cCartProductImages,
      cColorValues,
      cSizeValues,
      cFmcgSizeValues,
      gift,
      priceAfterOrderDiscount,
      quantity,
      itemId,
      taxBasis,
      inventoryId,
      type,
      taxClassId,
      tax,
      bonusProductLineItem,
      adjustedTax,
      shipmentId,
      productName,
      brand,
      taxRate,
      cPriceRange,
      price,
      cDiscount,
      cListprice,
      cSaleprice,
      productId,
      basePrice,
      itemText,
      priceAfterItemDiscount,
      mask0,
      null
    )
  }

  /**
   * Every key is written in options order whatever its value, each through the same delegate that
   * fromJson uses. A null property reaches its delegate as null, and whether it then appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ProductItems?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names written here must match the options strings exactly, or toJson output would no longer
    // be readable by fromJson.
    writer.name("c_vmmProductType")
    nullableStringAdapter.toJson(writer, value.cVmmProductType)
    writer.name("c_cartproductimages")
    nullableCCartproductimagesAdapter.toJson(writer, value.cCartProductImages)
    writer.name("c_colorValues")
    nullableCColorValuesAdapter.toJson(writer, value.cColorValues)
    writer.name("c_sizeValues")
    nullableCSizeValuesAdapter.toJson(writer, value.cSizeValues)
    writer.name("c_fmcgSizeValues")
    nullableCFmcgSizeValuesAdapter.toJson(writer, value.cFmcgSizeValues)
    writer.name("gift")
    nullableBooleanAdapter.toJson(writer, value.gift)
    writer.name("price_after_order_discount")
    nullableDoubleAdapter.toJson(writer, value.priceAfterOrderDiscount)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value.itemId)
    writer.name("tax_basis")
    nullableDoubleAdapter.toJson(writer, value.taxBasis)
    writer.name("inventory_id")
    nullableStringAdapter.toJson(writer, value.inventoryId)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("tax_class_id")
    nullableStringAdapter.toJson(writer, value.taxClassId)
    writer.name("tax")
    nullableDoubleAdapter.toJson(writer, value.tax)
    writer.name("bonus_product_line_item")
    nullableBooleanAdapter.toJson(writer, value.bonusProductLineItem)
    writer.name("adjusted_tax")
    nullableDoubleAdapter.toJson(writer, value.adjustedTax)
    writer.name("shipment_id")
    nullableStringAdapter.toJson(writer, value.shipmentId)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("c_brand")
    // The JSON key c_brand maps to the property brand, while c_priceRange below keeps its JSON
    // spelling as the property name.
    nullableStringAdapter.toJson(writer, value.brand)
    writer.name("tax_rate")
    nullableDoubleAdapter.toJson(writer, value.taxRate)
    writer.name("c_priceRange")
    nullableBooleanAdapter.toJson(writer, value.c_priceRange)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("c_discount")
    nullableDoubleAdapter.toJson(writer, value.c_discount)
    writer.name("c_listprice")
    nullableDoubleAdapter.toJson(writer, value.c_listprice)
    writer.name("c_saleprice")
    nullableDoubleAdapter.toJson(writer, value.c_saleprice)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("base_price")
    nullableDoubleAdapter.toJson(writer, value.basePrice)
    writer.name("item_text")
    nullableStringAdapter.toJson(writer, value.itemText)
    writer.name("price_after_item_discount")
    nullableDoubleAdapter.toJson(writer, value.priceAfterItemDiscount)
    // Closes the object opened by beginObject; each name above must already be followed by exactly
    // one value.
    writer.endObject()
  }
}
