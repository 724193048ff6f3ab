/*
 * Reads and writes CSizeValues as a JSON object with a single optional displayValue member. While
 * reading, a bit mask records whether displayValue appeared. If it did, the primary constructor is
 * called directly; otherwise a reflected default-argument constructor applies the Kotlin default.
 * That constructor is looked up once and cached in a volatile field that is shared across calls.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class CSizeValuesJsonAdapter(moshi: Moshi) : JsonAdapter<CSizeValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayValue")

  @Volatile
  private var constructorRef: Constructor<CSizeValues>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CSizeValues").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CSizeValues {
    var displayValue: String? = null
    // Every bit starts set (-1), and clearing bit 0 marks displayValue as supplied, even when its
    // JSON value was null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayValue = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and 0x1.inv() gives -2, so this test passes only when the member was present.
    if (mask0 == 0x1.inv().toInt()) {
      return CSizeValues(
          displayValue = displayValue
      )
    } else {
      // Two threads may both do this lookup, and each stores an equivalent constructor.
      val localConstructor: Constructor<CSizeValues> = this.constructorRef ?: CSizeValues::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // A mask with bit 0 still set makes the constructor use the declared default for
      // displayValue, and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          displayValue,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CSizeValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayValue")
    nullableStringAdapter.toJson(writer, value_.displayValue)
    writer.endObject()
  }
}
