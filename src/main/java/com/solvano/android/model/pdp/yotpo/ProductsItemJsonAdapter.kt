/*
 * Converts ProductsItem to and from a JSON object with Moshi. fromJson reads keys in any order and
 * decodes each value with the adapter for its type. It records in a bitmask which properties
 * appeared, then builds the object through either the plain constructor or Kotlin's
 * default-argument constructor. toJson writes all eight keys in a fixed order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductsItem>() {
  /**
   * The position of each key here is the index selectName returns, and the when branches and mask
   * bits below depend on it, so reordering this list alone mismatches fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domain_key", "embedded_widget_link",
      "social_links", "image_url", "name", "testimonials_product_link", "id", "product_link")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "domainKey")

  private val nullableSocialLinksAdapter: JsonAdapter<SocialLinks?> =
      moshi.adapter(SocialLinks::class.java, emptySet(), "socialLinks")

  /**
   * Asks for the boxed Integer type, so a JSON null id decodes to null instead of failing as a
   * primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * Default-argument constructor, looked up once and then reused. Volatile so other threads see
   * it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ProductsItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ProductsItem"})"

  override fun fromJson(reader: JsonReader): ProductsItem {
    var domainKey: String? = null
    var embeddedWidgetLink: String? = null
    var socialLinks: SocialLinks? = null
    var imageUrl: String? = null
    var name: String? = null
    var testimonialsProductLink: String? = null
    var id: Int? = null
    var productLink: String? = null
    // Each bit still set marks a property absent from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the key's index in options, or -1 for an unlisted key. A key repeated in the JSON
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          domainKey = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null counts as
          // present.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          embeddedWidgetLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          socialLinks = nullableSocialLinksAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          testimonialsProductLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          productLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects included, which keeps the reader on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The eight low bits are all cleared only when every key appeared, so the plain constructor
    // suffices. For example, JSON with only name and id clears bits 16 and 64, which leaves
    // 0xffffffaf and takes the else branch.
    if (mask0 == 0xffffff00.toInt()) {
      return ProductsItem(
          domainKey = domainKey,
          embeddedWidgetLink = embeddedWidgetLink,
          socialLinks = socialLinks,
          imageUrl = imageUrl,
          name = name,
          testimonialsProductLink = testimonialsProductLink,
          id = id,
          productLink = productLink
      )
    } else {
      // Kotlin's synthetic constructor takes the eight values plus an int mask and a marker. Each
      // set bit makes it use that parameter's declared default.
      val localConstructor: Constructor<ProductsItem> = this.constructorRef ?:
          ProductsItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          SocialLinks::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed unchanged, so each missing property gets its null default. The trailing
      // null fills the marker slot.
      return localConstructor.newInstance(
          domainKey,
          embeddedWidgetLink,
          socialLinks,
          imageUrl,
          name,
          testimonialsProductLink,
          id,
          productLink,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProductsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain_key")
    // A null property goes through nullValue, and Moshi's writer then also omits the key unless
    // serializeNulls is on.
    nullableStringAdapter.toJson(writer, value_.domainKey)
    writer.name("embedded_widget_link")
    nullableStringAdapter.toJson(writer, value_.embeddedWidgetLink)
    writer.name("social_links")
    nullableSocialLinksAdapter.toJson(writer, value_.socialLinks)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("testimonials_product_link")
    nullableStringAdapter.toJson(writer, value_.testimonialsProductLink)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("product_link")
    nullableStringAdapter.toJson(writer, value_.productLink)
    writer.endObject()
  }
}
