/*
 * Reads and writes HitsItem, mapping seven JSON keys to its properties; among them, _type becomes
 * type, _resource_state becomes resourceState and slot_configurations becomes slotConfigurations.
 * fromJson fills locals through selectName and builds the item with named arguments. toJson writes
 * the keys back in the order of options.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter of HitsItem in the style of the generated ones: unknown keys are skipped, missing
 * keys keep their defaults (null).
 */
class HitsItemJsonAdapter(moshi: Moshi) : JsonAdapter<HitsItem>() {

    /**
     * A name's position in this list is its branch number in fromJson, from slot_id at 0 to
     * slot_configurations at 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("slot_id", "_type", "link", "context_type", "description", "_resource_state", "slot_configurations")

    /**
     * One String adapter is shared by the six text fields, branches 0 to 5.
     */
    private val adapter0: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet())
    /**
     * The list adapter delegates each element to the adapter this Moshi instance provides for
     * SlotConfigurationsItem, so that adapter's rules decide how the elements decode.
     */
    private val adapter1: JsonAdapter<List<SlotConfigurationsItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SlotConfigurationsItem::class.java), emptySet())

    override fun toString(): String = "GeneratedJsonAdapter(HitsItem)"

    override fun fromJson(reader: JsonReader): HitsItem {
        var slotId: String? = null
        var type: String? = null
        var link: String? = null
        var contextType: String? = null
        var description: String? = null
        var resourceState: String? = null
        var slotConfigurations: List<SlotConfigurationsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. A key not in options gives -1 and is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> slotId = adapter0.fromJson(reader)
                1 -> type = adapter0.fromJson(reader)
                2 -> link = adapter0.fromJson(reader)
                3 -> contextType = adapter0.fromJson(reader)
                4 -> description = adapter0.fromJson(reader)
                5 -> resourceState = adapter0.fromJson(reader)
                6 -> slotConfigurations = adapter1.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HitsItem(slotId = slotId, type = type, link = link, contextType = contextType, description = description, resourceState = resourceState, slotConfigurations = slotConfigurations)
    }

    override fun toJson(writer: JsonWriter, value_: HitsItem?) {
        // Only the HitsItem itself must be non-null; a null list or string is passed on to its
        // adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("slot_id"); adapter0.toJson(writer, value_.slotId)
        writer.name("_type"); adapter0.toJson(writer, value_.type)
        writer.name("link"); adapter0.toJson(writer, value_.link)
        writer.name("context_type"); adapter0.toJson(writer, value_.contextType)
        writer.name("description"); adapter0.toJson(writer, value_.description)
        writer.name("_resource_state"); adapter0.toJson(writer, value_.resourceState)
        writer.name("slot_configurations"); adapter1.toJson(writer, value_.slotConfigurations)
        writer.endObject()
    }
}
