/*
 * Reads and writes RegisterLoyaltyBodyData as a JSON object with one "root" key, passing the
 * nested value to Moshi's adapter for Root. mask0 records whether "root" appeared. If it did, the
 * primary constructor is used; otherwise a cached mask-taking constructor applies the Kotlin
 * default.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RegisterLoyaltyBodyDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterLoyaltyBodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("root")

  private val nullableRootAdapter: JsonAdapter<Root?> = moshi.adapter(Root::class.java, emptySet(),
      "root")

  @Volatile
  private var constructorRef: Constructor<RegisterLoyaltyBodyData>? = null

  /**
   * 45 is the length of "GeneratedJsonAdapter(RegisterLoyaltyBodyData)", which is 21 + 23 + 1
   * characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RegisterLoyaltyBodyData").append(')') }

  override fun fromJson(reader: JsonReader): RegisterLoyaltyBodyData? {
    var root: Root? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          root = nullableRootAdapter.fromJson(reader)
          // For {"root": {...}} or {"root": null} this clears bit 0, giving 0xFFFFFFFE, while {}
          // leaves -1.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      RegisterLoyaltyBodyData(
          root = root
      )
    } else {
      // The constructor takes Root, the int mask and the marker, and is cached after the first
      // lookup; it must change if the class gains properties.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterLoyaltyBodyData> = this.constructorRef ?:
          RegisterLoyaltyBodyData::class.java.getDeclaredConstructor(Root::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set bit 0 tells the constructor to use root's default.
      localConstructor.newInstance(
          root,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterLoyaltyBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("root")
    nullableRootAdapter.toJson(writer, value_.root)

    writer.endObject()
  }
}
