/*
 * Converts AddressBodyData to and from a JSON object with fourteen fixed keys, all of which must
 * be present and non-null when reading. fromJson collects values in whatever order the keys arrive
 * into local nullable holders, matched by their index in options, and builds the object only after
 * the closing brace, so a missing key is caught at the end. toJson writes every key in one fixed
 * order. Three value adapters are created once in the constructor and shared by both directions:
 * one for strings, one for primitive booleans and one for primitive doubles.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressBodyData>() {
  /**
   * A key's position in this list is the index selectName returns, so the when branches in
   * fromJson must follow the same order; for example "preferred" is index 9 and "state_code" is
   * 13.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id",
      "c_addressType", "address1", "address2", "country_code", "first_name", "last_name",
      "postal_code", "phone", "preferred", "c_latitude", "c_longitude", "city", "state_code")

  /**
   * Shared by all eleven string keys, not only address_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "preferred")

  /**
   * Shared by both coordinate keys, c_latitude and c_longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "c_latitude")

  override fun toString(): String = "GeneratedJsonAdapter(AddressBodyData)"

  /**
   * Each holder starts as null, which means "not seen yet". If a key appears twice, the later
   * value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): AddressBodyData {
    var address_id: String? = null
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
      // Returns the key's index in options, or -1 for a name not in the list.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once through unexpectedNull;
        // a key that is absent only fails after the loop, through missingProperty.
        0 -> address_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address_id",
            "address_id", reader)
        1 -> c_addressType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_addressType",
            "c_addressType", reader)
        2 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address1",
            "address1", reader)
        3 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address2",
            "address2", reader)
        4 -> country_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country_code",
            "country_code", reader)
        5 -> first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name",
            "first_name", reader)
        6 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name",
            "last_name", reader)
        7 -> postal_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postal_code",
            "postal_code", reader)
        8 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        9 -> preferred = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferred",
            "preferred", reader)
        10 -> c_latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_latitude",
            "c_latitude", reader)
        11 -> c_longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_longitude",
            "c_longitude", reader)
        12 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        13 -> state_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state_code",
            "state_code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the reader
          // lands on the next name and unknown keys are ignored.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before any required-property check, so the reader has already
    // moved past this object when construction starts.
    reader.endObject()
    // Required properties are checked in argument order, so when several are missing the error
    // names the first one here; for example, if both address1 and city are absent, address1 is
    // reported.
    return AddressBodyData(
        address_id = address_id ?: throw Util.missingProperty("address_id", "address_id", reader),
        c_addressType = c_addressType ?: throw Util.missingProperty("c_addressType", "c_addressType",
            reader),
        address1 = address1 ?: throw Util.missingProperty("address1", "address1", reader),
        address2 = address2 ?: throw Util.missingProperty("address2", "address2", reader),
        country_code = country_code ?: throw Util.missingProperty("country_code", "country_code",
            reader),
        first_name = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
        last_name = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
        postal_code = postal_code ?: throw Util.missingProperty("postal_code", "postal_code",
            reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        preferred = preferred ?: throw Util.missingProperty("preferred", "preferred", reader),
        c_latitude = c_latitude ?: throw Util.missingProperty("c_latitude", "c_latitude", reader),
        c_longitude = c_longitude ?: throw Util.missingProperty("c_longitude", "c_longitude",
            reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state_code = state_code ?: throw Util.missingProperty("state_code", "state_code", reader)
    )
  }

  /**
   * Only the object itself is checked for null here; each property value is handed straight to its
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value_: AddressBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order is fixed and matches options, whatever order the keys had when they were read.
    writer.beginObject()
    writer.name("address_id")
    stringAdapter.toJson(writer, value_.address_id)
    writer.name("c_addressType")
    stringAdapter.toJson(writer, value_.c_addressType)
    writer.name("address1")
    stringAdapter.toJson(writer, value_.address1)
    writer.name("address2")
    stringAdapter.toJson(writer, value_.address2)
    writer.name("country_code")
    stringAdapter.toJson(writer, value_.country_code)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.last_name)
    writer.name("postal_code")
    stringAdapter.toJson(writer, value_.postal_code)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("preferred")
    booleanAdapter.toJson(writer, value_.preferred)
    writer.name("c_latitude")
    doubleAdapter.toJson(writer, value_.c_latitude)
    writer.name("c_longitude")
    doubleAdapter.toJson(writer, value_.c_longitude)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state_code")
    stringAdapter.toJson(writer, value_.state_code)
    writer.endObject()
  }
}
