/*
 * Converts MPValuesItem to and from a JSON object with the keys orderable, _type, name and value,
 * handing each value to a nullable Boolean or String adapter taken from the Moshi instance.
 * fromJson records which keys it saw in a bit mask. When all four appear, it calls the plain
 * constructor. Otherwise it calls the Kotlin constructor that takes a default mask, which is
 * looked up once by reflection and kept in constructorRef. toJson writes the same four keys in a
 * fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MPValuesItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MPValuesItem>() {
  /**
   * selectName returns the position in this list, so orderable is branch 0 and value is branch 3
   * in fromJson; reordering these names means renumbering those branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderable", "_type", "name",
      "value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<MPValuesItem>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MPValuesItem").append(')') }

  override fun fromJson(reader: JsonReader): MPValuesItem {
    var localConstructorRef = constructorRef
    var orderable: Boolean? = null
    var type: String? = null
    var name: String? = null
    var value: String? = null
    // Starts as all ones, and each key found clears its bit (orderable 1, _type 2, name 4, value
    // 8). An explicit JSON null still clears the bit, so null replaces the default. For example,
    // an object with only name and value ends at 0xfffffff3, leaving bits 1 and 2 set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped, name and value, so extra fields do not fail the read;
          // a repeated key is read again and the last value wins.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0xfffffff0.toInt()) {
      return MPValuesItem(orderable, type, name, value)
    }
    // Set bits in mask0 make this constructor use the class's own default for those parameters,
    // and the trailing null fills the marker argument.
    return if (localConstructorRef == null) {
      localConstructorRef =
          MPValuesItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
      localConstructorRef.newInstance(orderable, type, name, value, mask0, null)
    } else {
      localConstructorRef.newInstance(orderable, type, name, value, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MPValuesItem?) {
    // Null input is rejected; callers that may pass null must wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
