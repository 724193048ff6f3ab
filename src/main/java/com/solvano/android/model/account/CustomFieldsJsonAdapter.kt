/*
 * Converts CustomFields to and from a JSON object with the single key field, decoding its array
 * through the adapter Moshi supplies for List<FieldItem>. Unknown keys are skipped, and a one-bit
 * mask decides whether the plain constructor or a cached reflective default-arguments constructor
 * builds the result.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field")

    private val nullableListOfNullableFieldItemAdapter: JsonAdapter<List<FieldItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FieldItem::class.java),
                    emptySet(), "field")

    @Volatile
    private var constructorRef: Constructor<CustomFields>? = null

    /**
     * Capacity 34 is the exact length of GeneratedJsonAdapter(CustomFields).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CustomFields").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomFields {
        var field: List<FieldItem>? = null
        // Starts with every bit set; reading field clears bit 0, giving 0xfffffffe.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    field = nullableListOfNullableFieldItemAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffe.toInt()) {
            return CustomFields(
                    field = field
            )
        }
        // Reached only when field was missing: mask stays -1, its bit 0 tells the constructor to
        // use the default null, and the lookup is stored in constructorRef for later calls.
        val localConstructor: Constructor<CustomFields> = this.constructorRef ?:
                CustomFields::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                field,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFields?) {
        // A null CustomFields is rejected with NullPointerException rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("field")
        nullableListOfNullableFieldItemAdapter.toJson(writer, value_.field)
        writer.endObject()
    }
}
