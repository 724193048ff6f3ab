/*
 * Maps JSON objects keyed item_code, amount, rate, qty, description, discount and value onto
 * ProductLineItemsItem with Moshi, using one shared nullable string adapter for all seven.
 * fromJson records in a bitmask which keys appeared. It then calls either the plain constructor or
 * Kotlin's defaults constructor, which it finds once by reflection and caches. toJson writes every
 * key in a fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductLineItemsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductLineItemsItem>() {
  /**
   * The position in this list is what selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("item_code", "amount", "rate",
      "qty", "description", "discount", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "itemCode")

  /**
   * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
   * each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<ProductLineItemsItem>? = null

  /**
   * Capacity 42 is the exact result length: a 21-character prefix, the 20-character name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductLineItemsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductLineItemsItem {
    var itemCode: String? = null
    var amount: String? = null
    var rate: String? = null
    var qty: String? = null
    var description: String? = null
    var discount: String? = null
    var value: String? = null
    // Starts with every bit set, and each key read clears its own bit (item_code bit 0 through
    // value bit 6), so a key given as JSON null still counts as present.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          itemCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          amount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          rate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          qty = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          discount = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all seven low bits are cleared. Example: reading only item_code and qty
    // clears bits 0 and 3, giving 0xfffffff6, so the reflective path runs.
    if (mask == 0xffffff80.toInt()) {
       return ProductLineItemsItem(
        itemCode,
        amount,
        rate,
        qty,
        description,
        discount,
        value
      )
    }
    // The defaults constructor takes the fields, then the mask, whose still-set bits name the
    // parameters to fill with declared defaults, then a marker passed as null.
    val localConstructor = this.constructorRef ?:
        ProductLineItemsItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        itemCode,
        amount,
        rate,
        qty,
        description,
        discount,
        value,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductLineItemsItem?) {
    // A null object throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_code")
    nullableStringAdapter.toJson(writer, value_.itemCode)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value_.amount)
    writer.name("rate")
    nullableStringAdapter.toJson(writer, value_.rate)
    writer.name("qty")
    nullableStringAdapter.toJson(writer, value_.qty)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("discount")
    nullableStringAdapter.toJson(writer, value_.discount)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
