/*
 * Converts Owner to and from JSON objects keyed firstName, lastName and exists. fromJson reads the
 * keys in any order, skips unknown names and clears one bit per key it sees. It then calls the
 * constructor directly when all keys are present, or otherwise calls a reflectively found defaults
 * constructor that it caches for later reads. toJson writes all three keys in a fixed order, using
 * a shared String adapter for both names and a nullable Boolean adapter for exists.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OwnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Owner>() {
  /**
   * The positions 0 firstName, 1 lastName and 2 exists returned by selectName must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "exists")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "firstName")

  /**
   * The boxed Boolean class is used so that a JSON null or a missing value can be held as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "exists")

  @Volatile
  private var constructorRef: Constructor<Owner>? = null

  /**
   * The capacity of 27 is exactly the length of the returned text.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Owner").append(')') }

  override fun fromJson(reader: JsonReader): Owner {
    var firstName: String? = null
    var lastName: String? = null
    var exists: Boolean? = null
    // Every bit starts set and each matched key clears one. A repeated key keeps its last value,
    // and an explicit null still clears the bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          exists = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are cleared, so all keys were seen. If exists is absent the
    // mask is 0xfffffffb, and the defaults constructor is used.
    if (mask0 == 0xfffffff8.toInt()) {
      return Owner(
        firstName = firstName,
        lastName = lastName,
        exists = exists
      )
    }
    // The parameter list mirrors the Kotlin defaults constructor: the three fields, then the int
    // mask, then a marker that is passed as null below.
    val localConstructor: Constructor<Owner> = this.constructorRef ?:
        Owner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      firstName,
      lastName,
      exists,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Owner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("exists")
    nullableBooleanAdapter.toJson(writer, value_.exists)
    writer.endObject()
  }
}
