/*
 * Reads and writes ExtendedFields as a JSON object with one key, "field". Its list value goes
 * through a Moshi adapter for a List of FieldItem, so each element is handled by whatever adapter
 * the same Moshi instance resolves for FieldItem. fromJson tracks key presence in a mask and picks
 * a constructor from it, and toJson writes the same key back.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtendedFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendedFields>() {
    private val options: JsonReader.Options = JsonReader.Options.of("field")

    private val nullableListOfNullableFieldItemAdapter:
            JsonAdapter<List<FieldItem?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FieldItem::class.java),
            emptySet(), "field")

    /**
     * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ExtendedFields").append(')') }

    @Volatile
    private var constructorRef: Constructor<ExtendedFields>? = null

    override fun fromJson(reader: JsonReader): ExtendedFields? {
        var field: List<FieldItem?>? = null

        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    field = nullableListOfNullableFieldItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
            }
        }
        reader.endObject()

        return if (mask0 == -2) {
            ExtendedFields(
                field
            )
        } else {
            // When "field" was missing, mask0 stays -1, so its set bit 0 tells the defaults
            // constructor to use the declared default. The trailing null fills the marker
            // parameter.
            val localConstructor = constructorRef ?:
                    ExtendedFields::class.java.getDeclaredConstructor(List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(
                    field,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtendedFields?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("field")
        nullableListOfNullableFieldItemAdapter.toJson(writer, value_.field)
        writer.endObject()
    }
}
