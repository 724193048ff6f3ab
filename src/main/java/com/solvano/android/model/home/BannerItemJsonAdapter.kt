/*
 * Converts between JSON objects and BannerItem values for Moshi, mapping eighteen JSON keys to
 * BannerItem properties. fromJson walks the object once and matches each key against the options
 * table. It reads the value with the shared String adapter or the CJsonBody adapter, and clears
 * one mask bit per key seen. When all eighteen keys were seen it calls the BannerItem constructor
 * directly; otherwise it uses a defaults constructor, looked up by reflection and cached in
 * constructorRef. toJson writes the same eighteen keys in the same order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerItemJsonAdapter(moshi: Moshi) : JsonAdapter<BannerItem>() {
  /**
   * A key's position here is the index selectName returns, so the when branches and mask bits in
   * fromJson depend on this order. Reordering keys means renumbering both, and each key must match
   * the name toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_ctaActionCategory", "c_ctaActionProduct", "c_ctaActionPromotionId", "c_ctaActionGenricKeyword", "c_ctaActionVmmPromotionText", "c_headerTextPosition", "c_bodyText", "c_bodyTextColorCode", "_type", "name", "c_headerText", "c_ctaButtontext", "c_header_TextColor", "id", "c_bodyTextPosition", "c_imageUrl", "c_jsonBody", "c_c_vmmcommunityurl")

  /**
   * Shared by seventeen of the eighteen properties; only c_jsonBody uses a different adapter.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
								  "cCtaActionCategory")

  /**
   * Handles the nested c_jsonBody object, the one property that is not a String.
   */
  private val cJsonBodyAdapter: JsonAdapter<CJsonBody?> = moshi.adapter(CJsonBody::class.java,
								       emptySet(), "c_jsonBody")

  @Volatile
  private var constructorRef: Constructor<BannerItem>? = null

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("BannerItem").append(')')
  }

  /**
   * Skips unknown keys, and a repeated key overwrites the earlier value. A key given with a JSON
   * null still clears its bit, so null is passed instead of the property's default.
   */
  override fun fromJson(reader: JsonReader): BannerItem {
    // Each bit still set marks a property missing from the JSON, left to its default value.
    var mask0 = -1
    var cCtaActionCategory: String? = null
    var cCtaActionProduct: String? = null
    var cCtaActionPromotionId: String? = null
    var cCtaActionGenricKeyword: String? = null
    var cCtaActionVmmPromotionText: String? = null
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
    var cJsonBody: CJsonBody? = null
    var cVMMCommunityURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
	-1 -> {
	  reader.skipName()
	  reader.skipValue()
	}
	0 -> {
	  cCtaActionCategory = this.stringAdapter.fromJson(reader)
	  // Branch n clears bit 1 shl n; here key 0 turns mask0 from -1 into -2.
	  mask0 = mask0 and 0x1.inv()
	}
	1 -> {
	  cCtaActionProduct = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x2.inv()
	}
	2 -> {
	  cCtaActionPromotionId = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x4.inv()
	}
	3-> {
	  cCtaActionGenricKeyword = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x8.inv()
	}
	4-> {
	  cCtaActionVmmPromotionText = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x10.inv()
	}
	5 -> {
	  cHeaderTextPosition = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x20.inv()
	}
	6 -> {
	  cBodyText = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x40.inv()
	}
	7 -> {
	  cBodyTextColorCode = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x80.inv()
	}
	8 -> {
	  type = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x100.inv()
	}
	9 -> {
	  name = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x200.inv()
	}
	10 -> {
	  cHeaderText = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x400.inv()
	}
	11 -> {
	  cCtaButtontext = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x800.inv()
	}
	12 -> {
	  cHeaderTextColor = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x1000.inv()
	}
	13 -> {
	  id = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x2000.inv()
	}
	14 -> {
	  cBodyTextPosition = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x4000.inv()
	}
	15 -> {
	  cImageUrl = this.stringAdapter.fromJson(reader)
	  mask0 = mask0 and 0x8000.inv()
	}
	16 -> {
	  cJsonBody = this.cJsonBodyAdapter.fromJson(reader)
	  mask0 = mask0 and 0x10000.inv()
	}
	17 -> {
	  cVMMCommunityURL = this.stringAdapter.fromJson(reader)
	  // Bit 17 is the highest used, so only the low eighteen bits of mask0 ever change.
	  mask0 = mask0 and 0x20000.inv()
	}
      }
    }
    reader.endObject()
    // -262144 is -1 with its low eighteen bits cleared, reached only when every key was read. If
    // every key but "id" was present, bit 13 (0x2000) stays set, mask0 is -253952, and control
    // falls through to the reflective path.
    if (mask0 == -262144) {
      return BannerItem(
	cCtaActionCategory = cCtaActionCategory,
	cCtaActionProduct = cCtaActionProduct,
	cCtaActionPromotionId = cCtaActionPromotionId,
	cCtaActionGenricKeyword = cCtaActionGenricKeyword,
	cCtaActionVmmPromotionText = cCtaActionVmmPromotionText,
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
	c_jsonBody = cJsonBody,
	cVMMCommunityURL = cVMMCommunityURL
      )
    }
    // Kotlin's default-argument constructor takes the property types in declaration order, then
    // the int mask and the marker. If the list drifts from that, getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<BannerItem> = this.constructorRef
      ?: BannerItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
	  String::class.java, String::class.java, String::class.java, String::class.java,
	  String::class.java, String::class.java, String::class.java, String::class.java,
	  String::class.java, String::class.java, String::class.java, String::class.java,
	  String::class.java, String::class.java, CJsonBody::class.java, String::class.java,
	  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // mask0 tells the constructor which defaults to apply, one per bit still set; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
      cCtaActionCategory,
      cCtaActionProduct,
      cCtaActionPromotionId,
      cCtaActionGenricKeyword,
      cCtaActionVmmPromotionText,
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
      cJsonBody,
      cVMMCommunityURL,
      mask0,
      null
    )
  }

  /**
   * Names all eighteen keys in options order and passes null properties to their adapters too; a
   * null BannerItem itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: BannerItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("c_ctaActionCategory")
    this.stringAdapter.toJson(writer, value_.cCtaActionCategory)
    writer.name("c_ctaActionProduct")
    this.stringAdapter.toJson(writer, value_.cCtaActionProduct)
    writer.name("c_ctaActionPromotionId")
    this.stringAdapter.toJson(writer, value_.cCtaActionPromotionId)
    writer.name("c_ctaActionGenricKeyword")
    this.stringAdapter.toJson(writer, value_.cCtaActionGenricKeyword)
    writer.name("c_ctaActionVmmPromotionText")
    this.stringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
    writer.name("c_headerTextPosition")
    this.stringAdapter.toJson(writer, value_.cHeaderTextPosition)
    writer.name("c_bodyText")
    this.stringAdapter.toJson(writer, value_.cBodyText)
    writer.name("c_bodyTextColorCode")
    this.stringAdapter.toJson(writer, value_.cBodyTextColorCode)
    writer.name("_type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("c_headerText")
    this.stringAdapter.toJson(writer, value_.cHeaderText)
    writer.name("c_ctaButtontext")
    this.stringAdapter.toJson(writer, value_.cCtaButtontext)
    writer.name("c_header_TextColor")
    this.stringAdapter.toJson(writer, value_.cHeaderTextColor)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("c_bodyTextPosition")
    this.stringAdapter.toJson(writer, value_.cBodyTextPosition)
    writer.name("c_imageUrl")
    this.stringAdapter.toJson(writer, value_.cImageUrl)
    writer.name("c_jsonBody")
    this.cJsonBodyAdapter.toJson(writer, value_.c_jsonBody)
    writer.name("c_c_vmmcommunityurl")
    this.stringAdapter.toJson(writer, value_.cVMMCommunityURL)
    writer.endObject()
  }
}
