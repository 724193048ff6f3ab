/*
 * Reads and writes SuggestedTermsItem as a JSON object with the keys "terms", "_type" and
 * "original_term". fromJson reads "terms" as a JSON array through a list adapter and reads the two
 * strings through a shared String adapter, skipping unknown keys. Each key it sees clears a bit of
 * mask0, and that mask decides between the direct constructor and the cached defaults constructor.
 * toJson writes the three keys in fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuggestedTermsItemJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedTermsItem>() {
  /**
   * selectName indexes this list, so "terms" is 0, "_type" is 1 and "original_term" is 2, matching
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("terms", "_type", "original_term")

  /**
   * Built for List<TermsItem>: Moshi's collection adapter reads the JSON array and delegates each
   * element to the TermsItem adapter.
   */
  private val nullableListOfNullableTermsItemAdapter: JsonAdapter<List<TermsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TermsItem::class.java),
      emptySet(), "terms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SuggestedTermsItem>? = null

  /**
   * 40 = 21 characters of prefix + 18 of the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SuggestedTermsItem").append(')') }

  override fun fromJson(reader: JsonReader): SuggestedTermsItem? {
      var terms: List<TermsItem?>? = null
      var type: String? = null
      var originalTerm: String? = null
      // Starts at -1; reading a key clears its bit, even when the value is null.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  terms = nullableListOfNullableTermsItemAdapter.fromJson(reader)
                  mask0 = mask0 and 0x01.inv()
              }
              1 -> {
                  type = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0x02.inv()
              }
              2 -> {
                  originalTerm = nullableStringAdapter.fromJson(reader)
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
          return SuggestedTermsItem(
              terms = terms,
              type = type,
              originalTerm = originalTerm
          )
      } else {
          // Example: {"original_term":"x"} leaves mask0 as 0xfffffffb, so terms and type keep
          // their null defaults through the defaults constructor.
          val localConstructor: Constructor<SuggestedTermsItem> =
              this.constructorRef ?: SuggestedTermsItem::class.java.getDeclaredConstructor(
              List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          return localConstructor.newInstance(
              terms,
              type,
              originalTerm,
              mask0,
              null
          )
      }
  }

  /**
   * Throws instead of writing null; a caller must use nullSafe() to write a null item.
   */
  override fun toJson(writer: JsonWriter, value_: SuggestedTermsItem?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("terms")
      nullableListOfNullableTermsItemAdapter.toJson(writer, value_.terms)
      writer.name("_type")
      nullableStringAdapter.toJson(writer, value_.type)
      writer.name("original_term")
      nullableStringAdapter.toJson(writer, value_.originalTerm)
      writer.endObject()
  }
}
