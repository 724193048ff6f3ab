/*
 * Reads and writes Points as a JSON object with one "redeemable" key, and passes its value to the
 * Moshi adapter for Redeemable. It follows the same mask scheme as the other adapters: one bit per
 * field, the plain constructor when every key was read, and otherwise a reflective defaults
 * constructor cached in constructorRef.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointsJsonAdapter(moshi: Moshi) : JsonAdapter<Points>() {
  /**
   * Volatile so that a constructor found on one thread is seen by others; concurrent first lookups
   * may each store one.
   */
  @Volatile
  private var constructorRef: Constructor<Points>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("redeemable")

  private val nullableRedeemableAdapter: JsonAdapter<Redeemable?> =
      moshi.adapter(Redeemable::class.java, emptySet(), "redeemable")

  /**
   * Capacity 28 equals the exact output length: 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Points").append(')')
  }

  override fun fromJson(reader: JsonReader): Points {
    reader.beginObject()
    var redeemable: Redeemable? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          redeemable = nullableRedeemableAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present in the JSON.
    if (mask0 == -2) {
      return Points(
        redeemable
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<Points> =
          this.constructorRef ?: Points::class.java.getDeclaredConstructor(Redeemable::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        redeemable,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Points?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("redeemable")
    nullableRedeemableAdapter.toJson(writer, value_.redeemable)
    writer.endObject()
  }
}
