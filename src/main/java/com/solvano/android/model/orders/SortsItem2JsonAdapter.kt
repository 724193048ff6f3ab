/*
 * Reads and writes SortsItem2 as a JSON object for Moshi with two keys, field and sort_order.
 * fromJson records in a bit mask which keys appeared. It uses the primary constructor when both
 * appeared and otherwise the cached synthetic constructor, which supplies null defaults. Unknown
 * keys are skipped.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SortsItem2JsonAdapter(moshi: Moshi) : JsonAdapter<SortsItem2>() {
   /**
    * selectName returns 0 for field, 1 for sort_order and -1 for any other key.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("field", "sort_order")

   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "field")

   @Volatile
   private var constructorRef: Constructor<SortsItem2>? = null

   override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("SortsItem2").append(')')
   }

   override fun fromJson(reader: JsonReader): SortsItem2? {
      var field: String? = null
      var sortOrder: String? = null
      // Bits 0 and 1 stay set only for keys never seen, and those set bits tell the synthetic
      // constructor which arguments to default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               field = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               sortOrder = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x2.inv()
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // 0xfffffffc has both low bits clear. Example: a body with only field leaves the mask at
      // 0xfffffffe, so the else branch runs and sortOrder defaults to null.
      if (mask0 == 0xfffffffc.toInt()) {
         return SortsItem2(
            field = field,
            sortOrder = sortOrder
         )
      } else {
         // The reflection lookup happens on the first body missing a key, and the result is cached
         // in constructorRef for later calls.
         val localConstructor: Constructor<SortsItem2> = this.constructorRef ?:
         SortsItem2::class.java.getDeclaredConstructor(String::class.java, String::class.java,
         Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
         }
         return localConstructor.newInstance(
            field,
            sortOrder,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value_: SortsItem2?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("field")
      nullableStringAdapter.toJson(writer, value_.field)
      // Written under the same "sort_order" key fromJson reads, so output read back by this adapter
      // keeps the value.
      writer.name("sort_order")
      nullableStringAdapter.toJson(writer, value_.sortOrder)
      writer.endObject()
   }
}
