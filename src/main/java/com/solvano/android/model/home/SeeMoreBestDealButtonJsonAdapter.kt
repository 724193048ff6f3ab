/*
 * Reads and writes SeeMoreBestDealButton as a JSON object keyed isEnabled and label. fromJson
 * matches keys through options, hands each value to a nullable Boolean or String adapter and notes
 * seen keys in a bitmask. It then builds the object directly or through a cached default-argument
 * constructor.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeeMoreBestDealButtonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeeMoreBestDealButton>() {

    /**
     * Positions 0 and 1 must match the when branches below; unknown keys select -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "label")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isEnabled"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "label"
    )

    /**
     * Caches the reflective lookup; a race between threads only repeats it.
     */
    @Volatile
    private var constructorRef: Constructor<SeeMoreBestDealButton>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SeeMoreBestDealButton)"
    }

    override fun fromJson(reader: JsonReader): SeeMoreBestDealButton {
        var isEnabled: Boolean? = null
        var label: String? = null

        // Starts with every bit set; clearing bit 0 marks isEnabled seen and bit 1 marks label,
        // even for a JSON null.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // Both keys present: -1 loses bits 0 and 1, giving 0xfffffffc; with only label, mask stays
        // 0xfffffffd and the else branch runs.
        return if (mask == 0xfffffffc.toInt()) {
            SeeMoreBestDealButton(
                isEnabled = isEnabled,
                label = label
            )
        } else {
            // Set mask bits tell this synthetic constructor which parameters take their Kotlin
            // defaults; the trailing marker goes in as null.
            val localConstructor = constructorRef
                ?: SeeMoreBestDealButton::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = localConstructor
            localConstructor.newInstance(
                isEnabled,
                label,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SeeMoreBestDealButton?) {
        // Callers needing null output wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
