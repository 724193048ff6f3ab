/*
 * Converts AppliedDiscount to and from a JSON object with the keys "amount", "percentage" and
 * "_type". fromJson reads names in any order, picks a field adapter by the option index and skips
 * unknown names, then builds the object from whatever was found. toJson rejects a null value and
 * writes the three keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedDiscountJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedDiscount>() {
    /**
     * The order here fixes the indices used in fromJson: 0 is amount, 1 percentage, 2 _type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "percentage", "_type")
    /**
     * One Double adapter serves both amount and percentage; it requests the boxed Double class to
     * match the nullable fields.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String {
      return "GeneratedJsonAdapter(AppliedDiscount)"
    }

    override fun fromJson(reader: JsonReader): AppliedDiscount {
        var amount: Double? = null
        var percentage: Double? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // A repeated key overwrites its earlier value, so the last occurrence wins.
          when (reader.selectName(options)) {
            0 -> amount = nullableDoubleAdapter.fromJson(reader)
            1 -> percentage = nullableDoubleAdapter.fromJson(reader)
            2 -> type = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Keys absent from the JSON leave their fields null.
        return AppliedDiscount(amount, percentage, type)
    }

    override fun toJson(writer: JsonWriter, value_: AppliedDiscount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is handed to its adapter even when null; whether null entries appear
        // depends on the writer's serializeNulls setting.
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("percentage")
        nullableDoubleAdapter.toJson(writer, value_.percentage)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
