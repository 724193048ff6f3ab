/*
 * Converts PatchOrderBody to and from JSON with Moshi for its single key c_razorpayOrderId,
 * skipping any other keys on read. When the key is present the plain constructor is used,
 * otherwise a reflected defaults constructor cached in constructorRef. toJson always writes the
 * key.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PatchOrderBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PatchOrderBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("c_razorpayOrderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "c_razorpayOrderId")

    @Volatile
    private var constructorRef: Constructor<PatchOrderBody>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PatchOrderBody").append(')')
    }

    override fun fromJson(reader: JsonReader): PatchOrderBody {
        var c_razorpayOrderId: String? = null
        // Bit 1 clears when the key is read, turning -1 into -2; a mask still at -1 means the key
        // was absent and the default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null also clears the bit, so the value is null from the
                    // input, not the default.
                    c_razorpayOrderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // The field was read: use the primary constructor; otherwise let the defaults constructor fill it.
        if (mask0 == -2) {
            return PatchOrderBody(
                c_razorpayOrderId = c_razorpayOrderId,
            )
        } else {
            // String parameter, then the int mask and Kotlin's default-argument marker; looked up
            // once and stored for later reads.
            val localConstructor: Constructor<PatchOrderBody> = this.constructorRef ?: PatchOrderBody::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                c_razorpayOrderId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PatchOrderBody?) {
        // Null input throws; wrap with nullSafe to allow writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_razorpayOrderId")
        nullableStringAdapter.toJson(writer, value_.c_razorpayOrderId)
        writer.endObject()
    }
}
