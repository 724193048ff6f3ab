/*
 * Converts profile JSON objects to ProfileData and back with Moshi, using one shared nullable
 * adapter per value type (String, Int, Boolean) for all 24 properties. fromJson matches each name
 * against a fixed Options table. The table index picks the branch that reads the value and the bit
 * that branch clears in mask0, and names not in the table are skipped. If all 24 names appeared,
 * the primary constructor is called directly. Otherwise a mask-taking constructor, cached in
 * constructorRef, lets absent properties keep their Kotlin defaults. toJson writes the same 24
 * names in table order.
 */
package com.solvano.android.model.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ProfileDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileData>() {
  /**
   * Each name's position here is the index selectName returns, the when branch that handles it and
   * the mask bit it clears. Adding, removing or reordering a name means changing all three
   * together, along with the expected mask value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("birthday", "auth_type", "customer_no",
      "phone_mobile", "gender", "last_login_time", "previous_login_time", "_type", "last_name",
      "creation_date", "_resource_state", "login", "enabled", "previous_visit_time", "_v",
      "customer_id", "first_name", "last_modified", "last_visit_time", "email", "c_profileImageLink",
      "c_vmmSMSEmailNotification", "c_vmmSMSNotification", "c_vmmWhatsappNotification")

  /**
   * This one String adapter serves all 19 string properties, not only birthday.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "birthday")

  /**
   * The boxed Integer type lets gender be read as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gender")

  /**
   * This adapter is shared by enabled and the three c_vmm notification flags, and the boxed type
   * lets each of them be null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<ProfileData>? = null

  /**
   * Capacity 33 is the exact length of "GeneratedJsonAdapter(ProfileData)", which is 21 + 11 + 1
   * characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ProfileData").append(')') }

  /**
   * beginObject requires the next token to be an object, and no path in this method returns null.
   */
  override fun fromJson(reader: JsonReader): ProfileData? {
    var birthday: String? = null
    var authType: String? = null
    var customerNo: String? = null
    var phoneMobile: String? = null
    var gender: Int? = null
    var lastLoginTime: String? = null
    var previousLoginTime: String? = null
    var type: String? = null
    var lastName: String? = null
    var creationDate: String? = null
    var resourceState: String? = null
    var login: String? = null
    var enabled: Boolean? = null
    var previousVisitTime: String? = null
    var v: String? = null
    var customerId: String? = null
    var firstName: String? = null
    var lastModified: String? = null
    var lastVisitTime: String? = null
    var email: String? = null
    var c_profileImageLink: String? = null
    var c_vmmSMSEmailNotification: Boolean? = null
    var c_vmmSMSNotification: Boolean? = null
    var c_vmmWhatsappNotification: Boolean? = null
    // All bits start set, and bit i is cleared once options name i is read, so a bit still set at
    // the end means that name never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name is read again and the last value wins; clearing an already-cleared bit
        // changes nothing.
        0 -> {
          birthday = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so null is passed through instead
          // of the default. For example, JSON with only birthday and gender clears bits 0 and 4,
          // leaving mask0 = 0xFFFFFFEE.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          authType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          customerNo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          phoneMobile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          gender = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          lastLoginTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          previousLoginTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          creationDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          resourceState = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          login = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          previousVisitTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          v = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          customerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          lastModified = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          lastVisitTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          c_profileImageLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          c_vmmSMSEmailNotification = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          c_vmmSMSNotification = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          c_vmmWhatsappNotification = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        -1 -> {
          // selectName returns -1 for an unknown name without consuming it, so the name and then
          // its whole value, nested or not, must both be skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is left just past this object.
    reader.endObject()
    // 0xFF000000 is -1 with the low 24 bits cleared, which happens only when every one of the 24
    // names was read. In that case no default is needed and reflection is avoided.
    return if (mask0 == 0xff000000.toInt()) {
      ProfileData(
          birthday = birthday,
          authType = authType,
          customerNo = customerNo,
          phoneMobile = phoneMobile,
          gender = gender,
          lastLoginTime = lastLoginTime,
          previousLoginTime = previousLoginTime,
          type = type,
          lastName = lastName,
          creationDate = creationDate,
          resourceState = resourceState,
          login = login,
          enabled = enabled,
          previousVisitTime = previousVisitTime,
          V = v,
          customerId = customerId,
          firstName = firstName,
          lastModified = lastModified,
          lastVisitTime = lastVisitTime,
          email = email,
          c_profileImageLink = c_profileImageLink,
          c_vmmSMSEmailNotification = c_vmmSMSEmailNotification,
          c_vmmSMSNotification = c_vmmSMSNotification,
          c_vmmWhatsappNotification = c_vmmWhatsappNotification
      )
    } else {
      // The types must mirror ProfileData's primary constructor in declaration order, using boxed
      // Integer and Boolean, followed by the primitive int mask and the marker type. A mismatch
      // makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ProfileData> = this.constructorRef ?:
          ProfileData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's default constructor uses a parameter's default where its mask bit is set and the
      // passed value where the bit is clear. With mask 0xFFFFFFEE, birthday and gender are kept
      // and the rest take defaults. The trailing null fills the marker slot.
      localConstructor.newInstance(
          birthday,
          authType,
          customerNo,
          phoneMobile,
          gender,
          lastLoginTime,
          previousLoginTime,
          type,
          lastName,
          creationDate,
          resourceState,
          login,
          enabled,
          previousVisitTime,
          v,
          customerId,
          firstName,
          lastModified,
          lastVisitTime,
          email,
          c_profileImageLink,
          c_vmmSMSEmailNotification,
          c_vmmSMSNotification,
          c_vmmWhatsappNotification,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written regardless of value, and whether a null value shows up in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ProfileData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)

    writer.name("auth_type")
    nullableStringAdapter.toJson(writer, value_.authType)

    writer.name("customer_no")
    nullableStringAdapter.toJson(writer, value_.customerNo)

    writer.name("phone_mobile")
    nullableStringAdapter.toJson(writer, value_.phoneMobile)

    writer.name("gender")
    nullableIntAdapter.toJson(writer, value_.gender)

    writer.name("last_login_time")
    nullableStringAdapter.toJson(writer, value_.lastLoginTime)

    writer.name("previous_login_time")
    nullableStringAdapter.toJson(writer, value_.previousLoginTime)

    writer.name("_type")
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

    writer.name("previous_visit_time")
    nullableStringAdapter.toJson(writer, value_.previousVisitTime)

    // The _v key pairs with property V here and with the local v in fromJson.
    writer.name("_v")
    nullableStringAdapter.toJson(writer, value_.V)

    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerId)

    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)

    writer.name("last_modified")
    nullableStringAdapter.toJson(writer, value_.lastModified)

    writer.name("last_visit_time")
    nullableStringAdapter.toJson(writer, value_.lastVisitTime)

    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)

    writer.name("c_profileImageLink")
    nullableStringAdapter.toJson(writer, value_.c_profileImageLink)

    writer.name("c_vmmSMSEmailNotification")
    nullableBooleanAdapter.toJson(writer, value_.c_vmmSMSEmailNotification)

    writer.name("c_vmmSMSNotification")
    nullableBooleanAdapter.toJson(writer, value_.c_vmmSMSNotification)

    writer.name("c_vmmWhatsappNotification")
    nullableBooleanAdapter.toJson(writer, value_.c_vmmWhatsappNotification)

    writer.endObject()
  }
}
