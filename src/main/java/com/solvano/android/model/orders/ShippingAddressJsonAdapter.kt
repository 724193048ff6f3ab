/*
 * Reads and writes a ShippingAddress as a flat JSON object with seven string keys. fromJson maps
 * each recognised key, by its index in the options table, to a local; skips unknown keys along
 * with their values; and builds the address once the object closes. toJson writes the seven keys
 * back in the same order. Because ShippingAddress carries @JsonClass(generateAdapter = true),
 * Moshi resolves that type to this class, including the shipping_address lookup in
 * ShipmentsItemJsonAdapter.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShippingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingAddress>() {
    /**
     * These indices drive the when branches in fromJson; for example, "city" is index 2 and so
     * fills city. Keep both in step when keys change.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "country_code", 
            "full_name", 
            "city", 
            "_type", 
            "last_name", 
            "id", 
            "first_name")

    /**
     * One String adapter serves all seven fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")

    override fun toString(): String = "GeneratedJsonAdapter(ShippingAddress)"

    override fun fromJson(reader: JsonReader): ShippingAddress {
        // Absent keys keep their starting null, and a repeated key keeps its last value.
        var countryCode: String? = null
        var fullName: String? = null
        var city: String? = null
        var type: String? = null
        var lastName: String? = null
        var id: String? = null
        var firstName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> fullName = nullableStringAdapter.fromJson(reader)
                2 -> city = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> lastName = nullableStringAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is passed explicitly, so the null defaults in ShippingAddress are not
        // used here, though a missing key still ends up null.
        return ShippingAddress(
                countryCode = countryCode,
                fullName = fullName,
                city = city,
                type = type,
                lastName = lastName,
                id = id,
                firstName = firstName
                )
    }

    override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
        // A null address throws instead of being written; wrapping this adapter with nullSafe()
        // allows nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("full_name")
        nullableStringAdapter.toJson(writer, value_.fullName)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.endObject()
    }
}
