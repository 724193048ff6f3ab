/*
 * Reads and writes ProceedToPaymentNewItem as a JSON object through Moshi. fromJson accepts the
 * four keys in any order, skips unknown ones and clears one mask bit per key found. With all four
 * found it calls the constructor directly; otherwise it calls a reflective default-arguments
 * constructor kept in constructorRef. toJson writes every key in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProceedToPaymentNewItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProceedToPaymentNewItem>() {
  /**
   * Indexes 0 to 3 from selectName map, in this order, to the when branches and to mask bits 0 to
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Product_Name", "Brand", "Price",
      "ImageURL")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "Product_Name")

  @Volatile
  private var constructorRef: Constructor<ProceedToPaymentNewItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProceedToPaymentNewItem)"

  override fun fromJson(reader: JsonReader): ProceedToPaymentNewItem {
    var productName: String? = null
    var brand: String? = null
    var price: String? = null
    var imageURL: String? = null
    // Bit 0 is Product_Name, 1 Brand, 2 Price and 3 ImageURL; a bit still set after the loop means
    // that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          imageURL = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all four keys clears bits 0 to 3, leaving 0xfffffff0.
    return if (mask0 == 0xfffffff0.toInt()) {
      ProceedToPaymentNewItem(
        Product_Name = productName,
        Brand = brand,
        Price = price,
        ImageURL = imageURL
      )
    } else {
      // For example, Brand and Price only gives -1 & ~2 & ~4 = 0xfffffff9, so bits 0 and 3 give
      // Product_Name and ImageURL their defaults.
      val localConstructor: Constructor<ProceedToPaymentNewItem> = this.constructorRef ?:
          ProceedToPaymentNewItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask follows the four values, and null fills the marker parameter.
      localConstructor.newInstance(
          productName,
          brand,
          price,
          imageURL,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProceedToPaymentNewItem?) {
    if (value_ == null) {
      // Refuses null, so callers wanting null output wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Product_Name")
    nullableStringAdapter.toJson(writer, value_.Product_Name)
    writer.name("Brand")
    nullableStringAdapter.toJson(writer, value_.Brand)
    writer.name("Price")
    nullableStringAdapter.toJson(writer, value_.Price)
    writer.name("ImageURL")
    nullableStringAdapter.toJson(writer, value_.ImageURL)
    writer.endObject()
  }
}
