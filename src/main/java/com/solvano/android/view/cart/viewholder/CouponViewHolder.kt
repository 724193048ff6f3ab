/*
 * Fills a coupon row through data binding, then sets the description text and the apply button's
 * state in code.
 */
package com.solvano.android.view.cart.viewholder

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemCouponsBinding
import com.solvano.android.model.cart.AvailableCoupons
import com.solvano.android.util.BaseClickListener

class CouponViewHolder(private val viewBinding: ItemCouponsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    fun setModelData(data: AvailableCoupons, position: Int, applyCouponClickListener : BaseClickListener<AvailableCoupons>) {
        viewBinding.data = data
        viewBinding.position = position
        viewBinding.applyCouponClickListener = applyCouponClickListener

        // Appends " Use <b>code</b>" and renders the bold through HTML. If description is null,
        // ?.plus yields null and toString shows the literal text null.
        viewBinding.tvCouponDesc.text =
                HtmlCompat.fromHtml(
                        data.description?.plus(" Use <b>${data.couponCode}</b>").toString(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                )

        // A null isAlreadyApplied or a null isApplicableCoupon leaves the button enabled. For
        // example, applied=false with applicable=null gives an enabled button at full opacity.
        if (data.isAlreadyApplied == true || data.isApplicableCoupon == false) {
            viewBinding.btnApplyItemCoupon.isClickable = false
            viewBinding.btnApplyItemCoupon.isEnabled = false
            viewBinding.tvCouponDesc.alpha = 0.3f
            viewBinding.btnApplyItemCoupon.alpha = 0.3f
        }
        else{
            // Both branches set every property, so a recycled row that showed a disabled coupon
            // does not stay dimmed.
            viewBinding.btnApplyItemCoupon.isClickable = true
            viewBinding.btnApplyItemCoupon.isEnabled = true
            viewBinding.tvCouponDesc.alpha = 1f
            viewBinding.btnApplyItemCoupon.alpha = 1f
        }
    }

}
