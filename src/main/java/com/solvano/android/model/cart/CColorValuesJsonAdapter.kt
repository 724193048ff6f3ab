/*
 * Maps CColorValues to and from a JSON object with a single displayValue string. fromJson reads
 * displayValue through the nullable String adapter and ignores any other key. A one-bit mask
 * tracks whether the key appeared, so the matching constructor can be chosen. toJson writes the
 * value back under the same key name.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CColorValuesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CColorValues>() {
    private val options: JsonReader.Options = JsonReader.Options.of("displayValue")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayValue")

    @Volatile
    private var constructorRef: Constructor<CColorValues>? = null

    /**
     * 34 is the exact length of GeneratedJsonAdapter(CColorValues): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CColorValues").append(')')
    }

    override fun fromJson(reader: JsonReader): CColorValues {
        var displayValue: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If displayValue appears twice, the later value overwrites the earlier one, and
            // clearing the mask bit again changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    displayValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: call the primary constructor directly
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return CColorValues(
                displayValue = displayValue
            )
        } else {
            // Missing fields: use the synthetic defaults constructor with the bit mask
            val localConstructor = constructorRef ?:
                    CColorValues::class.java.getDeclaredConstructor(java.lang.String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            return localConstructor.newInstance(displayValue, mask0, null)
        }
    }

    /**
     * Throws on a null value rather than writing JSON null; callers that need null output must use
     * the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: CColorValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayValue")
        nullableStringAdapter.toJson(writer, value_.displayValue)
        writer.endObject()
    }
}
