/*
 * Converts JSON objects to AttributeDefinition instances and back with Moshi. fromJson walks the
 * object's keys and matches each against a fixed list of 24 names. It decodes each value with one
 * of five delegate adapters built once from the Moshi instance, and clears one bit of an int mask
 * per key seen. When every key was present the primary constructor is called directly; otherwise a
 * cached, reflectively found constructor receives the mask so absent properties take their
 * defaults. toJson writes all 24 keys, in the same order, from the instance's properties.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributeDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeDefinition>() {
    /**
     * A name's position in this list is the index selectName returns, the when-branch number in
     * fromJson and the mask bit that branch clears, so reordering or inserting names must be
     * matched in all three places; names not listed yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value_type", "visible", "min_length", "_type", "link", "description",
            "effective_id", "field_length", "display_name", "externally_defined", "mandatory",
            "searchable", "queryable", "system", "read_only", "multi_value_type", "externally_managed",
            "localizable", "requires_encoding", "id", "order_required", "site_specific", "key",
            "set_value_type")

    /**
     * One String adapter serves valueType, _type, link, effectiveId and id; the final argument
     * names only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "valueType")

    /**
     * Boolean::class.javaObjectType asks for the boxed type, so a JSON null decodes to null
     * instead of failing; this single adapter is shared by every Boolean property.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

    /**
     * Boxed Int adapter shared by minLength and fieldLength, so either may decode to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minLength")

    private val nullableDescriptionAdapter: JsonAdapter<Description?> =
        moshi.adapter(Description::class.java, emptySet(), "description")

    private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?> =
        moshi.adapter(DisplayName::class.java, emptySet(), "displayName")

    /**
     * Filled lazily on the first fromJson call that lacks at least one key. Volatile lets other
     * threads see the stored Constructor; two threads racing may each perform the lookup, and
     * whichever stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<AttributeDefinition>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AttributeDefinition)"
    }

    /**
     * The reader must be positioned at a JSON object, since beginObject throws otherwise; keys may
     * arrive in any order.
     */
    override fun fromJson(reader: JsonReader): AttributeDefinition? {
        // Starts with all 32 bits set; bit n is cleared when the key at index n of options is
        // read, whatever its value.
        var mask = -1
        var valueType: String? = null
        var visible: Boolean? = null
        var minLength: Int? = null
        var _type: String? = null
        var link: String? = null
        var description: Description? = null
        var effectiveId: String? = null
        var fieldLength: Int? = null
        var displayName: DisplayName? = null
        var externallyDefined: Boolean? = null
        var mandatory: Boolean? = null
        var searchable: Boolean? = null
        var queryable: Boolean? = null
        var system: Boolean? = null
        var read_only: Boolean? = null
        var multiValueType: Boolean? = null
        var externallyManaged: Boolean? = null
        var localizable: Boolean? = null
        var requiresEncoding: Boolean? = null
        var id: String? = null
        var orderRequired: Boolean? = null
        var siteSpecific: Boolean? = null
        var key: Boolean? = null
        var setValueType: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Key not in options: skip both the name and its value so the reader moves on
                    // to the next key and stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null is passed on as
                    // null rather than replaced by the constructor default.
                    valueType = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe has only bit 0 clear; each later branch n ANDs with a constant
                    // that has only bit n clear.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    visible = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    minLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableDescriptionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    effectiveId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    fieldLength = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    displayName = nullableDisplayNameAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    externallyDefined = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    mandatory = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    searchable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    queryable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    system = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    read_only = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    multiValueType = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    externallyManaged = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    localizable = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    requiresEncoding = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    orderRequired = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    siteSpecific = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
                22 -> {
                    key = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffbfffff.toInt()
                }
                23 -> {
                    setValueType = nullableBooleanAdapter.fromJson(reader)
                    // Bit 23 is the last one used; a repeated key just overwrites the local and
                    // clears the same bit again, so the last value wins.
                    mask = mask and 0xff7fffff.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all 24 keys were read are bits 0 to 23 all clear, leaving 0xff000000. Example:
        // an object holding just "visible" and "id" clears bits 1 and 19, giving 0xfff7fffd, so
        // the reflective branch runs instead.
        return if (mask == 0xff000000.toInt()) {
            AttributeDefinition(valueType, visible, minLength, _type, link, description,
                effectiveId, fieldLength, displayName, externallyDefined, mandatory, searchable,
                queryable, system, read_only, multiValueType, externallyManaged, localizable,
                requiresEncoding, id, orderRequired, siteSpecific, key, setValueType)
        } else {
            // Looks up the constructor taking the 24 values, an int mask and a
            // DEFAULT_CONSTRUCTOR_MARKER, the form Kotlin emits for classes with default parameter
            // values, and caches it for later calls.
            val localConstructor: Constructor<AttributeDefinition> =
                this.constructorRef ?:
                AttributeDefinition::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                    String::class.java, Description::class.java, String::class.java,
                    Int::class.javaObjectType, DisplayName::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A set bit in mask tells that constructor to use the declared default for that
            // parameter, so in the example above only visible and id keep their decoded values;
            // the trailing null fills the marker slot.
            localConstructor.newInstance(valueType, visible, minLength, _type, link, description,
                effectiveId, fieldLength, displayName, externallyDefined, mandatory, searchable,
                queryable, system, read_only, multiValueType, externallyManaged, localizable,
                requiresEncoding, id, orderRequired, siteSpecific, key, setValueType, mask, null)
        }
    }

    /**
     * Emits one JSON object with all 24 keys in options order, reading the properties type and
     * readOnly for the keys "_type" and "read_only".
     */
    override fun toJson(writer: JsonWriter, value_: AttributeDefinition?) {
        // A null instance is rejected; wrapping this adapter with nullSafe() makes the writer emit
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value_type")
        // Null property values are handed to the delegates as is; whether the name and null pair
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.valueType)
        writer.name("visible")
        nullableBooleanAdapter.toJson(writer, value_.visible)
        writer.name("min_length")
        nullableIntAdapter.toJson(writer, value_.minLength)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("description")
        nullableDescriptionAdapter.toJson(writer, value_.description)
        writer.name("effective_id")
        nullableStringAdapter.toJson(writer, value_.effectiveId)
        writer.name("field_length")
        nullableIntAdapter.toJson(writer, value_.fieldLength)
        writer.name("display_name")
        nullableDisplayNameAdapter.toJson(writer, value_.displayName)
        writer.name("externally_defined")
        nullableBooleanAdapter.toJson(writer, value_.externallyDefined)
        writer.name("mandatory")
        nullableBooleanAdapter.toJson(writer, value_.mandatory)
        writer.name("searchable")
        nullableBooleanAdapter.toJson(writer, value_.searchable)
        writer.name("queryable")
        nullableBooleanAdapter.toJson(writer, value_.queryable)
        writer.name("system")
        nullableBooleanAdapter.toJson(writer, value_.system)
        writer.name("read_only")
        nullableBooleanAdapter.toJson(writer, value_.readOnly)
        writer.name("multi_value_type")
        nullableBooleanAdapter.toJson(writer, value_.multiValueType)
        writer.name("externally_managed")
        nullableBooleanAdapter.toJson(writer, value_.externallyManaged)
        writer.name("localizable")
        nullableBooleanAdapter.toJson(writer, value_.localizable)
        writer.name("requires_encoding")
        nullableBooleanAdapter.toJson(writer, value_.requiresEncoding)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("order_required")
        nullableBooleanAdapter.toJson(writer, value_.orderRequired)
        writer.name("site_specific")
        nullableBooleanAdapter.toJson(writer, value_.siteSpecific)
        writer.name("key")
        nullableBooleanAdapter.toJson(writer, value_.key)
        writer.name("set_value_type")
        nullableBooleanAdapter.toJson(writer, value_.setValueType)
        writer.endObject()
    }
}
