/*
 * Converts PaymentCard objects to and from a JSON object with six optional fields through Moshi.
 * Reading matches each name against a fixed options table, decodes the value with a shared
 * nullable adapter, clears that field's bit in a mask, and skips unknown names. Once the object
 * closes, the mask chooses between the plain constructor and a cached reflective one that fills
 * absent fields with defaults. Writing emits all six names in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PaymentCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentCard>() {
  /**
   * Option indices 0 to 5 follow this order and must match the branches in fromJson and the mask
   * bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number",
      "expirationYear", "securityCode", "expirationMonth", "holder", "cardType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  /**
   * Uses the boxed Integer type, so a JSON null decodes to null instead of failing as a primitive
   * int adapter would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expirationYear")

  @Volatile
  private var constructorRef: Constructor<PaymentCard>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PaymentCard").append(')') }

  override fun fromJson(reader: JsonReader): PaymentCard {
    var number: String? = null

    var expirationYear: Int? = null

    var securityCode: String? = null

    var expirationMonth: Int? = null

    var holder: String? = null

    var cardType: String? = null

    reader.beginObject()
    // All bits set means every field is still missing, and each branch clears bit n for option n.
    // For example, reading only number and holder leaves 0xffffffee.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          expirationYear = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          securityCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expirationMonth = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          holder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cardType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all six low bits are cleared is the plain constructor used, meaning every name
    // appeared, even with an explicit null.
    if (mask0 == 0xffffffc0.toInt()) {
      return PaymentCard(
          number = number,
          expirationYear = expirationYear,
          securityCode = securityCode,
          expirationMonth = expirationMonth,
          holder = holder,
          cardType = cardType
      )
    } else {
      // The constructor is looked up once and cached. The trailing int and marker parameters
      // belong to Kotlin's synthetic default-argument constructor, which uses the declared default
      // for each parameter whose mask bit is still set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PaymentCard> = this.constructorRef ?:
          PaymentCard::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          number,
          expirationYear,
          securityCode,
          expirationMonth,
          holder,
          cardType,
          mask0,
          null
      )
    }
  }

  /**
   * Every name is written, even when its value is null; whether nulls actually appear depends on
   * the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    nullableStringAdapter.toJson(writer, value_.number)

    writer.name("expirationYear")
    nullableIntAdapter.toJson(writer, value_.expirationYear)

    writer.name("securityCode")
    nullableStringAdapter.toJson(writer, value_.securityCode)

    writer.name("expirationMonth")
    nullableIntAdapter.toJson(writer, value_.expirationMonth)

    writer.name("holder")
    nullableStringAdapter.toJson(writer, value_.holder)

    writer.name("cardType")
    nullableStringAdapter.toJson(writer, value_.cardType)

    writer.endObject()
  }
}
