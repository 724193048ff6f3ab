/*
 * Maps CustomerBody to and from a JSON object keyed "customer_no" and "email". fromJson tracks
 * which keys are present in mask0 and chooses between the direct constructor and the cached
 * reflective default-argument one. toJson writes both names, customer_no first.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer_no", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customer_no")

  @Volatile
  private var constructorRef: Constructor<CustomerBody>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CustomerBody").append(')') }

  override fun fromJson(reader: JsonReader): CustomerBody? {
    var customer_no: String? = null
    var email: String? = null
    var mask0 = -1
    reader.beginObject()
    // A repeated key overwrites the earlier value. Keys not in options are skipped, name and then
    // value, which keeps the reader aligned on the next name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customer_no = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading both fields gives -1 & ~1 & ~2 = -4. With only "email" present, mask0 is -3, so bit
    // 0 stays set and customer_no falls back to its default.
    if (mask0 == -4) {
      return CustomerBody(
        customer_no = customer_no,
        email = email
      )
    }
    val localConstructor: Constructor<CustomerBody> = this.constructorRef ?:
        CustomerBody::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
      customer_no,
      email,
      mask0,
      null
    )
  }

  /**
   * A null property is written through the nullable adapter; whether its name is kept then depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CustomerBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_no")
    nullableStringAdapter.toJson(writer, value_.customer_no)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
