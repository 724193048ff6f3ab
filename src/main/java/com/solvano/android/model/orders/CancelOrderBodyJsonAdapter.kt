/*
 * Serializes CancelOrderBody to and from a JSON object with nullable status, c_cancelCode and
 * c_cancelDescription strings. fromJson matches each name to its index, reads the value through
 * one shared string adapter and clears that index's bit in mask0. When all three fields were read,
 * the mask is 0xfffffff8 and the constructor runs directly. Otherwise the cached reflected
 * defaults constructor receives the mask, so missing fields take their defaults. toJson writes the
 * three names in declaration order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancelOrderBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelOrderBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "c_cancelCode",
      "c_cancelDescription")

  /**
   * One String adapter serves all three fields, though it was requested under the name status.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<CancelOrderBody>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CancelOrderBody").append(')') }

  override fun fromJson(reader: JsonReader): CancelOrderBody {
    var status: String? = null
    var c_cancelCode: String? = null
    var c_cancelDescription: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          c_cancelCode = nullableStringAdapter.fromJson(reader)
          // Bit 1 belongs to c_cancelCode, and bit 2 below belongs to c_cancelDescription,
          // matching their option indexes.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          c_cancelDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"status":"X","c_cancelCode":"Y"} leaves 0xfffffffc with bit 2 set, so
    // c_cancelDescription falls back to null through the reflective path.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are present.
      return CancelOrderBody(
        status = status,
        c_cancelCode = c_cancelCode,
        c_cancelDescription = c_cancelDescription
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<CancelOrderBody> = this.constructorRef ?:
          CancelOrderBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the constructor signature: the three values, then the mask, then null for
      // the marker parameter.
      return localConstructor.newInstance(
          status,
          c_cancelCode,
          c_cancelDescription,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancelOrderBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("c_cancelCode")
    nullableStringAdapter.toJson(writer, value_.c_cancelCode)
    writer.name("c_cancelDescription")
    nullableStringAdapter.toJson(writer, value_.c_cancelDescription)
    writer.endObject()
  }
}
