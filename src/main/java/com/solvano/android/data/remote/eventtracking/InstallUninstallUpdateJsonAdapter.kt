/*
 * Converts InstallUninstallUpdate to and from a JSON object with three optional string keys.
 * fromJson records in a bitmask which keys it read. When all three appeared it builds the object
 * through the primary constructor; otherwise it uses a cached reflective constructor that applies
 * the class's null defaults to the rest. toJson writes the three keys back in a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstallUninstallUpdateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallUninstallUpdate>() {
    /**
     * The positions here are the indexes selectName returns and fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("User_Name", "User_Email",
            "Type_Of_Action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "User_Name")

    /**
     * Filled on the first use of the default path; concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InstallUninstallUpdate>? = null

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("InstallUninstallUpdate").append(')')
        }

    override fun fromJson(reader: JsonReader): InstallUninstallUpdate {
        var User_Name: String? = null
        var User_Email: String? = null
        var Type_Of_Action: String? = null
        // -1 means no key has been read yet; bit n is cleared when option n is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    User_Name = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    User_Email = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    Type_Of_Action = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared. For a body holding only User_Email, mask is
        // -3, so User_Name and Type_Of_Action keep bits 0 and 2 set and get their defaults through
        // the constructor below.
        if (mask == -8) {
            return InstallUninstallUpdate(User_Name = User_Name, User_Email = User_Email,
                    Type_Of_Action = Type_Of_Action)
        }
        // Kotlin's default-arguments constructor takes the three Strings, the int mask and a
        // marker slot that is filled with null.
        val localConstructor: Constructor<InstallUninstallUpdate> = this.constructorRef ?:
                InstallUninstallUpdate::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(User_Name,
                User_Email,
                Type_Of_Action,
                mask,
                null)
    }

    /**
     * Missing and null fields both read back as null, so an object written here reads back with
     * the same field values.
     */
    override fun toJson(writer: JsonWriter, value_: InstallUninstallUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("User_Name")
        nullableStringAdapter.toJson(writer, value_.User_Name)
        writer.name("User_Email")
        nullableStringAdapter.toJson(writer, value_.User_Email)
        writer.name("Type_Of_Action")
        nullableStringAdapter.toJson(writer, value_.Type_Of_Action)
        writer.endObject()
    }
}
