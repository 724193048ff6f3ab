/*
 * Converts ResponseDeliveryData to and from JSON objects with Moshi, matching the fifteen
 * snake_case keys listed in options. fromJson reads keys in any order into locals and clears one
 * mask bit per key seen. It then calls the data class constructor directly when every key
 * appeared, or a cached reflective default-argument constructor otherwise. toJson writes every
 * property back under its key in a fixed order. Two delegate adapters read and write the
 * individual values, and constructorRef is the only state kept between calls.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:no-empty-first-line-in-method-block")
class ResponseDeliveryDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResponseDeliveryData>() {
    /**
     * Key order fixes the indexes selectName returns: index n fills local n and clears bit 1 shl
     * n, so reordering this list means renumbering both the when branches and the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "auth_type",
            "customer_no",
            "last_login_time",
            "previous_login_time",
            "_type",
            "creation_date",
            "login",
            "enabled",
            "hashed_login",
            "previous_visit_time",
            "_v",
            "visit_id",
            "customer_id",
            "last_modified",
            "last_visit_time",
        )

    /**
     * One nullable String adapter is shared by all fourteen string fields; a JSON null read
     * through it leaves the field null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "authType",
        )

    /**
     * Boxed Boolean type so "enabled" can stay null when the JSON holds null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "enabled",
        )

    @Volatile
    private var constructorRef: Constructor<ResponseDeliveryData>? = null

    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(").append("ResponseDeliveryData").append(')') }

    /**
     * Missing keys keep the data class default of null, keys holding JSON null set null
     * explicitly, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ResponseDeliveryData? {
        // All 32 bits start set; each key seen clears its bit, so after the loop a set bit among
        // the low fifteen marks a property that needs its default.
        var mask = -1
        var authType: String? = null
        var customerNo: String? = null
        var lastLoginTime: String? = null
        var previousLoginTime: String? = null
        var type: String? = null
        var creationDate: String? = null
        var login: String? = null
        var enabled: Boolean? = null
        var hashedLogin: String? = null
        var previousVisitTime: String? = null
        var version: String? = null
        var visitId: String? = null
        var customerId: String? = null
        var lastModified: String? = null
        var lastVisitTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, because the key itself
                    // was present.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    lastLoginTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    previousLoginTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    hashedLogin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    previousVisitTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                11 -> {
                    visitId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
                12 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1000.inv()
                }
                13 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2000.inv()
                }
                14 -> {
                    lastVisitTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4000.inv()
                }
                -1 -> {
                    // An unknown key and its value, including any nested object or array, are
                    // consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has only the low fifteen bits clear, meaning every key was seen. Example: an
        // object with only "login" and "enabled" clears 0x40 and 0x80, giving 0xffffff3f, so it
        // takes the reflective path.
        if (mask == 0xffff8000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ResponseDeliveryData(
                authType = authType,
                customerNo = customerNo,
                lastLoginTime = lastLoginTime,
                previousLoginTime = previousLoginTime,
                type = type,
                creationDate = creationDate,
                login = login,
                enabled = enabled,
                hashedLogin = hashedLogin,
                previousVisitTime = previousVisitTime,
                V = version,
                visitId = visitId,
                customerId = customerId,
                lastModified = lastModified,
                lastVisitTime = lastVisitTime,
            )
        } else {
            // The signature is the fifteen property types plus the Int mask and marker that
            // Kotlin's synthetic default constructor takes; if two threads race here, each may
            // look it up and the last store wins.
            val localConstructor: Constructor<ResponseDeliveryData> =
                this.constructorRef ?: ResponseDeliveryData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
        // A set bit in the mask tells the constructor to use the default for that parameter, so
        // the values passed at those positions are ignored; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(
            authType,
            customerNo,
            lastLoginTime,
            previousLoginTime,
            type,
            creationDate,
            login,
            enabled,
            hashedLogin,
            previousVisitTime,
            version,
            visitId,
            customerId,
            lastModified,
            lastVisitTime,
            mask,
            null,
        )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ResponseDeliveryData?,
    ) {
        // Only non-null values are written; the message points callers to nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are always written in options order; a null property goes through
        // nullValue, which drops the key unless the writer serializes nulls.
        writer.beginObject()
        writer.name("auth_type")
        nullableStringAdapter.toJson(writer, value.authType)
        writer.name("customer_no")
        nullableStringAdapter.toJson(writer, value.customerNo)
        writer.name("last_login_time")
        nullableStringAdapter.toJson(writer, value.lastLoginTime)
        writer.name("previous_login_time")
        nullableStringAdapter.toJson(writer, value.previousLoginTime)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value.creationDate)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value.login)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value.enabled)
        writer.name("hashed_login")
        nullableStringAdapter.toJson(writer, value.hashedLogin)
        writer.name("previous_visit_time")
        nullableStringAdapter.toJson(writer, value.previousVisitTime)
        // The property V goes under "_v", the same key fromJson reads into the local version.
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value.V)
        writer.name("visit_id")
        nullableStringAdapter.toJson(writer, value.visitId)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("last_visit_time")
        nullableStringAdapter.toJson(writer, value.lastVisitTime)
        writer.endObject()
    }
}
