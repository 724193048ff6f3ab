/*
 * Reads and writes SlotContent as JSON with Moshi, using one String adapter for both type keys and
 * one list adapter for both id lists. fromJson tracks which keys are present in a bit mask. It
 * calls the primary constructor when all four keys appear; otherwise it calls a defaults
 * constructor, found by reflection and cached in constructorRef. toJson always writes all four
 * keys.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SlotContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SlotContent>() {
    /**
     * Order matters here: the index selectName returns picks the when branch and the bit, 1 shl
     * index, that is cleared in the mask.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "_type",
            "content_asset_ids",
            "product_ids",
            "type",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "_type",
        )

    /**
     * Serves both content_asset_ids and product_ids; the name argument only labels Moshi's lookup
     * errors.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "contentAssetIds",
        )

    @Volatile
    private var constructorRef: Constructor<SlotContent>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SlotContent)"

    override fun fromJson(reader: JsonReader): SlotContent? {
        var _type: String? = null
        var contentAssetIds: List<String>? = null
        var productIds: List<String>? = null
        var type: String? = null
        // Starts with all bits set. Reading key n clears bit n, even when the value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    contentAssetIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    productIds = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading all four keys leaves 0xfffffff0. For example, if only product_ids is present,
        // mask is -1 & ~0x4 = 0xfffffffb, so the defaults constructor fills _type, contentAssetIds
        // and type with their declared defaults, which are null.
        if (mask == 0xfffffff0.toInt()) {
            return SlotContent(
                _type = _type,
                contentAssetIds = contentAssetIds,
                productIds = productIds,
                type = type,
            )
        } else {
            // Cached after the first lookup. The parameter types follow the property order, then
            // the int mask, then the marker class.
            val localConstructor: Constructor<SlotContent> =
                this.constructorRef ?:
                    SlotContent::class.java.getDeclaredConstructor(
                        String::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Passes null for the marker parameter; the mask decides which of the four values are
            // replaced by defaults.
            return localConstructor.newInstance(
                _type,
                contentAssetIds,
                productIds,
                type,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SlotContent?,
    ) {
        // A top-level null is refused; wrap this adapter with nullSafe() to allow one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes _type and type as separate keys. Null properties are handed to the writer, whose
        // serializeNulls setting decides whether those keys are kept.
        writer.beginObject()
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_._type)
        writer.name("content_asset_ids")
        nullableListOfNullableStringAdapter.toJson(writer, value_.contentAssetIds)
        writer.name("product_ids")
        nullableListOfNullableStringAdapter.toJson(writer, value_.productIds)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
