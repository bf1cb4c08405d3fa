/*
 * An Android screen that lists products matching a search so a scanned barcode can be attached to
 * one of them. The barcode arrives in the launching intent, and each change to the search text
 * resets the view model's filter pattern. The view model's item LiveData is observed only between
 * onResume and onPause, and each emission feeds the adapter. Tapping a product that has variants
 * switches the same adapter into a variant list, and the home action leaves that mode before it
 * finishes the screen. Confirming the alert on a product or variant that has no barcode returns
 * its server ID and the barcode to the caller, then closes the screen.
 */
package com.dorvavio.store.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.store.R
import com.dorvavio.store.data.ScannerAssociatedItemData
import com.dorvavio.store.databinding.ActivityScannerItemsBinding
import com.dorvavio.store.ui.adapter.CAdapterScannerItems
import com.dorvavio.store.viewmodel.CViewModelScannerItems
import com.talvilin.activity.AActivityDefault
import com.talvilin.custom.CDividerItemDecoration
import com.talvilin.service.convertors.CConverter
import com.talvilin.util.DialogUtil
import com.talvilin.util.Utils
import com.talvilin.util.livedata.reObserve
import com.talvilin.viewmodel.model.ItemsWithImageHolder
import dagger.android.AndroidInjection
import eu.iinvoices.beans.objectbox.ItemImageBox

class ActivityScannerItems : AActivityDefault() {
    private lateinit var mBinding: ActivityScannerItemsBinding

    /**
     * Created lazily by its own factory from the injected database, repository and ObjectBox, so
     * it must not be touched before injection in onCreate.
     */
    val mViewModel: CViewModelScannerItems by viewModels {
        CViewModelScannerItems.Factory(
            application,
            mDatabase,
            mRepository,
            mObjectBox
        )
    }
    private lateinit var mAdapter: CAdapterScannerItems

    /**
     * Each emission refreshes the list and then hides the progress indicator, including when the
     * result is empty.
     */
    private val mObserverItems = Observer<ItemsWithImageHolder> {
        onLoadItemsSuccess(it)
        hideProgressBar()
    }

    private lateinit var scannedBarcode: String
    companion object {
        const val KEY_BARCODE = "KEY_BARCODE"
        private const val VIEW_DATA = 0
        private const val VIEW_NO_DATA = 1
        /**
         * The caller should start this for a result, because confirming the alert sets RESULT_OK
         * with the chosen item.
         */
        fun getIntent(activity: Activity, barcode: String): Intent {
            return Intent(activity, ActivityScannerItems::class.java).putExtra(KEY_BARCODE, barcode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields the view model factory reads are
        // already set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_scanner_items)

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.let {
            it.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.icon_close_blue_vector)
        }
        // A missing extra falls back to an empty string, and that string is returned unchanged in
        // the result.
        scannedBarcode = intent?.getStringExtra(KEY_BARCODE) ?: ""
        initObservers()
        initListeners()
        initAdapter()

        // An empty pattern becomes "%%", which matches every item, so the full list is requested
        // first.
        reloadItems("")
    }

    private fun initAdapter() {
        mAdapter = CAdapterScannerItems(
            context = requireContext(),
            supplier = mViewModel.supplier,
            settings = mViewModel.settings,
            database = mDatabase){ item ->
            if (item.variantsCount > 0) {
                mBinding.itemListLayoutSearchbar.visibility = android.view.View.GONE
                mBinding.toolbarTitle.text = item.name

                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_blue_24dp)

                // Only variants without a barcode are listed, each paired with an empty image
                // list. The flag set next makes showOrHideData ignore later product emissions, so
                // they do not overwrite this list.
                mAdapter.setData(item.itemVariants?.filter { it.barcode.isNullOrEmpty() }?.map { it to emptyList<ItemImageBox>() } ?: emptyList())
                mAdapter.isVariantScreen = true
            } else if (item.barcode.isNullOrEmpty()){
                // Items that already have a barcode match neither branch, so tapping them does
                // nothing.
                DialogUtil.showAlertWithMessage(
                    this,
                    "",
                    getString(if (mAdapter.isVariantScreen) R.string.INVENTORY_SCANNER_SAVE_BARCODE_TO_VARIANT_ALERT else R.string.INVENTORY_SCANNER_SAVE_BARCODE_TO_PRODUCT_ALERT),
                    getString(R.string.SAVE_BUTTON_TITLE),
                    getString(R.string.BTN_CANCEL),
                    null,
                    null,
                    DialogUtil.StyleConfig(buttonBoldFont = Typeface.DEFAULT_BOLD)
                ){ confirm ->
                    if (confirm) {
                        // The result carries ScannerAssociatedItemData under
                        // "RESULT_KEY_SCANNED_ITEM", and a null serverID is sent as an empty
                        // string.
                        setResult(RESULT_OK, Intent()
                            .putExtra("RESULT_KEY_SCANNED_ITEM", ScannerAssociatedItemData(item.serverID ?: "", scannedBarcode)))
                        finish()
                    }
                }
            }
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            CDividerItemDecoration(ContextCompat.getDrawable(requireContext(), com.talvilin.R.drawable.documents_divider))
        )
    }

