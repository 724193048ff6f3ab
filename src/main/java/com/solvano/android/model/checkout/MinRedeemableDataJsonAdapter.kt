/*
 * Reads and writes MinRedeemableData as a JSON object of eight keys. Nested objects go to the
 * Moshi adapters for SiteValues, AttributeDefinition, Description and DisplayName, and every
 * string key goes to one shared String adapter. fromJson records which keys appeared in a bit
 * mask. If all of them did, it calls the primary constructor. Otherwise it calls a defaults
 * constructor found by reflection and cached in constructorRef. toJson emits the same eight keys
 * in the same order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MinRedeemableDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinRedeemableData>() {
    /**
     * A key's position here is both the selectName result and its mask bit: site_values is 0 with
     * bit 0x1, through display_name at 7 with bit 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("site_values", "value_type",
            "attribute_definition", "_v", "_type", "description", "id", "display_name")

    private val nullableSiteValuesAdapter: JsonAdapter<SiteValues?> =
        moshi.adapter(SiteValues::class.java, emptySet(), "siteValues")

    /**
     * Shared by value_type, _v, _type and id; the last argument only names the property in lookup
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "valueType")

    private val nullableAttributeDefinitionAdapter: JsonAdapter<AttributeDefinition?> =
        moshi.adapter(AttributeDefinition::class.java, emptySet(), "attributeDefinition")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "description")

    private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?> =
        moshi.adapter(DisplayName::class.java, emptySet(), "displayName")

    /**
     * Holds the reflective defaults constructor once found; volatile so a value stored by one
     * thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<MinRedeemableData>? = null

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the closing
        // parenthesis.
        val out = StringBuilder(39)
        var builder = out
        builder.append("GeneratedJsonAdapter(")
        builder.append("MinRedeemableData")
        builder.append(')')
        return out.toString()
    }

    override fun fromJson(reader: JsonReader): MinRedeemableData {
        reader.beginObject()
        var siteValues: SiteValues? = null
        var valueType: String? = null
        var attributeDefinition: AttributeDefinition? = null
        // Holds the _v value, which is passed to the property V.
        var version: String? = null
        var type: String? = null
        var description: Description? = null
        var id: String? = null
        var displayName: DisplayName? = null
        // Starts with all bits set; reading a key clears its bit whether the value is null or not,
        // while an unknown key (-1) is skipped and leaves the mask unchanged.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    siteValues = nullableSiteValuesAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    valueType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    attributeDefinition = nullableAttributeDefinitionAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    description = nullableDescriptionAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    displayName = nullableDisplayNameAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // ~0xff means all eight keys were seen. For a body with only "_type" and "id", mask =
        // ~0x10 and ~0x40 = ~0x50. The reflective path then runs with bits 0x1, 0x2, 0x4, 0x8,
        // 0x20 and 0x80 still set, so those six properties get their null defaults.
        if (mask == 0x000000ff.inv()) {
            return MinRedeemableData(
                siteValues = siteValues,
                valueType = valueType,
                attributeDefinition = attributeDefinition,
                V = version,
                type = type,
                description = description,
                id = id,
                displayName = displayName
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<MinRedeemableData>? = this.constructorRef
            if (localConstructor  == null) {
                // Parameter types must follow the property order of MinRedeemableData, then the
                // int mask and the marker class; if they do not match, this lookup throws
                // NoSuchMethodException.
                localConstructor = MinRedeemableData::class.java.getDeclaredConstructor(
                    SiteValues::class.java, String::class.java,
                    AttributeDefinition::class.java, String::class.java, String::class.java,
                    Description::class.java, String::class.java, DisplayName::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Argument order mirrors the parameter types above; the marker slot always receives
            // null.
            return localConstructor!!.newInstance(
                siteValues,
                valueType,
                attributeDefinition,
                version,
                type,
                description,
                id,
                displayName,
                mask,  /*DefaultConstructorMarker*/
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MinRedeemableData?) {
        // Null input is rejected here; callers that need null written must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, null or not; a null value reaches the output only when the writer
        // serializes nulls.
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
