/*
 * Converts between JSON and CustomerItemRegister by mapping the keys mobile and registered_on to
 * two nullable string properties through one shared String adapter. Reading clears bit 0 or bit 1
 * of a mask as each key appears. With both keys present the data class constructor is called
 * directly; otherwise a cached, reflectively found defaults constructor receives the mask, so
 * absent properties take their declared null defaults. Writing always emits both keys.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerItemRegisterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerItemRegister>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile", "registered_on")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mobile")

  @Volatile
  private var constructorRef: Constructor<CustomerItemRegister>? = null

  /**
   * Capacity 42 is the exact length of the resulting string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CustomerItemRegister").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerItemRegister? {
    var mobile: String? = null
    var registeredOn: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobile = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          registeredOn = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared. For example, {"mobile":"5"} leaves 0xfffffffe,
    // so the set bit 1 sends registeredOn to its default of null.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CustomerItemRegister(
        mobile = mobile,
        registeredOn = registeredOn
      )
    } else {
      // The signature is the two String properties, then the int mask and the marker, in the data
      // class's parameter order.
      @Suppress("UNCHECKED_CAST", "DEPRECATION_ERROR")
      val localConstructor: Constructor<CustomerItemRegister> = this.constructorRef ?:
          CustomerItemRegister::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        mobile,
        registeredOn,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerItemRegister?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    nullableStringAdapter.toJson(writer, value_.mobile)
    writer.name("registered_on")
    nullableStringAdapter.toJson(writer, value_.registeredOn)
    writer.endObject()
  }
}
