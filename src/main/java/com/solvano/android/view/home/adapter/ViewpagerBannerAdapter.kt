/*
 * Builds the pages of a ViewPager banner carousel from BannerItem entries, inflating one page view
 * per position and loading its image with Glide. The page view is the key object: instantiateItem
 * returns it, isViewFromObject compares against it, and destroyItem removes it. The type string
 * chooses between a taller layout with larger text and a shorter one. Clicks on the image, or on
 * the page when the item has a usable CTA action category, go to the shared listener with the item
 * and position.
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
import com.solvano.android.model.home.BannerItem
import com.solvano.android.util.BaseClickListener

class ViewpagerBannerAdapter(
    private var context: Context,
    private var list: List<BannerItem>,
    private var type: String,
    private val homeAdapterClickListener: BaseClickListener<BannerItem>
) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page view is its own key, so an equality check matches a page to its object.
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast holds because instantiateItem returns only the inflated View as the key.
        container.removeView((obj as View))
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // Inflated with a null root, because the page is added to the container by hand further
        // down.
        var view =
            LayoutInflater.from(context).inflate(R.layout.item_home_banner_list, null)


        val ivBanner = view.findViewById<ImageView>(R.id.iv_banner1)
        val tvHeadline = view.findViewById<TextView>(R.id.tv_headerText)
        val tvSubTitle = view.findViewById<TextView>(R.id.tv_bodyText)
        val btnCtaText = view.findViewById<TextView>(R.id.btn_cta_text)

        // set data
        Glide.with(context).load("${list[position].cImageUrl}")
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder).into(ivBanner)
        tvHeadline.text = list[position].cHeaderText
        btnCtaText.text = list[position].cCtaButtontext



        // Setting a listener makes the CTA text clickable, so taps on it stay here and do not
        // reach the page listener.
        btnCtaText.setOnClickListener {
        }


        ivBanner.setOnClickListener {
            // Image taps report the item whatever its CTA action category is, unlike taps on the
            // page.
            homeAdapterClickListener.onClickItem(list[position], position)
        }

        view.setOnClickListener {
            // A page tap is forwarded only when cCtaActionCategory is non-null, non-empty and not
            // the literal text "null"; for example "" or "null" is ignored.
            if (list[position].cCtaActionCategory != null) {
                if (list[position].cCtaActionCategory?.isNotEmpty() == true && list[position].cCtaActionCategory != "null") {
                    homeAdapterClickListener.onClickItem(list[position], position)
                }
            }
        }

        //split and set description
        if (list[position].cBodyText.toString() != null && list[position].cBodyText.toString().contains("#")) {
            // Splitting on "#" puts the first two parts on separate lines. For example,
            // "Save#Now#Extra" shows "Save\nNow", and anything after the second "#" is dropped.
            val arrOfStr: Array<String> =
                list[position].cBodyText.toString().split("#".toRegex()).toTypedArray()
            tvSubTitle.text = arrOfStr[0] + "\n" + arrOfStr[1]
        } else {
            tvSubTitle.text = list[position].cBodyText
        }

        // "banner1" and "banner3" get a 600-pixel image with 28/16/14 sp text. Every other type
        // gets 480 pixels and 24/15/14 sp.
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

        // PagerAdapter needs the page added to the container before it is returned, since
        // destroyItem later removes this same view.
        container.addView(view)
        return view
    }

}
