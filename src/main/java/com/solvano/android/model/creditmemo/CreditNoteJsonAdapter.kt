/*
 * Converts CreditNote objects to and from JSON objects with Moshi, matching keys to the eight
 * properties by name. fromJson reads keys in any order into nullable locals and skips unknown
 * keys. It then builds the object through one of two construction paths, chosen by a bit mask that
 * records whether isSelected was present. toJson writes every property back under the same names,
 * in a fixed order. Both directions share one String adapter and one Boolean adapter, both
 * obtained from the supplied Moshi instance.
 */
package com.solvano.android.model.creditmemo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class CreditNoteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditNote>() {
 /**
  * The order of these names fixes the index that selectName returns, so the branches in fromJson
  * must stay in the same order.
  */
 private val options: JsonReader.Options =
      JsonReader.Options.of("creditNoteAmount", "creditNoteBalanceAmount", "creditNoteNumber",
      "expireDateTime", "isLocked", "mobileNumber", "orgCode", "isSelected")
 /**
  * This adapter reads and writes all six String properties, not just creditNoteAmount.
  */
 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "creditNoteAmount")
 /**
  * Shared by isLocked and isSelected.
  */
 private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isLocked")
 @Volatile
  private var constructorRef: Constructor<CreditNote>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CreditNote").append(')')
   }

  override fun fromJson(reader: JsonReader): CreditNote {
      var creditNoteAmount: String? = null
      var creditNoteBalanceAmount: String? = null
      var creditNoteNumber: String? = null
      var expireDateTime: String? = null
      var isLocked: Boolean? = null
      var mobileNumber: String? = null
      var orgCode: String? = null
      // isSelected is the only property with a starting value, because it is the only one that may
      // be absent from the JSON.
      var isSelected: Boolean? = false
      // All bits start set, and bit 7 stands for isSelected. If that key is read, the mask becomes
      // 0xffffffff and 0xffffff7f = 0xffffff7f.
      var mask: Int = 0xffffffff.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         // Any name outside options gives -1, so unknown keys are skipped instead of failing the
         // read.
         when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key
                // fails later with missingProperty.
                creditNoteAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditNoteAmount", "creditNoteAmount", reader)
            }
            1 -> {
                creditNoteBalanceAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditNoteBalanceAmount",
                      "creditNoteBalanceAmount", reader)
            }
            2 -> {
                creditNoteNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("creditNoteNumber",
                      "creditNoteNumber", reader)
            }
            3 -> {
                expireDateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expireDateTime", "expireDateTime",
                      reader)
            }
            4 -> {
                isLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "isLocked", reader)
            }
            5 -> {
                mobileNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileNumber", "mobileNumber", reader)
            }
            6 -> {
                orgCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgCode", "orgCode", reader)
            }
            7 -> {
                isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected",
                      reader)
                // $mask is inverted.
                mask = mask and 0xffffff7f.toInt()
            }
         }
      }
      reader.endObject()
      // The mask equals 0xffffff7f only when isSelected was read, so every value is known and the
      // primary constructor is called. Otherwise bit 7 is still set, and construction goes through
      // the defaults constructor.
      if (mask == 0xffffff7f.toInt()) {
         return CreditNote(
        creditNoteAmount = creditNoteAmount ?: throw Util.missingProperty("creditNoteAmount",
            "creditNoteAmount", reader),
        creditNoteBalanceAmount = creditNoteBalanceAmount ?: throw Util.missingProperty("creditNoteBalanceAmount",
            "creditNoteBalanceAmount", reader),
        creditNoteNumber = creditNoteNumber ?: throw Util.missingProperty("creditNoteNumber",
            "creditNoteNumber", reader),
        expireDateTime = expireDateTime ?: throw Util.missingProperty("expireDateTime",
            "expireDateTime", reader),
        isLocked = isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
        mobileNumber = mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber",
            reader),
        orgCode = orgCode ?: throw Util.missingProperty("orgCode", "orgCode", reader),
        isSelected = isSelected!!
      )
      } else {
         // This signature is Kotlin's synthetic defaults constructor: the eight properties, then
         // the int mask, then the marker type.
         @Suppress("UNCHECKED_CAST")
         val localConstructor: Constructor<CreditNote>? = constructorRef
            ?: CreditNote::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
         // Required properties still throw when absent. Because bit 7 is set here, the placeholder
         // false passed for isSelected is replaced by the property's declared default, and the
         // trailing null fills the marker slot.
         val result: CreditNote = localConstructor!!.newInstance(
        creditNoteAmount ?: throw Util.missingProperty("creditNoteAmount",
            "creditNoteAmount", reader),
        creditNoteBalanceAmount ?: throw Util.missingProperty("creditNoteBalanceAmount",
            "creditNoteBalanceAmount", reader),
        creditNoteNumber ?: throw Util.missingProperty("creditNoteNumber",
            "creditNoteNumber", reader),
        expireDateTime ?: throw Util.missingProperty("expireDateTime", "expireDateTime", reader),
        isLocked ?: throw Util.missingProperty("isLocked", "isLocked", reader),
        mobileNumber ?: throw Util.missingProperty("mobileNumber", "mobileNumber", reader),
        orgCode ?: throw Util.missingProperty("orgCode", "orgCode", reader),
        isSelected,
        mask,
        null
      )
         return result
      }
   }

  /**
   * Writes all eight keys even when a value equals its default, so output read back through
   * fromJson always takes the primary-constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: CreditNote?) {
      if (value_ == null) {
         // Nullable CreditNote values need this adapter wrapped with nullSafe(), which writes JSON
         // null instead of throwing.
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("creditNoteAmount")
      stringAdapter.toJson(writer, value_.creditNoteAmount)
      writer.name("creditNoteBalanceAmount")
      stringAdapter.toJson(writer, value_.creditNoteBalanceAmount)
      writer.name("creditNoteNumber")
      stringAdapter.toJson(writer, value_.creditNoteNumber)
      writer.name("expireDateTime")
      stringAdapter.toJson(writer, value_.expireDateTime)
      writer.name("isLocked")
      booleanAdapter.toJson(writer, value_.isLocked)
      writer.name("mobileNumber")
      stringAdapter.toJson(writer, value_.mobileNumber)
      writer.name("orgCode")
      stringAdapter.toJson(writer, value_.orgCode)
      writer.name("isSelected")
      booleanAdapter.toJson(writer, value_.isSelected)
      writer.endObject()
   }
}
