/*
 * Reads and writes ParentCategoryTreeItem as a JSON object with keys "_type", "name" and "id",
 * using one nullable string adapter for all three. Decoding records which keys appeared in a
 * bitmask. A full set calls the constructor directly. A partial set goes through a cached,
 * reflectively found default-arguments constructor, so missing fields fall back to null.
 */
package com.solvano.android.model.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ParentCategoryTreeItem]
 */

class ParentCategoryTreeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParentCategoryTreeItem>() {
  /**
   * Indexes 0, 1 and 2 map to mask bits 1, 2 and 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "name", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * This field is filled on the first decode that lacks a key and reused afterwards. A race
   * between threads only repeats an equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ParentCategoryTreeItem>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ParentCategoryTreeItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ParentCategoryTreeItem {
    reader.beginObject()
    var type: String? = null
    var name: String? = null
    var id: String? = null
    // A key whose value is JSON null still clears its bit, so the mask tracks presence rather than
    // non-null values.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        -1 -> {
          // Unknown names and their full values are consumed so the reader stays aligned with the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask == 0xfffffff8.toInt()) {
      return ParentCategoryTreeItem(
        type = type,
        name = name,
        id = id
      )
    }
    val localConstructorRef: Constructor<ParentCategoryTreeItem>? = this.constructorRef
    val constructorRef: Constructor<ParentCategoryTreeItem> =
        localConstructorRef ?: ParentCategoryTreeItem::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // For example, {"name":"x","id":"y"} leaves mask 0xfffffff9, so bit 0 is still set and type
    // takes its default of null.
    return constructorRef.newInstance(type,name,id,mask, null)
  }

  /**
   * Keys are written in the same order and spelling that fromJson accepts, so output decodes back
   * through this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ParentCategoryTreeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
