/*
 * Reads and writes UpdateAddressBodyData as an object with one key, preferred. Because the
 * property is a non-null Boolean with no default, no mask or reflective constructor is needed. A
 * missing or null value makes fromJson throw instead of building an object.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateAddressBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateAddressBodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preferred")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "preferred")

  /**
   * A capacity of 43 is exactly the length of "GeneratedJsonAdapter(UpdateAddressBodyData)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateAddressBodyData").append(')')
    }

  override fun fromJson(reader: JsonReader): UpdateAddressBodyData {
    var preferred: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null here throws unexpectedNull, naming the property and the reader's path.
        0 -> preferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferred",
            "preferred", reader)
      }
    }
    reader.endObject()
    // Only reached after endObject; if the key never appeared, missingProperty throws here.
    return UpdateAddressBodyData(
      preferred = preferred ?: throw Util.missingProperty("preferred", "preferred", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateAddressBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preferred")
    booleanAdapter.toJson(writer, value_.preferred)
    writer.endObject()
  }
}
