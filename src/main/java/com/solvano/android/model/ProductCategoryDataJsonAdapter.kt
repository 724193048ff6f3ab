/*
 * Reads and writes ProductCategoryData as a JSON object with title and isSelected. title is
 * optional and tracked by one mask bit, so an absent title takes its declared default through a
 * default-argument constructor found by reflection. isSelected is required, and parsing fails when
 * it is missing or null. toJson writes both keys in order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductCategoryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductCategoryData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "isSelected"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isSelected"
    )

    @Volatile
    private var constructorRef: Constructor<ProductCategoryData>? = null

    override fun toString() = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductCategoryData").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductCategoryData {
        var title: String? = null
        var isSelected: Boolean? = null
        // Only bit 0 is used, for title, because isSelected has no default and needs no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                    // A JSON null for the flag throws at once instead of being stored.
                    if (isSelected == null) {
                        throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    }
                }
            }
        }
        reader.endObject()
        // mask equals 0xfffffffe only when title was read, as in {"title":"A","isSelected":true},
        // and then the plain constructor is used.
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xfffffffe.toInt()) {
            // The absence of isSelected is checked on both paths, since it has no default to fall
            // back on.
            if (isSelected == null) {
                throw Util.missingProperty("isSelected", "isSelected", reader)
            }

            ProductCategoryData(
                title = title,
                isSelected = isSelected
            )
        } else {
            // For {"isSelected":true} mask stays -1, so this constructor gets the mask and a null
            // marker, and title takes its declared default.
            val localConstructor: Constructor<ProductCategoryData> =
                this.constructorRef ?: ProductCategoryData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                if (isSelected == null) {
                    throw Util.missingProperty("isSelected", "isSelected", reader)
                } else { isSelected },
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductCategoryData?) {
        if (value_ == null) {
            // Null objects are rejected, and wrapping with nullSafe() allows them.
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
