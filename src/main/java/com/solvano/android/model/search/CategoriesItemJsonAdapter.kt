/*
 * Converts a CategoriesItem to and from a JSON object of five nullable strings, all through one
 * shared string adapter. fromJson records in a bit mask which keys it read. It then calls the
 * plain constructor when all five keys came, or else a cached reflective constructor that takes
 * the mask.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoriesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesItem>() {
  /**
   * The order sets the indices selectName returns, 0 for _type through 4 for id, matching the
   * branches and mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "_type",
      "link",
      "name",
      "parent_category_name",
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<CategoriesItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CategoriesItem").append(')') }


  override fun fromJson(reader: JsonReader): CategoriesItem {
    reader.beginObject()
    var _type: String? = null
    var link: String? = null
    var name: String? = null
    var parentCategoryName: String? = null
    var id: String? = null
    // Starts with all bits set, and each key read clears its bit. A key with a JSON null still
    // clears it, and a repeated key overwrites the earlier value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              _type = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffe.toInt()
            }
        1 -> {
              link = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
        2 -> {
              name = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
              parentCategoryName = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
        4 -> {
              id = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
            }
        -1 -> {
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // 0xffffffe0 has just the low five bits clear, so only an object with all five keys takes this
    // branch; one lacking link keeps bit 1 set.
    return if (mask0 == 0xffffffe0.toInt()) {
      CategoriesItem(
          type = _type,
          link = link,
          name = name,
          parentCategoryName = parentCategoryName,
          id = id)
    } else {
      val localConstructor: Constructor<CategoriesItem> = this.constructorRef ?:
          CategoriesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // In Kotlin's default-argument constructor, each set bit in the mask selects that
      // parameter's default, and the trailing null fills the marker slot.
      localConstructor.newInstance(
          _type,
          link,
          name,
          parentCategoryName,
          id,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CategoriesItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("parent_category_name")
    nullableStringAdapter.toJson(writer, value.parentCategoryName)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
