/*
 * Supplies onboarding pages to a ViewPager. Each page is inflated from one layout and filled from
 * the OnData entry at its position. The inflated view is also the page's key object:
 * instantiateItem adds it to the container and returns it, isViewFromObject matches on it, and
 * destroyItem removes it. All three must keep treating the key as that View.
 */
package com.solvano.android.view.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.solvano.android.R
import com.solvano.android.model.OnData

class OnboardingViewPagerAdapter(
    private var context: Context,
    private var onBoardingDataList: List<OnData>
) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Matches only because instantiateItem returns the page view itself as the key.
        return view == `object`
    }

    override fun getCount(): Int {
        // An empty list gives zero pages, so instantiateItem is never called.
        return onBoardingDataList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutScreen =
            LayoutInflater.from(context).inflate(R.layout.layout_onboarding_screen, null)
        val imageView: ImageView = layoutScreen.findViewById(R.id.imageView)
        val title: TextView = layoutScreen.findViewById(R.id.title)
        val description: TextView = layoutScreen.findViewById(R.id.desc)

        // The placeholder drawable is shown until Glide finishes loading the image into the view.
        Glide.with(context)
            .load("${onBoardingDataList[position].image}")
            .placeholder(R.drawable.onboarding_placeholder)
            .into(imageView)
        title.text = onBoardingDataList[position].headertext
        description.text = onBoardingDataList[position].bodytext
        container.addView(layoutScreen)
        return layoutScreen
    }
}
