/*
 * Converts a PLPReviewResponse to and from a JSON object with three required keys: data, an array
 * of Data, plus message and status. fromJson loops over the object's names, sends each known one
 * to its typed adapter by its index in options and skips the rest. It builds the response only
 * after the object closes, and throws if any key is missing or null. toJson writes data, message
 * and status in that order. Each field keeps its own adapter from the Moshi instance passed in.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PLPReviewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PLPReviewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message", "status")

  /**
   * Data entries are parsed by whatever adapter Moshi holds for Data, wrapped in a list adapter.
   */
  private val listOfDataAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Asks for the adapter of the primitive int. A JSON null still reaches the null check below and
   * throws unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "status")

  /**
   * 39 = 21 for "GeneratedJsonAdapter(" + 17 for "PLPReviewResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PLPReviewResponse").append(')') }

  override fun fromJson(reader: JsonReader): PLPReviewResponse {
    var data_: List<Data>? = null
    var message: String? = null
    // Kept as a nullable Int so that "not seen yet" differs from a real status of 0.
    var status: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0, 1 and 2 follow the order of names in options; -1 means any other key.
      when (reader.selectName(options)) {
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked in turn, so an object missing both message and status reports only
    // message.
    return PLPReviewResponse(
        `data` = data_ ?: throw Util.missingProperty("data_", "data", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PLPReviewResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.`data`)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("status")
    // status is written as a JSON number, not a string.
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
