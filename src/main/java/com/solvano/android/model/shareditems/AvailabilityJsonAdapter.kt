/*
 * Reads and writes Availability as a JSON object with a single messages key, whose elements a
 * Moshi list adapter over Any decodes. fromJson tracks in a one-bit mask whether messages
 * appeared. It calls the constructor directly if so, and otherwise a cached reflective defaults
 * constructor.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvailabilityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Availability>() {

    private val options: JsonReader.Options = JsonReader.Options.of("messages")

    /**
     * Elements are typed as Any, so each comes back as Moshi's default mapping for its JSON type,
     * such as a map, list, string, double or boolean.
     */
    private val listAdapter: JsonAdapter<List<Any?>?> = moshi.adapter<List<Any?>?>(Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(), "messages")

    @Volatile
    private var constructorRef: Constructor<Availability>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Availability").append(')')
    }

    override fun fromJson(reader: JsonReader): Availability? = reader.run {
        var messages: List<Any?>? = null
        var mask1 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    messages = listAdapter.fromJson(this)
                    mask1 = mask1 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xfffffffe means bit 0x1 was cleared, so messages was present, even as JSON null;
        // otherwise mask1 stays -1 and the defaults constructor supplies null.
        if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Availability(
                messages = messages
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Availability> = this@AvailabilityJsonAdapter.constructorRef ?:
                    Availability::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@AvailabilityJsonAdapter.constructorRef = it }
            localConstructor.newInstance(
            messages,
            mask1,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Availability?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // The key is always written; a null list is passed to the writer, which decides whether to
        // emit it.
        name("messages")
        listAdapter.toJson(writer, value_.messages)
        endObject()
    }
}
