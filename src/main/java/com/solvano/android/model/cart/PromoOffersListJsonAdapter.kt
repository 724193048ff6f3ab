/*
 * Maps PromoOffersList to and from a JSON object with the keys image and img_id. fromJson reads
 * the keys in any order, skips unknown ones and clears one bit of a mask for each key it sees. The
 * mask then chooses between the plain constructor and a cached reflective one that applies
 * defaults. toJson writes both keys through the same nested adapters.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromoOffersListJsonAdapter(moshi: Moshi) : JsonAdapter<PromoOffersList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "img_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imgId")

  @Volatile
  private var constructorRef: Constructor<PromoOffersList>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromoOffersList").append(')') }

  override fun fromJson(reader: JsonReader): PromoOffersList {
    var image: Int? = null
    var imgId: String? = null
    // All bits start set; reading image clears bit 0 and reading img_id clears bit 1, even when
    // the value is null, so the mask records which keys appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          imgId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Holds only when both bits are cleared; with just image present the mask is 0xfffffffe, so
    // the reflective branch runs and imgId takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PromoOffersList(
        image = image,
        imgId = imgId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has a pretty complex signature)
      val localConstructor: Constructor<PromoOffersList> = this.constructorRef ?:
          PromoOffersList::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 tell the synthetic constructor which arguments to replace with defaults;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          image,
          imgId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PromoOffersList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableIntAdapter.toJson(writer, value_.image)
    writer.name("img_id")
    nullableStringAdapter.toJson(writer, value_.imgId)
    writer.endObject()
  }
}
