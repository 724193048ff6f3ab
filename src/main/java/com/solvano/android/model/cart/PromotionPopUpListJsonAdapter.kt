/*
 * Converts PromotionPopUpList to and from a JSON object with two Boolean keys and two string keys.
 * fromJson walks the object once, decoding each known key with the matching nested adapter and
 * clearing its bit in a mask, and skips anything else. A complete mask means a direct constructor
 * call; otherwise the reflective defaults constructor, looked up once and kept in constructorRef,
 * gets the mask. toJson writes the same four keys.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionPopUpListJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionPopUpList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastQualifiedItem",
      "secondLastQualifiedItem", "pmid", "promotionCallout")

  /**
   * Uses the boxed Boolean type so a JSON null decodes to null; both flags share this adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lastQualifiedItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pmid")

  @Volatile
  private var constructorRef: Constructor<PromotionPopUpList>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PromotionPopUpList").append(')') }

  override fun fromJson(reader: JsonReader): PromotionPopUpList {
    var lastQualifiedItem: Boolean? = null
    var secondLastQualifiedItem: Boolean? = null
    var pmid: String? = null
    var promotionCallout: String? = null
    // Bits 0 to 3 follow the options order; a bit is cleared when its key is read, whether or not
    // the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastQualifiedItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          secondLastQualifiedItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          pmid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          promotionCallout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only pmid and promotionCallout present, bits 0 and 1 stay set, giving 0xfffffff3, so
    // both flags take their null defaults through reflection.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PromotionPopUpList(
        lastQualifiedItem = lastQualifiedItem,
        secondLastQualifiedItem = secondLastQualifiedItem,
        pmid = pmid,
        promotionCallout = promotionCallout
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (it has a pretty complex signature)
      val localConstructor: Constructor<PromotionPopUpList> = this.constructorRef ?:
          PromotionPopUpList::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          lastQualifiedItem,
          secondLastQualifiedItem,
          pmid,
          promotionCallout,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; otherwise all four names are written in options order whatever their
   * values.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionPopUpList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastQualifiedItem")
    nullableBooleanAdapter.toJson(writer, value_.lastQualifiedItem)
    writer.name("secondLastQualifiedItem")
    nullableBooleanAdapter.toJson(writer, value_.secondLastQualifiedItem)
    writer.name("pmid")
    nullableStringAdapter.toJson(writer, value_.pmid)
    writer.name("promotionCallout")
    nullableStringAdapter.toJson(writer, value_.promotionCallout)
    writer.endObject()
  }
}