    private fun initObservers() {
        mBinding.itemListEditSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Every change, including the setText("") from the erase icon, triggers a reload. The
            // icon becomes INVISIBLE rather than GONE, so the search bar layout keeps its space.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.itemListImageEraseSearch.visibility = android.view.View.VISIBLE
                } else {
                    mBinding.itemListImageEraseSearch.visibility = android.view.View.INVISIBLE
                }
                reloadItems(mBinding.itemListEditSearch.text.toString())
            }
        })
    }

    private fun reloadItems(pattern: String?) {
        // Wraps the text in SQL LIKE wildcards for a substring match, so for example "ab" becomes
        // "%ab%".
        mViewModel.setPatternAndFilter("%$pattern%")
    }

    private fun initListeners() {
        mBinding.itemListImageEraseSearch.setOnClickListener {
            mBinding.itemListEditSearch.setText("")
        }
    }

    private fun onLoadItemsSuccess(items: ItemsWithImageHolder) {
        val foundItemsCnt = items?.items?.size ?: 0
        // The supplier's total product count is what separates an empty catalog from a search that
        // matched nothing.
        showOrHideData(
            mDatabase.daoItem().loadAllProductsCount(CConverter.toLong(mViewModel.selectedSupplierId)),
            foundItemsCnt,
            items)
    }

    private fun showOrHideData(totalCntWithDesiredItemType: Int, foundItemsCnt: Int, items: ItemsWithImageHolder?) {
        // While variants are shown, item emissions are ignored so the variant list stays in place.
        if (mAdapter.isVariantScreen) return
        // For example, a total of 10 with 0 found shows the no-data view without the empty-catalog
        // image, while a total of 0 also shows that image.
        if (totalCntWithDesiredItemType == 0 || foundItemsCnt == 0) {
            showNoData(totalCntWithDesiredItemType, foundItemsCnt)
        } else if (items != null) {
            hideProgressBar()
            if (items?.items != null && mAdapter.items.size != items.items!!.size){
                if (Utils.isDualPane(requireContext())){
                    mAdapter.setData(items.items!!)
                } else {
                    mAdapter.setData(items?.items ?: emptyList())
                }
            } else {
                mAdapter.setData(items?.items ?: emptyList())
            }

            // Child 0 of the ViewAnimator holds the list.
            mBinding.viewAnimator.displayedChild = VIEW_DATA
        }
    }

    private fun showNoData(totalCntWithDesiredItemType: Int, foundItemsCnt: Int) {
        hideProgressBar()
        // Child 1 holds the no-data layout.
        mBinding.viewAnimator.displayedChild = VIEW_NO_DATA

        // if there is no item at all than show "no item" image
        if (totalCntWithDesiredItemType == 0) {
            mBinding.itemListImageItem.visibility = android.view.View.VISIBLE
        } else {
            mBinding.itemListImageItem.visibility = android.view.View.GONE
        }
    }

    private fun hideProgressBar() {
        mBinding.itemListLayoutProgress.layoutProgress.visibility = android.view.View.GONE
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home arrow goes through goToBackScreen, so in variant mode it returns to
            // products instead of closing the screen.
            android.R.id.home -> {
                goToBackScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun goToBackScreen() {
        // check if now user is on items or variants
        if (mAdapter.isVariantScreen) {
            // for now I'm on variants screen -> need to go to back to items screen
            mBinding.toolbarTitle.text = getString(R.string.ITEM_PRODUCTS)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_close_blue_vector)
            mBinding.itemListLayoutSearchbar.visibility = android.view.View.VISIBLE

            // Reapplies the current search text so the product list is requested again. The flag
            // is cleared next so that showOrHideData stops returning early and the next emission
            // can refill the adapter.
            reloadItems(mBinding.itemListEditSearch.text.toString())
            mAdapter.isVariantScreen = false
            return
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and removing in onPause means list updates arrive only while the screen
        // is in the foreground.
        mViewModel.liveDataItems.reObserve(this, mObserverItems)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.liveDataItems.removeObserver(mObserverItems)
    }
}
