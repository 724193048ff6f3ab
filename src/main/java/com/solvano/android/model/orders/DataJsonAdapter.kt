/*
 * Reads and writes a Data order record as a JSON object with Moshi, mapping 40 JSON keys to Data's
 * properties through shared per-type delegate adapters. fromJson walks the object once. It matches
 * each key by its index in options, stores the value in a local and clears that index's bit in one
 * of two Int masks. When every key was seen it calls the Data constructor directly; otherwise it
 * looks up, caches in constructorRef, and invokes Kotlin's default-arguments constructor with the
 * masks, so missing properties get their declared defaults. toJson emits all 40 keys in one fixed
 * order.
 */
package com.solvano.android.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused", "FunctionName")
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * Cached default-arguments constructor, found on the first fromJson call that meets a missing
     * key. Volatile so one thread sees a constructor stored by another. If two threads race, each
     * does the reflective lookup and stores an equivalent constructor, so only the lookup cost
     * repeats.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Key table for selectName. A key's position here is its branch number in fromJson and also
     * its mask bit: positions 0 to 31 use that bit of mask0, and 32 to 39 use bit (position − 32)
     * of mask1. The order must match Data's constructor parameter order, since the
     * default-arguments constructor reads mask bits by parameter position. Reordering, inserting
     * or removing a key means renumbering the branches, the masks, the fast-path check and both
     * constructor argument lists together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_no", "export_status",
        "notes", "tax_total", "adjusted_shipping_total_tax", "shipping_total_tax", "billing_address",
        "product_sub_total", "shipping_items", "currency", "customer_info", "channel_type",
        "last_modified", "product_total", "product_items", "order_token", "shipping_total",
        "payment_status", "_type", "creation_date", "adjusted_merchandize_total_tax", "created_by",
        "payment_instruments", "shipments", "shipping_status", "confirmation_status", "site_id",
        "merchandize_total_tax", "order_total", "customer_name", "taxation", "status",
        "c_vmmShippingStatus", "c_vmmShippingMethodType", "order_price_adjustments", "coupon_items",
        "c_vmmPickUpCode", "c_vmmInvoiceUrl", "c_vmmTrackingUrl", "c_cancelOrderDescription")

    /**
     * One String adapter is shared by all 22 string properties, whatever property name is passed
     * when it is looked up.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "orderNo")

    private val nullableNotesAdapter: JsonAdapter<Notes?> = moshi.adapter(Notes::class.java,
        emptySet(), "notes")

    /**
     * Looked up with the boxed Double class rather than the primitive, so the 9 Double properties
     * can read and write null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "taxTotal")

    private val nullableBillingAddressAdapter: JsonAdapter<BillingAddress?> =
        moshi.adapter(BillingAddress::class.java, emptySet(), "billingAddress")

    /**
     * The parameterized List type lets Moshi decode the JSON array element by element with the
     * element type's adapter; the five list adapters below follow the same pattern.
     */
    private val nullableListOfNullableShippingItemsItemAdapter:
            JsonAdapter<List<ShippingItemsItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShippingItemsItem::class.java),
        emptySet(), "shippingItems")

    private val nullableCustomerInfoAdapter: JsonAdapter<CustomerInfo?> =
        moshi.adapter(CustomerInfo::class.java, emptySet(), "customerInfo")

    private val nullableListOfNullableProductItemsAdapter:
            JsonAdapter<List<ProductItems?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProductItems::class.java),
        emptySet(), "productItems")

    private val nullableListOfNullablePaymentInstrumentsItemAdapter:
            JsonAdapter<List<PaymentInstrumentsItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PaymentInstrumentsItem::class.java),
        emptySet(), "paymentInstruments")

    private val nullableListOfNullableShipmentsItemAdapter:
            JsonAdapter<List<ShipmentsItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ShipmentsItem::class.java),
        emptySet(), "shipments")

    private val nullableListOfNullableOrderPriceAdjustmentsItemAdapter:
            JsonAdapter<List<OrderPriceAdjustmentsItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OrderPriceAdjustmentsItem::class.java),
        emptySet(), "orderPriceAdjustments")

    private val nullableListOfNullableCouponItemsItemAdapter:
            JsonAdapter<List<CouponItemsItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CouponItemsItem::class.java),
        emptySet(), "couponItems")

    /**
     * Returns a fixed label that identifies the adapter, independent of any decoded value.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Data)"
    }

    /**
     * Expects the reader to be at the start of a JSON object. Keys may come in any order, unknown
     * keys are skipped, and a repeated key keeps its last value. A key given as JSON null still
     * counts as present, so the property becomes null rather than its default. Errors from the
     * reader or the delegate adapters, such as a non-object value or a wrong value type, propagate
     * to the caller.
     */
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        // A set bit marks a property absent from the JSON, so its constructor default applies.
        var mask0 = -1
        // mask1 covers only the eight keys at positions 32 to 39, in bits 0 to 7; its upper 24
        // bits stay set throughout.
        var mask1 = -1
        // Every value starts as null, which is also what a missing key leaves here; the masks, not
        // these nulls, tell present from absent.
        var orderNo: String? = null
        var exportStatus: String? = null
        var notes: Notes? = null
        var taxTotal: Double? = null
        var adjustedShippingTotalTax: Double? = null
        var shippingTotalTax: Double? = null
        var billingAddress: BillingAddress? = null
        var productSubTotal: Double? = null
        var shippingItems: List<ShippingItemsItem?>? = null
        var currency: String? = null
        var customerInfo: CustomerInfo? = null
        var channelType: String? = null
        var lastModified: String? = null
        var productTotal: Double? = null
        var productItems: List<ProductItems?>? = null
        var orderToken: String? = null
        var shippingTotal: Double? = null
        var paymentStatus: String? = null
        var type: String? = null
        var creationDate: String? = null
        var adjustedMerchandizeTotalTax: Double? = null
        var createdBy: String? = null
        var paymentInstruments: List<PaymentInstrumentsItem?>? = null
        var shipments: List<ShipmentsItem?>? = null
        var shippingStatus: String? = null
        var confirmationStatus: String? = null
        var siteId: String? = null
        var merchandizeTotalTax: Double? = null
        var orderTotal: Double? = null
        var customerName: String? = null
        var taxation: String? = null
        var status: String? = null
        var vmmShippingStatus: String? = null
        var vmmShippingMethodType: String? = null
        var orderPriceAdjustments: List<OrderPriceAdjustmentsItem?>? = null
        var couponItems: List<CouponItemsItem?>? = null
        var c_vmmPickUpCode: String? = null
        var c_vmmInvoiceUrl: String? = null
        var c_vmmTrackingUrl: String? = null
        var c_cancelOrderDescription: String? = null
        // One pass over the object's members; each iteration consumes exactly one name and its
        // value.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it matches none, in which
            // case the name is left unconsumed.
            when (reader.selectName(options)) {
                0 -> {
                    orderNo = nullableStringAdapter.fromJson(reader)
                    // Clearing a bit twice changes nothing, so a duplicate key only overwrites the
                    // value. Example: after keys 0 and 3 alone, mask0 is -1 with bits 0 and 3
                    // cleared, which is 0xFFFFFFF6.
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    exportStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    notes = nullableNotesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    taxTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    adjustedShippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    shippingTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    billingAddress = nullableBillingAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    productSubTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    shippingItems = nullableListOfNullableShippingItemsItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    customerInfo = nullableCustomerInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    channelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    lastModified = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    productTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    productItems = nullableListOfNullableProductItemsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    orderToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    shippingTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    creationDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    createdBy = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    paymentInstruments = nullableListOfNullablePaymentInstrumentsItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    shipments = nullableListOfNullableShipmentsItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    shippingStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    confirmationStatus = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    siteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    merchandizeTotalTax = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    orderTotal = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    customerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    taxation = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit: 1 shl 31 is Int.MIN_VALUE, and clearing only this
                    // bit from -1 gives Int.MAX_VALUE.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                // Positions from 32 on move to mask1, restarting at bit 0, because one Int holds
                // only 32 flags.
                32 -> {
                    vmmShippingStatus = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    vmmShippingMethodType = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    orderPriceAdjustments = nullableListOfNullableOrderPriceAdjustmentsItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    couponItems = nullableListOfNullableCouponItemsItemAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    c_vmmPickUpCode = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    c_vmmInvoiceUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                38 -> {
                    c_vmmTrackingUrl = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 6).inv()
                }
                39 -> {
                    c_cancelOrderDescription = nullableStringAdapter.fromJson(reader)
                    // Position 39 clears bit 7, the highest bit mask1 uses, which is why the
                    // fast-path check compares against 0xff.inv().
                    mask1 = mask1 and (1 shl 7).inv()
                }
                -1 -> {
                    // skipName discards the unmatched key and skipValue discards the whole value,
                    // including nested objects or arrays, so the loop stays aligned on the next
                    // member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader at whatever follows the object.
        reader.endObject()
        // Fast path when all 40 keys were seen: mask0 must be 0 and mask1 must have exactly bits 0
        // to 7 cleared, which is 0xFFFFFF00. Example: if only "status" is missing, mask0 stays at
        // 0x80000000, so decoding falls through to the defaults constructor.
        if (mask0 == 0 && mask1 == 0xff.inv()) {
            // Every value came from the JSON here, so the primary constructor is called with named
            // arguments and no defaults apply; each list argument is cast to its list type with
            // non-null elements.
            return Data(
                    orderNo = orderNo,
                    exportStatus = exportStatus,
                    notes = notes,
                    taxTotal = taxTotal,
                    adjustedShippingTotalTax = adjustedShippingTotalTax,
                    shippingTotalTax = shippingTotalTax,
                    billingAddress = billingAddress,
                    productSubTotal = productSubTotal,
                    shippingItems = shippingItems as List<ShippingItemsItem>?,
                    currency = currency,
                    customerInfo = customerInfo,
                    channelType = channelType,
                    lastModified = lastModified,
                    productTotal = productTotal,
                    productItems = productItems as List<ProductItems>?,
                    orderToken = orderToken,
                    shippingTotal = shippingTotal,
                    paymentStatus = paymentStatus,
                    type = type,
                    creationDate = creationDate,
                    adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
                    createdBy = createdBy,
                    paymentInstruments = paymentInstruments as List<PaymentInstrumentsItem>?,
                    shipments = shipments as List<ShipmentsItem>?,
                    shippingStatus = shippingStatus,
                    confirmationStatus = confirmationStatus,
                    siteId = siteId,
                    merchandizeTotalTax = merchandizeTotalTax,
                    orderTotal = orderTotal,
                    customerName = customerName,
                    taxation = taxation,
                    status = status,
                    vmmShippingStatus = vmmShippingStatus,
                    vmmShippingMethodType = vmmShippingMethodType,
                    orderPriceAdjustments = orderPriceAdjustments as List<OrderPriceAdjustmentsItem>?,
                    couponItems = couponItems as List<CouponItemsItem>?,
                    c_vmmPickUpCode = c_vmmPickUpCode,
                    c_vmmInvoiceUrl = c_vmmInvoiceUrl,
                    c_vmmTrackingUrl = c_vmmTrackingUrl,
                    c_cancelOrderDescription = c_cancelOrderDescription
            )
        }
        // Some properties were absent: use the synthetic defaults constructor with the masks.
        val localConstructor: Constructor<Data> = this.constructorRef
            ?: Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Notes::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, BillingAddress::class.java, Double::class.javaObjectType,
                List::class.java, String::class.java, CustomerInfo::class.java, String::class.java,
                String::class.java, Double::class.javaObjectType, List::class.java, String::class.java,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, String::class.java, List::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                Double::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, List::class.java, List::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The constructor looked up above lists the 40 property types, with Double boxed, then two
        // primitive Ints and Moshi's marker class; any mismatch with Data's declaration makes
        // getDeclaredConstructor throw. The arguments follow in parameter order, then the two
        // masks, then null for the marker. For each set mask bit the constructor replaces that
        // position's argument with the declared default, so the nulls held for absent keys are not
        // used.
        return localConstructor.newInstance(
                orderNo,
                exportStatus,
                notes,
                taxTotal,
                adjustedShippingTotalTax,
                shippingTotalTax,
                billingAddress,
                productSubTotal,
                shippingItems,
                currency,
                customerInfo,
                channelType,
                lastModified,
                productTotal,
                productItems,
                orderToken,
                shippingTotal,
                paymentStatus,
                type,
                creationDate,
                adjustedMerchandizeTotalTax,
                createdBy,
                paymentInstruments,
                shipments,
                shippingStatus,
                confirmationStatus,
                siteId,
                merchandizeTotalTax,
                orderTotal,
                customerName,
                taxation,
                status,
                vmmShippingStatus,
                vmmShippingMethodType,
                orderPriceAdjustments,
                couponItems,
                c_vmmPickUpCode,
                c_vmmInvoiceUrl,
                c_vmmTrackingUrl,
                c_cancelOrderDescription,
                mask0,
                mask1,
                null
        )
    }

    /**
     * Writes a non-null Data as one JSON object with all 40 keys in the options order, mapping
     * each property back to its JSON key. Null properties are passed to the delegates as null;
     * with Moshi's default writer settings a null value drops its key unless serializeNulls is
     * enabled.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Data?) {
        // A null Data is rejected instead of being written as JSON null; a nullSafe() wrapper
        // handles null before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // Keys follow the options and constructor order, but fromJson does not depend on it, since
        // it accepts keys in any order.
        writer.beginObject()
        writer.name("order_no")
        nullableStringAdapter.toJson(writer, value_.orderNo)
        writer.name("export_status")
        nullableStringAdapter.toJson(writer, value_.exportStatus)
        writer.name("notes")
        nullableNotesAdapter.toJson(writer, value_.notes)
        writer.name("tax_total")
        nullableDoubleAdapter.toJson(writer, value_.taxTotal)
        writer.name("adjusted_shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.adjustedShippingTotalTax)
        writer.name("shipping_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.shippingTotalTax)
        writer.name("billing_address")
        nullableBillingAddressAdapter.toJson(writer, value_.billingAddress)
        writer.name("product_sub_total")
        nullableDoubleAdapter.toJson(writer, value_.productSubTotal)
        writer.name("shipping_items")
        nullableListOfNullableShippingItemsItemAdapter.toJson(writer, value_.shippingItems)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value_.currency)
        writer.name("customer_info")
        nullableCustomerInfoAdapter.toJson(writer, value_.customerInfo)
        writer.name("channel_type")
        nullableStringAdapter.toJson(writer, value_.channelType)
        writer.name("last_modified")
        nullableStringAdapter.toJson(writer, value_.lastModified)
        writer.name("product_total")
        nullableDoubleAdapter.toJson(writer, value_.productTotal)
        writer.name("product_items")
        nullableListOfNullableProductItemsAdapter.toJson(writer, value_.productItems)
        writer.name("order_token")
        nullableStringAdapter.toJson(writer, value_.orderToken)
        writer.name("shipping_total")
        nullableDoubleAdapter.toJson(writer, value_.shippingTotal)
        writer.name("payment_status")
        nullableStringAdapter.toJson(writer, value_.paymentStatus)
        // The property type is written under "_type", the same key fromJson reads at position 18.
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("creation_date")
        nullableStringAdapter.toJson(writer, value_.creationDate)
        writer.name("adjusted_merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.adjustedMerchandizeTotalTax)
        writer.name("created_by")
        nullableStringAdapter.toJson(writer, value_.createdBy)
        writer.name("payment_instruments")
        nullableListOfNullablePaymentInstrumentsItemAdapter.toJson(writer, value_.paymentInstruments)
        writer.name("shipments")
        nullableListOfNullableShipmentsItemAdapter.toJson(writer, value_.shipments)
        writer.name("shipping_status")
        nullableStringAdapter.toJson(writer, value_.shippingStatus)
        writer.name("confirmation_status")
        nullableStringAdapter.toJson(writer, value_.confirmationStatus)
        writer.name("site_id")
        nullableStringAdapter.toJson(writer, value_.siteId)
        writer.name("merchandize_total_tax")
        nullableDoubleAdapter.toJson(writer, value_.merchandizeTotalTax)
        writer.name("order_total")
        nullableDoubleAdapter.toJson(writer, value_.orderTotal)
        writer.name("customer_name")
        nullableStringAdapter.toJson(writer, value_.customerName)
        writer.name("taxation")
        nullableStringAdapter.toJson(writer, value_.taxation)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        // The vmm properties are written under their prefixed JSON keys, "c_vmmShippingStatus" and
        // "c_vmmShippingMethodType", not under their property names.
        writer.name("c_vmmShippingStatus")
        nullableStringAdapter.toJson(writer, value_.vmmShippingStatus)
        writer.name("c_vmmShippingMethodType")
        nullableStringAdapter.toJson(writer, value_.vmmShippingMethodType)
        writer.name("order_price_adjustments")
        nullableListOfNullableOrderPriceAdjustmentsItemAdapter.toJson(writer,
            value_.orderPriceAdjustments)
        writer.name("coupon_items")
        nullableListOfNullableCouponItemsItemAdapter.toJson(writer, value_.couponItems)
        writer.name("c_vmmPickUpCode")
        nullableStringAdapter.toJson(writer, value_.c_vmmPickUpCode)
        writer.name("c_vmmInvoiceUrl")
        nullableStringAdapter.toJson(writer, value_.c_vmmInvoiceUrl)
        writer.name("c_vmmTrackingUrl")
        nullableStringAdapter.toJson(writer, value_.c_vmmTrackingUrl)
        writer.name("c_cancelOrderDescription")
        nullableStringAdapter.toJson(writer, value_.c_cancelOrderDescription)
        // Closes the object opened by beginObject, after all 40 name and value pairs have been
        // written.
        writer.endObject()
    }
}
