/*
 * Converts CreditMemoResponse to and from JSON using Moshi. fromJson reads each known key with its
 * matching adapter, rejecting explicit nulls and skipping unknown keys. Once the object ends, it
 * requires all three properties, because the constructor is called directly with no defaults.
 * toJson writes the list and both strings in a fixed order.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditMemoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditMemoResponse>() {
  /**
   * selectName returns indexes in this order: 0 is the list, 1 is responseCode and 2 is
   * responseMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loyalityCheckPointsData",
      "responseCode", "responseMessage")

  /**
   * Built from a parameterized List<LoyalityCheckPointsData> type, so each element is decoded by
   * the adapter Moshi supplies for LoyalityCheckPointsData.
   */
  private val listOfLoyalityCheckPointsDataAdapter:
      JsonAdapter<List<LoyalityCheckPointsData>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, LoyalityCheckPointsData::class.java), emptySet(), "loyalityCheckPointsData")

  /**
   * Shared by responseCode and responseMessage.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "responseCode")

  override fun fromJson(reader: JsonReader): CreditMemoResponse? {
    var loyalityCheckPointsData: List<LoyalityCheckPointsData>? = null
    var responseCode: String? = null
    var responseMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          loyalityCheckPointsData = listOfLoyalityCheckPointsDataAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails with unexpectedNull, which is a
          // different error from the missingProperty raised below for an absent key.
          if (loyalityCheckPointsData == null) {
            throw Util.unexpectedNull("loyalityCheckPointsData", "loyalityCheckPointsData", reader)
          }
        }
        1 -> {
          responseCode = stringAdapter.fromJson(reader)
          if (responseCode == null) {
            throw Util.unexpectedNull("responseCode", "responseCode", reader)
          }
        }
        2 -> {
          responseMessage = stringAdapter.fromJson(reader)
          if (responseMessage == null) {
            throw Util.unexpectedNull("responseMessage", "responseMessage", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields do not stop
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence checks run only after endObject, so an object without responseCode fails here even
    // if every other key parsed. A duplicate key keeps its last value.
    var result = loyalityCheckPointsData
    if (result == null) {
      throw Util.missingProperty("loyalityCheckPointsData", "loyalityCheckPointsData", reader)
    }
    var result0 = responseCode
    if (result0 == null) {
      throw Util.missingProperty("responseCode", "responseCode", reader)
    }
    var result1 = responseMessage
    if (result1 == null) {
      throw Util.missingProperty("responseMessage", "responseMessage", reader)
    }
    return CreditMemoResponse(
        result,
        result0,
        result1
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditMemoResponse?) {
    // Null input throws here, so callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loyalityCheckPointsData")
    listOfLoyalityCheckPointsDataAdapter.toJson(writer, value_.loyalityCheckPointsData)
    writer.name("responseCode")
    stringAdapter.toJson(writer, value_.responseCode)
    writer.name("responseMessage")
    stringAdapter.toJson(writer, value_.responseMessage)
    writer.endObject()
  }

  /**
   * 40 is the exact length of "GeneratedJsonAdapter(CreditMemoResponse)".
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(")
      append("CreditMemoResponse")
      append(')')
    }
}
