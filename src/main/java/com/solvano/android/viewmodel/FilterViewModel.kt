/*
 * Drives a two-pane filter screen: addFilterParentList turns masterRefinementsItem into the parent
 * list, preselects the first usable refinement and has addFilterChildList copy its values into the
 * child list. Both lists are changed in place and shared with their adapters, so each change ends
 * with a notify call. A parent tap moves the selection, reloads the children and stores the parent
 * label in filtername. A child tap either toggles one value of a single-choice group and disables
 * the rest, or toggles a multi-choice value and adds or removes a ProductFilter record in
 * typesOfFilterListEvents.
 */
package com.solvano.android.viewmodel

import com.solvano.android.data.remote.eventtracking.ProductFilter
import com.solvano.android.model.RefinementsItem
import com.solvano.android.model.ValuesItem
import com.solvano.android.util.BaseClickListener
import com.solvano.android.view.filter.FilterChildAdapter
import com.solvano.android.view.filter.FilterParentAdapter
import com.solvano.android.viewmodel.base.BaseViewModel

class FilterViewModel : BaseViewModel() {

    var masterRefinementsItem: ArrayList<RefinementsItem> = arrayListOf()


    var isPLPFirstLoaded=false
    var applyFilter=false
    var clearFilter=false
    /**
     * Position in filterParentList of the highlighted parent, kept so the next tap can redraw the
     * previous row.
     */
    var lastSelected=0
    var query = ""
    var isFilterLoaded = true
    /**
     * Label of the current parent; addFilterInList stamps it into every ProductFilter it creates.
     */
    var filtername:String?=null
    var queryMap = HashMap<String, String>()
    var prevPLPItem = hashMapOf<String, Any>()

    var typesOfFilterListEvents:ArrayList<ProductFilter> = arrayListOf()
    /**
     * Handshake with removeFilter: false means the last tap removed a record, so the child
     * listener skips adding one and sets it back to true.
     */
    var isRemoveFilter:Boolean=true

    private val filterParentListener = object : BaseClickListener<RefinementsItem> {
        override fun onClickItem(data: RefinementsItem, position: Int) {

            filterParentList.map { it.isSelected = false }


            filterParentList[lastSelected].isSelected = false
            filterParentList[position].isSelected = true

            // Only one row was selected before, so redrawing the new and previous rows is enough.
            filterParentAdapter.notifyItemChanged(position)
            filterParentAdapter.notifyItemChanged(lastSelected)
            lastSelected=position
            addFilterChildList(data)
            // Runs after the child list is rebuilt, so later child taps tag their records with
            // this parent's label.
            checkParentFilterNotNull(data)
        }
    }

    private val filterChildListener = object : BaseClickListener<ValuesItem> {
        override fun onClickItem(data: ValuesItem, position: Int) {

            // These filters allow only one selected value; the others are disabled while one is selected
            if(data.attributeId.equals("price") || data.attributeId.equals(
                    "c_null") || data.attributeId.equals("pmid"))
            {
                // Deselecting frees the whole group again; selecting disables every value and
                // re-enables only the tapped one, so it alone stays clickable.
                if (data.isSelected) {
                    data.isSelected = !data.isSelected
                    filterChildList.map { it.isEnabled=true }
                } else {
                    data.isSelected = !data.isSelected
                    filterChildList.map { it.isEnabled=false }
                    data.isEnabled=true
                }
                filterChildAdapter.notifyDataSetChanged()
            }
            else{
                // Multi-choice values: if removeFilter deleted a record matching the label,
                // nothing is added and the flag is reset for the next tap; otherwise a new record
                // for the current parent is appended.
                data.isSelected= !(data.isSelected)
                removeFilter(data.label)
                if(isRemoveFilter)
                {
                    addFilterInList(data.label)
                }
                else
                {
                    isRemoveFilter=true
                }
            }

        }
    }

    var filterParentList = arrayListOf<RefinementsItem>()
    /**
     * The adapters hold these same list instances, so the lists must be cleared and refilled,
     * never reassigned.
     */
    var filterParentAdapter: FilterParentAdapter = FilterParentAdapter(filterParentList, filterParentListener)

