/*
 * Shows a fixed list of six entries, each pairing a title string with a lambda that opens its
 * screen. A tap runs that entry's lambda with this fragment, which serves as the starter and as
 * the context. onViewCreated supplies the rows, and newInstance passes arguments through
 * unchanged.
 */
package com.talvilin.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorvavio.store.R
import com.dorvavio.store.activity.ActivityInventoryScanner
import com.dorvavio.store.activity.ActivityStoreOnboarding
import com.dorvavio.store.fragment.FragmentClientCommunicationDocuments
import com.dorvavio.store.fragment.FragmentInventoryReports
import com.dorvavio.store.fragment.FragmentStatistics
import com.talvilin.activity.ActivityBarcodeScanner

/**
 * The More tab: the screens that no other screen opens.
 */
class FragmentMore : AFragmentMainList<FragmentMore.Entry>() {

    /**
     * open receives the fragment instead of capturing one. This lets ENTRIES be a single static
     * list shared by every instance without holding on to any fragment.
     */
    class Entry(val titleRes: Int, val open: (FragmentMore) -> Unit)

    override val titleRes = R.string.MENU_MORE

    override fun getRowTitle(item: Entry): String = getString(item.titleRes)

    override fun onRowClick(item: Entry) {
        item.open(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are set on every view creation, so a recreated view shows them again.
        showRows(ENTRIES)
    }

    companion object {
        /**
         * The list order is the row order on screen. The barcode entry builds its intent from
         * requireContext, so it needs the fragment attached, as it is while its rows can be
         * tapped.
         */
        private val ENTRIES = listOf(
            Entry(R.string.STATS_TITLE) { FragmentStatistics.startActivity(it) },
            Entry(R.string.MORE_INVENTORY_REPORTS) { FragmentInventoryReports.startActivity(it, null) },
            Entry(R.string.MORE_ORDER_EMAIL_TEXTS) { FragmentClientCommunicationDocuments.startActivity(it, null) },
            Entry(R.string.MORE_INVENTORY_SCANNER) { it.startActivity(ActivityInventoryScanner.getIntent(it)) },
            Entry(R.string.MORE_BARCODE_SCANNER) { it.startActivity(Intent(it.requireContext(), ActivityBarcodeScanner::class.java)) },
            Entry(R.string.MORE_STORE_ONBOARDING) { ActivityStoreOnboarding.startCleanActivity(it) }
        )

        @JvmStatic
        fun newInstance(args: Bundle?): Fragment {
            // A null args leaves the fragment without arguments.
            return FragmentMore().apply { arguments = args }
        }
    }
}
