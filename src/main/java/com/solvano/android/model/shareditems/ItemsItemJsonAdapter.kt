/*
 * Converts JSON objects into ItemsItem values and back through Moshi, handing each property's
 * value to an adapter for that property's type, built once from the Moshi instance when the
 * adapter is constructed. fromJson reads keys in any order and matches them against a fixed name
 * table. It tracks in a bitmask which of the 24 properties appeared. It then calls the primary
 * constructor when every key was seen, and otherwise calls Kotlin's default-argument constructor
 * through reflection so that absent properties take their declared defaults. That reflective
 * constructor is looked up on first need and kept in a shared field, and toJson writes all 24
 * properties back under the same JSON names.
 */
package com.solvano.android.model.shareditems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemsItemJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<ItemsItem>() {
  /**
   * Order matters here: selectName returns the position of a matched key in this table, and each
   * branch in fromJson, along with its mask bit, is keyed by that position. Adding, removing or
   * reordering a name means renumbering the branches and bits to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publicItem","readyToOrder",
      "available", "pid", "availability", "creationDate", "master",
      "bundleItems", "promotions", "qty", "priceObj", "name", "options",
      "selectedOptions", "variationAttributes", "minOrderQuantity", "vmmProductType", "id",
      "lastModified", "UUID", "brand", "bundle", "maxOrderQuantity", "imageObj")

  /**
   * Each typed adapter is shared by every property of its type; this one serves all six Boolean
   * properties, and the name passed is just one of them.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "publicItem")

  /**
   * Shared by the six String properties: pid, name, vmmProductType, id, UUID and brand.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pid")

  private val nullableAvailabilityAdapter: JsonAdapter<Availability?> =
      moshi.adapter(Availability::class.java, emptySet(), "availability")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "creationDate")

  private val nullableListOfNullableAnyAdapter: JsonAdapter<List<Any?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Any::class.java), emptySet(), "bundleItems")

  private val nullablePromotionsAdapter: JsonAdapter<Promotions?> =
      moshi.adapter(Promotions::class.java, emptySet(), "promotions")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "qty")

  private val nullablePriceObjAdapter: JsonAdapter<PriceObj?> =
      moshi.adapter(PriceObj::class.java, emptySet(), "priceObj")

  /**
   * Serves selectedOptions and maxOrderQuantity, whose values are kept as whatever Moshi's adapter
   * for Any yields rather than a fixed type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "selectedOptions")

  private val nullableListOfNullableVariationAttributesItemAdapter:
      JsonAdapter<List<VariationAttributesItem?>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              VariationAttributesItem::class.java),
              emptySet(), "variationAttributes")

  private val nullableImageObjAdapter: JsonAdapter<ImageObj?> =
      moshi.adapter(ImageObj::class.java, emptySet(), "imageObj")

  @Volatile
  private var constructorRef: Constructor<ItemsItem>? = null

  override fun toString(): String {
    val sb = StringBuilder()
    sb.append("GeneratedJsonAdapter").append("(").append("ItemsItem").append(")")
    return sb.toString()
  }

  /**
   * Locals start as null and hold the last value read for each key; the mask, not these values,
   * decides which constructor runs.
   */
  override fun fromJson(reader: JsonReader): ItemsItem? {
    var publicItem: Boolean? = null
    var readyToOrder: Boolean? = null
    var available: Boolean? = null
    var pid: String? = null
    var availability: Availability? = null
    var creationDate: Long? = null
    var master: Boolean? = null
    var bundleItems: List<Any?>? = null
    var promotions: Promotions? = null
    var qty: Int? = null
    var priceObj: PriceObj? = null
    var name: String? = null
    // Named options_ so it does not shadow the options name table used by selectName in the loop.
    var options_: Boolean? = null
    var selectedOptions: Any? = null
    var variationAttributes: List<VariationAttributesItem?>? = null
    var minOrderQuantity: Int? = null
    var vmmProductType: String? = null
    var id: String? = null
    var lastModified: Long? = null
    var uUID: String? = null
    var brand: String? = null
    var bundle: Boolean? = null
    var maxOrderQuantity: Any? = null
    var imageObj: ImageObj? = null
    // Starts with all 32 bits set, and bit n is cleared once the key at index n in the table is
    // read, even when its value is JSON null. A present null therefore ends up as null in the
    // object, while an absent key falls back to the default. Bits 24 to 31 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        // A repeated key is read again and the last value wins; clearing an already cleared bit
        // changes nothing.
        0 -> {
          publicItem = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()}

        1 -> {
          readyToOrder = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()}

        2 -> {
          available = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()}

        3 -> {
          pid = nullableStringAdapter.fromJson(reader)
          // For input {"pid":"A1"} only this branch runs, leaving mask0 at 0xfffffff7, which is
          // not 0xff000000, so the default-argument path below is taken.
          mask0 = mask0 and 0xfffffff7.toInt()}

        4 -> {
          availability = nullableAvailabilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()}

        5 -> {
          creationDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()}

        6 -> {
          master = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()}

        7 -> {
          bundleItems = nullableListOfNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()}

        8 -> {
          promotions = nullablePromotionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()}

        9 -> {
          qty = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()}

        10 -> {
          priceObj = nullablePriceObjAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()}

        11 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()}

        12 -> {
          options_ = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()}

        13 -> {
          selectedOptions = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()}

        14 -> {
          variationAttributes = nullableListOfNullableVariationAttributesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()}

        15 -> {
          minOrderQuantity = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()}

        16 -> {
          vmmProductType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()}

        17 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()}

        18 -> {
          lastModified = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()}

        19 -> {
          // The JSON key "UUID" fills the uUID property.
          uUID = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()}

        20 -> {
          brand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()}

        21 -> {
          bundle = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()}

        22 -> {
          maxOrderQuantity = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()}

        23 -> {
          imageObj = nullableImageObjAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()}
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object for whatever reads
    // next.
    reader.endObject()
    // All 24 properties were present, so the primary constructor can be used directly.
    if (mask0 == 0xff000000.toInt()) {
      return ItemsItem(
          publicItem = publicItem,
          readyToOrder = readyToOrder,
          available = available,
          pid = pid,
          availability = availability,
          creationDate = creationDate,
          master = master,
          bundleItems = bundleItems as List<Any>?,
          promotions = promotions,
          qty = qty,
          priceObj = priceObj,
          name = name,
          options = options_,
          selectedOptions = selectedOptions,
          variationAttributes = variationAttributes as List<VariationAttributesItem>?,
          minOrderQuantity = minOrderQuantity,
          vmmProductType = vmmProductType,
          id = id,
          lastModified = lastModified,
          uUID = uUID,
          brand = brand,
          bundle = bundle,
          maxOrderQuantity = maxOrderQuantity,
          imageObj = imageObj
      )
    } else {
      // The bits still set among the low 24 tell the synthetic constructor which parameters to
      // replace with their declared defaults.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        // This list must match that constructor exactly: the 24 property types in declaration
        // order, with the generic lists erased to List, then an int for the mask and the marker
        // type last. If ItemsItem's properties change and this list does not, the lookup throws
        // NoSuchMethodException.
        localConstructor = ItemsItem::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Availability::class.java,
            Long::class.javaObjectType, Boolean::class.javaObjectType,
            List::class.java, Promotions::class.java,
            Int::class.javaObjectType, PriceObj::class.java,
            String::class.java, Boolean::class.javaObjectType,
            Any::class.java, List::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java,
            Long::class.javaObjectType, String::class.java,
            String::class.java, Boolean::class.javaObjectType,
            Any::class.java, ImageObj::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Threads racing on first use may each do the lookup; each stores the same constructor, so
        // this only repeats work.
        this.constructorRef = localConstructor
      }
      // Arguments follow the lookup's order. The values of missing properties are still null here
      // and are replaced by defaults inside the constructor, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          publicItem,
          readyToOrder,
          available,
          pid,
          availability,
          creationDate,
          master,
          bundleItems,
          promotions,
          qty,
          priceObj,
          name,
          options_,
          selectedOptions,
          variationAttributes,
          minOrderQuantity,
          vmmProductType,
          id,
          lastModified,
          uUID,
          brand,
          bundle,
          maxOrderQuantity,
          imageObj,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 24 properties in table order, null ones included; whether a null entry appears in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicItem")
    nullableBooleanAdapter.toJson(writer, value_.publicItem)
    writer.name("readyToOrder")
    nullableBooleanAdapter.toJson(writer, value_.readyToOrder)
    writer.name("available")
    nullableBooleanAdapter.toJson(writer, value_.available)
    writer.name("pid")
    nullableStringAdapter.toJson(writer, value_.pid)
    writer.name("availability")
    nullableAvailabilityAdapter.toJson(writer, value_.availability)
    writer.name("creationDate")
    nullableLongAdapter.toJson(writer, value_.creationDate)
    writer.name("master")
    nullableBooleanAdapter.toJson(writer, value_.master)
    writer.name("bundleItems")
    nullableListOfNullableAnyAdapter.toJson(writer, value_.bundleItems)
    writer.name("promotions")
    nullablePromotionsAdapter.toJson(writer, value_.promotions)
    writer.name("qty")
    nullableIntAdapter.toJson(writer, value_.qty)
    writer.name("priceObj")
    nullablePriceObjAdapter.toJson(writer, value_.priceObj)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    // The options property goes out under "options", the key that fromJson reads into options_.
    writer.name("options")
    nullableBooleanAdapter.toJson(writer, value_.options)
    writer.name("selectedOptions")
    nullableAnyAdapter.toJson(writer, value_.selectedOptions)
    writer.name("variationAttributes")
    nullableListOfNullableVariationAttributesItemAdapter.toJson(writer,
        value_.variationAttributes)
    writer.name("minOrderQuantity")
    nullableIntAdapter.toJson(writer, value_.minOrderQuantity)
    writer.name("vmmProductType")
    nullableStringAdapter.toJson(writer, value_.vmmProductType)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("lastModified")
    nullableLongAdapter.toJson(writer, value_.lastModified)
    // Written under "UUID" to match the read side, so the property name and JSON key differ in
    // case.
    writer.name("UUID")
    nullableStringAdapter.toJson(writer, value_.uUID)
    writer.name("brand")
    nullableStringAdapter.toJson(writer, value_.brand)
    writer.name("bundle")
    nullableBooleanAdapter.toJson(writer, value_.bundle)
    writer.name("maxOrderQuantity")
    nullableAnyAdapter.toJson(writer, value_.maxOrderQuantity)
    writer.name("imageObj")
    nullableImageObjAdapter.toJson(writer, value_.imageObj)
    writer.endObject()
  }
}
