/*
 * Converts ProductDetailsData to and from JSON with Moshi, mapping 45 JSON keys one-to-one onto
 * constructor properties. fromJson matches each key against a fixed option table and reads its
 * value with a shared per-type delegate adapter. It also clears one bit per key seen, using two
 * Int masks. If every key appeared, it calls the constructor directly; otherwise it calls the
 * defaults-aware constructor through a cached reflective handle, so absent properties take their
 * declared defaults. toJson writes all 45 properties back under the same keys, in option-table
 * order. The option order, the when branches, the mask bits and the constructor parameter list
 * must stay aligned index for index.
 */
package com.solvano.android.model.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The delegate adapters are resolved once, from the Moshi instance passed in, when this adapter is
 * built. Every fromJson and toJson call then reuses them, so properties of the same type share a
 * single delegate.
 */
public class ProductDetailsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetailsData>() {
    /**
     * selectName returns a key's position in this list, and that position is the when branch in
     * fromJson and the mask bit. Indices 0 to 31 use mask0 bits 0 to 31, and indices 32 to 44 use
     * mask1 bits 0 to 12. Inserting or reordering a name shifts every later index, so the
     * branches, the bits and the constructor arguments must move with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short_description",
            "page_title", "valid_from", "c_discount", "variants", "variation_values", "inventory",
            "inventories", "primary_category_id", "type", "page_description", "price", "price_max",
            "currency", "step_quantity", "c_saleprice", "id", "c_isNewtest", "c_listprice",
            "image_groups", "variation_attributes", "_type", "long_description",
            "min_order_quantity", "master", "_v", "name", "price_per_unit", "brand",
            "c_vmmProductsCompareWith", "c_vmmSimilarProduct", "c_vmmProductPairItWith",
            "c_priceRange", "c_isPromoAvailable", "c_promoDetail", "c_vmmProductType",
            "c_isWishlist", "c_specifications", "c_defaultVariant", "c_sizechart",
            "c_vmmSizeChart", "c_vmmReturnWindow", "selectedColorPosition", "c_vmmReturnWindowId",
            "c_vmmQualityAssuranceId")

    /**
     * One String adapter serves all 20 String properties. The name argument is only what Moshi
     * reports if the lookup fails; it does not tie the adapter to shortDescription.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "shortDescription")

    private val nullableValidFromAdapter: JsonAdapter<ValidFrom?> =
            moshi.adapter(ValidFrom::class.java, emptySet(), "validFrom")

    /**
     * javaObjectType asks for the boxed Double, so a JSON null reads as null instead of failing as
     * it would for a primitive double. The same holds for the Int and Boolean adapters below.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "cDiscount")

    /**
     * The parameterized List<VariantsItem> type makes Moshi build a list adapter that delegates
     * each element to the VariantsItem adapter.
     */
    private val nullableListOfNullableVariantsItemAdapter: JsonAdapter<List<VariantsItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VariantsItem::class.java),
                    emptySet(), "variants")

    private val nullableVariationValuesAdapter: JsonAdapter<VariationValues?> =
            moshi.adapter(VariationValues::class.java, emptySet(), "variationValues")

    private val nullableInventoryAdapter: JsonAdapter<Inventory?> =
        moshi.adapter(Inventory::class.java, emptySet(), "inventory")

    /**
     * inventory and inventories are separate keys: the first holds one Inventory object and the
     * second a JSON array of them. Each has its own adapter.
     */
    private val nullableListOfNullableInventoryAdapter: JsonAdapter<List<Inventory>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Inventory::class.java),
            emptySet(), "inventories")

    private val nullableTypeAdapter: JsonAdapter<Type?> =
            moshi.adapter(Type::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stepQuantity")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cIsNewtest")

    private val nullableListOfNullableImageGroupsItemAdapter:
            JsonAdapter<List<ImageGroupsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageGroupsItem::class.java),
            emptySet(), "imageGroups")

    private val nullableListOfNullableVariationAttributesItemAdapter:
            JsonAdapter<List<VariationAttributesItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    VariationAttributesItem::class.java), emptySet(), "variationAttributes")

    private val nullableMasterAdapter: JsonAdapter<Master?> =
            moshi.adapter(Master::class.java, emptySet(), "master")

    private val nullableListOfPromoDetailAdapter: JsonAdapter<List<PromoDetail>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PromoDetail::class.java),
                    emptySet(), "cPromoDetail")

    private val nullableListOfSpecificationsAdapter: JsonAdapter<List<Specifications>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Specifications::class.java),
                    emptySet(), "cSpecifications")

    /**
     * Reading through the Any adapter yields Moshi's generic JSON values: maps, lists, strings,
     * Doubles for every number, booleans or null. Writing dispatches on the runtime class of
     * whatever the property holds.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
            moshi.adapter(Any::class.java, emptySet(), "cVmmReturnWindow")

    @Volatile
    private var constructorRef: Constructor<ProductDetailsData>? = null

    /**
     * Only gives a readable label when the adapter is printed, e.g. in Moshi's lookup errors.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ProductDetailsData").append(')') }

    /**
     * beginObject requires the next token to open an object, so a bare JSON null or any other
     * top-level value is rejected here.
     */
    override fun fromJson(reader: JsonReader): ProductDetailsData? {
        // Every local starts at null. An explicit JSON null leaves it null but still clears its
        // mask bit, whereas an absent key leaves the bit set. On the direct path the first case
        // passes null; on the reflective path the second case takes the declared default.
        var shortDescription: String? = null
        var pageTitle: String? = null
        var validFrom: ValidFrom? = null
        var cDiscount: Double? = null
        var variants: List<VariantsItem>? = null
        var variationValues: VariationValues? = null
        var inventory: Inventory? = null
        var inventories: List<Inventory>? = null
        var primaryCategoryId: String? = null
        var type: Type? = null
        var pageDescription: String? = null
        var price: Double? = null
        var priceMax: Double? = null
        var currency: String? = null
        var stepQuantity: Int? = null
        var cSaleprice: Double? = null
        var id: String? = null
        var cIsNewtest: Boolean? = null
        var cListprice: Double? = null
        var imageGroups: List<ImageGroupsItem>? = null
        var variationAttributes: List<VariationAttributesItem>? = null
        var _type: String? = null
        var longDescription: String? = null
        var minOrderQuantity: Int? = null
        var master: Master? = null
        var _v: String? = null
        var name: String? = null
        var pricePerUnit: Double? = null
        var brand: String? = null
        var cVmmProductsCompareWith: String? = null
        var cVmmSimilarProduct: String? = null
        var cVmmProductPairItWith: String? = null
        var cPriceRange: Boolean? = null
        var cIsPromoAvailable: Boolean? = null
        var cPromoDetail: List<PromoDetail>? = null
        var cVmmProductType: String? = null
        var cIsWishlist: Boolean? = null
        var cSpecifications: List<Specifications>? = null
        var cDefaultVariant: String? = null
        var cSizeChart: String? = null
        var cVmmSizeChart: String? = null
        var cVmmReturnWindow: Any? = null
        var selectedColorPosition: Int? = null
        var vmmReturnWindowId: String? = null
        var vmmQualityAssuranceId: String? = null
        // Each bit still set marks a property absent from the JSON, to be filled with its default.
        var mask0 = -1
        var mask1 = -1
        // beginObject and the endObject after the loop must bracket the key loop so that the
        // reader ends positioned after this object.
        reader.beginObject()
        // Keys may arrive in any order. A duplicated key is simply read again: the later value
        // overwrites the earlier one, and its bit is already cleared.
        while (reader.hasNext()) {
            // selectName compares the next name against the prebuilt options and returns its
            // index, or -1 for a name not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // On -1 the unmatched name has not been consumed, so it must be skipped before
                    // its value. skipValue then discards the whole value, even a nested object or
                    // array, and unknown keys leave no trace.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shortDescription = this.nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. For example, -1 (0xFFFFFFFF) AND NOT 0x1 gives 0xFFFFFFFE, so
                    // short_description counts as present even if its value was null.
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    pageTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
                2 -> {
                    validFrom = this.nullableValidFromAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv().toInt())
                }
                3 -> {
                    cDiscount = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u.inv().toInt())
                }
                4 -> {
                    // The list adapter reads the whole JSON array, and a JSON null gives a null
                    // list rather than an empty one.
                    variants = this.nullableListOfNullableVariantsItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10u.inv().toInt())
                }
                5 -> {
                    variationValues = this.nullableVariationValuesAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20u.inv().toInt())
                }
                6 -> {
                    inventory = this.nullableInventoryAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40u.inv().toInt())
                }
                7 -> {
                    inventories = this.nullableListOfNullableInventoryAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80u.inv().toInt())
                }
                8 -> {
                    primaryCategoryId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x100u.inv().toInt())
                }
                9 -> {
                    type = this.nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200u.inv().toInt())
                }
                10 -> {
                    pageDescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400u.inv().toInt())
                }
                11 -> {
                    price = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800u.inv().toInt())
                }
                12 -> {
                    priceMax = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000u.inv().toInt())
                }
                13 -> {
                    currency = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000u.inv().toInt())
                }
                14 -> {
                    stepQuantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000u.inv().toInt())
                }
                15 -> {
                    cSaleprice = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000u.inv().toInt())
                }
                16 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000u.inv().toInt())
                }
                17 -> {
                    cIsNewtest = this.nullableBooleanAdapter.fromJson(reader)
                    // The parentheses differ from the branches above, but the value is the same:
                    // 0x20000u inverted, then reinterpreted as Int, clears only bit 17.
                    mask0 = mask0 and (0x20000u).inv().toInt()
                }
                18 -> {
                    cListprice = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000u).inv().toInt()
                }
                19 -> {
                    imageGroups =
                            this.nullableListOfNullableImageGroupsItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x80000u).inv().toInt()
                }
                20 -> {
                    variationAttributes =
                            this.nullableListOfNullableVariationAttributesItemAdapter.fromJson(reader)

                    mask0 = mask0 and (0x100000u).inv().toInt()
                }
                21 -> {
                    _type = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x200000u).inv().toInt()
                }
                22 -> {
                    longDescription = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x400000u).inv().toInt()
                }
                23 -> {
                    minOrderQuantity = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x800000u).inv().toInt()
                }
                24 -> {
                    master = this.nullableMasterAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1000000u).inv().toInt()
                }
                25 -> {
                    // The "_v" key is read into the local _v, which both constructor paths below
                    // pass to the property V.
                    _v = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2000000u).inv().toInt()
                }
                26 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4000000u).inv().toInt()
                }
                27 -> {
                    pricePerUnit = this.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8000000u).inv().toInt()
                }
                28 -> {
                    brand = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10000000u).inv().toInt()
                }
                29 -> {
                    cVmmProductsCompareWith = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x20000000u).inv().toInt()
                }
                30 -> {
                    cVmmSimilarProduct = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40000000u).inv().toInt()
                }
                31 -> {
                    cVmmProductPairItWith = this.nullableStringAdapter.fromJson(reader)
                    // The unsigned literal lets the top bit be written as 0x80000000u. Inverting
                    // it gives 0x7FFFFFFFu, which toInt turns into Int.MAX_VALUE, so the AND
                    // clears mask0's sign bit. With all 32 of these keys present, mask0 ends at
                    // exactly 0.
                    mask0 = mask0 and (0x80000000u).inv().toInt()
                }
                32 -> {
                    cPriceRange = this.nullableBooleanAdapter.fromJson(reader)
                    // From index 32 on, bits go into mask1 starting again at bit 0, so index 32 is
                    // mask1 bit 0 and index 44 is mask1 bit 12.
                    mask1 = mask1 and (0x1u.inv().toInt())
                }
                33 -> {
                    cIsPromoAvailable = this@ProductDetailsDataJsonAdapter
                        .nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (0x2u.inv().toInt())
                }
                34 -> {
                    cPromoDetail =
                            this.nullableListOfPromoDetailAdapter.fromJson(reader)
                    mask1 = mask1 and (0x4u.inv().toInt())
                }
                35 -> {
                    cVmmProductType = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x8u.inv().toInt())
                }
                36 -> {
                    cIsWishlist = this.nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and (0x10u.inv().toInt())
                }
                37 -> {
                    cSpecifications =
                            this.nullableListOfSpecificationsAdapter.fromJson(reader)
                    mask1 = mask1 and (0x20u.inv().toInt())
                }
                38 -> {
                    cDefaultVariant = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x40u.inv().toInt())
                }
                39 -> {
                    cSizeChart = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x80u.inv().toInt())
                }
                40 -> {
                    cVmmSizeChart = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x100u.inv().toInt())
                }
                41 -> {
                    // The value may be any JSON shape. For example, a JSON 7 arrives as the Double
                    // 7.0 and an object arrives as a Map, not as a model class.
                    cVmmReturnWindow = this.nullableAnyAdapter.fromJson(reader)
                    mask1 = mask1 and (0x200u.inv().toInt())
                }
                42 -> {
                    // selectedColorPosition is read under its camel-case key as it stands, unlike
                    // most neighbouring keys, which carry the "c_" prefix.
                    selectedColorPosition = this.nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and (0x400u.inv().toInt())
                }
                43 -> {
                    vmmReturnWindowId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x800u.inv().toInt())
                }
                44 -> {
                    vmmQualityAssuranceId = this.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (0x1000u.inv().toInt())
                }
            }
        }
        // endObject consumes the closing brace; its absence at this point would mean the loop
        // exited without finishing the object.
        reader.endObject()
        // Takes the direct constructor only when every key appeared. mask0 must be 0 (all 32 bits
        // cleared), and mask1 must equal 0xFFFFE000: its low 13 bits cleared for indices 32 to 44,
        // with the 19 upper bits still set because no key clears them. If only "brand" (index 28)
        // is missing, mask0 is 0x10000000 and the reflective path runs.
        if (mask0 == 0 && mask1 == 0xFFFFE000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return ProductDetailsData(
            shortDescription = shortDescription,
                pageTitle = pageTitle,
                validFrom = validFrom,
                cDiscount = cDiscount,
                variants = variants,
                variationValues = variationValues,
                inventory = inventory,
                inventories = inventories,
                primaryCategoryId = primaryCategoryId,
                type = type,
                pageDescription = pageDescription,
                price = price,
                priceMax = priceMax,
                currency = currency,
                stepQuantity = stepQuantity,
                cSaleprice = cSaleprice,
                id = id,
                cIsNewtest = cIsNewtest,
                cListprice = cListprice,
                imageGroups = imageGroups,
            variationAttributes = variationAttributes,
                _type = _type,
                longDescription = longDescription,
                minOrderQuantity = minOrderQuantity,
                master = master,
                V = _v,
                name = name,
                pricePerUnit = pricePerUnit,
                brand = brand,
                cVmmProductsCompareWith = cVmmProductsCompareWith,
                cVmmSimilarProduct = cVmmSimilarProduct,
                cVmmProductPairItWith = cVmmProductPairItWith, cPriceRange = cPriceRange,
                cIsPromoAvailable = cIsPromoAvailable,
                cPromoDetail = cPromoDetail,
                cVmmProductType = cVmmProductType,
                cIsWishlist = cIsWishlist,
                cSpecifications = cSpecifications,
                cDefaultVariant = cDefaultVariant,
                cSizeChart = cSizeChart,
                cVmmSizeChart = cVmmSizeChart,
                cVmmReturnWindow = cVmmReturnWindow,
                selectedColorPosition = selectedColorPosition,
                vmmReturnWindowId = vmmReturnWindowId,
                vmmQualityAssuranceId = vmmQualityAssuranceId
            )
        }
        // Copies the volatile field once into a local, so the null check and the later call use
        // the same handle.
        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // These argument classes must match ProductDetailsData's defaults-aware constructor
            // exactly. They are the 45 property types in declaration order, with List erased to
            // List::class.java and nullable numbers boxed, followed by two primitive Int masks and
            // the marker class. Any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException on the first partial object.
            localConstructorRef = ProductDetailsData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java,
                ValidFrom::class.java, Double::class.javaObjectType,
                List::class.java, VariationValues::class.java, Inventory::class.java,
                List::class.java, String::class.java, Type::class.java,
                String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Double::class.javaObjectType,
                List::class.java, List::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType,
                Master::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java, String::class.java, Boolean::class.javaObjectType,
                List::class.java, String::class.java, String::class.java,
                String::class.java, Any::class.java, Int::class.javaObjectType,
                String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            // Stored only after a successful lookup, so a failed lookup is retried on the next
            // partial read rather than cached.
            this.constructorRef = localConstructorRef
        }
        // Each set bit in mask0 and mask1 tells the constructor to ignore the passed value and use
        // the declared default for that parameter. Bit i of mask0 stands for parameter i, and bit
        // i of mask1 for parameter 32+i. The trailing null fills the marker parameter. Exceptions
        // thrown by the constructor arrive wrapped in InvocationTargetException.
        return localConstructorRef.newInstance(shortDescription, pageTitle, validFrom, cDiscount,
            variants, variationValues, inventory, inventories, primaryCategoryId, type, pageDescription,
            price, priceMax, currency, stepQuantity, cSaleprice, id, cIsNewtest, cListprice,
            imageGroups, variationAttributes, _type, longDescription, minOrderQuantity, master, _v,
            name, pricePerUnit, brand, cVmmProductsCompareWith, cVmmSimilarProduct,
            cVmmProductPairItWith,
            cPriceRange, cIsPromoAvailable, cPromoDetail, cVmmProductType, cIsWishlist,
            cSpecifications,
                cDefaultVariant, cSizeChart, cVmmSizeChart, cVmmReturnWindow, selectedColorPosition,
                vmmReturnWindowId, vmmQualityAssuranceId, mask0, mask1, null)
    }

    /**
     * Writes every property with no check of its value. Properties sharing a type share the same
     * delegate that fromJson uses, so each key is written in the form fromJson can read back.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetailsData?) {
        // A null value cannot be written here. Callers that need a JSON null must wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in option-table order. With the writer's serializeNulls off, Moshi
        // drops each name whose value is null. Reading that output back leaves those bits set, so
        // those properties get their defaults rather than null.
        writer.beginObject()
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("page_title")
        nullableStringAdapter.toJson(writer, value_.pageTitle)
        writer.name("valid_from")
        nullableValidFromAdapter.toJson(writer, value_.validFrom)
        writer.name("c_discount")
        nullableDoubleAdapter.toJson(writer, value_.cDiscount)
        writer.name("variants")
        nullableListOfNullableVariantsItemAdapter.toJson(writer, value_.variants)
        writer.name("variation_values")
        nullableVariationValuesAdapter.toJson(writer, value_.variationValues)
        writer.name("inventory")
        nullableInventoryAdapter.toJson(writer, value_.inventory)
        writer.name("inventories")
        nullableListOfNullableInventoryAdapter.toJson(writer, value_.inventories)
        writer.name("primary_category_id")
        nullableStringAdapter.toJson(writer, value_.primaryCategoryId)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("page_description")
        nullableStringAdapter.toJson(writer, value_.pageDescription)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("price_max")
        nullableDoubleAdapter.toJson(writer, value_.priceMax)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("step_quantity")
        nullableIntAdapter.toJson(writer, value_.stepQuantity)
        writer.name("c_saleprice")
        nullableDoubleAdapter.toJson(writer, value_.cSaleprice)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("c_isNewtest")
        nullableBooleanAdapter.toJson(writer, value_.cIsNewtest)
        writer.name("c_listprice")
        nullableDoubleAdapter.toJson(writer, value_.cListprice)
        writer.name("image_groups")
        nullableListOfNullableImageGroupsItemAdapter.toJson(writer, value_.imageGroups)
        writer.name("variation_attributes")
        // variationAttributes is written as a JSON array through the element adapter, or as null
        // when the list is null.
        nullableListOfNullableVariationAttributesItemAdapter.toJson(writer,
            value_.variationAttributes)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_._type)
        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("min_order_quantity")
        nullableIntAdapter.toJson(writer, value_.minOrderQuantity)
        writer.name("master")
        nullableMasterAdapter.toJson(writer, value_.master)
        writer.name("_v")
        // The property V is written under the key "_v", which is the key fromJson reads it from.
        nullableStringAdapter.toJson(writer, value_.V)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price_per_unit")
        nullableDoubleAdapter.toJson(writer, value_.pricePerUnit)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("c_vmmProductsCompareWith")
        nullableStringAdapter.toJson(writer, value_.cVmmProductsCompareWith)
        writer.name("c_vmmSimilarProduct")
        nullableStringAdapter.toJson(writer, value_.cVmmSimilarProduct)
        writer.name("c_vmmProductPairItWith")
        nullableStringAdapter.toJson(writer, value_.cVmmProductPairItWith)
        writer.name("c_priceRange")
        nullableBooleanAdapter.toJson(writer, value_.cPriceRange)
        writer.name("c_isPromoAvailable")
        nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)
        writer.name("c_promoDetail")
        nullableListOfPromoDetailAdapter.toJson(writer, value_.cPromoDetail)
        writer.name("c_vmmProductType")
        nullableStringAdapter.toJson(writer, value_.cVmmProductType)
        writer.name("c_isWishlist")
        nullableBooleanAdapter.toJson(writer, value_.cIsWishlist)
        writer.name("c_specifications")
        nullableListOfSpecificationsAdapter.toJson(writer, value_.cSpecifications)
        writer.name("c_defaultVariant")
        nullableStringAdapter.toJson(writer, value_.cDefaultVariant)
        writer.name("c_sizechart")
        nullableStringAdapter.toJson(writer, value_.cSizeChart)
        writer.name("c_vmmSizeChart")
        nullableStringAdapter.toJson(writer, value_.cVmmSizeChart)
        writer.name("c_vmmReturnWindow")
        // The Any adapter picks the writer from the runtime class, so a Map read in by fromJson is
        // written back as a JSON object.
        nullableAnyAdapter.toJson(writer, value_.cVmmReturnWindow)
        writer.name("selectedColorPosition")
        nullableIntAdapter.toJson(writer, value_.selectedColorPosition)
        writer.name("c_vmmReturnWindowId")
        // The property vmmReturnWindowId goes out under the prefixed key "c_vmmReturnWindowId",
        // the same key index 43 reads it from.
        nullableStringAdapter.toJson(writer, value_.vmmReturnWindowId)
        writer.name("c_vmmQualityAssuranceId")
        nullableStringAdapter.toJson(writer, value_.vmmQualityAssuranceId)
        // endObject closes the object opened by beginObject; any nesting left open by a delegate
        // would make the writer throw here.
        writer.endObject()
    }
}
