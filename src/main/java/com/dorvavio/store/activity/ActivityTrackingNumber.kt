/*
 * Lets the user add, edit or clear a tracking number for an invoice and returns the result to the
 * screen that opened it. Extras from the launching intent seed the text field, toolbar title and
 * tracking-status row. A text-change stream keeps the delete icon in step with the field. Saving
 * goes through the view model, and the activity only sets its result and finishes once the view
 * model's onDataSaved fires, so every save path waits on the database.
 */
package com.dorvavio.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorvavio.store.R
import com.dorvavio.store.databinding.ActivityTrackingNumberBinding
import com.dorvavio.store.viewmodel.CViewModelTrackingNumber
import com.talvilin.activity.AActivityDefault
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.CIntentUtil
import com.talvilin.util.DialogUtil
import com.jakewharton.rxbinding4.widget.textChangeEvents
import dagger.android.AndroidInjection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import sk.minifaktura.util.ScanningUtil

class ActivityTrackingNumber : AActivityDefault() {

    private val mCompositeDisposable = CompositeDisposable()

    val mViewModel: CViewModelTrackingNumber by viewModels {
        CViewModelTrackingNumber.Factory(
            application!!,
            mDatabase
        )
    }

    private lateinit var mBinding: ActivityTrackingNumberBinding

    private var trackingNumber: String? = null
    private var invoiceServerId: String? = null
    private var supplierId: Long? = null

    /**
     * Injection runs before super.onCreate. The intent must be read before initUI, because the
     * title and status row depend on trackingNumber.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // basic setup
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tracking_number)
        setToolbar(mBinding.toolbar)

        getDataFromIntent()
        initUI()
        initObservers()
        initListeners()
    }

    private fun getDataFromIntent() {
        trackingNumber = intent?.getStringExtra(KEY_TRACKING_NUMBER)
        invoiceServerId = intent.getStringExtra(KEY_INVOICE_SERVER_ID)
        // A missing supplier extra gives -1 here, not null.
        supplierId = intent.getLongExtra(KEY_SUPPLIER_ID, -1)
    }

    /**
     * A null or empty number counts as "add": the add title is shown and the tracking-status row
     * is hidden.
     */
    private fun initUI() {
        with(mBinding) {
            editTrackingNumber.setText(trackingNumber)
            textToolbarTitle.text = getString(
                if (trackingNumber.isNullOrEmpty())
                    R.string.ADD_TRACKING_NUMBER_TITLE
                else
                    R.string.EDIT_TRACKING_NUMBER_TITLE
            )
            layoutTrackingStatus.visibility =
                if (trackingNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * RxBinding's textChangeEvents also emits the current text on subscribe, so the delete icon
     * gets the right visibility straight after initUI fills the field.
     */
    private fun initObservers() {
        // observe on tracking number edit text changes
        mCompositeDisposable.add(
            mBinding.editTrackingNumber.textChangeEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    toggleDeleteButton(it.text.toString())
                })

        // wait for changes to be saved in a database
        mViewModel.onDataSaved.observe(this) {
            // The result carries the edited text, not the original extra, so the caller receives
            // what was saved.
            val intent = Intent().apply {
                putExtra(KEY_TRACKING_NUMBER, mBinding.editTrackingNumber.text.toString())
            }

            setResult(RESULT_OK, intent)
            finish()
        }
    }

    private fun toggleDeleteButton(trackingNumber: String) {
        mBinding.imageDeleteTrackingNumber.visibility =
            if (trackingNumber.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun initListeners() {
        mBinding.imageDeleteTrackingNumber.setOnClickListener {
            mBinding.editTrackingNumber.setText("")
        }
        // The link uses the field's current text, so it reflects unsaved edits.
        mBinding.layoutTrackingStatus.setOnClickListener {
            // open current tracking number in AfterShip web page
            CIntentUtil.openWebsiteInBrowser(
                this,
                "https://aftership.com/track/${mBinding.editTrackingNumber.text}"
            )
        }
        mBinding.layoutScanBarcode.setOnClickListener {
            // scan code via the scanning activity
            ScanningUtil.startScanningActivity(this, this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan with data replaces the field; cancelled scans leave the text
        // unchanged.
        if (requestCode == ScanningUtil.REQUEST_CODE_SCANNING && resultCode == RESULT_OK && data != null) {
            val code = ScanningUtil.processScanningResult(data)
            mBinding.editTrackingNumber.setText(code)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button checks for unsaved changes, while the save item saves
            // straight away.
            android.R.id.home -> {
                checkBeforeSave()
                true
            }
            R.id.menu_tracking_number_save -> {
                finishWithIntent()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * A null original counts as "", so an untouched empty field saves without a prompt. For
     * example, original "AB12" with field "AB12X" shows the alert: accepting saves, and declining
     * finishes with no result set.
     */
    private fun checkBeforeSave() {
        if (mBinding.editTrackingNumber.text.toString() != (trackingNumber ?: "")) {
            DialogUtil.showChangesAlert(requireContext()) {
                if (it) finishWithIntent() else finish()
            }
        } else {
            finishWithIntent()
        }
    }

    /**
     * This does not finish the activity itself; finishing happens in the onDataSaved observer once
     * the view model reports the save.
     */
    private fun finishWithIntent() {
        mViewModel.saveTrackingNumber(
            invoiceServerId,
            mBinding.editTrackingNumber.text.toString(),
            supplierId
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tracking_number, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Disposing before super.onDestroy stops the text-change subscription from touching the
     * binding after teardown.
     */
    override fun onDestroy() {
        // dispose all rxJava3 observables
        if (!mCompositeDisposable.isDisposed) mCompositeDisposable.dispose()

        super.onDestroy()
    }

    override fun onBackPressed() {
        // With back-stack entries, a pop happens only when a fragment sits in fragment_container;
        // otherwise the press does nothing. With an empty stack, the default back handling runs,
        // which skips the unsaved-changes check.
        if (supportFragmentManager.backStackEntryCount > 0) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

            currentFragment?.let {
                supportFragmentManager.popBackStack()
            }
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        const val KEY_TRACKING_NUMBER = "KEY_TRACKING_NUMBER"
        const val KEY_INVOICE_SERVER_ID = "KEY_INVOICE_SERVER_ID"
        const val KEY_SUPPLIER_ID = "KEY_SUPPLIER_ID"

        /**
         * Null tracking number and invoice id are passed through as they are, and the screen then
         * opens in add mode.
         */
        fun startActivity(starter: IActivityStarter,
                          trackingNumber: String?,
                          invoiceServerId: String?,
                          supplierId: Long?) {

            val intent = Intent(starter.requireContext(), ActivityTrackingNumber::class.java).apply {
                putExtra(KEY_TRACKING_NUMBER, trackingNumber)
                putExtra(KEY_INVOICE_SERVER_ID, invoiceServerId)
                putExtra(KEY_SUPPLIER_ID, supplierId)
            }

            // Please note that if you open tracking number activity from fragment then this
            // fragment must override onActivityResult() in order to receive a result
            // (Otherwise, results are only propagated up to the parent activity)
            starter.startActivityForResult(intent, 1851)
        }
    }
}
