/*
 * Pages banner images for a ViewPager: each page is inflated from item_home_banner_list_v2, its
 * image is loaded by Glide from cImgUrl, and a tap reports the asset and position to the listener.
 * instantiateItem returns the page View itself as the key object, which is why isViewFromObject
 * compares by equality and destroyItem casts it back to remove it.
 */
package com.solvano.android.view.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.solvano.android.R
import com.solvano.android.model.home.Assets
import com.solvano.android.util.BaseClickListener

class ViewpagerBannerAdapter2V2(
    private var context: Context,
    private var list: ArrayList<Assets>,
    private val homeAdapterClickListener: BaseClickListener<Assets>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        container.removeView(view)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_home_banner_list_v2, null)
        val imgBanner = view.findViewById<ImageView>(R.id.iv_banner1)
        Glide.with(context)
            .load(list[position].cImgUrl.toString())
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(imgBanner)
        imgBanner.setOnClickListener {
            // The lambda reads list[position] at click time, so a list changed after the page was
            // built reports whatever item is then at that index.
            homeAdapterClickListener.onClickItem(list[position], position)
        }
        container.addView(view)
        return view
    }
}
