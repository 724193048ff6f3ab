/*
 * Reads and writes Transactions as a JSON object with the single key transaction and skips any
 * other key; both directions share one list adapter.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TransactionsJsonAdapter(moshi: Moshi) : JsonAdapter<Transactions>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so "transaction" is 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transaction")

    /**
     * Built for List<Any>, so each element becomes whatever Moshi's adapter for Any produces for
     * that JSON value, such as maps, lists, strings, doubles, booleans or null.
     */
    private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "transaction")

    override fun toString(): String {
      return "GeneratedJsonAdapter(Transactions)"
    }

    override fun fromJson(reader: JsonReader): Transactions {
        // Stays null when the key is absent; if the key appears twice, the later value wins.
        var transaction: List<Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> transaction = nullableListOfNullableAnyAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // No defaults mask is needed, because the single parameter is always passed, as null when
        // the key was missing.
        return Transactions(transaction)
    }

    override fun toJson(writer: JsonWriter, value_: Transactions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction")
        nullableListOfNullableAnyAdapter.toJson(writer, value_.transaction)
        writer.endObject()
    }
}
