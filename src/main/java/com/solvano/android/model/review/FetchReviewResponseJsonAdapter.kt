/*
 * Converts the review fetch response between JSON and FetchReviewResponse. fromJson walks the
 * object's keys, sends each one by its position in options to a delegate adapter, and builds the
 * response only after endObject, once all five values are present. Nested objects and the item
 * list are read by adapters taken from the same Moshi instance, so each entry in Items goes
 * through whatever adapter that Moshi returns for FetchReview. toJson writes the five fields back
 * in the same order.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FetchReviewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FetchReviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Average", "Items", "message",
      "status", "Summary")

  private val averageAdapter: JsonAdapter<Average> = moshi.adapter(Average::class.java, emptySet(),
      "average")

  /**
   * Types.newParameterizedType keeps the element type, so each list element is converted as a
   * FetchReview rather than as a raw map.
   */
  private val listOfFetchReviewAdapter: JsonAdapter<List<FetchReview>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FetchReview::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Int::class.javaPrimitiveType requests the primitive int adapter; the local status in fromJson
   * is a nullable Int only so that a missing key can be detected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "status")

  private val summaryAdapter: JsonAdapter<Summary> = moshi.adapter(Summary::class.java, emptySet(),
      "summary")

  override fun toString(): String {
    val sb = StringBuilder(41)
    sb.append("GeneratedJsonAdapter(FetchReviewResponse)")
    return sb.toString()
  }

  override fun fromJson(reader: JsonReader): FetchReviewResponse? {
    reader.beginObject()
    var average: Average? = null
    var items: List<FetchReview>? = null
    var message: String? = null
    var status: Int? = null
    var summary: Summary? = null
    // Every field is required: a JSON null fails right away through unexpectedNull, while a key
    // that never appears fails after the loop through missingProperty, which names both the Kotlin
    // and the JSON name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          average = averageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("average",
              "Average", reader)
        }
        1 -> {
          items = listOfFetchReviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "Items", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        3 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        4 -> {
          summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
              "Summary", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are dropped together with their values, so extra fields in the
          // response do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default here, so no bit mask or reflective constructor is needed and the
    // primary constructor is always used.
    return FetchReviewResponse(
      average = average ?: throw Util.missingProperty("average", "Average", reader),
      items = items ?: throw Util.missingProperty("items", "Items", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader),
      summary = summary ?: throw Util.missingProperty("summary", "Summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FetchReviewResponse?) {
    // A null value is refused, so callers must use nullSafe to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Average")
    averageAdapter.toJson(writer, value_.average)
    writer.name("Items")
    listOfFetchReviewAdapter.toJson(writer, value_.items)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("Summary")
    summaryAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
