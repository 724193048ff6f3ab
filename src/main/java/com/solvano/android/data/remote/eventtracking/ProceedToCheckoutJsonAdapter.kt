/*
 * Reads and writes ProceedToCheckout as a JSON object through Moshi. fromJson takes keys in any
 * order and records in a bit mask which ones appeared. It then calls the plain constructor when
 * all three appeared, or a cached reflective default-arguments constructor otherwise. toJson
 * writes all three keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProceedToCheckoutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProceedToCheckout>() {
  /**
   * selectName returns the index in this list, so the order must match the numbered branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Total_Amount", "User_Basket_Id",
      "Payment_Failed")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "Total_Amount")

  @Volatile
  private var constructorRef: Constructor<ProceedToCheckout>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProceedToCheckout)"

  override fun fromJson(reader: JsonReader): ProceedToCheckout {
    var totalAmount: String? = null
    var userBasketId: String? = null
    var paymentFailed: String? = null
    // All bits start set, and reading a key clears its bit (0 Total_Amount, 1 User_Basket_Id, 2
    // Payment_Failed). Any bit still set makes the constructor use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          totalAmount = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userBasketId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          paymentFailed = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unknown key's whole value, nested objects included, so parsing resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -1 with bits 0 to 2 cleared only when all three keys were read. A key sent
    // as JSON null still counts as read.
    return if (mask0 == 0xfffffff8.toInt()) {
      ProceedToCheckout(
        Total_Amount = totalAmount,
        User_Basket_Id = userBasketId,
        Payment_Failed = paymentFailed
      )
    } else {
      // For example, sending only Total_Amount leaves 0xfffffffe, so bits 1 and 2 pick the
      // defaults. The lookup is cached in constructorRef, and threads racing here at worst repeat
      // it.
      val localConstructor: Constructor<ProceedToCheckout> = this.constructorRef ?:
          ProceedToCheckout::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          totalAmount,
          userBasketId,
          paymentFailed,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProceedToCheckout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Total_Amount")
    nullableStringAdapter.toJson(writer, value_.Total_Amount)
    writer.name("User_Basket_Id")
    nullableStringAdapter.toJson(writer, value_.User_Basket_Id)
    writer.name("Payment_Failed")
    nullableStringAdapter.toJson(writer, value_.Payment_Failed)
    writer.endObject()
  }
}
