/*
 * Converts BasketsItem objects to and from JSON objects whose snake_case keys are listed in
 * options, handing each value to a Moshi adapter obtained once in the constructor. fromJson walks
 * the object's keys and stores each recognised value in a local. It also clears that key's bit in
 * a mask and skips any unrecognised key. When all 26 keys were present it calls the BasketsItem
 * constructor directly; otherwise it calls Kotlin's default-argument constructor by reflection
 * with the mask, so absent keys fall back to the defaults declared in BasketsItem. toJson writes
 * the same 26 keys in the same order, and the key order in options, the branch indices and the bit
 * positions must stay in step.
 */
package com.solvano.android.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Builds one sub-adapter per distinct value type and reuses them on every read and write, so
 * fields of the same type, such as the eight String fields or the five Any fields, share a single
 * adapter.
 */
class BasketsItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BasketsItem>() {
    /**
     * Index i in this list is what selectName returns for that key, which picks branch i in
     * fromJson and bit 1 shl i in the mask; for example product_items is index 15, branch 15 and
     * bit 0x8000, so inserting or reordering keys here without changing both would put values into
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("c_totalproductcount",
        "notes", "tax_total", "adjusted_shipping_total_tax", "shipping_total_tax",
        "order_price_adjustments", "product_sub_total", "_resource_state", "c_savedcost",
        "shipping_items", "currency", "customer_info", "channel_type", "last_modified",
        "product_total", "product_items", "shipping_total", "_type", "creation_date",
        "adjusted_merchandize_total_tax", "shipments", "agent_basket", "basket_id",
        "merchandize_total_tax", "order_total", "taxation")

    /**
     * javaObjectType asks for boxed Integer, whose adapter accepts JSON null and returns null
     * instead of failing as a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "cTotalproductcount")

    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java,
        emptySet(), "notes")

    /**
     * Shared by tax_total, adjusted_shipping_total_tax, shipping_total_tax, shipping_total and
     * order_total; reading yields Moshi's plain mapping of whatever JSON is there, such as Double
     * for numbers, List for arrays and Map for objects.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "taxTotal")

    /**
     * Elements are decoded by the OrderPriceAdjustmentsItem adapter, and a JSON null for the whole
     * key yields a null list rather than an empty one.
     */
    private val nullableListOfNullableOrderPriceAdjustmentsItemAdapter:
            JsonAdapter<List<OrderPriceAdjustmentsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderPriceAdjustmentsItem::class.java), emptySet(), "orderPriceAdjustments")

    /**
     * Shared by the five Double? fields; a JSON integer such as 5 is read as 5.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "productSubTotal")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "resourceState")

    private val nullableListOfNullableShippingItemsItemAdapter:
            JsonAdapter<List<ShippingItemsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ShippingItemsItem::class.java), emptySet(), "shippingItems")

    private val nullableCustomerInfoAdapter: JsonAdapter<CustomerInfo?> =
        moshi.adapter(CustomerInfo::class.java, emptySet(), "customerInfo")

    private val nullableListOfNullableProductItemsItemAdapter:
            JsonAdapter<List<ProductItemsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProductItemsItem::class.java), emptySet(), "productItems")

    private val nullableListOfNullableShipmentsItemAdapter:
            JsonAdapter<List<ShipmentsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentsItem::class.java),
            emptySet(), "shipments")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "agentBasket")

    @Volatile
    private var constructorRef: Constructor<BasketsItem>? = null

    override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters for the prefix, 11 for the
        // class name and 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("BasketsItem").append(')')
        }
    }

    /**
     * Expects the reader to be at a JSON object, since beginObject fails otherwise; a wrong value
     * type for a known key surfaces as the exception of that field's adapter.
     */
    override fun fromJson(reader: JsonReader): BasketsItem {
        // Starts as -1 with all 32 bits set; bit i is cleared when key i is read, so a bit still
        // set among the low 26 marks a key that never appeared.
        var _mask0 = -1
        reader.beginObject()
        // A key that never appears leaves its local null, but the reflective path ignores that
        // null in favour of the declared default.
        var cTotalproductcount: Int? = null
        var notes: Notes? = null
        var taxTotal: Any? = null
        var adjustedShippingTotalTax: Any? = null
        var shippingTotalTax: Any? = null
        var orderPriceAdjustments: List<OrderPriceAdjustmentsItem>? = null
        var productSubTotal: Double? = null
        var resourceState: String? = null
        var cSavedcost: Double? = null
        var shippingItems: List<ShippingItemsItem>? = null
        var currency: String? = null
        var customerInfo: CustomerInfo? = null
        var channelType: String? = null
        var lastModified: String? = null
        var productTotal: Double? = null
        var productItems: List<ProductItemsItem>? = null
        var shippingTotal: Any? = null
        var type: String? = null
        var creationDate: String? = null
        var adjustedMerchandizeTotalTax: Double? = null
        var shipments: List<ShipmentsItem>? = null
        var agentBasket: Boolean? = null
        var basketId: String? = null
        var merchandizeTotalTax: Double? = null
        var orderTotal: Any? = null
        var taxation: String? = null
        while (reader.hasNext()) {
            // A key appearing twice runs its branch twice, so the later value wins; a key given
            // JSON null still clears its bit, so the field becomes null instead of taking its
            // default.
            when (reader.selectName(options)) {
                0 -> {
                    cTotalproductcount = nullableIntAdapter.fromJson(reader)
                    // 0x1.inv() has every bit set except bit 0, so the and clears only this key's
                    // bit and leaves the rest as they were.
                    _mask0 = _mask0 and 0x1.inv()
                }
                1 -> {
                    notes = nullableNotesAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2.inv()
                }
                2 -> {
                    taxTotal = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4.inv()
                }
                3 -> {
                    adjustedShippingTotalTax = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8.inv()
                }
                4 -> {
                    shippingTotalTax = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    orderPriceAdjustments =
                            nullableListOfNullableOrderPriceAdjustmentsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
                6 -> {
                    productSubTotal = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40.inv()
                }
                7 -> {
                    resourceState = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80.inv()
                }
                8 -> {
                    cSavedcost = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100.inv()
                }
                9 -> {
                    shippingItems = nullableListOfNullableShippingItemsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200.inv()
                }
                10 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400.inv()
                }
                11 -> {
                    customerInfo = nullableCustomerInfoAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800.inv()
                }
                12 -> {
                    channelType = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000.inv()
                }
                13 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x2000.inv()
                }
                14 -> {
                    productTotal = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x4000.inv()
                }
                15 -> {
                    productItems = nullableListOfNullableProductItemsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x8000.inv()
                }
                16 -> {
                    shippingTotal = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x10000.inv()
                }
                17 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x20000.inv()
                }
                18 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x40000.inv()
                }
                19 -> {
                    adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x80000.inv()
                }
                20 -> {
                    shipments = nullableListOfNullableShipmentsItemAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x100000.inv()
                }
                21 -> {
                    agentBasket = nullableBooleanAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x200000.inv()
                }
                22 -> {
                    basketId = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x400000.inv()
                }
                23 -> {
                    merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x800000.inv()
                }
                24 -> {
                    orderTotal = nullableAnyAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0x1000000.inv()
                }
                25 -> {
                    taxation = nullableStringAdapter.fromJson(reader)
                    // Bit 25 (0x2000000) is the highest used, so the six bits above it stay set in
                    // every case, which is why the full-match test compares against 0xfc000000.
                    _mask0 = _mask0 and 0x2000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together with skipName this discards the unknown key and its whole value,
                    // nested objects and arrays included, leaving the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it has to run before returning so that a caller reading an
        // enclosing array or object resumes at the right token.
        reader.endObject()
        // 0xfc000000 is -1 with the low 26 bits cleared, meaning every key was present and all
        // values can go straight to the constructor. Example: {"basket_id":"b1"} clears only bit
        // 22 (0x400000) and leaves 0xffbfffff, which fails this test and goes to the reflective
        // branch.
        if (_mask0 == 0xfc000000.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return BasketsItem(
                cTotalproductcount = cTotalproductcount,
                notes = notes,
                taxTotal = taxTotal,
                adjustedShippingTotalTax = adjustedShippingTotalTax,
                shippingTotalTax = shippingTotalTax,
                orderPriceAdjustments = orderPriceAdjustments,
                productSubTotal = productSubTotal,
                resourceState = resourceState,
                cSavedcost = cSavedcost,
                shippingItems = shippingItems,
                currency = currency,
                customerInfo = customerInfo,
                channelType = channelType,
                lastModified = lastModified,
                productTotal = productTotal,
                productItems = productItems,
                shippingTotal = shippingTotal,
                type = type,
                creationDate = creationDate,
                adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
                shipments = shipments,
                agentBasket = agentBasket,
                basketId = basketId,
                merchandizeTotalTax = merchandizeTotalTax,
                orderTotal = orderTotal,
                taxation = taxation
            )
        } else {
            @Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
            var localConstructor = constructorRef
            // The lookup happens only on the first read that lacks a key; later reads reuse
            // constructorRef.
            if (localConstructor == null) {
                // The 26 property types in declaration order, boxed for the nullable numbers and
                // Boolean, then an int mask and the marker type; they must match BasketsItem's
                // parameters exactly or the lookup throws NoSuchMethodException.
                localConstructor = BasketsItem::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Notes::class.java,
                    Any::class.java,
                    Any::class.java,
                    Any::class.java,
                    List::class.java,
                    Double::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    List::class.java,
                    String::class.java,
                    CustomerInfo::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    List::class.java,
                    Any::class.java,
                    String::class.java,
                    String::class.java,
                    Double::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Double::class.javaObjectType,
                    Any::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Values go in the same order as the types above; for each parameter whose mask bit is
            // still set, the value passed here is ignored and BasketsItem's default is used, and
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                cTotalproductcount,
                notes,
                taxTotal,
                adjustedShippingTotalTax,
                shippingTotalTax,
                orderPriceAdjustments,
                productSubTotal,
                resourceState,
                cSavedcost,
                shippingItems,
                currency,
                customerInfo,
                channelType,
                lastModified,
                productTotal,
                productItems,
                shippingTotal,
                type,
                creationDate,
                adjustedMerchandizeTotalTax,
                shipments,
                agentBasket,
                basketId,
                merchandizeTotalTax,
                orderTotal,
                taxation,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BasketsItem?) {
        // A null BasketsItem is rejected here, so callers that need JSON null output must wrap
        // this adapter with nullSafe as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in the same order as options, one per property.
        writer.beginObject()
        writer.name("c_totalproductcount")
        // A null property is passed on to its adapter, which writes JSON null; whether the key
        // then appears at all depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value.cTotalproductcount)
        writer.name("notes")
        nullableNotesAdapter.toJson(writer, value.notes)
        writer.name("tax_total")
        // For Any values the adapter is chosen from the value's runtime class, so a Map read
        // earlier is written back as a JSON object.
        nullableAnyAdapter.toJson(writer, value.taxTotal)
        writer.name("adjusted_shipping_total_tax")
        nullableAnyAdapter.toJson(writer, value.adjustedShippingTotalTax)
        writer.name("shipping_total_tax")
        nullableAnyAdapter.toJson(writer, value.shippingTotalTax)
        writer.name("order_price_adjustments")
        nullableListOfNullableOrderPriceAdjustmentsItemAdapter.toJson(writer,
            value.orderPriceAdjustments)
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
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value.lastModified)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value.productTotal)
        writer.name("product_items")
        nullableListOfNullableProductItemsItemAdapter.toJson(writer, value.productItems)
        writer.name("shipping_total")
        nullableAnyAdapter.toJson(writer, value.shippingTotal)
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
        writer.name("basket_id")
        nullableStringAdapter.toJson(writer, value.basketId)
        writer.name("merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value.merchandizeTotalTax)
        writer.name("order_total")
        nullableAnyAdapter.toJson(writer, value.orderTotal)
        writer.name("taxation")
        nullableStringAdapter.toJson(writer, value.taxation)
        writer.endObject()
    }
}
