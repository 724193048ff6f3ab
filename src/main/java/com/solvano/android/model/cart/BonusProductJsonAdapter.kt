/*
 * Converts BonusProduct to and from JSON objects with Moshi. fromJson matches each key against
 * options and reads its value with one of three shared nullable adapters. It also records in a bit
 * mask which of the eight properties it saw. When all eight were seen it calls the primary
 * constructor; otherwise it calls a reflectively found constructor, cached after first use, that
 * fills the rest from their defaults. toJson writes all eight keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class BonusProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BonusProduct>() {
  /**
   * The index of each name here is the number selectName returns in fromJson, so this order must
   * match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ats",
      "available",
      "image",
      "productBrand",
      "productID",
      "productName",
      "productType",
      "selectedVariant")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "ats")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "available")

  /**
   * This one adapter serves all six String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Concurrent first calls may each look the constructor up, and whichever stores it last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<BonusProduct>? = null

  /**
   * The capacity 34 is the length of the result "GeneratedJsonAdapter(BonusProduct)", which is 21
   * + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BonusProduct").append(')') }

  override fun fromJson(reader: JsonReader): BonusProduct {
    var ats: Double? = null
    var available: Boolean? = null
    var image: String? = null
    var productBrand: String? = null
    var productID: String? = null
    var productName: String? = null
    var productType: String? = null
    var selectedVariant: String? = null
    // The mask starts with every bit set, and bit i is cleared once the key at options index i is
    // read, even when its value is JSON null. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ats = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          productBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          productID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          productType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          selectedVariant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // All eight properties were present, so no defaults are needed.
    if (mask0 == 0xffffff00.toInt()) {
      return BonusProduct(
          ats = ats,
          available = available,
          image = image,
          productBrand = productBrand,
          productID = productID,
          productName = productName,
          productType = productType,
          selectedVariant = selectedVariant
      )
    }
    // For example, if only ats and image are present, mask0 is -1 with bits 0 and 2 cleared, which
    // is 0xfffffffa. The synthetic constructor then uses the read values for those two and the
    // declared null default for the other six.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        BonusProduct::class.java.getDeclaredConstructor(
            Double::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // The two trailing arguments are the mask, whose set bits select defaults, and the marker
    // slot, passed as null.
    return localConstructor.newInstance(
        ats,
        available,
        image,
        productBrand,
        productID,
        productName,
        productType,
        selectedVariant,
        mask0,
        null
    )
  }

  /**
   * Every key is written even when its value is null, and the writer's serializeNulls setting
   * decides whether such pairs reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: BonusProduct?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ats")
    nullableDoubleAdapter.toJson(writer, value_.ats)
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("productBrand")
    nullableStringAdapter.toJson(writer, value_.productBrand)
    writer.name("productID")
    nullableStringAdapter.toJson(writer, value_.productID)
    writer.name("productName")
    nullableStringAdapter.toJson(writer, value_.productName)
    writer.name("productType")
    nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("selectedVariant")
    nullableStringAdapter.toJson(writer, value_.selectedVariant)
    writer.endObject()
  }
}
