/*
 * Maps OtherLanguageData to and from a JSON object with title and isSelected keys. Only title has
 * a default, so only title owns a mask bit. isSelected must be present and non-null, or fromJson
 * throws. The cached synthetic constructor takes title, the primitive boolean, the mask and a
 * marker, in that order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OtherLanguageDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtherLanguageData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "isSelected")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isSelected")

    @Volatile
    private var constructorRef: Constructor<OtherLanguageData>? = null

    /**
     * 39 is the length of "GeneratedJsonAdapter(OtherLanguageData)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("OtherLanguageData").append(')')
    }

    override fun fromJson(reader: JsonReader): OtherLanguageData {
        var title: String? = null
        // Boxed so that null can mean the key never appeared, which is checked at the end, apart
        // from the JSON-null check on read.
        var isSelected: Boolean? = null
        var mask0: Int = -1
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
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    // A JSON null for isSelected fails here through unexpectedNull. This branch
                    // touches no mask bit because the property has no default.
                    isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"isSelected":true} leaves mask0 at -1, so the reflective branch builds the
        // object with the default title.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return OtherLanguageData(
                title = title,
                isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OtherLanguageData> = this.constructorRef ?:
                OtherLanguageData::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                title,
                isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OtherLanguageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("isSelected")
        // isSelected is non-null on the object, so the boolean adapter always receives a value.
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
