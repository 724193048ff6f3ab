/*
 * Converts ShippingAddressBody to and from JSON with Moshi. fromJson accepts keys in any order,
 * keeps each value in a local and clears one bit of a mask for each key it sees. If all keys
 * appeared, it calls the ordinary constructor. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, which is looked up once and cached, so missing keys get their
 * declared defaults. toJson writes all twelve keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class ShippingAddressBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShippingAddressBody>() {
  /**
   * The index of each name here is both its branch number in fromJson and its bit in mask0, so
   * reordering or adding names means updating both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "city", "address2",
      "address1", "first_name", "last_name", "c_addressType", "phone", "c_latitude", "c_longitude",
      "state_code", "postal_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country_code")

  /**
   * javaObjectType asks for the boxed Double type, so a JSON null can come back as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "c_latitude")

  @Volatile
  private var constructorRef: Constructor<ShippingAddressBody>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShippingAddressBody").append(')') }

  public override fun fromJson(reader: JsonReader): ShippingAddressBody? {
    var countryCode: String? = null
    var city: String? = null
    var address2: String? = null
    var address1: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var cAddressType: String? = null
    var phone: String? = null
    var cLatitude: Double? = null
    var cLongitude: Double? = null
    var stateCode: String? = null
    var postalCode: String? = null
    // Starts with all bits set; bit n stays set only if option n never appeared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value was JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          address2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          address1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cAddressType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cLatitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cLongitude = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          stateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          postalCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown keys are dropped together with their value, whatever its shape, so extra
          // fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 has the low twelve bits cleared, which happens only when every key was read; an
    // object holding only city leaves 0xfffffffd and fails this test.
    if (mask0 == 0xfffff000.toInt()) {
      return ShippingAddressBody(
        country_code = countryCode,
        city = city,
        address2 = address2,
        address1 = address1,
        first_name = firstName,
        last_name = lastName,
        c_addressType = cAddressType,
        phone = phone,
        c_latitude = cLatitude,
        c_longitude = cLongitude,
        state_code = stateCode,
        postal_code = postalCode,
      )
    } else {
      // The parameter list is the twelve property types, then an int mask and the marker type,
      // which is the signature of Kotlin's synthetic constructor that fills in defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShippingAddressBody> = this.constructorRef ?:
          ShippingAddressBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In the city-only example, every bit except bit 1 stays set, so eleven properties take
      // their default of null; the final null fills the marker slot.
      return localConstructor.newInstance(
          countryCode,
          city,
          address2,
          address1,
          firstName,
          lastName,
          cAddressType,
          phone,
          cLatitude,
          cLongitude,
          stateCode,
          postalCode,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null; wrapping the adapter with
   * nullSafe() changes that.
   */
  public override fun toJson(writer: JsonWriter, value_: ShippingAddressBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed on; the writer's serializeNulls setting decides whether
    // those pairs appear in the output.
    writer.beginObject()
    writer.name("country_code")
    nullableStringAdapter.toJson(writer, value_.country_code)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("address2")
    nullableStringAdapter.toJson(writer, value_.address2)
    writer.name("address1")
    nullableStringAdapter.toJson(writer, value_.address1)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.first_name)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.last_name)
    writer.name("c_addressType")
    nullableStringAdapter.toJson(writer, value_.c_addressType)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("c_latitude")
    nullableDoubleAdapter.toJson(writer, value_.c_latitude)
    writer.name("c_longitude")
    nullableDoubleAdapter.toJson(writer, value_.c_longitude)
    writer.name("state_code")
    nullableStringAdapter.toJson(writer, value_.state_code)
    writer.name("postal_code")
    nullableStringAdapter.toJson(writer, value_.postal_code)
    writer.endObject()
  }
}
