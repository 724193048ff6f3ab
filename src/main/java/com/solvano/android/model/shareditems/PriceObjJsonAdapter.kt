/*
 * Converts PriceObj to and from JSON objects with the keys lists and sales, handing each nested
 * value to the adapter that Moshi supplies for Lists or Sales. fromJson tracks in a two-bit mask
 * which keys appeared and skips any others. It constructs the object directly when both are
 * present, or otherwise through a cached reflective defaults constructor. toJson always writes
 * both keys, lists first.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceObjJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceObj>() {
  /**
   * Index 0 is lists and index 1 is sales, and the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lists", "sales")

  private val nullableListsAdapter: JsonAdapter<Lists?> = moshi.adapter(Lists::class.java,
      emptySet(), "lists")

  private val nullableSalesAdapter: JsonAdapter<Sales?> = moshi.adapter(Sales::class.java,
      emptySet(), "sales")

  @Volatile
  private var constructorRef: Constructor<PriceObj>? = null

  /**
   * The capacity of 30 matches the length of the returned text.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PriceObj").append(')') }

  override fun fromJson(reader: JsonReader): PriceObj {
    var lists: Lists? = null
    var sales: Sales? = null
    // Each key read clears its bit, so a repeated key overwrites the earlier value and a JSON null
    // still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lists = nullableListsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sales = nullableSalesAdapter.fromJson(reader)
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
    // 0xfffffffc means both bits 0 and 1 are cleared. Reading only sales leaves 0xfffffffe, so
    // lists is defaulted through the constructor below.
    if (mask0 == 0xfffffffc.toInt()) {
      return PriceObj(
        lists = lists,
        sales = sales
      )
    }
    // The constructor is found once with both field types, the int mask and the marker class, and
    // later calls reuse the cached reference.
    val localConstructor: Constructor<PriceObj> = this.constructorRef ?:
        PriceObj::class.java.getDeclaredConstructor(Lists::class.java, Sales::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      lists,
      sales,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceObj?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lists")
    nullableListsAdapter.toJson(writer, value_.lists)
    writer.name("sales")
    nullableSalesAdapter.toJson(writer, value_.sales)
    writer.endObject()
  }
}
