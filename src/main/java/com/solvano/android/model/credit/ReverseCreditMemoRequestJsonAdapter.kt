/*
 * Converts a ReverseCreditMemoRequest to and from a JSON object holding ten string properties and
 * one list of CreditNoteX. fromJson matches each key against the options table by index and reads
 * string values with one shared string adapter and the list with a list adapter. It skips unknown
 * keys and builds the object only after the closing brace. A JSON null value or an absent key ends
 * the read with an exception. toJson writes all eleven keys in the same order as the options
 * table.
 */
package com.solvano.android.model.credit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReverseCreditMemoRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReverseCreditMemoRequest>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so
     * "appVersion" is 0, "creditNote" is 3 and "storeCode" is 10; reordering this list means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appVersion", "billNumber",
            "counterNumber", "creditNote", "deviceId", "deviceMake", "deviceOsVersion", "deviceToken",
            "empCode", "mobileNumber", "storeCode")

    /**
     * This single String adapter reads and writes all ten string properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "appVersion")

    /**
     * Built from a parameterized List<CreditNoteX> type so the list adapter knows its element
     * type; converting each element is left to whatever adapter Moshi supplies for CreditNoteX.
     */
    private val listOfCreditNoteXAdapter: JsonAdapter<List<CreditNoteX>> =
            moshi.adapter<List<CreditNoteX>>(Types.newParameterizedType(List::class.java,
            CreditNoteX::class.java), emptySet(), "creditNote")

    override fun toString(): String = "GeneratedJsonAdapter(ReverseCreditMemoRequest)"

    /**
     * Every property starts as null, so after the loop a null means that key never appeared in the
     * object.
     */
    override fun fromJson(reader: JsonReader): ReverseCreditMemoRequest {
        var appVersion: String? = null
        var billNumber: String? = null
        var counterNumber: String? = null
        var creditNote: List<CreditNoteX>? = null
        var deviceId: String? = null
        var deviceMake: String? = null
        var deviceOsVersion: String? = null
        var deviceToken: String? = null
        var empCode: String? = null
        var mobileNumber: String? = null
        var storeCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key; for example {"extra":1,"billNumber":"B1"} drops "extra" and still reads
                    // billNumber.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, which is a different error from a
                    // missing key. If a key repeats, the later value overwrites the earlier one.
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "appVersion", "appVersion", reader)
                }
                1 -> {
                    billNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "billNumber", "billNumber", reader)
                }
                2 -> {
                    counterNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "counterNumber", "counterNumber", reader)
                }
                3 -> {
                    // The list must be present and non-null, but an empty array [] passes and
                    // gives an empty list.
                    creditNote = listOfCreditNoteXAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("creditNote", "creditNote", reader)
                }
                4 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceId", "deviceId", reader)
                }
                5 -> {
                    deviceMake = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceMake", "deviceMake", reader)
                }
                6 -> {
                    deviceOsVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceOsVersion", "deviceOsVersion", reader)
                }
                7 -> {
                    deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "deviceToken", "deviceToken", reader)
                }
                8 -> {
                    empCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("empCode",
                            "empCode", reader)
                }
                9 -> {
                    mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "mobileNumber", "mobileNumber", reader)
                }
                10 -> {
                    storeCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "storeCode", "storeCode", reader)
                }
            }
        }
        // endObject is called only after hasNext returns false, once every key in the object has
        // been consumed.
        reader.endObject()
        // Absent keys are checked in constructor argument order, so the first missing one is the
        // one reported. The arguments are positional and must follow the constructor's parameter
        // order.
        return ReverseCreditMemoRequest(
                appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
                billNumber ?: throw Util.missingProperty("billNumber", "billNumber", reader),
                counterNumber ?: throw Util.missingProperty("counterNumber", "counterNumber",
                        reader),
                creditNote ?: throw Util.missingProperty("creditNote", "creditNote", reader),
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                deviceMake ?: throw Util.missingProperty("deviceMake", "deviceMake", reader),
                deviceOsVersion ?: throw Util.missingProperty("deviceOsVersion",
                        "deviceOsVersion", reader),
                deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
                empCode ?: throw Util.missingProperty("empCode", "empCode", reader),
                mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
                storeCode ?: throw Util.missingProperty("storeCode", "storeCode", reader)
        )
    }

    /**
     * A null request cannot be written as a JSON null here; the caller has to wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ReverseCreditMemoRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every key is written, with no omission of empty values, in the same alphabetical order
        // as the options table.
        writer.beginObject()
        writer.name("appVersion")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("billNumber")
        stringAdapter.toJson(writer, value_.billNumber)
        writer.name("counterNumber")
        stringAdapter.toJson(writer, value_.counterNumber)
        writer.name("creditNote")
        // Each CreditNoteX element is written by the adapter behind the list adapter.
        listOfCreditNoteXAdapter.toJson(writer, value_.creditNote)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("deviceMake")
        stringAdapter.toJson(writer, value_.deviceMake)
        writer.name("deviceOsVersion")
        stringAdapter.toJson(writer, value_.deviceOsVersion)
        writer.name("deviceToken")
        stringAdapter.toJson(writer, value_.deviceToken)
        writer.name("empCode")
        stringAdapter.toJson(writer, value_.empCode)
        writer.name("mobileNumber")
        stringAdapter.toJson(writer, value_.mobileNumber)
        writer.name("storeCode")
        stringAdapter.toJson(writer, value_.storeCode)
        writer.endObject()
    }
}
