/*
 * Reads and writes ItemStatus as a JSON object with Moshi. fromJson walks the object's keys, sends
 * each known one to the String or Warnings adapter and clears that key's bit in a mask. If all
 * four keys appeared, it calls the plain constructor; otherwise it calls a default-argument
 * constructor found by reflection and cached in constructorRef. toJson writes all four keys in a
 * fixed order.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemStatus>() {
    /**
     * Each name's position here is the index selectName returns, so the when branches below depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "success", "warnings",
        "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableWarningsAdapter: JsonAdapter<Warnings?> = moshi.adapter(Warnings::class.java,
        emptySet(), "warnings")

    /**
     * Reused after the first reflective lookup; Volatile makes a value stored by one thread
     * visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ItemStatus>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ItemStatus").append(')') }

    override fun fromJson(reader: JsonReader): ItemStatus {
        var code: String? = null
        var success: String? = null
        var warnings: Warnings? = null
        var message: String? = null
        // Bits left set mark properties missing from the JSON, which then take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // A key counts as present even when its value is JSON null, so an explicit
                    // null clears the bit just as a string does.
                    mask = mask and (-1 - 0b1)
                }
                1 -> {
                    success = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-1 - 0b10)
                }
                2 -> {
                    warnings = nullableWarningsAdapter.fromJson(reader)
                    mask = mask and (-1 - 0b100)
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and (-1 - 0b1000)
                }
                -1 -> {
                    // Keys not in options are dropped with their whole value, nested objects and
                    // arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits gives -1 - 15 = -16, meaning every key was present and no
        // defaults are needed.
        if (mask == -16) {
            return ItemStatus(
                code = code,
                success = success,
                warnings = warnings,
                message = message
            )
        }
        // Some key was missing; with only code and message present, mask is -1 & ~1 & ~8 = -10, so
        // Kotlin's default-argument constructor gives success and warnings their null defaults.
        val localConstructor = constructorRef
        return if (localConstructor == null) {
            val constructor = ItemStatus::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Warnings::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
            constructor
        } else {
            localConstructor
        }
                .newInstance(code, success, warnings, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ItemStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("success")
        nullableStringAdapter.toJson(writer, value_.success)
        writer.name("warnings")
        nullableWarningsAdapter.toJson(writer, value_.warnings)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
