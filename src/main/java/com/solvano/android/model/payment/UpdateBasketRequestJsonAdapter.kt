/*
 * Converts an UpdateBasketRequest to and from a JSON object with the keys "amount" and
 * "payment_method_id", passing each value to a Double or String adapter taken from the Moshi
 * instance at construction. Reading collects both fields in any order, skips unknown keys, and
 * fails if either value is null or missing. Writing always emits both keys in a fixed order.
 */
package com.solvano.android.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateBasketRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBasketRequest>() {

  private val options = JsonReader.Options.of("amount",
      "payment_method_id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "paymentMethodId")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateBasketRequest)"

  override fun fromJson(reader: JsonReader): UpdateBasketRequest {
    var amount: Double? = null
    var paymentMethodId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of the key in options: 0 for "amount", 1 for
      // "payment_method_id", and -1 for any other key.
      when (reader.selectName(options)) {
        0 -> amount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        1 -> paymentMethodId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMethodId", "payment_method_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are only checked after endObject, so a key that appears twice keeps its last
    // value. An absent key throws here rather than inside the loop.
    return UpdateBasketRequest(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId", "payment_method_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBasketRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("payment_method_id")
    stringAdapter.toJson(writer, value_.paymentMethodId)
    writer.endObject()
  }
}
