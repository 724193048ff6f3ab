/*
 * Reads and writes GroupingData as a JSON object with one key, any, whose value is parsed untyped
 * by Moshi's Object adapter. fromJson uses one mask bit to note whether the key appeared. If it
 * did, the plain constructor is used; if not, a cached reflective constructor fills in the
 * default.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("any")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "any")

  @Volatile
  private var constructorRef: Constructor<GroupingData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GroupingData").append(')') }

  override fun fromJson(reader: JsonReader): GroupingData {
    var any: Any? = null
    // Bit 0 clears when any is read; because the default is null, a missing key and an explicit
    // null both give any = null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "any") val any : Any? = null
          any = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped together with its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All parameters with default values are present.
    if (mask0 == 0xfffffffe.toInt()) {
      return GroupingData(
        any = any
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    // Only reached when any is absent (for example {}), where mask0 stays -1 and its set bit 0
    // asks for the default.
    if (constructorRef == null) {
      constructorRef = GroupingData::class.java.getDeclaredConstructor(Any::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      any,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("any")
    nullableAnyAdapter.toJson(writer, value_.any)
    writer.endObject()
  }
}
