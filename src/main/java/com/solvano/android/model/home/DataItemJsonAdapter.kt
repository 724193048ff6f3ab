/*
 * Converts DataItem to and from a JSON object for Moshi, mapping six wire keys to six nullable
 * constructor parameters. fromJson matches each key against a fixed options table and reads its
 * value. It records which keys appeared in a bitmask, then builds the object either through the
 * plain constructor or, reflectively, through the Kotlin defaults constructor, so parameters whose
 * keys were absent get their default values. toJson writes all six keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataItem>() {
  @Volatile
  private var constructorRef: Constructor<DataItem>? = null

  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the when branches 0 to 5 and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_body", "_type", "name",
      "description", "c_jsonBody", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cBody")

  private val nullableListOfNullableCJsonBodyItemAdapter: JsonAdapter<List<CJsonBodyItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CJsonBodyItem::class.java),
      emptySet(), "cJsonBody")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DataItem").append(')') }

  override fun fromJson(reader: JsonReader): DataItem? {
    var cBody: String? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var cJsonBody: List<CJsonBodyItem?>? = null
    var id: String? = null
    // Starts with every bit set; each key read clears its own bit, bit 0 for c_body through bit 5
    // for id. Reading only c_body and id gives -1 and ~1 and ~0x20, which is 0xFFFFFFDE. A key
    // read twice keeps its last value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cBody = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001.inv())
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002.inv())
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004.inv())
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008.inv())
        }
        4 -> {
          cJsonBody = nullableListOfNullableCJsonBodyItemAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010.inv())
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all six low bits are cleared, meaning every key appeared, even with a null
    // value, so no default is needed.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DataItem(
          cBody = cBody,
          type = type,
          name = name,
          description = description,
          cJsonBody = cJsonBody,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DataItem> = this.constructorRef ?:
          DataItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Each still-set low bit in mask0 tells the constructor to ignore the passed null and use
      // that parameter's default instead.
      return localConstructor.newInstance(
          cBody,
          type,
          name,
          description,
          cJsonBody,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * A null top-level value throws; nullSafe() handles nulls before reaching this method.
   */
  override fun toJson(writer: JsonWriter, value_: DataItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("c_body")
    nullableStringAdapter.toJson(writer, value_.cBody)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("c_jsonBody")
    nullableListOfNullableCJsonBodyItemAdapter.toJson(writer, value_.cJsonBody)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
