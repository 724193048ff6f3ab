/*
 * Converts LoginEntity to and from a JSON object with the single key User_loginTime. fromJson
 * reads that key through a nullable String adapter and records in a bit mask whether it appeared.
 * If it did, fromJson calls the constructor directly; otherwise it uses a cached reflective
 * constructor so LoginEntity fills in its own default. toJson writes the same key back.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("User_loginTime")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "User_loginTime")

    @Volatile
    private var constructorRef: Constructor<LoginEntity>? = null

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("LoginEntity").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LoginEntity {
        var localConstructorRef = constructorRef
        // Every bit starts set, meaning "use the default". Reading the key clears bit 0, so a
        // present key, even one holding JSON null, gives 0xfffffffe, and a missing key leaves -1.
        var mask_ = -1
        reader.beginObject()
        var User_loginTime: String? = null

        while (reader.hasNext()) {
            // Unknown names are skipped, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    User_loginTime = nullableStringAdapter.fromJson(reader)
                    mask_ = mask_ and 1.inv()
                }
            }
        }
        reader.endObject()
        if (mask_ == 0xffff_fffe.toInt()) {
            // All parameters with defaults are set
            return LoginEntity(
                User_loginTime = User_loginTime
            )
        }

        if (localConstructorRef == null) {
            // The three-argument form takes the value, the mask and a marker, and applies the
            // parameter default wherever a mask bit is still set.
            constructorRef = LoginEntity::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            localConstructorRef = constructorRef
        }
        return localConstructorRef!!.newInstance(User_loginTime, mask_, null)

    }

    override fun toJson(writer: JsonWriter, value_: LoginEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("User_loginTime")
        nullableStringAdapter.toJson(writer, value_.User_loginTime)
        writer.endObject()
    }
}
