/*
 * Converts SlotConfigCGData to and from a JSON object with the keys hits, action, queryString and
 * locale, using a list adapter for hits and one string adapter shared by the other three keys.
 * Reading records in a bit mask which of the four keys appeared. It then builds the object through
 * the plain constructor or through a cached defaults constructor that fills in the absent
 * properties. Writing emits all four keys in a fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
/**
 * Provides the definition of the serialization and parsing of the class (from/to JSON)
 */
class SlotConfigCGDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SlotConfigCGData>() {

    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hits", "action", "queryString", "locale")

    private val nullableListOfNullableHitsItemCGAdapter: JsonAdapter<List<HitsItemCG?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HitsItemCG::class.java
            ), emptySet(), "hits"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "action")

    // Cached synthetic defaults constructor, looked up on first use
    @Volatile
    private var constructorRef: Constructor<SlotConfigCGData>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("SlotConfigCGData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SlotConfigCGData {
        var hits: List<HitsItemCG?>? = null
        var action: String? = null
        var queryString: String? = null
        var locale: String? = null
        // All bits start set, and each key read clears its own bit, so a set bit among the low
        // four marks a property that takes its default; a repeated key just overwrites the earlier
        // value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hits = nullableListOfNullableHitsItemCGAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    queryString = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    locale = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }

                -1 -> {
                    // Names not in options are skipped together with their values, so unknown
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all four keys are seen, bits 0 to 3 of -1 are cleared, giving -16; input with only
        // hits and action gives -4, so the else branch runs.
        if (mask == -16) {
            @Suppress("UNCHECKED_CAST")
            return SlotConfigCGData(
                hits = hits?.filterNotNull(),
                action = action,
                queryString = queryString,
                locale = locale
            )
        } else {
            // The constructor that takes the mask and a marker is looked up by reflection the
            // first time a key is missing, then reused from constructorRef.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<SlotConfigCGData> = this.constructorRef
                ?: SlotConfigCGData::class.java.getDeclaredConstructor(
                    List::class.java, String::class.java, String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Null entries in hits are dropped on both paths before the list reaches the object.
            return localConstructor.newInstance(
                hits?.filterNotNull(),
                action,
                queryString,
                locale,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SlotConfigCGData?) {
        if (value_ == null) {
            // A null value is rejected here; wrapping this adapter with nullSafe handles nulls
            // before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hits")
        nullableListOfNullableHitsItemCGAdapter.toJson(writer, value_.hits)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("queryString")
        nullableStringAdapter.toJson(writer, value_.queryString)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value_.locale)
        writer.endObject()
    }
}
