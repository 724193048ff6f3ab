/*
 * Reads and writes IsRedeemableData as a JSON object with one "response" key, and passes that
 * value to the Moshi adapter for Response. fromJson records in a bitmask which keys appeared, then
 * calls either the plain constructor or a cached reflective defaults constructor. toJson writes
 * the key through the same nested adapter every time.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IsRedeemableDataJsonAdapter(moshi: Moshi) : JsonAdapter<IsRedeemableData>() {
  @Volatile
  private var constructorRef: Constructor<IsRedeemableData>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> =
      moshi.adapter(Response::class.java, emptySet(), "response")

  /**
   * Capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("IsRedeemableData").append(')')
  }

  override fun fromJson(reader: JsonReader): IsRedeemableData {
    reader.beginObject()
    var response: Response? = null
    // With all bits set, every field still uses its default. Bit 0 is cleared once "response" is
    // read, even when its value is JSON null, so {} leaves -1 and {"response":null} gives -2.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present in the JSON.
    if (mask0 == -2) {
      return IsRedeemableData(
        response
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<IsRedeemableData> =
          this.constructorRef ?: IsRedeemableData::class.java.getDeclaredConstructor(Response::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        response,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IsRedeemableData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
