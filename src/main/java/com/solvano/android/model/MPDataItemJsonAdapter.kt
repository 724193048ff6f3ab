/*
 * Converts between JSON objects and MPDataItem for Moshi, with one JSON key per constructor
 * parameter. fromJson matches each key against a fixed name table, decodes the value with a
 * per-type delegate adapter, and clears one bit per matched key in two Int masks. When every key
 * has been seen it calls the primary constructor; otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection, so absent keys take their declared defaults. toJson writes the same
 * keys back in table order through the same delegates. Four things must stay in step: the table
 * index, the when branch, the mask bit and the constructor argument position.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.solvano.android.model.pdp.PromoDetail
import com.solvano.android.model.pdp.VariantsItem
import java.lang.reflect.Constructor

/** [JsonAdapter] for [MPDataItem]. */
class MPDataItemJsonAdapter (moshi: Moshi) : JsonAdapter<MPDataItem>() {

    /**
     * Holds the synthetic defaults constructor of MPDataItem. It is looked up on the first read
     * that lacks some key and reused afterwards. The volatile write lets other threads see the
     * cached value; two threads racing on a first read may each do the lookup, and the last write
     * is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MPDataItem>? = null
    
    /**
     * Key table for selectName. A name's position is the when branch in fromJson that handles it.
     * Names 0 to 31 map to bits 0 to 31 of mask0, and names 32 to 61 map to bits 0 to 29 of mask1.
     * Inserting or reordering a name shifts every later branch and mask bit, and both constructor
     * argument lists must follow.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "c_vmmFmcgVariant",
            "c_vmmProductIngredient",
            "c_vmmGMPower",
            "c_vmmSize",
            "c_vmmGMWarrenty",
            "c_vmmKeyFeatures",
            "c_vmmSalesPackageContent",
            "c_vmmMaterial",
            "c_vmmDimensions",
            "c_vmmWarrantyPeriod",
            "c_vmmCapacity",
            "c_vmmInclusions",
            "c_vmmGSM",
            "c_vmmThreadCount",
            "c_vmmMicrowaveSafe",
            "c_vmmDishwasherSafe",
            "c_vmmAirTight",
            "c_vmmGMFeature",
            "short_description",
            "page_title",
            "c_width",
            "c_discount",
            "variants",
            "c_color",
            "inventory",
            "inventories",
            "type",
            "page_description",
            "price",
            "currency",
            "step_quantity",
            "c_saleprice",
            "id",
            "brand",
            "c_isNewtest",
            "c_listprice",
            "image_groups",
            "variation_attributes",
            "_type",
            "upc",
            "c_refinementColor",
            "long_description",
            "min_order_quantity",
            "master",
            "unit_measure",
            "name",
            "variation_values",
            "price_per_unit",
            "c_size",
            "unit_quantity",
            "c_isSale",
            "c_tabDetails",
            "c_vmmProductType",
            "price_per_unit_max",
            "page_keywords",
            "c_availableForInStorePickup",
            "c_sheets",
            "price_max",
            "c_variants",
            "c_isPromoAvailable",
            "c_promoDetail",
            "c_isWishlist"
            )

    /**
     * One String delegate serves every String property read or written here, not only the property
     * named in the third argument. The Double, Int and Boolean delegates below are shared the same
     * way.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "cVmmFmcgVariant")
    
    
    /**
     * Built on the boxed java.lang.Double class so it can return null for the nullable Double
     * properties such as discount, price and the list and unit prices.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "cDiscount")
    
    /**
     * Built from a List<VariantsItem> parameterized type, so Moshi decodes each array element with
     * its own VariantsItem adapter.
     */
    private val nullableListOfNullableVariantsItemAdapter : JsonAdapter<List<VariantsItem>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, VariantsItem::class.java), emptySet(), "variants")
    
    /**
     * Decodes the single inventory object, separate from the inventories array that follows.
     */
    private val nullableInventoryAdapter: JsonAdapter<Inventory?> = moshi.adapter(Inventory::class.java,
            emptySet(), "inventory")
    
    /**
     * The element type is nullable here. fromJson drops null elements with filterNotNull before
     * building the object, while toJson writes the stored list unchanged.
     */
    private val nullableListOfNullableInventoryAdapter: JsonAdapter<List<Inventory?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, Inventory::class.java), emptySet(), "inventories")
    
    /**
     * Decodes the type key into a Type object; the _type key is a plain string and goes through
     * the String delegate instead.
     */
    private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter(Type::class.java,
            emptySet(), "type")
    
    
    
    /**
     * Boxed Int delegate, shared by step_quantity, min_order_quantity and unit_quantity.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stepQuantity")
    
    
    
    
    /**
     * Boxed Boolean delegate, shared by all five flag keys: c_isNewtest, c_isSale,
     * c_availableForInStorePickup, c_isPromoAvailable and c_isWishlist.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "cIsNewtest")
    
    /**
     * Reads image_groups; toJson drops null elements from this list before writing.
     */
    private val nullableListOfNullableImageGroupsItemAdapter: JsonAdapter<List<ImageGroupsItem>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, ImageGroupsItem::class.java), emptySet(), "imageGroups")
    
    /**
     * Reads variation_attributes; toJson drops null elements from this list before writing.
     */
    private val nullableListOfNullableVariationAttributesItemAdapter : JsonAdapter<List<VariationAttributesItem>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, VariationAttributesItem::class.java), emptySet(), "variationAttributes")
    
    
    
    
    
    /**
     * Decodes the nested master object through Moshi's adapter for Master.
     */
    private val nullableMasterAdapter : JsonAdapter<Master?> = moshi.adapter(Master::class.java,
            emptySet(), "master")
    
    
    /**
     * Decodes the nested variation_values object through Moshi's adapter for VariationValues.
     */
    private val nullableVariationValuesAdapter : JsonAdapter<VariationValues?> = moshi.adapter(VariationValues::class.java,
            emptySet(), "variationValues")
    
    
    
    
    
    /**
     * Reads c_sheets as a list of strings whose elements may be null; the list is kept and written
     * back unchanged.
     */
    private val nullableListOfNullableStringAdapter : JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, String::class.java), emptySet(), "cSheets")
    
    
    
    
    
    
    
    
    /**
     * Reads c_variants, a list whose CVariantsItem elements may be null, kept unchanged in both
     * directions.
     */
    private val nullableListOfNullableCVariantsItemAdapter : JsonAdapter<List<CVariantsItem?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, CVariantsItem::class.java), emptySet(), "cVariants")
    
    
    
    /**
     * Reads c_promoDetail into a list of PromoDetail from the pdp package; elements may be null.
     */
    private val nullableListOfPromoDetailAdapter : JsonAdapter<List<PromoDetail?>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, PromoDetail::class.java), emptySet(), "cPromoDetail")
    
    
    /**
     * Produces GeneratedJsonAdapter(MPDataItem). The 32 is only the builder's starting capacity,
     * not a length limit.
     */
    override fun toString(): String {
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("MPDataItem")
            append(')')
        }
    }

    /**
     * Reads one JSON object into an MPDataItem, either through the primary constructor or through
     * the cached defaults constructor, depending on which keys appeared. The result is never null
     * on return; malformed input surfaces as exceptions from the reader or the delegates.
     */
    override fun fromJson(reader: JsonReader): MPDataItem? {
        // The next token must open an object. A JSON null or any other token makes the reader
        // throw, so nullable input needs this adapter wrapped with nullSafe.
        reader.beginObject()
        // Every local starts as null. A key that never appears leaves its local null and its mask
        // bit set, and the defaults constructor then ignores that null and uses the declared
        // default.
        var cVmmFmcgVariant: String? = null
        var cVmmProductIngredient: String? = null
        var cVmmGMPower: String? = null
        var cVmmSize: String? = null
        var cVmmGMWarrenty: String? = null
        var cVmmKeyFeatures: String? = null
        var cVmmSalesPackageContent: String? = null
        var cVmmMaterial: String? = null
        var cVmmDimensions: String? = null
        var cVmmWarrantyPeriod: String? = null
        var cVmmCapacity: String? = null
        var cVmmInclusions: String? = null
        var cVmmGSM: String? = null
        var cVmmThreadCount: String? = null
        var cVmmMicrowaveSafe: String? = null
        var cVmmDishwasherSafe: String? = null
        var cVmmAirTight: String? = null
        var cVmmGMFeature: String? = null
        var shortDescription: String? = null
        var pageTitle: String? = null
        var cWidth: String? = null
        var cDiscount: Double? = null
        var variants: List<VariantsItem>? = null
        var cColor: String? = null
        var inventory: Inventory? = null
        var inventories: List<Inventory?>? = null
        var type: Type? = null
        var pageDescription: String? = null
        var price: Double? = null
        var currency: String? = null
        var stepQuantity: Int? = null
        var cSaleprice: Double? = null
        var id: String? = null
        var brand: String? = null
        var cIsNewtest: Boolean? = null
        var cListprice:Double? = null
        var imageGroups: List<ImageGroupsItem?>? = null
        var variationAttributes: List<VariationAttributesItem?>? = null
        var type2: String? = null
        var upc: String? = null
        var cRefinementColor: String? = null
        var longDescription: String? = null
        var minOrderQuantity: Int? = null
        var master: Master? = null
        var unitMeasure: String? = null
        var name: String? = null
        var variationValues: VariationValues? = null
        var pricePerUnit: Double? = null
        var cSize: String? = null
        var unitQuantity: Int? = null
        var cIsSale: Boolean? = null
        var cTabDetails: String? = null
        var cVmmProductType: String? = null
        var pricePerUnitMax: Double? = null
        var pageKeywords: String? = null
        var cAvailableForInStorePickup: Boolean? = null
        var cSheets: List<String?>? = null
        var priceMax: Double? = null
        var cVariants: List<CVariantsItem?>? = null
        var cIsPromoAvailable: Boolean? = null
        var cPromoDetail : List<PromoDetail?>? = null
        var cIsWishlist: Boolean? = null
        
        // All bits start set, and a set bit means the parameter was not found. A matched key
        // clears its bit even when the delegate returns null, so an explicit JSON null overrides
        // the declared default instead of falling back to it.
        var mask0 = -1
        // mask1 covers keys 32 to 61, thirty bits in all. Its bits 30 and 31 are never cleared by
        // any branch.
        var mask1 = -1
        // Loops until the object ends. A repeated key is decoded again and its later value
        // replaces the earlier one; its bit is already clear, so clearing it again changes
        // nothing.
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, are
                    // consumed, so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch stores one value and clears bit 2 to the power of its index. For
                // example, index 5 clears 32, and index 21 clears 2097152.
                0-> {
                    cVmmFmcgVariant = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1-> {
                    cVmmProductIngredient = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2-> {
                    cVmmGMPower = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3-> {
                    cVmmSize = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4-> {
                    cVmmGMWarrenty = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5-> {
                    cVmmKeyFeatures = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6-> {
                    cVmmSalesPackageContent = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7-> {
                    cVmmMaterial = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8-> {
                    cVmmDimensions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9-> {
                    cVmmWarrantyPeriod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10-> {
                    cVmmCapacity = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11-> {
                    cVmmInclusions = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12-> {
                    cVmmGSM = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13-> {
                    cVmmThreadCount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14-> {
                    cVmmMicrowaveSafe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15-> {
                    cVmmDishwasherSafe = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16-> {
                    cVmmAirTight = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17-> {
                    cVmmGMFeature = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18-> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19-> {
                    pageTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20-> {
                    cWidth = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21-> {
                    // c_discount is the first key read with the Double delegate; a JSON string
                    // value here fails inside the delegate rather than being skipped.
                    cDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22-> {
                    variants = nullableListOfNullableVariantsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23-> {
                    cColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24-> {
                    inventory = nullableInventoryAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25-> {
                    inventories = nullableListOfNullableInventoryAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26-> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27-> {
                    pageDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28-> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29-> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30-> {
                    stepQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                // Index 31 is the top bit of mask0. 1 shl 31 is Int.MIN_VALUE, and its inverse is
                // 2147483647 (0x7FFFFFFF), so writing that constant directly clears the same bit
                // as the pattern above.
                31-> {
                    cSaleprice = nullableDoubleAdapter.fromJson(reader)
                    // clears the sign bit
                    mask0 = mask0 and 2147483647
                }
                // From index 32 onward the bits move to mask1 and restart at 1, so key index i
                // clears bit i minus 32. id at 32 clears bit 0, and brand at 33 clears bit 1.
                32-> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1.inv()
                }

                33-> {
                    brand = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34-> {
                    cIsNewtest = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35-> {
                    cListprice = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36-> {
                    imageGroups = nullableListOfNullableImageGroupsItemAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37-> {
                    variationAttributes = nullableListOfNullableVariationAttributesItemAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38-> {
                    // The _type key fills type2, which is passed in the _type position. It is
                    // unrelated to the type key at index 26, which decodes a Type object.
                    type2 = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39-> {
                    upc = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40-> {
                    cRefinementColor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41-> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42-> {
                    minOrderQuantity = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43-> {
                    master = nullableMasterAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44-> {
                    unitMeasure = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45-> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46-> {
                    variationValues = nullableVariationValuesAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
                47-> {
                    pricePerUnit = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 32768.inv()
                }
                48-> {
                    cSize = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 65536.inv()
                }
                49-> {
                    unitQuantity = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 131072.inv()
                }
                50-> {
                    cIsSale = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 262144.inv()
                }
                51-> {
                    cTabDetails = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 524288.inv()
                }
                52-> {
                    cVmmProductType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 1048576.inv()
                }
                53-> {
                    pricePerUnitMax = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 2097152.inv()
                }
                54-> {
                    pageKeywords = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4194304.inv()
                }
                55-> {
                    cAvailableForInStorePickup = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8388608.inv()
                }

                56-> {
                    cSheets = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16777216.inv()
                }
                57-> {
                    priceMax = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 33554432.inv()
                }
                58-> {
                    cVariants = nullableListOfNullableCVariantsItemAdapter.fromJson(reader)
                    mask1 = mask1 and 67108864.inv()
                }
                59->{
                    cIsPromoAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 134217728.inv()
                }
                60-> {
                    cPromoDetail = nullableListOfPromoDetailAdapter.fromJson(reader)
                    mask1 = mask1 and 268435456.inv()
                }
                // Index 61 clears bit 29, or 536870912, the highest bit mask1 uses. Bits 30 and 31
                // stay set, which gives the constant tested after the loop.
                61->{
                    cIsWishlist = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 536870912.inv()

                }
            }
        }
        // Consumes the closing brace, so an enclosing reader continues at the token after this
        // object.
        reader.endObject()
        // When all 62 keys were seen, mask0 is 0 and mask1 keeps only bits 30 and 31, which is
        // 0xC0000000 or -1073741824. No default is needed, so the primary constructor is called
        // without reflection. If even one key is missing, control goes to the else branch.
        if(mask0 == 0 && mask1 == -1073741824){
            // Arguments follow the declared parameter order, which matches the key table.
            // inventories has its null elements removed on the way in; the other lists pass
            // through as read.
            return MPDataItem(
                    cVmmFmcgVariant,
                    cVmmProductIngredient,
                    cVmmGMPower,
                    cVmmSize,
                    cVmmGMWarrenty,
                    cVmmKeyFeatures,
                    cVmmSalesPackageContent,
                    cVmmMaterial,
                    cVmmDimensions,
                    cVmmWarrantyPeriod,
                    cVmmCapacity,
                    cVmmInclusions,
                    cVmmGSM,
                    cVmmThreadCount,
                    cVmmMicrowaveSafe,
                    cVmmDishwasherSafe,
                    cVmmAirTight,
                    cVmmGMFeature,
                    shortDescription,
                    pageTitle,
                    cWidth,
                    cDiscount,
                    variants,
                    cColor,
                    inventory,
                    inventories?.filterNotNull(),
                    type,
                    pageDescription,
                    price,
                    currency,
                    stepQuantity,
                    cSaleprice,
                    id,
                    brand,
                    cIsNewtest,
                    cListprice,
                    imageGroups,
                    variationAttributes,
                    type2,
                    upc,
                    cRefinementColor,
                    longDescription,
                    minOrderQuantity,
                    master,
                    unitMeasure,
                    name,
                    variationValues,
                    pricePerUnit,
                    cSize,
                    unitQuantity,
                    cIsSale,
                    cTabDetails,
                    cVmmProductType,
                    pricePerUnitMax,
                    pageKeywords,
                    cAvailableForInStorePickup,
                    cSheets,
                    priceMax,
                    cVariants,
                    cIsPromoAvailable,
                    cPromoDetail,
                    cIsWishlist
                    );

        }else {
            // Example: JSON holding only price (index 28) and id (index 32) ends with mask0 = -1
            // and inv(268435456) = -268435457 and mask1 = -2. Every other bit is still set, so
            // every parameter except price and id takes its default.
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter classes must list MPDataItem's 62 properties in declaration order,
                // using erased types. They are followed by one primitive int mask per 32
                // parameters (two here) and the marker class. Any mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException. Boxed classes are used for
                // Double, Int and Boolean because those properties are nullable.
                constructorRef = MPDataItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        Inventory::class.java,
                        List::class.java,
                        Type::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Double::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        Double::class.javaObjectType,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Master::class.java,
                        String::class.java,
                        String::class.java,
                        VariationValues::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Double::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Double::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stores the lookup so later reads with missing keys skip the reflective search.
                this.constructorRef = constructorRef
            }

            // Passes the 62 values, then mask0, mask1 and null for the marker. Values at positions
            // whose bit is still set are replaced by their defaults. Exceptions thrown inside the
            // constructor come back wrapped in InvocationTargetException.
            return constructorRef!!.newInstance(
                    cVmmFmcgVariant,
                    cVmmProductIngredient,
                    cVmmGMPower,
                    cVmmSize,
                    cVmmGMWarrenty,
                    cVmmKeyFeatures,
                    cVmmSalesPackageContent,
                    cVmmMaterial,
                    cVmmDimensions,
                    cVmmWarrantyPeriod,
                    cVmmCapacity,
                    cVmmInclusions,
                    cVmmGSM,
                    cVmmThreadCount,
                    cVmmMicrowaveSafe,
                    cVmmDishwasherSafe,
                    cVmmAirTight,
                    cVmmGMFeature,
                    shortDescription,
                    pageTitle,
                    cWidth,
                    cDiscount,
                    variants,
                    cColor,
                    inventory,
                    inventories?.filterNotNull(),
                    type,
                    pageDescription,
                    price,
                    currency,
                    stepQuantity,
                    cSaleprice,
                    id,
                    brand,
                    cIsNewtest,
                    cListprice,
                    imageGroups,
                    variationAttributes,
                    type2,
                    upc,
                    cRefinementColor,
                    longDescription,
                    minOrderQuantity,
                    master,
                    unitMeasure,
                    name,
                    variationValues,
                    pricePerUnit,
                    cSize,
                    unitQuantity,
                    cIsSale,
                    cTabDetails,
                    cVmmProductType,
                    pricePerUnitMax,
                    pageKeywords,
                    cAvailableForInStorePickup,
                    cSheets,
                    priceMax,
                    cVariants,
                    cIsPromoAvailable,
                    cPromoDetail,
                    cIsWishlist,
                    mask0,
                    mask1,
                    null)
        }


    }

    /**
     * Writes one object with all 62 keys in table order. Whether null properties produce a key
     * depends on the writer's serializeNulls setting. When nulls are written, reading the output
     * back fills every mask bit and takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: MPDataItem?) {
        // A null value is rejected instead of being written as JSON null; wrapping the adapter
        // with nullSafe handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names here must match the options table exactly, or output from this method will not
        // read back into the same properties.
        writer.name("c_vmmFmcgVariant")
        nullableStringAdapter.toJson(writer, value_.cVmmFmcgVariant)
        writer.name("c_vmmProductIngredient")
        nullableStringAdapter.toJson(writer, value_.cVmmProductIngredient)
        writer.name("c_vmmGMPower")
        nullableStringAdapter.toJson(writer, value_.cVmmGMPower)
        writer.name("c_vmmSize")
        nullableStringAdapter.toJson(writer, value_.cVmmSize)
        writer.name("c_vmmGMWarrenty")
        nullableStringAdapter.toJson(writer, value_.cVmmGMWarrenty)
        writer.name("c_vmmKeyFeatures")
        nullableStringAdapter.toJson(writer, value_.cVmmKeyFeatures)
        writer.name("c_vmmSalesPackageContent")
        nullableStringAdapter.toJson(writer, value_.cVmmSalesPackageContent)
        writer.name("c_vmmMaterial")
        nullableStringAdapter.toJson(writer, value_.cVmmMaterial)
        writer.name("c_vmmDimensions")
        nullableStringAdapter.toJson(writer, value_.cVmmDimensions)
        writer.name("c_vmmWarrantyPeriod")
        nullableStringAdapter.toJson(writer, value_.cVmmWarrantyPeriod)
        writer.name("c_vmmCapacity")
        nullableStringAdapter.toJson(writer, value_.cVmmCapacity)
        writer.name("c_vmmInclusions")
        nullableStringAdapter.toJson(writer, value_.cVmmInclusions)
        writer.name("c_vmmGSM")
        nullableStringAdapter.toJson(writer, value_.cVmmGSM)
        writer.name("c_vmmThreadCount")
        nullableStringAdapter.toJson(writer, value_.cVmmThreadCount)
        writer.name("c_vmmMicrowaveSafe")
        nullableStringAdapter.toJson(writer, value_.cVmmMicrowaveSafe)
        writer.name("c_vmmDishwasherSafe")
        nullableStringAdapter.toJson(writer, value_.cVmmDishwasherSafe)
        writer.name("c_vmmAirTight")
        nullableStringAdapter.toJson(writer, value_.cVmmAirTight)
        writer.name("c_vmmGMFeature")
        nullableStringAdapter.toJson(writer, value_.cVmmGMFeature)
        writer.name("short_description")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("page_title")
        nullableStringAdapter.toJson(writer, value_.pageTitle)
        writer.name("c_width")
        nullableStringAdapter.toJson(writer, value_.cWidth)
        writer.name("c_discount")
        nullableDoubleAdapter.toJson(writer, value_.cDiscount)
        writer.name("variants")
        // variants, image_groups and variation_attributes go through filterNotNull, so any null
        // elements are dropped from the output. The remaining lists, such as inventories,
        // c_sheets, c_variants and c_promoDetail, are written as stored.
        nullableListOfNullableVariantsItemAdapter.toJson(writer, value_.variants?.filterNotNull())
        writer.name("c_color")
        nullableStringAdapter.toJson(writer, value_.cColor)
        writer.name("inventory")
        nullableInventoryAdapter.toJson(writer, value_.inventory)
        writer.name("inventories")
        // Written as stored, so a null element in this list appears in the output array; fromJson
        // drops such elements when reading.
        nullableListOfNullableInventoryAdapter.toJson(writer, value_.inventories)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("page_description")
        nullableStringAdapter.toJson(writer, value_.pageDescription)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("step_quantity")
        nullableIntAdapter.toJson(writer, value_.stepQuantity)
        writer.name("c_saleprice")
        nullableDoubleAdapter.toJson(writer, value_.cSaleprice)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("brand")
        nullableStringAdapter.toJson(writer, value_.brand)
        writer.name("c_isNewtest")
        nullableBooleanAdapter.toJson(writer, value_.cIsNewtest)
        writer.name("c_listprice")
        nullableDoubleAdapter.toJson(writer, value_.cListprice)
        writer.name("image_groups")
        nullableListOfNullableImageGroupsItemAdapter.toJson(writer, value_.imageGroups?.filterNotNull())
        writer.name("variation_attributes")
        nullableListOfNullableVariationAttributesItemAdapter.toJson(writer, value_.variationAttributes?.filterNotNull())
        writer.name("_type")
        // Writes the _type property, the string counterpart of type2 in fromJson, and keeps it
        // separate from the type object above.
        nullableStringAdapter.toJson(writer, value_._type)
        writer.name("upc")
        nullableStringAdapter.toJson(writer, value_.upc)
        writer.name("c_refinementColor")
        nullableStringAdapter.toJson(writer, value_.cRefinementColor)
        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("min_order_quantity")
        nullableIntAdapter.toJson(writer, value_.minOrderQuantity)
        writer.name("master")
        nullableMasterAdapter.toJson(writer, value_.master)
        writer.name("unit_measure")
        nullableStringAdapter.toJson(writer, value_.unitMeasure)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("variation_values")
        nullableVariationValuesAdapter.toJson(writer, value_.variationValues)
        writer.name("price_per_unit")
        nullableDoubleAdapter.toJson(writer, value_.pricePerUnit)
        writer.name("c_size")
        nullableStringAdapter.toJson(writer, value_.cSize)
        writer.name("unit_quantity")
        nullableIntAdapter.toJson(writer, value_.unitQuantity)
        writer.name("c_isSale")
        nullableBooleanAdapter.toJson(writer, value_.cIsSale)
        writer.name("c_tabDetails")
        nullableStringAdapter.toJson(writer, value_.cTabDetails)
        writer.name("c_vmmProductType")
        nullableStringAdapter.toJson(writer, value_.cVmmProductType)
        writer.name("price_per_unit_max")
        nullableDoubleAdapter.toJson(writer, value_.pricePerUnitMax)
        writer.name("page_keywords")
        nullableStringAdapter.toJson(writer, value_.pageKeywords)
        writer.name("c_availableForInStorePickup")
        nullableBooleanAdapter.toJson(writer, value_.cAvailableForInStorePickup)
        writer.name("c_sheets")
        // c_sheets keeps null elements both ways, so a list read from JSON is written back with
        // the same length.
        nullableListOfNullableStringAdapter.toJson(writer, value_.cSheets)
        writer.name("price_max")
        nullableDoubleAdapter.toJson(writer, value_.priceMax)
        writer.name("c_variants")
        nullableListOfNullableCVariantsItemAdapter.toJson(writer, value_.cVariants)
        writer.name("c_isPromoAvailable")
        nullableBooleanAdapter.toJson(writer, value_.cIsPromoAvailable)
        writer.name("c_promoDetail")
        // Written through the same PromoDetail list delegate used for reading, with null elements
        // kept.
        nullableListOfPromoDetailAdapter.toJson(writer,value_.cPromoDetail)
        writer.name("c_isWishlist")
        nullableBooleanAdapter.toJson(writer, value_.cIsWishlist)
        // Closes the object opened by beginObject. Every name written above has had a value, which
        // keeps the writer's name and value pairing balanced.
        writer.endObject()
    }
}
