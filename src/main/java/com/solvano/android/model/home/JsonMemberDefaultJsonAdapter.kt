/*
 * Converts JsonMemberDefault to and from JSON with Moshi. fromJson records in a bit mask which of
 * the three keys appeared and uses that mask to pick a constructor. toJson writes all three keys
 * in a fixed order. A single String adapter is shared by every field.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonMemberDefaultJsonAdapter(moshi: Moshi) : JsonAdapter<JsonMemberDefault>() {
  /**
   * The index order (markup 0, _type 1, source 2) must match the when branches and the mask bits
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("markup", "_type", "source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "markup")

  @Volatile
  private var constructorRef: Constructor<JsonMemberDefault>? = null

  /**
   * 39 is the length of "GeneratedJsonAdapter(JsonMemberDefault)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("JsonMemberDefault").append(')')
    }

  override fun fromJson(reader: JsonReader): JsonMemberDefault {
    var markup: String? = null
    var type: String? = null
    var source: String? = null
    // Bits start set, and reading a key clears its own bit; an explicit JSON null clears it too,
    // while unknown keys are skipped.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          markup = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0–2 are cleared, so all three keys were present.
    if (mask == 0xfffffff8.toInt()) {
      return JsonMemberDefault(
        markup = markup,
        type = type,
        source = source
      )
    }
    // If any key is missing, the mask goes to the constructor that fills in defaults. For example,
    // reading only markup gives 0xfffffffe, so type and source take their defaults; the trailing
    // null fills the marker.
    val localConstructor: Constructor<JsonMemberDefault> = constructorRef ?:
        JsonMemberDefault::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    return localConstructor.newInstance(
      markup,
      type,
      source,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonMemberDefault?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("markup")
    nullableStringAdapter.toJson(writer, value_.markup)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
