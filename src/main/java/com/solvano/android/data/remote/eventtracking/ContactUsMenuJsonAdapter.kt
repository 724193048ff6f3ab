/*
 * Converts ContactUsMenu to and from a JSON object with the single key Click_ContactUs. It follows
 * the same mask-and-constructor scheme as the cart item adapter, with one bit.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactUsMenuJsonAdapter(moshi: Moshi) : JsonAdapter<ContactUsMenu>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Click_ContactUs")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "Click_ContactUs")

    @Volatile
    private var constructorRef: Constructor<ContactUsMenu>? = null

    override fun fromJson(reader: JsonReader): ContactUsMenu {
        var Click_ContactUs: String? = null

        // Bit 0 is cleared once the key is read, even when its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> Click_ContactUs = nullableStringAdapter.fromJson(reader)
                    .also {
                        mask = mask and 0x00000001.inv()
                    }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"Click_ContactUs":"x"} gives 0xFFFFFFFE and uses the primary constructor. {}
        // leaves the mask at -1, so the defaults constructor builds the object and the property
        // falls back to null.
        return if (mask == 0xFFFFFFFE.toInt()) {
            ContactUsMenu(
                Click_ContactUs = Click_ContactUs,
            )
        } else {
            // Looked up once and stored in the volatile constructorRef; its arguments are the
            // value, the mask and a null marker.
            val localConstructor = constructorRef ?: ContactUsMenu::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            localConstructor.newInstance(
                Click_ContactUs,
                mask,
                null
            )
        }
    }

    /**
     * Throws on a null object; wrap the adapter with nullSafe() to accept one.
     */
    override fun toJson(writer: JsonWriter, value: ContactUsMenu?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("Click_ContactUs")
        nullableStringAdapter.toJson(writer, value.Click_ContactUs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContactUsMenu)"
}
