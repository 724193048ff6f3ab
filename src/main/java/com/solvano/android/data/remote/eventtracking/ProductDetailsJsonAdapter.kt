/*
 * Reads and writes ProductDetails as a JSON object through one shared nullable string adapter for
 * all eight keys. fromJson accepts keys in any order, skips unknown ones and records in mask0
 * which keys appeared. It builds through the primary constructor when all eight appeared, and
 * otherwise through the reflected defaults constructor cached in constructorRef. toJson writes all
 * eight keys in the order of options.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductDetails>() {
  /**
   * Each key's index here is its when branch and its bit position, from Product_Id at 0 with bit 1
   * through Sale_Price at 7 with bit 128.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Product_Id", "List_Price",
      "Vmm_Product_Type", "Name", "cAvailability", "cBrand", "Image_Link", "Sale_Price")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Product_Id")

  @Volatile
  private var constructorRef: Constructor<ProductDetails>? = null

  /**
   * 36 is the exact length: 21 for the prefix, 14 for ProductDetails and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductDetails").append(')') }

  override fun fromJson(reader: JsonReader): ProductDetails {
    var Product_Id: String? = null
    var List_Price: String? = null
    var Vmm_Product_Type: String? = null
    var Name: String? = null
    var cAvailability: String? = null
    var cBrand: String? = null
    var Image_Link: String? = null
    var Sale_Price: String? = null
    // All bits stay set until each key clears its own; a key given twice keeps the later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          Product_Id = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          List_Price = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          Vmm_Product_Type = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          Name = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          cAvailability = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          cBrand = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          Image_Link = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          Sale_Price = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        -1 -> {
          // selectName returns -1 for keys outside options, and their values are skipped unread.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing all eight keys leaves -256. With only Name and Sale_Price, mask0 is -137, and its low
    // byte 119 marks the other six parameters for defaults. Every default in ProductDetails is
    // null, so both paths give absent keys the same null.
    if (mask0 == -256) {
      return ProductDetails(
        Product_Id, List_Price, Vmm_Product_Type, Name,
        cAvailability, cBrand, Image_Link, Sale_Price
      )
    } else {
      @Suppress("UNCHECKED_CAST") var localConstructor = constructorRef
      if (localConstructor == null) {
        // Signature of the defaults constructor: eight String slots, the int mask, and a
        // DefaultConstructorMarker passed as null.
        localConstructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor.newInstance(Product_Id, List_Price,
          Vmm_Product_Type, Name, cAvailability, cBrand, Image_Link, Sale_Price, mask0, null)
    }
  }

  /**
   * Each value goes through the string adapter, so a null is written as JSON null unless the
   * writer drops null pairs.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDetails?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Product_Id")
    this.nullableStringAdapter.toJson(writer, value_.Product_Id)
    writer.name("List_Price")
    this.nullableStringAdapter.toJson(writer, value_.List_Price)
    writer.name("Vmm_Product_Type")
    this.nullableStringAdapter.toJson(writer, value_.Vmm_Product_Type)
    writer.name("Name")
    this.nullableStringAdapter.toJson(writer, value_.Name)
    writer.name("cAvailability")
    this.nullableStringAdapter.toJson(writer, value_.cAvailability)
    writer.name("cBrand")
    this.nullableStringAdapter.toJson(writer, value_.cBrand)
    writer.name("Image_Link")
    this.nullableStringAdapter.toJson(writer, value_.Image_Link)
    writer.name("Sale_Price")
    this.nullableStringAdapter.toJson(writer, value_.Sale_Price)
    writer.endObject()
  }
}
