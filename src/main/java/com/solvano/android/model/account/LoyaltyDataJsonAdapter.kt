/*
 * Converts LoyaltyData to and from JSON with Moshi, passing the single response value to the
 * Response adapter and skipping every other name. Reading tracks with one mask bit whether
 * response appeared. It then builds the result through the primary constructor or through a
 * reflective defaults constructor cached in constructorRef.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("response")

    private val nullableResponseAdapter: JsonAdapter<Response?> =
            moshi.adapter(Response::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<LoyaltyData>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LoyaltyData").append(')') }

    override fun fromJson(reader: JsonReader): LoyaltyData? {
        var response: Response? = null
        // Bit 1 stays set until response is read; -1 & ~1 = -2, so -2 at the end means the name
        // was present, even if its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    response = nullableResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Property present: call the primary constructor, otherwise the synthetic defaults constructor.
        return if (mask0 == -2) {
            LoyaltyData(response)
        } else {
            val localConstructor: Constructor<LoyaltyData> = this.constructorRef
                    ?: LoyaltyData::class.java.getDeclaredConstructor(Response::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // A mask of -1 with a null marker asks the constructor to apply the default for
            // response.
            localConstructor.newInstance(response, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: LoyaltyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // response is always written, as a null when the property is null, subject to the writer's
        // null settings.
        writer.name("response")
        nullableResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
