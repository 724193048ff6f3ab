/*
 * Converts MultipleAssetDataPopular to and from a JSON object with the keys total, data, _v, _type
 * and count. Integers, strings and the BannerItem list each go through their own adapter from
 * Moshi. fromJson clears one mask bit per key it reads. With all five keys present it builds the
 * object directly; otherwise it hands the mask to the default-mask constructor, which is cached in
 * constructorRef after one reflective lookup. toJson writes all five keys in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MultipleAssetDataPopularJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultipleAssetDataPopular>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total", "data", "_v", "_type",
      "count")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "total")

  /**
   * The parameterized List<BannerItem> type lets Moshi pick the BannerItem adapter for each
   * element; the declared element type is nullable, so null entries in the array are kept.
   */
  private val nullableListOfNullableBannerItemAdapter:
      JsonAdapter<List<BannerItem?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      BannerItem::class.java), emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "V")

  @Volatile
  private var constructorRef: Constructor<MultipleAssetDataPopular>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MultipleAssetDataPopular").append(')') }

  override fun fromJson(reader: JsonReader): MultipleAssetDataPopular {
    var localConstructorRef = constructorRef
    var total: Int? = null
    var data: List<BannerItem?>? = null
    // Holds the _v value; it is passed in the constructor slot for V.
    var version: String? = null
    var type: String? = null
    var count: Int? = null
    // Bits are total 1, data 2, _v 4, _type 8 and count 16. A body with only data clears bit 2 and
    // ends at 0xfffffffd, so the other four properties take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          data = nullableListOfNullableBannerItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0xffffffe0.toInt()) {
      return MultipleAssetDataPopular(total, data, version, type, count)
    }
    return if (localConstructorRef == null) {
      // List::class.java is the raw type because generics are erased at runtime.
      // Int::class.javaObjectType matches the nullable total and count, while javaPrimitiveType
      // matches the mask argument.
      localConstructorRef =
          MultipleAssetDataPopular::class.java.getDeclaredConstructor(Int::class.javaObjectType, List::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
      localConstructorRef.newInstance(total, data, version, type, count, mask0, null)
    } else {
      localConstructorRef.newInstance(total, data, version, type, count, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MultipleAssetDataPopular?) {
    // Null input is rejected; callers that may pass null must wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.name("data")
    // The list adapter writes the data array and hands each element to the BannerItem adapter.
    nullableListOfNullableBannerItemAdapter.toJson(writer, value_.data)
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
