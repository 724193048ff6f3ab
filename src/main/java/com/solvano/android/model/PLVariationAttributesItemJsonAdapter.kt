/*
 * Reads and writes PLVariationAttributesItem as a JSON object with the keys values, _type, name
 * and id, where _type maps to the type property. fromJson hands each value to a nested adapter and
 * clears one mask bit per key it finds. The mask then picks either the plain constructor or a
 * default-argument constructor found by reflection and kept in constructorRef. toJson writes the
 * four keys in a fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PLVariationAttributesItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PLVariationAttributesItem>() {
    /**
     * selectName returns the index in this list (0 values, 1 _type, 2 name, 3 id), and the when
     * branches and mask bits in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "values",
        "_type",
        "name",
        "id"
    )

    private val nullableListOfNullableValuesItemAdapter: JsonAdapter<List<ValuesItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ValuesItem::class.java),
            emptySet(),
            "values"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    @Volatile
    private var constructorRef: Constructor<PLVariationAttributesItem>? = null

    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(").append("PLVariationAttributesItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PLVariationAttributesItem {
        var values: List<ValuesItem?>? = null
        var type: String? = null
        var name: String? = null
        var id: String? = null
        // All bits start set, and reading the key at index n clears bit n even when its value is
        // JSON null, so an explicit null counts as supplied.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their whole value, so parsing goes on.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    values = nullableListOfNullableValuesItemAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // The low four bits are clear only when all four keys appeared, which gives 0xfffffff0,
        // and then every argument is passed directly.
        return if (mask == 0xfffffff0.toInt()) {
            // filterNotNull drops null entries from the values list before construction.
            PLVariationAttributesItem(
                values = values?.filterNotNull(),
                type = type,
                name = name,
                id = id
            )
        } else {
            // If only name was read, mask is 0xfffffffb, so the synthetic constructor gives
            // values, type and id their declared defaults, and the trailing null fills its marker
            // parameter.
            val localConstructor: Constructor<PLVariationAttributesItem> =
                this.constructorRef ?: PLVariationAttributesItem::class.java.getDeclaredConstructor(
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                values?.filterNotNull(),
                type,
                name,
                id,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PLVariationAttributesItem?) {
        if (value_ == null) {
            // Null objects are rejected, and wrapping the adapter with nullSafe() lets them be
            // written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableListOfNullableValuesItemAdapter.toJson(writer, value_.values)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
