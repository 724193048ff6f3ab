/*
 * Reads and writes Response as a JSON object with keys customers and status, passing each value to
 * the Moshi adapter for its type. fromJson tracks which keys appeared in a bit mask, one bit per
 * parameter. From that mask it picks either the plain constructor or the cached Kotlin defaults
 * constructor. toJson always emits both keys in fixed order.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Response>() {
  /**
   * Index 0 maps to customers and index 1 to status; these indices must match the cases in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customers", "status")

  private val nullableCustomersAdapter: JsonAdapter<Customers?> =
      moshi.adapter(Customers::class.java, emptySet(), "customers")

  private val nullableStatusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Response>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Response").append(')')
      }

  override fun fromJson(reader: JsonReader): Response {
    var customers: Customers? = null
    var status: Status? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // .customers
          customers = nullableCustomersAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // .status
          status = nullableStatusAdapter.fromJson(reader)
          // Clearing bit 1 marks status as read; if status appears twice, the later value wins.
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
    // Clearing both bits from -1 gives 0xfffffffc; with only customers present the mask is
    // 0xfffffffe, so the else branch runs.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Response(
          customers = customers,
          status = status
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Response> =
          this.constructorRef ?:
          Response::class.java.getDeclaredConstructor(Customers::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          customers,
          status,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Response?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customers")
    nullableCustomersAdapter.toJson(writer, value_.customers)
    writer.name("status")
    nullableStatusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
