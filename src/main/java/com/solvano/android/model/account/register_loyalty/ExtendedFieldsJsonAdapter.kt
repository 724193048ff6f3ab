/*
 * Converts ExtendedFields to and from a JSON object with one recognised key, "field", whose array
 * elements stay untyped. fromJson skips other keys, notes in mask0 whether "field" appeared, and
 * builds the result directly or through the cached defaults constructor; toJson writes the key
 * back on every call.
 */
package com.solvano.android.model.account.register_loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ExtendedFieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ExtendedFields>() {
  private val options: JsonReader.Options = JsonReader.Options.of("field")

  /**
   * Elements are decoded as Any, so each entry keeps its raw JSON shape rather than becoming a
   * model type.
   */
  private val listAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "field")

  @Volatile
  private var constructorRef: Constructor<ExtendedFields>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ExtendedFields").append(')')
    }

  override fun fromJson(reader: JsonReader): ExtendedFields = reader.run {
    var field: List<Any?>? = null
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
            field = listAdapter.fromJson(this)
            mask0 = mask0 and (1).inv()
        }
        -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
        }
      }
    }
    endObject()
    // Only bit 0 matters: with "field" present mask0 becomes 0xFFFFFFFE and the constructor is
    // called directly, while an object such as {} leaves -1 and the defaults constructor fills in
    // the declared null.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters were read, invoke the constructor directly.
      ExtendedFields(field)
    } else {
      // The reflective lookup runs at most once per adapter when no race occurs, and its result is
      // kept in constructorRef.
      val localConstructor: Constructor<ExtendedFields> = this@ExtendedFieldsJsonAdapter.constructorRef ?:
          ExtendedFields::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@ExtendedFieldsJsonAdapter.constructorRef = it }
      localConstructor.newInstance(field, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ExtendedFields?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("field")
    listAdapter.toJson(this, value_.`field`)
    endObject()
  }
}
