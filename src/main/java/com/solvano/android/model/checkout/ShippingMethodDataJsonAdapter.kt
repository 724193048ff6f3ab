/*
 * Converts the checkout basket JSON object to a ShippingMethodData and back, using Moshi. Reading
 * goes through one loop that matches each key against `options`, parses the value with a shared
 * per-type delegate adapter, and clears one bit in `mask0` for that key. After the object closes,
 * the mask decides between the plain constructor and a reflectively looked-up defaults
 * constructor. That constructor is cached in `constructorRef`. Writing emits all 27 properties in
 * a fixed order under the same JSON names that reading accepts. The two directions share the same
 * delegate adapters.
 */
package com.solvano.android.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShippingMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingMethodData>() {

    /**
     * The position of each name here is the index that `selectName` returns, the `when` branch
     * that handles it, and the bit that branch clears in `mask0`. Reordering or inserting a name
     * without changing all three together would store values in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("c_totalproductcount", "notes",
            "tax_total", "adjusted_shipping_total_tax", "shipping_total_tax", "product_sub_total",
            "_resource_state", "c_savedcost", "shipping_items", "currency", "customer_info",
            "channel_type", "_flash", "last_modified", "product_total", "product_items",
            "shipping_total", "_type", "creation_date", "adjusted_merchandize_total_tax",
            "shipments", "agent_basket", "_v", "basket_id", "merchandize_total_tax",
            "order_total", "taxation")

    /**
     * This single adapter parses and writes every Double property (totals, taxes, counts), not
     * only the one named in the lookup.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "cTotalproductcount")

    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java,
            emptySet(), "notes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "resourceState")

    /**
     * Elements are typed as nullable so a JSON array containing nulls still parses; `fromJson`
     * removes those nulls with `filterNotNull` before building the object.
     */
    private val nullableListOfNullableShippingItemsItemAdapter: JsonAdapter<List<ShippingItemsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShippingItemsItem::class.java),
                    emptySet(), "shippingItems")

    private val nullableCustomerInfoAdapter: JsonAdapter<CustomerInfo?> =
            moshi.adapter(CustomerInfo::class.java, emptySet(), "customerInfo")

    private val nullableListOfNullableFlashItemAdapter: JsonAdapter<List<FlashItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FlashItem::class.java),
                    emptySet(), "flash")

    private val nullableListOfNullableProductItemsItemAdapter:
            JsonAdapter<List<ProductItemsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductItemsItem::class.java),
                    emptySet(), "productItems")

    private val nullableListOfNullableShipmentsItemAdapter: JsonAdapter<List<ShipmentsItem?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentsItem::class.java),
                    emptySet(), "shipments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "agentBasket")

    @Volatile
    private var constructorRef: Constructor<ShippingMethodData>? = null

    /**
     * The capacity 40 equals the output length: "GeneratedJsonAdapter(" is 21 characters,
     * "ShippingMethodData" 18 and ")" 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ShippingMethodData").append(')')
    }

    /**
     * Every local starts as null and is only assigned when its key appears, so a missing key and a
     * JSON null both leave null in the local; only `mask0` tells them apart.
     */
    override fun fromJson(reader: JsonReader): ShippingMethodData {
        var cTotalproductcount: Double? = null
        var notes: Notes? = null
        var taxTotal: Double? = null
        var adjustedShippingTotalTax: Double? = null
        var shippingTotalTax: Double? = null
        var productSubTotal: Double? = null
        var resourceState: String? = null
        var cSavedcost: Double? = null
        var shippingItems: List<ShippingItemsItem?>? = null
        var currency: String? = null
        var customerInfo: CustomerInfo? = null
        var channelType: String? = null
        var flash: List<FlashItem?>? = null
        var lastModified: String? = null
        var productTotal: Double? = null
        var productItems: List<ProductItemsItem?>? = null
        var shippingTotal: Double? = null
        var type: String? = null
        var creationDate: String? = null
        var adjustedMerchandizeTotalTax: Double? = null
        var shipments: List<ShipmentsItem?>? = null
        var agentBasket: Boolean? = null
        var v: String? = null
        var basketId: String? = null
        var merchandizeTotalTax: Double? = null
        var orderTotal: Double? = null
        var taxation: String? = null
        // All 32 bits start set; bit i is cleared when key i of `options` is read, so a set bit
        // means the key was absent and the property should take its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // `selectName` returns the index of a matched name in `options`, or -1 for any other
            // name. If a key appears twice, the later value overwrites the earlier one and its bit
            // is already cleared.
            when (reader.selectName(options)) {
                0 -> {
                    cTotalproductcount = nullableDoubleAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // replaces the property's default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    notes = nullableNotesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    taxTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    adjustedShippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    shippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    productSubTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    resourceState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    cSavedcost = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    shippingItems = nullableListOfNullableShippingItemsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    customerInfo = nullableCustomerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    channelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    flash = nullableListOfNullableFlashItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    productTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    productItems = nullableListOfNullableProductItemsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    shippingTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    shipments = nullableListOfNullableShipmentsItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    agentBasket = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    v = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    basketId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    orderTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    taxation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // `endObject` fails if the reader is not at the end of this object; after it, the reader
        // sits just past the closing brace for the caller.
        reader.endObject()
        // Every property was present: call the primary constructor; otherwise the synthetic
        // defaults constructor fills in the properties whose bits are still set.
        if (mask0 == 0xf8000000.toInt()) {
            // Reached when all 27 bits 0–26 were cleared, leaving only bits 27–31 set, which is
            // 0xf8000000. The four list properties are passed through `filterNotNull`, so null
            // elements are dropped and a null list stays null.
            return ShippingMethodData(
                    cTotalproductcount = cTotalproductcount,
                    notes = notes,
                    taxTotal = taxTotal,
                    adjustedShippingTotalTax = adjustedShippingTotalTax,
                    shippingTotalTax = shippingTotalTax,
                    productSubTotal = productSubTotal,
                    resourceState = resourceState,
                    cSavedcost = cSavedcost,
                    shippingItems = shippingItems?.filterNotNull(),
                    currency = currency,
                    customerInfo = customerInfo,
                    channelType = channelType,
                    flash = flash?.filterNotNull(),
                    lastModified = lastModified,
                    productTotal = productTotal,
                    productItems = productItems?.filterNotNull(),
                    shippingTotal = shippingTotal,
                    type = type,
                    creationDate = creationDate,
                    adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
                    shipments = shipments?.filterNotNull(),
                    agentBasket = agentBasket,
                    V = v,
                    basketId = basketId,
                    merchandizeTotalTax = merchandizeTotalTax,
                    orderTotal = orderTotal,
                    taxation = taxation
            )
        } else {
            // The parameter types must match ShippingMethodData's constructor in order, followed
            // by the Int bit mask and the marker type. Any change to the data class's parameters
            // needs the same change here, or `getDeclaredConstructor` throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ShippingMethodData> =
                    this.constructorRef ?: ShippingMethodData::class.java.getDeclaredConstructor(
                            Double::class.javaObjectType, Notes::class.java,
                            Double::class.javaObjectType, Double::class.javaObjectType,
                            Double::class.javaObjectType, Double::class.javaObjectType,
                            String::class.java, Double::class.javaObjectType, List::class.java,
                            String::class.java, CustomerInfo::class.java, String::class.java,
                            List::class.java, String::class.java, Double::class.javaObjectType,
                            List::class.java, Double::class.javaObjectType, String::class.java,
                            String::class.java, Double::class.javaObjectType, List::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            Double::class.javaObjectType, Double::class.javaObjectType,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments for absent keys are null placeholders, which the constructor replaces with
            // defaults according to `mask0`. For example, if only "notes" was missing, bit 1 stays
            // set and `mask0` is 0xf8000002, so only `notes` gets its default. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                    cTotalproductcount,
                    notes,
                    taxTotal,
                    adjustedShippingTotalTax,
                    shippingTotalTax,
                    productSubTotal,
                    resourceState,
                    cSavedcost,
                    shippingItems?.filterNotNull(),
                    currency,
                    customerInfo,
                    channelType,
                    flash?.filterNotNull(),
                    lastModified,
                    productTotal,
                    productItems?.filterNotNull(),
                    shippingTotal,
                    type,
                    creationDate,
                    adjustedMerchandizeTotalTax,
                    shipments?.filterNotNull(),
                    agentBasket,
                    v,
                    basketId,
                    merchandizeTotalTax,
                    orderTotal,
                    taxation,
                    mask0,
                    null
            )
        }
    }

    /**
     * Names are written in the same order as `options` and spelled identically, so output from
     * this method parses back through `fromJson`. Whether a null property becomes a JSON null or
     * is left out depends on the writer's `serializeNulls` setting.
     */
    override fun toJson(writer: JsonWriter, value: ShippingMethodData?) {
        // This adapter never writes a bare null itself; callers that need to write a null
        // ShippingMethodData must wrap the adapter with `nullSafe()`.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c_totalproductcount")
        nullableDoubleAdapter.toJson(writer, value.cTotalproductcount)
        writer.name("notes")
        nullableNotesAdapter.toJson(writer, value.notes)
        writer.name("tax_total")
        nullableDoubleAdapter.toJson(writer, value.taxTotal)
        writer.name("adjusted_shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value.adjustedShippingTotalTax)
        writer.name("shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value.shippingTotalTax)
        writer.name("product_sub_total")
        nullableDoubleAdapter.toJson(writer, value.productSubTotal)
        writer.name("_resource_state")
        nullableStringAdapter.toJson(writer, value.resourceState)
        writer.name("c_savedcost")
        nullableDoubleAdapter.toJson(writer, value.cSavedcost)
        writer.name("shipping_items")
        nullableListOfNullableShippingItemsItemAdapter.toJson(writer, value.shippingItems)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("customer_info")
        nullableCustomerInfoAdapter.toJson(writer, value.customerInfo)
        writer.name("channel_type")
        nullableStringAdapter.toJson(writer, value.channelType)
        writer.name("_flash")
        nullableListOfNullableFlashItemAdapter.toJson(writer, value.flash)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value.productTotal)
        writer.name("product_items")
        nullableListOfNullableProductItemsItemAdapter.toJson(writer, value.productItems)
        writer.name("shipping_total")
        nullableDoubleAdapter.toJson(writer, value.shippingTotal)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value.creationDate)
        writer.name("adjusted_merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value.adjustedMerchandizeTotalTax)
        writer.name("shipments")
        nullableListOfNullableShipmentsItemAdapter.toJson(writer, value.shipments)
        writer.name("agent_basket")
        nullableBooleanAdapter.toJson(writer, value.agentBasket)
        writer.name("_v")
        // The property `V` is written under the key "_v", the same key index 22 reads into the
        // local `v`.
        nullableStringAdapter.toJson(writer, value.V)
        writer.name("basket_id")
        nullableStringAdapter.toJson(writer, value.basketId)
        writer.name("merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value.merchandizeTotalTax)
        writer.name("order_total")
        nullableDoubleAdapter.toJson(writer, value.orderTotal)
        writer.name("taxation")
        nullableStringAdapter.toJson(writer, value.taxation)
        writer.endObject()
    }
}
