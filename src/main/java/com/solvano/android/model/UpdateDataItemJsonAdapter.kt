/*
 * Reads and writes UpdateDataItem as a flat JSON object with one key per property. fromJson
 * matches each key to its index in options, stores the value in a local and clears that index's
 * bit in mask0. When the object ends, the mask picks the plain constructor if all sixteen keys
 * appeared; otherwise it picks a defaults constructor found by reflection, so absent keys take the
 * data class defaults. toJson writes all sixteen names in the same order. The three value adapters
 * are shared by both directions.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateDataItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateDataItem>() {

    /**
     * selectName returns a key's position in this list, so the order must match the case numbers
     * in fromJson; bit i of mask0 belongs to index i.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId",
        "selectedAddress", "flat", "building", "country",
        "firstName", "lastName", "pincode", "phone",
        "customerId", "addressToken", "checked", "c_latitude", "c_longitude", "city", "state_code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "addressId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "checked")

    /**
     * This adapter is for non-null Double, so a coordinate key holding JSON null makes fromJson
     * raise an unexpectedNull error instead of storing a value.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(), "c_latitude")

    /**
     * Caches the defaults constructor after first use. Concurrent first calls may each look it up
     * and store it, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDataItem>? = null

    /**
     * Returns the fixed text GeneratedJsonAdapter(UpdateDataItem), using a starting capacity of 36
     * characters.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UpdateDataItem").append(')')
    }

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): UpdateDataItem {
        var addressId: String? = null
        var selectedAddress: String? = null
        var flat: String? = null
        var building: String? = null
        var country: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var pincode: String? = null
        var phone: String? = null
        var customerId: String? = null
        var addressToken: String? = null
        var checked: Boolean? = null
        // The 0.0 start value is not used when the key is absent, because that bit stays set and
        // the constructor applies its own default; it only lets the later !! succeed.
        var c_latitude: Double? = 0.0
        var c_longitude: Double? = 0.0
        var city: String? = null
        var state_code: String? = null

        // All 32 bits start set, and a set bit means the property was not seen and should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    addressId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks addressId as read; each later case clears its own bit,
                    // so case 12 clears bit 12 with 0xffffefff.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    selectedAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    flat = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    building = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    pincode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    addressToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    checked = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    c_latitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "c_latitude",
                            "c_latitude",
                            reader
                        )
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    c_longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "c_longitude",
                            "c_longitude",
                            reader
                        )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    state_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 0 to 15 are ever cleared, so 0xffff0000 means every key was present. For
        // example, a body with just addressId and c_latitude leaves mask0 at 0xffffeffe and takes
        // the else branch.
        if (mask0 == 0xffff0000.toInt()) {
            return UpdateDataItem(
                addressId = addressId,
                selectedAddress = selectedAddress,
                flat = flat,
                building = building,
                country = country,
                firstName = firstName,
                lastName = lastName,
                pincode = pincode,
                phone = phone,
                customerId = customerId,
                addressToken = addressToken,
                checked = checked,
                c_latitude = c_latitude!!,
                c_longitude = c_longitude!!,
                city = city,
                state_code = state_code
            )
        } else {
            // Kotlin's defaults constructor takes the sixteen properties, then the Int bit mask,
            // then a marker parameter. These types must match the data class's parameter list
            // exactly, or the lookup throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            UpdateDataItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType,
                Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The constructor ignores any argument whose mask bit is set and uses the declared
            // default instead. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                addressId,
                selectedAddress,
                flat,
                building,
                country,
                firstName,
                lastName,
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
                null
            )
        }
    }

    /**
     * Throws on a null item, so callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateDataItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property name is written even when its value is null; whether that null appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("addressId")
        nullableStringAdapter.toJson(writer, value_.addressId)
        writer.name("selectedAddress")
        nullableStringAdapter.toJson(writer, value_.selectedAddress)
        writer.name("flat")
        nullableStringAdapter.toJson(writer, value_.flat)
        writer.name("building")
        nullableStringAdapter.toJson(writer, value_.building)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("pincode")
        nullableStringAdapter.toJson(writer, value_.pincode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("addressToken")
        nullableStringAdapter.toJson(writer, value_.addressToken)
        writer.name("checked")
        nullableBooleanAdapter.toJson(writer, value_.checked)
        writer.name("c_latitude")
        // Coordinates are always written as numbers, so an item read without these keys is written
        // back with 0.0.
        doubleAdapter.toJson(writer, value_.c_latitude)
        writer.name("c_longitude")
        doubleAdapter.toJson(writer, value_.c_longitude)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("state_code")
        nullableStringAdapter.toJson(writer, value_.state_code)
        writer.endObject()
    }
}
