/*
 * Converts between DisplayName and a JSON object whose only known key is "default", whose value
 * may be null. fromJson records in a bitmask whether the key appeared. It then builds the object
 * either through the plain constructor or through a cached reflective default-argument
 * constructor. toJson always writes the key, even when its value is null.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayNameJsonAdapter(moshi: Moshi) : JsonAdapter<DisplayName>() {
  private val options: JsonReader.Options = JsonReader.Options.of("default")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jsonMemberDefault")

  @Volatile
  private var constructorRef: Constructor<DisplayName>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DisplayName").append(')') }

  override fun fromJson(reader: JsonReader): DisplayName {
    var jsonMemberDefault: String? = null
    // Every bit starts set, and a set bit tells the synthetic constructor to use the parameter's
    // default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jsonMemberDefault = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 takes the mask from -1 to -2, marking "default" as read; if the key
          // repeats, the last value wins.
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means the key was present, so its value, even an explicit null, goes straight
    // to the constructor.
    if (mask0 == -2) {
      return DisplayName(
        jsonMemberDefault = jsonMemberDefault
      )
    } else {
      // Reflection runs only the first time; the lookup may race, but each thread finds the same
      // constructor.
      val localConstructor: Constructor<DisplayName> = this.constructorRef ?:
          DisplayName::class.java .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          jsonMemberDefault,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DisplayName?) {
    // Nullable values must go through a nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableStringAdapter.toJson(writer, value.jsonMemberDefault)
    writer.endObject()
  }
}
