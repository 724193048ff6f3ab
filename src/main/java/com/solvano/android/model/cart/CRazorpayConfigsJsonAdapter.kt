/*
 * Converts CRazorpayConfigs to and from a JSON object with two optional string members,
 * razorpayKeyId and razorpayKeySecret, using Moshi's streaming reader and writer. Reading matches
 * each name against a prebuilt options table, keeps the values in locals and skips unknown
 * members. It builds the object only after the closing brace has been consumed. Writing emits both
 * names in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CRazorpayConfigsJsonAdapter(moshi: Moshi) : JsonAdapter<CRazorpayConfigs>() {
  /**
   * The position in this table is what selectName returns: 0 for razorpayKeyId, 1 for
   * razorpayKeySecret and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("razorpayKeyId",
      "razorpayKeySecret")

  /**
   * One nullable String adapter serves both fields, so a JSON null is accepted for either.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "razorpayKeyId")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CRazorpayConfigs").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CRazorpayConfigs {
    var razorpayKeyId: String? = null
    var razorpayKeySecret: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> razorpayKeyId = nullableStringAdapter.fromJson(reader)
        1 -> razorpayKeySecret = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A member that never appeared leaves its local null, so an empty object {} yields an instance
    // with both fields null.
    return CRazorpayConfigs(
        razorpayKeyId = razorpayKeyId,
        razorpayKeySecret = razorpayKeySecret
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CRazorpayConfigs?) {
    // A null value is rejected here instead of being written as JSON null, so a caller that needs
    // null output must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("razorpayKeyId")
    nullableStringAdapter.toJson(writer, value_.razorpayKeyId)
    writer.name("razorpayKeySecret")
    nullableStringAdapter.toJson(writer, value_.razorpayKeySecret)
    writer.endObject()
  }
}
