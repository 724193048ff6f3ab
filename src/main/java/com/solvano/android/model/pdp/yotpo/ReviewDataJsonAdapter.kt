/*
 * Converts between a JSON object with response and status keys and a ReviewData, handing each
 * value to the Response or Status adapter taken from Moshi. fromJson marks each key it sees in a
 * bitmask. If either key is missing, it builds the object through Kotlin's default-argument
 * constructor so the missing property takes its default.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReviewDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReviewData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response", "status")

  private val nullableResponseAdapter: JsonAdapter<Response?> = moshi.adapter(Response::class.java,
      emptySet(), "response")

  private val nullableStatusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ReviewData>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ReviewData").append(')') }

  override fun fromJson(reader: JsonReader): ReviewData {
    // Bit 0 stands for response and bit 1 for status; a bit is cleared when its key is read, even
    // when the value is null.
    var mask0 = -1
    var response: Response? = null
    var status: Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // response
          response = nullableResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // status
          status = nullableStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present leaves 0xfffffffc. If only status arrives, the mask is 0xfffffffd, and the
    // set bit 0 gives response its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReviewData(
          response = response,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ReviewData> = this.constructorRef ?:
          ReviewData::class.java.getDeclaredConstructor(Response::class.java, Status::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The trailing null fills the marker parameter, and the mask decides which of the two values
      // are replaced by defaults.
      return localConstructor.newInstance(
          response,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReviewData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
