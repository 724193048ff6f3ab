/*
 * Converts a PLPReviewRequest to and from a JSON object whose one key, ProductCode, holds an array
 * of strings. The Kotlin property productCode and the capitalised JSON key differ, so options and
 * toJson use the JSON spelling. fromJson reads the array through a Moshi List<String> adapter,
 * skips unknown keys and throws if the key is absent or null.
 */
package com.solvano.android.model.review

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PLPReviewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PLPReviewRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ProductCode")

  /**
   * The adapter is looked up by the parameterized type List<String>, so Moshi supplies one that
   * reads a JSON array element by element.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productCode")

  /**
   * 38 = 21 for "GeneratedJsonAdapter(" + 16 for "PLPReviewRequest" + 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PLPReviewRequest").append(')') }

  override fun fromJson(reader: JsonReader): PLPReviewRequest {
    var productCode: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages get both the Kotlin name and the JSON key, so a failure shows which
        // spelling was involved.
        0 -> productCode = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productCode", "ProductCode",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without ProductCode, such as {}, throws here instead of producing an empty list.
    return PLPReviewRequest(
        productCode = productCode ?: throw Util.missingProperty("productCode", "ProductCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PLPReviewRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writes the capitalised key, so output read back by fromJson round-trips.
    writer.name("ProductCode")
    listOfStringAdapter.toJson(writer, value_.productCode)
    writer.endObject()
  }
}
