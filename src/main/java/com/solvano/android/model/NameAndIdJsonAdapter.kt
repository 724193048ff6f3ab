/*
 * Converts NameAndId objects to and from JSON objects with the keys id, name and imageUrl, all
 * three handled by one shared nullable String adapter. fromJson records in a bit mask which keys
 * appeared. It then calls the plain constructor or a reflective defaults constructor that receives
 * that mask. toJson writes the three keys in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NameAndIdJsonAdapter(moshi: Moshi) : JsonAdapter<NameAndId>() {
    /**
     * Holds the reflective defaults constructor after its first lookup so later decodes skip the
     * reflection. It is volatile so that other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<NameAndId>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name","imageUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(NameAndId)"

    override fun fromJson(reader: JsonReader): NameAndId {
        reader.beginObject()
        var id1: String? = null
        var name1: String? = null
        var imageUrl1: String? = null
        // Each bit still set marks a field absent from the JSON, so its default value applies
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the key's index in options (0 for id, 1 for name, 2 for imageUrl)
            // or -1 for any other key, which is skipped along with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    imageUrl1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 2 all cleared, -1 with 7 masked off is -8, so every key was present, even
        // if its value was null.
        if (mask0 == -8) {
            return NameAndId(
                id = id1,
                name = name1,
                imageUrl=imageUrl1
            )
        }
        // Some fields were missing: use the synthetic defaults constructor
        val localConstructor: Constructor<NameAndId> = this.constructorRef
            ?: NameAndId::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: JSON holding only id and name leaves mask0 at -4 with bit 2 still set, so
        // imageUrl takes its declared default.
        return localConstructor.newInstance(id1, name1, imageUrl1, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: NameAndId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
