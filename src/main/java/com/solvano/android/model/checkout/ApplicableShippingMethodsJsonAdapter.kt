/*
 * Converts ApplicableShippingMethods to and from JSON objects for Moshi. The constructor asks
 * Moshi for one delegate adapter per property type. fromJson matches each incoming key against a
 * fixed option list, reads the value with the matching delegate and clears a bit in a mask to
 * record that the key was seen. Once the object ends, the mask decides between the plain
 * constructor and a reflective one that gives unseen properties their defaults. toJson writes all
 * twelve keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApplicableShippingMethodsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApplicableShippingMethods>() {
  /**
   * The order matters: selectName returns the index into this list, and both the when branches and
   * the mask bits in fromJson follow it, with index n clearing bit 1 shl n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "_type", "name",
      "description", "id", "c_storePickupEnabled", "c_estimatedArrivalTime",
      "shipping_promotions", "c_isAvailable", "c_expressDeliveryMessage", "c_isSlottedDelivery",
      "isSelected")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  /**
   * One String adapter serves all six string properties; the last argument is only the property
   * name Moshi uses in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "cStorePickupEnabled")

  /**
   * Items in the JSON array go through Moshi's adapter for ShippingPromotionsItem2, and the Kotlin
   * type lets both the list and each item be null.
   */
  private val nullableListOfNullableShippingPromotionsItem2Adapter: JsonAdapter<List<ShippingPromotionsItem2?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingPromotionsItem2::class.java), emptySet(),
          "shippingPromotions")

  /**
   * This is kept apart from the nullable Boolean adapter because isSelected is non-null, and
   * fromJson turns a null result from it into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSelected")

  @Volatile
  private var constructorRef: Constructor<ApplicableShippingMethods>? = null

  /**
   * The 47 only presizes the builder; the result reads
   * GeneratedJsonAdapter(ApplicableShippingMethods).
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApplicableShippingMethods").append(')') }

  override fun fromJson(reader: JsonReader): ApplicableShippingMethods {
    var price: Double? = null
    var type: String? = null
    var name: String? = null
    var description: String? = null
    var id: String? = null
    var cStorePickupEnabled: Boolean? = null
    var cEstimatedArrivalTime: String? = null
    var shippingPromotions: List<ShippingPromotionsItem2?>? = null
    var cIsAvailable: Boolean? = null
    var cExpressDeliveryMessage: String? = null
    var cIsSlottedDelivery: Boolean? = null
    var isSelected: Boolean = false
    // The mask starts with all 32 bits set, and each recognised key clears its own bit, so a low
    // bit still set means that property never appeared. A key sent with a JSON null still clears
    // its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its whole value, nested or not, so extra keys
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          price = nullableDoubleAdapter.fromJson(reader)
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
        6 -> {
          cEstimatedArrivalTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          shippingPromotions = nullableListOfNullableShippingPromotionsItem2Adapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          cIsAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          cExpressDeliveryMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          cIsSlottedDelivery = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // When present, isSelected must be a JSON boolean; a JSON null throws a
          // JsonDataException naming the property and the reader path, while a missing key leaves
          // it false.
          isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
              "isSelected", reader)
          mask0 = mask0 and 0x800.inv()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffff000 only when all 12 low bits were cleared, meaning every key
    // appeared, so the public constructor can take every value directly.
    if (mask0 == 0xfffff000.toInt()) {
      return ApplicableShippingMethods(
          price = price,
          type = type,
          name = name,
          description = description,
          id = id,
          cStorePickupEnabled = cStorePickupEnabled,
          cEstimatedArrivalTime = cEstimatedArrivalTime,
          shippingPromotions = shippingPromotions,
          c_isAvailable = cIsAvailable,
          c_expressDeliveryMessage = cExpressDeliveryMessage,
          c_isSlottedDelivery = cIsSlottedDelivery,
          isSelected = isSelected
      )
    }
    // Kotlin's synthetic defaults constructor takes the 12 values, then an int mask and a marker
    // parameter. The primitive boolean type matches the non-null isSelected parameter.
    val localConstructor: Constructor<ApplicableShippingMethods> = this.constructorRef ?: ApplicableShippingMethods::class.java.getDeclaredConstructor(Double::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
        List::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // For example, if only price and id arrived, mask0 is -1 with 0x1 and 0x10 cleared, which is
    // 0xffffffee. The constructor then applies defaults for the ten other parameters and ignores
    // the values passed for them, and the trailing null fills the marker slot.
    return localConstructor.newInstance(
        price,
        type,
        name,
        description,
        id,
        cStorePickupEnabled,
        cEstimatedArrivalTime,
        shippingPromotions,
        cIsAvailable,
        cExpressDeliveryMessage,
        cIsSlottedDelivery,
        isSelected,
        mask0,
        null
    )
  }

  /**
   * Every property is written, null ones included; whether a null value actually appears in the
   * output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApplicableShippingMethods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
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
    writer.name("c_estimatedArrivalTime")
    nullableStringAdapter.toJson(writer, value_.cEstimatedArrivalTime)
    writer.name("shipping_promotions")
    nullableListOfNullableShippingPromotionsItem2Adapter.toJson(writer, value_.shippingPromotions)
    writer.name("c_isAvailable")
    nullableBooleanAdapter.toJson(writer, value_.c_isAvailable)
    writer.name("c_expressDeliveryMessage")
    nullableStringAdapter.toJson(writer, value_.c_expressDeliveryMessage)
    writer.name("c_isSlottedDelivery")
    nullableBooleanAdapter.toJson(writer, value_.c_isSlottedDelivery)
    writer.name("isSelected")
    // isSelected is always written as true or false, because it cannot be null.
    booleanAdapter.toJson(writer, value_.isSelected)
    writer.endObject()
  }
}