    var filterChildList = arrayListOf<ValuesItem>()
    var filterChildAdapter: FilterChildAdapter = FilterChildAdapter(filterChildList, filterChildListener)


    /**
     * Example: master entries cgid, colour with hits, size with only zero hits and price with hits
     * give parents colour and price, with colour selected and its children loaded; lastSelected is
     * 0 because the list was just cleared.
     */
    fun addFilterParentList() {
        filterParentList.clear()

        var isParentAdded = false

        masterRefinementsItem.forEachIndexed { index, values ->
            if (masterRefinementsItem[index].values?.isNotEmpty() == true &&
                masterRefinementsItem[index].attributeId != "cgid" && masterRefinementsItem[index].attributeId != "c_vmmPromotions"
            ) {
                // A parent is kept only if at least one of its values has a positive hitCount.
                if (masterRefinementsItem[index].values?.any { i->i?.hitCount!=null && i.hitCount!! > 0 } == true) {
                    if (isParentAdded) {
                        masterRefinementsItem[index].isSelected = false
                    } else {
                        addFilterChildList(masterRefinementsItem[index])
                        masterRefinementsItem[index].isSelected = true
                        isParentAdded = true
                        lastSelected=0
                    }
                    filterParentList.add(masterRefinementsItem[index])
                }

            }
        }
        filterParentAdapter.notifyDataSetChanged()
    }

    fun addFilterChildList(values: RefinementsItem) {
        filterChildList.clear()
        var isChildEnabled = false
        var childEnabledItem:ValuesItem?=null
        // Null values leave the child list empty.
        if(values.values==null)return
        if ((values.attributeId.equals("price") || values.attributeId.equals("c_null") || values.attributeId.equals("pmid")) && values.values!=null ) {
            values.values?.forEach {
                // Only values with a positive hitCount and a label other than the three zero forms
                // are shown.
                if (it?.label != "0" &&it?.label!="₹0"&&it?.label!="₹ 0" && it?.hitCount!=null && it.hitCount!! > 0 )  filterChildList.add(it)
            }

            // Copies the group id onto each value so the child listener can recognize
            // single-choice values.
            filterChildList.forEachIndexed{ a,b->

                if(values.attributeId.equals("price")) {
                    b.attributeId="price"
                }

                if(values.attributeId.equals("c_null")){
                    b.attributeId = "c_null"
                }

                if(values.attributeId.equals("pmid"))
                {
                    b.attributeId = "pmid"
                }
                if(b.isSelected)
                {
                    isChildEnabled=true
                    childEnabledItem=b
                }
            }

            // Restores the single-choice lock when a group is reopened with a value already
            // selected.
            if(isChildEnabled)
            {
                filterChildList.forEachIndexed{ a,b ->
                    b.isEnabled=b==childEnabledItem
                }

            }


        }
        else
            values.values?.forEach {
                if (it?.hitCount!=null && it.hitCount!!  > 0 ) filterChildList.add(it)
            }
        filterChildAdapter.notifyDataSetChanged()
    }



    fun addFilterInList(filter_by:String ?=null){
        val productFilterData=ProductFilter(filtername,filter_by)
        typesOfFilterListEvents.add(productFilterData)
    }

    fun removeFilter(filter_by:String?=null){
        if(typesOfFilterListEvents.isNotEmpty()){
            for(filteritem in typesOfFilterListEvents){
                // Compares against each record's Filter_Name; only the first match is removed, and
                // break leaves the loop right after the removal.
                if(filter_by.equals(filteritem?.Filter_Name))
                {
                    typesOfFilterListEvents.remove(filteritem)
                    isRemoveFilter=false
                    break
                }
            }
            if(isRemoveFilter)
                isRemoveFilter=true
        }
    }

    fun checkParentFilterNotNull(data:RefinementsItem)
    {
        // Saves the tapped parent's label, which may be null, as filtername.
        filtername=data?.label
    }


}
