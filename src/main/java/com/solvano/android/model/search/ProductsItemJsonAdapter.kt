/*
 * Converts between JSON objects and ProductsItem with the same pattern as the ProductSuggestions
 * adapter. fromJson reads known keys into locals while clearing mask bits, then builds the item
 * either directly or through the cached defaults constructor. toJson writes all six keys in order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ProductsItem].
 */
class ProductsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsItem>() {
  /**
   * The indices 0 to 5 returned by selectName follow this order, and each one picks both the
   * target local and the mask bit to clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "product_id", "_type",
      "link", "currency", "product_name")

  /**
   * Uses the boxed Double type so the adapter can return null for a JSON null price rather than a
   * primitive value.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  /**
   * One String adapter serves product_id, _type, link, currency and product_name alike.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  @Volatile
  private var constructorRef: Constructor<ProductsItem>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProductsItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ProductsItem {
      var price: Double? = null
      var productId: String? = null
      var type: String? = null
      var link: String? = null
      var currency: String? = null
      var productName: String? = null
      // All bits are set at the start; price clears bit 0, product_id bit 1, and so on up to
      // product_name at bit 5. Unknown keys change nothing.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            price = nullableDoubleAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
          }
          1 -> {
            productId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
          2 -> {
            type = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffffb.toInt()
          }
          3 -> {
            link = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xfffffff7.toInt()
          }
          4 -> {
            currency = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffef.toInt()
          }
          5 -> {
            productName = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xffffffdf.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Having exactly the low six bits cleared means every key was seen, so no default is needed.
      // For example, a body with all six keys gives -1 with 0x3f cleared, which is 0xffffffc0.
      if (mask == 0xffffffc0.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return ProductsItem(
            price = price,
            productId = productId,
            type = type,
            link = link,
            currency = currency,
            productName = productName
        )
      }
      // Some parameters are missing, use the defaults constructor with the mask
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ProductsItem::class.java.getDeclaredConstructor(Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // Set mask bits tell the synthetic constructor which properties fall back to their null
      // defaults, and the final null is for the marker parameter. If only price was present, the
      // mask is 0xfffffffe.
      return localConstructor.newInstance(
          price,
          productId,
          type,
          link,
          currency,
          productName,
          mask,
          null
      )
  }

  /**
   * Rejects a null item outright; property values that are null go to the null-tolerant nested
   * adapters instead.
   */
  override fun toJson(writer: JsonWriter, value_: ProductsItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("price")
      nullableDoubleAdapter.toJson(writer, value_.price)
      writer.name("product_id")
      nullableStringAdapter.toJson(writer, value_.productId)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("link")
      nullableStringAdapter.toJson(writer, value_.link)
      writer.name("currency")
      nullableStringAdapter.toJson(writer, value_.currency)
      writer.name("product_name")
      nullableStringAdapter.toJson(writer, value_.productName)
      writer.endObject()
  }
}
