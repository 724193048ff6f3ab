/*
 * Reads and writes ShippingPromotionsItem as a JSON object for Moshi. fromJson records in a bit
 * mask which of the five known keys appeared. When all five appeared it builds the item through
 * the primary constructor; otherwise it uses the cached synthetic constructor, which gives missing
 * properties their null defaults. toJson writes every key in one fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingPromotionsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingPromotionsItem>() {
   /**
    * Indexes 0 to 4 from selectName follow this key order and choose the matching branch in
    * fromJson; any other key yields -1.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("promotion_name", "_type", "link",
      "promotion_id", "callout_msg")

   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "promotionName")

   /**
    * Filled by reflection the first time it is needed and then reused; volatile so a lookup made
    * by one thread is visible to others.
    */
   @Volatile
   private var constructorRef: Constructor<ShippingPromotionsItem>? = null

   override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShippingPromotionsItem").append(')')
   }

   override fun fromJson(reader: JsonReader): ShippingPromotionsItem? {
      var promotionName: String? = null
      var type: String? = null
      var link: String? = null
      var promotionId: String? = null
      var calloutMsg: String? = null
      // Bit i stays set only if key i never appeared, and the synthetic constructor reads the set
      // bits to know which arguments to default. A repeated key overwrites the earlier value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               promotionName = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               type = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               link = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               promotionId = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               calloutMsg = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x10.inv()
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // 0xffffffe0 has the five low bits clear, which means every key appeared. Example: with only
      // promotion_id and callout_msg present the mask is 0xffffffe7, so the else branch runs and
      // the other three properties default to null.
      if (mask0 == 0xffffffe0.toInt()) {
         return ShippingPromotionsItem(
            promotionName = promotionName,
            type = type,
            link = link,
            promotionId = promotionId,
            calloutMsg = calloutMsg
         )
      } else {
         val localConstructor: Constructor<ShippingPromotionsItem> = this.constructorRef ?:
         ShippingPromotionsItem::class.java.getDeclaredConstructor(String::class.java,
         String::class.java, String::class.java, String::class.java, String::class.java,
         Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
         }
         // Arguments follow the declared parameter order, then the mask, then null for the marker
         // parameter in this constructor's signature.
         return localConstructor.newInstance(
            promotionName,
            type,
            link,
            promotionId,
            calloutMsg,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value_: ShippingPromotionsItem?) {
      // A null item is rejected here rather than written as JSON null.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("promotion_name")
      nullableStringAdapter.toJson(writer, value_.promotionName)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("link")
      nullableStringAdapter.toJson(writer, value_.link)
      writer.name("promotion_id")
      nullableStringAdapter.toJson(writer, value_.promotionId)
      writer.name("callout_msg")
      nullableStringAdapter.toJson(writer, value_.calloutMsg)
      writer.endObject()
   }
}
