/*
 * Converts a LastBought to and from a JSON object with a single size key. fromJson records in
 * mask0 whether size appeared and picks the direct constructor or the cached defaults constructor
 * to match; toJson always writes size.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LastBoughtJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LastBought>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<LastBought>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LastBought").append(')') }

  override fun fromJson(reader: JsonReader): LastBought {
    var size: String? = null
    // Bit 1 is cleared once size is read, even if its value is null; unknown keys are skipped and
    // leave mask0 unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared is -2, so this branch runs only when size was present.
    if (mask0 == -2) {
      return LastBought(
          size = size
      )
    } else {
      // With size absent, mask0 stays -1 and this constructor applies size's declared default of
      // null; it is cached after the first such call.
      val localConstructor: Constructor<LastBought> = this.constructorRef ?:
          LastBought::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          size,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LastBought?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    nullableStringAdapter.toJson(writer, value.size)
    writer.endObject()
  }
}
