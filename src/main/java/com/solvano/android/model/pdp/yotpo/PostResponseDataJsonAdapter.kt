/*
 * Converts PostResponseData to and from a JSON object with the keys code, message and
 * image_upload_token. Reading fills three locals and a bitmask that records which keys appeared.
 * When all three keys were seen, the normal constructor is called. Otherwise Kotlin's
 * default-argument constructor is found by reflection, cached in constructorRef and given the
 * mask. Writing emits the same three keys in a fixed order.
 */
package com.solvano.android.model.pdp.yotpo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<PostResponseData>() {
    /**
     * The position of each key here is the index selectName returns: 0 is code, 1 is message and 2
     * is image_upload_token. The branches below and the mask bits rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "image_upload_token")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<PostResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PostResponseData)"

    override fun fromJson(reader: JsonReader): PostResponseData {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var imageUploadToken: String? = null
        // Every bit starts set, and bit n is cleared when key n is read. Bits left set tell the
        // default-argument constructor which parameters take their defaults. A key present with a
        // JSON null still clears its bit, so the null is kept rather than the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageUploadToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // selectName gave -1 for an unknown key, so its name and value are both
                    // consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is equal only when bits 0 to 2 are all cleared. With just code present the mask
        // ends as 0xfffffffe, so the reflective branch runs and message and image_upload_token
        // take their declared defaults.
        if (mask0 == 0xfffffff8.toInt()) {
            return PostResponseData(
                    code = code,
                    message = message,
                    imageUploadToken = imageUploadToken
            )
        } else {
            // This is looked up once and then reused. The trailing Int and marker parameters are
            // the mask and the marker Kotlin adds to a constructor with default arguments.
            val localConstructor: Constructor<PostResponseData> =
                    this.constructorRef ?: PostResponseData::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    code,
                    message,
                    imageUploadToken,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostResponseData?) {
        if (value_ == null) {
            // A null value is rejected; null output needs the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("image_upload_token")
        nullableStringAdapter.toJson(writer, value_.imageUploadToken)
        writer.endObject()
    }
}
