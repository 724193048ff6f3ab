/*
 * Converts HomeSlotsData to and from JSON with Moshi, mapping the keys "_v" and "_type" to the V
 * and type properties. fromJson reads keys in any order and hands each value to a per-type
 * adapter. It records in a bit mask which of the eight keys it saw, and the mask decides how the
 * result is constructed. toJson writes all eight keys in a fixed order. Both methods share the
 * options table and the delegate adapters built once in the constructor, while the mask-taking
 * constructor is looked up lazily and cached.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeSlotsDataJsonAdapter(moshi: Moshi) : JsonAdapter<HomeSlotsData>() {
  /**
   * The order of names here fixes the index that selectName returns, so it must stay in step with
   * the when branches in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hits", "total", "select", "_v",
      "query", "_type", "count", "start")

  private val nullableListOfNullableHitsItemAdapter: JsonAdapter<List<HitsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HitsItem::class.java), emptySet(),
      "hits")

  /**
   * One Int adapter serves total, count and start, and the String adapter below serves select, _v
   * and _type.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "select")

  private val nullableQueryAdapter: JsonAdapter<Query?> = moshi.adapter(Query::class.java,
      emptySet(), "query")

  @Volatile
  private var constructorRef: Constructor<HomeSlotsData>? = null

  /**
   * The capacity of 35 equals the length of "GeneratedJsonAdapter(HomeSlotsData)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomeSlotsData").append(')')
    }

  override fun fromJson(reader: JsonReader): HomeSlotsData {
    var hits: List<HitsItem?>? = null
    var total: Int? = null
    var select: String? = null
    var v: String? = null
    var query: Query? = null
    var type: String? = null
    var count: Int? = null
    var start: Int? = null
    // All bits start set, and reading a key clears its bit (bit 0 for hits through bit 7 for
    // start), so a bit left set means that key was absent. An explicit JSON null still clears the
    // bit, so it yields null rather than the default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of causing a failure; if a
          // known key repeats, the later value overwrites the earlier one.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          hits = nullableListOfNullableHitsItemAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          select = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          v = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          query = nullableQueryAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          start = nullableIntAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0–7 are all cleared, so every key appeared and the plain constructor
    // can take the values as read.
    if (mask == 0xffffff00.toInt()) {
      return HomeSlotsData(
        hits = hits,
        total = total,
        select = select,
        V = v,
        query = query,
        type = type,
        count = count,
        start = start
      )
    }
    // Otherwise the constructor that takes an extra Int mask and a marker is used, and Kotlin
    // fills in the declared default for each parameter whose bit is still set. For example, if
    // only hits and total arrived, the mask is 0xfffffffc and the other six parameters get their
    // defaults.
    val localConstructor: Constructor<HomeSlotsData> = constructorRef ?:
        HomeSlotsData::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, Query::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      hits,
      total,
      select,
      v,
      query,
      type,
      count,
      start,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeSlotsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written through its nullable delegate, in the same key order as options,
    // whether or not its value is null.
    writer.beginObject()
    writer.name("hits")
    nullableListOfNullableHitsItemAdapter.toJson(writer, value_.hits)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("select")
    nullableStringAdapter.toJson(writer, value_.select)
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)
    writer.name("query")
    nullableQueryAdapter.toJson(writer, value_.query)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("start")
    nullableIntAdapter.toJson(writer, value_.start)
    writer.endObject()
  }
}
