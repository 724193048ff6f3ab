/*
 * Converts NewArrivalData to and from a JSON object with Moshi. fromJson accepts keys in any order
 * and matches each one to a slot in the options table. It hands each value to a delegate adapter
 * built once in the constructor and records the keys it saw in a bitmask. That mask decides
 * between the plain constructor and a cached reflective default-argument constructor. toJson
 * writes the seven keys back in a fixed order through the same delegates.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewArrivalDataJsonAdapter(moshi: Moshi) : JsonAdapter<NewArrivalData>() {
  /**
   * The positions here are the indices that selectName returns in fromJson, so their order must
   * match the when branches. The strings are JSON key names, not property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productIds", "action",
      "assetName", "queryString", "locale", "CurrentPageMetaData", "tracking_consent")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productIds")

  /**
   * One String adapter serves action, assetName, queryString and locale.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  private val nullableCurrentPageMetaDataAdapter: JsonAdapter<CurrentPageMetaData?> =
      moshi.adapter(CurrentPageMetaData::class.java, emptySet(), "currentPageMetaData")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "trackingConsent")

  @Volatile
  private var constructorRef: Constructor<NewArrivalData>? = null

  /**
   * A capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("NewArrivalData").append(')') }

  override fun fromJson(reader: JsonReader): NewArrivalData {
    var productIds: List<String>? = null
    var action: String? = null
    var assetName: String? = null
    var queryString: String? = null
    var locale: String? = null
    var currentPageMetaData: CurrentPageMetaData? = null
    var trackingConsent: Any? = null
    // Every bit starts set, meaning "use the default". Each key that is read clears its own bit,
    // from bit 0 for productIds to bit 6 for tracking_consent, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productIds = nullableListOfNullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          assetName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          queryString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          currentPageMetaData = nullableCurrentPageMetaDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          trackingConsent = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven low bits cleared means every key was present: -1 with bits 0–6 cleared is
    // 0xffffff80, so the ordinary constructor receives every value.
    if (mask0 == 0xffffff80.toInt()) {
      return NewArrivalData(
        productIds = productIds,
        action = action,
        assetName = assetName,
        queryString = queryString,
        locale = locale,
        currentPageMetaData = currentPageMetaData,
        trackingConsent = trackingConsent
      )
    } else {
      // Otherwise, say only action arrived, mask0 is 0xfffffffd. The synthetic constructor then
      // takes the mask plus a marker argument and fills each parameter whose bit is still set from
      // its declared default.
      val localConstructor: Constructor<NewArrivalData> = this.constructorRef ?:
          NewArrivalData::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, CurrentPageMetaData::class.java,
          Any::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(productIds, action, assetName, queryString, locale,
          currentPageMetaData, trackingConsent, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NewArrivalData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null; whether a null pair actually appears
    // depends on the writer's serializeNulls setting.
    writer.name("productIds")
    nullableListOfNullableStringAdapter.toJson(writer, value_.productIds)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("assetName")
    nullableStringAdapter.toJson(writer, value_.assetName)
    writer.name("queryString")
    nullableStringAdapter.toJson(writer, value_.queryString)
    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)
    writer.name("CurrentPageMetaData")
    nullableCurrentPageMetaDataAdapter.toJson(writer, value_.currentPageMetaData)
    writer.name("tracking_consent")
    nullableAnyAdapter.toJson(writer, value_.trackingConsent)
    writer.endObject()
  }
}
