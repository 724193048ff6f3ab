/*
 * Converts CouponItemsItem to and from a JSON object with five known keys. fromJson reads keys in
 * any order and notes each one it finds in a bitmask. It then builds the object through the plain
 * constructor, or, if any key was missing, through a reflected default-argument constructor cached
 * in constructorRef.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CouponItemsItem?>() {
  /**
   * selectName returns a name's index in this list, so this order fixes the when branches 0 to 4
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "code",
      "status_code", "_type", "coupon_item_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "valid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing here only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CouponItemsItem>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("CouponItemsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): CouponItemsItem {
    var valid: Boolean? = null
    var code: String? = null
    var statusCode: String? = null
    var type: String? = null
    var couponItemId: String? = null
    // Starts with all bits set; reading a key clears its bit (1, 2, 4, 8, 16), even when the value
    // read is JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          valid = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          statusCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          couponItemId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
      }
    }
    reader.endObject()
    // Clearing all five bits leaves 0xffffffe0, which means every key was present. If only code
    // arrived, mask0 is 0xfffffffd, and the reflected path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      return CouponItemsItem(
        valid = valid,
        code = code,
        statusCode = statusCode,
        type = type,
        couponItemId = couponItemId
      )
    }

    // The trailing Int parameter receives mask0, whose set bits mark the parameters that fall back
    // to their defaults; the marker slot receives null.
    val localConstructor = constructorRef ?:
        CouponItemsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
      constructorRef = it
    }
    return localConstructor.newInstance(valid, code, statusCode, type, couponItemId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: CouponItemsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    nullableBooleanAdapter.toJson(writer, value_.valid)

    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("status_code")
    nullableStringAdapter.toJson(writer, value_.statusCode)

    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("coupon_item_id")
    nullableStringAdapter.toJson(writer, value_.couponItemId)

    writer.endObject()
  }
}
