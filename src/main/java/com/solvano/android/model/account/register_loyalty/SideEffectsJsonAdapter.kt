/*
 * Maps SideEffects to and from a JSON object whose effect key holds an array of arbitrary values.
 * fromJson skips unknown keys and notes in bit 0 of a mask whether effect appeared. It then
 * constructs the object directly or through the cached Kotlin defaults constructor. toJson writes
 * the list back through the same list adapter.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SideEffectsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SideEffects>() {
  private val options: JsonReader.Options = JsonReader.Options.of("effect")

  /**
   * Built for List<Any>, so Moshi's Object adapter decodes each element as a map, list, string,
   * Double, boolean or null.
   */
  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "effect")

  @Volatile
  private var constructorRef: Constructor<SideEffects>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SideEffects").append(')')
      }

  override fun fromJson(reader: JsonReader): SideEffects {
    var effect: List<Any?>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // .effect
          effect = nullableListOfNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when effect was present; an empty array also counts as
    // present.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SideEffects(
          effect = effect
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SideEffects> =
          this.constructorRef ?:
          SideEffects::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask is passed unchanged, so the constructor substitutes the default for effect when
      // its bit is still set.
      return localConstructor.newInstance(
          effect,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SideEffects?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("effect")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.effect)
    writer.endObject()
  }
}
