/*
 * Reads and writes ProductDetailsLink as a JSON object, using one shared nullable String adapter
 * for all three keys. fromJson matches keys by their index in options and clears a mask bit for
 * each key it sees. If all three keys arrived, it calls the plain constructor. Otherwise it calls
 * the defaults constructor, which is looked up by reflection and then cached.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProductDetailsLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetailsLink>() {
    /**
     * The position in this list is the index that selectName returns, so 0 is "_type", 1 is "link"
     * and 2 is "title".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_type", "link", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    /**
     * Volatile so a constructor stored by one thread is seen by others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductDetailsLink>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ProductDetailsLink)"

    override fun fromJson(reader: JsonReader): ProductDetailsLink {
        var type: String? = null
        var link: String? = null
        var title: String? = null
        // Each cleared bit marks a property read from JSON; set bits get the constructor default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null replaces the default
                    // while an absent key keeps it.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was seen; with only "link" present the
        // mask is -3, and type and title take their defaults.
        if (mask0 == -8) {
            return ProductDetailsLink(
                type,
                link,
                title
            )
        }
        else {
            // The parameters are the three Strings, then the Int mask, then the marker type that
            // selects the synthetic defaults constructor.
            val localConstructor : Constructor<ProductDetailsLink> =
                this.constructorRef
                    ?: ProductDetailsLink::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                        .also { constructorRef = it }
            return localConstructor.newInstance(
                type,
                link,
                title,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetailsLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
