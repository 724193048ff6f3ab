/*
 * Converts LargeItem to and from JSON with Moshi, reading the alt, httpsURL and title keys in any
 * order and skipping all others. A bit mask records which keys appeared and decides whether the
 * plain constructor or the default-filling one builds the result. toJson writes all three keys in
 * a fixed order through one shared String adapter.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LargeItemJsonAdapter(moshi: Moshi) : JsonAdapter<LargeItem>() {
  /**
   * Indices 0–2 from this order select both the when branch and the mask bit for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "httpsURL", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alt")

  @Volatile
  private var constructorRef: Constructor<LargeItem>? = null

  /**
   * 31 equals the length of "GeneratedJsonAdapter(LargeItem)".
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LargeItem").append(')')
    }

  override fun fromJson(reader: JsonReader): LargeItem {
    var alt: String? = null
    var httpsURL: String? = null
    var title: String? = null
    // A set bit marks a missing key. Reading a key clears its bit even when the value is null, and
    // a repeated key keeps the last value read.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          alt = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          httpsURL = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 are clear, so every key was seen.
    if (mask == 0xfffffff8.toInt()) {
      return LargeItem(
        alt = alt,
        httpsURL = httpsURL,
        title = title
      )
    }
    // Otherwise the mask-taking constructor, cached after its first reflective lookup, supplies
    // defaults. For example, reading only title gives 0xfffffffb, so alt and httpsURL fall back to
    // their defaults.
    val localConstructor: Constructor<LargeItem> = constructorRef ?:
        LargeItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      alt,
      httpsURL,
      title,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LargeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.name("httpsURL")
    nullableStringAdapter.toJson(writer, value_.httpsURL)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
