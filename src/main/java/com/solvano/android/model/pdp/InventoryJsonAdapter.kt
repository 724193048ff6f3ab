/*
 * Converts an Inventory to and from a JSON object whose keys are ats, orderable, stock_level,
 * _type, backorderable, id and preorderable. fromJson reads the keys in any order into locals and
 * records in mask0 which keys appeared. It then builds the object either through the plain
 * constructor or through a cached reflective constructor that fills the missing properties with
 * their Kotlin defaults. toJson always writes all seven keys in a fixed order.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InventoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Inventory>() {
  /**
   * The order of these names fixes the index that selectName returns: index i goes to the when
   * branch i and clears bit 1 shl i in mask0, so a reorder here must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ats", "orderable",
      "stock_level", "_type", "backorderable", "id", "preorderable")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ats")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Found on the first fromJson call that has a missing key, then reused; concurrent first calls
   * may each look it up and store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Inventory>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Inventory").append(')') }

  override fun fromJson(reader: JsonReader): Inventory {
    var ats: Int? = null
    var orderable: Boolean? = null
    var stockLevel: Int? = null
    var type: String? = null
    var backorderable: Boolean? = null
    var id: String? = null
    var preorderable: Boolean? = null
    // Starts with every bit set; each key read clears its own bit, even when its value is JSON
    // null, so a missing key keeps its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value wins.
      when (reader.selectName(options)) {
        0 -> {
          ats = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          stockLevel = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          backorderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          preorderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals -128 only when all seven low bits were cleared, that is, all seven keys were present;
    // one missing key such as id leaves 0x20 set and gives -96.
    if (mask0 == -128) {
      return Inventory(
          ats = ats,
          orderable = orderable,
          stockLevel = stockLevel,
          type = type,
          backorderable = backorderable,
          id = id,
          preorderable = preorderable
      )
    } else {
      // The Kotlin default-arguments constructor takes the seven property types in declaration
      // order, then the Int mask and the marker, so this list must follow Inventory's parameters
      // exactly.
      val localConstructor: Constructor<Inventory> = this.constructorRef ?:
          Inventory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each bit still set in mask0 makes Kotlin use that parameter's default instead of the
      // passed null; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          ats,
          orderable,
          stockLevel,
          type,
          backorderable,
          id,
          preorderable,
          mask0,
          null
      )
    }
  }

  /**
   * A null Inventory is rejected rather than written as JSON null; null property values still go
   * through the nested adapters.
   */
  override fun toJson(writer: JsonWriter, value: Inventory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ats")
    nullableIntAdapter.toJson(writer, value.ats)
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value.orderable)
    writer.name("stock_level")
    nullableIntAdapter.toJson(writer, value.stockLevel)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("backorderable")
    nullableBooleanAdapter.toJson(writer, value.backorderable)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("preorderable")
    nullableBooleanAdapter.toJson(writer, value.preorderable)
    writer.endObject()
  }
}
