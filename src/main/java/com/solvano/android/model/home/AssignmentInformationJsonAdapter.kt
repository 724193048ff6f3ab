/*
 * Converts between JSON objects and AssignmentInformation for Moshi, mapping the keys
 * schedule_type, _type, active and enabled to its four properties. fromJson records in a bit mask
 * which keys it saw. When all four appear it calls the primary constructor; otherwise it looks up
 * the defaults constructor by reflection once and caches it. toJson writes the same four keys in a
 * fixed order.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssignmentInformationJsonAdapter(moshi: Moshi) : JsonAdapter<AssignmentInformation>() {
    /**
     * The key order here fixes the indexes that selectName returns and that fromJson matches, so
     * any reordering must change both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("schedule_type", "_type", "active", "enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "scheduleType")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read into the nullable
     * fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<AssignmentInformation>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(AssignmentInformation)"
    }

    override fun fromJson(reader: JsonReader): AssignmentInformation {
        var scheduleType: String? = null
        var type: String? = null
        var active: Boolean? = null
        var enabled: Boolean? = null
        // All bits start set, and each key read clears its own bit, so a bit still set marks a
        // property left to its default. A key holding JSON null still clears its bit, so the null
        // replaces the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scheduleType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four fields were present, so no defaults are needed.
        return if (mask0 == -16) {
            AssignmentInformation(
                    scheduleType = scheduleType,
                    type = type,
                    active = active,
                    enabled = enabled
            )
        } else {
            // For example, if only active is present, the mask is -1 and not 4, which is -5, so
            // bits 0, 1 and 3 make the constructor default scheduleType, type and enabled.
            @Suppress("UNCHECKED_CAST")
            var constructor = constructorRef
            if (constructor == null) {
                // The defaults constructor takes the four values, then the int mask, then a marker
                // argument, which is passed as null.
                constructor = AssignmentInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            constructor!!.newInstance(
                    scheduleType,
                    type,
                    active,
                    enabled,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AssignmentInformation?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            // Each call writes every property, null ones included, through the nullable adapters.
            writer.beginObject()
            writer.name("schedule_type")
            nullableStringAdapter.toJson(writer, value_.scheduleType)
            writer.name("_type")
            nullableStringAdapter.toJson(writer, value_.type)
            writer.name("active")
            nullableBooleanAdapter.toJson(writer, value_.active)
            writer.name("enabled")
            nullableBooleanAdapter.toJson(writer, value_.enabled)
            writer.endObject()
    }
}
