/*
 * Reads and writes ShippingMethodsItem as a JSON object with six optional, nullable keys. fromJson
 * matches each key through options and decodes it. Strings share one adapter and the promotions
 * array uses a list adapter. mask0 records which keys were seen. With every key present it calls
 * the constructor directly; otherwise it uses the cached default-argument constructor so absent
 * keys take the class defaults.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [ShippingMethodsItem].
 */
class ShippingMethodsItemJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodsItem>() {

  /**
   * The position of each name here is its branch number in fromJson's when, so reordering means
   * renumbering the branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("c_estimatedArrivalTime", "_type",
      "name", "description", "shipping_promotions", "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "cEstimatedArrivalTime")

  /**
   * Decodes the promotions array; each element goes through the adapter Moshi holds for
   * ShippingPromotionsItem, and elements may be null.
   */
  private val nullableListOfNullableShippingPromotionsItemAdapter:
      JsonAdapter<List<ShippingPromotionsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingPromotionsItem::class.java),
          emptySet(), "shippingPromotions")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ShippingMethodsItem").append(')') }

  /**
   * Looked up by reflection on the first partial object and then reused; volatile so other threads
   * see it, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef:
      Constructor<ShippingMethodsItem>? =
      null

  override fun fromJson(reader: JsonReader): ShippingMethodsItem {
    var cEstimatedArrivalTime: String? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var shippingPromotions: List<ShippingPromotionsItem?>? = null
    var id: String? = null
    // All bits start set, and reading key n clears bit n even when its value is JSON null, so a
    // set bit means the key was absent.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cEstimatedArrivalTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          shippingPromotions =
              nullableListOfNullableShippingPromotionsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was present. Example: an
    // object with only name leaves mask0 at 0xfffffffb, takes the else branch, and the other five
    // fields get their defaults.
    if (mask0 == 0xffffffc0.toInt()) {
      // The cast is not checked at runtime; the list is passed exactly as read.
      @Suppress("UNCHECKED_CAST")
      return ShippingMethodsItem(
          cEstimatedArrivalTime,
          type,
          name,
          description,
          shippingPromotions as List<ShippingPromotionsItem>?,
          id
      )
    } else {
      val localConstructor: Constructor<ShippingMethodsItem> =
          this.constructorRef ?:
          ShippingMethodsItem::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing arguments are the mask, whose set bits select defaults, and null for the
      // marker parameter.
      return localConstructor.newInstance(
          cEstimatedArrivalTime,
          type,
          name,
          description,
          shippingPromotions,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * A null item throws, and every key is written in fixed order. Whether null fields appear in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ShippingMethodsItem?) {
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
    writer.name("shipping_promotions")
    nullableListOfNullableShippingPromotionsItemAdapter.toJson(writer, value_.shippingPromotions)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
