/*
 * Forwards a successful category image load to the product list view model and ignores every other
 * Resource state.
 */
package com.solvano.android.view.plp

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.category.CategoryImageData
import com.solvano.android.viewmodel.ProductListViewModel

private class PopularCategoriesObserver(private val viewModel: ProductListViewModel) :
    (Resource<CategoryImageData>) -> Unit {
    override fun invoke(resource: Resource<CategoryImageData>) {
        // Any state other than Success leaves the view model unchanged.
        if (resource is Resource.Success) {
            viewModel.updatePopularCategories(resource.value)
        }
    }
}
