/*
 * Holds the event-tracking payloads as one Gson-mapped object, with one nullable slot per event
 * kind. Each property is bound to a JSON key by its SerializedName annotation, so renaming a
 * Kotlin property leaves the wire format unchanged. Only the slots whose keys appear in the JSON
 * get a value.
 */
package com.solvano.android.data.remote.eventtracking

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, which Gson
 * can use; keys missing from the JSON then stay null. The JSON key, not the property type, picks
 * the slot: the four GAPICall fields share one type, and preferredDeliveryType holds a
 * ContinueToCheckout.
 */
data class Method (
    @SerializedName("Gapisessiontoken") var gapisessiontokencall : Gapisessiontoken? = null,
    @SerializedName("homegapicall") var homegapicallEntity : GAPICall? = null,
    @SerializedName("addressgapicall") var addressgapicallEntity : GAPICall? = null,
    @SerializedName("addressbookgapicall") var addressbookgapicallEntity : GAPICall? = null,
    @SerializedName("dfltgapicall") var dfltgapicallEntity : GAPICall? = null,
    @SerializedName("installUninstallUpdate") var installUninstallUpdate : InstallUninstallUpdate? = null,
    @SerializedName("loginEntity") var loginEntity : LoginEntity? = null,
    @SerializedName("logoutEntity") var logoutEntity : LogoutEntity? = null,
    @SerializedName("pdpEntity") var pdpEntity : PdpEntity? = null,
    @SerializedName("storeEntity") var storeEntity : StoreEntity? = null,
    @SerializedName("cartEntity") var cartEntity : CartEntity? = null,
    @SerializedName("cartIncrementDecrementRemove") var cartIncrementDecrementRemove : CartIncrementDecrementRemove? = null,
    @SerializedName("preferredDeliveryType") var preferredDeliveryType : ContinueToCheckout? = null,
    @SerializedName("proceedTocheckout") var proceedTocheckout : ProceedToCheckout? = null,
    @SerializedName("paymentSuccess") var paymentSuccess : PaymentSuccess? = null,
    @SerializedName("menuButtons") var menuButtons : MenuButtons? = null,
    @SerializedName("menuCategory") var menuCategory : MenuCategory? = null,
    @SerializedName("contactUsMenu") var contactUsMenu : ContactUsMenu? = null,
    @SerializedName("notificationEntity") var notificationEntity : NotificationEntity? = null,
    @SerializedName("searchEntity") var searchEntity : SearchEntity? = null,
    @SerializedName("itemSavedEntity") var itemSavedEntity : ItemSavedEntity? = null,
    @SerializedName("searchClickEntity") var searchClickEntity : SearchClickEntity? = null,
    @SerializedName("bannerData") var bannerData : BannerDataTrack? = null,
    @SerializedName("cancelorder") var cancelorder : CancelOrder? = null,
    @SerializedName("proceedtopaymentNew") var proceedtopaymentNew : ProceedToPaymentNew? = null
)
