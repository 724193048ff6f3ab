/*
 * Converts BaseResponse to and from JSON for Moshi. fromJson walks the object once and matches
 * keys against options by index. Each value goes to a shared nullable Int or String adapter, and
 * one bit of a mask is cleared per field found. The mask then picks between the plain constructor
 * and a reflective defaults constructor cached in constructorRef. toJson writes the three keys in
 * a fixed order.
 */
package com.solvano.android.data.remote.eventtracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BaseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BaseResponse>() {
    /**
     * The order of these keys fixes the indexes selectName returns: 0 is status, 1 is message and
     * 2 is responseMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
            "responseMessage")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<BaseResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BaseResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BaseResponse = reader.run {
        beginObject()
        var status: Int? = null
        var message: String? = null
        var responseMessage: String? = null
        // All bits set means every field still needs its default, and reading field i clears bit
        // i; for example, reading status and then message gives -1 and -2 and -3 = -4.
        var mask = -1
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> {
                    status = nullableIntAdapter.fromJson(this)
                    mask = mask and -2
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(this)
                    mask = mask and -3
                }
                2 -> {
                    responseMessage = nullableStringAdapter.fromJson(this)
                    mask = mask and -5
                }
            }
        }
        endObject()
        // -8 means bits 0 to 2 are all clear, so all three keys were present and the normal
        // constructor needs no defaults.
        return if (mask == -8) {
            BaseResponse(
                    status = status,
                    message = message,
                    responseMessage = responseMessage
            )
        } else {
            // The defaults constructor is looked up once and kept in constructorRef; it takes the
            // mask, so each field whose bit is still set gets its declared default of null.
            val localConstructor: Constructor<BaseResponse> = this@BaseResponseJsonAdapter.constructorRef ?:
            BaseResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@BaseResponseJsonAdapter.constructorRef =
                    it }
            localConstructor.newInstance(status, message, responseMessage, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BaseResponse?) {
        // A null value is refused here rather than written, so callers that need to write null
        // must use a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("responseMessage")
        nullableStringAdapter.toJson(writer, value_.responseMessage)
        writer.endObject()
    }
}
