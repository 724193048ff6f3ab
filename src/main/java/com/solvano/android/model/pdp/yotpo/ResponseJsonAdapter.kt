/*
 * Converts between a JSON object of product tags, pagination, reviews, grouping data, bottomline
 * and products and a Response, handing each value to an adapter taken from Moshi at construction.
 * fromJson reads the object once, keeping each recognized value and clearing one mask bit per key
 * it sees. The mask then chooses between the plain constructor and Kotlin's default-argument
 * constructor, so keys that never appear take their defaults. toJson writes all six keys in a
 * fixed order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Response>() {
  /**
   * selectName returns a key's position in this list, and fromJson depends on it: index n clears
   * mask bit n, so reordering or adding a key means changing both the branches and the bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_tags", "pagination",
      "reviews", "grouping_data", "bottomline", "products")

  /**
   * Typed as Any, so product_tags comes back as Moshi's generic values, such as maps, lists,
   * strings, numbers or booleans, rather than as a model class.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "productTags")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val nullableListOfNullableReviewsItemAdapter: JsonAdapter<List<ReviewsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewsItem::class.java),
      emptySet(), "reviews")

  private val nullableGroupingDataAdapter: JsonAdapter<GroupingData?> =
      moshi.adapter(GroupingData::class.java, emptySet(), "groupingData")

  private val nullableBottomlineAdapter: JsonAdapter<Bottomline?> =
      moshi.adapter(Bottomline::class.java, emptySet(), "bottomline")

  private val nullableListOfNullableProductsItemAdapter: JsonAdapter<List<ProductsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductsItem::class.java),
      emptySet(), "products")

  /**
   * Caches the reflective constructor lookup across calls; if two threads race, the lookup just
   * runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')') }

  override fun fromJson(reader: JsonReader): Response {
    // All bits start set, so after the loop any bit still set among the low six marks a key that
    // never appeared.
    var mask0 = -1
    var productTags: Any? = null
    var pagination: Pagination? = null
    var reviews: List<ReviewsItem?>? = null
    var groupingData: GroupingData? = null
    var bottomline: Bottomline? = null
    var products: List<ProductsItem?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // productTags
          productTags = nullableAnyAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default; if a key is repeated, its later value overwrites the earlier one.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // pagination
          pagination = nullablePaginationAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // reviews
          reviews = nullableListOfNullableReviewsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // groupingData
          groupingData = nullableGroupingDataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // bottomline
          bottomline = nullableBottomlineAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // products
          products = nullableListOfNullableProductsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all six keys present the mask is 0xffffffc0. If only reviews and products arrive, bits
    // 2 and 5 are cleared to give 0xffffffdb, so the else branch runs and the bits still set
    // select defaults for the other four properties.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Response(
          productTags = productTags,
          pagination = pagination,
          reviews = reviews,
          groupingData = groupingData,
          bottomline = bottomline,
          products = products
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Response> = this.constructorRef ?:
          Response::class.java.getDeclaredConstructor(Any::class.java, Pagination::class.java,
          List::class.java, GroupingData::class.java, Bottomline::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The arguments are the six values in declared order, then the mask, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          productTags,
          pagination,
          reviews,
          groupingData,
          bottomline,
          products,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even when its property is null.
    writer.beginObject()
    writer.name("product_tags")
    nullableAnyAdapter.toJson(writer, value_.productTags)
    writer.name("pagination")
    nullablePaginationAdapter.toJson(writer, value_.pagination)
    writer.name("reviews")
    nullableListOfNullableReviewsItemAdapter.toJson(writer, value_.reviews)
    writer.name("grouping_data")
    nullableGroupingDataAdapter.toJson(writer, value_.groupingData)
    writer.name("bottomline")
    nullableBottomlineAdapter.toJson(writer, value_.bottomline)
    writer.name("products")
    nullableListOfNullableProductsItemAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
