/*
 * Maps DiscountData to and from a JSON object with the keys "_v", "_type" and
 * "approaching_discounts". A shared nullable String adapter handles the two strings, and a list
 * adapter handles the items. fromJson clears one _mask0 bit per key seen. It then uses the plain
 * constructor when all three keys appeared, or otherwise the reflective defaults constructor
 * cached in constructorRef.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DiscountDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DiscountData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_v", "_type",
      "approaching_discounts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "V")

  /**
   * This adapter is built from the parameterized type List<ApproachingDiscountsItem>. Each element
   * is therefore decoded by whatever adapter moshi supplies for ApproachingDiscountsItem.
   */
  private val nullableListOfNullableApproachingDiscountsItemAdapter:
      JsonAdapter<List<ApproachingDiscountsItem>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, ApproachingDiscountsItem::class.java), emptySet(), "approachingDiscounts")

  /**
   * The constructor is cached after the first lookup, so later partial objects skip
   * getDeclaredConstructor. The field is volatile so that a reference stored by one thread is seen
   * by the others.
   */
  @Volatile
  private var constructorRef: Constructor<DiscountData>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("DiscountData").append(')') }

  override fun fromJson(reader: JsonReader): DiscountData? {
    var V: String? = null
    var type: String? = null
    var approachingDiscounts: List<ApproachingDiscountsItem>? = null
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          V = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000002.inv()
        }
        2 -> {
          approachingDiscounts = nullableListOfNullableApproachingDiscountsItemAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only "_v" and "_type" are present the mask is 0xfffffffc. Bit 2 stays set,
    // so approachingDiscounts gets its default through reflection.
    if (_mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor
      return DiscountData(
          V,
          type,
          approachingDiscounts
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<DiscountData> = this.constructorRef ?:
        DiscountData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
        this.constructorRef = it }
    // The trailing null fills the marker parameter, and the set bits of _mask0 name the parameters
    // that take defaults. The lookup passes a raw List because the element type is erased.
    return localConstructor.newInstance(
        V,
        type,
        approachingDiscounts,
        _mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DiscountData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("approaching_discounts")
    nullableListOfNullableApproachingDiscountsItemAdapter.toJson(writer, value_.approachingDiscounts)
    writer.endObject()
  }
}
