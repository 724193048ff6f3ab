/*
 * Reads and writes SearchProducts as a JSON object with the keys Product_Name and Product_Id using
 * Moshi, passing each string value to one nullable-string adapter. Absent keys are handled through
 * a bit mask and a defaults constructor found by reflection. That constructor is looked up once
 * and then kept in constructorRef.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchProductsJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProducts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Product_Name", "Product_Id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Product_Name")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two threads racing
   * on first use each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SearchProducts>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchProducts").append(')') }

  public override fun fromJson(reader: JsonReader): SearchProducts {
    var Product_Name: String? = null
    var Product_Id: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Option indexes follow the order passed to Options.of and match the mask bits; if a key is
      // repeated in the input, it is read again and the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          Product_Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Product_Id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection default values are present.
      return SearchProducts(
          Product_Name = Product_Name,
          Product_Id = Product_Id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchProducts> = this.constructorRef ?:
          SearchProducts::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask is passed as the int that tells Kotlin which arguments to replace with defaults,
      // and the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          Product_Name,
          Product_Id,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Product_Name")
    nullableStringAdapter.toJson(writer, value_.Product_Name)
    writer.name("Product_Id")
    nullableStringAdapter.toJson(writer, value_.Product_Id)
    writer.endObject()
  }
}
