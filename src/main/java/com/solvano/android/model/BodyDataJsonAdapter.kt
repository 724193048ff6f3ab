/*
 * Reads and writes BodyData as a JSON object whose only recognised key is a required "type"
 * string. fromJson skips any other key and throws if "type" is null or never appears. toJson
 * refuses a null BodyData and writes that single key.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BodyData").append(')')
    }

  override fun fromJson(reader: JsonReader): BodyData {
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null for "type" is turned into an error here, naming the property and
          // the reader's current path.
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, type is still null at this point, and missingProperty reports it
    // as absent instead.
    return BodyData(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
