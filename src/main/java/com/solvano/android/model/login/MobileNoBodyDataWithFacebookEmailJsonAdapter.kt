/*
 * Converts MobileNoBodyDataWithFacebookEmail to and from a JSON object with four string fields,
 * all required and non-null. fromJson matches each name against a prebuilt options table and keeps
 * each value in a nullable local. After the object closes, it checks that every field was present.
 * toJson always writes all four fields in the same fixed order.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE
 */
class MobileNoBodyDataWithFacebookEmailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileNoBodyDataWithFacebookEmail>() {
  /**
   * The positions 0 to 3 in this list are the numbers selectName returns in fromJson, so
   * reordering these names means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("login", "c_facebookAuthproviderID", "c_facebookExternalID", "c_facebookEmail")

  /**
   * One String adapter is shared by all four fields; the "login" argument is only the field name
   * Moshi uses when it reports errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "login")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("MobileNoBodyDataWithFacebookEmail").append(')')
    }

  override fun fromJson(reader: JsonReader): MobileNoBodyDataWithFacebookEmail {
    reader.beginObject()
    var login: String? = null
    var c_facebookAuthproviderID: String? = null
    var c_facebookExternalID: String? = null
    var c_facebookEmail: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known field throws at once. If a name appears twice, the later value
        // overwrites the earlier one.
        0 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
        1 -> c_facebookAuthproviderID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader)
        2 -> c_facebookExternalID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("c_facebookExternalID", "c_facebookExternalID", reader)
        3 -> c_facebookEmail = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("c_facebookEmail", "c_facebookEmail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, such as "extra": 1, are skipped along with their values, so extra keys
          // do not make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-field checks run only after endObject, so an object without c_facebookEmail fails
    // here, with that field named in the error.
    return MobileNoBodyDataWithFacebookEmail(
        login = login ?: throw Util.missingProperty("login", "login", reader),
        c_facebookAuthproviderID = c_facebookAuthproviderID ?:
            throw Util.missingProperty("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader),
        c_facebookExternalID = c_facebookExternalID ?:
            throw Util.missingProperty("c_facebookExternalID", "c_facebookExternalID", reader),
        c_facebookEmail = c_facebookEmail ?: throw Util.missingProperty("c_facebookEmail",
            "c_facebookEmail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileNoBodyDataWithFacebookEmail?) {
    // A null object is rejected; to write null output, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("login")
    stringAdapter.toJson(writer, value_.login)
    writer.name("c_facebookAuthproviderID")
    stringAdapter.toJson(writer, value_.c_facebookAuthproviderID)
    writer.name("c_facebookExternalID")
    stringAdapter.toJson(writer, value_.c_facebookExternalID)
    writer.name("c_facebookEmail")
    stringAdapter.toJson(writer, value_.c_facebookEmail)
    writer.endObject()
  }
}
