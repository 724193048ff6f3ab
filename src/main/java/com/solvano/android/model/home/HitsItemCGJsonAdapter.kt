/*
 * Reads and writes HitsItemCG, mapping the JSON keys contentAsset_id, slot_id and configuration_id
 * to contentAssetId, slotId and configurationId. fromJson collects the three values in locals and
 * builds the item with named arguments; toJson writes the three keys back in the same order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter of HitsItemCG in the style of the generated ones: unknown keys are skipped, missing
 * keys keep their defaults (null).
 */
class HitsItemCGJsonAdapter(moshi: Moshi) : JsonAdapter<HitsItemCG>() {

    /**
     * The index order here is the branch order in fromJson: 0 is the list, while 1 and 2 are the
     * strings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentAsset_id", "slot_id", "configuration_id")

    /**
     * adapter0 reads a JSON array of strings; adapter1 is shared by slot_id and configuration_id,
     * so both accept the same input.
     */
    private val adapter0: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet())
    private val adapter1: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet())

    override fun toString(): String = "GeneratedJsonAdapter(HitsItemCG)"

    override fun fromJson(reader: JsonReader): HitsItemCG {
        var contentAssetId: List<String?>? = null
        var slotId: String? = null
        var configurationId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentAssetId = adapter0.fromJson(reader)
                1 -> slotId = adapter1.fromJson(reader)
                2 -> configurationId = adapter1.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HitsItemCG(contentAssetId = contentAssetId, slotId = slotId, configurationId = configurationId)
    }

    override fun toJson(writer: JsonWriter, value_: HitsItemCG?) {
        // Only a null HitsItemCG is rejected; null properties go to the nullable adapters.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("contentAsset_id"); adapter0.toJson(writer, value_.contentAssetId)
        writer.name("slot_id"); adapter1.toJson(writer, value_.slotId)
        writer.name("configuration_id"); adapter1.toJson(writer, value_.configurationId)
        writer.endObject()
    }
}
