/*
 * Converts ValuesItem to and from JSON objects with Moshi, reaching nested values through a list
 * adapter taken from the same Moshi instance. fromJson accepts keys in any order and clears one
 * bit of a mask for each key it finds. When all eight keys appear, it calls the primary
 * constructor; otherwise it calls a cached reflective defaults constructor that fills in the
 * missing ones. toJson names every property in a fixed order that matches the keys fromJson reads.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValuesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ValuesItem>() {
  @Volatile
  private var constructorRef: Constructor<ValuesItem>? = null

  /**
   * The order here fixes the index selectName returns below, and index n pairs with mask bit n.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("_type",
      "label",
      "hit_count",
      "value",
      "values",
      "isSelected",
      "isEnabled",
      "attributeId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Uses the boxed Integer type so a JSON null for hit_count becomes null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "hitCount")

  private val nullableListOfNullableValuesItemAdapter: JsonAdapter<List<ValuesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ValuesItem::class.java), emptySet(), "values")

  /**
   * Shared by isSelected and isEnabled; a JSON null for either key is rejected in fromJson through
   * Util.unexpectedNull rather than falling back to the default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isSelected")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ValuesItem").append(')')
    }

  override fun fromJson(reader: JsonReader): ValuesItem {
    var type: String? = null
    var label: String? = null
    var hitCount: Int? = null
    var value: String? = null
    var values: List<ValuesItem?>? = null
    var isSelected: Boolean? = false
    // These false values are placeholders: if a key is absent, its mask bit stays set and the
    // constructor substitutes the declared default (true for isEnabled), so the placeholder never
    // reaches the result.
    var isEnabled: Boolean? = false
    var attributeId: String? = null
    // A set bit marks a property absent from the JSON, so its default is used
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          // Clears bit 0, for example -1 and 0xfffffffe gives 0xfffffffe, recording that _type was
          // present even when its value was null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          hitCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          values = nullableListOfNullableValuesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // An explicit JSON null here throws instead of taking the default, unlike the nullable
          // properties.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
              "isEnabled", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          attributeId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown keys are consumed so the reader stays positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means the low eight bits, one per property, were all cleared, so every key
    // appeared. JSON lacking only isEnabled leaves 0xffffff40 and takes the reflective path.
    return if (mask0 == 0xffffff00.toInt()) {
      ValuesItem(
        type = type,
        label = label,
        hitCount = hitCount,
        value = value,
        values = values,
        isSelected = isSelected!!,
        isEnabled = isEnabled!!,
        attributeId = attributeId
      )
    } else {
      // Looks up the Kotlin defaults constructor, which takes the eight property types followed by
      // an Int mask and the marker parameter, and stores it in constructorRef.
      val localConstructor = constructorRef ?:
          ValuesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, List::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      // The trailing null fills the marker slot, and mask0 tells the constructor which arguments
      // to replace with their declared defaults.
      localConstructor.newInstance(
        type,
        label,
        hitCount,
        value,
        values,
        isSelected,
        isEnabled,
        attributeId,
        mask0,
        null
      )
    }
  }

  /**
   * Writes the same eight keys as the options list, so the output can be read back through
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: ValuesItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("hit_count")
    nullableIntAdapter.toJson(writer, value_.hitCount)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("values")
    nullableListOfNullableValuesItemAdapter.toJson(writer, value_.values)
    writer.name("isSelected")
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("attributeId")
    nullableStringAdapter.toJson(writer, value_.attributeId)
    writer.endObject()
  }
}
