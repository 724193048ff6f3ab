/*
 * Reads and writes SuggestedPhrasesItem as a JSON object with the keys "exact_match", "phrase" and
 * "_type". fromJson reads each known key with a Boolean or String adapter, skips unknown keys, and
 * records the keys it sees in mask0. If all three were seen, it calls the constructor directly;
 * otherwise it calls the cached defaults constructor so absent keys take defaults. toJson writes
 * the three keys in fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedPhrasesItemJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedPhrasesItem>() {
  /**
   * The index order drives the when below: "exact_match" is 0, "phrase" is 1 and "_type" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exact_match", "phrase", "_type")

  /**
   * Uses the boxed Boolean type so a JSON null reads as null rather than failing on a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "exactMatch")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phrase")

  @Volatile
  private var constructorRef: Constructor<SuggestedPhrasesItem>? = null

  /**
   * 42 = 21 characters of prefix + 20 of the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SuggestedPhrasesItem").append(')') }

  override fun fromJson(reader: JsonReader): SuggestedPhrasesItem? {
      var exactMatch: Boolean? = null
      var phrase: String? = null
      var type: String? = null
      // Bits 0 to 2 stay set for each key not yet seen; a key with a null value still clears its
      // bit.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  exactMatch = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0x01.inv()
              }
              1 -> {
                  phrase = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x02.inv()
              }
              2 -> {
                  type = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x04.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // All three fields were read: no defaults needed.
      if (mask0 == 0xfffffff8.toInt()) {
          return SuggestedPhrasesItem(
              exactMatch = exactMatch,
              phrase = phrase,
              type = type
          )
      } else {
          // Example: {"phrase":"x"} leaves mask0 as 0xfffffffd, so bits 0 and 2 are still set and
          // exactMatch and type take their null defaults.
          val localConstructor: Constructor<SuggestedPhrasesItem> =
              this.constructorRef ?: SuggestedPhrasesItem::class.java.getDeclaredConstructor(
              Boolean::class.javaObjectType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
          return localConstructor.newInstance(
              exactMatch,
              phrase,
              type,
              mask0,
              null
          )
      }
  }

  /**
   * Throws instead of writing null; wrap the adapter with nullSafe() to allow a null item.
   */
  override fun toJson(writer: JsonWriter, value_: SuggestedPhrasesItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("exact_match")
      nullableBooleanAdapter.toJson(writer, value_.exactMatch)
      writer.name("phrase")
      nullableStringAdapter.toJson(writer, value_.phrase)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.endObject()
  }
}
