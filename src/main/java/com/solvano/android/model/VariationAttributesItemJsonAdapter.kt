/*
 * Reads and writes VariationAttributesItem with Moshi, handing each element of values to the
 * adapter Moshi supplies for MPValuesItem. fromJson records which keys appear in a four-bit mask.
 * When all four keys appear, it calls the constructor directly; otherwise it uses a cached
 * reflective defaults constructor so that absent keys get their declared null defaults.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VariationAttributesItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<VariationAttributesItem>() {
  /**
   * Set by the first fromJson call that meets a missing key; volatile so other threads see it once
   * it is stored.
   */
  @Volatile
  private var constructorRef: Constructor<VariationAttributesItem>? = null

  /**
   * The index order matches mask bits 0 to 3 and the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("values",
      "_type",
      "name",
      "id")

  private val nullableListOfNullableMPValuesItemAdapter: JsonAdapter<List<MPValuesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MPValuesItem::class.java), emptySet(), "values")

  /**
   * This one adapter serves type, name and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VariationAttributesItem").append(')')
    }

  override fun fromJson(reader: JsonReader): VariationAttributesItem {
    var values: List<MPValuesItem?>? = null
    var type: String? = null
    var name: String? = null
    var id: String? = null
    // A set bit marks a property absent from the JSON, so its default is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          values = nullableListOfNullableMPValuesItemAdapter.fromJson(reader)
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
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. JSON with only id and name leaves bits 0
    // and 1 set, giving mask 0xfffffff3, and takes the reflective route.
    return if (mask0 == 0xfffffff0.toInt()) {
      VariationAttributesItem(
        values = values,
        type = type,
        name = name,
        id = id
      )
    } else {
      // The parameter list mirrors the four properties plus the Int mask and the marker that
      // Kotlin adds for default arguments.
      val localConstructor = constructorRef ?:
          VariationAttributesItem::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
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

  /**
   * Emits keys in the same order as options, and the list adapter writes each MPValuesItem entry.
   */
  override fun toJson(writer: JsonWriter, value_: VariationAttributesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("values")
    nullableListOfNullableMPValuesItemAdapter.toJson(writer, value_.values)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
