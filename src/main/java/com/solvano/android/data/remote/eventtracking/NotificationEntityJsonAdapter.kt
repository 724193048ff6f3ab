/*
 * Converts NotificationEntity to and from a JSON object with five text keys, using a single Moshi
 * String adapter for every value. fromJson notes the keys present in a bitmask, then calls either
 * the plain constructor or a reflectively found defaults constructor cached in constructorRef.
 * toJson emits the five keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationEntity>() {
  /**
   * This index order is what selectName returns, and it must line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Companion_Name", "Companion_Tag",
      "Companion_Channel", "Companion_ID", "Companion_Type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Companion_Name")

  /**
   * Reused after the first lookup; concurrent first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationEntity>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationEntity? {
    var companionName: String? = null
    var companionTag: String? = null
    var companionChannel: String? = null
    var companionId: String? = null
    var companionType: String? = null
    // Each key read clears one bit, from Companion_Name at bit 0 to Companion_Type at bit 4. A
    // JSON null still clears the bit, and a repeated key keeps the last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          companionName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          companionTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          companionChannel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          companionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          companionType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five low bits clear means every key appeared.
    if (mask0 == 0xffffffe0.toInt()) {
      return NotificationEntity(
          Companion_Name = companionName,
          Companion_Tag = companionTag,
          Companion_Channel = companionChannel,
          Companion_ID = companionId,
          Companion_Type = companionType
      )
    } else {
      // The bits still set tell this constructor which parameters take defaults. Example: input
      // with only Companion_ID leaves the mask at 0xfffffff7, so the other four properties get
      // their defaults.
      val localConstructor: Constructor<NotificationEntity> = this.constructorRef
          ?: NotificationEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          companionName,
          companionTag,
          companionChannel,
          companionId,
          companionType,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null instead of writing it. Null properties are written or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Companion_Name")
    nullableStringAdapter.toJson(writer, value_.Companion_Name)
    writer.name("Companion_Tag")
    nullableStringAdapter.toJson(writer, value_.Companion_Tag)
    writer.name("Companion_Channel")
    nullableStringAdapter.toJson(writer, value_.Companion_Channel)
    writer.name("Companion_ID")
    nullableStringAdapter.toJson(writer, value_.Companion_ID)
    writer.name("Companion_Type")
    nullableStringAdapter.toJson(writer, value_.Companion_Type)
    writer.endObject()
  }
}
