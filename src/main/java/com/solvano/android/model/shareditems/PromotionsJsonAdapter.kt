/*
 * Converts Promotions to and from a JSON object with a single "any" key, whose value goes through
 * the Moshi adapter for Any? obtained at construction. fromJson records in a bit mask whether the
 * key was seen. If it was, the plain constructor is called; otherwise a reflective constructor
 * that takes the mask is looked up once, cached and used, so the class default fills the missing
 * value. toJson always writes the key.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PromotionsJsonAdapter(moshi: Moshi) : JsonAdapter<Promotions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("any")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "any")

  @Volatile
  private var constructorRef: Constructor<Promotions>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Promotions").append(')') }

  override fun fromJson(reader: JsonReader): Promotions {
    var any: Any? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          any = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared from -1 gives -2, so this holds only when "any" appeared, even with a null
    // value.
    if (mask0 == -2) {
      return Promotions(
        any = any
      )
    }
    val localConstructor: Constructor<Promotions>? = constructorRef
    val constructor: Constructor<Promotions> =
        localConstructor ?: Promotions::class.java.getDeclaredConstructor(Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return constructor.newInstance(any, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Promotions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("any")
    nullableAnyAdapter.toJson(writer, value_.`any`)
    writer.endObject()
  }
}
