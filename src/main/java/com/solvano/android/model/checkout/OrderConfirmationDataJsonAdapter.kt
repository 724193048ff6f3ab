/*
 * Converts OrderConfirmationData to and from a JSON object with Moshi. fromJson reads known keys
 * through a nullable Boolean adapter and a shared nullable String adapter, skips unknown keys, and
 * tracks in a bitmask which of the four properties appeared. If all four appeared it calls the
 * normal constructor; otherwise it uses the reflectively found defaults constructor, cached in
 * constructorRef. toJson writes the four properties in declaration order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * **`Note:`** This class has been automatically generated.
 */
public class OrderConfirmationDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderConfirmationData>() {
  /**
   * Each name's index is the selectName result in fromJson: 0 success, 1 action, 2 queryString, 3
   * locale.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "action",
      "queryString", "locale")

  /**
   * The boxed Boolean type lets a JSON null come back as null instead of failing as a primitive
   * would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<OrderConfirmationData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OrderConfirmationData").append(')') }

  override fun fromJson(reader: JsonReader): OrderConfirmationData? {
    var success: Boolean? = null
    var action: String? = null
    var queryString: String? = null
    var locale: String? = null
    // Bits 0 to 3 track success, action, queryString and locale in that order; each read clears
    // its bit, even when the value read is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          queryString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the four low bits cleared, so it matches only when all four keys were read;
    // with just success and locale, mask0 is -10 and the reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      OrderConfirmationData(
          success = success,
          action = action,
          queryString = queryString,
          locale = locale
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OrderConfirmationData> = this.constructorRef ?:
          OrderConfirmationData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup's parameter order: the four properties, then the mask, then
      // null for the marker.
      localConstructor.newInstance(
          success,
          action,
          queryString,
          locale,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OrderConfirmationData?) {
    // Null is rejected rather than written; wrapping with nullSafe() makes the adapter emit JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value_.success)

    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)

    writer.name("queryString")
    nullableStringAdapter.toJson(writer, value_.queryString)

    writer.name("locale")
    nullableStringAdapter.toJson(writer, value_.locale)

    writer.endObject()
  }
}
