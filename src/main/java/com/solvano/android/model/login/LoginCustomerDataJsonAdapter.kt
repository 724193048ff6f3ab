/*
 * Converts LoginCustomerData to and from a JSON object with sixteen snake_case keys, each optional
 * and nullable. fromJson reads the object once and matches each key to its index in options. It
 * stores the value in a local and clears that key's bit in mask0. After the object closes, the
 * mask decides between calling the primary constructor directly and calling a cached reflective
 * constructor that gives unread parameters their defaults. toJson writes the same sixteen keys in
 * the same order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginCustomerDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginCustomerData>() {
    /**
     * The order of these keys fixes the indexes that selectName returns, and each when branch and
     * mask bit depends on them. Inserting a key shifts every later index and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_type",
        "customer_no", "last_login_time", "previous_login_time", "_type", "creation_date",
        "login", "enabled", "hashed_login", "previous_visit_time", "_v", "visit_id", "customer_id",
        "last_modified", "last_visit_time", "preferred_locale")

    /**
     * One shared adapter handles all fifteen String? properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "authType")

    /**
     * javaObjectType requests the boxed java.lang.Boolean, so a JSON null becomes a Kotlin null
     * rather than failing as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "enabled")

    /**
     * Filled lazily on the first partial object. Concurrent first calls may each look up the
     * constructor, but they all store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<LoginCustomerData>? = null

    /**
     * A capacity of 39 is the exact length of "GeneratedJsonAdapter(LoginCustomerData)".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LoginCustomerData").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginCustomerData {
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
        var v: String? = null
        var visitId: String? = null
        var customerId: String? = null
        var lastModified: String? = null
        var lastVisitTime: String? = null
        var preferredLocale: String? = null
        // Bits 0 to 15 each stay set while their key is unread. Starting at -1 marks every
        // parameter for its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
                0 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the constructor default. If a key repeats, its later value
                    // overwrites the earlier one.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    lastLoginTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    previousLoginTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    hashedLogin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    previousVisitTime = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    v = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    visitId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    lastVisitTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    preferredLocale = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
            }
        }
        reader.endObject()
        // -65536 is -1 with the low sixteen bits cleared, meaning every key was read. If only
        // auth_type and login appear, mask0 is -1 and ~1 and ~64, which is -66, so the else branch
        // runs.
        return if (mask0 == -65536) {
            LoginCustomerData(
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
                V = v,
                visitId = visitId,
                customerId = customerId,
                lastModified = lastModified,
                lastVisitTime = lastVisitTime,
                preferredLocale = preferredLocale
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Parameter types are the sixteen properties, then the Int mask and the marker
                // class. Together these identify Kotlin's synthetic constructor for default
                // arguments.
                localConstructor = LoginCustomerData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // The constructor uses the default for each parameter whose mask bit is still set,
            // whatever null was passed for it. The trailing null fills the marker slot.
            localConstructor!!.newInstance(authType, customerNo, lastLoginTime, previousLoginTime,
                type, creationDate, login, enabled, hashedLogin, previousVisitTime, v, visitId,
                customerId, lastModified, lastVisitTime, preferredLocale, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginCustomerData?) {
        if (value == null) {
            // The adapter refuses null values, so callers that may hold null must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether a null property's key appears in
        // the output depends on the writer's serializeNulls setting.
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
        writer.name("_v")
        // The property is V in upper case, while the JSON key is _v and the fromJson local is v.
        nullableStringAdapter.toJson(writer, value.V)
        writer.name("visit_id")
        nullableStringAdapter.toJson(writer, value.visitId)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("last_visit_time")
        nullableStringAdapter.toJson(writer, value.lastVisitTime)
        writer.name("preferred_locale")
        nullableStringAdapter.toJson(writer, value.preferredLocale)
        writer.endObject()
    }
}
