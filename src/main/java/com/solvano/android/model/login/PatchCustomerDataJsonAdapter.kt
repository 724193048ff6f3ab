/*
 * Converts PatchCustomerData to and from a JSON object with fourteen snake_case keys using Moshi.
 * fromJson matches each key against the options table, reads its value through one of two shared
 * nullable adapters, and clears one mask bit for each key it sees. The mask then decides between
 * the plain constructor and a default-argument constructor found by reflection. toJson writes
 * every property back in a fixed order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {@link JsonAdapter} for {@link PatchCustomerData}.
 */
public class PatchCustomerDataJsonAdapter : JsonAdapter<PatchCustomerData> {
    /**
     * selectName returns the index of the matching key, and fromJson maps index i to one property
     * and to mask bit 2^i. Reordering or inserting a name therefore means changing the matching
     * when branch and its bit as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auth_type", "customer_no",
            "phone_mobile", "_type", "last_name", "creation_date", "_resource_state", "login",
            "enabled", "_v", "customer_id", "first_name", "last_modified", "email")

    /**
     * Shared by all thirteen String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Uses the boxed Boolean type, so a JSON null for enabled reads as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>

    /**
     * Caches the default-argument constructor after its first reflective lookup. If two threads
     * race, the only effect is that the same constructor is looked up twice.
     */
    @Volatile
    private var constructorRef: Constructor<PatchCustomerData>? = null

    public constructor(moshi: Moshi) {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "authType")
        nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(PatchCustomerData)"
    }

    public override fun fromJson(reader: JsonReader): PatchCustomerData {
        reader.beginObject()
        var authType: String? = null
        var customerNo: String? = null
        var phoneMobile: String? = null
        var _type: String? = null
        var lastName: String? = null
        var creationDate: String? = null
        var _resource_state: String? = null
        var login: String? = null
        var enabled: Boolean? = null
        var _v: String? = null
        var customerId: String? = null
        var firstName: String? = null
        var lastModified: String? = null
        var email: String? = null
        // Starts with every bit set, and each key read clears its bit, so bits still set at the
        // end mark properties the JSON omitted. An explicit JSON null still clears its bit and is
        // passed as null rather than replaced by a default.
        var localMask : Int = -1
        while (reader.hasNext()) {
            // The order of keys in the JSON does not matter. A repeated key is read again and its
            // later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authType = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1.inv()
                }
                1 -> {
                    customerNo = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2.inv()
                }
                2 -> {
                    phoneMobile = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4.inv()
                }
                3 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 16.inv()
                }
                5 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 32.inv()
                }
                6 -> {
                    _resource_state = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 64.inv()
                }
                7 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 128.inv()
                }
                8 -> {
                    enabled = nullableBooleanAdapter.fromJson(reader)
                    localMask = localMask and 256.inv()
                }
                9 -> {
                    _v = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 512.inv()
                }
                10 -> {
                    customerId = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 1024.inv()
                }
                11 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 2048.inv()
                }
                12 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 4096.inv()
                }
                13 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    localMask = localMask and 8192.inv()
                }
            }
        }
        reader.endObject()
        // -16384 is -1 with the low fourteen bits cleared, so every key was present. Example: if
        // only email is absent, bit 8192 stays set, the mask is -8192, and the reflective branch
        // runs.
        if (localMask == -16384) {
            return PatchCustomerData(
                    authType, customerNo, phoneMobile, _type, lastName, creationDate, _resource_state,
                    login, enabled, _v, customerId, firstName, lastModified, email)
        } else {
            // Kotlin's synthetic constructor takes the values, the mask and a marker. For each
            // property whose bit is set, it applies the declared default instead of the passed
            // value.
            var localConstructor: Constructor<PatchCustomerData>? = this.constructorRef
            if (localConstructor === null) {
                // The parameter types must follow the primary constructor's order exactly, then
                // Integer.TYPE for the mask and the marker class. Changing PatchCustomerData's
                // constructor means updating this list.
                localConstructor = PatchCustomerData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(authType, customerNo, phoneMobile, _type, lastName,
                    creationDate, _resource_state, login, enabled, _v, customerId, firstName,
                    lastModified, email, localMask, null)
        }
    }

    /**
     * Each property is written through its adapter even when it is null. Whether a null property
     * yields a key depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: PatchCustomerData?): Unit {
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auth_type")
        nullableStringAdapter.toJson(writer, value_.authType)
        writer.name("customer_no")
        nullableStringAdapter.toJson(writer, value_.customerNo)
        writer.name("phone_mobile")
        nullableStringAdapter.toJson(writer, value_.phoneMobile)
        writer.name("_type")
        // Property names differ from their keys here, at resourceState and at V. Keys must match
        // the options table so that output reads back into the same properties.
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("_resource_state")
        nullableStringAdapter.toJson(writer, value_.resourceState)
        writer.name("login")
        nullableStringAdapter.toJson(writer, value_.login)
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.enabled)
        writer.name("_v")
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("customer_id")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
