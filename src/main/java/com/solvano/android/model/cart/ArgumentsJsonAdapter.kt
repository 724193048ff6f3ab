/*
 * Reads and writes Arguments as a JSON object with the keys quantity and productId. fromJson
 * records which keys it saw in a bit mask and chooses between the plain constructor and a cached
 * defaults constructor. toJson always writes both keys.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Fields:
 * ```
 * val quantity: kotlin.Double?
 * val productId: kotlin.String?
 * ```
 */
class ArgumentsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Arguments>() {
  /**
   * Index 0 maps to bit 0 and index 1 to bit 1 of the mask in fromJson, so this order must match
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity",
      "productId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productId")

  /**
   * Looked up once on the first incomplete object and then reused across calls.
   */
  @Volatile
  private var constructorRef: Constructor<Arguments>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Arguments").append(')')
  }

  override fun fromJson(reader: JsonReader): Arguments {
    // Starts with every bit set; reading a key clears its bit, and a key seen twice keeps only its
    // last value.
    var mask0 = -1
    reader.beginObject()

    var quantity: Double? = null
    var productId: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          quantity = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          productId = nullableStringAdapter.fromJson(reader)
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
    // Both keys present clears bits 0 and 1, giving 0xfffffffc. With only productId present the
    // mask is 0xfffffffe, so bit 0 stays set and the else branch runs.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters, use the primary constructor
      @Suppress("UNCHECKED_CAST")
      Arguments(
        quantity = quantity,
        productId = productId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Arguments> = this.constructorRef ?:
          Arguments::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The set bit 0 in mask0 makes the constructor use the default null for quantity, and the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          quantity,
          productId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Arguments?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("quantity")
    nullableDoubleAdapter.toJson(writer, value_.quantity)

    writer.name("productId")
    nullableStringAdapter.toJson(writer, value_.productId)

    writer.endObject()
  }
}
