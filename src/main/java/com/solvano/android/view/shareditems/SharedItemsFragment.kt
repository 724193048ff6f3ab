/*
 * Displays a two-column grid of the items shared under the id and store id passed in the fragment
 * arguments. On view creation it sets up the toolbar and grid, then asks the view model to load
 * the shared list. It observes two LiveData streams: the loaded wishlist and the selected tile.
 * Wishlist items are added to the view model's list and summarized in the header and count labels,
 * and a selected tile opens a product detail screen chosen by its product type. A scroll listener
 * tracks grid positions while the user scrolls down.
 */
package com.solvano.android.view.shareditems

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvano.android.R
import com.solvano.android.data.repository.Resource
import com.solvano.android.databinding.FragmentSharedItemsBinding
import com.solvano.android.util.Constants
import com.solvano.android.util.GridSpacingItemDecoration
import com.solvano.android.util.PreferenceProvider
import com.solvano.android.util.fireBaseLogException
import com.solvano.android.view.base.BaseFragment
import com.solvano.android.viewmodel.SavedItemsViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class SharedItemsFragment : BaseFragment<SavedItemsViewModel, FragmentSharedItemsBinding>() {


    private var productIdFMCG: String? = null
    private val savedItemsViewModelDelegate = viewModel<SavedItemsViewModel>()
    val savedItemsViewModel get() = savedItemsViewModelDelegate.value
    private var loading = true
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    private lateinit var preferenceProvider: PreferenceProvider
    override fun getLayoutId(): Int = R.layout.fragment_shared_items

    private lateinit var sp: PreferenceProvider
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        (activity as AppCompatActivity?)!!.setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity?)!!.supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        binding.viewModel = savedItemsViewModel
        preferenceProvider = PreferenceProvider(requireContext())
        initialize()
        val layoutManager = GridLayoutManager(activity, 2)
        binding.rvSharedItems.layoutManager = layoutManager
        binding.rvSharedItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                if (dy > 0) {
                    // Positions are read only when scrolling down, when the adapter holds at most
                    // 10 entries, and when that count differs from the view model's total.
                    if (savedItemsViewModel.savedItemsAdapter.list.size <= 10 && savedItemsViewModel.savedItemsAdapter.list.size != savedItemsViewModel.totalCount) {

                        visibleItemCount = layoutManager.childCount
                        totalItemCount = layoutManager.itemCount
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                        if (loading) {
                            // This is true once the visible rows come within five of the end. For
                            // example, 4 visible rows starting at position 3 against 12 items
                            // gives 7 >= 7. It then clears loading, so this branch is not taken
                            // again.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount - 5) {
                                loading = false

                            }
                        }
                    }

                }


            }
        })
        with(savedItemsViewModel) {

            // If the "id" or "storeID" argument is missing or not a String, the cast throws. The
            // error is logged, and the observers below are still registered.
            try {
                getSharedListItems(requireArguments().getSerializable("id") as String,
                        requireArguments().getSerializable("storeID") as String)
            } catch (e: Exception) {
                fireBaseLogException("shared Item", e)
                Timber.e(e.message.toString())
            }

            sharedItemData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Failure -> {
                    }
                    is Resource.Success -> {
                        // Only a non-empty item list changes the screen. Null or empty lists,
                        // failures and loading states all leave the labels unchanged.
                        if (it.value.wishlist?.items?.size != null) {
                            if (it.value.wishlist?.items!!.isNotEmpty()) {
                                savedItemsViewModel.addSharedItems(it.value.wishlist?.items)
                                // The header counts only the items in this response. The line
                                // below compares the accumulated list size with the wishlist
                                // length, for example "Showing 20/35 products".
                                binding.txtSavedItemsHeader.text = "SHARED ITEMS (" + it.value.wishlist?.items?.size + ")"

                                binding.txtProductsCount.text = "Showing " + savedItemsViewModel.sharedItemsList.size + "/" + it.value.wishlist?.length + " products"
                            }
                        }

                    }
                    is Resource.Loading -> {

                    }

                    else -> {}
                }
            }
            binding.btnContinueShop.setOnClickListener {
                requireActivity().onBackPressed()

            }
            // Tiles without an id are ignored. GM and Apparel open the same detail screen, FMCG
            // opens its own, and any other type does not navigate.
            selectedSharedTile.observe(viewLifecycleOwner, {
                if (it?.id != null) {

                    when (it.vmmProductType.toString()) {

                        "GM" -> {
                            val bundle = Bundle()
                            bundle.putString("productID", it.pid)
                            findNavController().navigate(R.id.productDetailFragment, bundle)

                        }
                        "FMCG" -> {
                            val bundle = Bundle()

                            bundle.putString("productID", it.pid)
                            findNavController().navigate(R.id.productDetailsFMCGFragment, bundle)


                        }
                        "Apparel" -> {

                            val bundle = Bundle()
                            bundle.putString("productID", it.pid)
                            findNavController().navigate(R.id.productDetailFragment, bundle)

                        }


                    }
                }


            })


        }
    }

    private fun initialize() {
        Constants.savedItemsPage = true
        sp = PreferenceProvider(requireContext())

        // The span count of 2 here must stay equal to the GridLayoutManager span count set in
        // onViewCreated.
        binding.rvSharedItems.addItemDecoration(GridSpacingItemDecoration(2, 16, false))


    }

}
