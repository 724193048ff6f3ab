/*
 * Handles the new-arrivals product response. A success with non-empty data is stored through
 * addSimilarProduct and the spinner is hidden. If the fragment's homeViewModel hit list has
 * entries, the section is shown and the list slides in from the left. Otherwise a snackbar reports
 * that nothing was found. Failure, loading and empty data change nothing.
 */
package com.solvano.android.view.home

import android.view.View

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.MultipleProductsData
import com.solvano.android.util.snackBar
import com.solvano.android.util.visible
import com.solvano.android.viewmodel.HomeViewModel

class HomeFragmentNewArrivalsObserver(
    private val model: HomeViewModel,
    private val fragment: HomeFragment
) : (Resource<MultipleProductsData>) -> Unit {

    override fun invoke(it: Resource<MultipleProductsData>) {
        when (it) {
            is Resource.Success -> {
                if (it.value.data != null && it.value.data.isNotEmpty()) {
                    model.addSimilarProduct(it)
                    fragment.binding.progressBarNewArrivals.visible(false)
                    // This check runs after addSimilarProduct, so it sees the list as that call
                    // leaves it.
                    if (fragment.homeViewModel.hitList.isNotEmpty()) {
                        fragment.binding.layoutNewArrivals.visible(true)
                        fragment.binding.rvNewArrivalsPLP.visibility =
                            View.INVISIBLE;
                        fragment.binding.rvNewArrivalsPLP.visibility =
                            View.VISIBLE;
                        fragment.binding.rvNewArrivalsPLP.startAnimation(
                            fragment.animSlideLeft
                        )
                    } else {
                        fragment.requireView().snackBar("Sorry we are not able to find New Arrivals")
                    }
                }
            }
            is Resource.Failure -> {
            }
            Resource.Loading -> {
            }
        }
    }
}
