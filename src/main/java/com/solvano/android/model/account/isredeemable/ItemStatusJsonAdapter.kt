/*
 * Converts ItemStatus to and from a JSON object with the keys code, success and message. An Int
 * adapter handles code, and one shared String adapter handles both text fields. fromJson clears
 * one mask bit for each known key it meets, then builds the object directly or through the cached
 * defaults constructor.
 */
package com.solvano.android.model.account.isredeemable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ItemStatus>() {
  @Volatile
  private var constructorRef: Constructor<ItemStatus>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "message")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "success")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ItemStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): ItemStatus {
    reader.beginObject()
    var code: Int? = null
    var success: String? = null
    var message: String? = null
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key, whose value is
      // then skipped. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          code = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 0).inv()
        }
        1 -> {
          success = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 1).inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field was present in the JSON.
    if (mask0 == -8) {
      return ItemStatus(
        code,
        success,
        message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ItemStatus> =
          this.constructorRef ?: ItemStatus::class.java.getDeclaredConstructor(Integer::class.java,String::class.java,String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        code,
          success,
          message,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws, so callers that need nulls use nullSafe(). Whether null fields are
   * written depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.name("success")
    nullableStringAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
