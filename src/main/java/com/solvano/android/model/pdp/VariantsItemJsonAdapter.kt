/*
 * Converts VariantsItem objects to and from JSON objects with Moshi, mapping seven keys such as
 * product_id, _type and variation_values onto the Kotlin properties. Reading walks the object
 * once. Each key is sent, by its index in options, to a delegate adapter for its type, and one bit
 * per key seen is cleared in a mask. When every key was present the primary constructor is called
 * directly; otherwise a cached reflective call to the Kotlin defaults constructor lets absent
 * properties take their declared defaults. Writing emits all seven keys in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VariantsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariantsItem>() {
  /**
   * The position of each name here is the index selectName returns, which picks the when branch
   * and the mask bit below, so the order must match both.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("orderable", "price", "product_id", "_type", "link",
      "variation_values", "isSelected")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productId")

  private val nullableVariationValuesAdapter: JsonAdapter<VariationValues?> =
      moshi.adapter(VariationValues::class.java, emptySet(), "variationValues")

  @Volatile
  private var constructorRef: Constructor<VariantsItem>? = null

  /**
   * The capacity 34 is the exact output length: 21 characters of prefix, 12 for the class name and
   * one for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VariantsItem").append(')') }

  override fun fromJson(reader: JsonReader): VariantsItem {
    reader.beginObject()
    var orderable: Boolean? = null
    var price: Double? = null
    var productId: String? = null
    var type: String? = null
    var link: String? = null
    var variationValues: VariationValues? = null
    var isSelected: Boolean? = null
    // Bits still set mark properties absent from the JSON, which then take their defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options are consumed and dropped, so extra fields do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null still clears the bit, so the property gets null rather than its
          // default.
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          variationValues = nullableVariationValuesAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isSelected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // All seven low bits cleared leaves 0xffffff80. Example: JSON with only price and link gives
    // 0xffffffed, so the reflective path runs with bits 0, 2, 3, 5 and 6 still set.
    return if (mask0 == 0xffffff80.toInt()) {
      VariantsItem(
        orderable = orderable,
        price = price,
        productId = productId,
        type = type,
        link = link,
        variationValues = variationValues,
        isSelected = isSelected
      )
    } else {
      // The lookup matches the synthetic constructor Kotlin emits for default arguments: the seven
      // properties, then the mask and a marker passed as null.
      val localConstructor: Constructor<VariantsItem> = this.constructorRef ?:
          VariantsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, String::class.java, VariationValues::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          orderable,
          price,
          productId,
          type,
          link,
          variationValues,
          isSelected,
          mask0,
          null
      )
    }
  }

  /**
   * Null objects are rejected; each property is handed to its delegate even when null.
   */
  override fun toJson(writer: JsonWriter, value_: VariantsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("variation_values")
    nullableVariationValuesAdapter.toJson(writer, value_.variationValues)
    writer.name("isSelected")
    nullableBooleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
