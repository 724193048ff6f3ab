/*
 * Reads and writes MenuCategory as a JSON object with six keys through Moshi, handing each value
 * to an adapter fetched once at construction. fromJson records in a bitmask which keys were
 * present, then builds the object either directly or through a cached defaults constructor. toJson
 * writes all six keys in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<MenuCategory>() {
  /**
   * Positions here are the indices selectName returns, so this order must match the when branches
   * in fromJson. Key names are matched exactly, including case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Category", "Sub_Category",
      "Sub_Category_2", "Short_By", "ProductDetail", "Filters")

  /**
   * One String adapter serves all four text keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Category")

  private val nullableProductDetailsAdapter: JsonAdapter<ProductDetails?> =
      moshi.adapter(ProductDetails::class.java, emptySet(), "ProductDetail")

  private val nullableListOfProductFilterAdapter:
      JsonAdapter<List<ProductFilter>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductFilter::class.java), emptySet(), "Filters")

  /**
   * Looked up lazily by reflection and then reused. If two threads race on the first call, both
   * only repeat the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MenuCategory>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("MenuCategory").append(')')
  }

  override fun fromJson(reader: JsonReader): MenuCategory? {
    var category: String? = null
    var sub_Category: String? = null
    var sub_Category_2: String? = null
    var short_By: String? = null
    var productDetail: ProductDetails? = null
    var filters: List<ProductFilter>? = null
    // All bits start set, and each key read clears its own bit, from Category at bit 0 to Filters
    // at bit 5. A key sent as JSON null still counts as present, and a repeated key overwrites the
    // earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sub_Category = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sub_Category_2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          short_By = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          productDetail = nullableProductDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          filters = nullableListOfProductFilterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The low six bits are all clear only when every key appeared.
    if (mask0 == 0xffffffc0.toInt()) {
      return MenuCategory(
          Category = category,
          Sub_Category = sub_Category,
          Sub_Category_2 = sub_Category_2,
          Short_By = short_By,
          ProductDetail = productDetail,
          Filters = filters
      )
    } else {
      // Parameters whose bit is still set take their declared defaults. Example: input with only
      // Category and Filters leaves the mask at 0xffffffde, so the middle four properties get
      // their defaults.
      val localConstructor: Constructor<MenuCategory> = this.constructorRef ?:
          MenuCategory::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, ProductDetails::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          category,
          sub_Category,
          sub_Category_2,
          short_By,
          productDetail,
          filters,
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected rather than written. Whether null properties appear in the output follows the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MenuCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Category")
    nullableStringAdapter.toJson(writer, value_.Category)
    writer.name("Sub_Category")
    nullableStringAdapter.toJson(writer, value_.Sub_Category)
    writer.name("Sub_Category_2")
    nullableStringAdapter.toJson(writer, value_.Sub_Category_2)
    writer.name("Short_By")
    nullableStringAdapter.toJson(writer, value_.Short_By)
    writer.name("ProductDetail")
    nullableProductDetailsAdapter.toJson(writer, value_.ProductDetail)
    writer.name("Filters")
    nullableListOfProductFilterAdapter.toJson(writer, value_.Filters)
    writer.endObject()
  }
}
