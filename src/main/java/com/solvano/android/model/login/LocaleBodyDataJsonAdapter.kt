/*
 * Converts LocaleBodyData to and from a JSON object with one optional key, preferred_locale, and
 * skips unknown keys when reading. fromJson records in a bitmask whether the key appeared. It then
 * uses either the plain constructor or a defaults constructor found by reflection and cached in
 * constructorRef.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocaleBodyDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LocaleBodyData>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("preferred_locale")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "preferred_locale")

    /**
     * Volatile so a cached constructor is visible across threads, though concurrent first calls
     * may each look it up before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<LocaleBodyData>? = null

    override fun toString(): String =
            StringBuilder(36).append("GeneratedJsonAdapter(").append("LocaleBodyData").append(')').toString()

    override fun fromJson(reader: JsonReader): LocaleBodyData {
        // Bit 0 is cleared once preferred_locale is read, even when its value is a JSON null.
        var mask0 = -1
        var preferredLocale: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preferredLocale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with the key present, mask0 becomes -1 and ~1 = -2, which is 0xfffffffe, so the
        // plain constructor runs; {} leaves -1 and takes the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return LocaleBodyData(
                    preferred_locale = preferredLocale
            )
        } else {
            val localConstructor = this.constructorRef
                    ?: LocaleBodyData::class.java.getDeclaredConstructor(String::class.java,
                    Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask0 with bit 0 still set makes this constructor apply the Kotlin default
            // for preferred_locale, and the null fills the marker slot.
            return localConstructor.newInstance(
                    preferredLocale,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LocaleBodyData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("preferred_locale")
        nullableStringAdapter.toJson(writer, value.preferred_locale)
        writer.endObject()
    }
}
