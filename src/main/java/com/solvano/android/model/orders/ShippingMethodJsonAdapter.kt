/*
 * Reads and writes ShippingMethod as a JSON object for Moshi. fromJson walks the object once,
 * keeping each known value in a local and clearing that key's bit in a mask. After the object
 * closes, the mask picks either the plain constructor or Kotlin's synthetic constructor, which
 * fills absent arguments from their defaults. That synthetic constructor is found by reflection on
 * first use and cached in constructorRef. toJson needs a non-null value and writes all six keys in
 * a fixed order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingMethodJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethod>() {
   /**
    * Key order fixes the indexes selectName returns, 0 for c_estimatedArrivalTime up to 5 for
    * c_storePickupEnabled, and these pick the matching branch in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("c_estimatedArrivalTime", "_type",
      "name", "description", "id", "c_storePickupEnabled")

   /**
    * One adapter serves all five string properties, though it is requested under the first one's
    * name.
    */
   private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cEstimatedArrivalTime")

   private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cStorePickupEnabled")

   /**
    * Volatile so a constructor stored by one thread is visible to others; two threads missing it
    * together both look it up, and the last store stays.
    */
   @Volatile
   private var constructorRef: Constructor<ShippingMethod>? = null

   override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ShippingMethod").append(')')
   }

   override fun fromJson(reader: JsonReader): ShippingMethod? {
      var cEstimatedArrivalTime: String? = null
      var type: String? = null
      var name: String? = null
      var description: String? = null
      var id: String? = null
      var cStorePickupEnabled: Boolean? = null
      // Starts with every bit set, so a bit still set after the loop marks a key that never
      // appeared. A key present as JSON null still clears its bit, so null is passed rather than
      // the default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               cEstimatedArrivalTime = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x1.inv()
            }
            1 -> {
               type = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x2.inv()
            }
            2 -> {
               name = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x4.inv()
            }
            3 -> {
               description = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x8.inv()
            }
            4 -> {
               id = nullableStringAdapter.fromJson(reader)
               mask0 = mask0 and 0x10.inv()
            }
            5 -> {
               cStorePickupEnabled = nullableBooleanAdapter.fromJson(reader)
               mask0 = mask0 and 0x20.inv()
            }
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Matches only when the six low bits are all clear, which means every key appeared. Example:
      // a body holding just name and id leaves 0xffffffeb, so the else branch runs and the four
      // absent properties take their defaults.
      if (mask0 == 0xffffffc0.toInt()) {
         return ShippingMethod(
            cEstimatedArrivalTime = cEstimatedArrivalTime,
            type = type,
            name = name,
            description = description,
            id = id,
            cStorePickupEnabled = cStorePickupEnabled
         )
      } else {
         val localConstructor: Constructor<ShippingMethod> = this.constructorRef ?:
         ShippingMethod::class.java.getDeclaredConstructor(String::class.java, String::class.java,
         String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
         Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
         }
         return localConstructor.newInstance(
            cEstimatedArrivalTime,
            type,
            name,
            description,
            id,
            cStorePickupEnabled,
            mask0,
            null
         )
      }
   }

   override fun toJson(writer: JsonWriter, value_: ShippingMethod?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("c_estimatedArrivalTime")
      nullableStringAdapter.toJson(writer, value_.cEstimatedArrivalTime)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("id")
      nullableStringAdapter.toJson(writer, value_.id)
      writer.name("c_storePickupEnabled")
      nullableBooleanAdapter.toJson(writer, value_.cStorePickupEnabled)
      writer.endObject()
   }
}
