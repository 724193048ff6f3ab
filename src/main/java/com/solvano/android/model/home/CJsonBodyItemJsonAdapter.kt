/*
 * Converts a CJsonBodyItem to and from a JSON object with Moshi, mapping ten wire keys onto the
 * item's properties. Reading fills ten locals and records in a bitmask which keys appeared. It
 * then builds the item with the ordinary constructor, or, if any key was absent, with a cached
 * reflective constructor that lets the missing properties take their declared defaults. Writing
 * emits every property under its wire key in a fixed order, using two adapters resolved from the
 * Moshi instance when this adapter is built.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN", "USELESS_CAST", "unused", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR")
public class CJsonBodyItemJsonAdapter(moshi: Moshi) : JsonAdapter<CJsonBodyItem>() {
  /**
   * The order of these keys fixes the index that selectName returns, so branch n of the when in
   * fromJson must handle the nth key. Reordering one without the other sends values into the wrong
   * property. "SlotId" is capitalised on the wire, while the property is slotId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SlotId",
      "c_ctaActionCategory", "c_ctaActionProduct", "c_ctaActionPromotionId",
      "c_ctaActionGenricKeyword", "c_ctaActionVmmPromotionText", "c_imgUrl", "id", "c_bodyText",
      "c_vmmcommunityurl")

  /**
   * Reads and writes the SlotId array element by element through whatever adapter Moshi supplies
   * for SlotIdItems, so both the list and its entries may be null.
   */
  private val nullableListOfNullableSlotIdItemsAdapter:
      JsonAdapter<List<SlotIdItems?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SlotIdItems::class.java),
      emptySet(), "slotId")

  /**
   * One adapter serves all nine string properties; the name passed here belongs to only the first
   * of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cCtaActionCategory")

  /**
   * Left null until fromJson first meets a missing key, then reused. Concurrent first calls may
   * each look the constructor up, and whichever stores last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<CJsonBodyItem>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CJsonBodyItem").append(')') }

  public override fun fromJson(reader: JsonReader): CJsonBodyItem {
    // Starts with all 32 bits set, and key n clears bit n, so a bit still set means that key never
    // appeared. An explicit JSON null still clears its bit, which leaves that property null
    // instead of defaulted.
    var mask0 = -1
    var slotId: List<SlotIdItems?>? = null
    var cCtaActionCategory: String? = null
    var cCtaActionProduct: String? = null
    var cCtaActionPromotionId: String? = null
    var cCtaActionGenricKeyword: String? = null
    var cCtaActionVmmPromotionText: String? = null
    var cImgUrl: String? = null
    var id: String? = null
    var cBodyText: String? = null
    var cVMMCommunityURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Repeated keys are read again and overwrite the earlier value; their bit is already clear,
      // so the mask is unaffected.
      when (reader.selectName(options)) {
        0 -> {
          slotId = nullableListOfNullableSlotIdItemsAdapter.fromJson(reader)
          // $mask &= 0xfffffffe
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cCtaActionCategory = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffffd
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cCtaActionProduct = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffffb
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          cCtaActionPromotionId = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffff7
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          cCtaActionGenricKeyword = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xffffffef
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          cCtaActionVmmPromotionText = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xffffffdf
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          cImgUrl = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xffffffbf
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xffffff7f
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          cBodyText = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffeff
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          cVMMCommunityURL = nullableStringAdapter.fromJson(reader)
          // $mask &= 0xfffffdff
          mask0 = mask0 and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value may be a whole nested object or array; skipValue consumes all of it, so the
          // next loop turn starts at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with its ten low bits cleared, meaning every key was present, so no defaults are
    // needed. Example: reading only "SlotId" and "id" clears bits 0 and 7, giving -130, which
    // falls through to the reflective path.
    if (mask0 == -1024) {
      return CJsonBodyItem(
        slotId,
        cCtaActionCategory,
        cCtaActionProduct,
        cCtaActionPromotionId,
        cCtaActionGenricKeyword,
        cCtaActionVmmPromotionText,
        cImgUrl,
        id,
        cBodyText,
        cVMMCommunityURL
      )
    }
    // The parameter list is Kotlin's defaults constructor: the ten values, then the mask, whose
    // set bits select the declared default for that position, then a marker argument that is
    // passed as null.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CJsonBodyItem> = this.constructorRef ?:
        CJsonBodyItem::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      slotId,
      cCtaActionCategory,
      cCtaActionProduct,
      cCtaActionPromotionId,
      cCtaActionGenricKeyword,
      cCtaActionVmmPromotionText,
      cImgUrl,
      id,
      cBodyText,
      cVMMCommunityURL,
      mask0,
      null
    )
  }

  /**
   * Passes every property, null or not, to its adapter under its wire key, in the same order as
   * the options list.
   */
  public override fun toJson(writer: JsonWriter, value_: CJsonBodyItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("SlotId")
    nullableListOfNullableSlotIdItemsAdapter.toJson(writer, value_.slotId)
    writer.name("c_ctaActionCategory")
    nullableStringAdapter.toJson(writer, value_.cCtaActionCategory)
    writer.name("c_ctaActionProduct")
    nullableStringAdapter.toJson(writer, value_.cCtaActionProduct)
    writer.name("c_ctaActionPromotionId")
    nullableStringAdapter.toJson(writer, value_.cCtaActionPromotionId)
    writer.name("c_ctaActionGenricKeyword")
    nullableStringAdapter.toJson(writer, value_.cCtaActionGenricKeyword)
    writer.name("c_ctaActionVmmPromotionText")
    nullableStringAdapter.toJson(writer, value_.cCtaActionVmmPromotionText)
    writer.name("c_imgUrl")
    nullableStringAdapter.toJson(writer, value_.cImgUrl)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("c_bodyText")
    nullableStringAdapter.toJson(writer, value_.cBodyText)
    writer.name("c_vmmcommunityurl")
    nullableStringAdapter.toJson(writer, value_.cVMMCommunityURL)
    writer.endObject()
  }
}
