/*
 * Converts an OrderPriceAdjustmentsItem to and from a JSON object with snake_case keys using
 * Moshi. fromJson finds each key by its position in the options list and hands the value to one of
 * four shared value adapters. It records in a bitmask which keys appeared, then builds the item
 * either directly or through a cached reflective constructor that fills defaults for the missing
 * keys. toJson writes the same twelve keys in the same order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderPriceAdjustmentsItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPriceAdjustmentsItem>() {
  /**
   * The positions here are what selectName returns, so indexes 0 to 11 must stay in step with the
   * when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_code", "applied_discount",
      "promotion_link", "price", "custom", "_type", "item_text", "price_adjustment_id",
      "promotion_id", "creation_date", "manual", "last_modified")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "couponCode")

  private val nullableAppliedDiscountAdapter: JsonAdapter<AppliedDiscount?> =
      moshi.adapter(AppliedDiscount::class.java, emptySet(), "appliedDiscount")

  /**
   * A boxed Double, so a JSON null or an absent price can be held as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "custom")

  // Cached synthetic constructor that fills in default values for absent properties
  @Volatile
  private var constructorRef: Constructor<OrderPriceAdjustmentsItem>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("OrderPriceAdjustmentsItem").append(')') }

  override fun fromJson(reader: JsonReader): OrderPriceAdjustmentsItem {
    var couponCode: String? = null
    var appliedDiscount: AppliedDiscount? = null
    var promotionLink: String? = null
    var price: Double? = null
    var custom: Boolean? = null
    var type: String? = null
    var itemText: String? = null
    var priceAdjustmentId: String? = null
    var promotionId: String? = null
    var creationDate: String? = null
    var manual: Boolean? = null
    var lastModified: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown key, and that branch skips both the key and its
      // value. A key that appears twice overwrites the earlier value and clears the same bit
      // again.
      when (reader.selectName(options)) {
        0 -> {
          couponCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          appliedDiscount = nullableAppliedDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          promotionLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          custom = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          itemText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          priceAdjustmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          promotionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          creationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          manual = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          lastModified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all twelve low bits of -1 leaves 0xFFFFF000, which is -4096. That means every key
    // was present, even if its value was JSON null, so the plain constructor can take every
    // argument as read.
    if (mask0 == -4096) {
      return OrderPriceAdjustmentsItem(
          couponCode = couponCode,
          appliedDiscount = appliedDiscount,
          promotionLink = promotionLink,
          price = price,
          custom = custom,
          type = type,
          itemText = itemText,
          priceAdjustmentId = priceAdjustmentId,
          promotionId = promotionId,
          creationDate = creationDate,
          manual = manual,
          lastModified = lastModified
      )
    }
    // Otherwise the bits still set mark the missing properties. For example, if only price and
    // custom appear, the mask is -1 & ~0x8 & ~0x10 = -25. The constructor lookup is cached, and
    // concurrent first calls may each look it up and store it.
    val localConstructor: Constructor<OrderPriceAdjustmentsItem> = this.constructorRef
        ?: OrderPriceAdjustmentsItem::class.java.getDeclaredConstructor(String::class.java,
            AppliedDiscount::class.java, String::class.java, Double::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the parameter types above: the twelve properties, then the
    // mask, then null in the marker slot.
    return localConstructor.newInstance(
        couponCode,
        appliedDiscount,
        promotionLink,
        price,
        custom,
        type,
        itemText,
        priceAdjustmentId,
        promotionId,
        creationDate,
        manual,
        lastModified,
        mask0,
        null
    )
  }

  /**
   * Null properties are passed to the value adapters as JSON null. Whether their names stay in the
   * output then depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: OrderPriceAdjustmentsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_code")
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("applied_discount")
    nullableAppliedDiscountAdapter.toJson(writer, value_.appliedDiscount)
    writer.name("promotion_link")
    nullableStringAdapter.toJson(writer, value_.promotionLink)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("custom")
    nullableBooleanAdapter.toJson(writer, value_.custom)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("item_text")
    nullableStringAdapter.toJson(writer, value_.itemText)
    writer.name("price_adjustment_id")
    nullableStringAdapter.toJson(writer, value_.priceAdjustmentId)
    writer.name("promotion_id")
    nullableStringAdapter.toJson(writer, value_.promotionId)
    writer.name("creation_date")
    nullableStringAdapter.toJson(writer, value_.creationDate)
    writer.name("manual")
    nullableBooleanAdapter.toJson(writer, value_.manual)
    writer.name("last_modified")
    nullableStringAdapter.toJson(writer, value_.lastModified)
    writer.endObject()
  }
}
