/*
 * Converts ItemRemoveBodyData to and from a JSON object with the keys product_id and quantity,
 * using Moshi. Reading walks the object's keys and decodes each known one with a nullable String
 * or Int adapter. It records in a bit mask which keys were seen, and that mask chooses between the
 * plain constructor and a cached reflective call to the Kotlin defaults constructor. Writing emits
 * both keys in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemRemoveBodyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ItemRemoveBodyData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product_id", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "product_id")

  /**
   * Int::class.javaObjectType asks for a boxed Integer adapter, so a JSON null quantity decodes to
   * null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantity")

  @Volatile
  private var constructorRef: Constructor<ItemRemoveBodyData>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ItemRemoveBodyData").append(')') }

  override fun fromJson(reader: JsonReader): ItemRemoveBodyData {
    var product_id: String? = null
    var quantity: Int? = null
    // All bits set means every parameter still takes its default; each key that is read clears its
    // own bit, so an explicit JSON null still counts as given.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          product_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          quantity = nullableIntAdapter.fromJson(reader)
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
    // Example: reading both keys takes -1 to 0xfffffffc. Reading only product_id leaves
    // 0xfffffffe, with bit 1 still set, so quantity falls back to its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ItemRemoveBodyData(
          product_id = product_id,
          quantity = quantity
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ItemRemoveBodyData> =
          this.constructorRef ?: ItemRemoveBodyData::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          product_id,
          quantity,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ItemRemoveBodyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.product_id)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }
}
