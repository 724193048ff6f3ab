/*
 * Reads and writes ProceedToPaymentNew as a JSON object with seven nullable string keys and a
 * nullable Product_Item list. fromJson matches each key against options, decodes it with the
 * shared string or list adapter, and clears that key's bit in mask0. If every key appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's defaults constructor, which is found
 * by reflection and cached in constructorRef, so absent keys take the class defaults. toJson
 * writes all eight keys in options order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProceedToPaymentNewJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProceedToPaymentNew>() {
  /**
   * A key's index here is both its when branch in fromJson and its bit, 1 shl index, in mask0:
   * Coupon is 0 and bit 1, and Product_Item is 7 and bit 128.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Coupon",
      "Delivery_Charges", "Cart_Values", "Loyalty", "Total_Amount", "Total_Saving",
      "User_Basket_Id", "Product_Item")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Coupon")

  /**
   * Parameterized as List<ProceedToPaymentNewItem> so that each element goes through that type's
   * adapter.
   */
  private val nullableListOfProceedToPaymentNewItemAdapter:
      JsonAdapter<List<ProceedToPaymentNewItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProceedToPaymentNewItem::class.java),
      emptySet(), "Product_Item")

  @Volatile
  private var constructorRef: Constructor<ProceedToPaymentNew>? = null

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ProceedToPaymentNew").append(')') }

  override fun fromJson(reader: JsonReader): ProceedToPaymentNew {
    var coupon: String? = null
    var Delivery_Charges: String? = null
    var Cart_Values: String? = null
    var loyalty: String? = null
    var Total_Amount: String? = null
    var Total_Saving: String? = null
    var User_Basket_Id: String? = null
    var Product_Item: List<ProceedToPaymentNewItem>? = null
    // All bits are set at first; reading a key clears its bit, and a repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          coupon = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          Delivery_Charges = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          Cart_Values = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          loyalty = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          Total_Amount = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          Total_Saving = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          User_Basket_Id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          Product_Item = this.nullableListOfProceedToPaymentNewItemAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // Keys outside options give -1, and skipping both the name and the value keeps the
          // reader in step.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 has only the low eight bits clear, so every key appeared, even if its value was null.
    // If just Coupon and Product_Item arrive, mask0 is -130, and its low byte 126 marks the six
    // other parameters for defaults.
    if (mask0 == -256) {
      return ProceedToPaymentNew(
        coupon, Delivery_Charges, Cart_Values, loyalty,
        Total_Amount, Total_Saving, User_Basket_Id, Product_Item
      )
    } else {
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
        // Eight value slots, then the int mask whose set bits choose defaults, then the marker,
        // which is passed as null.
        localConstructor = ProceedToPaymentNew::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(coupon,
          Delivery_Charges, Cart_Values, loyalty, Total_Amount, Total_Saving,
          User_Basket_Id, Product_Item, mask0, null)
    }
  }

  /**
   * Null fields go through the adapters too; whether such a pair appears in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProceedToPaymentNew?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Coupon")
    this.nullableStringAdapter.toJson(writer, value_.Coupon)
    writer.name("Delivery_Charges")
    this.nullableStringAdapter.toJson(writer, value_.Delivery_Charges)
    writer.name("Cart_Values")
    this.nullableStringAdapter.toJson(writer, value_.Cart_Values)
    writer.name("Loyalty")
    this.nullableStringAdapter.toJson(writer, value_.Loyalty)
    writer.name("Total_Amount")
    this.nullableStringAdapter.toJson(writer, value_.Total_Amount)
    writer.name("Total_Saving")
    this.nullableStringAdapter.toJson(writer, value_.Total_Saving)
    writer.name("User_Basket_Id")
    this.nullableStringAdapter.toJson(writer, value_.User_Basket_Id)
    writer.name("Product_Item")
    this.nullableListOfProceedToPaymentNewItemAdapter.toJson(writer, value_.Product_Item)
    writer.endObject()
  }
}
