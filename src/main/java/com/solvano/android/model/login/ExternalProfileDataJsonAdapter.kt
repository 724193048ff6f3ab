/*
 * Converts ExternalProfileData to and from a JSON object whose eleven keys each hold a string or
 * null. fromJson reads the object once. Each known key's value is stored, its bit is cleared in an
 * Int mask, and unknown keys are skipped. The mask then picks the constructor: the primary one if
 * all eleven keys were seen, otherwise a default-arguments constructor found by reflection and
 * cached in constructorRef. toJson writes the same eleven keys in the same order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExternalProfileDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalProfileData>() {
    /**
     * Order matters: selectName returns the position in this list, and that position picks both
     * the when branch and the mask bit that is cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_v",
        "_type", "last_name", "external_id", "creation_date", "customer_id", 
        "login", "first_name", "last_modified", "email",
        "authentication_provider_id")

    /**
     * One nullable-string adapter serves every field, so a JSON null is read as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "V")

    @Volatile
    private var constructorRef: Constructor<ExternalProfileData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExternalProfileData)"
    }

    override fun fromJson(reader: JsonReader): ExternalProfileData {
        var V: String? = null
        var _type: String? = null
        var last_name: String? = null
        var external_id: String? = null
        var creation_date: String? = null
        var customer_id: String? = null
        var login: String? = null
        var first_name: String? = null
        var last_modified: String? = null
        var email: String? = null
        var authentication_provider_id: String? = null

        // Bit i set means key i has not been seen, and -1 starts with every bit set. An explicit
        // null still clears its bit, so null replaces the property default. A repeated key
        // overwrites the earlier value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    V = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    _type = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 1).inv())
                }
                2 -> {
                    last_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 2).inv())
                }
                3 -> {
                    external_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 3).inv())
                }
                4 -> {
                    creation_date = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 4).inv())
                }
                5 -> {
                    customer_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 5).inv())
                }
                6 -> {
                    login = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 6).inv())
                }
                7 -> {
                    first_name = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 7).inv())
                }
                8 -> {
                    last_modified = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 8).inv())
                }
                9 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 9).inv())
                }
                10 -> {
                    authentication_provider_id = nullableStringAdapter.fromJson(reader)
                    mask = mask and ((1 shl 10).inv())
                }
                -1 -> {
                    // Both the name and the value are consumed, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields were read: use the primary constructor, otherwise the default-arguments one
        if (mask == (-1 shl 11)) {
            return ExternalProfileData(V, _type,last_name,external_id,creation_date,customer_id,login,first_name,last_modified,email,authentication_provider_id)
        } else {
            // The signature is eleven Strings, the Int mask and the marker type; each set mask bit
            // makes that parameter take its default.
            val localConstructor: Constructor<ExternalProfileData> = this.constructorRef ?:
            ExternalProfileData::class.java.getDeclaredConstructor(String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,String::class.java,Int::class.java,Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it
                }
            val newInstanceC = localConstructor.newInstance(V, _type, last_name,external_id,creation_date,customer_id,login,first_name,last_modified,email,authentication_provider_id,
                 mask, null)
            return newInstanceC
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExternalProfileData?) {

        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null properties are still written, so whether a null pair appears depends on the
            // writer's serializeNulls setting.
            writer.beginObject()
            writer.name("_v")
            nullableStringAdapter.toJson(writer, value_.V)
            writer.name("_type")
            nullableStringAdapter.toJson(writer, value_.type)
            writer.name("last_name")
            nullableStringAdapter.toJson(writer, value_.lastName)
            writer.name("external_id")
            nullableStringAdapter.toJson(writer, value_.externalId)
            writer.name("creation_date")
            nullableStringAdapter.toJson(writer, value_.creationDate)
            writer.name("customer_id")
            nullableStringAdapter.toJson(writer, value_.customerId)
            writer.name("login")
            nullableStringAdapter.toJson(writer, value_.login)
            writer.name("first_name")
            nullableStringAdapter.toJson(writer, value_.firstName)
            writer.name("last_modified")
            nullableStringAdapter.toJson(writer, value_.lastModified)
            writer.name("email")
            nullableStringAdapter.toJson(writer, value_.email)
            writer.name("authentication_provider_id")
            nullableStringAdapter.toJson(writer, value_.authenticationProviderId)
            writer.endObject()
        }
    }
}
