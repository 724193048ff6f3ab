/*
 * Converts CartAddBodyData to and from a JSON object whose three members are all required and
 * non-null. Reading stores each recognised member in a nullable local and skips unknown names. An
 * explicit JSON null fails at once, while an absent member fails only after the closing brace,
 * when the constructor arguments are checked. Writing always emits the three members in
 * declaration order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CartAddBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CartAddBodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id","quantity",
      "inventory_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "product_id")

  /**
   * Uses a primitive double adapter, so a JSON number such as 2 or 2.5 reads as a Double.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "quantity")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CartAddBodyData").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CartAddBodyData {
    var productId: String? = null
    var quantity: Double? = null
    var inventoryId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here raises unexpectedNull, and a repeated member simply overwrites the
        // earlier value.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product_id",
            "product_id", reader)
        1 -> quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> inventoryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inventory_id",
            "inventory_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so {"product_id":"a","quantity":1} passes the first two
    // and throws missingProperty for inventory_id.
    return CartAddBodyData(
        product_id = productId ?: throw Util.missingProperty("product_id", "product_id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        inventory_id = inventoryId ?: throw Util.missingProperty("inventory_id", "inventory_id",
            reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CartAddBodyData?) {
    // Null is refused rather than written, so nullable output needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.product_id)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("inventory_id")
    stringAdapter.toJson(writer, value_.inventory_id)
    writer.endObject()
  }
}
