/*
 * Data-binding adapters that map nullable model values onto image, text, colour and visibility
 * properties of views.
 */
package com.solvano.android.util

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.solvano.android.R

@BindingAdapter("imageUrl")
fun loadImage(
    view: ImageView, url: String?
) {
    // A null url shows the placeholder. A url that fails to load also ends in the placeholder
    // through error().
    if (url != null) {
        Glide.with(view.context).load(Uri.parse(url)).placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(view)
    } else {
        Glide.with(view.context).load(R.drawable.placeholder).into(view)
    }


}

@BindingAdapter("setPrice")
fun setPrice(
    view: TextView, price: Double?
) {
    if (price != null) {
        try {
            // Formats to two decimals, e.g. 12.5 becomes "12.50", then prefixes the currency sign.
            val currencyString = "%.02f".format(price)
            view.text = "\u20B9 $currencyString"
        } catch (e: Exception) {
            // On failure the previous text stays and only a Crashlytics log line is recorded.
            FirebaseCrashlytics.getInstance().log("Invalid price format issue")
        }
    } else {
        // A missing price shows zero rather than blank text.
        view.text = "\u20B9 0.00"
    }

}

@BindingAdapter("wishList")
fun wishList(
    view: ImageView, isWishList: Boolean?
) {

    // A null flag is treated like false and shows the outline icon.
    if (isWishList != null && isWishList == true) {
        Glide.with(view.context).load(R.drawable.ic_favorite_filled).into(view)
    } else {
        Glide.with(view.context).load(R.drawable.ic_favorite_border).into(view)
    }
}

@BindingAdapter("visible")
fun visible(
    view: TextView, value: String?
) {
    if (value != null && value.isNotEmpty()) {
        view.visibility = View.VISIBLE
    } else {
        // INVISIBLE still reserves layout space, unlike the GONE used in visibleGone.
        view.visibility = View.INVISIBLE
    }
}

@BindingAdapter("value1", "value2")
fun visibleGone(
    linearlayout: LinearLayout, value1: String?, value2: String?
) {
    // Hidden and removed from layout only when both values are null or empty.
    linearlayout.visibility =
        if ((value1 != null && value1.isNotEmpty()) || (value2 != null && value2.isNotEmpty())) {
            View.VISIBLE
        } else {
            View.GONE
        }

}

@BindingAdapter("sortHighlight")
fun sortHighlight(
    view: TextView, isSelected: Boolean
) {
    if (isSelected == true) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.blue))
    } else {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.black))
    }
}
