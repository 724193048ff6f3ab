/*
 * Converts SeeMoreNewArrivalsButtonItem to and from a JSON object with the keys isEnabled and
 * label. fromJson reads keys by index from options, delegates values to nullable Boolean and
 * String adapters and records in a bitmask which keys appeared. The result comes from the primary
 * constructor when both keys were present, otherwise from a cached reflective constructor that
 * applies defaults.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SeeMoreNewArrivalsButtonItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<SeeMoreNewArrivalsButtonItem>() {

    /**
     * Indices 0 and 1 pair with the when branches in fromJson; any other key yields -1 and is
     * skipped.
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
     * Holds the looked-up constructor so reflection runs once, visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<SeeMoreNewArrivalsButtonItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SeeMoreNewArrivalsButtonItem)"
    }

    override fun fromJson(reader: JsonReader): SeeMoreNewArrivalsButtonItem {
        var isEnabled: Boolean? = null
        var label: String? = null

        // Each set bit means that parameter was not read; an explicit JSON null still clears its
        // bit.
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

        // Example: only isEnabled present clears bit 0 alone, leaving 0xfffffffe, so the
        // reflective path runs; both keys give 0xfffffffc here.
        return if (mask == 0xfffffffc.toInt()) {
            SeeMoreNewArrivalsButtonItem(
                isEnabled = isEnabled,
                label = label
            )
        } else {
            // Integer.TYPE is the primitive int slot for the mask, followed by the
            // default-constructor marker passed as null.
            val localConstructor = constructorRef
                ?: SeeMoreNewArrivalsButtonItem::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Integer.TYPE,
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

    override fun toJson(writer: JsonWriter, value_: SeeMoreNewArrivalsButtonItem?) {
        // Null values are rejected; nullSafe() wraps this adapter to allow them.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
