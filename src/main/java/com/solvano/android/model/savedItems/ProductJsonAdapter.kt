/*
 * Converts Product to and from a flat JSON object of 26 keys, mapping each key to one constructor
 * argument through adapters that are shared by value type. fromJson accepts keys in any order,
 * skips names it does not list, and clears one bit of mask0 for each recognised key. When all 26
 * keys were seen, it calls the constructor directly. Otherwise it calls Product's defaults
 * constructor, which is looked up once by reflection and cached in constructorRef, and passes the
 * mask so that missing properties take whatever defaults Product declares. toJson writes the 26
 * names in the same order as the options list.
 */
package com.solvano.android.model.savedItems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solvano.android.model.pdp.PromoDetail
import java.lang.reflect.Constructor

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {

    /**
     * The position in this list is the index that selectName returns, so branch 6 is "_type" and
     * branch 25 is "inventories". Inserting a key means renumbering every later branch and its
     * mask bit. "c_brand" and "brand" are separate keys that fill separate properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "short_description", "c_listprice", "image_groups",
        "c_fmcgdefaultvariants_value", "page_title", "c_defaultVariant",
        "_type", "valid_from", "c_discount", "long_description", "c_priceRange",
        "primary_category_id", "min_order_quantity", "page_description",
        "c_isNew", "c_promoDetail", "c_isPromoAvailable", "name", "step_quantity",
        "c_saleprice", "id", "page_keywords", "c_vmmProductType", "c_brand", "brand",
        "inventories")

    /**
     * This one String adapter serves all thirteen string-typed keys, not only the property named
     * in the call.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "shortDescription")
    /**
     * A boxed Double, so a JSON null maps to null; it is shared by list price, discount and sale
     * price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType,
            emptySet(), "cListprice")
    /**
     * The element type is nullable here, unlike the PromoDetail list below.
     */
    private val nullableListOfNullableImageGroupsItemAdapter: JsonAdapter<List<ImageGroupsItem?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
            ImageGroupsItem::class.java), emptySet(), "imageGroups")
    private val nullableFmcgDefaultVariantsValueAdapter: JsonAdapter<FmcgDefaultVariantsValue?> =
        moshi.adapter(FmcgDefaultVariantsValue::class.java,
            emptySet(), "cFmcgDefaultVariantsValue")
    private val nullableValidFromAdapter: JsonAdapter<ValidFrom?> =
        moshi.adapter(ValidFrom::class.java,
            emptySet(), "validFrom")
    /**
     * Shared by c_priceRange, c_isNew and c_isPromoAvailable; it is boxed so that null stays
     * distinct from false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cPriceRange")
    /**
     * A boxed Int for min_order_quantity and step_quantity, so a JSON null yields null rather than
     * 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "minOrderQuantity")
    /**
     * Reads c_promoDetail into a list whose declared element type is non-null PromoDetail.
     */
    private val nullableListOfPromoDetailAdapter: JsonAdapter<List<PromoDetail>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromoDetail::class.java), emptySet(), "cPromoDetail")
    /**
     * Reads the inventories array; like image_groups, its elements are typed as nullable.
     */
    private val nullableListOfNullableInventoryAdapter: JsonAdapter<List<Inventory?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Inventory::class.java), emptySet(), "inventories")

    /**
     * Filled on the first fromJson call that misses any key. It is volatile so a constructor
     * stored by one thread is visible to others; two racing threads may each look it up and store
     * the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Product>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Product)"

    /**
     * Every property starts at null and mask0 starts at all ones, and both are then filled from
     * whatever keys appear. A repeated key overwrites its earlier value. A JSON null still counts
     * as present and clears its bit, which overrides the default.
     */
    override fun fromJson(reader: JsonReader): Product {
        var shortDescription: String? = null
        var cListprice: Double? = null
        var imageGroups: List<ImageGroupsItem?>? = null
        var cFmcgDefaultVariantsValue: FmcgDefaultVariantsValue? = null
        var pageTitle: String? = null
        var cDefaultVariant: String? = null
        var type: String? = null
        var validFrom: ValidFrom? = null
        var cDiscount: Double? = null
        var longDescription: String? = null
        var cPriceRange: Boolean? = null
        var primaryCategoryId: String? = null
        var minOrderQuantity: Int? = null
        var pageDescription: String? = null
        var cIsNew: Boolean? = null
        var cPromoDetail: List<PromoDetail>? = null
        var cIsPromoAvailable: Boolean? = null
        var name: String? = null
        var stepQuantity: Int? = null
        var cSaleprice: Double? = null
        var id: String? = null
        var pageKeywords: String? = null
        var cVmmProductType: String? = null
        var cBrand: String? = null
        var brand: String? = null
        var inventories: List<Inventory?>? = null
        // Each cleared bit marks a property read from JSON; set bits get the constructor default.
        var mask0 = -1
        reader.beginObject()
        // The loop stops at the object's closing brace, and endObject below then consumes it.
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for a name that is not listed.
            when (reader.selectName(options)) {
                0 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    // Bit n of mask0 belongs to branch n: here 0x1 is bit 0, and 0x2000000 in the
                    // last branch is bit 25.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    cListprice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    imageGroups =
                        nullableListOfNullableImageGroupsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    cFmcgDefaultVariantsValue =
                        nullableFmcgDefaultVariantsValueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    pageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    cDefaultVariant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    validFrom = nullableValidFromAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    cDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    cPriceRange = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    primaryCategoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    minOrderQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    pageDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    cIsNew = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    cPromoDetail = nullableListOfPromoDetailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    cIsPromoAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    stepQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    cSaleprice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    pageKeywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    cVmmProductType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    cBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    inventories =
                        nullableListOfNullableInventoryAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                -1 -> {
                    // Unlisted keys are consumed together with their values, so extra fields are
                    // dropped without affecting the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -67108864 is -2^26, which is -1 with its low 26 bits cleared, so this holds only when
        // every key was seen. If only "brand" were missing, bit 24 would stay set and mask0 would
        // be -50331648.
        if (mask0 == -67108864) {
            return Product(
                shortDescription,
                cListprice,
                imageGroups as List<ImageGroupsItem>?,
                cFmcgDefaultVariantsValue,
                pageTitle,
                cDefaultVariant,
                type,
                validFrom,
                cDiscount,
                longDescription,
                cPriceRange,
                primaryCategoryId,
                minOrderQuantity,
                pageDescription,
                cIsNew,
                cPromoDetail,
                cIsPromoAvailable,
                name,
                stepQuantity,
                cSaleprice,
                id,
                pageKeywords,
                cVmmProductType,
                cBrand,
                brand,
                inventories as List<Inventory>?
            )
        }
        else {
            // The parameter types must match Product's constructor in declaration order, followed
            // by the Int mask and the marker type that together select the synthetic defaults
            // constructor. A mismatch makes getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<Product> =
                this.constructorRef
                    ?: Product::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            Double::class.javaObjectType,
                            List::class.java,
                            FmcgDefaultVariantsValue::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            ValidFrom::class.java,
                            Double::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            List::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Int::class.javaObjectType,
                            Double::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                        .also { constructorRef = it }
            // Passes mask0 unchanged, so each set bit tells the constructor to use that
            // parameter's default; null fills the marker argument.
            return localConstructor.newInstance(
                shortDescription,
                cListprice,
                imageGroups,
                cFmcgDefaultVariantsValue,
                pageTitle,
                cDefaultVariant,
                type,
                validFrom,
                cDiscount,
                longDescription,
                cPriceRange,
                primaryCategoryId,
                minOrderQuantity,
                pageDescription,
                cIsNew,
                cPromoDetail,
                cIsPromoAvailable,
                name,
                stepQuantity,
                cSaleprice,
                id,
                pageKeywords,
                cVmmProductType,
                cBrand,
                brand,
                inventories,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property in options order. Null values go through the same nullable adapters,
     * so whether they appear in the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: Product?) {
        // A null Product is rejected here; callers that need nulls wrap the adapter with
        // nullSafe(), which handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("c_listprice")
        nullableDoubleAdapter.toJson(writer, value_.cListprice)
        writer.name("image_groups")
        // The list adapter writes each element with the ImageGroupsItem adapter obtained from the
        // same Moshi instance.
        nullableListOfNullableImageGroupsItemAdapter.toJson(writer, value_.imageGroups)
        writer.name("c_fmcgdefaultvariants_value")
        nullableFmcgDefaultVariantsValueAdapter.toJson(writer,
            value_.cFmcgDefaultVariantsValue)
        writer.name("page_title")
        nullableStringAdapter.toJson(writer, value_.pageTitle)
        writer.name("c_defaultVariant")
        nullableStringAdapter.toJson(writer, value_.cDefaultVariant)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("valid_from")
        nullableValidFromAdapter.toJson(writer, value_.validFrom)
        writer.name("c_discount")
        nullableDoubleAdapter.toJson(writer, value_.cDiscount)
        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("c_priceRange")
        nullableBooleanAdapter.toJson(writer, value_.cPriceRange)
        writer.name("primary_category_id")
        nullableStringAdapter.toJson(writer, value_.primaryCategoryId)
        writer.name("min_order_quantity")
        nullableIntAdapter.toJson(writer, value_.minOrderQuantity)
        writer.name("page_description")
        nullableStringAdapter.toJson(writer, value_.pageDescription)
        writer.name("c_isNew")
        nullableBooleanAdapter.toJson(writer, value_.cIsNew)
        writer.name("c_promoDetail")
        nullableListOfPromoDetailAdapter.toJson(writer, value_.cPromoDetail)
        writer.name("c_isPromoAvailable")
        nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("step_quantity")
        nullableIntAdapter.toJson(writer, value_.stepQuantity)
        writer.name("c_saleprice")
        nullableDoubleAdapter.toJson(writer, value_.cSaleprice)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("page_keywords")
        nullableStringAdapter.toJson(writer, value_.pageKeywords)
        writer.name("c_vmmProductType")
        nullableStringAdapter.toJson(writer, value_.cVmmProductType)
        writer.name("c_brand")
        nullableStringAdapter.toJson(writer, value_.cBrand)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("inventories")
        // The last key written matches the last entry in options, so output order follows the read
        // order.
        nullableListOfNullableInventoryAdapter.toJson(writer, value_.inventories)
        writer.endObject()
    }
}
