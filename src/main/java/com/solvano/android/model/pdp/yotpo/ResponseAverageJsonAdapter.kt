/*
 * Converts ResponseAverage to and from a JSON object whose only known key is bottomline. fromJson
 * skips unknown keys and tracks in a bitmask whether bottomline appeared. The mask then chooses
 * between the direct constructor and a cached default-argument constructor.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ResponseAverageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAverage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bottomline")
  private val nullableBottomlineAverageAdapter: JsonAdapter<BottomlineAverage?> =
      moshi.adapter(BottomlineAverage::class.java, emptySet(), "bottomline")

  @Volatile
  private var constructorRef: Constructor<ResponseAverage>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ResponseAverage"})"

  override fun fromJson(reader: JsonReader): ResponseAverage {
    var bottomline: BottomlineAverage? = null
    // Each bit still set marks a property absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          bottomline = nullableBottomlineAverageAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is used, and seeing bottomline clears it to give 0xfffffffe. If the key is
    // absent, the mask stays -1 and the else branch runs.
    if (mask0 == 0xfffffffe.toInt()) {
      return ResponseAverage(
          bottomline = bottomline
      )
    } else {
      // The synthetic signature is the BottomlineAverage parameter, the int mask and the marker.
      // The first lookup is stored in constructorRef.
      val localConstructor: Constructor<ResponseAverage> = this.constructorRef ?:
          ResponseAverage::class.java.getDeclaredConstructor(BottomlineAverage::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // With a mask of -1, the constructor applies bottomline's null default.
      return localConstructor.newInstance(
          bottomline,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseAverage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bottomline")
    // The bottomline key is always written, but a null value is dropped along with its key unless
    // the writer serializes nulls.
    nullableBottomlineAverageAdapter.toJson(writer, value_.bottomline)
    writer.endObject()
  }
}
