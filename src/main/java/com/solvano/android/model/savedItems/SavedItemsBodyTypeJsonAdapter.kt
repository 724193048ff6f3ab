/*
 * Converts SavedItemsBodyType to and from a JSON object that has a single type key. fromJson
 * records whether the key appeared in a one-bit mask, then builds the object directly or through a
 * cached reflective constructor that applies the declared default. toJson always writes the type
 * key.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavedItemsBodyTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedItemsBodyType>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<SavedItemsBodyType>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SavedItemsBodyType)"
    }

    /**
     * The reader must be positioned at an object; a JSON null or array fails at beginObject.
     */
    override fun fromJson(reader: JsonReader): SavedItemsBodyType {
        var type: String? = null

        // Bit 0 stays set unless type is read; a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than type are skipped along with their values.
                    reader.skipValue()
                }
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means type was present, even as an explicit null. Otherwise the mask stays -1
        // and the constructor below supplies the null default.
        return if (mask0 == 0xfffffffe.toInt()) {
            SavedItemsBodyType(
                    type = type
            )
        } else {
            // The lookup runs once and is then stored in constructorRef for later reads that lack
            // the key.
            val localConstructor: Constructor<SavedItemsBodyType> = this.constructorRef ?:
                    SavedItemsBodyType::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            localConstructor.newInstance(
                    type,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SavedItemsBodyType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        // The name is always written, and the value adapter decides how a null type is emitted.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
