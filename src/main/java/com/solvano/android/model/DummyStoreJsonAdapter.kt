/*
 * Converts between JSON objects and DummyStore values with Moshi, reading twelve known members by
 * name and writing them all back. fromJson matches each member against options, decodes it with
 * one of four shared type adapters, and clears one bit of a mask per member seen. When every
 * member appeared, the public constructor is called. Otherwise a constructor taking the mask is
 * found by reflection once, cached in constructorRef, and the mask picks which parameters take
 * their defaults. toJson refuses a null value and otherwise passes every property to its adapter,
 * null or not.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class DummyStoreJsonAdapter(moshi: Moshi) : JsonAdapter<DummyStore>() {
    /**
     * Each name's index here is both the selectName result matched in fromJson and the bit cleared
     * in mask0, so reordering names means changing the when branches and masks together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("country", "storeHours", "address2", "city",
            "phone", "address1", "postalCode", "latitude", "name", "stateCode", "ID", "longitude")

    /**
     * One String adapter serves all eight String members: country, city, phone, address1,
     * postalCode, name, stateCode and ID.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "country")

    private val nullableStoreHoursAdapter: JsonAdapter<StoreHours?> =
            moshi.adapter<StoreHours?>(StoreHours::class.java, emptySet(),
            "storeHours")

    /**
     * address2 is typed Any?, so any JSON value is accepted and read as a general value such as a
     * map, list, string, number or boolean.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "address2")

    /**
     * The boxed Double type lets a missing or null latitude or longitude be held as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<DummyStore>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DummyStore").append(')')
    }

    override fun fromJson(reader: JsonReader): DummyStore {
        var country: String? = null
        var storeHours: StoreHours? = null
        var address2: Any? = null
        var city: String? = null
        var phone: String? = null
        var address1: String? = null
        var postalCode: String? = null
        var latitude: Double? = null
        var name: String? = null
        var stateCode: String? = null
        var iD: String? = null
        var longitude: Double? = null
        // All 32 bits start set; reading a member clears its own bit, bits 0 to 11 in options
        // order, while bits 12 to 31 stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value, and its bit is already cleared;
            // unknown names leave the mask unchanged.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // A member present with a JSON null still clears its bit, so null is passed to
                    // the constructor rather than the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    storeHours = nullableStoreHoursAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    address2 = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    stateCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    iD = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 11 are all cleared, meaning all twelve members appeared;
        // if name and ID were missing, bits 8 and 10 stay set, mask0 is 0xfffff500, and the
        // reflective path runs.
        return if (mask0 == 0xfffff000.toInt()) {
            DummyStore(country, storeHours, address2, city, phone,
                    address1, postalCode, latitude, name, stateCode, iD, longitude)
        } else {
            // Parameter types must match the declared constructor exactly: boxed Double for both
            // coordinates, primitive int for the mask, then the marker type; a mismatch throws
            // NoSuchMethodException on first use.
            val localConstructor: Constructor<DummyStore> = this.constructorRef ?:
                DummyStore::class.java.getDeclaredConstructor(String::class.java, StoreHours::class.java, Any::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Set mask bits tell Kotlin to use that parameter's default, so the null locals passed
            // for absent members are ignored; the marker slot is always null.
            localConstructor.newInstance(country, storeHours, address2, city, phone,
                    address1, postalCode, latitude, name, stateCode, iD, longitude,
                    mask0, /*DefaultConstructorMarker*/null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DummyStore?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names written here must stay equal to those in options, or the member would be skipped
        // as unknown when read back.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("storeHours")
        nullableStoreHoursAdapter.toJson(writer, value_.storeHours)
        writer.name("address2")
        nullableAnyAdapter.toJson(writer, value_.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("stateCode")
        nullableStringAdapter.toJson(writer, value_.stateCode)
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value_.iD)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
