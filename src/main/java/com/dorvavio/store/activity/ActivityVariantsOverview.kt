/*
 * Shows the variants of one stored item, identified by an id passed in the launching intent.
 * Callers start it through startActivity, which launches it for a result with request code 330. In
 * onCreate the id is read and handed to the view model, or the screen closes if no id was given.
 * The view model's item LiveData is observed only between onResume and onPause. Each non-null item
 * is rendered into the variants table card, and a null item closes the screen.
 */
package com.dorvavio.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorvavio.store.R
import com.dorvavio.store.databinding.ActivityVariantsOverviewBinding
import com.talvilin.activity.AActivityDefault
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.livedata.reObserve
import com.talvilin.viewmodel.CViewModelVariantsOverview
import dagger.android.AndroidInjection
import eu.iinvoices.db.database.model.ItemAll

class ActivityVariantsOverview : AActivityDefault() {

    companion object {
        val TAG = ActivityVariantsOverview::class.java.name

        const val KEY_ITEM_ID = "KEY_ITEM_ID"

        fun startActivity(starter: IActivityStarter, itemId: Long) {
            val intent = Intent(starter.requireContext(), ActivityVariantsOverview::class.java).apply {
                putExtra(KEY_ITEM_ID, itemId)
            }

            // The request code 330 lets the caller tell this screen's result apart in
            // onActivityResult.
            starter.startActivityForResult(intent, 330)
        }
    }
    //endregion

    //region VARIABLES
    val mViewModel: CViewModelVariantsOverview by viewModels {
        // The factory runs lazily on the first access of mViewModel, which in onCreate comes after
        // AndroidInjection.inject.
        CViewModelVariantsOverview.Factory(
            application,
            mDatabase,
            mRepository
        )
    }

    private lateinit var mBinding: ActivityVariantsOverviewBinding

    private var mItemId: Long = -1
    //endregion

    //region OVERRIDE
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects for activities.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_variants_overview)

        intent?.let { intent ->
            mItemId = intent.getLongExtra(KEY_ITEM_ID, -1)
        }

        // -1 is the default when the extra is missing. finish() does not return early, so the
        // toolbar setup below still runs.
        if (mItemId != -1L) {
            mViewModel.loadItem(mItemId)
        } else {
            finish()
        }

        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.let { bar ->
            bar.displayOptions = ActionBar.DISPLAY_HOME_AS_UP
            bar.setDisplayHomeAsUpEnabled(true)
            bar.setTitle(R.string.PREVIOUS_BUTTON)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached on each resume and removed on pause, so item updates reach the
        // views only while the screen is in the foreground.
        mViewModel.liveDataItem.reObserve(this, mObserverItem)
    }

    override fun onPause() {
        super.onPause()
        mViewModel.liveDataItem.removeObserver(mObserverItem)
    }

    //endregion

    //region LISTENERS
    private val mObserverItem = Observer<ItemAll> { item ->
        item?.let {
            // A null item closes the screen instead of rendering anything.
            loadDataInView(it)
        } ?: run { finish() }
    }

    //endregion

    //region PRIVATE METHODS
    private fun loadDataInView(item :ItemAll) {
        setVariantsData(item)
    }

    private fun setVariantsData(item: ItemAll) {
        // The card gets the variant options resolved by the view model, plus its settings and
        // supplier.
        mBinding.variantsTableCard.setVariantData(
            mViewModel.getOptionsForVariant(item.variants), mViewModel.getSettings(), mViewModel.getSupplier())
    }
    //endregion

}
