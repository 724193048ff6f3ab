/*
 * Turns a CouponBody into a JSON object with one "code" key, and turns that object back into a
 * CouponBody. fromJson records in mask0 whether "code" appeared. If it did, fromJson calls the
 * constructor directly; if not, it calls Kotlin's default-argument constructor, which it finds by
 * reflection and caches in constructorRef.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CouponBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CouponBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  /**
   * The constructor is looked up once and then reused. Volatile lets other threads see the stored
   * value, and two threads that race here both store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CouponBody>? = null

  /**
   * The capacity of 32 is the label's length: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CouponBody").append(')') }

  override fun fromJson(reader: JsonReader): CouponBody? {
    var code: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts with every bit set, and reading "code" clears bit 0, so -2 means the key was
    // present. Otherwise -1 is passed on, and its set bit 0 makes code take its default.
    if (mask0 == -2) {
      return CouponBody(
        code = code
      )
    }
    val localConstructor: Constructor<CouponBody> = this.constructorRef ?:
        CouponBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      code,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CouponBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
