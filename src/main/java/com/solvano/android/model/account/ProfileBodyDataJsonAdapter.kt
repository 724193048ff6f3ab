/*
 * Converts ProfileBodyData to and from a JSON object through Moshi. The constructor gets three
 * delegate adapters from the given Moshi instance. fromJson matches each key against options,
 * stores the value in a nullable local, and checks the required fields once the object is closed.
 * toJson always writes all seven keys in a fixed order. Only email may be null or absent; each of
 * the other six fields throws if it is JSON null or missing.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileBodyDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileBodyData>() {
    /**
     * The index of each name here is the case number in fromJson's when, so reordering this list
     * without renumbering the cases sends values to the wrong fields; names not in the list select
     * -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name",
            "last_name", "gender", "birthday", "phone_mobile", "email",
            "c_profileImageLink")

    /**
     * Shared by all five non-null string fields, not only first_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "first_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "gender")

    /**
     * Used only for email, so a JSON null there decodes to null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The capacity of 37 is the exact result length: 21 for the prefix, 15 for the class name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileBodyData").append(')')
    }

    /**
     * The locals start as null so that a key that never appeared can be told apart after the loop;
     * a duplicated key overwrites the earlier value, so the last one wins.
     */
    override fun fromJson(reader: JsonReader): ProfileBodyData {
        var first_name: String? = null
        var last_name: String? = null
        var gender: Int? = null
        var birthday: String? = null
        var phone_mobile: String? = null
        var email: String? = null
        var c_profileImageLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, and the error carries
                // the reader's current path.
                0 -> first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name",
                        "first_name", reader)
                1 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name",
                        "last_name", reader)
                2 -> gender = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                        reader)
                3 -> birthday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthday",
                        "birthday", reader)
                4 -> phone_mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone_mobile",
                        "phone_mobile", reader)
                // Assigned without a null check, so an explicit null and an absent key both leave
                // email null.
                5 -> email = nullableStringAdapter.fromJson(reader)
                6 -> c_profileImageLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c_profileImageLink",
                        "c_profileImageLink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the unknown name, so both the name
                    // and its value must be skipped before the loop can read the next key.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks come after endObject because a key is only known to be missing
        // once the whole object has been scanned.
        reader.endObject()
        // Arguments are checked in order, so for {"first_name":"A"} first_name passes and the
        // check for last_name throws the missing-property error.
        return ProfileBodyData(
                first_name = first_name ?: throw Util.missingProperty("first_name", "first_name",
                        reader),
                last_name = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
                gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
                birthday = birthday ?: throw Util.missingProperty("birthday", "birthday", reader),
                phone_mobile = phone_mobile ?: throw Util.missingProperty("phone_mobile", "phone_mobile",
                        reader),
                email = email,
                c_profileImageLink = c_profileImageLink ?: throw Util.missingProperty("c_profileImageLink",
                        "c_profileImageLink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileBodyData?) {
        if (value == null) {
            // Null is rejected outright; writing a null value needs the nullSafe() wrapper around
            // this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.first_name)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.last_name)
        writer.name("gender")
        intAdapter.toJson(writer, value.gender)
        writer.name("birthday")
        stringAdapter.toJson(writer, value.birthday)
        writer.name("phone_mobile")
        stringAdapter.toJson(writer, value.phone_mobile)
        writer.name("email")
        // The nullable adapter lets a null email pass without throwing, unlike the other string
        // fields.
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("c_profileImageLink")
        stringAdapter.toJson(writer, value.c_profileImageLink)
        writer.endObject()
    }
}
