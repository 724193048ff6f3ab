/*
 * Reads and writes ShippingItemsItem as a JSON object with Moshi. fromJson matches each key
 * against options and decodes its value through one of two shared nullable adapters. It then
 * clears that property's bit in mask0, and the finished mask decides between the plain constructor
 * and a cached reflective constructor that applies defaults for keys never seen. toJson writes the
 * same keys in the same order. The key order in options, the when branches and the bit positions
 * must stay aligned.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class ShippingItemsItemJsonAdapter(moshi: Moshi):JsonAdapter<ShippingItemsItem>(){
    /**
     * The index in this list is what selectName returns, so key N fills the Nth local and clears
     * bit N of mask0. Inserting or reordering names shifts both.
     */
    private val options = JsonReader.Options.of(
        "item_id","tax_basis","price",
        "_type","base_price","tax_class_id",
        "item_text","tax","adjusted_tax","shipment_id",
        "tax_rate","price_after_item_discount")
    /**
     * Shared by all five String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "itemId")
    /**
     * Shared by all seven Double properties; the boxed class is requested so a value may decode to
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "taxBasis")
    /**
     * Caches the reflective constructor found in fromJson. Volatile makes a stored lookup visible
     * to other threads; two threads racing may each perform the lookup before one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<ShippingItemsItem>? = null

    override fun toString()="GeneratedJsonAdapter(ShippingItemsItem)"

    override fun fromJson(reader: JsonReader):ShippingItemsItem?{
        var itemId: String? = null
        var taxBasis: Double? = null
        var price: Double? = null
        var type: String? = null
        var basePrice: Double? = null
        var taxClassId: String? = null
        var itemText: String? = null
        var tax: Double? = null
        var adjustedTax: Double? = null
        var shipmentId: String? = null
        var taxRate: Double? = null
        var priceAfterItemDiscount: Double? = null
        // Bit i stands for options index i; starting at -1 sets every bit, so each property begins
        // as not seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null still clears the bit, so an explicit null counts as seen; a repeated
                // key overwrites the earlier value.
                0 -> {
                    itemId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0. For example, item_id then price leaves mask0 = -1 &
                    // ~1 & ~4 = -6.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    taxBasis = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    basePrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    taxClassId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    itemText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    tax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    adjustedTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    shipmentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    taxRate = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    priceAfterItemDiscount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // All twelve properties present: use the primary constructor
        if(mask0==-0x1000)
        {
            return ShippingItemsItem(
                itemId,
                taxBasis,
                price,
                type,
                basePrice,
                taxClassId,
                itemText,
                tax,
                adjustedTax,
                shipmentId,
                taxRate,
                priceAfterItemDiscount)
        }
        var localConstructor = constructorRef
        if(localConstructor==null){
            // Kotlin's default-arguments constructor takes the twelve values, an Int whose set
            // bits mark parameters to default, and a marker. These types must match the declared
            // properties exactly or the lookup throws.
            localConstructor=ShippingItemsItem::class.java.getDeclaredConstructor(
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // Only the low twelve bits matter. Every default here is null, so a missing key ends up
        // null just as an explicit null does; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            itemId,
            taxBasis,
            price,
            type,
            basePrice,
            taxClassId,
            itemText,
            tax,
            adjustedTax,
            shipmentId,
            taxRate,
            priceAfterItemDiscount,
            mask0,
            null)
    }

    /**
     * Throws on a null item instead of writing JSON null. Every key is passed to the writer in
     * options order, with null values handed to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: ShippingItemsItem?) {
        if(value_==null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        nullableStringAdapter.toJson(writer,value_.itemId)
        writer.name("tax_basis")
        nullableDoubleAdapter.toJson(writer,value_.taxBasis)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer,value_.price)
        writer.name("_type")
        nullableStringAdapter.toJson(writer,value_.type)
        writer.name("base_price")
        nullableDoubleAdapter.toJson(writer,value_.basePrice)
        writer.name("tax_class_id")
        nullableStringAdapter.toJson(writer,value_.taxClassId)
        writer.name("item_text")
        nullableStringAdapter.toJson(writer,value_.itemText)
        writer.name("tax")
        nullableDoubleAdapter.toJson(writer,value_.tax)
        writer.name("adjusted_tax")
        nullableDoubleAdapter.toJson(writer,value_.adjustedTax)
        writer.name("shipment_id")
        nullableStringAdapter.toJson(writer,value_.shipmentId)
        writer.name("tax_rate")
        nullableDoubleAdapter.toJson(writer,value_.taxRate)
        writer.name("price_after_item_discount")
        nullableDoubleAdapter.toJson(writer,value_.priceAfterItemDiscount)
        writer.endObject()
    }
}
