/*
 * Converts CustomerInfo to and from a JSON object with the keys "_type", "customer_id" and
 * "email". All three keys are read and written through one shared nullable String adapter.
 * fromJson records in a bit mask which keys appeared. It then builds the object with the plain
 * constructor if all three appeared, or else with a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerInfo>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the 0, 1 and
   * 2 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "customer_id", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CustomerInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerInfo").append(')') }

  override fun fromJson(reader: JsonReader): CustomerInfo? {
    var type: String? = null
    var customer_id: String? = null
    var email: String? = null
    // Starts with every bit set. Reading key i clears bit i, so a duplicate key overwrites the
    // value but leaves the mask unchanged.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000001.inv()
        }
        1 -> {
          customer_id = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000002.inv()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when bits 0 to 2 are all cleared, meaning every key appeared. For example,
    // JSON with only "email" leaves 0xfffffffb, so type and customer_id fall to the defaults
    // constructor.
    if (_mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor
      return CustomerInfo(
          type,
          customer_id,
          email
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<CustomerInfo> = this.constructorRef ?:
        CustomerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        customer_id,
        email,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
    if (value_ == null) {
      // toJson throws rather than writing a JSON null for the whole object.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
