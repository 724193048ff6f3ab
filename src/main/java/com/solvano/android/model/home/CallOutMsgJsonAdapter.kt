/*
 * Converts a CallOutMsg to and from a JSON object with the keys "default" and "hi-IN", each read
 * and written by the adapter Moshi provides for its type. Reading records in a two-bit mask which
 * keys appeared and calls the ordinary constructor only when both were present. Otherwise it uses
 * a cached reflective constructor so that an absent key takes its declared default.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("SYNTHETIC_PROPERTY_WITHOUT_JAVA_ORIGIN", "USELESS_CAST", "unused", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION_ERROR")
public class CallOutMsgJsonAdapter(moshi: Moshi) : JsonAdapter<CallOutMsg>() {
  /**
   * Index 0 fills jsonMemberDefault and index 1 fills defaultHindi; this order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("default", "hi-IN")

  private val nullableJsonMemberDefaultAdapter: JsonAdapter<JsonMemberDefault?> =
      moshi.adapter(JsonMemberDefault::class.java, emptySet(), "jsonMemberDefault")

  private val nullableDefaultHindiAdapter: JsonAdapter<DefaultHindi?> =
      moshi.adapter(DefaultHindi::class.java, emptySet(), "defaultHindi")

  @Volatile
  private var constructorRef: Constructor<CallOutMsg>? = null

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CallOutMsg").append(')') }

  public override fun fromJson(reader: JsonReader): CallOutMsg {
    // Bit 0 clears when "default" is read and bit 1 when "hi-IN" is read, even if the value is
    // JSON null.
    var mask0 = -1
    var jsonMemberDefault: JsonMemberDefault? = null
    var defaultHindi: DefaultHindi? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jsonMemberDefault = nullableJsonMemberDefaultAdapter.fromJson(reader)
          // $mask &= 0xfffffffe
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          defaultHindi = nullableDefaultHindiAdapter.fromJson(reader)
          // $mask &= 0xfffffffd
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means both low bits are clear, so both keys were seen. An object with only "default"
    // leaves mask -2, and defaultHindi then takes its default through the reflective constructor.
    if (mask0 == -4) {
      return CallOutMsg(
        jsonMemberDefault,
        defaultHindi
      )
    }
    // The constructor is looked up once and stored for reuse. Its arguments are the two values,
    // the mask selecting defaults, and a null marker argument.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CallOutMsg> = this.constructorRef ?:
        CallOutMsg::class.java.getDeclaredConstructor(JsonMemberDefault::class.java,
        DefaultHindi::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      jsonMemberDefault,
      defaultHindi,
      mask0,
      null
    )
  }

  /**
   * Always writes both keys, passing a null entry to its adapter unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: CallOutMsg?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("default")
    nullableJsonMemberDefaultAdapter.toJson(writer, value_.jsonMemberDefault)
    writer.name("hi-IN")
    nullableDefaultHindiAdapter.toJson(writer, value_.defaultHindi)
    writer.endObject()
  }
}
