/*
 * Converts TermsItem to and from a JSON object with five keys, sharing one nullable Boolean
 * adapter across the three flags and one String adapter across the two texts. fromJson clears one
 * bit of a five-bit mask for each key it reads. A full match calls the constructor directly;
 * otherwise it calls a cached reflective constructor that defaults the properties still flagged.
 * toJson emits the keys in a fixed order, taking the key names from companion constants.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermsItemJsonAdapter(moshi: Moshi) : JsonAdapter<TermsItem>() {

  /**
   * Positions 0 to 4 here are the when branches below and bits 0x01 to 0x10 of the mask. These
   * literals must also match the companion constants that toJson writes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exact_match", "_type",
      "completed", "value", "corrected")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exactMatch")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<TermsItem>? = null

  /**
   * The capacity 31 is the result's length: 21 characters for the prefix, 9 for "TermsItem" and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TermsItem").append(')') }

  public override fun fromJson(reader: JsonReader): TermsItem {
    var exactMatch: Boolean? = null
    var type: String? = null
    var completed: Boolean? = null
    var value: String? = null
    var corrected: Boolean? = null
    // A bit stays set for every property missing from the JSON, so its default is used.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unrecognised keys and their values are skipped so that extra fields in the payload do
          // not fail parsing.
          reader.skipValue()
          }
        0 -> {
          exactMatch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          completed = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          corrected = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }

    reader.endObject()
    // inv(0x1f) means that all five bits were cleared. For example, a JSON object with only value
    // and corrected leaves bits 0, 1 and 2 set, so this test fails and exactMatch, type and
    // completed are defaulted through the reflective constructor.
    return if (mask0 == 0x0000001f.inv()) {
      TermsItem(
          exactMatch = exactMatch,
          type = type,
          completed = completed,
          value = value,
          corrected = corrected
      )
    } else {
      // The parameter types must follow the property order, followed by the Int mask and the
      // marker. The lookup result is cached in constructorRef so that later partial objects skip
      // the reflection lookup.
      val localConstructor: Constructor<TermsItem> = this.constructorRef ?:
      TermsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          exactMatch,
          type,
          completed,
          value,
          corrected,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TermsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null value is still given its name here; the writer's serializeNulls setting decides
    // whether that pair is emitted.
    writer.beginObject()
    writer.name(EXACT_MATCH)
    nullableBooleanAdapter.toJson(writer, value_.exactMatch)
    writer.name(TYPE)
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name(COMPLETED)
    nullableBooleanAdapter.toJson(writer, value_.completed)
    writer.name(VALUE)
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name(CORRECTED)
    nullableBooleanAdapter.toJson(writer, value_.corrected)
    writer.endObject()
  }

  /**
   * These names duplicate the options literals, so renaming a JSON key means changing both places
   * to keep reading and writing symmetric.
   */
  companion object {
    private const val EXACT_MATCH = "exact_match"
    private const val TYPE = "_type"
    private const val COMPLETED = "completed"
    private const val VALUE = "value"
    private const val CORRECTED = "corrected"
  }
}
