/*
 * Converts ErrorBody to and from a JSON object with a single fault key, using the ErrorFault
 * adapter from Moshi. The fault is required, so unlike its sibling adapters there is no bit mask
 * and no reflective constructor; parsing fails unless fault appears with a non-null value.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ErrorBody].
 */
public class ErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fault")

  private val errorFaultAdapter: JsonAdapter<ErrorFault> = moshi.adapter(ErrorFault::class.java,
      emptySet(), "fault")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorBody").append(')')
  }

  public override fun fromJson(reader: JsonReader): ErrorBody {
    var fault: ErrorFault? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for fault throws unexpectedNull at once, naming the property and
        // the reader's path.
        0 -> fault = errorFaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fault",
            "fault", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If fault never appeared, missingProperty is thrown after the whole object has been consumed.
    return ErrorBody(
        fault = fault ?: throw Util.missingProperty("fault", "fault", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fault")
    errorFaultAdapter.toJson(writer, value_.fault)
    writer.endObject()
  }
}
