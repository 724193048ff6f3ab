/*
 * Converts between a ProductType and a JSON object with keys _type, variant and master, sharing
 * one Boolean adapter for both flags. fromJson clears one mask bit per key it finds. It uses the
 * plain constructor when all three keys appeared, and otherwise a cached default-argument
 * constructor given the mask. toJson writes all three keys.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for [ProductType].
 * Converts JSON to [ProductType] objects and converts them back to JSON
 */
class ProductTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "variant",
      "master")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "variant")

  @Volatile
  private var constructorRef: Constructor<ProductType>? = null

  /**
   * 33 is the length of the resulting string.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProductType").append(')') }

  override fun fromJson(reader: JsonReader): ProductType {
    var type: String? = null
    var variant: Boolean? = null
    var master: Boolean? = null
    // Bits 0, 1 and 2 track _type, variant and master; a bit left set means that key was absent.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          variant = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          master = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits were cleared; if the JSON had only variant, mask is
    // 0xfffffffd and the reflective path passes it so that type and master take their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set
      return ProductType(
        type = type,
        variant = variant,
        master = master
      )
    }

    // The signature is the three property types plus the Int mask and the marker, in that order;
    // it is looked up once and then cached.
    val localConstructor = constructorRef ?: ProductType::class.java.getDeclaredConstructor(
        String::class.java,
        Boolean::class.javaObjectType,
        Boolean::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }

    return localConstructor.newInstance(
      type,
      variant,
      master,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("variant")
    nullableBooleanAdapter.toJson(writer, value_.variant)

    writer.name("master")
    nullableBooleanAdapter.toJson(writer, value_.master)

    writer.endObject()
  }
}
