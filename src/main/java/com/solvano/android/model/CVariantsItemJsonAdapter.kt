/*
 * Converts CVariantsItem to and from a JSON object keyed by the names in options. fromJson walks
 * the object's keys and matches each one to an index. It reads the value with an adapter shared by
 * type and clears that index's bit in a mask. The mask then decides between the plain constructor
 * and a reflective constructor that fills in defaults for absent keys. toJson writes every
 * property back in a fixed order under the same key names. The only state kept between calls is
 * the cached reflective constructor.
 */
package com.solvano.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CVariantsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CVariantsItem>() {
    /**
     * Key order here fixes the indices that selectName returns, and index i matches bit i of mask0
     * in fromJson. Reordering keys without moving the matching when branches and masks would
     * assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "product_id",
        "name", "discount", "c_isWishlist", "vmmProductType", "list_price", "sale_price",
        "isNew", "isDefault", "variation_values", "promo_callout_message",
        "promotion_available", "c_priceRange")

    /**
     * One adapter per value type is shared by all properties of that type. The last argument only
     * names the field in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    /**
     * javaObjectType gives the boxed Double, so a JSON null reads as a Kotlin null instead of
     * failing as it would for a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "discount")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "cIsWishlist")

    private val nullableVariationValuesAdapter: JsonAdapter<VariationValues?> =
        moshi.adapter(VariationValues::class.java, emptySet(), "variationValues")

    @Volatile
    private var constructorRef: Constructor<CVariantsItem>? = null
    /**
     * Returns "GeneratedJsonAdapter(CVariantsItem)"; 35 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("CVariantsItem").append(')')
    }

    override fun fromJson(reader: JsonReader): CVariantsItem {
        reader.beginObject()
        // Starts with all 32 bits set. Each key read clears its own bit, so a bit still set means
        // that property was absent from the JSON.
        var mask0 = -1
        var image: String? = null
        var productId: String? = null
        var name: String? = null
        var discount: Double? = null
        var cIsWishlist: Boolean? = null
        var vmmProductType: String? = null
        var listPrice: Double? = null
        var salePrice: Double? = null
        var isNew: Boolean? = null
        var isDefault: Boolean? = null
        var variationValues: VariationValues? = null
        var promoCalloutMessage: String? = null
        var promotionAvailable: Boolean? = null
        var cPriceRange: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, nested or not, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0. The bit is cleared even when the value is JSON null, because
                    // only the presence of the key matters.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    productId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    discount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    cIsWishlist = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    vmmProductType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    listPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    salePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    isDefault = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    variationValues = nullableVariationValuesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    promoCalloutMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    promotionAvailable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    cPriceRange = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
            }
        }
        reader.endObject()
        // If all 14 low bits are cleared, every key was present. For example, a complete object
        // leaves mask0 at 0xffffc000, and the regular constructor is called directly.
        return if (mask0 == 0xffffc000.toInt()) {
            CVariantsItem(image, productId, name, discount, cIsWishlist, vmmProductType,
                listPrice, salePrice, isNew, isDefault, variationValues, promoCalloutMessage,
                promotionAvailable, cPriceRange)
        } else {
            // Otherwise the constructor taking the 14 values, an Int mask and a marker is looked
            // up and cached. For example, JSON with only name and discount leaves mask0 at
            // 0xfffffff3, so bits 0, 1 and 4 through 13 request defaults.
            val localConstructor: Constructor<CVariantsItem> = this.constructorRef ?:
            CVariantsItem::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Double::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, VariationValues::class.java, String::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter. The constructor uses the default, null
            // for every property here, wherever the mask bit is still set.
            return localConstructor.newInstance(image, productId, name, discount, cIsWishlist,
                vmmProductType, listPrice, salePrice, isNew, isDefault, variationValues,
                promoCalloutMessage, promotionAvailable, cPriceRange, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CVariantsItem?) {
        // A null value is rejected; callers who need null output must use the nullSafe wrapper
        // named in the message.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // All 14 keys are written in options order, with the same names used for reading. Whether
        // null-valued entries appear depends on the writer's serializeNulls setting.
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("product_id")
        nullableStringAdapter.toJson(writer, value.productId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("discount")
        nullableDoubleAdapter.toJson(writer, value.discount)
        writer.name("c_isWishlist")
        nullableBooleanAdapter.toJson(writer, value.cIsWishlist)
        writer.name("vmmProductType")
        nullableStringAdapter.toJson(writer, value.vmmProductType)
        writer.name("list_price")
        nullableDoubleAdapter.toJson(writer, value.listPrice)
        writer.name("sale_price")
        nullableDoubleAdapter.toJson(writer, value.salePrice)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value.isNew)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("variation_values")
        nullableVariationValuesAdapter.toJson(writer, value.variationValues)
        writer.name("promo_callout_message")
        nullableStringAdapter.toJson(writer, value.promoCalloutMessage)
        writer.name("promotion_available")
        nullableBooleanAdapter.toJson(writer, value.promotionAvailable)
        writer.name("c_priceRange")
        nullableBooleanAdapter.toJson(writer, value.cPriceRange)
        writer.endObject()
    }
}
