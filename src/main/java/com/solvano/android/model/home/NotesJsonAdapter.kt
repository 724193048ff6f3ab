/*
 * Reads a Notes object from JSON and writes it back with Moshi, using one String delegate for both
 * keys. fromJson clears a mask bit for each key it sees. It uses the plain constructor when both
 * keys arrived and a cached reflective default-argument constructor otherwise. toJson writes _type
 * and then link.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotesJsonAdapter(moshi: Moshi) : JsonAdapter<Notes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Notes>? = null

  /**
   * 27 is the exact length: 21 prefix characters, 5 for Notes and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Notes").append(')') }

  override fun fromJson(reader: JsonReader): Notes {
    var type: String? = null
    var link: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. A body with only link leaves mask0 at
    // 0xfffffffd and takes the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return Notes(type, link)
    } else {
      val localConstructor: Constructor<Notes> = this.constructorRef ?:
          Notes::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is stored after the first lookup so that later calls skip reflection.
          this.constructorRef = it }
      return localConstructor.newInstance(type, link, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Notes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
