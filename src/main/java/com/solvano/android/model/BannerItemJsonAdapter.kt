/*
 * Converts BannerItem to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed option table and reads the value with a shared string adapter or a NameAndId list adapter.
 * It also records in a bit mask which of the 13 keys it saw. If every key was seen, it calls the
 * constructor directly; otherwise it passes the mask to Kotlin's default-argument constructor,
 * which is looked up once by reflection and cached. toJson writes all 13 keys in the same order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerItem>() {
  /**
   * Each name's position here is the index selectName returns and the mask bit fromJson clears.
   * Reordering this list means changing the when branches and bit shifts to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_ctaActionCategory",
      "c_headerTextPosition", "c_bodyText", "c_bodyTextColorCode", "_type", "name",
      "c_headerText", "c_ctaButtontext", "c_header_TextColor", "id", "c_bodyTextPosition",
      "c_imageUrl", "c_jsonBody")

  /**
   * One adapter instance serves all twelve string properties in both fromJson and toJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cCtaActionCategory")

  /**
   * Uses a parameterized List<NameAndId> type so Moshi can resolve the element adapter for
   * NameAndId.
   */
  private val nullableListOfNameAndIdAdapter: JsonAdapter<List<NameAndId>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NameAndId::class.java),
      emptySet(), "c_jsonBody")

  @Volatile
  private var constructorRef: Constructor<BannerItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BannerItem)"

  override fun fromJson(reader: JsonReader): BannerItem {
    var cCtaActionCategory: String? = null
    var cHeaderTextPosition: String? = null
    var cBodyText: String? = null
    var cBodyTextColorCode: String? = null
    var type: String? = null
    var name: String? = null
    var cHeaderText: String? = null
    var cCtaButtontext: String? = null
    var cHeaderTextColor: String? = null
    var id: String? = null
    var cBodyTextPosition: String? = null
    var cImageUrl: String? = null
    var c_jsonBody: List<NameAndId>? = null
    // Starts with all 32 bits set, and each key read clears its own bit. A bit still set among
    // bits 0 to 12 therefore marks an absent property that should take its default. A key given as
    // JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cCtaActionCategory = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and the mask stays the same because its
          // bit is already clear.
          mask0 = mask0 and (0x1 shl 0).inv()
        }

        1 -> {
          cHeaderTextPosition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 1).inv()
        }

        2 -> {
          cBodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 2).inv()
        }
        3 -> {
          cBodyTextColorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 3).inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 4).inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 5).inv()
        }
        6 -> {
          cHeaderText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 6).inv()
        }
        7 -> {
          cCtaButtontext = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 7).inv()
        }
        8 -> {
          cHeaderTextColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 8).inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 9).inv()
        }
        10 -> {
          cBodyTextPosition = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 10).inv()
        }
        11 -> {
          cImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 11).inv()
        }
        12 -> {
          c_jsonBody = nullableListOfNameAndIdAdapter.fromJson(reader)
          mask0 = mask0 and (0x1 shl 12).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so an unknown
          // key never fails the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has only bits 13 to 31 set, which is what mask0 reaches when all 13 keys were
    // read. For example, if only id was present, mask0 is -1 with bit 9 cleared (0xfffffdff), so
    // the reflective path below is taken.
    if (mask0 == 0xffffe000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BannerItem(
        cCtaActionCategory = cCtaActionCategory,
        cHeaderTextPosition = cHeaderTextPosition,
        cBodyText = cBodyText,
        cBodyTextColorCode = cBodyTextColorCode,
        type = type,
        name = name,
        cHeaderText = cHeaderText,
        cCtaButtontext = cCtaButtontext,
        cHeaderTextColor = cHeaderTextColor,
        id = id,
        cBodyTextPosition = cBodyTextPosition,
        cImageUrl = cImageUrl,
        c_jsonBody = c_jsonBody
      )
    }
    // Kotlin's synthetic default-argument constructor takes the 13 properties, then an Int mask,
    // then a marker argument. The reflective lookup is costly, so the result is kept in
    // constructorRef.
    val localConstructor: Constructor<BannerItem> = this.constructorRef ?:
        BannerItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Each bit still set in mask0 makes the constructor use that parameter's default, null here,
    // instead of the passed value. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      cCtaActionCategory,
      cHeaderTextPosition,
      cBodyText,
      cBodyTextColorCode,
      type,
      name,
      cHeaderText,
      cCtaButtontext,
      cHeaderTextColor,
      id,
      cBodyTextPosition,
      cImageUrl,
      c_jsonBody,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerItem?) {
    // A nullSafe() wrapper writes JSON null itself and never reaches this check.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 13 keys are written in option-table order, including null properties. Whether those
    // appear as JSON null or are dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("c_ctaActionCategory")
    nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
    writer.name("c_headerTextPosition")
    nullableStringAdapter.toJson(writer, value_.cHeaderTextPosition)
    writer.name("c_bodyText")
    nullableStringAdapter.toJson(writer, value_.cBodyText)
    writer.name("c_bodyTextColorCode")
    nullableStringAdapter.toJson(writer, value_.cBodyTextColorCode)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("c_headerText")
    nullableStringAdapter.toJson(writer, value_.cHeaderText)
    writer.name("c_ctaButtontext")
    nullableStringAdapter.toJson(writer, value_.cCtaButtontext)
    writer.name("c_header_TextColor")
    nullableStringAdapter.toJson(writer, value_.cHeaderTextColor)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("c_bodyTextPosition")
    nullableStringAdapter.toJson(writer, value_.cBodyTextPosition)
    writer.name("c_imageUrl")
    nullableStringAdapter.toJson(writer, value_.cImageUrl)
    writer.name("c_jsonBody")
    nullableListOfNameAndIdAdapter.toJson(writer, value_.c_jsonBody)
    writer.endObject()
  }
}
