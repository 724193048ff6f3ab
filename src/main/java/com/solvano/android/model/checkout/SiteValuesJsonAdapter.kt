/*
 * Reads and writes SiteValues as a one-key JSON object through Moshi's streaming API. fromJson
 * records in bit 0 of mask0 whether that key appeared. It takes the plain constructor when the key
 * appeared and a cached reflective defaults constructor when it did not; toJson always writes the
 * key.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteValuesJsonAdapter(moshi: Moshi) : JsonAdapter<SiteValues>() {
  public override fun fromJson(reader: JsonReader): SiteValues {
    var vishalmegamart: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vishalmegamart = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1u).inv()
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
    // Only bit 0 is cleared, so -1 becomes 0xfffffffe exactly when the key was read, even with a
    // null value.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SiteValues(vishalmegamart = vishalmegamart)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RestrictedApi")
      val localConstructor = this.constructorRef ?:
          SiteValues::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // mask0 still has bit 0 set here, so the constructor substitutes the parameter's default;
      // the null fills the marker slot.
      localConstructor.newInstance(
          vishalmegamart,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SiteValues?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vishalmegamart")
    nullableStringAdapter.toJson(writer, value_.vishalmegamart)
    writer.endObject()
  }

  /**
   * Capacity 32 equals 21 prefix characters, 10 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(
      capacity = 32
  ) {
    append("GeneratedJsonAdapter(").append("SiteValues").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("vishalmegamart")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "vishalmegamart")

  @Volatile
  private var constructorRef: Constructor<SiteValues>? = null
}
