/*
 * Converts Fivestar values to and from a JSON object with two string keys, percentageReview and
 * totalReview, using Moshi. fromJson matches each key by its position in options, reads values
 * through the shared String adapter, and skips unknown keys. It builds the object only after the
 * closing brace. toJson writes both keys in a fixed order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FivestarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Fivestar>() {
  /**
   * The index order here drives the branches in fromJson: 0 means percentageReview and 1 means
   * totalReview, so reordering these names would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentageReview",
      "totalReview")

  /**
   * Both fields use this one adapter, because both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "percentageReview")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Fivestar").append(')') }

  override fun fromJson(reader: JsonReader): Fivestar {
    var percentageReview: String? = null
    var totalReview: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. If a key repeats, the last value overwrites the
        // earlier one.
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
    // A key that never appeared leaves its local as null and throws here; for example,
    // {"totalReview":"3"} fails on percentageReview.
    return Fivestar(
        percentageReview = percentageReview ?: throw Util.missingProperty("percentageReview", "percentageReview", reader),
        totalReview = totalReview ?: throw Util.missingProperty("totalReview", "totalReview", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Fivestar?) {
    // A null value is rejected, so callers who need null written must wrap this adapter with
    // nullSafe().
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
