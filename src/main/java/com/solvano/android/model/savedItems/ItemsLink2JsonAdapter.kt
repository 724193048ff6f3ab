/*
 * Maps ItemsLink2 to and from a JSON object with the keys "_type", "link" and "title", all handled
 * by one nullable string adapter. Reading skips unknown keys and records which known keys appeared
 * in a bit mask. If every key appeared, the plain constructor is used; otherwise a reflective
 * constructor that takes the mask is looked up once and reused.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemsLink2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemsLink2>() {
  /**
   * Each name's position is the index selectName returns below, so "_type" is 0 and feeds the type
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "link", "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<ItemsLink2>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ItemsLink2").append(')') }

  override fun fromJson(reader: JsonReader): ItemsLink2 {
    var localType: String? = null
    var link: String? = null
    var title: String? = null
    // Starts with all bits set, and reading key i clears bit i; after reading only "link", bits 0
    // and 2 stay set, so the mask is not ~7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields present: use the primary constructor, otherwise the defaults constructor.
    if (mask0 == 0x0007.inv()) {
      return ItemsLink2(
        type = localType,
        link = link,
        title = title
      )
    }
    // The lookup runs only while constructorRef is null.
    val localConstructor: Constructor<ItemsLink2> = this.constructorRef ?:
        ItemsLink2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      localType,
      link,
      title,
      mask0,
      null
    )
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ItemsLink2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
