/*
 * Converts UpdateBodyData to and from a JSON object for Moshi. fromJson matches each key against a
 * fixed option list and decodes its value with one of three shared delegate adapters. It holds
 * each value in a nullable local until the object closes, and only then checks that all thirteen
 * fields arrived. toJson writes the same thirteen keys in the same fixed order. Neither direction
 * accepts null: a JSON null value or a missing key throws while reading, and a null object throws
 * while writing.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The delegate adapters are resolved once, from the Moshi instance passed in, so any String,
 * Boolean or Double adapters registered there are used.
 */
class UpdateBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateBodyData>() {

    /**
     * The position of each name is the index that selectName returns: c_addressType is 0 and
     * state_code is 12. The when branches in fromJson rely on this exact order, so inserting a key
     * means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "c_addressType",
        "address1",
        "address2",
        "country_code",
        "first_name",
        "last_name",
        "postal_code",
        "phone",
        "preferred",
        "c_latitude",
        "c_longitude",
        "city",
        "state_code"
    )

    /**
     * This single adapter serves all ten string fields. The trailing name is only a label for the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "c_addressType")
    /**
     * The primitive class is needed because a Kotlin Boolean maps to the Java primitive. The !!
     * holds because that primitive always exists.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "preferred")
    /**
     * This one adapter is shared by c_latitude and c_longitude.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "c_latitude")

    /**
     * Each local starts null, so a null at the end means the key never appeared. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UpdateBodyData {
        var c_addressType: String? = null
        var address1: String? = null
        var address2: String? = null
        var country_code: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var postal_code: String? = null
        var phone: String? = null
        var preferred: Boolean? = null
        var c_latitude: Double? = null
        var c_longitude: Double? = null
        var city: String? = null
        var state_code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched option's index, or -1 for an unlisted key. For
            // example, "city":"X" gives 11 and stores "X" in city, while "city":null throws
            // unexpectedNull right away.
            when (reader.selectName(options)) {
                0 -> c_addressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_addressType", "c_addressType", reader)
                1 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1", "address1", reader)
                2 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2", "address2", reader)
                3 -> country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code", "country_code", reader)
                4 -> first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name", "first_name", reader)
                5 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name", "last_name", reader)
                6 -> postal_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal_code", "postal_code", reader)
                7 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                8 -> preferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferred", "preferred", reader)
                9 -> c_latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_latitude", "c_latitude", reader)
                10 -> c_longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_longitude", "c_longitude", reader)
                11 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
                12 -> state_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state_code", "state_code", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not break parsing. The name must be consumed before the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required-field checks wait until the object closes, so the keys may arrive in any order.
        reader.endObject()

        // Absent fields are checked in the order of the constructor arguments, so only the first
        // missing one in that list is reported. For example, if only phone and city are absent,
        // phone is named.
        return UpdateBodyData(
            c_addressType = c_addressType ?: throw Util.missingProperty("c_addressType", "c_addressType", reader),
            address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
            address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
            country_code = country_code ?: throw Util.missingProperty("country_code", "country_code", reader),
            first_name = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
            last_name = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
            postal_code = postal_code ?: throw Util.missingProperty("postal_code", "postal_code", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            preferred = preferred ?: throw Util.missingProperty("preferred", "preferred", reader),
            c_latitude = c_latitude ?: throw Util.missingProperty("c_latitude", "c_latitude", reader),
            c_longitude = c_longitude ?: throw Util.missingProperty("c_longitude", "c_longitude", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            state_code = state_code ?: throw Util.missingProperty("state_code", "state_code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateBodyData?) {
        // A null object is rejected instead of being written as JSON null. Callers that need null
        // must wrap this adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are always written, in options order, since no field can be null.
        writer.beginObject()
        writer.name("c_addressType"); stringAdapter.toJson(writer, value_.c_addressType)
        writer.name("address1"); stringAdapter.toJson(writer, value_.address1)
        writer.name("address2"); stringAdapter.toJson(writer, value_.address2)
        writer.name("country_code"); stringAdapter.toJson(writer, value_.country_code)
        writer.name("first_name"); stringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name"); stringAdapter.toJson(writer, value_.last_name)
        writer.name("postal_code"); stringAdapter.toJson(writer, value_.postal_code)
        writer.name("phone"); stringAdapter.toJson(writer, value_.phone)
        writer.name("preferred"); booleanAdapter.toJson(writer, value_.preferred)
        writer.name("c_latitude"); doubleAdapter.toJson(writer, value_.c_latitude)
        writer.name("c_longitude"); doubleAdapter.toJson(writer, value_.c_longitude)
        writer.name("city"); stringAdapter.toJson(writer, value_.city)
        writer.name("state_code"); stringAdapter.toJson(writer, value_.state_code)
        writer.endObject()
    }

    /**
     * This is a fixed label used when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UpdateBodyData)"
}
