/*
 * Converts TermsItem to and from JSON with Moshi. Keys are matched by index through a fixed
 * options table, and each value goes through a shared Boolean or String adapter. fromJson records
 * in a bit mask which keys it saw. It builds the object directly when all five appeared, or else
 * through a cached reflective defaults constructor. toJson writes all five keys in a fixed order.
 */
package com.solvano.android.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TermsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TermsItem>() {

    /**
     * Order matters: selectName returns an index into this list, and fromJson's cases 0 to 4 rely
     * on the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exact_match", "_type",
            "completed", "value", "corrected")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
            "exactMatch")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "type")

    /**
     * Set after the first reflective lookup and reused after that; concurrent first calls may each
     * look it up, and the later write replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<TermsItem>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TermsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TermsItem? = reader.run {
        var exactMatch: Boolean? = null
        var type: String? = null
        var completed: Boolean? = null
        var value: String? = null
        var corrected: Boolean? = null
        // Starts with all 32 bits set, and each key read clears its own bit (0x1 for exact_match
        // up to 0x10 for corrected), so any set low bit marks an absent key.
        var mask1 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    exactMatch = booleanAdapter.fromJson(this)
                    mask1 = mask1 and 0x1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(this)
                    mask1 = mask1 and 0x2.inv()
                }
                2 -> {
                    completed = booleanAdapter.fromJson(this)
                    mask1 = mask1 and 0x4.inv()
                }
                3 -> {
                    value = stringAdapter.fromJson(this)
                    mask1 = mask1 and 0x8.inv()
                }
                4 -> {
                    corrected = booleanAdapter.fromJson(this)
                    mask1 = mask1 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, meaning every key appeared, even if its
        // value was JSON null; a repeated key just overwrites its variable.
        if (mask1 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TermsItem(
                exactMatch = exactMatch,
                type = type,
                completed = completed,
                value = value,
                corrected = corrected
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TermsItem> = this@TermsItemJsonAdapter.constructorRef ?:
                    TermsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@TermsItemJsonAdapter.constructorRef = it
            }
            // The mask tells the defaults constructor which arguments to replace with defaults;
            // for example, with only _type missing, mask1 is 0xffffffe2 and only type takes its
            // default. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    exactMatch,
                    type,
                    completed,
                    value,
                    corrected,
            mask1,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TermsItem?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // Every key is written even when its field is null; whether null entries are emitted
        // depends on the writer's serializeNulls setting.
        name("exact_match")
        booleanAdapter.toJson(writer, value_.exactMatch)
        name("_type")
        stringAdapter.toJson(writer, value_.type)
        name("completed")
        booleanAdapter.toJson(writer, value_.completed)
        name("value")
        stringAdapter.toJson(writer, value_.value)
        name("corrected")
        booleanAdapter.toJson(writer, value_.corrected)
        endObject()
    }
}
