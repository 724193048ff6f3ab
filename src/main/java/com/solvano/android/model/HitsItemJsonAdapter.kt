/*
 * Converts HitsItem objects to and from JSON objects for Moshi, mapping 28 JSON keys such as
 * "c_listprice" and "_type" to the Kotlin properties. fromJson matches each key through the
 * options table and reads its value with a delegate adapter for that type. It also records in a
 * bit mask which properties appeared. When every key appeared it calls the HitsItem constructor
 * directly. Otherwise it calls the constructor that applies declared defaults for the missing
 * properties, which is looked up by reflection once and cached in constructorRef. toJson writes
 * all 28 keys back in the same fixed order.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each instance holds the delegate adapters, built once from the given Moshi when the adapter is
 * created, and the lazily cached constructor. The Moshi passed in must be able to supply adapters
 * for Image, CDefaultVariant, ProductType, RepresentedProduct and the list element types, or
 * construction fails.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
class HitsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HitsItem>() {
  /**
   * A key's position in this list is the index selectName returns. It must stay aligned with the
   * when branches in fromJson and with the mask bit each branch clears: "image" is 0 with bit 0x1,
   * and "isSearch" is 27 with bit 0x8000000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image",
      "c_availability", "c_listprice", "orderable", "c_defaultVariant",
      "variation_attributes", "_type", "masterProductId", "adapterType", "link",
      "c_discount", "hit_type", "product_name", "c_vmmProductType", "product_type",
      "c_brand", "product_id", "represented_product", "c_isNew", "c_isPromoAvailable",
      "c_promoMessage", "currency", "c_variants", "c_saleprice", "c_priceRange",
      "c_isWishlist", "position", "isSearch")

  /**
   * The last argument of each adapter() call is the Kotlin property name Moshi uses in its error
   * messages; it does not change which JSON key is matched.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  /**
   * One String? adapter is shared by every string property, just as the Double?, Boolean? and Int?
   * adapters below are each shared by all properties of their type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cAvailability")

  /**
   * javaObjectType asks for the boxed type, so a JSON null is read as a null Double? rather than
   * rejected as a primitive.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "cListprice")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "orderable")

  private val nullableCDefaultVariantAdapter: JsonAdapter<CDefaultVariant?> =
      moshi.adapter(CDefaultVariant::class.java, emptySet(), "cDefaultVariant")

  /**
   * Types.newParameterizedType builds the generic List type, so each array element is read with
   * the PLVariationAttributesItem adapter.
   */
  private val nullableListOfNullablePLVariationAttributesItemAdapter:
      JsonAdapter<List<PLVariationAttributesItem>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              PLVariationAttributesItem::class.java), emptySet(), "variationAttributes")

  private val nullableProductTypeAdapter: JsonAdapter<ProductType?> =
      moshi.adapter(ProductType::class.java, emptySet(), "productType")

  private val nullableRepresentedProductAdapter: JsonAdapter<RepresentedProduct?> =
      moshi.adapter(RepresentedProduct::class.java, emptySet(), "representedProduct")

  private val nullableListOfNullableCVariantsItemAdapter:
      JsonAdapter<List<CVariantsItem>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
              CVariantsItem::class.java), emptySet(), "cVariants")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  @Volatile
  private var constructorRef: Constructor<HitsItem>? = null

  /**
   * Describes the adapter as GeneratedJsonAdapter(HitsItem), reserving capacity for 30 characters.
   */
  override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("HitsItem").append(')')
      }

  override fun fromJson(reader: JsonReader): HitsItem {
    // Every local starts as null, so an absent key and a key holding JSON null both leave null
    // here; only mask0 tells the two cases apart.
    var image: Image? = null
    var cAvailability: String? = null
    var cListprice: Double? = null
    var orderable: Boolean? = null
    var cDefaultVariant: CDefaultVariant? = null
    var variationAttributes: List<PLVariationAttributesItem>? = null
    var type: String? = null
    var masterProductId: String? = null
    var adapterType: String? = null
    var link: String? = null
    var cDiscount: Double? = null
    var hitType: String? = null
    var productName: String? = null
    var cVmmProductType: String? = null
    var productType: ProductType? = null
    var cBrand: String? = null
    var productId: String? = null
    var representedProduct: RepresentedProduct? = null
    var cIsNew: Boolean? = null
    var cIsPromoAvailable: Boolean? = null
    var cPromoMessage: String? = null
    var currency: String? = null
    var cVariants: List<CVariantsItem>? = null
    var cSaleprice: Double? = null
    var cPriceRange: Boolean? = null
    var cIsWishlist: Boolean? = null
    var position: Int? = null
    var isSearch: Boolean? = null
    // -1 has all 32 bits set. Each key that is read clears its own bit, so any bit still set among
    // the low 28 marks a property whose default should be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          image = nullableImageAdapter.fromJson(reader)
          // A JSON null clears the bit too, so an explicit null overrides the property's default.
          // A repeated key is read again, and the last value wins.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          cAvailability = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          cListprice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          orderable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          cDefaultVariant = nullableCDefaultVariantAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          variationAttributes =
              nullableListOfNullablePLVariationAttributesItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // The "_type" key at index 6 is stored in the type property.
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          masterProductId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          adapterType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          cDiscount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          hitType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          productName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          cVmmProductType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          productType = nullableProductTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          cBrand = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          productId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          representedProduct = nullableRepresentedProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          cIsNew = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          cIsPromoAvailable = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          cPromoMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          cVariants = nullableListOfNullableCVariantsItemAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          cSaleprice = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          cPriceRange = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          cIsWishlist = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          position = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          isSearch = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The loop runs until hasNext is false, so every key has been consumed before the object is
    // closed.
    reader.endObject()
    // Bits 28 to 31 are never cleared, so mask0 equals 0xf0000000 exactly when all 28 keys were
    // seen. For example, if only "image" is missing, bit 0 stays set, mask0 is 0xf0000001, and the
    // else branch runs.
    return if (mask0 == 0xf0000000.toInt()) {
      // Every parameter was read -> call constructor directly.
      HitsItem(
          image = image,
          cAvailability = cAvailability,
          cListprice = cListprice,
          orderable = orderable,
          cDefaultVariant = cDefaultVariant,
          variationAttributes = variationAttributes,
          type = type,
          masterProductId = masterProductId,
          adapterType = adapterType,
          link = link,
          cDiscount = cDiscount,
          hitType = hitType,
          productName = productName,
          cVmmProductType = cVmmProductType,
          productType = productType,
          cBrand = cBrand,
          productId = productId,
          representedProduct = representedProduct,
          cIsNew = cIsNew,
          cIsPromoAvailable = cIsPromoAvailable,
          cPromoMessage = cPromoMessage,
          currency = currency,
          cVariants = cVariants,
          cSaleprice = cSaleprice,
          cPriceRange = cPriceRange,
          cIsWishlist = cIsWishlist,
          position = position,
          isSearch = isSearch
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached).
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HitsItem::class.java.getDeclaredConstructor(
          Image::class.java,
          String::class.java,
          Double::class.javaObjectType,
          Boolean::class.javaObjectType,
          CDefaultVariant::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Double::class.javaObjectType,
          String::class.java,
          String::class.java,
          String::class.java,
          ProductType::class.java,
          String::class.java,
          String::class.java,
          RepresentedProduct::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          String::class.java,
          String::class.java,
          List::class.java,
          Double::class.javaObjectType,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaObjectType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is stored after the first lookup, so later objects with missing keys
        // skip the reflective search.
        this.constructorRef = it
      }
      // The arguments follow the 28 properties in declaration order. Next comes mask0, whose set
      // bits tell the constructor which parameters to replace with their defaults, then null for
      // the marker slot. For example, with mask0 0xf0000001, image takes its default while every
      // other property gets the value that was read.
      localConstructor.newInstance(
          image,
          cAvailability,
          cListprice,
          orderable,
          cDefaultVariant,
          variationAttributes,
          type,
          masterProductId,
          adapterType,
          link,
          cDiscount,
          hitType,
          productName,
          cVmmProductType,
          productType,
          cBrand,
          productId,
          representedProduct,
          cIsNew,
          cIsPromoAvailable,
          cPromoMessage,
          currency,
          cVariants,
          cSaleprice,
          cPriceRange,
          cIsWishlist,
          position,
          isSearch,
          mask0,
          null
      )
    }
  }

  /**
   * Every property is written under its JSON key in the same order as options, whether it is null
   * or not. A null property becomes JSON null or is left out, depending on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: HitsItem?) {
    // Property values may be null, but the HitsItem itself must not be; wrapping this adapter with
    // nullSafe() makes it write null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)

    writer.name("c_availability")
    nullableStringAdapter.toJson(writer, value_.cAvailability)

    writer.name("c_listprice")
    nullableDoubleAdapter.toJson(writer, value_.cListprice)

    writer.name("orderable")
    nullableBooleanAdapter.toJson(writer, value_.orderable)

    writer.name("c_defaultVariant")
    nullableCDefaultVariantAdapter.toJson(writer, value_.cDefaultVariant)

    writer.name("variation_attributes")
    nullableListOfNullablePLVariationAttributesItemAdapter.toJson(writer,
        value_.variationAttributes)

    // The type property goes out under "_type", the same key fromJson reads at index 6, so a round
    // trip restores it.
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value_.type)

    writer.name("masterProductId")
    nullableStringAdapter.toJson(writer, value_.masterProductId)

    writer.name("adapterType")
    nullableStringAdapter.toJson(writer, value_.adapterType)

    writer.name("link")
    nullableStringAdapter.toJson(writer, value_.link)

    writer.name("c_discount")
    nullableDoubleAdapter.toJson(writer, value_.cDiscount)

    writer.name("hit_type")
    nullableStringAdapter.toJson(writer, value_.hitType)

    writer.name("product_name")
    nullableStringAdapter.toJson(writer, value_.productName)

    writer.name("c_vmmProductType")
    nullableStringAdapter.toJson(writer, value_.cVmmProductType)

    writer.name("product_type")
    nullableProductTypeAdapter.toJson(writer, value_.productType)

    writer.name("c_brand")
    nullableStringAdapter.toJson(writer, value_.cBrand)

    writer.name("product_id")
    nullableStringAdapter.toJson(writer, value_.productId)

    writer.name("represented_product")
    nullableRepresentedProductAdapter.toJson(writer, value_.representedProduct)

    writer.name("c_isNew")
    nullableBooleanAdapter.toJson(writer, value_.cIsNew)

    writer.name("c_isPromoAvailable")
    nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)

    writer.name("c_promoMessage")
    nullableStringAdapter.toJson(writer, value_.cPromoMessage)

    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)

    writer.name("c_variants")
    nullableListOfNullableCVariantsItemAdapter.toJson(writer, value_.cVariants)

    writer.name("c_saleprice")
    nullableDoubleAdapter.toJson(writer, value_.cSaleprice)

    writer.name("c_priceRange")
    nullableBooleanAdapter.toJson(writer, value_.cPriceRange)

    writer.name("c_isWishlist")
    nullableBooleanAdapter.toJson(writer, value_.cIsWishlist)

    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)

    writer.name("isSearch")
    nullableBooleanAdapter.toJson(writer, value_.isSearch)

    writer.endObject()
  }
}
