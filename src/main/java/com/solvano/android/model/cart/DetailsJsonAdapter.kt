/*
 * Reads and writes Details as a JSON object with "shipmentId" and "productId", both through one
 * nullable String adapter. fromJson tracks the keys it sees in _mask0. It uses the plain
 * constructor when both keys appeared, and otherwise the cached reflective defaults constructor.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Details>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipmentId", "productId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipmentId")

  @Volatile
  private var constructorRef: Constructor<Details>? = null

  /**
   * The capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 7 for "Details" and 1 for ")".
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Details").append(')') }

  override fun fromJson(reader: JsonReader): Details? {
    var shipmentId: String? = null
    var productId: String? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shipmentId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000001.inv()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name, or the next selectName would read that
          // value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both bits are cleared the mask is 0xfffffffc. An explicit JSON null still clears its
    // bit and passes null. A missing key keeps its bit set, so the constructor applies the
    // property default.
    if (_mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor
      return Details(
          shipmentId,
          productId
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<Details> = this.constructorRef ?:
        Details::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef =
        it }
    return localConstructor.newInstance(
        shipmentId,
        productId,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipmentId")
    nullableStringAdapter.toJson(writer, value_.shipmentId)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.endObject()
  }
}
