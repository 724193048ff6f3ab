/*
 * Reads and writes LargeItem as a JSON object with the keys alt, httpsURL and title, using Moshi,
 * and one nullable String adapter serves all three fields. While reading, each recognised key
 * clears one bit of a mask. If all three keys were seen, the data-class constructor is called
 * directly; otherwise a reflectively found defaults constructor receives the mask, so missing
 * fields take their null defaults. A duplicate key is read again and the last value wins.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LargeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LargeItem>() {
  /**
   * The index of each name here is what selectName returns and what the when branches below match
   * on; unknown keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "httpsURL", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "alt")

  @Volatile
  private var constructorRef: Constructor<LargeItem>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LargeItem").append(')') }

  override fun fromJson(reader: JsonReader): LargeItem {
    var alt: String? = null
    var httpsURL: String? = null
    var title: String? = null
    // Bits 0, 1 and 2 stand for alt, httpsURL and title, and a set bit tells the defaults
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          httpsURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object holding only title clears bit 2 alone and leaves 0xfffffffb, so the
    // reflective branch runs and alt and httpsURL become null.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LargeItem(
          alt = alt,
          httpsURL = httpsURL,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LargeItem> =
          this.constructorRef ?: LargeItem::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          alt,
          httpsURL,
          title,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LargeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null values are passed to the writer as well; whether their keys appear depends on the
    // writer's serializeNulls setting.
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
