/*
 * Converts Schedule objects to and from JSON using Moshi, mapping the key _type to the type
 * property through one shared String adapter. fromJson records in a bitmask whether _type
 * appeared. If it did not, the object is built through a cached defaults constructor so type keeps
 * its declared default. toJson writes the single pair.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Schedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<Schedule>? = null

    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("Schedule").append(')')
        }

    override fun fromJson(reader: JsonReader): Schedule {
        var type: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading _type turns -1 into 0xfffffffe, so the plain constructor runs; with no
        // _type the mask stays -1, and bit 0 tells the defaults constructor to use the default.
        return if (mask0 == 0xfffffffe.toInt()) {
            Schedule(type)
        } else {
            val localConstructor: Constructor<Schedule> = this.constructorRef ?:
                Schedule::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            localConstructor.newInstance(type, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Schedule?) {
        // Null items throw; a nullSafe wrapper is needed to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
