/*
 * Builds ViewPager banner pages from CJsonBodyItem entries, one inflated page per position with
 * its image loaded from cImgUrl by Glide. The page view serves as its own key for isViewFromObject
 * and destroyItem. This adapter sets only the sizes of the headline, body and CTA views, not their
 * text. Only image taps reach the listener.
 */
package com.solvano.android.view.home.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.solvano.android.R
import com.solvano.android.model.home.CJsonBodyItem
import com.solvano.android.util.BaseClickListener

class ViewpagerBannerAdapter2(
    private var context: Context,
    private var list: List<CJsonBodyItem>,
    private var type: String,
    private val homeAdapterClickListener: BaseClickListener<CJsonBodyItem>
) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Pages are keyed by their own view, so an equality check is enough.
        return view == obj
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Safe to cast because instantiateItem only ever returns the page View.
        container.removeView((obj as View))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // A null root means the page is not attached here; the code adds it to the container
        // explicitly below.
        var view =
            LayoutInflater.from(context).inflate(R.layout.item_home_banner_list, null)


        val ivBanner = view.findViewById<ImageView>(R.id.iv_banner1)
        val tvHeadline = view.findViewById<TextView>(R.id.tv_headerText)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_bodyText)
        val btnCtaText = view.findViewById<TextView>(R.id.btn_cta_text)

        // set data
        Glide.with(context).load("${list[position].cImgUrl}")
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder).into(ivBanner)



        btnCtaText.setOnClickListener {
        }


        ivBanner.setOnClickListener {
            // Image taps are the only path to the listener, passing the item and its position.
            homeAdapterClickListener.onClickItem(list[position], position)
        }

        view.setOnClickListener {
        }

        // "banner1" and "banner3" use a 600-pixel image with 28/16/14 sp text. Any other type
        // falls back to 480 pixels and 24/15/14 sp.
        if (type == "banner1" || type == "banner3") {
            ivBanner.layoutParams.height = 600
            tvHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            btnCtaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        } else {
            ivBanner.layoutParams.height = 480
            tvHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
            tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            btnCtaText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        // The page must be in the container before it is returned, because destroyItem removes
        // this view by identity.
        container.addView(view)
        return view
    }

}
