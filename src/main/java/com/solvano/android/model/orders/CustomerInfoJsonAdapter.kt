/*
 * Maps CustomerInfo to and from a JSON object, with one String adapter for all five fields.
 * fromJson clears one bit per key it meets and skips unknown keys. It uses the direct constructor
 * only when all keys appeared; otherwise it calls a cached reflected constructor that applies
 * defaults. toJson always writes the keys in one fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerInfo?>() {
  /**
   * The position of each name here is the index that selectName returns and that the when branches
   * below match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer_no", "_type",
      "customer_name", "customer_id", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerNo")

  @Volatile
  private var constructorRef: Constructor<CustomerInfo>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CustomerInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): CustomerInfo {
    var customerNo: String? = null
    var type: String? = null
    var customerName: String? = null
    var customerId: String? = null
    var email: String? = null
    // Starts at -1 (all bits set). Each branch clears bit 1, 2, 4, 8 or 16, so the low five bits
    // record which keys were absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
        0 -> {
          customerNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // For example, JSON with only customer_no and email gives a mask of 0xffffffee, not
    // 0xffffffe0, so the code takes the constructor lookup below.
    if (mask0 == 0xffffffe0.toInt()) {
      return CustomerInfo(
        customerNo = customerNo,
        type = type,
        customerName = customerName,
        customerId = customerId,
        email = email
      )
    }

    // The lookup matches five Strings, the Int mask and the marker type, and its result is stored
    // for later calls.
    val localConstructor = constructorRef ?:
        CustomerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
      constructorRef = it
    }
    return localConstructor.newInstance(customerNo, type, customerName, customerId, email, mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: CustomerInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each field is written even when null; whether null entries appear in the output depends on
    // the writer's serializeNulls setting.
    writer.name("customer_no")
    nullableStringAdapter.toJson(writer, value_.customerNo)

    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value_.customerName)

    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.endObject()
  }
}
