/*
 * Converts BasketData to and from JSON with Moshi, mapping 56 JSON names onto the data class
 * properties and handing each value to a child adapter chosen by the property's type. The child
 * adapters are fetched once from the Moshi instance at construction and then shared by every
 * property of the same type. fromJson fills one local per property and records which names it saw
 * in two 32-bit masks. When all names appear it calls the primary constructor; otherwise it calls
 * the default-argument constructor through reflection so Kotlin defaults fill the gaps. toJson
 * writes the same names back in a fixed order.
 */
package com.solvano.android.model.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds only read-only child adapters plus one cached constructor, so a single instance can serve
 * many reads and writes; it is not null-safe itself, so both directions need a non-null BasketData
 * or an object token.
 */
@Suppress("SpellCheckingInspection", "Reformat", "unused", "UnusedImport", "EmptyRange", "RemoveExplicitTypeArguments", "ArrayInDataClass", "ClassName", "ConstPropertyName", "LocalVariableName", "MayBeConstant", "PrivatePropertyName", "PropertyName", "RedundantVisibilityModifier", "RedundantVisibilityModifier", "RedundantVisibilityModifier", "SpellCheckingInspection", "UnnecessaryOptInAnnotation", "UnusedImport")
public class BasketDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BasketData>() {
  /**
   * selectName returns a name's position in this list, and that position is also the when branch
   * and the mask bit for the property, so entries 0 to 31 map to bits 0 to 31 of _mask0 and
   * entries 32 to 55 map to bits 0 to 23 of _mask1; inserting or reordering a name means
   * renumbering the branches, the mask constants and the 0xff000000 check together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listBody",
      "c_totalproductcount", "c_isBonusPromotion", "c_capillaryAppliedLoyaltyPoints",
      "c_capillaryLoyaltyPointsCurrencyRatio", "c_capillaryLoyaltyRedemptionAmount",
      "c_capillaryLoyaltyRedemptionChoiceEnabled", "c_capillaryLoyaltyRedemptionPoints",
      "c_capillaryLoyaltyShippingRedemptionAmount", "c_capillaryTotalLoyaltyPoints",
      "c_capillaryTotalLoyaltyRedeemValue", "c_vmmCustomStoreID", "c_vmmGSTThresholdAmount",
      "notes", "c_isCreditMemoApplied", "c_isCodEligible", "c_appliedCreditNoteNumbers",
      "c_creditMemoTotalCapturedAmount", "c_totalDiscounts", "tax_total",
      "adjusted_shipping_total_tax", "shipping_total_tax", "product_sub_total", "_resource_state",
      "shipping_items", "currency", "customer_info", "channel_type", "_flash", "last_modified",
      "product_total", "c_razorpayConfigs", "product_items", "shipping_total", "_type",
      "creation_date", "adjusted_merchandize_total_tax", "shipments", "agent_basket", "_v",
      "basket_id", "merchandize_total_tax", "order_total", "c_savedcost",
      "c_applicableShippingPromotion", "taxation", "fault", "order_no", "c_razorpayOrderId",
      "payment_instruments", "coupon_items", "status", "c_vmmPickUpCode", "cErrorMsg",
      "order_price_adjustments", "c_promotionPopUpData")

  /**
   * The last argument to moshi.adapter names the property in lookup failure messages only; it does
   * not pick which JSON key is read, since that comes from options.
   */
  private val nullableListOfCartAddBodyDataAdapter:
      JsonAdapter<List<CartAddBodyData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CartAddBodyData::class.java),
      emptySet(), "listBody")

  /**
   * Asking for the boxed Integer class rather than the primitive one lets an explicit JSON null
   * come back as null instead of throwing, and the same instance is reused for every Int?
   * property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cTotalproductcount")

  /**
   * One boxed Boolean adapter is shared by every Boolean? property (c_isBonusPromotion,
   * c_isCreditMemoApplied, c_isCodEligible, agent_basket, c_applicableShippingPromotion), so the
   * label passed here names only the first of them.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "cIsBonusPromotion")

  /**
   * Shared by all Double? properties; JSON numbers with or without a fraction both land as Double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "c_capillaryAppliedLoyaltyPoints")

  /**
   * Shared by every String? property, including ones such as last_modified and creation_date that
   * stay raw text with no date parsing here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "c_capillaryLoyaltyPointsCurrencyRatio")

  private val nullableNotesAdapter: JsonAdapter<Notes?> =
      moshi.adapter(Notes::class.java, emptySet(), "notes")

  private val nullableTotalDiscountsAdapter: JsonAdapter<TotalDiscounts?> =
      moshi.adapter(TotalDiscounts::class.java, emptySet(), "c_totalDiscounts")

  /**
   * Properties typed Any keep whatever shape the JSON had, so a number arrives as Double, an
   * object as a Map and an array as a List; on write the value goes out through its runtime type,
   * so a caller that stores an unsupported type fails only at toJson.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "taxTotal")

  /**
   * The element type here admits null, so a JSON array such as [null, {...}] keeps its null
   * entries rather than failing.
   */
  private val nullableListOfNullableShippingItemsItemAdapter:
      JsonAdapter<List<ShippingItemsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShippingItemsItem::class.java),
      emptySet(), "shippingItems")

  private val nullableCustomerInfoAdapter: JsonAdapter<CustomerInfo?> =
      moshi.adapter(CustomerInfo::class.java, emptySet(), "customerInfo")

  private val nullableListOfNullableFlashItemAdapter: JsonAdapter<List<FlashItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FlashItem::class.java), emptySet(),
      "flash")

  private val nullableCRazorpayConfigsAdapter: JsonAdapter<CRazorpayConfigs?> =
      moshi.adapter(CRazorpayConfigs::class.java, emptySet(), "cRazorpayConfigs")

  private val nullableListOfNullableProductItemsListAdapter: JsonAdapter<List<ProductItemsList?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductItemsList::class.java),
      emptySet(), "productItems")

  private val nullableListOfNullableShipmentsItemAdapter: JsonAdapter<List<ShipmentsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShipmentsItem::class.java),
      emptySet(), "shipments")

  private val nullableFaultAdapter: JsonAdapter<Fault?> =
      moshi.adapter(Fault::class.java, emptySet(), "fault")

  private val nullableListOfNullablePaymentInstrumentsItemAdapter:
      JsonAdapter<List<PaymentInstrumentsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentInstrumentsItem::class.java),
      emptySet(), "paymentInstruments")

  private val nullableListOfNullableCouponItemsItemAdapter: JsonAdapter<List<CouponItemsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CouponItemsItem::class.java),
      emptySet(), "couponItems")

  private val nullableListOfNullableOrderPriceAdjustmentsItemAdapter:
      JsonAdapter<List<OrderPriceAdjustmentsItem?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OrderPriceAdjustmentsItem::class.java), emptySet(), "orderPriceAdjustments")

  private val nullableListOfNullablePromotionPopUpListAdapter:
      JsonAdapter<List<PromotionPopUpList?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionPopUpList::class.java),
      emptySet(), "cPromotionPopUpData")

  @Volatile
  private var constructorRef: Constructor<BasketData>? = null

  /**
   * The 32 is only the builder's starting capacity; the text is fixed and does not include any
   * property values.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("BasketData").append(')') }

  /**
   * Inside reader.run the receiver is the reader, so each bare beginObject, hasNext and selectName
   * call, and every fromJson(this), operates on the same stream position.
   */
  public override fun fromJson(reader: JsonReader): BasketData = reader.run {
    // A cleared bit marks a property that was present in the JSON.
    var _mask0 = -1
    // A second mask is needed because 56 properties do not fit in one 32-bit Int; both start at -1
    // (all bits set) meaning nothing seen yet.
    var _mask1 = -1
    // Every local starts as null; a key present with a JSON null also leaves it null but clears
    // its bit, so an explicit null reaches the constructor as null while an absent key falls back
    // to the property default.
    var listBody: List<CartAddBodyData>? = null
    var cTotalproductcount: Int? = null
    var cIsBonusPromotion: Boolean? = null
    var c_capillaryAppliedLoyaltyPoints: Double? = null
    var c_capillaryLoyaltyPointsCurrencyRatio: String? = null
    var c_capillaryLoyaltyRedemptionAmount: Double? = null
    var c_capillaryLoyaltyRedemptionChoiceEnabled: String? = null
    var c_capillaryLoyaltyRedemptionPoints: Double? = null
    var c_capillaryLoyaltyShippingRedemptionAmount: Double? = null
    var c_capillaryTotalLoyaltyPoints: Double? = null
    var c_capillaryTotalLoyaltyRedeemValue: Double? = null
    var c_vmmCustomStoreID: String? = null
    var c_vmmGSTThresholdAmount: Double? = null
    var notes: Notes? = null
    var c_isCreditMemoApplied: Boolean? = null
    var c_isCodEligible: Boolean? = null
    var c_appliedCreditNoteNumbers: String? = null
    var c_creditMemoTotalCapturedAmount: Double? = null
    var c_totalDiscounts: TotalDiscounts? = null
    var taxTotal: Any? = null
    var adjustedShippingTotalTax: Any? = null
    var shippingTotalTax: Any? = null
    var productSubTotal: Double? = null
    var resourceState: String? = null
    var shippingItems: List<ShippingItemsItem?>? = null
    var currency: String? = null
    var customerInfo: CustomerInfo? = null
    var channelType: String? = null
    var flash: List<FlashItem?>? = null
    var lastModified: String? = null
    var productTotal: Double? = null
    var cRazorpayConfigs: CRazorpayConfigs? = null
    var productItems: List<ProductItemsList?>? = null
    var shippingTotal: Any? = null
    var type: String? = null
    var creationDate: String? = null
    var adjustedMerchandizeTotalTax: Double? = null
    var shipments: List<ShipmentsItem?>? = null
    var agentBasket: Boolean? = null
    var v: String? = null
    var basketId: String? = null
    var merchandizeTotalTax: Double? = null
    var orderTotal: Any? = null
    var savedCost: Any? = null
    var c_applicableShippingPromotion: Boolean? = null
    var taxation: String? = null
    var fault: Fault? = null
    var order_no: String? = null
    var cRazorPayOrderId: String? = null
    var paymentInstruments: List<PaymentInstrumentsItem?>? = null
    var couponItems: List<CouponItemsItem?>? = null
    var status: String? = null
    var c_vmmPickUpCode: String? = null
    var cErrorMsg: String? = null
    var orderPriceAdjustments: List<OrderPriceAdjustmentsItem?>? = null
    var cPromotionPopUpData: List<PromotionPopUpList?>? = null
    // Throws if the next token is not an object start, so a top-level JSON null or array fails
    // here.
    beginObject()
    // If a name occurs twice in one object, the later value overwrites the local and the already
    // cleared bit stays cleared.
    while (hasNext()) {
      // Returns the matching index into options or -1 for a name not in the list; matching is
      // exact, so a key differing only in case takes the -1 branch.
      when (selectName(options)) {
        0 -> {
          listBody = nullableListOfCartAddBodyDataAdapter.fromJson(this)
          // Each constant is all ones except one bit; for the first key seen, -1 and 0xfffffffe
          // gives 0xfffffffe, so only bit 0 reads as present.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cTotalproductcount = nullableIntAdapter.fromJson(this)
          // The literal exceeds Int.MAX_VALUE so Kotlin types it as Long, and toInt keeps its low
          // 32 bits, giving the Int -3 with only bit 1 clear.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cIsBonusPromotion = nullableBooleanAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          c_capillaryAppliedLoyaltyPoints = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          c_capillaryLoyaltyPointsCurrencyRatio = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffffef.toInt()
        }
        5 -> {
          c_capillaryLoyaltyRedemptionAmount = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          c_capillaryLoyaltyRedemptionChoiceEnabled = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          c_capillaryLoyaltyRedemptionPoints = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          c_capillaryLoyaltyShippingRedemptionAmount = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          c_capillaryTotalLoyaltyPoints = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          c_capillaryTotalLoyaltyRedeemValue = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          c_vmmCustomStoreID = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          c_vmmGSTThresholdAmount = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffefff.toInt()
        }
        13 -> {
          notes = nullableNotesAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          c_isCreditMemoApplied = nullableBooleanAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          c_isCodEligible = nullableBooleanAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          c_appliedCreditNoteNumbers = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          c_creditMemoTotalCapturedAmount = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          c_totalDiscounts = nullableTotalDiscountsAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          taxTotal = nullableAnyAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          adjustedShippingTotalTax = nullableAnyAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffefffff.toInt()
        }
        21 -> {
          shippingTotalTax = nullableAnyAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          productSubTotal = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          resourceState = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          shippingItems = nullableListOfNullableShippingItemsItemAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          currency = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          customerInfo = nullableCustomerInfoAdapter.fromJson(this)
          _mask0 = _mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          channelType = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          flash = nullableListOfNullableFlashItemAdapter.fromJson(this)
          _mask0 = _mask0 and 0xefffffff.toInt()
        }
        29 -> {
          lastModified = nullableStringAdapter.fromJson(this)
          _mask0 = _mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          productTotal = nullableDoubleAdapter.fromJson(this)
          _mask0 = _mask0 and 0xbfffffff.toInt()
        }
        31 -> {
          cRazorpayConfigs = nullableCRazorpayConfigsAdapter.fromJson(this)
          // Bit 31 is the sign bit, so 0x7fffffff already fits in an Int and needs no toInt; after
          // this _mask0 is nonnegative.
          _mask0 = _mask0 and 0x7fffffff
        }
        32 -> {
          productItems = nullableListOfNullableProductItemsListAdapter.fromJson(this)
          // Index 32 starts over at bit 0 of the second mask, so for index n at or above 32 the
          // bit is n minus 32; here product_items clears bit 0 of _mask1.
          _mask1 = _mask1 and 0xfffffffe.toInt()
        }
        33 -> {
          shippingTotal = nullableAnyAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffffd.toInt()
        }
        34 -> {
          type = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffffb.toInt()
        }
        35 -> {
          creationDate = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffff7.toInt()
        }
        36 -> {
          adjustedMerchandizeTotalTax = nullableDoubleAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffffef.toInt()
        }
        37 -> {
          shipments = nullableListOfNullableShipmentsItemAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffffdf.toInt()
        }
        38 -> {
          agentBasket = nullableBooleanAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffffbf.toInt()
        }
        39 -> {
          v = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffff7f.toInt()
        }
        40 -> {
          basketId = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffeff.toInt()
        }
        41 -> {
          merchandizeTotalTax = nullableDoubleAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffdff.toInt()
        }
        42 -> {
          orderTotal = nullableAnyAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffffbff.toInt()
        }
        43 -> {
          savedCost = nullableAnyAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffff7ff.toInt()
        }
        44 -> {
          c_applicableShippingPromotion = nullableBooleanAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffefff.toInt()
        }
        45 -> {
          taxation = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffdfff.toInt()
        }
        46 -> {
          fault = nullableFaultAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffffbfff.toInt()
        }
        47 -> {
          order_no = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffff7fff.toInt()
        }
        48 -> {
          cRazorPayOrderId = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffeffff.toInt()
        }
        49 -> {
          paymentInstruments =
              nullableListOfNullablePaymentInstrumentsItemAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffdffff.toInt()
        }
        50 -> {
          couponItems = nullableListOfNullableCouponItemsItemAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfffbffff.toInt()
        }
        51 -> {
          status = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xfff7ffff.toInt()
        }
        52 -> {
          c_vmmPickUpCode = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffefffff.toInt()
        }
        53 -> {
          cErrorMsg = nullableStringAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffdfffff.toInt()
        }
        54 -> {
          orderPriceAdjustments =
              nullableListOfNullableOrderPriceAdjustmentsItemAdapter.fromJson(this)
          _mask1 = _mask1 and 0xffbfffff.toInt()
        }
        55 -> {
          cPromotionPopUpData = nullableListOfNullablePromotionPopUpListAdapter.fromJson(this)
          // This is index 55, bit 23 of _mask1, the highest bit any branch clears; bits 24 to 31
          // of _mask1 are never touched and stay set.
          _mask1 = _mask1 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          // skipValue consumes the whole value including any nested objects or arrays, keeping the
          // reader aligned on the next name.
          skipValue()
        }
      }
    }
    // Consumes the closing brace; the while loop exits only when hasNext reports no more names in
    // this object.
    endObject()
    // Both checks pass only when all 56 names were read: _mask0 is 0 after clearing 32 bits, and
    // _mask1 is 0xff000000 because only its low 24 bits can be cleared. In that case the primary
    // constructor is called directly with no reflection.
    if (_mask0 == 0 && _mask1 == 0xff000000.toInt()) {
      // JSON key _v lands in the property spelled V, and the list casts only change the declared
      // element nullability, so null elements read earlier are passed on unchanged.
      return BasketData(
        listBody = listBody,
        cTotalproductcount = cTotalproductcount,
        cIsBonusPromotion = cIsBonusPromotion,
        c_capillaryAppliedLoyaltyPoints = c_capillaryAppliedLoyaltyPoints,
        c_capillaryLoyaltyPointsCurrencyRatio = c_capillaryLoyaltyPointsCurrencyRatio,
        c_capillaryLoyaltyRedemptionAmount = c_capillaryLoyaltyRedemptionAmount,
        c_capillaryLoyaltyRedemptionChoiceEnabled = c_capillaryLoyaltyRedemptionChoiceEnabled,
        c_capillaryLoyaltyRedemptionPoints = c_capillaryLoyaltyRedemptionPoints,
        c_capillaryLoyaltyShippingRedemptionAmount = c_capillaryLoyaltyShippingRedemptionAmount,
        c_capillaryTotalLoyaltyPoints = c_capillaryTotalLoyaltyPoints,
        c_capillaryTotalLoyaltyRedeemValue = c_capillaryTotalLoyaltyRedeemValue,
        c_vmmCustomStoreID = c_vmmCustomStoreID,
        c_vmmGSTThresholdAmount = c_vmmGSTThresholdAmount,
        notes = notes,
        c_isCreditMemoApplied = c_isCreditMemoApplied,
        c_isCodEligible = c_isCodEligible,
        c_appliedCreditNoteNumbers = c_appliedCreditNoteNumbers,
        c_creditMemoTotalCapturedAmount = c_creditMemoTotalCapturedAmount,
        c_totalDiscounts = c_totalDiscounts,
        taxTotal = taxTotal,
        adjustedShippingTotalTax = adjustedShippingTotalTax,
        shippingTotalTax = shippingTotalTax,
        productSubTotal = productSubTotal,
        resourceState = resourceState,
        shippingItems = shippingItems as List<ShippingItemsItem>?,
        currency = currency,
        customerInfo = customerInfo,
        channelType = channelType,
        flash = flash as List<FlashItem>?,
        lastModified = lastModified,
        productTotal = productTotal,
        cRazorpayConfigs = cRazorpayConfigs,
        productItems = productItems as List<ProductItemsList>?,
        shippingTotal = shippingTotal,
        type = type,
        creationDate = creationDate,
        adjustedMerchandizeTotalTax = adjustedMerchandizeTotalTax,
        shipments = shipments as List<ShipmentsItem>?,
        agentBasket = agentBasket,
        V = v,
        basketId = basketId,
        merchandizeTotalTax = merchandizeTotalTax,
        orderTotal = orderTotal,
        savedCost = savedCost,
        c_applicableShippingPromotion = c_applicableShippingPromotion,
        taxation = taxation,
        fault = fault,
        order_no = order_no,
        cRazorPayOrderId = cRazorPayOrderId,
        paymentInstruments = paymentInstruments as List<PaymentInstrumentsItem>?,
        couponItems = couponItems as List<CouponItemsItem>?,
        status = status,
        c_vmmPickUpCode = c_vmmPickUpCode,
        cErrorMsg = cErrorMsg,
        orderPriceAdjustments = orderPriceAdjustments as List<OrderPriceAdjustmentsItem>?,
        cPromotionPopUpData = cPromotionPopUpData as List<PromotionPopUpList>?,
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<BasketData> =
          this@BasketDataJsonAdapter.constructorRef
          ?: BasketData::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaObjectType, Boolean::class.javaObjectType,
              Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
              String::class.java, Double::class.javaObjectType, Double::class.javaObjectType,
              Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
              Double::class.javaObjectType, Notes::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, String::class.java, Double::class.javaObjectType,
              TotalDiscounts::class.java, Any::class.java, Any::class.java, Any::class.java,
              Double::class.javaObjectType, String::class.java, List::class.java,
              String::class.java, CustomerInfo::class.java, String::class.java, List::class.java,
              String::class.java, Double::class.javaObjectType, CRazorpayConfigs::class.java,
              List::class.java, Any::class.java, String::class.java, String::class.java,
              Double::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, Double::class.javaObjectType,
              Any::class.java, Any::class.java, Boolean::class.javaObjectType, String::class.java,
              Fault::class.java, String::class.java, String::class.java, List::class.java,
              List::class.java, String::class.java, String::class.java, String::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Caching here means only the first partial read pays for getDeclaredConstructor; its
            // parameter list is the 56 property types, then two primitive ints for the masks, then
            // the DefaultConstructorMarker class, and it must match BasketData's default-argument
            // constructor exactly or the lookup throws NoSuchMethodException.
            this@BasketDataJsonAdapter.constructorRef = it }
      // In Kotlin's default-argument constructor a set bit means use the declared default for that
      // parameter. For JSON holding only basket_id, _mask0 stays -1 so all of the first 32
      // properties get defaults, and _mask1 is 0xfffffeff so only bit 8 (index 40, basketId) takes
      // the passed value. Reflection errors from newInstance surface as exceptions from fromJson.
      return localConstructor.newInstance(
        listBody,
        cTotalproductcount,
        cIsBonusPromotion,
        c_capillaryAppliedLoyaltyPoints,
        c_capillaryLoyaltyPointsCurrencyRatio,
        c_capillaryLoyaltyRedemptionAmount,
        c_capillaryLoyaltyRedemptionChoiceEnabled,
        c_capillaryLoyaltyRedemptionPoints,
        c_capillaryLoyaltyShippingRedemptionAmount,
        c_capillaryTotalLoyaltyPoints,
        c_capillaryTotalLoyaltyRedeemValue,
        c_vmmCustomStoreID,
        c_vmmGSTThresholdAmount,
        notes,
        c_isCreditMemoApplied,
        c_isCodEligible,
        c_appliedCreditNoteNumbers,
        c_creditMemoTotalCapturedAmount,
        c_totalDiscounts,
        taxTotal,
        adjustedShippingTotalTax,
        shippingTotalTax,
        productSubTotal,
        resourceState,
        shippingItems,
        currency,
        customerInfo,
        channelType,
        flash,
        lastModified,
        productTotal,
        cRazorpayConfigs,
        productItems,
        shippingTotal,
        type,
        creationDate,
        adjustedMerchandizeTotalTax,
        shipments,
        agentBasket,
        v,
        basketId,
        merchandizeTotalTax,
        orderTotal,
        savedCost,
        c_applicableShippingPromotion,
        taxation,
        fault,
        order_no,
        cRazorPayOrderId,
        paymentInstruments,
        couponItems,
        status,
        c_vmmPickUpCode,
        cErrorMsg,
        orderPriceAdjustments,
        cPromotionPopUpData,
        _mask0,
        _mask1,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Nulls are rejected instead of written, so a caller holding a nullable BasketData must use
   * nullSafe on this adapter; nested values are passed to child adapters that accept null.
   */
  public override fun toJson(writer: JsonWriter, value_: BasketData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      // Names are written in the same order as options, and each written name must equal its
      // options entry for a write followed by a read to restore the same object; property names
      // and JSON keys differ in several places, such as savedCost to c_savedcost and V to _v.
      beginObject()
      name("listBody")
      // A null property still goes through name and toJson; JsonWriter drops the pending name for
      // a null value unless serializeNulls is on, so the output omits such keys by default.
      nullableListOfCartAddBodyDataAdapter.toJson(this, value_.listBody)
      name("c_totalproductcount")
      nullableIntAdapter.toJson(this, value_.cTotalproductcount)
      name("c_isBonusPromotion")
      nullableBooleanAdapter.toJson(this, value_.cIsBonusPromotion)
      name("c_capillaryAppliedLoyaltyPoints")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryAppliedLoyaltyPoints)
      name("c_capillaryLoyaltyPointsCurrencyRatio")
      nullableStringAdapter.toJson(this, value_.c_capillaryLoyaltyPointsCurrencyRatio)
      name("c_capillaryLoyaltyRedemptionAmount")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryLoyaltyRedemptionAmount)
      name("c_capillaryLoyaltyRedemptionChoiceEnabled")
      nullableStringAdapter.toJson(this, value_.c_capillaryLoyaltyRedemptionChoiceEnabled)
      name("c_capillaryLoyaltyRedemptionPoints")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryLoyaltyRedemptionPoints)
      name("c_capillaryLoyaltyShippingRedemptionAmount")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryLoyaltyShippingRedemptionAmount)
      name("c_capillaryTotalLoyaltyPoints")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryTotalLoyaltyPoints)
      name("c_capillaryTotalLoyaltyRedeemValue")
      nullableDoubleAdapter.toJson(this, value_.c_capillaryTotalLoyaltyRedeemValue)
      name("c_vmmCustomStoreID")
      nullableStringAdapter.toJson(this, value_.c_vmmCustomStoreID)
      name("c_vmmGSTThresholdAmount")
      nullableDoubleAdapter.toJson(this, value_.c_vmmGSTThresholdAmount)
      name("notes")
      nullableNotesAdapter.toJson(this, value_.notes)
      name("c_isCreditMemoApplied")
      nullableBooleanAdapter.toJson(this, value_.c_isCreditMemoApplied)
      name("c_isCodEligible")
      nullableBooleanAdapter.toJson(this, value_.c_isCodEligible)
      name("c_appliedCreditNoteNumbers")
      nullableStringAdapter.toJson(this, value_.c_appliedCreditNoteNumbers)
      name("c_creditMemoTotalCapturedAmount")
      nullableDoubleAdapter.toJson(this, value_.c_creditMemoTotalCapturedAmount)
      name("c_totalDiscounts")
      nullableTotalDiscountsAdapter.toJson(this, value_.c_totalDiscounts)
      name("tax_total")
      // Because these Any values go out by their runtime type, a value that came in as a Double is
      // written back as a number and a Map as a nested object.
      nullableAnyAdapter.toJson(this, value_.taxTotal)
      name("adjusted_shipping_total_tax")
      nullableAnyAdapter.toJson(this, value_.adjustedShippingTotalTax)
      name("shipping_total_tax")
      nullableAnyAdapter.toJson(this, value_.shippingTotalTax)
      name("product_sub_total")
      nullableDoubleAdapter.toJson(this, value_.productSubTotal)
      name("_resource_state")
      nullableStringAdapter.toJson(this, value_.resourceState)
      name("shipping_items")
      nullableListOfNullableShippingItemsItemAdapter.toJson(this, value_.shippingItems)
      name("currency")
      nullableStringAdapter.toJson(this, value_.currency)
      name("customer_info")
      nullableCustomerInfoAdapter.toJson(this, value_.customerInfo)
      name("channel_type")
      nullableStringAdapter.toJson(this, value_.channelType)
      name("_flash")
      nullableListOfNullableFlashItemAdapter.toJson(this, value_.flash)
      name("last_modified")
      nullableStringAdapter.toJson(this, value_.lastModified)
      name("product_total")
      nullableDoubleAdapter.toJson(this, value_.productTotal)
      name("c_razorpayConfigs")
      nullableCRazorpayConfigsAdapter.toJson(this, value_.cRazorpayConfigs)
      name("product_items")
      nullableListOfNullableProductItemsListAdapter.toJson(this, value_.productItems)
      name("shipping_total")
      nullableAnyAdapter.toJson(this, value_.shippingTotal)
      name("_type")
      nullableStringAdapter.toJson(this, value_.type)
      name("creation_date")
      nullableStringAdapter.toJson(this, value_.creationDate)
      name("adjusted_merchandize_total_tax")
      nullableDoubleAdapter.toJson(this, value_.adjustedMerchandizeTotalTax)
      name("shipments")
      nullableListOfNullableShipmentsItemAdapter.toJson(this, value_.shipments)
      name("agent_basket")
      nullableBooleanAdapter.toJson(this, value_.agentBasket)
      name("_v")
      // The data class property is V, but the key on the wire is _v, the same key fromJson matches
      // at index 39.
      nullableStringAdapter.toJson(this, value_.V)
      name("basket_id")
      nullableStringAdapter.toJson(this, value_.basketId)
      name("merchandize_total_tax")
      nullableDoubleAdapter.toJson(this, value_.merchandizeTotalTax)
      name("order_total")
      nullableAnyAdapter.toJson(this, value_.orderTotal)
      name("c_savedcost")
      nullableAnyAdapter.toJson(this, value_.savedCost)
      name("c_applicableShippingPromotion")
      nullableBooleanAdapter.toJson(this, value_.c_applicableShippingPromotion)
      name("taxation")
      nullableStringAdapter.toJson(this, value_.taxation)
      name("fault")
      nullableFaultAdapter.toJson(this, value_.fault)
      name("order_no")
      nullableStringAdapter.toJson(this, value_.order_no)
      name("c_razorpayOrderId")
      // Written under c_razorpayOrderId even though the property is cRazorPayOrderId; only the key
      // string matters to fromJson.
      nullableStringAdapter.toJson(this, value_.cRazorPayOrderId)
      name("payment_instruments")
      nullableListOfNullablePaymentInstrumentsItemAdapter.toJson(this,
          value_.paymentInstruments)
      name("coupon_items")
      nullableListOfNullableCouponItemsItemAdapter.toJson(this, value_.couponItems)
      name("status")
      nullableStringAdapter.toJson(this, value_.status)
      name("c_vmmPickUpCode")
      nullableStringAdapter.toJson(this, value_.c_vmmPickUpCode)
      name("cErrorMsg")
      nullableStringAdapter.toJson(this, value_.cErrorMsg)
      name("order_price_adjustments")
      // Lists go through the element-nullable adapters, so a list with null entries writes them as
      // JSON null.
      nullableListOfNullableOrderPriceAdjustmentsItemAdapter.toJson(this, value_.orderPriceAdjustments)
      name("c_promotionPopUpData")
      nullableListOfNullablePromotionPopUpListAdapter.toJson(this, value_.cPromotionPopUpData)
      // Closes the object opened above; every call writes all 56 names in one object, so output
      // from one BasketData can be read back by fromJson and take the fast primary-constructor
      // path when the writer emits nulls.
      endObject()
    }
  }
}
