/*
 * Maps a JSON object with one "_type" key to Schedule and back as a nullable string. Reading
 * records whether the key appeared in bit 0 of a mask. A missing key sends construction through
 * Schedule's default-argument constructor, which is found by reflection on first need and cached.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<Schedule>? = null

  /**
   * 30 is 21 characters for "GeneratedJsonAdapter(", 8 for "Schedule" and 1 for ")".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Schedule").append(')') }

  override fun fromJson(reader: JsonReader): Schedule {
    var type: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffe.toInt()) {
      Schedule(
        type = type
      )
    } else {
      // Reached only when "_type" was absent, which leaves mask0 at -1 so that bit 0 tells the
      // constructor to use the default. Other keys are skipped and never affect the mask.
      val localConstructor = constructorRef ?:
          Schedule::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          type,
          mask0,
          null
      )
    }
  }

  /**
   * A null Schedule throws instead of producing JSON null, while "_type" is always written and its
   * value goes to the string adapter even when null.
   */
  override fun toJson(writer: JsonWriter, value: Schedule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
