/*
 * Binds one subcategory row and draws its selection state. The item, position and listener go to
 * the layout's data-binding variables. Then isSelected picks one of two styles: a pink image
 * border of width 3 with pink title text, or a white border of width 0 with black text. Both
 * branches set the same properties, so a recycled holder does not keep the previous item's look.
 */
package com.solvano.android.view.plp

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.R
import com.solvano.android.databinding.ItemProductSubcategoryBinding
import com.solvano.android.model.home.CategoriesItem
import com.solvano.android.util.BaseClickListener

class SubCategoryViewHolder(
  private val viewBinding: ItemProductSubcategoryBinding,
  private val listener: BaseClickListener<CategoriesItem>
) : RecyclerView.ViewHolder(viewBinding.root) {

  fun setModelDate(data: CategoriesItem) {
    viewBinding.data = data
    viewBinding.position = adapterPosition
    viewBinding.listener = listener


    if (data.isSelected) {
      with(viewBinding.ivCategory) {
        this.borderColor = ContextCompat.getColor(viewBinding.ivCategory.context, R.color.pink)
        this.borderWidth = 3
      }
      // setTextAppearance(int) is available only from API 23 (M); older versions need the
      // deprecated overload that also takes a Context.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        viewBinding.txtTitle.setTextAppearance(R.style.Text_Small_Pink)
      } else {
        @Suppress("DEPRECATION")
        viewBinding.txtTitle.setTextAppearance(viewBinding.txtTitle.context, R.style.Text_Small_Pink)
      }
      // Copies the choice onto the title view's selected state as well as its style.
      viewBinding.txtTitle.isSelected = true
    } else {
      with(viewBinding.ivCategory) {
        this.borderColor = ContextCompat.getColor(viewBinding.ivCategory.context, R.color.white)
        this.borderWidth = 0

      }
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        viewBinding.txtTitle.setTextAppearance(R.style.Text_Small_Black)
      } else {
        @Suppress("DEPRECATION")
        viewBinding.txtTitle.setTextAppearance(viewBinding.txtTitle.context, R.style.Text_Small_Black)
      }
      viewBinding.txtTitle.isSelected = false
    }

  }

}
