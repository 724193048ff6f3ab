/*
 * Converts between a JSON object and PointsSummaryItem, whose fifteen properties are all read and
 * written as nullable strings. fromJson matches each key through selectName against the options
 * list and stores the value in a local of the same name, then builds the item with named
 * arguments. toJson writes the same fifteen names in the same order. One String adapter serves
 * every property.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PointsSummaryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PointsSummaryItem>() {
    /**
     * The index of each name is its branch number in fromJson, from "redeemed" at 0 to
     * "nextSlabSerialNumber" at 14, so adding or moving a name means renumbering the when branches
     * to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redeemed", "currentSlab", "slabSNo", "adjusted", "nextSlab", "loyaltyPoints", "cumulativePurchases", "expired", "nextSlabDescription", "totalPoints", "returned", "lifetimePoints", "slabExpiryDate", "programId", "nextSlabSerialNumber")

    /**
     * The "redeemed" argument only labels the adapter, which every field uses. A JSON number such
     * as 120 is read by nextString as "120", while a boolean fails with JsonDataException.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "redeemed")

    /**
     * 39 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 17 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PointsSummaryItem").append(')') }

    override fun fromJson(reader: JsonReader): PointsSummaryItem {
        var redeemed: String? = null
        var currentSlab: String? = null
        var slabSNo: String? = null
        var adjusted: String? = null
        var nextSlab: String? = null
        var loyaltyPoints: String? = null
        var cumulativePurchases: String? = null
        var expired: String? = null
        var nextSlabDescription: String? = null
        var totalPoints: String? = null
        var returned: String? = null
        var lifetimePoints: String? = null
        var slabExpiryDate: String? = null
        var programId: String? = null
        var nextSlabSerialNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice overwrites its local, so {"redeemed":"5","redeemed":"7"} yields
            // "7". selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> redeemed = nullableStringAdapter.fromJson(reader)
                1 -> currentSlab = nullableStringAdapter.fromJson(reader)
                2 -> slabSNo = nullableStringAdapter.fromJson(reader)
                3 -> adjusted = nullableStringAdapter.fromJson(reader)
                4 -> nextSlab = nullableStringAdapter.fromJson(reader)
                5 -> loyaltyPoints = nullableStringAdapter.fromJson(reader)
                6 -> cumulativePurchases = nullableStringAdapter.fromJson(reader)
                7 -> expired = nullableStringAdapter.fromJson(reader)
                8 -> nextSlabDescription = nullableStringAdapter.fromJson(reader)
                9 -> totalPoints = nullableStringAdapter.fromJson(reader)
                10 -> returned = nullableStringAdapter.fromJson(reader)
                11 -> lifetimePoints = nullableStringAdapter.fromJson(reader)
                12 -> slabExpiryDate = nullableStringAdapter.fromJson(reader)
                13 -> programId = nullableStringAdapter.fromJson(reader)
                14 -> nextSlabSerialNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so skipName must come first.
                    // skipValue then drops the whole value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property defaults to null, so a missing name and a JSON null give the same value.
        return PointsSummaryItem(
            redeemed = redeemed,
            currentSlab = currentSlab,
            slabSNo = slabSNo,
            adjusted = adjusted,
            nextSlab = nextSlab,
            loyaltyPoints = loyaltyPoints,
            cumulativePurchases = cumulativePurchases,
            expired = expired,
            nextSlabDescription = nextSlabDescription,
            totalPoints = totalPoints,
            returned = returned,
            lifetimePoints = lifetimePoints,
            slabExpiryDate = slabExpiryDate,
            programId = programId,
            nextSlabSerialNumber = nextSlabSerialNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: PointsSummaryItem?) {
        // Only the item itself must be non-null; null properties are handed to the nullable String
        // adapter rather than rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name written here matches its entry in options, so output read back through
        // fromJson fills the same properties.
        writer.beginObject()
        writer.name("redeemed")
        nullableStringAdapter.toJson(writer, value_.redeemed)
        writer.name("currentSlab")
        nullableStringAdapter.toJson(writer, value_.currentSlab)
        writer.name("slabSNo")
        nullableStringAdapter.toJson(writer, value_.slabSNo)
        writer.name("adjusted")
        nullableStringAdapter.toJson(writer, value_.adjusted)
        writer.name("nextSlab")
        nullableStringAdapter.toJson(writer, value_.nextSlab)
        writer.name("loyaltyPoints")
        nullableStringAdapter.toJson(writer, value_.loyaltyPoints)
        writer.name("cumulativePurchases")
        nullableStringAdapter.toJson(writer, value_.cumulativePurchases)
        writer.name("expired")
        nullableStringAdapter.toJson(writer, value_.expired)
        writer.name("nextSlabDescription")
        nullableStringAdapter.toJson(writer, value_.nextSlabDescription)
        writer.name("totalPoints")
        nullableStringAdapter.toJson(writer, value_.totalPoints)
        writer.name("returned")
        nullableStringAdapter.toJson(writer, value_.returned)
        writer.name("lifetimePoints")
        nullableStringAdapter.toJson(writer, value_.lifetimePoints)
        writer.name("slabExpiryDate")
        nullableStringAdapter.toJson(writer, value_.slabExpiryDate)
        writer.name("programId")
        nullableStringAdapter.toJson(writer, value_.programId)
        writer.name("nextSlabSerialNumber")
        nullableStringAdapter.toJson(writer, value_.nextSlabSerialNumber)
        writer.endObject()
    }
}
