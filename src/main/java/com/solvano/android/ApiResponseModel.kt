/*
 * Plain holders for server payloads, with every property nullable and defaulting to null, so a
 * missing field leaves null rather than failing construction. CnCouponListModel nests loyalitydata
 * entries, and each entry carries a points balance plus the coupon and credit-note lists that
 * CouponAdapter and CnAdapter render.
 */
package com.solvano.android

class ApiResponseModel {
    data class InstallUninstallUpdate(
        val responseCode: String? = null,
        val responseMessage: String? = null,
        val otpList: List<OtpItems?>? = null)

    data class OtpItems(
        val otp: String? = null,
        val otpType: String? = null,
        val validupto: String? = null,
        val description: String? = null)

    data class CnCouponListModel(
        val responseCode: String? = null,
        val responseMessage: String? = null,
        val loyalityCheckPointsData: List<loyalitydata?>? = null)

    data class loyalitydata(
        val loyalty_points: Double? = null,
        val coupon: List<CouponlistItem>? = null,
        val creditNote: List<CnlistItem>? = null )

    data class CouponlistItem(
        val code: String? = null,
        val valid_till: String? = null)

    /**
     * The expiry and the amount are strings, so any date comparison or arithmetic needs parsing
     * first.
     */
    data class CnlistItem(
        val creditNoteNumber: String? = null,
        val expireDateTime: String? = null,
        val creditNoteAmount: String? = null)

    data class Personearndata(
        val actionType: String? = null,
        val mobileNumber: String? = null,
        val deviceToken: String? = null)

}
