/*
 * Converts SaveDataItem objects to and from JSON objects using Moshi, keyed by the fifteen
 * property names. One delegate adapter per value kind is resolved at construction and shared by
 * every field of that kind in both directions. fromJson reads keys in any order into locals and
 * records in a bitmask which keys it saw. It then builds the item either directly or through a
 * cached defaults constructor, so absent keys keep their declared defaults. toJson passes all
 * fifteen properties to the writer in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaveDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveDataItem>() {
    /**
     * The position of each name here is both the when-branch number in fromJson and the mask bit
     * that branch clears, so reordering these strings requires renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "addressType",
      "firstName", "lastName", "flat", "building", "pincode", "phone", "customerId",
      "addressToken", "checked", "c_latitude", "c_longitude", "city", "state_code")

    /**
     * Used for all twelve nullable String properties, for reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addressId")

    /**
     * Boxed Boolean type, so a JSON null can be read into checked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "checked")

    /**
     * Serves both coordinates; fromJson rejects a null from it because those properties are
     * non-null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "c_latitude")

    /**
     * Lazily filled cache of the defaults constructor; volatile, so a value stored by one thread
     * is visible to others, and a race only means two threads look it up and both store a usable
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<SaveDataItem>? = null

    /**
     * A capacity of 34 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("SaveDataItem").append(')')
        }

    /**
     * Requires the next token to be a JSON object; a repeated key overwrites the earlier local
     * with the later value, and its mask bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): SaveDataItem {
        var addressId: String? = null
        var addressType: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var flat: String? = null
        var building: String? = null
        var pincode: String? = null
        var phone: String? = null
        var customerId: String? = null
        var addressToken: String? = null
        var checked: Boolean? = null
        var c_latitude: Double = 0.0
        var c_longitude: Double = 0.0
        var city: String? = null
        var state_code: String? = null
        // All 32 bits start set; reading option i clears bit i, so any bit still set among the low
        // 15 marks a property that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the option index for a known key and -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    addressId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    addressType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    flat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    building = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    pincode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    addressToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    checked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    // A JSON null for a coordinate ends parsing with the unexpected-null error
                    // instead of storing null in a non-null Double.
                    c_latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_latitude",
                        "c_latitude", reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    c_longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_longitude",
                        "c_longitude", reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    state_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its whole
                    // value, including any nested structure, are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 15 fields present: use the primary constructor without defaults
        return if (mask0 == 0xffff8000.toInt()) {
            SaveDataItem(
                addressId = addressId,
                addressType = addressType,
                firstName = firstName,
                lastName = lastName,
                flat = flat,
                building = building,
                pincode = pincode,
                phone = phone,
                customerId = customerId,
                addressToken = addressToken,
                checked = checked,
                c_latitude = c_latitude,
                c_longitude = c_longitude,
                city = city,
                state_code = state_code
            )
        } else {
            // Otherwise some keys were absent: for example, JSON holding only addressId and city
            // leaves bits 0 and 13 cleared (0xffffdffe), so the other thirteen properties need
            // defaults. This constructor takes the fifteen values, the int mask and a marker; it
            // is looked up once and then cached.
            val localConstructor: Constructor<SaveDataItem> = this.constructorRef ?:
                SaveDataItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,String::class.java,
                        Boolean::class.javaObjectType, Double::class.java, Double::class.java,
                        String::class.java, String::class.java,Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // Kotlin's defaults constructor replaces each argument whose mask bit is set with the
            // declared default, so the initial values of locals for absent keys are ignored; the
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                addressId,
                addressType,
                firstName,
                lastName,
                flat,
                building,
                pincode,
                phone,
                customerId,
                addressToken,
                checked,
                c_latitude,
                c_longitude,
                city,
                state_code,
                    mask0,
                null)
        }

    }

    /**
     * Writes one JSON object; a null item throws, so callers that may hold null must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SaveDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order; whether a pair with a null value appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addressId")
        this.nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("addressType")
        this.nullableStringAdapter.toJson(writer, value_.addressType)
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("flat")
        this.nullableStringAdapter.toJson(writer, value_.flat)
        writer.name("building")
        this.nullableStringAdapter.toJson(writer, value_.building)
        writer.name("pincode")
        this.nullableStringAdapter.toJson(writer, value_.pincode)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("customerId")
        this.nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("addressToken")
        this.nullableStringAdapter.toJson(writer, value_.addressToken)
        writer.name("checked")
        this.nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("c_latitude")
        // Coordinates are always written as numbers, even when they still hold the 0.0 default.
        this.doubleAdapter.toJson(writer, value_.c_latitude)
        writer.name("c_longitude")
        this.doubleAdapter.toJson(writer, value_.c_longitude)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
       writer.name("state_code")
        this.nullableStringAdapter.toJson(writer, value_.state_code)
        writer.endObject()
    }
}
