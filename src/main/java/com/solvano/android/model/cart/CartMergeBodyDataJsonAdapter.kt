/*
 * Reads and writes CartMergeBodyData as a JSON object with optional basket_id and customer_id
 * members. While reading, a bit mask tracks which members appeared. When both appear, the primary
 * constructor is called. Otherwise a cached, reflected default-argument constructor fills in the
 * missing ones with their declared defaults. Writing emits both names in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CartMergeBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<CartMergeBodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basket_id","customer_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "basket_id")

  @Volatile
  private var constructorRef: Constructor<CartMergeBodyData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartMergeBodyData").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CartMergeBodyData {
    var basketId: String? = null
    var customerId: String? = null
    // Bit 0 stands for basket_id and bit 1 for customer_id, and a cleared bit means that member
    // was read, even if its value was JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          basketId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3.inv() is -4, meaning both bits are cleared; with only basket_id present the mask is -2,
    // so the reflected path runs with bit 1 still set.
    if (mask0 == 0x3.inv().toInt()) {
      return CartMergeBodyData(
          basket_id = basketId,
          customer_id = customerId
      )
    } else {
      // The parameter types must match the synthetic constructor: two Strings, the Int mask, then
      // the marker type.
      val localConstructor: Constructor<CartMergeBodyData> = this.constructorRef ?:
          CartMergeBodyData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask passed here tells the constructor which parameters take their defaults, and the
      // final null fills the marker slot.
      return localConstructor.newInstance(
          basketId,
          customerId,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CartMergeBodyData?) {
    // Null is refused here instead of being written as JSON null, so callers that need null output
    // must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basket_id")
    nullableStringAdapter.toJson(writer, value_.basket_id)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customer_id)
    writer.endObject()
  }
}
