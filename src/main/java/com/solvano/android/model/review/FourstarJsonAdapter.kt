/*
 * Reads and writes Fourstar as a JSON object whose percentageReview and totalReview are strings.
 * Each name read is looked up in options, and its index chooses which local gets the String
 * adapter's result. Unknown keys are skipped. After the object is closed, both locals must be set
 * or fromJson throws. toJson writes the two names in a fixed order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FourstarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fourstar>() {
  /**
   * selectName returns positions in this list, and -1 for other names, so this order must match
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentageReview",
      "totalReview")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "percentageReview")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Fourstar").append(')') }

  override fun fromJson(reader: JsonReader): Fourstar {
    var percentageReview: String? = null
    var totalReview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws an unexpected-null error rather than being stored. For
        // a duplicate key, the last value wins.
        0 -> percentageReview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageReview", "percentageReview", reader)
        1 -> totalReview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReview", "totalReview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are found only here, after the whole object is read; for example, {} fails on
    // percentageReview first.
    return Fourstar(
        percentageReview = percentageReview ?: throw Util.missingProperty("percentageReview", "percentageReview", reader),
        totalReview = totalReview ?: throw Util.missingProperty("totalReview", "totalReview", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Fourstar?) {
    // This adapter does not accept null input. Use nullSafe() to allow a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentageReview")
    stringAdapter.toJson(writer, value_.percentageReview)
    writer.name("totalReview")
    stringAdapter.toJson(writer, value_.totalReview)
    writer.endObject()
  }
}
