/*
 * Converts AttributeDefinition objects to and from JSON through Moshi, with snake_case JSON keys
 * mapped to its Kotlin properties. fromJson reads the object's keys one at a time and matches each
 * one against the options table. It decodes the value with one of six delegate adapters, built
 * once from the Moshi instance, and clears that key's bit in a 24-bit presence mask. When every
 * key was seen, the primary constructor is called directly; otherwise a reflected default-argument
 * constructor receives the mask, so absent properties get their declared defaults. toJson writes
 * all 24 keys in the same order as the options table.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only while the fields below are initialised to look up delegate
 * adapters; it is not stored.
 */
class AttributeDefinitionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeDefinition>() {
  /**
   * Each name's position here is the index selectName returns, and fromJson's branches and bit
   * values follow that order: index n clears bit value 2^n, so "id" at index 19 clears 524288.
   * Inserting or reordering a name means renumbering those branches and bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_type", "visible",
      "min_length", "_type", "link", "description", "effective_id", "default_value",
      "display_name", "externally_defined", "mandatory", "searchable", "queryable", "system",
      "read_only", "multi_value_type", "externally_managed", "localizable", "requires_encoding",
      "id", "order_required", "site_specific", "key", "set_value_type")

  /**
   * Shared by all five string-valued keys: value_type, _type, link, effective_id and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "valueType")

  /**
   * Shared by the fifteen Boolean keys; asking for the boxed type lets a JSON null decode to null
   * instead of failing.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "visible")

  /**
   * min_length is the only integer key; the boxed Int keeps a JSON null distinct from 0.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minLength")

  private val nullableDescriptionAdapter: JsonAdapter<Description?> =
      moshi.adapter(Description::class.java, emptySet(), "description")

  private val nullableDefaultValueAdapter: JsonAdapter<DefaultValue?> =
      moshi.adapter(DefaultValue::class.java, emptySet(), "defaultValue")

  private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?> =
      moshi.adapter(DisplayName::class.java, emptySet(), "displayName")

  @Volatile
  private var constructorRef: Constructor<AttributeDefinition>? = null

  /**
   * Capacity 41 is exactly the length of the result: 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AttributeDefinition").append(')')
    }

  /**
   * A key present with JSON null and a key that is absent both leave the local null, but only the
   * absent key keeps its mask bit set, so only it falls back to the constructor's declared
   * default.
   */
  override fun fromJson(reader: JsonReader): AttributeDefinition {
    var valueType: String? = null
    var visible: Boolean? = null
    var minLength: Int? = null
    var type: String? = null
    var link: String? = null
    var description: Description? = null
    var effectiveId: String? = null
    var defaultValue: DefaultValue? = null
    var displayName: DisplayName? = null
    var externallyDefined: Boolean? = null
    var mandatory: Boolean? = null
    var searchable: Boolean? = null
    var queryable: Boolean? = null
    var system: Boolean? = null
    var readOnly: Boolean? = null
    var multiValueType: Boolean? = null
    var externallyManaged: Boolean? = null
    var localizable: Boolean? = null
    var requiresEncoding: Boolean? = null
    var id: String? = null
    var orderRequired: Boolean? = null
    var siteSpecific: Boolean? = null
    var key: Boolean? = null
    var setValueType: Boolean? = null

    reader.beginObject()
    // Starts with all 32 bits set, and each recognised key clears its own bit, so a bit still set
    // later marks a key that never appeared. A duplicate key overwrites the local and clears the
    // same bit again.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          minLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }

        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        5 -> {
          description = nullableDescriptionAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }

        6 -> {
          effectiveId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }

        7 -> {
          defaultValue = nullableDefaultValueAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }

        8 -> {
          displayName = nullableDisplayNameAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }

        9 -> {
          externallyDefined = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }

        10 -> {
          mandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }

        11 -> {
          searchable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }

        12 -> {
          queryable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }

        13 -> {
          system = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }

        14 -> {
          readOnly = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }

        15 -> {
          multiValueType = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }

        16 -> {
          externallyManaged = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 65536.inv()
        }

        17 -> {
          localizable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 131072.inv()
        }

        18 -> {
          requiresEncoding = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 262144.inv()
        }

        19 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 524288.inv()
        }

        20 -> {
          orderRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 1048576.inv()
        }

        21 -> {
          siteSpecific = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2097152.inv()
        }

        22 -> {
          key = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4194304.inv()
        }

