/*
 * Shows one item's details as rows of a main list. startActivity opens it through
 * ActivityForFragmentDetail with the item ID in its arguments. onViewCreated observes that item in
 * the database and rebuilds the rows on each change, and the one row with an action opens the
 * variants overview when tapped.
 */
package com.talvilin.fragments

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.dorvavio.store.activity.ActivityVariantsOverview
import com.talvilin.activity.ActivityForFragmentDetail
import eu.iinvoices.db.database.model.ItemAll
import java.text.NumberFormat

/**
 * An item's detail: its name, price, stock and barcode; for a product with variants a row that
 * opens the variants overview.
 */
class FragmentItemDetail : AFragmentMainList<FragmentItemDetail.Row>() {

    class Row(val title: String, val value: String?, val open: (() -> Unit)? = null)

    private object Factory : IFactoryFragmentDetail {
        override fun createFragment(): Fragment = FragmentItemDetail()
    }

    override val titleRes = R.string.ITEM_DETAIL_TITLE

    override fun getRowTitle(item: Row): String = item.title

    override fun getRowSubtitle(item: Row): String? = item.value

    override fun onRowClick(item: Row) {
        item.open?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null item, such as one missing from the database, is skipped, so the rows already
        // shown stay as they were.
        mDatabase.daoItem().findAllByIdLive(requireArguments().getLong(KEY_ITEM_ID)).observe(viewLifecycleOwner) { item ->
            item?.let { showItem(view, it) }
        }
    }

    private fun showItem(view: View, item: ItemAll) {
        ViewCompat.requireViewById<Toolbar>(view, R.id.toolbar).title = item.name
        // Formats by the default locale, so a price of 1234.5 shows as 1,234.5 under US English.
        val number = NumberFormat.getNumberInstance()
        // listOfNotNull drops the variants row when variantsCount is 0. The price, stock and
        // barcode rows always appear, with a null subtitle when the value is null.
        showRows(listOfNotNull(
            Row(getString(R.string.ITEM_PRICE), item.price?.let { number.format(it) }),
            Row(getString(R.string.ITEM_STOCK), item.stock?.let { number.format(it) }),
            Row(getString(R.string.ITEM_BARCODE), item.barcode),
            if (item.variantsCount > 0) {
                Row(getString(R.string.ITEM_VARIANTS), item.variantsCount.toString()) { ActivityVariantsOverview.startActivity(this, item.id) }
            } else null
        ))
    }

    companion object {
        const val KEY_ITEM_ID = "KEY_ITEM_ID"
        const val KEY_EDIT_MODE = "KEY_EDIT_MODE"

        @JvmStatic
        fun startActivity(activity: Activity, itemId: Long, editMode: Boolean, extras: Bundle?) {
            val params = Bundle().apply {
                putLong(KEY_ITEM_ID, itemId)
                putBoolean(KEY_EDIT_MODE, editMode)
                // extras are copied last, so a key in them matching KEY_ITEM_ID or KEY_EDIT_MODE
                // replaces the value set above.
                extras?.let { putAll(it) }
            }
            activity.startActivity(ActivityForFragmentDetail.getIntent(activity, Factory, params))
        }
    }
}
