/*
 * Reads and writes RepresentedProduct as a JSON object via Moshi, using one shared nullable string
 * adapter for all three keys. fromJson tracks which keys are present in a bitmask and chooses a
 * constructor from it; toJson writes every key in order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RepresentedProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RepresentedProduct>() {
  /**
   * This order fixes the case numbers used in fromJson: 0 is _type, 1 is link and 2 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_type", "link", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<RepresentedProduct>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RepresentedProduct").append(')')
  }

  override fun fromJson(reader: JsonReader): RepresentedProduct? = reader.run {
    var type: String? = null
    var link: String? = null
    var id: String? = null
    // Each key found clears one bit, while unknown keys are skipped and leave the mask untouched.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          type = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(this)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // 0xfffffff8 means bits 0 to 2 are cleared, so all three keys appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      return@run RepresentedProduct(
        type = type,
        link = link,
        id = id
      )
    } else {
      // Missing keys leave their bits set, and the reflective constructor uses defaults for those.
      // For example, JSON with only id gives mask0 0xfffffffb, so type and link default to null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RepresentedProduct> = this@RepresentedProductJsonAdapter.constructorRef ?:
          RepresentedProduct::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this@RepresentedProductJsonAdapter.constructorRef = it }
      return@run localConstructor.newInstance(
        type,
        link,
        id,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RepresentedProduct?) {
    // Null is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("_type")
      nullableStringAdapter.toJson(this, value.type)
      name("link")
      nullableStringAdapter.toJson(this, value.link)
      name("id")
      nullableStringAdapter.toJson(this, value.id)
      endObject()
    }
  }
}
