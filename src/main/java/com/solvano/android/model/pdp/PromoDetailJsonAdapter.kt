/*
 * Converts between JSON objects and PromoDetail instances for Moshi, reading and writing through
 * one shared nullable String adapter and one shared nullable Boolean adapter. fromJson records in
 * a bit mask which of the eight keys appeared, then calls the primary constructor if all appeared,
 * or else the Kotlin defaults constructor, which it looks up once by reflection and caches.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromoDetail>() {
  /**
   * Each position here is the index selectName returns, so the order must match the branches in
   * fromJson and the mask bit each one clears; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_promotion_id",
      "c_promoMessage", "c_details", "c_showPromotionLink", "c_qualifyingProductsCount",
      "c_discountedProductsCount", "c_maximumApplicationsPerOrder", "c_displayPormotionPopUp")

  /**
   * Shared by all six String properties, not only promotionId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promotionId")

  /**
   * Uses the boxed Boolean type so a JSON null can come back as null; shared by both Boolean
   * properties.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cShowPromotionLink")

  @Volatile
  private var constructorRef: Constructor<PromoDetail>? = null

  /**
   * 33 is the exact length of GeneratedJsonAdapter(PromoDetail): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PromoDetail").append(')')
    }

  override fun fromJson(reader: JsonReader): PromoDetail {
    var promotionId: String? = null
    var cPromoMessage: String? = null
    var cDetails: String? = null
    var cShowPromotionLink: Boolean? = null
    var cQualifyingProductsCount: String? = null
    var cDiscountedProductsCount: String? = null
    var cMaximumApplicationsPerOrder: String? = null
    var cDisplayPormotionPopUp: Boolean? = null
    // All bits start set and each key read clears its own bit, so set bits mark properties left to
    // their default; with only c_promotion_id and c_details present, mask ends as 0xfffffffa.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, which gives the same result as an absent
          // key because every default is null; a repeated key overwrites the earlier value.
          promotionId = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000001.inv())
        }
        1 -> {
          cPromoMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000002.inv())
        }
        2 -> {
          cDetails = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000004.inv())
        }
        3 -> {
          cShowPromotionLink = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000008.inv())
        }
        4 -> {
          cQualifyingProductsCount = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000010.inv())
        }
        5 -> {
          cDiscountedProductsCount = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000020.inv())
        }
        6 -> {
          cMaximumApplicationsPerOrder = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000040.inv())
        }
        7 -> {
          cDisplayPormotionPopUp = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000080.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight low bits cleared means every key appeared, so no defaults are needed.
    if (mask == 0xffffff00.toInt()) {
        return PromoDetail(
        promotionId = promotionId,
        cPromoMessage = cPromoMessage,
        cDetails = cDetails,
        cShowPromotionLink = cShowPromotionLink,
        cQualifyingProductsCount = cQualifyingProductsCount,
        cDiscountedProductsCount = cDiscountedProductsCount,
        cMaximumApplicationsPerOrder = cMaximumApplicationsPerOrder,
        cDisplayPormotionPopUp = cDisplayPormotionPopUp
      )}
    // The synthetic constructor takes the eight values, the mask and a marker, and applies the
    // declared default to each parameter whose mask bit is set.
    val localConstructor: Constructor<PromoDetail> = this.constructorRef ?:
        PromoDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
    return localConstructor.newInstance(
        promotionId,
        cPromoMessage,
        cDetails,
        cShowPromotionLink,
        cQualifyingProductsCount,
        cDiscountedProductsCount,
        cMaximumApplicationsPerOrder,
        cDisplayPormotionPopUp,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PromoDetail?) {
    // Null objects must be handled by the nullSafe() wrapper before reaching this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // All eight names are written even for null properties; whether a null value shows up in the
    // output depends on the writer's null-serialization setting.
    writer.name("c_promotion_id")
    nullableStringAdapter.toJson(writer, value_.promotionId)
    writer.name("c_promoMessage")
    nullableStringAdapter.toJson(writer, value_.cPromoMessage)
    writer.name("c_details")
    nullableStringAdapter.toJson(writer, value_.cDetails)
    writer.name("c_showPromotionLink")
    nullableBooleanAdapter.toJson(writer, value_.cShowPromotionLink)
    writer.name("c_qualifyingProductsCount")
    nullableStringAdapter.toJson(writer, value_.cQualifyingProductsCount)
    writer.name("c_discountedProductsCount")
    nullableStringAdapter.toJson(writer, value_.cDiscountedProductsCount)
    writer.name("c_maximumApplicationsPerOrder")
    nullableStringAdapter.toJson(writer, value_.cMaximumApplicationsPerOrder)
    writer.name("c_displayPormotionPopUp")
    nullableBooleanAdapter.toJson(writer, value_.cDisplayPormotionPopUp)
    writer.endObject()
  }
}
