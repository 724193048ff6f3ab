/*
 * Converts DataStoreItem to and from JSON objects for Moshi. Reading matches each key against a
 * fixed name list and decodes the value with one of four shared typed adapters. It also clears
 * that key's bit in a mask. When every key was seen, the data class constructor is called
 * directly; otherwise a reflected defaults constructor receives the mask, so absent keys take the
 * class defaults. Writing emits all sixteen keys in name-list order, and the reflected constructor
 * is looked up once and cached for later reads.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DataStoreItemJsonAdapter(moshi: Moshi) : JsonAdapter<DataStoreItem>() {
    /**
     * The position of each name is the index selectName returns and the bit (1 shl index) cleared
     * in fromJson, so adding or reordering names means changing the when branches, the mask
     * constants and toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "name", "address1",
            "city", "postalCode", "latitude", "longitude", "phone", "storeHours", "distance",
            "languageCode", "isDummyStore", "firstName", "vmmPickupFromStoreEnabled",
            "vmmIsExpressDeliveryEnabled", "vmmSlottedDeliveryEnabled")

    /**
     * Shared by all ten string properties for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Double type lets a JSON null through as a Kotlin null for both coordinates.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * The primitive Boolean class backs the non-null isDummyStore; fromJson turns a null result
     * from it into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDummyStore")

    /**
     * The boxed type keeps a JSON null as null for the three vmm flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vmmPickupFromStoreEnabled")

    @Volatile
    private var constructorRef: Constructor<DataStoreItem>? = null

    override fun toString(): String {
        // The capacity 35 is the exact result length: 21 characters of prefix, 13 for the class
        // name and 1 for the closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("DataStoreItem").append(')')
        }
    }

    /**
     * The reader must be positioned at an object, since beginObject is the first call.
     */
    override fun fromJson(reader: JsonReader): DataStoreItem {
        var id: String? = null
        var name: String? = null
        var address1: String? = null
        var city: String? = null
        var postalCode: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var phone: String? = null
        var storeHours: String? = null
        // Starts as null even though the class default is an empty string; the mask, not this
        // value, decides which one the result gets.
        var distance: String? = null
        var languageCode: String? = null
        var isDummyStore: Boolean = false
        var firstName: String? = null
        var vmmPickupFromStoreEnabled: Boolean? = null
        var vmmIsExpressDeliveryEnabled: Boolean? = null
        var vmmSlottedDeliveryEnabled: Boolean? = null
        // All 32 bits set; each key seen clears bit (1 shl index), so the low 16 bits end up
        // recording exactly the absent keys.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the name list are dropped together with their values, whatever
                    // their type.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { 
                    // A key seen twice overwrites the earlier value, and clearing an already
                    // cleared bit changes nothing.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
                1 -> { 
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }
                2 -> { 
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }
                3 -> { 
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }
                4 -> { 
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (16.inv())
                }
                5 -> { 
                    latitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (32.inv())
                }
                6 -> { 
                    longitude = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and (64.inv())
                }
                7 -> { 
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and (128.inv())
                }
                8 -> { 
                    storeHours = nullableStringAdapter.fromJson(reader)
                    mask = mask and (256.inv())
                }
                9 -> { 
                    // Example: an object without distance leaves bit 512 set, so the defaults
                    // constructor gives an empty string; an explicit "distance": null clears the
                    // bit and the result holds null.
                    distance = nullableStringAdapter.fromJson(reader)
                    mask = mask and (512.inv())
                }
                10 -> { 
                    languageCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1024.inv())
                }
                11 -> { 
                    // A JSON null for this key is rejected rather than replaced by the false
                    // default.
                    isDummyStore = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDummyStore", "isDummyStore", reader)
                    mask = mask and (2048.inv())
                }
                12 -> { 
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and (4096.inv())
                }
                13 -> { 
                    // An explicit null is kept as null, while a missing key yields the false
                    // default through the mask.
                    vmmPickupFromStoreEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (8192.inv())
                }
                14 -> { 
                    vmmIsExpressDeliveryEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (16384.inv())
                }
                15 -> { 
                    vmmSlottedDeliveryEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (32768.inv())
                }
                else -> {  }
            }
        }
        // Consumes the closing brace so that an enclosing parser continues after this object.
        reader.endObject()
        // All 16 fields were present; otherwise the defaults constructor fills the missing ones
        if (mask == 0xffff0000.toInt()) {
            return DataStoreItem(
                id = id,
                name = name,
                address1 = address1,
                city = city,
                postalCode = postalCode,
                latitude = latitude,
                longitude = longitude,
                phone = phone,
                storeHours = storeHours,
                distance = distance,
                languageCode = languageCode,
                isDummyStore = isDummyStore,
                firstName = firstName,
                vmmPickupFromStoreEnabled = vmmPickupFromStoreEnabled,
                vmmIsExpressDeliveryEnabled = vmmIsExpressDeliveryEnabled,
                vmmSlottedDeliveryEnabled = vmmSlottedDeliveryEnabled
            )
        } else {
            // The parameter types must match the defaults constructor Kotlin generates: the
            // sixteen properties with a primitive boolean for isDummyStore and boxed types
            // elsewhere, then the int mask and the marker type.
            val localConstructor = this.constructorRef ?:
                DataStoreItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: an object with only ID and name ends with mask 0xFFFFFFFC, so bits 2 to 15
            // stay set and those fourteen properties take their defaults; the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                address1,
                city,
                postalCode,
                latitude,
                longitude,
                phone,
                storeHours,
                distance,
                languageCode,
                isDummyStore,
                firstName,
                vmmPickupFromStoreEnabled,
                vmmIsExpressDeliveryEnabled,
                vmmSlottedDeliveryEnabled,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataStoreItem?) {
        // This adapter never writes a JSON null for the whole item; callers that need one must
        // wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in name-list order, and null property values are passed to the writer,
        // whose own null settings decide whether those keys appear.
        writer.beginObject()
        writer.name("ID")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("storeHours")
        nullableStringAdapter.toJson(writer, value_.storeHours)
        writer.name("distance")
        nullableStringAdapter.toJson(writer, value_.distance)
        writer.name("languageCode")
        nullableStringAdapter.toJson(writer, value_.languageCode)
        writer.name("isDummyStore")
        // isDummyStore is the only value that is never null, so this key always appears in the
        // output.
        booleanAdapter.toJson(writer, value_.isDummyStore)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("vmmPickupFromStoreEnabled")
        nullableBooleanAdapter.toJson(writer, value_.vmmPickupFromStoreEnabled)
        writer.name("vmmIsExpressDeliveryEnabled")
        nullableBooleanAdapter.toJson(writer, value_.vmmIsExpressDeliveryEnabled)
        writer.name("vmmSlottedDeliveryEnabled")
        nullableBooleanAdapter.toJson(writer, value_.vmmSlottedDeliveryEnabled)
        writer.endObject()
    }
}
