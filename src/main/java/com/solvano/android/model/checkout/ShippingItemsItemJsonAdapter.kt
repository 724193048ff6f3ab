/*
 * Converts ShippingItemsItem to and from a JSON object with twelve snake_case keys, each holding a
 * nullable string or number. fromJson reads the keys in any order through a name table, keeps each
 * value in a local and clears one mask bit per key seen. The mask then picks either the plain
 * constructor or a cached reflective one that fills defaults for absent keys. toJson writes every
 * property back under the same keys.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingItemsItem>() {
  /**
   * A name's position in this list is the index selectName returns, so reordering names here
   * without renumbering the when branches would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_id", "tax_basis", "price",
      "_type", "base_price", "tax_class_id", "item_text", "tax", "adjusted_tax", "shipment_id",
      "tax_rate", "price_after_item_discount")

  /**
   * This adapter is shared by all string properties, and the next one by all number properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "taxBasis")

  /**
   * Holds the defaults constructor after its first reflective lookup so later reads skip
   * getDeclaredConstructor; volatile makes a stored value visible to other threads, and a race
   * only costs a second lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingItemsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShippingItemsItem)"

  override fun fromJson(reader: JsonReader): ShippingItemsItem {
    // Starts with all bits set, and bit n is cleared when the key at index n is read, so a set bit
    // marks a property absent from the JSON. A key present with a JSON null still clears its bit,
    // so null is passed rather than the default.
    var mask0 = -1
    var itemId: String? = null
    var taxBasis: Double? = null
    var price: Double? = null
    var type: String? = null
    var basePrice: Double? = null
    var taxClassId: String? = null
    var itemText: String? = null
    var tax: Double? = null
    var adjustedTax: Double? = null
    var shipmentId: String? = null
    var taxRate: Double? = null
    var priceAfterItemDiscount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          itemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          taxBasis = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          basePrice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          taxClassId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          itemText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          tax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          adjustedTax = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          shipmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          taxRate = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          priceAfterItemDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key's whole value, nested objects included, is consumed so the reader
          // stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has exactly the low twelve bits clear, meaning every key was seen. For example,
    // JSON with only item_id and price clears bits 0 and 2, giving 0xfffffffa, so this test fails
    // and the reflective path runs.
    if (mask0 == (0xfffff000).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ShippingItemsItem(
          itemId = itemId,
          taxBasis = taxBasis,
          price = price,
          type = type,
          basePrice = basePrice,
          taxClassId = taxClassId,
          itemText = itemText,
          tax = tax,
          adjustedTax = adjustedTax,
          shipmentId = shipmentId,
          taxRate = taxRate,
          priceAfterItemDiscount = priceAfterItemDiscount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (most parameters have defaults)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ShippingItemsItem::class.java.getDeclaredConstructor(
              String::class.java,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              String::class.java,
              Double::class.javaObjectType,
              String::class.java,
              String::class.java,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              String::class.java,
              Double::class.javaObjectType,
              Double::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask follows the twelve values so the constructor applies the declared default for
      // each property whose bit is still set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          itemId,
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
          null
      )
    }
  }

  /**
   * Rejects a null root value. A null property goes through the writer's null handling, so its key
   * appears only when the writer serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingItemsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_id")
    nullableStringAdapter.toJson(writer, value_.itemId)
    writer.name("tax_basis")
    nullableDoubleAdapter.toJson(writer, value_.taxBasis)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("base_price")
    nullableDoubleAdapter.toJson(writer, value_.basePrice)
    writer.name("tax_class_id")
    nullableStringAdapter.toJson(writer, value_.taxClassId)
    writer.name("item_text")
    nullableStringAdapter.toJson(writer, value_.itemText)
    writer.name("tax")
    nullableDoubleAdapter.toJson(writer, value_.tax)
    writer.name("adjusted_tax")
    nullableDoubleAdapter.toJson(writer, value_.adjustedTax)
    writer.name("shipment_id")
    nullableStringAdapter.toJson(writer, value_.shipmentId)
    writer.name("tax_rate")
    nullableDoubleAdapter.toJson(writer, value_.taxRate)
    writer.name("price_after_item_discount")
    nullableDoubleAdapter.toJson(writer, value_.priceAfterItemDiscount)
    writer.endObject()
  }
}
