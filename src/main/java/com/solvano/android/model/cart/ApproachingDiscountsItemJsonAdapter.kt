/*
 * Converts ApproachingDiscountsItem to and from JSON objects through Moshi. fromJson matches each
 * key against the options table and reads the value with that property's adapter. It clears the
 * key's bit in a mask, then builds the item directly when all eight keys appeared, or through the
 * cached defaults constructor otherwise. toJson writes the same eight keys back in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Fields:
 * ```
 * val conditionThreshold: kotlin.Double?
 * val merchandiseTotal: kotlin.Double?
 * val shippingMethods: kotlin.collections.List<com.solvano.android.model.cart.ShippingMethodsItem?>?
 * val promotionLink: com.solvano.android.model.cart.PromotionLink?
 * val discount: com.solvano.android.model.cart.Discount?
 * val shipmentId: kotlin.String?
 * val cPromoBannerImage: kotlin.String?
 * val type: kotlin.String?
 * ```
 */
class ApproachingDiscountsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApproachingDiscountsItem>() {
  /**
   * The position of each name here is the index that selectName returns, and that index also picks
   * the mask bit to clear, so names, when branches and bits must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("condition_threshold",
      "merchandise_total", "shipping_methods", "promotion_link", "discount",
      "shipment_id", "c_promobannerimage", "type")

  /**
   * The boxed Double type lets this adapter return null, and both amount fields share it.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "conditionThreshold")

  /**
   * The parameterized type keeps the element type, so each list entry is decoded as a
   * ShippingMethodsItem.
   */
  private val nullableListOfNullableShippingMethodsItemAdapter:
      JsonAdapter<List<ShippingMethodsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingMethodsItem::class.java),
      emptySet(), "shippingMethods")

  private val nullablePromotionLinkAdapter: JsonAdapter<PromotionLink?> =
      moshi.adapter(PromotionLink::class.java, emptySet(), "promotionLink")

  private val nullableDiscountAdapter: JsonAdapter<Discount?> = moshi.adapter(Discount::class.java,
      emptySet(), "discount")

  /**
   * One String adapter serves shipmentId, cPromoBannerImage and type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shipmentId")

  /**
   * Filled by the first fromJson that misses a key, then reused. Volatile publishes the reference
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApproachingDiscountsItem>? = null

  /**
   * Capacity 46 is the exact text length: a 21-character prefix, a 24-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApproachingDiscountsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ApproachingDiscountsItem {
    // All 32 bits start set, and a set bit among the low eight marks a property absent from the
    // JSON. A repeated key overwrites the value and clears the same bit again, and an explicit
    // JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()

    var conditionThreshold: Double? = null
    var merchandiseTotal: Double? = null
    var shippingMethods: List<ShippingMethodsItem?>? = null
    var promotionLink: PromotionLink? = null
    var discount: Discount? = null
    var shipmentId: String? = null
    var cPromoBannerImage: String? = null
    var type: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          conditionThreshold = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          merchandiseTotal = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          shippingMethods = nullableListOfNullableShippingMethodsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          promotionLink = nullablePromotionLinkAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          discount = nullableDiscountAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          shipmentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          cPromoBannerImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next name, even when the value is a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all eight keys read, bits 0 to 7 are clear, leaving 0xffffff00. With only discount and
    // type present, bits 4 and 7 clear, the mask is 0xffffff6f, and the else branch runs.
    return if (mask0 == 0xffffff00.toInt()) {
      // All parameters, use the primary constructor
      @Suppress("UNCHECKED_CAST")
      ApproachingDiscountsItem(
        conditionThreshold = conditionThreshold,
        merchandiseTotal = merchandiseTotal,
        shippingMethods = shippingMethods,
        promotionLink = promotionLink,
        discount = discount,
        shipmentId = shipmentId,
        cPromoBannerImage = cPromoBannerImage,
        type = type
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ApproachingDiscountsItem> = this.constructorRef ?:
          ApproachingDiscountsItem::class.java.getDeclaredConstructor(
          Double::class.javaObjectType,
          Double::class.javaObjectType,
          List::class.java,
          PromotionLink::class.java,
          Discount::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Kotlin's defaults constructor takes the eight values, then the mask, whose set bits mark
      // parameters to replace with their defaults (all null here), then a null marker.
      localConstructor.newInstance(
          conditionThreshold,
          merchandiseTotal,
          shippingMethods,
          promotionLink,
          discount,
          shipmentId,
          cPromoBannerImage,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApproachingDiscountsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written, null properties included; whether a null becomes JSON null depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("condition_threshold")
    nullableDoubleAdapter.toJson(writer, value_.conditionThreshold)

    writer.name("merchandise_total")
    nullableDoubleAdapter.toJson(writer, value_.merchandiseTotal)

    writer.name("shipping_methods")
    nullableListOfNullableShippingMethodsItemAdapter.toJson(writer, value_.shippingMethods)

    writer.name("promotion_link")
    nullablePromotionLinkAdapter.toJson(writer, value_.promotionLink)

    writer.name("discount")
    nullableDiscountAdapter.toJson(writer, value_.discount)

    writer.name("shipment_id")
    nullableStringAdapter.toJson(writer, value_.shipmentId)

    writer.name("c_promobannerimage")
    nullableStringAdapter.toJson(writer, value_.cPromoBannerImage)

    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.endObject()
  }
}
