package com.talvilin.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dorvavio.store.R
import com.dorvavio.store.ui.bottomsheet.CBottomSheetInventoryScanner
import com.talvilin.fragments.FragmentBarcodeScanner
import com.talvilin.interfaces.BarcodeScannerListener
import com.talvilin.service.api.resource.Status
import com.talvilin.util.ViewUtils
import com.talvilin.viewmodel.CViewModelBarcodeScanner
import dagger.android.AndroidInjection

/**
 * The camera's barcode scanner with the inventory scanner sheet: the first barcode shows the sheet,
 * each later one goes to it; saving sends the sheet's items as the inventory scanner saves them.
 */
class ActivityBarcodeScanner : AActivityDefault(), BarcodeScannerListener {

    private val mViewModelScanner: CViewModelBarcodeScanner by viewModels {
        CViewModelBarcodeScanner.Factory(application)
    }

    private val mSheet: CBottomSheetInventoryScanner?
        get() = supportFragmentManager.findFragmentByTag(CBottomSheetInventoryScanner.DIALOG_TAG) as CBottomSheetInventoryScanner?

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // a recreated screen keeps the scanner that the system restores
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, FragmentBarcodeScanner.newInstance(true, getString(R.string.MORE_BARCODE_SCANNER))).commit()
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 0)
        }
        // a sheet restored with the screen (after a rotation) is followed again
        mSheet?.let { observeSheet(it) }
    }

    override fun onBarcodeDetected(barcode: String?) {
        barcode ?: return
        mSheet?.let {
            it.addItemFromBarcode(barcode)
            return
        }
        CBottomSheetInventoryScanner.showBottomSheetDialog(this, barcode) {}
        supportFragmentManager.executePendingTransactions()
        observeSheet(mSheet!!)
    }

    /** The sheet's dismiss and its view model's uploads, while the save button is on. */
    private fun observeSheet(sheet: CBottomSheetInventoryScanner) {
        // the sheet's scans go with it: nothing is left to save
        sheet.onDismissListener = { mViewModelScanner.toggleSaveButton(false) }
        val viewModel = sheet.mViewModel
        viewModel.liveDataUploadProducts.observe(this) {
            if (it.status === Status.SUCCESS) viewModel.uploadStockMovements(scannedProducts()) else if (it.status === Status.ERROR) showError()
        }
        viewModel.liveDataUploadStockMovements.observe(this) {
            if (it.status === Status.SUCCESS) finish() else if (it.status === Status.ERROR) showError()
        }
        mViewModelScanner.toggleSaveButton(true)
    }

    /** The sheet's rows that have a product. */
    private fun scannedProducts() = mSheet?.getScannedItems().orEmpty().filter { it.item != null }

    private fun showError() {
        mSheet?.dialog?.window?.decorView?.let { ViewUtils.createSnackbar(it, getString(com.talvilin.R.string.DEFAULT_CONNECTION_ERROR)).show() }
    }

    /** The items, then one stock movement per row (the products' answer starts it). */
    override fun onSave() {
        val items = scannedProducts()
        if (items.isEmpty()) finish() else mSheet?.mViewModel?.saveAndUploadItems(items)
    }

    override fun onScannerClose() {
        finish()
    }
}
