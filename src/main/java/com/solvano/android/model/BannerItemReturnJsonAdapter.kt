/*
 * Converts BannerItemReturn to and from JSON by matching its thirteen keys against a prebuilt
 * Options table and reading each value with one shared nullable String adapter. fromJson records
 * which keys appeared in a bit mask. When all thirteen were seen, it calls the primary constructor
 * directly. Otherwise it looks up Kotlin's default-argument constructor by reflection, caches it
 * in constructorRef and passes the mask, so absent properties take their declared defaults. toJson
 * walks the same keys in the same order, and unknown keys are skipped on read.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BannerItemReturnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerItemReturn>() {
  /**
   * Option indices 0 to 12 follow this exact order, and both the when branches in fromJson and the
   * mask bit positions depend on it. Reordering or inserting a key here must be mirrored in both
   * places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_ctaActionCategory",
      "c_headerTextPosition", "c_bodyText", "c_bodyTextColorCode", "_type", "name",
      "c_headerText", "c_ctaButtontext", "c_header_TextColor", "id", "c_bodyTextPosition",
      "c_imageUrl", "c_jsonBody")

  /**
   * A single adapter is reused for all thirteen properties because each is a String?, and a JSON
   * null comes back as a Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cCtaActionCategory")

  @Volatile
  private var constructorRef: Constructor<BannerItemReturn>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BannerItemReturn").append(')')
    }

  override fun fromJson(reader: JsonReader): BannerItemReturn {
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
    var c_jsonBody: String? = null
    // Starts with all 32 bits set, and each recognised key clears its bit 0 to 12. For example, if
    // only "name" (5) and "id" (9) arrive, bits 5 and 9 are cleared and the other eleven low bits
    // stay set, marking those properties for their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for a name not in the table.
      when (reader.selectName(options)) {
        0 -> {
          cCtaActionCategory = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present and is passed through as given.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          cHeaderTextPosition = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          cBodyText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          cBodyTextColorCode = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          cHeaderText = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          cCtaButtontext = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          cHeaderTextColor = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          cBodyTextPosition = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          cImageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          c_jsonBody = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        -1 -> {
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed so the loop can move on to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has every bit set except the low 13, which is exactly the mask once all thirteen
    // keys were read (-1 with bits 0 to 12 cleared). In that case no defaults are needed.
    if (mask == 0xffffe000.toInt()) {
      return BannerItemReturn(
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
    } else {
      // This constructor takes the thirteen Strings, then the Int mask naming which parameters to
      // default, then a DefaultConstructorMarker placeholder. It is looked up only when first
      // needed and then stored for later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          BannerItemReturn::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
              }
      // Values for absent keys are passed as null but replaced by their defaults because their
      // mask bits are set; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          cCtaActionCategory,
          /* c_headerTextPosition = */cHeaderTextPosition,
          /* c_bodyText = */cBodyText,
          /* c_bodyTextColorCode = */cBodyTextColorCode,
          /* type = */type,
          /* name = */name,
          /* c_headerText = */cHeaderText,
          /* c_ctaButtontext = */cCtaButtontext,
          /* c_header_TextColor = */cHeaderTextColor,
          /* id = */id,
          /* c_bodyTextPosition = */cBodyTextPosition,
          /* c_imageUrl = */cImageUrl,
          /* c_jsonBody = */c_jsonBody,
          /* mask = */mask,
          /* DefaultConstructorMarker = */null
      )
    }
  }

  /**
   * A null BannerItemReturn is refused with an exception rather than written as JSON null. Every
   * property, null or not, is handed to the nullable adapter under its wire name.
   */
  override fun toJson(writer: JsonWriter, value_: BannerItemReturn?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    nullableStringAdapter.toJson(writer, value_.c_jsonBody)
    writer.endObject()
  }
}
