/*
 * Reads and writes ShippingPromotionsItem as a JSON object of five nullable string keys, using one
 * shared string adapter. fromJson tracks seen keys in mask0. With all five present it calls the
 * constructor directly; otherwise the cached default-argument constructor gives absent keys their
 * null defaults. toJson writes all five keys in fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ShippingPromotionsItem].
 */
class ShippingPromotionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPromotionsItem>() {

  /**
   * Each name's position in this list is its when branch index and its mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("promotion_name", "_type", "link",
      "promotion_id", "callout_msg")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "promotionName")

  /**
   * The capacity of 44 equals the length of the finished string.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShippingPromotionsItem").append(')') }

  /**
   * Looked up by reflection on the first partial object and then reused; volatile so other threads
   * see the cached value.
   */
  @Volatile
  private var constructorRef:
      Constructor<ShippingPromotionsItem>? =
      null

  override fun fromJson(reader: JsonReader): ShippingPromotionsItem {
    var promotionName: String? = null
    var type: String? = null
    var link: String? = null
    var promotionId: String? = null
    var calloutMsg: String? = null
    // Example: if only link and promotion_id are present, bits 2 and 3 are cleared, giving
    // 0xfffffff3; the other three fields then take their null defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          promotionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          promotionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          calloutMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were seen, explicit
    // nulls included.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ShippingPromotionsItem(
          promotionName,
          type,
          link,
          promotionId,
          calloutMsg
      )
    } else {
      // The parameter types must match the synthetic constructor: five strings, the int mask, then
      // the marker. Any mismatch throws NoSuchMethodException.
      val localConstructor: Constructor<ShippingPromotionsItem> =
          this.constructorRef ?:
          ShippingPromotionsItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          promotionName,
          type,
          link,
          promotionId,
          calloutMsg,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null item instead of writing JSON null; wrapping the adapter with nullSafe handles
   * that case.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingPromotionsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("promotion_name")
    nullableStringAdapter.toJson(writer, value_.promotionName)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("promotion_id")
    nullableStringAdapter.toJson(writer, value_.promotionId)
    writer.name("callout_msg")
    nullableStringAdapter.toJson(writer, value_.calloutMsg)
    writer.endObject()
  }
}
