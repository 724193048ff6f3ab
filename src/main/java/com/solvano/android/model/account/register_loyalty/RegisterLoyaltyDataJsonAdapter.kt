/*
 * Converts between JSON objects and RegisterLoyaltyData, whose only mapped key is response, which
 * it passes to Moshi's adapter for Response. fromJson reads keys in any order and records in a bit
 * mask whether response appeared. It then builds the object either directly or through the Kotlin
 * defaults constructor, which it looks up once and caches. toJson writes the single key back.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegisterLoyaltyDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegisterLoyaltyData>() {
  /**
   * selectName returns 0 for the key response and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val nullableResponseAdapter: JsonAdapter<Response?> =
      moshi.adapter(Response::class.java, emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<RegisterLoyaltyData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterLoyaltyData").append(')')
      }

  override fun fromJson(reader: JsonReader): RegisterLoyaltyData {
    var response: Response? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // .response
          response = nullableResponseAdapter.fromJson(reader)
          // Clearing bit 0 marks response as present; a JSON null still counts as present and
          // passes null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask starts at -1 with every bit set, so 0xfffffffe means only bit 0 was cleared and
    // response was read.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterLoyaltyData(
          response = response
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterLoyaltyData> =
          this.constructorRef ?:
          RegisterLoyaltyData::class.java.getDeclaredConstructor(Response::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          response,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RegisterLoyaltyData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableResponseAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
