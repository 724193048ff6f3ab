/*
 * Converts PickupStoreData to and from JSON objects with Moshi. fromJson walks the object's keys,
 * matches each against a fixed name table, decodes the value with one of three shared per-type
 * adapters and clears that key's bit in a mask. Afterwards it calls the plain constructor when all
 * 18 keys were seen, and otherwise a reflected constructor that fills in defaults, cached for
 * later calls. toJson writes the properties back in the same order. The only state kept across
 * calls is that cached constructor reference.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Sub-adapters are resolved once from the given Moshi instance and reused for every read and
 * write.
 */
class PickupStoreDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupStoreData>() {

    /**
     * The position of each name is the index that selectName returns, and fromJson's branches and
     * mask bits depend on it. For example, "city" at position 3 is handled by branch 3 and bit
     * 0x8, so inserting or moving a name shifts every entry after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastName", "storePickUpMessage",
        "address2", "city", "address1", "postalCode", "latitude", "queryString", "locale", "firstName",
        "phone", "countryCode", "action", "stateCode", "longitude", "storeHours", "storePickUpShippingId", "distance")

    /**
     * Reads and writes every String? property; a JSON null gives null rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "lastName")

    /**
     * Backs address2 and stateCode, so a string, number, object, array or null is accepted as
     * whatever Moshi decodes it to, instead of failing.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "address2")

    /**
     * Uses the boxed Double class so that null fits latitude and longitude.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    @Volatile
    private var constructorRef: Constructor<PickupStoreData>? = null

    /**
     * The capacity of 37 is exactly the length of the label built below (20 + 1 + 15 + 1
     * characters), so the builder never has to grow.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PickupStoreData").append(')')
    }

    override fun fromJson(reader: JsonReader): PickupStoreData {
        var lastName: String? = null

        var storePickUpMessage: String? = null

        var address2: Any? = null

        var city: String? = null

        var address1: String? = null

        var postalCode: String? = null

        var latitude: Double? = null

        var queryString: String? = null

        var locale: String? = null

        var firstName: String? = null

        var phone: String? = null

        var countryCode: String? = null

        var action: String? = null

        var stateCode: Any? = null

        var longitude: Double? = null

        var storeHours: String? = null

        var storePickUpShippingId: String? = null

        var distance: String? = null

        // Bit i stands for option i and starts set, meaning "use the default"; each key that is
        // read clears its bit. If only "city" is missing, every low bit except 0x8 is cleared, so
        // mask0 ends as 0xfffc0008 and the reflected path runs with city left at its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys yield -1. A key that appears twice is read again, and the last value
            // wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // skipName has to come before skipValue, because selectName leaves the reader
                    // on the unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lastName = this.nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // counts as present and is passed as null instead of being defaulted.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    storePickUpMessage = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    address2 = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    city = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    address1 = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    postalCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    latitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    queryString = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    locale = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    firstName = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    phone = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    countryCode = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    action = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    stateCode = this.nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    longitude = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    storeHours = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    storePickUpShippingId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    distance = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // All 18 properties were present, so the defaults constructor is not needed
        if (mask0 == 0xfffc0000.toInt()) {
            // Because every default in PickupStoreData is null, this branch and the reflected one
            // produce equal objects. The split only matters once a non-null default is introduced.
            return PickupStoreData(
                lastName = lastName,
                storePickUpMessage = storePickUpMessage,
                address2 = address2,
                city = city,
                address1 = address1,
                postalCode = postalCode,
                latitude = latitude,
                queryString = queryString,
                locale = locale,
                firstName = firstName,
                phone = phone,
                countryCode = countryCode,
                action = action,
                stateCode = stateCode,
                longitude = longitude,
                storeHours = storeHours,
                storePickUpShippingId = storePickUpShippingId,
                distance = distance)
        } else {
            // Looks up the constructor Kotlin provides for default arguments. Its parameters are
            // the 18 property types in declaration order, then an Int bitmask and a marker type.
            // The list must match the data class exactly, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor = constructorRef ?:
                PickupStoreData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Any::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Any::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // Passing mask0 makes the constructor substitute each property's default wherever its
            // bit is still set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(lastName, storePickUpMessage, address2, city, address1, postalCode,
                latitude, queryString, locale, firstName, phone, countryCode, action, stateCode, longitude,
                storeHours, storePickUpShippingId, distance, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickupStoreData?) {
        // A null value is rejected here rather than written as JSON null; to accept null, callers
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, including those of null
        // properties. Whether a null pair actually appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("storePickUpMessage")
        this.nullableStringAdapter.toJson(writer, value_.storePickUpMessage)
        writer.name("address2")
        this.nullableAnyAdapter.toJson(writer, value_.address2)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value_.city)
        writer.name("address1")
        this.nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("postalCode")
        this.nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("latitude")
        this.nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("queryString")
        this.nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("locale")
        this.nullableStringAdapter.toJson(writer, value_.locale)
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("phone")
        this.nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("action")
        this.nullableStringAdapter.toJson(writer, value_.action)
        writer.name("stateCode")
        this.nullableAnyAdapter.toJson(writer, value_.stateCode)
        writer.name("longitude")
        this.nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("storeHours")
        this.nullableStringAdapter.toJson(writer, value_.storeHours)
        writer.name("storePickUpShippingId")
        this.nullableStringAdapter.toJson(writer, value_.storePickUpShippingId)
        writer.name("distance")
        this.nullableStringAdapter.toJson(writer, value_.distance)
        writer.endObject()
    }

}
