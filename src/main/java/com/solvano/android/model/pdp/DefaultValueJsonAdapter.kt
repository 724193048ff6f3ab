/*
 * Converts DefaultValue to and from JSON through Moshi using the keys _type, id, position and
 * value. fromJson records which of the four keys appeared in a bit mask. With all four present it
 * calls the constructor directly; otherwise a cached, reflected default-argument constructor
 * receives the mask, so absent properties take their defaults. toJson writes the four keys in
 * options order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefaultValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultValue>() {
  /**
   * Index order fixes the branch numbers and bits in fromJson: "position" is index 2 and clears
   * bit value 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "id", "position",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Boxed Double, so a JSON null stays null rather than failing or becoming 0.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

  @Volatile
  private var constructorRef: Constructor<DefaultValue>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DefaultValue").append(')')
    }

  override fun fromJson(reader: JsonReader): DefaultValue {
    var type: String? = null
    var id: String? = null
    var position: Double? = null
    var value: Boolean? = null

    reader.beginObject()
    // Starts with all bits set; each key that appears clears its bit, so set bits among the low
    // four mark absent keys.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          position = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          value = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys present leaves exactly 0xfffffff0. Example: {"id":"x"} clears only bit value
    // 2, giving 0xfffffffd, and takes the reflective branch, where type, position and value get
    // their declared default null.
    return if (mask0 == 0xfffffff0.toInt()) {
      DefaultValue(
          type = type,
          id = id,
          position = position,
          value = value
      )
    } else {
      val localConstructor: Constructor<DefaultValue> = this.constructorRef ?:
          DefaultValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Every DefaultValue default is null, so both branches build the same object from the same
      // input; the mask path differs only in cost.
      localConstructor.newInstance(
          type,
          id,
          position,
          value,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all four names; how nulls are emitted is left to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: DefaultValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("position")
    nullableDoubleAdapter.toJson(writer, value_.position)
    writer.name("value")
    nullableBooleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
