/*
 * Converts DeliverAddress to and from JSON objects with Moshi, mapping snake_case and
 * underscore-prefixed keys to the class's properties. fromJson reads keys in any order into locals
 * and records in a bitmask which optional properties were present. If all of them were, it calls
 * the constructor directly; if not, it calls a reflected defaults constructor, cached in
 * constructorRef. The JSON keys city and state_code are required and must not be null. toJson
 * writes the object's properties back out in one fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeliverAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliverAddress>() {
  /**
   * The index of each name here is what selectName returns in fromJson, so the order must match
   * the when branches: 0 is country_code and 18 is state_code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "address2",
      "phone", "address1", "_v", "_type", "address_id", "creation_date", "_resource_state",
      "postal_code", "last_modified", "first_name", "last_name", "c_addressType", "preferred",
      "c_latitude", "c_longitude", "city", "state_code")

  /**
   * This one adapter reads and writes all fourteen nullable string properties; the last argument
   * names a property for Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferred")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "cLatitude")

  /**
   * Non-null adapter, used only for city and state_code, so a JSON null for either of them is
   * rejected.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "city")

  /**
   * Holds the reflected defaults constructor after its first lookup, so later reads that lack some
   * keys skip the reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeliverAddress>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DeliverAddress").append(')') }

  /**
   * Throws if city or state_code is missing or null; any other key may be absent or null.
   */
  override fun fromJson(reader: JsonReader): DeliverAddress {
    var countryCode: String? = null
    var address2: String? = null
    var phone: String? = null
    var address1: String? = null
    var v: String? = null
    var type: String? = null
    var addressId: String? = null
    var creationDate: String? = null
    var resourceState: String? = null
    var postalCode: String? = null
    var lastModified: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var cAddressType: String? = null
    var preferred: Boolean? = null
    var cLatitude: Double? = null
    var cLongitude: Double? = null
    var city: String? = null
    var state_code: String? = null
    // Starts with all bits set, and each optional key that is read clears its own bit (0 to 16). A
    // set bit later tells the defaults constructor to use that parameter's default value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          v = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          addressId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          creationDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          resourceState = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          lastModified = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          cAddressType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        14 -> {
          preferred = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0x4000.inv()
        }
        15 -> {
          cLatitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x8000.inv()
        }
        16 -> {
          cLongitude = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0x10000.inv()
        }
        // A present but null city fails here with unexpectedNull, while an absent city fails later
        // with missingProperty; neither case touches the mask.
        17 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
              reader)
        }
        18 -> {
          state_code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state_code",
              "state_code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader in step for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffe0000 means bits 0 to 16 are all clear, so every optional key was present. Example:
    // JSON holding only phone, city and state_code leaves mask as -1 with bit 0x4 cleared
    // (0xFFFFFFFB), so it takes the defaults path below.
    if (mask == 0xfffe0000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return DeliverAddress(
        countryCode = countryCode,
        address2 = address2,
        phone = phone,
        address1 = address1,
        V = v,
        type = type,
        addressId = addressId,
        creationDate = creationDate,
        resourceState = resourceState,
        postalCode = postalCode,
        lastModified = lastModified,
        first_name = firstName,
        last_name = lastName,
        c_addressType = cAddressType,
        preferred = preferred,
        cLatitude = cLatitude,
        cLongitude = cLongitude,
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state_code = state_code ?: throw Util.missingProperty("state_code", "state_code", reader)
      )
    }
    // The parameter list is the 19 properties in declaration order, then the Int mask and the
    // marker type that picks the defaults constructor.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<DeliverAddress> = this.constructorRef ?:
        DeliverAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Boolean::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Two threads on their first call may both do the lookup; each stores an equal
        // constructor.
        this.constructorRef = it }
    // Absent properties arrive as null here, but their set mask bits make the constructor use the
    // declared defaults in their place.
    return localConstructor.newInstance(
      countryCode,
      address2,
      phone,
      address1,
      v,
      type,
      addressId,
      creationDate,
      resourceState,
      postalCode,
      lastModified,
      firstName,
      lastName,
      cAddressType,
      preferred,
      cLatitude,
      cLongitude,
      city ?: throw Util.missingProperty("city", "city", reader),
      state_code ?: throw Util.missingProperty("state_code", "state_code", reader),
      mask,
      null
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: DeliverAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, null ones included; JsonWriter leaves out null values unless
    // serializeNulls is on.
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("address_id")
    nullableStringAdapter.toJson(writer, value_.addressId)
    writer.name("creation_date")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("_resource_state")
    nullableStringAdapter.toJson(writer, value_.resourceState)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postalCode)
    writer.name("last_modified")
    nullableStringAdapter.toJson(writer, value_.lastModified)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("c_addressType")
    nullableStringAdapter.toJson(writer, value_.c_addressType)
    writer.name("preferred")
    nullableBooleanAdapter.toJson(writer, value_.preferred)
    writer.name("c_latitude")
    nullableDoubleAdapter.toJson(writer, value_.cLatitude)
    writer.name("c_longitude")
    nullableDoubleAdapter.toJson(writer, value_.cLongitude)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state_code")
    stringAdapter.toJson(writer, value_.state_code)
    writer.endObject()
  }
}
