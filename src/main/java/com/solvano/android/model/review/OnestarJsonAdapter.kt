/*
 * Converts an Onestar to and from a JSON object with two required string fields, percentageReview
 * and totalReview. fromJson walks the object's names, matches each against the fixed options
 * table, reads matched values through the shared string adapter and skips any other name with its
 * value. If either field is absent or JSON null, it throws instead of building a partial object.
 * toJson writes both names in the same fixed order. The position of each name in options must
 * match the numbered branches in fromJson.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnestarJsonAdapter(moshi: Moshi) : JsonAdapter<Onestar>() {
  /**
   * selectName returns the index in this list, 0 for percentageReview and 1 for totalReview, so
   * reordering these names means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentageReview", "totalReview")

  /**
   * A single String adapter reads and writes both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "percentageReview")

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(Onestar)": 21 for the prefix and
   * parenthesis, 7 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Onestar").append(')') }

  override fun fromJson(reader: JsonReader): Onestar {
    var percentageReview: String? = null
    var totalReview: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once rather than leaving the field unset. If the name
        // repeats, the later value overwrites the earlier one.
        0 -> percentageReview =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageReview",
                "percentageReview", reader)
        1 -> totalReview = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalReview",
            "totalReview", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without one of the names throws missingProperty, so both fields must be
    // present.
    return Onestar(
        percentageReview = percentageReview ?: throw Util.missingProperty("percentageReview",
            "percentageReview", reader),
        totalReview = totalReview ?: throw Util.missingProperty("totalReview", "totalReview",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Onestar?) {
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
