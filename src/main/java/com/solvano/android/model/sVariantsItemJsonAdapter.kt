/*
 * Converts sVariantsItem to and from a JSON object with six keys, handing each value to a nullable
 * adapter for its type. One string adapter serves product_id, _type and link, and the nested
 * variation_values object goes through the VariationValues adapter that Moshi supplies. fromJson
 * records which keys appeared in a six-bit mask, then calls either the primary constructor or a
 * reflected default-filling constructor that is looked up once and cached. toJson writes all six
 * keys in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class sVariantsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<sVariantsItem>() {
  /**
   * The index of each key here is its branch number in the when in fromJson, so both must keep the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderable", "price", "product_id",
      "_type", "link", "variation_values")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "orderable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  private val nullableVariationValuesAdapter: JsonAdapter<VariationValues?> =
      moshi.adapter(VariationValues::class.java, emptySet(), "variationValues")

  @Volatile
  private var constructorRef: Constructor<sVariantsItem>? = null

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(sVariantsItem)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("sVariantsItem").append(')') }

  override fun fromJson(reader: JsonReader): sVariantsItem {
    var orderable: Boolean? = null
    var price: Double? = null
    var productId: String? = null
    var type: String? = null
    var link: String? = null
    var variationValues: VariationValues? = null
    // Bit n is cleared when the key at option index n is read, whether its value is real data or a
    // JSON null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }
        5 -> {
          variationValues = nullableVariationValuesAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 has bits 0 to 5 all cleared, which means all six keys were present. If only price
    // arrived, the mask is -1 and 2.inv() = -3, and its set bits tell the synthetic constructor to
    // use the null defaults for the other five.
    if (mask == -64) {
      return sVariantsItem(
        orderable,
        price,
        productId,
        type,
        link,
        variationValues
      )
    }
    val localConstructorRef = this.constructorRef
    // The lookup names the six property types, followed by the int mask and the marker type that
    // Kotlin adds to default-argument constructors.
    val constructor = localConstructorRef ?: sVariantsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        VariationValues::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return constructor.newInstance(orderable, price, productId, type, link, variationValues, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: sVariantsItem?) {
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
    writer.endObject()
  }
}
