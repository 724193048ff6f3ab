/*
 * Converts a cart product item between a 26-key JSON object and ProductItemsItem, reading and
 * writing each property through a nested adapter chosen by its type. Reading walks the object once
 * and matches each key against one fixed name table. It stores the value in a local and clears
 * that key's bit in an int mask. When all keys were seen, the primary constructor is called
 * directly. Otherwise the mask goes to Kotlin's default-argument constructor, which is found by
 * reflection once and kept in a shared field. Writing emits the same keys in table order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductItemsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductItemsItem>() {
  /**
   * The index of each name here is both its branch number in fromJson and the mask bit it clears,
   * so "gift" is 0 and bit 0, and "inventory_id" is 25 and bit 25. Inserting or reordering a name
   * shifts both, and the change must be mirrored in the when branches and their masks.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gift",
      "tax_basis", "c_promo_callout_message", "bonus_product_line_item", "adjusted_tax",
      "tax_rate", "c_vmmProductType", "c_isPromoAvailable", "c_brand", "price", "product_id",
      "base_price", "price_after_order_discount", "quantity", "item_id", "_type", "tax_class_id",
      "tax", "c_cartproductimages", "shipment_id", "product_name", "c_fmcgSizeValues", "item_text",
      "price_adjustments", "price_after_item_discount", "inventory_id")

  /**
   * One instance serves all three Boolean? properties, and the name argument names only the first
   * of them; the boxed javaObjectType lets null be carried.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gift")

  /**
   * Shared in the same way by all eight Double? properties.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "taxBasis")

  /**
   * Shared by all eleven String? properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cPromoCalloutMessage")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  private val nullableCCartproductimagesAdapter: JsonAdapter<CCartproductimages?> =
      moshi.adapter(CCartproductimages::class.java, emptySet(), "cCartproductimages")

  private val nullableCFmcgSizeValuesAdapter: JsonAdapter<CFmcgSizeValues?> =
      moshi.adapter(CFmcgSizeValues::class.java, emptySet(), "cFmcgSizeValues")

  /**
   * newParameterizedType builds List<PriceAdjustmentsItem>, so Moshi supplies a list adapter that
   * decodes each element with the PriceAdjustmentsItem adapter; the raw List class alone would
   * lose the element type.
   */
  private val nullableListOfNullablePriceAdjustmentsItemAdapter:
      JsonAdapter<List<PriceAdjustmentsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceAdjustmentsItem::class.java),
      emptySet(), "priceAdjustments")

  /**
   * Holds the default-argument constructor after the first lookup, so later partial objects skip
   * reflection. Volatile makes a stored value visible to other threads. If two threads race, both
   * look it up and store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<ProductItemsItem>? = null

  /**
   * The capacity of 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the
   * class name and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProductItemsItem").append(')') }

  /**
   * A key whose JSON value is null still clears its bit, so an explicit null is passed on as null
   * rather than being replaced by the constructor's default. A repeated key overwrites the earlier
   * value.
   */
  override fun fromJson(reader: JsonReader): ProductItemsItem {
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
    var productId: String? = null
    var basePrice: Double? = null
    var priceAfterOrderDiscount: Double? = null
    var quantity: Int? = null
    var itemId: String? = null
    var type: String? = null
    var taxClassId: String? = null
    var tax: Double? = null
    var cCartproductimages: CCartproductimages? = null
    var shipmentId: String? = null
    var productName: String? = null
    var cFmcgSizeValues: CFmcgSizeValues? = null
    var itemText: String? = null
    var priceAdjustments: List<PriceAdjustmentsItem?>? = null
    var priceAfterItemDiscount: Double? = null
    var inventoryId: String? = null
    // -1 has all 32 bits set, which marks every parameter as still absent; each matched key ANDs
    // away one bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName consumes the name and returns its index when it is in options. Otherwise it
      // returns -1 without consuming the name, which is why the -1 branch calls skipName before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> {
          gift = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffe is ~1, which clears bit 0 for "gift"; each later branch clears bit n for
          // index n, for example 0xfffffdff clears bit 9 for "price".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          taxBasis = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cPromoCalloutMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bonusProductLineItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          adjustedTax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          taxRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cVmmProductType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          cIsPromoAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          basePrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          priceAfterOrderDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          itemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          taxClassId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          tax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          cCartproductimages = nullableCCartproductimagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          shipmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          cFmcgSizeValues = nullableCFmcgSizeValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          itemText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          priceAdjustments = nullableListOfNullablePriceAdjustmentsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          priceAfterItemDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          inventoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0–25 from -1 leaves only the top six bits, 0xfc000000. This test therefore
    // holds only when all 26 keys appeared, and the primary constructor can then take every value
    // as read.
    return if (mask0 == 0xfc000000.toInt()) {
      ProductItemsItem(
        gift = gift,
        taxBasis = taxBasis,
        cPromoCalloutMessage = cPromoCalloutMessage,
        bonusProductLineItem = bonusProductLineItem,
        adjustedTax = adjustedTax,
        taxRate = taxRate,
        cVmmProductType = cVmmProductType,
        cIsPromoAvailable = cIsPromoAvailable,
        cBrand = cBrand,
        price = price,
        productId = productId,
        basePrice = basePrice,
        priceAfterOrderDiscount = priceAfterOrderDiscount,
        quantity = quantity,
        itemId = itemId,
        type = type,
        taxClassId = taxClassId,
        tax = tax,
        cCartproductimages = cCartproductimages,
        shipmentId = shipmentId,
        productName = productName,
        cFmcgSizeValues = cFmcgSizeValues,
        itemText = itemText,
        priceAdjustments = priceAdjustments,
        priceAfterItemDiscount = priceAfterItemDiscount,
        inventoryId = inventoryId
      )
    } else {
      // Any missing key leaves its bit set. For example, an object with only "gift" and "price"
      // ends at 0xfffffdfe, with bits 1–8 and 10–25 still set, so defaults are used for those 24
      // parameters. The signature is the 26 property types in declaration order, followed by the
      // int mask and the marker. A change to ProductItemsItem's constructor means updating this
      // list and the newInstance arguments together.
      val localConstructor = constructorRef ?:
          ProductItemsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
          String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, CCartproductimages::class.java, String::class.java,
          String::class.java, CFmcgSizeValues::class.java, String::class.java, List::class.java,
          Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      // The arguments follow the same order as the lookup, and the trailing null fills the marker
      // slot, which only distinguishes this constructor's signature.
      localConstructor.newInstance(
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
          productId,
          basePrice,
          priceAfterOrderDiscount,
          quantity,
          itemId,
          type,
          taxClassId,
          tax,
          cCartproductimages,
          shipmentId,
          productName,
          cFmcgSizeValues,
          itemText,
          priceAdjustments,
          priceAfterItemDiscount,
          inventoryId,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null, and callers who want null written
   * must wrap this adapter with nullSafe(). Every key is written for every value in the same order
   * as options, and null properties are still handed to their nested adapter.
   */
  override fun toJson(writer: JsonWriter, value: ProductItemsItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gift")
    nullableBooleanAdapter.toJson(writer, value.gift)
    writer.name("tax_basis")
    nullableDoubleAdapter.toJson(writer, value.taxBasis)
    writer.name("c_promo_callout_message")
    nullableStringAdapter.toJson(writer, value.cPromoCalloutMessage)
    writer.name("bonus_product_line_item")
    nullableBooleanAdapter.toJson(writer, value.bonusProductLineItem)
    writer.name("adjusted_tax")
    nullableDoubleAdapter.toJson(writer, value.adjustedTax)
    writer.name("tax_rate")
    nullableDoubleAdapter.toJson(writer, value.taxRate)
    writer.name("c_vmmProductType")
    nullableStringAdapter.toJson(writer, value.cVmmProductType)
    writer.name("c_isPromoAvailable")
    nullableBooleanAdapter.toJson(writer, value.cIsPromoAvailable)
    writer.name("c_brand")
    nullableStringAdapter.toJson(writer, value.cBrand)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value.productId)
    writer.name("base_price")
    nullableDoubleAdapter.toJson(writer, value.basePrice)
    writer.name("price_after_order_discount")
    nullableDoubleAdapter.toJson(writer, value.priceAfterOrderDiscount)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value.itemId)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("tax_class_id")
    nullableStringAdapter.toJson(writer, value.taxClassId)
    writer.name("tax")
    nullableDoubleAdapter.toJson(writer, value.tax)
    writer.name("c_cartproductimages")
    nullableCCartproductimagesAdapter.toJson(writer, value.cCartproductimages)
    writer.name("shipment_id")
    nullableStringAdapter.toJson(writer, value.shipmentId)
    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value.productName)
    writer.name("c_fmcgSizeValues")
    nullableCFmcgSizeValuesAdapter.toJson(writer, value.cFmcgSizeValues)
    writer.name("item_text")
    nullableStringAdapter.toJson(writer, value.itemText)
    writer.name("price_adjustments")
    nullableListOfNullablePriceAdjustmentsItemAdapter.toJson(writer, value.priceAdjustments)
    writer.name("price_after_item_discount")
    nullableDoubleAdapter.toJson(writer, value.priceAfterItemDiscount)
    writer.name("inventory_id")
    nullableStringAdapter.toJson(writer, value.inventoryId)
    writer.endObject()
  }
}
