/*
 * Reads and writes SocialLinks JSON with Moshi, sharing one string adapter across all four keys.
 * fromJson records in a bit mask which keys appeared. When all four did, it calls the constructor
 * directly. Otherwise it uses Kotlin's defaults constructor, cached after the first lookup, so
 * absent keys get their declared defaults.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocialLinks>() {
  /**
   * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("google_oauth2", "twitter",
      "facebook", "linkedin")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "googleOauth2")

  @Volatile
  private var constructorRef: Constructor<SocialLinks>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("SocialLinks").append(')')
  }

  override fun fromJson(reader: JsonReader): SocialLinks {
    var googleOauth2: String? = null
    var twitter: String? = null
    var facebook: String? = null
    var linkedin: String? = null
    // Bits 0 to 3 start set, and each one clears when its key is read, even if the value is JSON
    // null. For example, if only twitter and linkedin are present the mask becomes 0xfffffff5, and
    // if all four are present it becomes 0xfffffff0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          googleOauth2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          twitter = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          facebook = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          linkedin = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the primary constructor
      return SocialLinks(
          googleOauth2 = googleOauth2,
          twitter = twitter,
          facebook = facebook,
          linkedin = linkedin
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          SocialLinks::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits tell the defaults constructor which parameters take their defaults; the
      // final null fills the marker slot.
      return localConstructor.newInstance(
          googleOauth2, twitter, facebook, linkedin, mask0, null)
    }
  }

  /**
   * A null value throws instead of being written as null; wrap the adapter with nullSafe() for
   * nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: SocialLinks?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("google_oauth2")
    nullableStringAdapter.toJson(writer, value_.googleOauth2)
    writer.name("twitter")
    nullableStringAdapter.toJson(writer, value_.twitter)
    writer.name("facebook")
    nullableStringAdapter.toJson(writer, value_.facebook)
    writer.name("linkedin")
    nullableStringAdapter.toJson(writer, value_.linkedin)
    writer.endObject()
  }
}
