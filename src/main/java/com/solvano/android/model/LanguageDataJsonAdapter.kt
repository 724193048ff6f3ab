/*
 * Converts LanguageData to and from JSON using the keys title and isSelected. fromJson accepts
 * keys in any order and skips unknown ones. It requires isSelected and throws when that key is
 * absent or null. A missing title is tracked in a one-bit mask that chooses between the direct
 * constructor and a cached defaults constructor. toJson writes both keys.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanguageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * A non-null Boolean adapter. A JSON null for isSelected comes back null and is rejected
     * below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<LanguageData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LanguageData").append(')') }

    override fun fromJson(reader: JsonReader): LanguageData? {
        var title: String? = null
        var isSelected: Boolean? = null
        // Only title has a default, so only bit 0 is used. The presence of isSelected is checked
        // separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null value throws here, while a missing key is caught after the
                    // loop. isSelected clears no mask bit.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected",
                            "isSelected", reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means title was read. For example, {"isSelected":true} leaves mask0 at -1, so
        // the defaults constructor supplies the null default for title.
        if (mask0 == 0xfffffffe.toInt()) {
            return LanguageData(
                    title = title,
                    isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected",
                            reader)
            )
        } else {
            // Looked up once and then cached. isSelected uses the primitive boolean type to match
            // the constructor's non-null parameter.
            val localConstructor: Constructor<LanguageData> = this.constructorRef ?:
                    LanguageData::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // isSelected is checked again here because this path is taken whenever title is
            // absent, whether or not isSelected was read.
            return localConstructor.newInstance(
                    title,
                    isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LanguageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
