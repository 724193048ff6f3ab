/*
 * Reads and writes SiteValues as a JSON object with one Boolean key, going through a nullable
 * Boolean adapter obtained from Moshi. fromJson clears bit 0 of a mask when the key appears, then
 * uses the primary constructor, or the cached defaults constructor when the key was absent.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SiteValuesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SiteValues>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vishalmegamart")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "vishalmegamart")

  @Volatile
  private var constructorRef: Constructor<SiteValues>? = null

  /**
   * 32 equals the length of GeneratedJsonAdapter(SiteValues): 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SiteValues").append(')')
    }

  override fun fromJson(reader: JsonReader): SiteValues {
    var vishalmegamart: Boolean? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vishalmegamart = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000001.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared because the key was present; an absent key leaves mask at
    // -1, and the defaults constructor supplies the null default.
    if (mask == 0xfffffffe.toInt()) {
      return SiteValues(
        vishalmegamart = vishalmegamart
      )
    }
    val localConstructor: Constructor<SiteValues> = this.constructorRef ?:
        SiteValues::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(
        vishalmegamart,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SiteValues?) {
    if (value_ == null) {
      // Null objects must go through the nullSafe() wrapper instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vishalmegamart")
    nullableBooleanAdapter.toJson(writer, value_.vishalmegamart)
    writer.endObject()
  }
}
