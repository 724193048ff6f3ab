/*
 * Converts RazorPayPaymentData to and from JSON with Moshi, using the property names as keys.
 * fromJson reads each known key through one shared nullable String adapter and clears a presence
 * bit. It builds the object directly when all three keys were seen, or through a cached reflective
 * defaults constructor otherwise. toJson writes the three keys in order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RazorPayPaymentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RazorPayPaymentData>() {
    /**
     * Indexes 0 to 2 here must match the when branches and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("razorPayOrderId", "paymentId", "signature")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "razorPayOrderId")

    @Volatile
    private var constructorRef: Constructor<RazorPayPaymentData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RazorPayPaymentData)"

    override fun fromJson(reader: JsonReader): RazorPayPaymentData {
        var razorPayOrderId: String? = null
        var paymentId: String? = null
        var signature: String? = null
        // Bit n set means the options key at index n was not read; bits above 2 always stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    razorPayOrderId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    paymentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with the three low bits cleared, meaning every key was present. If only
        // paymentId was read, mask0 is 0xFFFFFFFD and the reflective path runs.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            RazorPayPaymentData(
                razorPayOrderId = razorPayOrderId,
                paymentId = paymentId,
                signature = signature
            )
        } else {
            // The constructor is looked up once and cached in the @Volatile field; its parameters
            // are the three Strings, the Int mask and Moshi's marker type.
            val localConstructor = this.constructorRef ?:
                    RazorPayPaymentData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Each set bit in mask0 fills that parameter from its null default.
            localConstructor.newInstance(
                razorPayOrderId,
                paymentId,
                signature,
                mask0,
                null
            )
        }
    }

    /**
     * A null instance throws, while null properties are passed to the writer, which may omit them
     * unless serializeNulls is on.
     */
    override fun toJson(writer: JsonWriter, value_: RazorPayPaymentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("razorPayOrderId")
        nullableStringAdapter.toJson(writer, value_.razorPayOrderId)
        writer.name("paymentId")
        nullableStringAdapter.toJson(writer, value_.paymentId)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.endObject()
    }
}
