/*
 * Converts Master to and from a JSON object with the keys master_id, orderable, price, _type and
 * link, using nullable String, Boolean and Double adapters from Moshi. fromJson clears one mask
 * bit per key it reads. If all five keys were seen, it builds Master directly. Otherwise it passes
 * the mask to Master's default-mask constructor, which is found by reflection on first need and
 * cached in constructorRef. toJson always emits all five keys in the same order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class MasterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Master>() {
  /**
   * The index of each name here is the branch number in fromJson (master_id 0 through link 4), and
   * each key's mask bit is 1 shifted by that index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("master_id", "orderable", "price", "_type", "link")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "masterId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<Master>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Master").append(')') }

  override fun fromJson(reader: JsonReader): Master {
    var localConstructorRef = constructorRef
    var masterId: String? = null
    var orderable: Boolean? = null
    var price: Double? = null
    var type: String? = null
    var link: String? = null
    // Bits are master_id 1, orderable 2, price 4, _type 8 and link 16. Reading only price and link
    // clears 4 and 16, which gives 0xffffffeb, so masterId, orderable and type take their
    // defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          masterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // Every property was present, so no defaults are needed
    if (mask0 == 0xffffffe0.toInt()) {
      return Master(masterId, orderable, price, type, link)
    }
    // These parameter types must follow Master's constructor order, then the Int mask and the
    // marker type. Adding or reordering a Master field means updating this list, options and the
    // mask bits together.
    return if (localConstructorRef == null) {
      localConstructorRef =
          Master::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructorRef
      localConstructorRef.newInstance(masterId, orderable, price, type, link, mask0, null)
    } else {
      localConstructorRef.newInstance(masterId, orderable, price, type, link, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Master?) {
    // Null input is rejected; callers that may pass null must wrap this adapter with nullSafe(),
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, so output read back by fromJson hits branches
    // 0 to 4 in sequence.
    writer.beginObject()
    writer.name("master_id")
    nullableStringAdapter.toJson(writer, value_.masterId)
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
