/*
 * Reads and writes Sales as a JSON object keyed decimalPrice, formatted, currency and value. One
 * nullable String adapter is shared by the three text fields, and a nullable Int adapter handles
 * value. fromJson clears one mask bit for each known key it reads and skips every other key.
 * toJson writes all four names in a fixed order, and the writer's null handling decides whether
 * null values appear.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SalesJsonAdapter(moshi: Moshi) : JsonAdapter<Sales>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("decimalPrice", "formatted", "currency", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "decimalPrice")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<Sales>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Sales").append(')') }

  override fun fromJson(reader: JsonReader): Sales {
    var decimalPrice: String? = null
    var formatted: String? = null
    var currency: String? = null
    var value: Int? = null
    // Starts with every bit set; bits 0 to 3 are cleared as decimalPrice, formatted, currency and
    // value are read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          decimalPrice = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          formatted = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          value = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means all four low bits are clear, so every key was present. With only formatted and
    // value seen, mask0 is -1 and ~2 and ~8 = -11, which takes the constructor path below.
    if (mask0 == -16) {
      return Sales(
        decimalPrice = decimalPrice,
        formatted = formatted,
        currency = currency,
        value = value
      )
    }
    // The defaults-taking constructor is looked up once and cached in a volatile field, and a race
    // only repeats the lookup. Bits still set in mask0 make it apply the null defaults to unseen
    // fields.
    val localConstructor: Constructor<Sales>? = constructorRef
    val constructor: Constructor<Sales> =
        localConstructor ?: Sales::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(decimalPrice, formatted, currency, value, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Sales?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decimalPrice")
    nullableStringAdapter.toJson(writer, value_.decimalPrice)
    writer.name("formatted")
    nullableStringAdapter.toJson(writer, value_.formatted)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
