/*
 * Converts PromotionLink to and from a JSON object keyed _type, name, promotion_id and
 * callout_msg. fromJson stores each matched value and clears that key's bit in a mask, skipping
 * unknown keys together with their values. The mask then decides whether the constructor is called
 * directly or through a cached reflective one that fills missing fields with defaults. toJson
 * always writes all four keys in one order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionLink>() {
  /**
   * The position of each name is the index selectName returns, so these four must stay in step
   * with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "name", "promotion_id",
      "callout_msg")

  /**
   * This one instance decodes and encodes all four string fields, although it is requested under
   * the name type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<PromotionLink>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PromotionLink").append(')') }

  override fun fromJson(reader: JsonReader): PromotionLink {
    var type: String? = null
    var name: String? = null
    var promotionId: String? = null
    var calloutMsg: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          promotionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          calloutMsg = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff0 only when bits 0 to 3 are all cleared; if callout_msg is missing, bit 3
    // stays set, the mask is 0xfffffff8, and calloutMsg ends up null through its default.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PromotionLink(
        type = type,
        name = name,
        promotionId = promotionId,
        calloutMsg = calloutMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has a pretty complex signature)
      val localConstructor: Constructor<PromotionLink> = this.constructorRef ?:
          PromotionLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter list given to getDeclaredConstructor: four strings, the
      // mask, then null for the marker.
      localConstructor.newInstance(
          type,
          name,
          promotionId,
          calloutMsg,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromotionLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("promotion_id")
    nullableStringAdapter.toJson(writer, value_.promotionId)
    writer.name("callout_msg")
    nullableStringAdapter.toJson(writer, value_.calloutMsg)
    writer.endObject()
  }
}
