/*
 * Converts SearchProductCategories to and from a JSON object with Moshi, reading and writing the
 * keys Parent_Category_Name and Parent_Category_Id through one nullable-string adapter. fromJson
 * records in a bit mask which keys it saw, then picks either the plain constructor or the Kotlin
 * defaults constructor. The reflective handle for the defaults constructor is kept on the adapter
 * and reused across calls.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchProductCategoriesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchProductCategories>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Parent_Category_Name",
      "Parent_Category_Id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Parent_Category_Name")

  @Volatile
  private var constructorRef: Constructor<SearchProductCategories>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SearchProductCategories").append(')') }

  public override fun fromJson(reader: JsonReader): SearchProductCategories {
    var Parent_Category_Name: String? = null
    var Parent_Category_Id: String? = null
    // Every bit starts set, and reading option index n clears bit n, so a bit still set later
    // tells the defaults constructor to use that parameter's default. Example: if only
    // Parent_Category_Id is present, the mask ends as 0xfffffffd, so the name falls back to null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Parent_Category_Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Parent_Category_Id = nullableStringAdapter.fromJson(reader)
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
    // Both low bits are cleared, so every key was seen and no default is needed; a JSON null still
    // counts as seen.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with reflection default values are present.
      return SearchProductCategories(
          Parent_Category_Name = Parent_Category_Name,
          Parent_Category_Id = Parent_Category_Id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchProductCategories> =
          this.constructorRef ?:
          SearchProductCategories::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          Parent_Category_Name,
          Parent_Category_Id,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchProductCategories?) {
    // Null properties are handed to the writer as JSON null, and the writer's serializeNulls
    // setting decides whether they are emitted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Parent_Category_Name")
    nullableStringAdapter.toJson(writer, value_.Parent_Category_Name)
    writer.name("Parent_Category_Id")
    nullableStringAdapter.toJson(writer, value_.Parent_Category_Id)
    writer.endObject()
  }
}
