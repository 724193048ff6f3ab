/*
 * Converts RefinementsItem to and from JSON objects through Moshi. fromJson matches keys by their
 * position in options, hands each value to a nullable delegate adapter, and records which keys
 * appeared in a bitmask that decides how the object is built. toJson writes the five keys in a
 * fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RefinementsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefinementsItem>() {
  /**
   * The index in this list is the case number that selectName returns in fromJson, so reordering
   * it would pair keys with the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attribute_id", "values", "_type",
      "label", "isSelected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "attributeId")

  private val nullableListOfNullableValuesItemAdapter: JsonAdapter<List<ValuesItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ValuesItem::class.java),
      emptySet(), "values")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelected")

  /**
   * Holds the mask-taking constructor once reflection has found it, so the lookup runs only when
   * nothing is cached yet; volatile makes a write from one thread visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<RefinementsItem>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RefinementsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): RefinementsItem? = reader.run {
    var attributeId: String? = null
    var values: List<ValuesItem?>? = null
    var type: String? = null
    var label: String? = null
    var isSelected: Boolean? = null
    // Starts with all bits set. Each key read clears its own bit, from bit 0 for attribute_id
    // through bit 4 for isSelected, even when the JSON value is null.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          attributeId = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          values = nullableListOfNullableValuesItemAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          label = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          isSelected = nullableBooleanAdapter.fromJson(this)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // Skipping both name and value keeps the reader positioned on the next key, so unknown
          // keys neither fail the parse nor touch mask0.
          skipValue()
        }
      }
    }
    endObject()
    // With all five low bits cleared, every key appeared, so the plain constructor can receive
    // every value directly.
    if (mask0 == 0xffffffe0.toInt()) {
      return@run RefinementsItem(
        attributeId = attributeId,
        values = values,
        type = type,
        label = label,
        isSelected = isSelected
      )
    } else {
      // Otherwise the constructor that takes an Int mask and a marker is used, and each set bit
      // makes that parameter take its default. For example, if only label is present, mask0 is
      // 0xfffffff7, so every field except label defaults to null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RefinementsItem> = this@RefinementsItemJsonAdapter.constructorRef ?:
          RefinementsItem::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@RefinementsItemJsonAdapter.constructorRef = it }
      return@run localConstructor.newInstance(
        attributeId,
        values,
        type,
        label,
        isSelected,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RefinementsItem?) {
    // Null input is rejected; callers who need to write null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("attribute_id")
      nullableStringAdapter.toJson(this, value.attributeId)
      name("values")
      nullableListOfNullableValuesItemAdapter.toJson(this, value.values)
      name("_type")
      nullableStringAdapter.toJson(this, value.type)
      name("label")
      nullableStringAdapter.toJson(this, value.label)
      name("isSelected")
      nullableBooleanAdapter.toJson(this, value.isSelected)
      endObject()
    }
  }
}
