/*
 * Converts NotesRazorPay to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed option list, reads values through one shared nullable string adapter, and records in a
 * bitmask which properties appeared. When both appeared it calls the normal constructor; otherwise
 * it uses the Kotlin defaults constructor, found by reflection once and cached for later calls.
 * toJson writes both properties in declaration order.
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
public class NotesRazorPayJsonAdapter(moshi: Moshi) : JsonAdapter<NotesRazorPay>() {
  /**
   * The position of each name here is what selectName returns in fromJson, so 0 means store_id and
   * 1 means sfcc_order_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("store_id", "sfcc_order_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "store_id")

  /**
   * Volatile so a constructor looked up on one thread is seen by others; if two threads race, the
   * lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<NotesRazorPay>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NotesRazorPay").append(')') }

  override fun fromJson(reader: JsonReader): NotesRazorPay? {
    var store_id: String? = null
    var sfcc_order_id: String? = null
    // All bits start set; reading store_id clears bit 0 and reading sfcc_order_id clears bit 1,
    // even when the value is null, and a bit left set tells the defaults constructor to use that
    // property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          store_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          sfcc_order_id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with the two low bits cleared: reading store_id alone leaves -2, reading
    // both leaves -4, so the direct constructor runs only when both keys were present.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotesRazorPay(
          store_id = store_id,
          sfcc_order_id = sfcc_order_id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<NotesRazorPay> = this.constructorRef ?:
          NotesRazorPay::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The Int argument is mask0, telling the constructor which parameters to replace with
      // defaults, and null fills the marker parameter.
      localConstructor.newInstance(
          store_id,
          sfcc_order_id,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotesRazorPay?) {
    if (value_ == null) {
      // Null is rejected rather than written; wrapping with nullSafe() makes the adapter emit JSON
      // null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("store_id")
    nullableStringAdapter.toJson(writer, value_.store_id)

    writer.name("sfcc_order_id")
    nullableStringAdapter.toJson(writer, value_.sfcc_order_id)

    writer.endObject()
  }
}
