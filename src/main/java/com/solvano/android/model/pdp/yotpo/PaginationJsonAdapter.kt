/*
 * Maps the pagination JSON object to Pagination and back. One nullable Int adapter serves all
 * three keys. fromJson clears one mask bit per key read and builds the object directly when all
 * three appeared. Otherwise it goes through a cached reflective constructor that applies the null
 * defaults to the missing keys. toJson always writes per_page, total and page in that order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("per_page", "total", "page")

  /**
   * Moshi's Int adapter rejects a fractional or out-of-range number with a JsonDataException, so
   * such a value aborts the whole read.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "perPage")

  @Volatile
  private var constructorRef: Constructor<Pagination>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }

  override fun fromJson(reader: JsonReader): Pagination {
    var perPage: Int? = null
    var total: Int? = null
    var page: Int? = null
    // Bits 0, 1 and 2 stand for per_page, total and page; a repeated key overwrites the earlier
    // value, and its bit is already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // @Json(name = "per_page") val perPage : Int? = null
          perPage = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000001.inv() }
        1 -> {
          // @Json(name = "total") val total : Int? = null
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000002.inv() }
        2 -> {
          // @Json(name = "page") val page : Int?    = null
          page = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000004.inv() }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All parameters with default values are present.
    if (mask0 == 0xfffffff8.toInt()) {
      return Pagination(
        perPage = perPage,
        total = total,
        page = page
      )
    }
    @Suppress("UNCHECKED_CAST")
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      constructorRef = Pagination::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    return constructorRef.newInstance(
      perPage,
      total,
      page,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    // A null Pagination is refused rather than written; nullSafe() is the wrapper that turns it
    // into a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("per_page")
    nullableIntAdapter.toJson(writer, value_.perPage)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("page")
    nullableIntAdapter.toJson(writer, value_.page)
    writer.endObject()
  }
}
