/*
 * Shows product images full screen in a swipeable pager with a row of dot indicators. The image
 * list and starting page arrive as fragment arguments. onViewCreated passes them to
 * setImageCarousel, which refills the list the adapter shares, builds one dot per image,
 * highlights the starting dot and then moves the pager to that page after a short delay. A
 * page-change callback keeps the highlighted dot matched to the visible page as the user swipes.
 */
package com.solvano.android.view.pdp

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solvano.android.R
import com.solvano.android.databinding.FragmentFullscreenBinding
import com.solvano.android.model.pdp.CarouselData
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.view.pdp.adapter.FullScreenCarouselAdapter
import com.solvano.android.viewmodel.ProductDetailViewModel

class FullScreenImageFragment : BaseFragment<ProductDetailViewModel, FragmentFullscreenBinding>() {

    private lateinit var imageCarouselAdapter : FullScreenCarouselAdapter
    /**
     * The adapter holds this same list object, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private var imageCarouselList = ArrayList<CarouselData>()

    private val carouselListener = object : BaseClickListener<CarouselData>{
        override fun onClickItem(data: CarouselData, position: Int) {

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fullscreen
}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageCarouselAdapter = FullScreenCarouselAdapter(imageCarouselList)
        binding.viewPager.adapter = imageCarouselAdapter

        // Both arguments must be present: a missing list fails at the non-null assertion, and a
        // position that is not an Int fails at the cast below.
        var list: ArrayList<CarouselData> = requireArguments().getParcelableArrayList("list")!!
        val position = requireArguments().getSerializable("position")
        setImageCarousel(list,position as Int)
        // This callback is registered before the delayed page jump runs, so that jump also reaches
        // setCurrentIndicator through onPageSelected.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })
    }


    private fun setImageCarousel(list: ArrayList<CarouselData>, position: Int) {
        // The old dots are removed first so that a second call does not append a duplicate row.
        binding.tabLayout.removeAllViews()
        imageCarouselList.clear()
        imageCarouselList.addAll(list)
        imageCarouselAdapter.notifyDataSetChanged()
        setUpIndicator()
        setCurrentIndicator(position)

        // Jump to the requested page once the pager has had time to lay out its pages.
        binding.viewPager.postDelayed({
            binding.viewPager.currentItem = position
        }, 100)

    }
    private fun setUpIndicator() {
        // One dot is built for each image, and all dots share the same layout params and
        // horizontal margins.
        val indicators = arrayOfNulls<ImageView>(imageCarouselList.size)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(16, 0, 16, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext())
            indicators[i]?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.unselected_dot
                )
            )
            indicators[i]?.layoutParams = layoutParams
            binding.tabLayout.addView(indicators[i])
        }
    }

    fun setCurrentIndicator(index: Int) {
        // This loop runs over the list size rather than the child count, so it relies on
        // setUpIndicator having added exactly one dot per item; with 4 images and index 2, the
        // third dot is selected and the other three are unselected.
        val childCount = imageCarouselList.size
        for (i in 0 until childCount) {
            val imageView = binding.tabLayout.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.selected_dot
                    )
                )
            } else {
                imageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.unselected_dot
                    )
                )
            }
        }
    }

}
