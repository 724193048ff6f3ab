/*
 * Maps FieldItem to and from a JSON object with keys "name" and "value", both handled by one
 * shared nullable String adapter. fromJson clears one mask bit for each recognised key and builds
 * the object directly only when both keys appeared. Otherwise it hands the mask to the cached
 * defaults constructor. toJson always writes both names in declaration order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FieldItemJsonAdapter(moshi: Moshi) : JsonAdapter<FieldItem>() {
    /**
     * The index of each key decides its mask bit: "name" clears 1 and "value" clears 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("FieldItem").append(')') }

    @Volatile
    private var constructorRef: Constructor<FieldItem>? = null

    override fun fromJson(reader: JsonReader): FieldItem? {
        var name: String? = null
        var value_: String? = null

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
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
            }
        }
        reader.endObject()

        // For example, input {"value":"x"} clears only the bit worth 2, so mask0 is -3, not -4.
        // The reflective path then gives name its default of null.
        return if (mask0 == -4) {
            FieldItem(
                name,
                value_
            )
        } else {
            val localConstructor = constructorRef ?:
                    FieldItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            localConstructor.newInstance(
                    name,
                    value_,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FieldItem?) {

        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        // A null property is still passed to the adapter. Whether the pair then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
