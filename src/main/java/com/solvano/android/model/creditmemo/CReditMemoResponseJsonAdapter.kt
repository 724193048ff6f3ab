/*
 * Converts CReditMemoResponse to and from JSON with Moshi. The constructor resolves one delegate
 * adapter per value type from the given Moshi. fromJson matches each key by index against options
 * and reads it into a nullable local. It builds the response only after the object closes, so all
 * five keys must be present with non-null values. toJson writes the five keys in a fixed order
 * through the same delegates.
 */
package com.solvano.android.model.creditmemo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CReditMemoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CReditMemoResponse>() {
    /**
     * Key order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action",
            "creditNote", "locale", "queryString", "success")

    /**
     * One String adapter serves action, locale and queryString; the last argument only names the
     * property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "action")

    /**
     * Uses a parameterized List<CreditNote> type so that Moshi resolves the element adapter for
     * CreditNote.
     */
    private val listOfCreditNoteAdapter: JsonAdapter<List<CreditNote>> =
            moshi.adapter<List<CreditNote>>(Types.newParameterizedType(List::class.java,
            CreditNote::class.java), emptySet(), "creditNote")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "success")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CReditMemoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CReditMemoResponse {
        // Locals start null so an absent key can be told apart from one that was read; a key
        // repeated in the input overwrites the earlier value.
        var action: String? = null
        var creditNote: List<CreditNote>? = null
        var locale: String? = null
        var queryString: String? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws at once, before later keys are
                // read.
                0 ->
                    action = stringAdapter.fromJson(reader) ?: throw
							    Util.unexpectedNull("action", "action", reader)

                1 ->
                    creditNote = listOfCreditNoteAdapter.fromJson(reader) ?: throw
							    Util.unexpectedNull("creditNote", "creditNote", reader)
                2 ->
                    locale = stringAdapter.fromJson(reader) ?: throw
							    Util.unexpectedNull("locale", "locale", reader)
                3 ->
                    queryString = stringAdapter.fromJson(reader) ?: throw
							    Util.unexpectedNull("queryString", "queryString", reader)
                4 ->
                    success = booleanAdapter.fromJson(reader) ?: throw
							    Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader on the next key, so an unknown
                    // nested object or array is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in field order, so with both action and success absent the
        // error names action.
        return CReditMemoResponse(
	        action = action ?:
	        throw Util.missingProperty("action", "action", reader),
	        creditNote = creditNote ?:
	        throw Util.missingProperty("creditNote", "creditNote", reader),
	        locale = locale ?:
	        throw Util.missingProperty("locale", "locale", reader),
	        queryString = queryString ?:
	        throw Util.missingProperty("queryString", "queryString", reader),
	        success = success ?:
	        throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CReditMemoResponse?) {
        // Null is rejected rather than written as JSON null; callers that need null output wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("creditNote")
        listOfCreditNoteAdapter.toJson(writer, value_.creditNote)
        writer.name("locale")
        stringAdapter.toJson(writer, value_.locale)
        writer.name("queryString")
        stringAdapter.toJson(writer, value_.queryString)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
