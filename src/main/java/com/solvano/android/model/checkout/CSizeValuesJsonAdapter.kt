/*
 * Reads and writes CSizeValues as a JSON object with the single key displayValue, using Moshi's
 * streaming reader and writer. fromJson records in a bit mask whether the key appeared. When it
 * did, fromJson calls the plain constructor; when it did not, it uses Kotlin's default-arguments
 * constructor, found by reflection and cached in constructorRef. toJson writes the key
 * unconditionally through the string adapter.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CSizeValuesJsonAdapter(moshi: Moshi) :
        JsonAdapter<CSizeValues>() {
    /**
     * selectName returns a name's index in this list, so index 0 here must match branch 0 in
     * fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("displayValue")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "displayValue")

    @Volatile
    private var constructorRef: Constructor<CSizeValues>? = null

    override fun toString(): String {
        // Capacity 33 is the exact output length: a 21-character prefix, the 11-character class
        // name and the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("CSizeValues").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CSizeValues {
        var displayValue: String? = null
        reader.beginObject()
        // Each bit stays set while its property is absent, so the default-value constructor fills it in
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 was cleared, so displayValue was present, even if its value was JSON null; an
        // empty object leaves mask0 at -1 and takes the reflective path.
        if (mask0 == 0xfffffffe.toInt()) {
            return CSizeValues(
            displayValue
            )
        } else {
            // The lookup matches the String property, the int mask and the marker type; the
            // trailing null below fills the marker.
            val localConstructor: Constructor<CSizeValues> = this.constructorRef ?:
                    CSizeValues::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
            displayValue,
            mask0,
            null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CSizeValues?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("displayValue")
        nullableStringAdapter.toJson(writer, value_.displayValue)
        writer.endObject()
    }
}
