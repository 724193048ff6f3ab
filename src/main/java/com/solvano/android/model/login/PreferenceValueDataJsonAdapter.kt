/*
 * Converts PreferenceValueData to and from JSON using Moshi. The nested site_values,
 * attribute_definition and display_name objects go to their own adapters, and the four string
 * properties share one String adapter. fromJson records in a bit mask which of the seven keys
 * appeared and uses it to choose between the direct constructor and the default-argument one.
 * toJson writes all seven keys in a fixed order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@link JsonAdapter} for {@link PreferenceValueData}.
 */
public class PreferenceValueDataJsonAdapter : JsonAdapter<PreferenceValueData> {
    /**
     * Index i of this list selects mask bit 2^i in fromJson, so the order here, the when branches
     * and the bits must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_values", "value_type",
            "attribute_definition", "_v", "_type", "id", "display_name")

    private val nullableSiteValuesAdapter: JsonAdapter<SiteValues?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableAttributeDefinitionAdapter: JsonAdapter<AttributeDefinition?>

    private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?>

    @Volatile
    private var constructorRef: Constructor<PreferenceValueData>? = null

    public constructor(moshi: Moshi) {
        nullableSiteValuesAdapter = moshi.adapter(SiteValues::class.java, emptySet(), "siteValues")
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "valueType")
        nullableAttributeDefinitionAdapter =
                moshi.adapter(AttributeDefinition::class.java, emptySet(), "attributeDefinition")
        nullableDisplayNameAdapter = moshi.adapter(DisplayName::class.java, emptySet(), "displayName")
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PreferenceValueData)"
    }

    public override fun fromJson(reader: JsonReader): PreferenceValueData {
        reader.beginObject()
        var siteValues: SiteValues? = null
        var valueType: String? = null
        var attributeDefinition: AttributeDefinition? = null
        // Holds the _v value, which the class exposes as V.
        var version: String? = null
        var type: String? = null
        var id: String? = null
        var displayName: DisplayName? = null
        // Every PreferenceValueData property defaults to null, so a missing key and an explicit
        // JSON null both end up as null. The mask only chooses which constructor path is taken.
        var localMask : Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    siteValues = nullableSiteValuesAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    valueType = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    attributeDefinition = nullableAttributeDefinitionAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
                5 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 32.inv()
                }
                6 -> {
                    displayName = nullableDisplayNameAdapter.fromJson(reader)
                    localMask = localMask and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, so every key was seen. Example: JSON with
        // only id clears bit 32, giving -33, which goes to the reflective branch.
        if (localMask == -128) {
            return PreferenceValueData(siteValues, valueType, attributeDefinition, version, type,
                    id, displayName)
        } else {
            var localConstructor: Constructor<PreferenceValueData>? = this.constructorRef
            if (localConstructor === null) {
                // Lists the seven declared parameter types in order. These are followed by the int
                // mask and the marker class that Kotlin adds to its default-argument constructor.
                localConstructor = PreferenceValueData::class.java.getDeclaredConstructor(SiteValues::class.java,
                        String::class.java, AttributeDefinition::class.java, String::class.java, String::class.java,
                        String::class.java, DisplayName::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passing the mask makes Kotlin substitute defaults for every set bit. The final null
            // fills the marker parameter.
            return localConstructor!!.newInstance(siteValues, valueType, attributeDefinition, version,
                    type, id, displayName, localMask, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PreferenceValueData?): Unit {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested objects are written by their own adapters, so their JSON layout is decided there.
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
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("display_name")
        nullableDisplayNameAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
