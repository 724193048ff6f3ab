/*
 * Maps RegisteredStore to and from a JSON object with "code" and "name", sharing one nullable
 * String adapter between them. fromJson clears bit 0 or 1 of mask0 as each name is read and skips
 * unknown names. When both were read, it calls the primary constructor. Otherwise it calls a
 * cached mask-taking constructor so that any missing property takes its default. toJson always
 * writes code and then name.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisteredStoreJsonAdapter(moshi: Moshi) : JsonAdapter<RegisteredStore>() {
  /**
   * The index of each name here is both its when branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  @Volatile
  private var constructorRef: Constructor<RegisteredStore>? = null

  /**
   * 37 is the length of "GeneratedJsonAdapter(RegisteredStore)", which is 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RegisteredStore").append(')') }

  override fun fromJson(reader: JsonReader): RegisteredStore? {
    var code: String? = null
    var name: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = nullableStringAdapter.fromJson(reader)
          // An explicit null still clears the bit, so null is kept rather than defaulted.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC means bits 0 and 1 are both cleared. For example, {"code":"A1"} leaves
    // 0xFFFFFFFE, so the else branch runs and name takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      RegisteredStore(
          code = code,
          name = name
      )
    } else {
      // The parameter types must match code and name in order, followed by the int mask and the
      // marker. The constructor is cached after the first miss.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisteredStore> = this.constructorRef ?:
          RegisteredStore::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          code,
          name,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisteredStore?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Whether a null code or name appears in the output depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)

    writer.endObject()
  }
}
