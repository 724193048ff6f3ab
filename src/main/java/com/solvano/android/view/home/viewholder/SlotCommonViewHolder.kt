/*
 * Binds an Assets item into a grid-slot layout and picks which of five fixed-size image views is
 * shown from the grid type. Grid types "1", "2" and "4" each show one image. Type "3" also depends
 * on the rendering type and may show none. Any other grid type leaves visibility as the previous
 * bind of this recycled holder set it.
 */
package com.solvano.android.view.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.solvano.android.databinding.ItemGridHomeSlotsImageviewBinding
import com.solvano.android.model.home.Assets
import com.solvano.android.util.BaseClickListener
import com.solvano.android.util.visible

class SlotCommonViewHolder(private val viewBinding: ItemGridHomeSlotsImageviewBinding, private val listener: BaseClickListener<Assets>) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * assetsRenderingType is only consulted when gridType is "3". With the default empty string no
     * image is shown.
     */
    fun setModelData(data: Assets?, gridType: String, assetsRenderingType: String? = "") {
        viewBinding.data = data
        viewBinding.position = adapterPosition
        viewBinding.listener = listener

        when (gridType) {
            "1" -> {
                viewBinding.iv80105.visible(false)
                viewBinding.iv108115.visible(false)
                viewBinding.iv345180.visible(true)
                viewBinding.iv165180.visible(false)
                viewBinding.iv108160.visible(false)
            }
            "2" -> {
                viewBinding.iv80105.visible(false)
                viewBinding.iv108115.visible(false)
                viewBinding.iv345180.visible(false)
                viewBinding.iv165180.visible(true)
                viewBinding.iv108160.visible(false)
            }
            "3" -> {
                // Everything is hidden first so only the branch below decides. For example,
                // gridType "3" with rendering type "2" leaves only iv108160 visible. Rendering
                // type "3" leaves all hidden.
                viewBinding.iv108115.visible(false)
                viewBinding.iv108160.visible(false)
                viewBinding.iv80105.visible(false)
                viewBinding.iv345180.visible(false)
                viewBinding.iv165180.visible(false)
                if (assetsRenderingType == "1"){
                    viewBinding.iv108115.visible(true)
                }else if (assetsRenderingType == "2"){
                    viewBinding.iv108160.visible(true)
                }
            }
            "4" -> {
                viewBinding.iv80105.visible(true)
                viewBinding.iv108115.visible(false)
                viewBinding.iv345180.visible(false)
                viewBinding.iv165180.visible(false)
                viewBinding.iv108160.visible(false)
            }
        }
    }
}
