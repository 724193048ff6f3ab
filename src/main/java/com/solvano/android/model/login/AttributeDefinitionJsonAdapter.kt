/*
 * Converts AttributeDefinition to and from a JSON object with twenty-two snake_case members, all
 * nullable. fromJson matches member names against the options table and records in a bitmask which
 * members appeared. It then calls the constructor directly when every member appeared, or
 * otherwise calls Kotlin's default-argument constructor through reflection so that absent members
 * keep their declared defaults. toJson writes each property back under its JSON name, in the same
 * order as the options table. Both directions share four per-type delegate adapters obtained once
 * from Moshi at construction.
 */
package com.solvano.android.model.login

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A ``JsonAdapter`` for [AttributeDefinition].
 */
class AttributeDefinitionJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeDefinition>() {

  /**
   * The position in this list is the index that selectName returns and also the bit that fromJson
   * clears, so entry n maps to mask bit 1 shl n. Reordering or inserting names means renumbering
   * both the when cases and the masks. JSON names can differ from property names, as "_type" does
   * for type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value_type", "visible",
      "min_length", "_type", "link", "effective_id", "display_name", "externally_defined",
      "mandatory", "searchable", "queryable", "system", "read_only", "multi_value_type",
      "externally_managed", "localizable", "requires_encoding", "id", "order_required",
      "site_specific", "key", "set_value_type")

  /**
   * This one adapter instance serves all five String properties (valueType, type, link,
   * effectiveId, id), not just valueType.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "valueType")

  /**
   * All fifteen Boolean properties share this adapter. The boxed type is requested so that a JSON
   * null comes back as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "visible")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minLength")

  private val nullableDisplayNameAdapter: JsonAdapter<DisplayName?> =
      moshi.adapter(DisplayName::class.java, emptySet(), "displayName")

  @Volatile
  private var constructorRef: Constructor<AttributeDefinition>? = null

  /**
   * A capacity of 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AttributeDefinition").append(')') }

  override fun fromJson(reader: JsonReader): AttributeDefinition? {
    var valueType: String? = null
    var visible: Boolean? = null
    var minLength: Int? = null
    var type: String? = null
    var link: String? = null
    var effectiveId: String? = null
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
    // The mask starts with all 32 bits set, and each member read clears its own bit, so any bit
    // still set among the low 22 marks a property absent from the JSON. An explicit JSON null
    // still clears the bit, so null is passed to the constructor instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the earlier value. Its bit is already clear, so the mask does
      // not change.
      when (reader.selectName(options)) {
        0 -> {
          valueType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          visible = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          minLength = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          effectiveId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          displayName = nullableDisplayNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          externallyDefined = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          mandatory = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          searchable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          queryable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          system = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          readOnly = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          multiValueType = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          externallyManaged = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          localizable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          requiresEncoding = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
        18 -> {
          orderRequired = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00040000.inv()
        }
        19 -> {
          siteSpecific = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00080000.inv()
        }
        20 -> {
          key = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00100000.inv()
        }
        21 -> {
          setValueType = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00200000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next hasNext/selectName call
          // would land on the stray value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // ~0x003FFFFF means all low 22 bits are clear, that is, every member appeared, so no defaults
    // are needed and the plain constructor is used. For example, JSON holding only "visible" and
    // "id" clears 0x2 and 0x20000, giving ~0x00020002; that fails this test and takes the
    // reflective path.
    if (mask0 == 0x003FFFFF.inv()) {
      return AttributeDefinition(
        valueType = valueType,
        visible = visible,
        minLength = minLength,
        type = type,
        link = link,
        effectiveId = effectiveId,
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
      // The parameter types must list AttributeDefinition's constructor parameters in declaration
      // order, followed by the Int mask and DefaultConstructorMarker that Kotlin appends to its
      // synthetic default-argument constructor. Any change to the data class's properties must be
      // mirrored here and in the newInstance arguments.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AttributeDefinition> = this.constructorRef 
          ?: AttributeDefinition::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java,
          com.solvano.android.model.login.DisplayName::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Kotlin's synthetic constructor substitutes the declared default for each parameter whose
      // mask bit is still set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
        valueType,
        visible,
        minLength,
        type,
        link,
        effectiveId,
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
   * Throws rather than writing null. Callers that need null support wrap this adapter with
   * nullSafe(), which writes null itself before this method is reached.
   */
  override fun toJson(writer: JsonWriter, value_: AttributeDefinition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones, and whether null members appear in the
    // output depends on the writer's serializeNulls setting. The order follows the options table,
    // but fromJson accepts members in any order.
    writer.beginObject()
    writer.name("value_type")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("visible")
    nullableBooleanAdapter.toJson(writer, value_.visible)
    writer.name("min_length")
    nullableIntAdapter.toJson(writer, value_.minLength)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)
    writer.name("effective_id")
    nullableStringAdapter.toJson(writer, value_.effectiveId)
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
