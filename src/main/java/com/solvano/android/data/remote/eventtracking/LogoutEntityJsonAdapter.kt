/*
 * Reads and writes LogoutEntity as a JSON object with the key User_logoutTime. fromJson tracks
 * with a bit mask whether the key was read and builds the object directly when it was. Otherwise
 * it goes through a lazily cached reflective constructor that applies the property's null default.
 * toJson emits the same key.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LogoutEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LogoutEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("User_logoutTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "User_logoutTime")

    @Volatile
    private var constructorRef: Constructor<LogoutEntity>? = null

    override fun toString(): String {
        // The capacity of 34 is exactly the 21 + 12 + 1 characters of the appended pieces.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("LogoutEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LogoutEntity {
        var localConstructorRef = constructorRef
        var mask_ = -1
        reader.beginObject()
        var User_logoutTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    User_logoutTime = nullableStringAdapter.fromJson(reader)
                    mask_ = mask_ and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared by reading the key. For an object such as {} the mask
        // stays -1 and the default path runs.
        if (mask_ == 0xffff_fffe.toInt()) {
            // All parameters with defaults are set
            return LogoutEntity(
                User_logoutTime = User_logoutTime
            )
        }

        if (localConstructorRef == null) {
            constructorRef = LogoutEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            localConstructorRef = constructorRef
        }
        return localConstructorRef!!.newInstance(User_logoutTime, mask_, null)

    }

    override fun toJson(writer: JsonWriter, value_: LogoutEntity?) {
        // The adapter itself rejects a null object; wrapping it with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("User_logoutTime")
        nullableStringAdapter.toJson(writer, value_.User_logoutTime)
        writer.endObject()
    }
}
