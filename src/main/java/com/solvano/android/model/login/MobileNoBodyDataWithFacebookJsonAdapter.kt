/*
 * Converts MobileNoBodyDataWithFacebook to and from a JSON object with three required, non-null
 * string fields. fromJson keeps each matched value in a nullable local, skips unknown keys, and
 * checks for missing fields after the object closes. toJson writes login, c_facebookAuthproviderID
 * and c_facebookExternalID in that order.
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
class MobileNoBodyDataWithFacebookJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileNoBodyDataWithFacebook>() {
  /**
   * selectName returns the position of a name in this list (0 to 2), or -1 if the name is not in
   * it; the when branches below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("login", "c_facebookAuthproviderID",
        "c_facebookExternalID")

  /**
   * A single String adapter serves all three fields; "login" is passed only as the field name for
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "login")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MobileNoBodyDataWithFacebook").append(')')
    }

  override fun fromJson(reader: JsonReader): MobileNoBodyDataWithFacebook {
    reader.beginObject()
    var login: String? = null
    var c_facebookAuthproviderID: String? = null
    var c_facebookExternalID: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull; that is a different error from a key that
        // is absent altogether.
        0 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
        1 -> c_facebookAuthproviderID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader)
        2 -> c_facebookExternalID = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("c_facebookExternalID", "c_facebookExternalID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input with only "login" fails here with missingProperty for
    // c_facebookAuthproviderID, the first null local that is checked.
    return MobileNoBodyDataWithFacebook(
        login = login ?: throw Util.missingProperty("login", "login", reader),
        c_facebookAuthproviderID = c_facebookAuthproviderID ?:
            throw Util.missingProperty("c_facebookAuthproviderID", "c_facebookAuthproviderID", reader),
        c_facebookExternalID = c_facebookExternalID ?:
            throw Util.missingProperty("c_facebookExternalID", "c_facebookExternalID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MobileNoBodyDataWithFacebook?) {
    // Null objects are rejected; callers must use nullSafe() to write JSON null.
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
    writer.endObject()
  }
}
