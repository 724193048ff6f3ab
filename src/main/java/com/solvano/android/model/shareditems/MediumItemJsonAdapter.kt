/*
 * Converts MediumItem to and from JSON objects with the keys alt, title and url. fromJson accepts
 * the keys in any order and notes in a bitmask which ones appeared. It then builds the object
 * directly when all three are present, or else through a cached reflective constructor that fills
 * in defaults for the missing ones. toJson writes all three keys in a fixed order, and both
 * directions pass every value through one shared nullable String adapter.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MediumItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MediumItem>() {
  /**
   * selectName returns an index into this list, so 0 alt, 1 title and 2 url must stay aligned with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("alt", "title", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "alt")

  @Volatile
  private var constructorRef: Constructor<MediumItem>? = null

  /**
   * The capacity of 32 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MediumItem").append(')') }

  override fun fromJson(reader: JsonReader): MediumItem {
    var alt: String? = null
    var title: String? = null
    var url: String? = null
    // Starts with every bit set, and each key read clears its own bit. A key given twice simply
    // overwrites the earlier value, and an explicit JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          alt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          url = nullableStringAdapter.fromJson(reader)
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
    // Equal to 0xfffffff8 only when bits 0 to 2 are all cleared, that is, all three keys appeared.
    // Reading only alt leaves 0xfffffffe, so the reflective path below runs instead.
    if (mask0 == 0xfffffff8.toInt()) {
      return MediumItem(
        alt = alt,
        title = title,
        url = url
      )
    }
    // Looks up the Kotlin constructor that takes a default mask and a marker; each bit still set
    // makes that parameter use its default. The lookup is stored after its first use, and
    // concurrent first calls may each perform it.
    val localConstructor: Constructor<MediumItem> = this.constructorRef ?:
        MediumItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      alt,
      title,
      url,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MediumItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alt")
    nullableStringAdapter.toJson(writer, value_.alt)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
