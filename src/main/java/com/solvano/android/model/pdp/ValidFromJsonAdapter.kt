/*
 * Reads and writes a ValidFrom as a JSON object with one optional "default" key. fromJson skips
 * every other key and records in a bit mask whether "default" appeared. It then builds ValidFrom
 * through its plain constructor, or, when the key was absent, through a constructor found by
 * reflection that applies the Kotlin default. toJson always writes the "default" key from
 * jsonMemberDefault.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ValidFromJsonAdapter
 */
class ValidFromJsonAdapter(moshi: Moshi) : JsonAdapter<ValidFrom>() {

    /**
     * Index 0 of this list is what selectName returns for "default", and it is matched by the case
     * 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "default"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "jsonMemberDefault")

    /**
     * last local constructor
     */
    @Volatile
    private var constructorRef: Constructor<ValidFrom>? = null

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("ValidFrom").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ValidFrom {
        return run {
            var jsonMemberDefault: String? = null
            // All bits start set. Bit 0 is cleared once "default" is read, even when its JSON
            // value is null, so an explicit null replaces the Kotlin default.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        jsonMemberDefault = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                }
            }
            reader.endObject()
            // -2 is -1 with only bit 0 cleared, meaning the key was present. Otherwise mask0 stays
            // -1, and that set bit makes the reflective constructor use the default.
            if (mask0 == -2) {
                return@run ValidFrom(
                        jsonMemberDefault
                )
            } else {
                // The lookup runs only while constructorRef is null; later calls reuse the stored
                // constructor.
                val localConstructor: Constructor<ValidFrom> = this.constructorRef ?:
                ValidFrom::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
                return@run localConstructor.newInstance(
                        jsonMemberDefault,
                        mask0,
                        null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ValidFrom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.endObject()
    }
}
