/*
 * Reads and writes StoreData as a JSON object with the keys success, action, queryString and
 * locale. fromJson walks the object's keys, fills locals and clears a mask bit for each recognised
 * key, skipping unknown keys. Because every field is nullable, no JSON value is rejected as null.
 * When all four keys appear, the constructor is called directly; otherwise a reflective
 * constructor, cached in constructorRef, applies the defaults for missing keys.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreData>() {
  /**
   * The index order (success 0, action 1, queryString 2, locale 3) sets both the branch in
   * fromJson and the mask bit that branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "action", "queryString", "locale")
  /**
   * The adapter uses the boxed Boolean type, so success can hold a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "success")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "action")
  @Volatile
  private var constructorRef: Constructor<StoreData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("StoreData").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreData {
    var success: Boolean? = null
    var action: String? = null
    var queryString: String? = null
    var locale: String? = null
    // For example, JSON lacking only locale clears bits 0 to 2 and leaves bit 3, so the mask ends
    // as 0xfffffff8 and locale takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // action
          action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // queryString
          queryString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // locale
          locale = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask reaches 0xfffffff0 only when all four keys were read; repeated keys keep the last
    // value read.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters required by the canonical constructor are present. Invoke it directly.
      return StoreData(
          success = success,
          action = action,
          queryString = queryString,
          locale = locale
      )
    }
    val localConstructorRef = this.constructorRef
    // The parameters are Boolean, three Strings, the Int mask and the marker type; their order
    // must follow the data class fields.
    return (localConstructorRef ?: StoreData::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
        success,
        action,
        queryString,
        locale,
        mask0,
        null
    )
  }

  /**
   * A null StoreData throws; callers needing nulls must wrap the adapter in nullSafe, and the
   * fields are written in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: StoreData?) {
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
