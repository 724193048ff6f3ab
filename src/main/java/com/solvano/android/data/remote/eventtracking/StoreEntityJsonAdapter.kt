/*
 * Maps StoreEntity to and from a JSON object keyed Store_Id, Store_Name and Store_Address using
 * Moshi, with one nullable-string adapter for all three values. fromJson tracks the keys it has
 * seen in a three-bit mask. It builds the object directly when all three were present, and through
 * the cached Kotlin defaults constructor otherwise. toJson writes all three names in a fixed
 * order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StoreEntityJsonAdapter(moshi: Moshi) : JsonAdapter<StoreEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Store_Id", "Store_Name",
      "Store_Address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Store_Id")

  @Volatile
  private var constructorRef: Constructor<StoreEntity>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StoreEntity").append(')') }

  public override fun fromJson(reader: JsonReader): StoreEntity {
    var Store_Id: String? = null
    var Store_Name: String? = null
    var Store_Address: String? = null
    // Bits 0, 1 and 2 stand for Store_Id, Store_Name and Store_Address, and each is cleared when
    // its key is read. Example: input with only Store_Id and Store_Address leaves 0xfffffffa; bit
    // 1 is still set, so Store_Name takes its default null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          Store_Id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Store_Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          Store_Address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with reflection default values are present.
      return StoreEntity(
          Store_Id = Store_Id,
          Store_Name = Store_Name,
          Store_Address = Store_Address
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<StoreEntity> = this.constructorRef ?:
          StoreEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup's parameter order: the three strings, the mask, then null for
      // the marker. Adding a property to StoreEntity means changing the mask bits, this list and
      // the lookup together.
      return localConstructor.newInstance(
          Store_Id,
          Store_Name,
          Store_Address,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: StoreEntity?) {
    // Throws on a null value; wrapping the adapter with nullSafe() makes a null value write JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Store_Id")
    nullableStringAdapter.toJson(writer, value_.Store_Id)
    writer.name("Store_Name")
    nullableStringAdapter.toJson(writer, value_.Store_Name)
    writer.name("Store_Address")
    nullableStringAdapter.toJson(writer, value_.Store_Address)
    writer.endObject()
  }
}
