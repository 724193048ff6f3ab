/*
 * Converts RazorPayOrderBody to and from a JSON object with the keys amount, currency, receipt and
 * notes. fromJson reads the known keys through shared nullable adapters, clears one bit of mask0
 * for each, and skips unknown keys. If all four keys were seen, it calls the constructor directly;
 * otherwise it passes mask0 to the defaults constructor, which is found by reflection and cached
 * in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RazorPayOrderBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RazorPayOrderBody>() {
    /**
     * Index n in this list clears bit n in fromJson, so the order must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency", "receipt", "notes")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")
    /**
     * Used for both currency and receipt.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "currency")
    private val nullableNotesRazorPayAdapter: JsonAdapter<NotesRazorPay?> = moshi.adapter(NotesRazorPay::class.java, emptySet(), "notes")

    override fun toString(): String = "GeneratedJsonAdapter(RazorPayOrderBody)"

    override fun fromJson(reader: JsonReader): RazorPayOrderBody {
        var amount: Int? = null
        var currency: String? = null
        var receipt: String? = null
        var notes: NotesRazorPay? = null
        // Bits 0 to 3 track amount, currency, receipt and notes in that order; a bit that is still
        // set means its key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    receipt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    notes = nullableNotesRazorPayAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // An unknown key is consumed together with its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the low four bits cleared. Example: {"amount":100,"currency":"INR"}
        // leaves mask0 at -1 & ~1 & ~2 = -4, so receipt and notes take their defaults through the
        // else branch. Every default in RazorPayOrderBody is null, so they end up null either way.
        if (mask0 == -16) {
            return RazorPayOrderBody(
                    amount = amount,
                    currency = currency,
                    receipt = receipt,
                    notes = notes
            )
        } else {
            // Fields absent from the JSON take their defaults through the synthetic defaults constructor
            val localConstructor: Constructor<RazorPayOrderBody> = this.constructorRef
                    ?: RazorPayOrderBody::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType, String::class.java, String::class.java,
                            NotesRazorPay::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The set bits of mask0 pick the parameters that use their defaults, and the trailing
            // null fills the DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                    amount,
                    currency,
                    receipt,
                    notes,
                    mask0,
                    null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<RazorPayOrderBody>? = null

    /**
     * Writes all four keys in a fixed order. A null field is passed to its adapter like any other
     * value, and the writer's serializeNulls setting decides whether it appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: RazorPayOrderBody?) {
        // A null top-level value is rejected here; callers that need one must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("receipt")
        nullableStringAdapter.toJson(writer, value_.receipt)
        writer.name("notes")
        nullableNotesRazorPayAdapter.toJson(writer, value_.notes)
        writer.endObject()
    }
}
