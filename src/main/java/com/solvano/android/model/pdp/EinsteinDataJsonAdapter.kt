/*
 * Maps EinsteinData to and from a JSON object of eight keys, reading nested objects through Moshi
 * adapters for SiteValues, AttributeDefinition, Description and DisplayName. fromJson records each
 * key it meets as a cleared bit in mask0. It then picks the primary constructor when all eight
 * keys appeared, or a cached reflective default-argument constructor otherwise. toJson writes all
 * eight keys back in the same order, handing each value to the matching adapter.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

//noinspection SuspiciousIndentation
class EinsteinDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EinsteinData>() {
    /**
     * A key's position here is its branch index in fromJson and, as a power of two, its mask bit:
     * "_v" is index 3 and bit 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_values", "value_type",
            "attribute_definition", "_v", "_type", "description", "id", "display_name")

    private val nullableSiteValuesAdapter: JsonAdapter<SiteValues?> = moshi.adapter(SiteValues::class.java,
            emptySet(), "siteValues")

    /**
     * One String adapter serves value_type, _v, _type and id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "valueType")

    private val nullableAttributeDefinitionAdapter: JsonAdapter<AttributeDefinition?> = moshi.adapter(AttributeDefinition::class.java,
            emptySet(), "attributeDefinition")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> = moshi.adapter(Description::class.java,
            emptySet(), "description")

    private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?> = moshi.adapter(DisplayName::class.java,
            emptySet(), "displayName")

    /**
     * Set on first use by fromJson and reused after; volatile makes the cached constructor visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<EinsteinData>? = null

    /**
     * 34 is the exact text length: 21 for the prefix, 12 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("EinsteinData").append(')') }

    override fun fromJson(reader: JsonReader): EinsteinData {
        var siteValues: SiteValues? = null
        var valueType: String? = null
        var attributeDefinition: AttributeDefinition? = null
        // Holds the "_v" value, which is passed to the V property.
        var version: String? = null
        var type: String? = null
        var description: Description? = null
        var id: String? = null
        var displayName: DisplayName? = null
        // Starts with every bit set; each known key clears its own bit, even when its value is
        // JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                            siteValues = nullableSiteValuesAdapter.fromJson(reader)
                            mask0 = mask0 and 1.inv()
                        }
                1 -> {
                            valueType = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 2.inv()
                        }
                2 -> {
                            attributeDefinition = nullableAttributeDefinitionAdapter.fromJson(reader)
                            mask0 = mask0 and 4.inv()
                        }
                3 -> {
                            version = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 8.inv()
                        }
                4 -> {
                            type = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 16.inv()
                        }
                5 -> {
                            description = nullableDescriptionAdapter.fromJson(reader)
                            mask0 = mask0 and 32.inv()
                        }
                6 -> {
                            id = nullableStringAdapter.fromJson(reader)
                            mask0 = mask0 and 64.inv()
                        }
                7 -> {
                            displayName = nullableDisplayNameAdapter.fromJson(reader)
                            mask0 = mask0 and 128.inv()
                        }
                -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // Unknown keys and their whole values, nested or not, are consumed so
                            // the loop can continue with the next name.
                            reader.skipValue()
                        }
            }
        }
        reader.endObject()
        // 0xffffff00 has exactly the low eight bits clear, meaning every key was present. With
        // only "id" given, mask0 is 0xffffffbf, so control falls through to the constructor below.
        if (mask0 == 0xffffff00.toInt()) {
            return EinsteinData(
                siteValues = siteValues,
                valueType = valueType,
                attributeDefinition = attributeDefinition,
                V = version,
                type = type,
                description = description,
                id = id,
                displayName = displayName
            )
        }
        val localConstructor: Constructor<EinsteinData> = this.constructorRef ?:
                EinsteinData::class.java.getDeclaredConstructor(SiteValues::class.java,
                String::class.java, AttributeDefinition::class.java, String::class.java,
                String::class.java, Description::class.java, String::class.java,
                DisplayName::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Arguments follow the constructor's parameter order. Mask bits that are still set make
        // Kotlin substitute null defaults for the keys not seen, and the trailing null fills the
        // marker slot.
        return localConstructor.newInstance(
            siteValues, valueType, attributeDefinition, version, type,
            description, id, displayName, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EinsteinData?) {
        if (value_ == null) {
            // Null values are rejected here; a nullSafe wrapper is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site_values")
        nullableSiteValuesAdapter.toJson(writer, value_.siteValues)
        writer.name("value_type")
        nullableStringAdapter.toJson(writer, value_.valueType)
        writer.name("attribute_definition")
        nullableAttributeDefinitionAdapter.toJson(writer, value_.attributeDefinition)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        nullableDisplayNameAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
