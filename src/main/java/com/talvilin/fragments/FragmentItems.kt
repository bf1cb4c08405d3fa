/*
 * Lists the selected store's items of one item type, each row titled by name and subtitled with
 * its price and stock, and opens the item's detail on a tap. The item type comes from the
 * arguments that getInstance writes. onViewCreated reruns the database query whenever the selected
 * store id changes.
 */
package com.talvilin.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.switchMap
import com.dorvavio.store.R
import com.talvilin.enums.EItemsFilter
import eu.iinvoices.db.database.model.ItemAll
import java.text.NumberFormat

/**
 * The Products tab: the selected store's items of the filter's kind, by name; a tap opens the
 * item.
 */
class FragmentItems : AFragmentMainList<ItemAll>() {

    override val titleRes = R.string.MENU_PRODUCTS

    override val emptyTextRes = R.string.LAYOUT_NO_PRODUCTS

    override fun getRowTitle(item: ItemAll): String? = item.name

    /**
     * Null price or stock is dropped from the subtitle. For example, price 1234.5 and stock 3 on a
     * US-locale device give "1,234.5 · 3", price alone gives "1,234.5", and neither gives "".
     */
    override fun getRowSubtitle(item: ItemAll): String? {
        val number = NumberFormat.getNumberInstance()
        return listOfNotNull(item.price?.let { number.format(it) }, item.stock?.let { number.format(it) }).joinToString(" · ")
    }

    override fun onRowClick(item: ItemAll) {
        FragmentItemDetail.startActivity(requireActivity(), item.id, false, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be built by getInstance. requireArguments throws without arguments,
        // and the cast fails when the key is missing.
        val filter = requireArguments().getSerializable(KEY_ITEMS_FILTER) as EItemsFilter
        // switchMap drops the previous store's query each time a new id arrives. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        mRepository.getSupplierSelectedIdLive()
            .switchMap { mDatabase.daoItem().loadAll_active_products_live(it, null, filter.itemType) }
            .observe(viewLifecycleOwner) { showRows(it) }
    }

    companion object {
        private const val KEY_ITEMS_FILTER = "KEY_ITEMS_FILTER"

        @JvmStatic
        fun getInstance(filter: EItemsFilter): Fragment {
            // The filter goes into the arguments Bundle, which the framework restores when the
            // fragment is recreated.
            return FragmentItems().apply { arguments = Bundle().apply { putSerializable(KEY_ITEMS_FILTER, filter) } }
        }
    }
}
