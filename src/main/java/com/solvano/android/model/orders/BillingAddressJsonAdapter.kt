/*
 * Converts BillingAddress to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed name table, reads every value as a nullable string and records in a bit mask which keys
 * appeared. toJson writes all eleven keys in table order. When every key was seen, fromJson calls
 * the constructor directly. Otherwise it uses a cached default-arguments constructor and passes it
 * the mask, so absent properties keep their defaults.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillingAddressJsonAdapter(moshi: Moshi) : JsonAdapter<BillingAddress>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson must stay
   * in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_code", "full_name", "city", "_type",
      "last_name", "id", "first_name", "address1", "state_code", "postal_code", "phone")

  /**
   * One String adapter serves all eleven properties, since all of them are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * Resolved on first use by fromJson; volatile makes a stored reference visible to other threads,
   * and threads racing here each look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<BillingAddress>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BillingAddress").append(')')
    }

  override fun fromJson(reader: JsonReader): BillingAddress {
      var countryCode: String? = null
      var fullName: String? = null
      var city: String? = null
      var type: String? = null
      var lastName: String? = null
      var id: String? = null
      var firstName: String? = null
      var address1: String? = null
      var stateCode: String? = null
      var postalCode: String? = null
      var phone: String? = null
      // Starts with all bits set, and each key read clears its own bit, bit n for the name at
      // index n. A duplicate key overwrites the earlier value and clears the same bit again.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          0 -> {
              countryCode = nullableStringAdapter.fromJson(reader)
              // An explicit JSON null still clears the bit, so the property is set to null rather
              // than defaulted.
              mask0 = mask0 and 1.inv()
            }
          1 -> {
              fullName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 2.inv()
            }
          2 -> {
              city = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 4.inv()
            }
          3 -> {
              type = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 8.inv()
            }
          4 -> {
              lastName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 16.inv()
            }
          5 -> {
              id = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 32.inv()
            }
          6 -> {
              firstName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 64.inv()
            }
          7 -> {
              address1 = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 128.inv()
            }
          8 -> {
              stateCode = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 256.inv()
            }
          9 -> {
              postalCode = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 512.inv()
            }
          10 -> {
              phone = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 1024.inv()
            }
        }
      }
      reader.endObject()
      // All eleven properties were present, so no defaults are needed.
      if (mask0 == 0xfffff800.toInt()) {
        return BillingAddress(countryCode, fullName, city, type, lastName, id, firstName, address1,
            stateCode, postalCode, phone)
      } else {
        val localConstructor: Constructor<BillingAddress> = this.constructorRef ?:
            BillingAddress::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }

        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(countryCode, fullName, city, type, lastName, id,
            firstName, address1, stateCode, postalCode, phone, mask0, null)
      }
    }

  override fun toJson(writer: JsonWriter, value: BillingAddress?) {
      if (value == null) {
        // Null input is rejected here; whether null property values are written below depends on
        // the writer's serializeNulls setting.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("country_code")
      nullableStringAdapter.toJson(writer, value.countryCode)
      writer.name("full_name")
      nullableStringAdapter.toJson(writer, value.fullName)
      writer.name("city")
      nullableStringAdapter.toJson(writer, value.city)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value.type)
      writer.name("last_name")
      nullableStringAdapter.toJson(writer, value.lastName)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value.id)
      writer.name("first_name")
      nullableStringAdapter.toJson(writer, value.firstName)
      writer.name("address1")
      nullableStringAdapter.toJson(writer, value.address1)
      writer.name("state_code")
      nullableStringAdapter.toJson(writer, value.stateCode)
      writer.name("postal_code")
      nullableStringAdapter.toJson(writer, value.postalCode)
      writer.name("phone")
      nullableStringAdapter.toJson(writer, value.phone)
      writer.endObject()
    }
}
