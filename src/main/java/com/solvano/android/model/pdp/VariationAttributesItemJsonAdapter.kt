/*
 * Reads and writes VariationAttributesItem as a JSON object with the keys values, _type, name and
 * id, using Moshi. fromJson matches each key to an index in options, decodes it with the list or
 * string delegate, and clears that index's bit in a mask. If all four keys appeared, the
 * constructor is called with every value. Otherwise a defaults constructor, found by reflection
 * and cached in constructorRef, fills the absent ones with their declared null defaults. toJson
 * writes the four keys in the same order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariationAttributesItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariationAttributesItem>() {
  /**
   * Index order here fixes both the when branch and the mask bit for each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("values", "_type", "name", "id")

  /**
   * Built from a parameterized List type so each element is decoded by the adapter Moshi supplies
   * for ValuesItem.
   */
  private val nullableListOfNullableValuesItemAdapter:
      JsonAdapter<List<ValuesItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ValuesItem::class.java), emptySet(), "values")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<VariationAttributesItem>? = null

  /**
   * 45 is the exact length: 21 prefix characters, 23 for the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VariationAttributesItem").append(')') }

  override fun fromJson(reader: JsonReader): VariationAttributesItem {
    reader.beginObject()
    var values: List<ValuesItem>? = null
    var type: String? = null
    var name: String? = null
    var id: String? = null
    // Bits still set mark properties absent from the JSON, which then take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          values = nullableListOfNullableValuesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared. With only name and id present the mask is
    // 0xfffffff3, leaving values and type to their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      VariationAttributesItem(
        values = values,
        type = type,
        name = name,
        id = id
      )
    } else {
      // Parameters mirror the Kotlin defaults constructor: four properties, the int mask, then a
      // marker passed as null.
      val localConstructor: Constructor<VariationAttributesItem> = this.constructorRef ?:
          VariationAttributesItem::class.java.getDeclaredConstructor(List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          values,
          type,
          name,
          id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VariationAttributesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    nullableListOfNullableValuesItemAdapter.toJson(writer, value_.values)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
