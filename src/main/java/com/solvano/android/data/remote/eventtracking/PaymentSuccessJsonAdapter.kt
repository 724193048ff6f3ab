/*
 * Converts PaymentSuccess objects to and from JSON objects with six nullable string keys. fromJson
 * matches each key against a fixed options table and stores its value in a local. It also clears
 * one mask bit for each key it finds. If every key was present it calls the constructor directly;
 * otherwise it calls the reflective defaults constructor, which is cached in constructorRef.
 * toJson writes the same six keys in the same order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [PaymentSuccess].
 */
class PaymentSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentSuccess>() {
  /**
   * Positions in this table are the indices tested in the when of fromJson, so reordering the
   * names changes which variable each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("RazorPay_OrderId", "Payment_Id",
      "Order_Number", "Payment_Signature", "User_Basket_Id", "Payment_Status")

  /**
   * One adapter is reused for all six string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "RazorPay_OrderId")

  /**
   * Filled on the first partial object. Volatile, so other threads see the cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentSuccess>? = null

  /**
   * 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PaymentSuccess").append(')') }

  override fun fromJson(reader: JsonReader): PaymentSuccess {
    var razorPay_OrderId: String? = null
    var payment_Id: String? = null
    var order_Number: String? = null
    var payment_Signature: String? = null
    var user_Basket_Id: String? = null
    var payment_Status: String? = null
    // Starts with every bit set, and bit i is cleared when key i is read, so the bits still set
    // mark absent keys. A repeated key overwrites its variable and clears a bit that is already
    // clear.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          razorPay_OrderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          payment_Id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          order_Number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          payment_Signature = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          user_Basket_Id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          payment_Status = nullableStringAdapter.fromJson(reader)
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
    // True only when all six low bits are clear, meaning every key was seen. Example: with only
    // Payment_Id and Payment_Status, the mask is 0xffffffdd and the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      return PaymentSuccess(
          RazorPay_OrderId = razorPay_OrderId,
          Payment_Id = payment_Id,
          Order_Number = order_Number,
          Payment_Signature = payment_Signature,
          User_Basket_Id = user_Basket_Id,
          Payment_Status = payment_Status
      )
    } else {
      // The synthetic constructor takes the six values, the mask and a marker. For each bit still
      // set, it uses that parameter's default, so absent keys get the class defaults instead of
      // the null held in the local.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<PaymentSuccess> = this.constructorRef ?:
          PaymentSuccess::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          razorPay_OrderId,
          payment_Id,
          order_Number,
          payment_Signature,
          user_Basket_Id,
          payment_Status,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all six names every time. Whether a null value and its name reach the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PaymentSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("RazorPay_OrderId")
    nullableStringAdapter.toJson(writer, value_.RazorPay_OrderId)
    writer.name("Payment_Id")
    nullableStringAdapter.toJson(writer, value_.Payment_Id)
    writer.name("Order_Number")
    nullableStringAdapter.toJson(writer, value_.Order_Number)
    writer.name("Payment_Signature")
    nullableStringAdapter.toJson(writer, value_.Payment_Signature)
    writer.name("User_Basket_Id")
    nullableStringAdapter.toJson(writer, value_.User_Basket_Id)
    writer.name("Payment_Status")
    nullableStringAdapter.toJson(writer, value_.Payment_Status)
    writer.endObject()
  }
}
