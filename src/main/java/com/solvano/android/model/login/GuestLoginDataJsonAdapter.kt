/*
 * Converts GuestLoginData to and from a JSON object of six nullable string keys. fromJson reads
 * keys in any order, stores each value, clears that key's bit in mask0 and skips unknown keys. If
 * all six were seen, it calls the primary constructor with named arguments. Otherwise it calls the
 * default-arguments constructor, found by reflection once and kept in constructorRef, so missing
 * keys get the property defaults. toJson writes all six keys in options order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GuestLoginDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GuestLoginData>() {
    /**
     * A key's position in this list is both its selectName result and its bit number in mask0; the
     * _v key fills property V.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preferred_locale",
        "auth_type",
        "_v",
        "_type",
        "visit_id",
        "customer_id"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "preferredLocale"
    )

    @Volatile
    private var constructorRef: Constructor<GuestLoginData>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("GuestLoginData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GuestLoginData {
        // 0xffffffff is -1, with all bits set, meaning no key has been seen. Each branch ANDs a
        // constant that clears one bit; for example, 0xfffffffb clears bit 2 for _v.
        var mask0 = 0xffffffff.toInt()
        var preferredLocale: String? = null
        var authType: String? = null
        var version: String? = null
        var type: String? = null
        var visitId: String? = null
        var customerId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    preferredLocale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    visitId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were read: use the primary constructor, otherwise the default-arguments one
        return if (mask0 == 0xffffffc0.toInt()) {
            GuestLoginData(
                preferredLocale = preferredLocale,
                authType = authType,
                V = version,
                type = type,
                visitId = visitId,
                customerId = customerId
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
            val localConstructor: Constructor<GuestLoginData>
            if (localConstructorRef == null) {
                // The parameters are six Strings, a primitive int for the mask and the marker
                // class; Kotlin gives each parameter whose mask bit is set its default value.
                localConstructor = GuestLoginData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            } else {
                localConstructor = localConstructorRef
            }
            // The final null fills the marker parameter; mask0 tells the constructor which
            // arguments to replace with defaults.
            localConstructor.newInstance(
                preferredLocale,
                authType,
                version,
                type,
                visitId,
                customerId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GuestLoginData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null-valued properties are still passed to the adapter, so whether null pairs are
        // written depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("preferred_locale")
        nullableStringAdapter.toJson(writer, value_.preferredLocale)
        writer.name("auth_type")
        nullableStringAdapter.toJson(writer, value_.authType)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("visit_id")
        nullableStringAdapter.toJson(writer, value_.visitId)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }
}
