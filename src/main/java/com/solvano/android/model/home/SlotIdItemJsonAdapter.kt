/*
 * Converts SlotIdItem objects to and from JSON objects with the keys name, id, cgid and
 * isSelected, using Moshi's string and boolean adapters for the values. fromJson gathers the
 * values into locals and records in a bit mask which keys it has read. If all four keys were read,
 * it calls the constructor directly. Otherwise it calls a reflective constructor that takes the
 * mask, and caches that constructor in constructorRef. toJson writes all four fields in a fixed
 * order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotIdItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlotIdItem>() {
  /**
   * Option indexes must match the when branches in fromJson (0 name, 1 id, 2 cgid, 3 isSelected);
   * reordering one without the other stores values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "id",
      "cgid",
      "isSelected")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "name")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "isSelected")
  /**
   * Filled on the first fromJson call that lacks a key and reused afterwards; volatile so a
   * constructor stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<SlotIdItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SlotIdItem").append(')')
  }

  override fun fromJson(reader: JsonReader): SlotIdItem {
    var name: String? = null
    var id: String? = null
    var cgid: String? = null
    var isSelected: Boolean? = false
    // Bit n is cleared when the key with option index n is read, and a set bit makes the
    // reflective constructor use that parameter's default; for example, JSON without id leaves bit
    // 1 set, giving 0xfffffff2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cgid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A JSON null for isSelected throws instead of keeping the initial false, so a read
          // isSelected is never null.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals -1 with its low four bits cleared, meaning every key was read; a repeated key
    // clears the same bit again, and its later value wins.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters required by the canonical constructor are present. Invoke it directly.
      return SlotIdItem(
          name = name,
          id = id,
          cgid = cgid,
          isSelected = isSelected!!
      )
    }
    val localConstructorRef = this.constructorRef
    // The parameter types must follow the field order, then the Int mask and the marker type; null
    // is passed for the marker.
    return (localConstructorRef ?: SlotIdItem::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
        name,
        id,
        cgid,
        isSelected,
        mask0,
        null
    )
  }

  /**
   * A null value throws here, so callers that may pass null must wrap the adapter in nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SlotIdItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("cgid")
    nullableStringAdapter.toJson(writer, value_.cgid)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
