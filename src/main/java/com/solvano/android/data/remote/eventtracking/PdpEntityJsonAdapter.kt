/*
 * Converts PdpEntity objects to and from JSON objects with twelve nullable string keys and one
 * nullable Boolean key. fromJson reads the keys in any order through an options table, keeps each
 * value in a local and clears one mask bit for each key it reads. A fully populated object goes
 * through the normal constructor. A partial one goes through the reflective defaults constructor,
 * which is looked up once and kept in constructorRef. toJson writes all thirteen keys in the same
 * order as the options table.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [PdpEntity].
 */
class PdpEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PdpEntity>() {
  /**
   * Each position in this table is the index tested in the when of fromJson, and bit i of the mask
   * belongs to name i. The last key is productImage, which matches the property name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Product_ATS", "Product_Type",
      "Customer_number", "Inventory", "Sale_Price", "List_Price", "value", "productId",
      "cAvailability", "cBrand", "Product_Name", "isNewArrival", "productImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Product_ATS")

  /**
   * Uses the boxed Boolean type, so a JSON null can be read and written for isNewArrival.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewArrival")

  @Volatile
  private var constructorRef: Constructor<PdpEntity>? = null

  /**
   * 31 is the exact length: 21 for the prefix, 9 for PdpEntity and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PdpEntity").append(')') }

  override fun fromJson(reader: JsonReader): PdpEntity {
    var Product_ATS: String? = null
    var Product_Type: String? = null
    var Customer_number: String? = null
    var Inventory: String? = null
    var Sale_Price: String? = null
    var List_Price: String? = null
    var value: String? = null
    var productId: String? = null
    var cAvailability: String? = null
    var cBrand: String? = null
    var Product_Name: String? = null
    // Starts as null rather than the class default of false. The default is applied only when the
    // key is absent, through the mask.
    var isNewArrival: Boolean? = null
    var productImage: String? = null
    // All bits are set at the start, and each branch clears the bit for its index; for example,
    // index 11 clears 0x800.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Product_ATS = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Product_Type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          Customer_number = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          Inventory = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          Sale_Price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          List_Price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          cAvailability = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          cBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          Product_Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // A key that is present with a JSON null yields null here, not false, because the
          // default covers only a missing key.
          isNewArrival = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          productImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffe000 has its low 13 bits clear, one for each key, so this holds only when every key
    // appeared. If only isNewArrival is missing, bit 11 stays set, the mask is 0xffffe800 and the
    // else branch runs.
    if (mask0 == 0xffffe000.toInt()) {
      return PdpEntity(
          Product_ATS = Product_ATS,
          Product_Type = Product_Type,
          Customer_number = Customer_number,
          Inventory = Inventory,
          Sale_Price = Sale_Price,
          List_Price = List_Price,
          value = value,
          productId = productId,
          cAvailability = cAvailability,
          cBrand = cBrand,
          Product_Name = Product_Name,
          isNewArrival = isNewArrival,
          productImage = productImage
      )
    } else {
      // The Kotlin defaults constructor takes the thirteen values, the mask and a marker. Each bit
      // still set makes it use that parameter's default, so in the example above the missing
      // isNewArrival becomes false and any missing strings become null.
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<PdpEntity> = this.constructorRef ?:
          PdpEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Concurrent first calls may each do the lookup and store the result. Every lookup
              // uses the same parameter list, so later calls reuse whichever result was stored.
              this.constructorRef = it }
      return localConstructor.newInstance(
          Product_ATS,
          Product_Type,
          Customer_number,
          Inventory,
          Sale_Price,
          List_Price,
          value,
          productId,
          cAvailability,
          cBrand,
          Product_Name,
          isNewArrival,
          productImage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every name, even for null properties. A null may then be dropped or written as null,
   * depending on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PdpEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Product_ATS")
    nullableStringAdapter.toJson(writer, value_.Product_ATS)
    writer.name("Product_Type")
    nullableStringAdapter.toJson(writer, value_.Product_Type)
    writer.name("Customer_number")
    nullableStringAdapter.toJson(writer, value_.Customer_number)
    writer.name("Inventory")
    nullableStringAdapter.toJson(writer, value_.Inventory)
    writer.name("Sale_Price")
    nullableStringAdapter.toJson(writer, value_.Sale_Price)
    writer.name("List_Price")
    nullableStringAdapter.toJson(writer, value_.List_Price)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)
    writer.name("cAvailability")
    nullableStringAdapter.toJson(writer, value_.cAvailability)
    writer.name("cBrand")
    nullableStringAdapter.toJson(writer, value_.cBrand)
    writer.name("Product_Name")
    nullableStringAdapter.toJson(writer, value_.Product_Name)
    writer.name("isNewArrival")
    nullableBooleanAdapter.toJson(writer, value_.isNewArrival)
    writer.name("productImage")
    nullableStringAdapter.toJson(writer, value_.productImage)
    writer.endObject()
  }
}
