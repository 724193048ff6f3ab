/*
 * Binds one cart row's product fields to a view click. Each instance keeps the values given at
 * construction and, when its view is clicked, hands them with the clicked view to
 * CartFragment.onItemClick.
 */
package com.solvano.android.view.cart

import android.view.View
import com.solvano.android.model.cart.ProductItemsList

/**
 * Click listener wrapper for cart items
 */
class CartFragmentClickListener(
    private val fragment: CartFragment,
    private val ean: String?,
    private val colour: String?,
    private val size: String?,
    private val productId: String?,
    private val variantId: String?,
    private val sku: String?,
    private val productPrice: Double?,
    private val cartQty: Int?,
    private val item: ProductItemsList?,
    private val productName: String?
) : View.OnClickListener {

    /**
     * Handle click event
     */
    override fun onClick(v: View) {
        // Every captured field may be null and is passed on unchanged. The fragment is passed
        // explicitly because onItemClick is called through the CartFragment type, not on this
        // instance.
        CartFragment.onItemClick(fragment, ean, colour, size, productId, variantId, sku, productPrice, cartQty, item, productName, v)
    }
}