        23 -> {
          setValueType = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 8388608.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched name and skipValue consumes its
          // whole value, including nested objects, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader positioned after this object for the caller.
    reader.endObject()
    // Equal only when bits 0 to 23 are all cleared, meaning all 24 keys were present; the upper 8
    // bits are never touched. Example: a body with every key except "link" leaves bit value 16
    // set, giving 0xff000010, so the reflective branch runs.
    if (mask0 == 0xff000000.toInt()) {
      // Every property was supplied, so no default is needed and reflection is avoided.
      return AttributeDefinition(
          valueType = valueType,
          visible = visible,
          minLength = minLength,
          type = type,
          link = link,
          description = description,
          effectiveId = effectiveId,
          defaultValue = defaultValue,
          displayName = displayName,
          externallyDefined = externallyDefined,
          mandatory = mandatory,
          searchable = searchable,
          queryable = queryable,
          system = system,
          readOnly = readOnly,
          multiValueType = multiValueType,
          externallyManaged = externallyManaged,
          localizable = localizable,
          requiresEncoding = requiresEncoding,
          id = id,
          orderRequired = orderRequired,
          siteSpecific = siteSpecific,
          key = key,
          setValueType = setValueType
      )
    } else {
      // The parameter types follow the same order as the direct constructor call above, then add
      // the Int mask and Moshi's marker class for Kotlin's default-argument constructor. A
      // mismatch with the real constructor throws NoSuchMethodException here at runtime.
      val localConstructor = this.constructorRef ?:
          AttributeDefinition::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, Description::class.java, String::class.java, DefaultValue::class.java,
          DisplayName::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 tells the synthetic constructor which arguments to ignore: for each set bit
      // among the low 24, the matching property takes its declared default. The trailing null
      // fills the marker parameter. Exceptions thrown inside the constructor arrive wrapped by
      // reflection.
      return localConstructor.newInstance(
          valueType,
          visible,
          minLength,
          type,
          link,
          description,
          effectiveId,
          defaultValue,
          displayName,
          externallyDefined,
          mandatory,
          searchable,
          queryable,
          system,
          readOnly,
          multiValueType,
          externallyManaged,
          localizable,
          requiresEncoding,
          id,
          orderRequired,
          siteSpecific,
          key,
          setValueType,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key in options order. Whether a null property appears in
   * the output is decided by the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AttributeDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value_type")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("min_length")
    nullableIntAdapter.toJson(writer, value_.minLength)
    // The Kotlin property type goes out under "_type", the same key as options index 3, so the
    // output reads back through fromJson.
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("description")
    nullableDescriptionAdapter.toJson(writer, value_.description)
    writer.name("effective_id")
    nullableStringAdapter.toJson(writer, value_.effectiveId)
    writer.name("default_value")
    nullableDefaultValueAdapter.toJson(writer, value_.defaultValue)
    writer.name("display_name")
    nullableDisplayNameAdapter.toJson(writer, value_.displayName)
    writer.name("externally_defined")
    nullableBooleanAdapter.toJson(writer, value_.externallyDefined)
    writer.name("mandatory")
    nullableBooleanAdapter.toJson(writer, value_.mandatory)
    writer.name("searchable")
    nullableBooleanAdapter.toJson(writer, value_.searchable)
    writer.name("queryable")
    nullableBooleanAdapter.toJson(writer, value_.queryable)
    writer.name("system")
    nullableBooleanAdapter.toJson(writer, value_.system)
    writer.name("read_only")
    nullableBooleanAdapter.toJson(writer, value_.readOnly)
    writer.name("multi_value_type")
    nullableBooleanAdapter.toJson(writer, value_.multiValueType)
    writer.name("externally_managed")
    nullableBooleanAdapter.toJson(writer, value_.externallyManaged)
    writer.name("localizable")
    nullableBooleanAdapter.toJson(writer, value_.localizable)
    writer.name("requires_encoding")
    nullableBooleanAdapter.toJson(writer, value_.requiresEncoding)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("order_required")
    nullableBooleanAdapter.toJson(writer, value_.orderRequired)
    writer.name("site_specific")
    nullableBooleanAdapter.toJson(writer, value_.siteSpecific)
    writer.name("key")
    nullableBooleanAdapter.toJson(writer, value_.key)
    writer.name("set_value_type")
    nullableBooleanAdapter.toJson(writer, value_.setValueType)
    writer.endObject()
  }
}
