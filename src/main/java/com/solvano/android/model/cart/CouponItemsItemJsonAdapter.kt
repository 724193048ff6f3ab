/*
 * Reads and writes CouponItemsItem as a JSON object with five keys. fromJson matches each name by
 * index against options, stores its value and clears that property's bit in mask0; it skips
 * unknown names. A fully cleared mask uses the plain constructor; otherwise the cached reflective
 * default-argument constructor fills in the missing properties. toJson writes all five names in a
 * fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponItemsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CouponItemsItem>() {
  /**
   * The index order here must match the when branches below. Reordering the names without the
   * branches would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "code", "status_code",
      "_type", "coupon_item_id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "valid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<CouponItemsItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CouponItemsItem").append(')') }

  override fun fromJson(reader: JsonReader): CouponItemsItem? {
    var valid: Boolean? = null
    var code: String? = null
    var statusCode: String? = null
    var type: String? = null
    var couponItemId: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property counts as given and is
          // passed as null rather than defaulted.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is ~31, meaning all five low bits are cleared. Example: a body with only "valid" and
    // "code" leaves mask0 = -1 & ~1 & ~2 = -4. The branch is skipped, and -4 goes to the
    // reflective constructor, where set bits 2 to 4 make statusCode, type and couponItemId take
    // their defaults.
    if (mask0 == -32) {
      return CouponItemsItem(
        valid = valid,
        code = code,
        statusCode = statusCode,
        type = type,
        couponItemId = couponItemId
      )
    }
    val localConstructor: Constructor<CouponItemsItem> = this.constructorRef ?:
        CouponItemsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Arguments follow the constructor's parameter order: the five values, then the mask, then
    // null for the marker parameter.
    return localConstructor.newInstance(
      valid,
      code,
      statusCode,
      type,
      couponItemId,
      mask0,
      null
    )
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
