/*
 * Converts ShippingPromotionsItem to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against options, stores its value and clears the matching bit in
 * mask0. The remaining bits decide between the plain constructor, used when every key was seen,
 * and a cached reflective defaults constructor. The order of names in options, the when indices
 * and the bit positions have to stay in step.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingPromotionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPromotionsItem>() {
  public override fun fromJson(reader: JsonReader): ShippingPromotionsItem {
    var promotionName: String? = null
    var type: String? = null
    var link: String? = null
    var promotionId: String? = null
    var calloutMsg: String? = null
    // All bits begin set, and any bit left set after the loop marks an absent key whose parameter
    // the defaults constructor fills with its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not listed in options return -1 and are skipped; when a key repeats, the later value
      // replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          promotionName = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u).inv()
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          promotionId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          calloutMsg = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 and clearing bits 0 to 4 gives 0xffffffe0, so this is true only when all
    // five keys were present, even as null.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ShippingPromotionsItem(
          promotionName = promotionName,
          type = type,
          link = link,
          promotionId = promotionId,
          calloutMsg = calloutMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RestrictedApi")
      val localConstructor = this.constructorRef ?:
          ShippingPromotionsItem::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // mask0 marks which arguments get defaults, and the final null occupies the marker
      // parameter.
      localConstructor.newInstance(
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

  public override fun toJson(writer: JsonWriter, value_: ShippingPromotionsItem?) {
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

  /**
   * Capacity 44 is the exact length: a 21-character prefix, the 22-character type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(
      capacity = 44
  ) {
    append("GeneratedJsonAdapter(").append("ShippingPromotionsItem").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("promotion_name", "_type", "link",
      "promotion_id", "callout_msg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "promotionName")

  /**
   * Volatile so a constructor cached by one thread becomes visible to others, and later calls
   * reuse it instead of looking it up again.
   */
  @Volatile
  private var constructorRef: Constructor<ShippingPromotionsItem>? = null
}
