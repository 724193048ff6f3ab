/*
 * Converts OrderCreationBody to and from a JSON object with the single key basket_id. Reading
 * skips every other key and notes in bit 0 of a mask whether basket_id appeared. The mask picks
 * the direct constructor or the reflective defaults constructor, whose lookup is cached in
 * constructorRef for later calls. Writing fails fast on a null value and otherwise emits
 * basket_id.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderCreationBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderCreationBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("basket_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "basket_id")

  @Volatile
  private var constructorRef: Constructor<OrderCreationBody>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OrderCreationBody").append(')') }

  override fun fromJson(reader: JsonReader): OrderCreationBody {
    var basket_id: String? = null
    // Starts at -1; reading basket_id, even as a JSON null, clears bit 0 and gives 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          basket_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves mask0 at -1, so the reflective branch runs and basket_id gets its
    // null default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderCreationBody(
          basket_id = basket_id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderCreationBody> =
          this.constructorRef ?: OrderCreationBody::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          basket_id,
          mask0,
          null
      )
    }
  }

  /**
   * Callers that may pass null need nullSafe(), which handles null before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: OrderCreationBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("basket_id")
    nullableStringAdapter.toJson(writer, value_.basket_id)
    writer.endObject()
  }
}
