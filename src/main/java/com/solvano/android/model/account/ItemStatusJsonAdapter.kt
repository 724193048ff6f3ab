/*
 * Converts ItemStatus to and from JSON with Moshi. Reading hands each known value to a shared
 * String or Warnings adapter, skips unknown names, and records in a bit mask which of the four
 * names appeared. That mask then picks either the plain constructor or a cached reflective
 * defaults constructor. Writing emits all four names in a fixed order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.solvano.android.model.account.register_loyalty.Warnings

class ItemStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ItemStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "success",
            "warnings", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableWarningsAdapter: JsonAdapter<Warnings?> =
            moshi.adapter(Warnings::class.java, emptySet(), "warnings")

    @Volatile
    private var constructorRef: Constructor<ItemStatus>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ItemStatus").append(')') }

    override fun fromJson(reader: JsonReader): ItemStatus? {
        var code: String? = null
        var success: String? = null
        var warnings: Warnings? = null
        var message: String? = null
        // Starts with every bit set, and each name that is seen clears its own bit (1, 2, 4, 8).
        // With only code and message present, the mask ends at -1 & ~1 & ~8 = -10, which leaves
        // the bits for success and warnings set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of the names in options, so the branch numbers must stay
            // in step with that list; names not in it give -1.
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    success  = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    warnings  = nullableWarningsAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties present: call the primary constructor directly.
        if (mask0 == -16) {
            return ItemStatus(code, success, warnings, message)
        } else {
            // Some properties missing: use the synthetic defaults constructor with the bit mask.
            val localConstructor: Constructor<ItemStatus> = this.constructorRef
                    ?: ItemStatus::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Warnings::class.java, String::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, and the bits still set in the mask
            // tell the constructor which arguments to replace with the property defaults.
            return localConstructor.newInstance(code, success, warnings, message, mask0, null)
        }
    }
    override fun toJson(writer: JsonWriter, value_: ItemStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null; whether those nulls appear in the
        // output depends on the writer's serializeNulls setting.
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
