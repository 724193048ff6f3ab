/*
 * Converts a Master to and from a JSON object with the keys master_id, orderable, price, _type and
 * link. fromJson fills five locals from the keys it finds, skips other names and tracks which keys
 * appeared in mask0. The result comes from the direct constructor when all five keys were present,
 * or else from a cached reflective constructor that uses Master's null defaults for the rest.
 * toJson writes every key in the same order as options.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Master>() {
  /**
   * The index of each name here is the branch number in fromJson and the bit position cleared in
   * mask0, so both must change together with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("master_id", "orderable", "price",
      "_type", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "masterId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "orderable")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<Master>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Master").append(')') }

  override fun fromJson(reader: JsonReader): Master {
    var masterId: String? = null
    var orderable: Boolean? = null
    var price: Double? = null
    var type: String? = null
    var link: String? = null
    // Bits 0 to 4 stand for master_id, orderable, price, _type and link, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          masterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          price = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five bits cleared gives -32; a body with only master_id and price leaves 2, 8 and 0x10
    // set, so mask0 is -27 and the else branch runs.
    if (mask0 == -32) {
      return Master(
          masterId = masterId,
          orderable = orderable,
          price = price,
          type = type,
          link = link
      )
    } else {
      // The parameter types follow Master's constructor order, then the Int mask and the marker; a
      // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<Master> = this.constructorRef ?:
          Master::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          Double::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits mark the parameters that take their default; the last argument fills the marker
      // slot with null.
      return localConstructor.newInstance(
          masterId,
          orderable,
          price,
          type,
          link,
          mask0,
          null
      )
    }
  }

  /**
   * A null Master throws instead of writing JSON null; null fields such as price are passed on to
   * the nested adapters.
   */
  override fun toJson(writer: JsonWriter, value: Master?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("master_id")
    nullableStringAdapter.toJson(writer, value.masterId)
    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value.orderable)
    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
