/*
 * Converts DataItem to and from JSON objects with Moshi. fromJson reads keys in any order, stores
 * each value in a local and clears that key's bit in an int mask. It then calls the primary
 * constructor when every key was seen, and otherwise calls the Kotlin default-argument
 * constructor, found by reflection once and cached, so absent keys take their declared defaults.
 * The key list, the when branches, the mask bits, the all-present constant and the reflected
 * parameter list must change together.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only to look up the value adapters once; apart from the cached
 * constructor, no state is kept between calls.
 */
class DataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataItem>() {
    /**
     * A key's position in this list is the index selectName returns, so key i is handled by
     * when-branch i and clears mask bit 1 shl i; for example city is at index 16 and clears
     * 0x10000. Reordering or inserting names shifts every branch and bit after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code",
            "address2", "phone", "address1", "_type", "address_id", "creation_date", "first_name",
            "last_name", "_resource_state", "c_addressType", "postal_code", "last_modified",
            "preferred", "c_latitude", "c_longitude", "city", "state_code", "isSelected")

    /**
     * One adapter serves all string properties; the last argument only names the property in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "countryCode")

    /**
     * Requested for the boxed Boolean type, so JSON null reads as null for preferred.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "preferred")

    /**
     * Shared by cLatitude and cLongitude, both boxed Doubles that may be null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "cLatitude")

    /**
     * Looked up for the primitive boolean type, matching the non-null isSelected property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSelected")

    /**
     * Caches the reflected default-argument constructor; volatile so other threads see the write,
     * and if two threads race, both look up the same constructor, so the second write changes
     * nothing.
     */
    @Volatile
    private var constructorRef: Constructor<DataItem>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DataItem").append(')')
    }

    override fun fromJson(reader: JsonReader): DataItem {
        // Starts with all 32 bits set; a bit still set at the end tells the default constructor to
        // use that parameter's default.
        var constructorMask = -1
        // These starting values are used only when the key appears; for an absent key the default
        // constructor ignores them and applies the declared default.
        var countryCode: String? = null
        var address2: String? = null
        var phone: String? = null
        var address1: String? = null
        var type: String? = null
        var addressId: String? = null
        var creationDate: String? = null
        var first_name: String? = null
        var last_name: String? = null
        var resourceState: String? = null
        var c_addressType: String? = null
        var postalCode: String? = null
        var lastModified: String? = null
        var preferred: Boolean? = null
        var cLatitude: Double? = null
        var cLongitude: Double? = null
        var city: String? = null
        var state_code: String? = null
        var isSelected: Boolean = false

        reader.beginObject()
        // A repeated key is read again and the later value wins; its bit is simply cleared twice.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given with an explicit JSON null still clears its bit, so the property
                // gets null instead of its default; for these nullable fields both are null.
                0 -> {
                    countryCode = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 1.inv()
                }
                1 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 2.inv()
                }
                2 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 4.inv()
                }
                3 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }
                5 -> {
                    addressId = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }
                6 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }
                7 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }
                8 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x100.inv()
                }
                9 -> {
                    resourceState = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x200.inv()
                }
                10 -> {
                    c_addressType = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x400.inv()
                }
                11 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x800.inv()
                }
                12 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1000.inv()
                }
                13 -> {
                    preferred = nullableBooleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2000.inv()
                }
                14 -> {
                    cLatitude = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4000.inv()
                }
                15 -> {
                    cLongitude = nullableDoubleAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8000.inv()
                }
                16 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10000.inv()
                }
                17 -> {
                    state_code = nullableStringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20000.inv()
                }
                18 -> {
                    val boolConverted = booleanAdapter.fromJson(reader)
                    // The non-null isSelected cannot take null, so a JSON null fails with a
                    // JsonDataException naming the property and the reader's path.
                    if (boolConverted == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    } else {
                        isSelected = boolConverted
                    }
                    constructorMask = constructorMask and 0x40000.inv()
                }
                -1 -> reader.apply { skipName(); skipValue() }
            }
        }
        reader.endObject()
        // 0xfff80000 is -1 with its low 19 bits cleared, one per property, so equality means every
        // key appeared. With only "city" present the mask is 0xfffeffff, and the else branch runs.
        if (constructorMask == 0xfff80000.toInt())
        {
            // Every parameter was present in the JSON, so no defaults are needed and the
            // primary constructor can be used
            return DataItem(
                    countryCode,
                    address2,
                    phone,
                    address1,
                    type,
                    addressId,
                    creationDate,
                    first_name,
                    last_name,
                    resourceState,
                    c_addressType,
                    postalCode,
                    lastModified,
                    preferred,
                    cLatitude,
                    cLongitude,
                    city,
                    state_code,
                    isSelected)
        } else {
            // Parameter types must follow DataItem's properties in declaration order: boxed types
            // for the nullable Boolean and Doubles, primitive boolean for isSelected, then the int
            // mask and the marker type that Kotlin's default-argument constructor takes. A
            // mismatch makes getDeclaredConstructor throw NoSuchMethodException. One int mask
            // covers up to 32 parameters.
            val localConstructor: Constructor<DataItem> = constructorRef ?:
                    DataItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, Double::class.javaObjectType,
                            Double::class.javaObjectType, String::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing the mask gives each parameter whose bit is still set, such as isSelected
            // when its key was missing, its declared default; the trailing null fills the marker
            // slot. Exceptions thrown inside the constructor reach the caller wrapped by
            // reflection.
            return localConstructor.newInstance(
                    countryCode,
                    address2,
                    phone,
                    address1,
                    type,
                    addressId,
                    creationDate,
                    first_name,
                    last_name,
                    resourceState,
                    c_addressType,
                    postalCode,
                    lastModified,
                    preferred,
                    cLatitude,
                    cLongitude,
                    city,
                    state_code,
                    isSelected,
                    constructorMask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DataItem?) {
        // Throws instead of writing JSON null; wrapping this adapter with nullSafe() gives one
        // that writes null for a null DataItem.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same fixed order as options. A null property is written as JSON
        // null only if the writer serializes nulls; otherwise Moshi drops the key along with its
        // value.
        writer.beginObject()
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("address1")
        nullableStringAdapter.toJson(writer, value_.address1)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("address_id")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("_resource_state")
        nullableStringAdapter.toJson(writer, value_.resourceState)
        writer.name("c_addressType")
        nullableStringAdapter.toJson(writer, value_.c_addressType)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.name("preferred")
        nullableBooleanAdapter.toJson(writer, value_.preferred)
        writer.name("c_latitude")
        nullableDoubleAdapter.toJson(writer, value_.cLatitude)
        writer.name("c_longitude")
        nullableDoubleAdapter.toJson(writer, value_.cLongitude)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state_code")
        nullableStringAdapter.toJson(writer, value_.state_code)
        writer.name("isSelected")
        // isSelected is always written, so a serialized item keeps its selection state when it is
        // read back.
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
