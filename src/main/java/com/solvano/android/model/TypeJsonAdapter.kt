/*
 * Converts Type to and from a JSON object with keys _type, variant and master, reading the two
 * flags through one shared nullable Boolean adapter. fromJson clears one mask bit per key it sees.
 * The mask then decides between the plain constructor and a cached default-argument constructor.
 * Unknown keys are skipped.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Type>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "variant", "master")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "variant")

  @Volatile
  private var constructorRef: Constructor<Type>? = null

  /**
   * A capacity of 26 is exactly the length of "GeneratedJsonAdapter(Type)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Type").append(')')
    }

  override fun fromJson(reader: JsonReader): Type {
    var type: String? = null
    var variant: Boolean? = null
    var master: Boolean? = null
    // Bit 0 is _type, bit 1 variant and bit 2 master. A bit left set tells the constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          variant = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        2 -> {
          master = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when all three keys were read, even if their values were JSON null. Example:
    // {"master":true} leaves 0xfffffffb, so type and variant take their null defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return Type(
        type = type,
        variant = variant,
        master = master
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: Type::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructorRef.newInstance(type, variant, master, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Type?) {
    // Requires a non-null Type. For nullable values, callers wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("variant")
    nullableBooleanAdapter.toJson(writer, value_.variant)
    writer.name("master")
    nullableBooleanAdapter.toJson(writer, value_.master)
    writer.endObject()
  }
}
