/*
 * Lets the user scan barcodes with a camera fragment, match each code to a product through the
 * view model, list the matches and upload them before the screen closes. A detected barcode goes
 * to findProductByBarcode, and the queried item comes back through onItemQueried into the adapter.
 * Tapping a row opens either an association screen for an unmatched code or a stock-movement
 * screen, and each result returns through its launcher. Saving uploads the products first, then
 * the stock movements, then finishes. Upload observers are attached only between onResume and
 * onPause, and the camera permission is rechecked on every resume.
 */
package com.dorvavio.store.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.store.R
import com.dorvavio.store.data.ScannedProductData
import com.dorvavio.store.data.ScannerAssociatedItemData
import com.dorvavio.store.data.StockMovementData
import com.dorvavio.store.databinding.ActivityInventoryScannerBinding
import com.dorvavio.store.ui.adapter.CAdapterScannedItems
import com.dorvavio.store.viewmodel.CViewModelInventoryScanner
import com.talvilin.activity.AActivityDefault
import com.talvilin.custom.CDividerItemDecoration
import com.talvilin.fragments.FragmentBarcodeScanner
import com.talvilin.interfaces.BarcodeScannerListener
import com.talvilin.service.api.model.response.CCSResponseUploadStockMovements
import com.talvilin.service.api.model.response.CResponseUploadProducts
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.ui.IActivityStarter
import com.talvilin.util.CIntentUtil
import com.talvilin.util.DialogUtil
import com.talvilin.util.ViewUtils
import com.talvilin.util.livedata.reObserve
import com.talvilin.viewmodel.CViewModelBarcodeScanner
import dagger.android.AndroidInjection

/**
 * Activity where user can scan products to inventory
 */
class ActivityInventoryScanner: AActivityDefault(), BarcodeScannerListener {

    companion object {
        /**
         * Returns intent for ActivityInventoryScanner
         * @param starter activity starter providing the context
         */
        fun getIntent(starter: IActivityStarter): Intent = Intent(starter.requireContext(), ActivityInventoryScanner::class.java)
    }

    //region variables

    private lateinit var mBinding: ActivityInventoryScannerBinding

    /**
     * The factory reads mRepository, mDatabase and mObjectBox when this lazy delegate first runs,
     * which is in initObservers, after AndroidInjection.inject has run in onCreate.
     */
    val mViewModel: CViewModelInventoryScanner by viewModels {
        CViewModelInventoryScanner.Factory(application, mRepository, mDatabase, mObjectBox)
    }

    /**
     * Used in this class only to enable or disable the save button as rows are added or updated.
     */
    val mViewModelScanner: CViewModelBarcodeScanner by viewModels {
        CViewModelBarcodeScanner.Factory(application)
    }

    /**
     * Reference to Alert Dialog for camera permission access
     */
    private var cameraPermissionAlertDialog: AlertDialog? = null

    //endregion

    //region observers

    private val mObserverUploadProducts = Observer<Resource<CResponseUploadProducts>> {
        when {
            // The first upload stage: success moves straight on to the stock-movement upload.
            // Success acts only while resumed, and any other status, such as loading, passes
            // through without action.
            it.status === Status.SUCCESS && lifecycle.currentState == Lifecycle.State.RESUMED -> {
                toggleProgressBar(false)
                uploadStockMovements()
            }

            // On error the progress bar is hidden and the user stays on the screen with the list
            // intact, so saving can be tried again.
            it.status === Status.ERROR -> {
                toggleProgressBar(false)
                ViewUtils.createSnackbar(mBinding.root, getString(com.talvilin.R.string.DEFAULT_CONNECTION_ERROR))
                    .show()
            }
        }
    }

    /**
     * The second upload stage: its success is the end of the save flow and closes the screen.
     */
    private val mObserverStockMovements = Observer<Resource<CCSResponseUploadStockMovements>> {
        when {
            it.status === Status.SUCCESS && lifecycle.currentState == Lifecycle.State.RESUMED -> {
                toggleProgressBar(false)
                finish()
            }
            it.status === Status.ERROR -> {
                toggleProgressBar(false)
                ViewUtils.createSnackbar(mBinding.root, getString(com.talvilin.R.string.DEFAULT_CONNECTION_ERROR))
                    .show()
            }
        }
    }

    //endregion

    //region private methods
    private fun uploadStockMovements() {
        // Only rows matched to an item are sent as stock movements. If the list holds only
        // unmatched barcodes, the screen closes without a second request.
        val filteredItems = mAdapter.getAllItems().filter { it.item != null }

        if (filteredItems.isNotEmpty()) {
            mViewModel.uploadStockMovements(filteredItems)
        } else {
            finish()
        }
    }

    /**
     * Initialization of DataBinding
     * @param savedInstanceState saved data from saved instance
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist before anything reads
        // them, including the view model factory.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory_scanner)

        // The observer lambdas reach mAdapter only when LiveData dispatches, which needs at least
        // STARTED. Creating the adapter after them in the same onCreate therefore causes no
        // uninitialized access.
        initObservers()
        initListeners()
        initDataAdapter()

        prepareScannedItemsLayout()
    }

    private fun toggleProgressBar(show: Boolean) {
        mBinding.layoutProgressBar.layoutProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Updates layout height for scanned items
     */
    private fun prepareScannedItemsLayout() {
        val layoutParams = mBinding.layoutScannedItems.layoutParams as ConstraintLayout.LayoutParams
        // The scanned-items panel takes 45% of the screen height, so a 2000 px tall display gives
        // a panel 900 px high.
        layoutParams.height = (resources.displayMetrics.heightPixels * 0.45).toInt()
        mBinding.layoutScannedItems.layoutParams = layoutParams
    }

    private lateinit var mAdapter: CAdapterScannedItems

    private fun initDataAdapter() {
        // A row click has two cases. A barcode with no matched item opens the association screen.
        // A row whose item has a non-empty serverID opens the stock-movement screen. Rows that
        // match neither case do nothing. The scroll listener jumps to the last row, whose index is
        // the item count minus one.
        mAdapter = CAdapterScannedItems(
            listener = {
                if (it.item == null && !TextUtils.isEmpty(it.scannedBarcode)) {
                    // barcode without a matched item, let the user associate one
                    scannerItemsLauncher.launch(ActivityScannerItems.getIntent(this, it.scannedBarcode!!))
                } else if (!TextUtils.isEmpty(it.item?.serverID)) {
                    // The screen title falls back from variantName to itemName to an empty string.
                    // The original quantity and scan count are passed along so the movement screen
                    // can show them.
                    scannerMovementLauncher.launch(ActivityScannerMovement.getIntent(
                        this,
                        it.variantName ?: (it.itemName ?: ""),
                        it.item!!.serverID!!,
                        it.originalQuantity,
                        it.numberOfScans))
                }
            },
            scrollToBottomListener = {
                mBinding.recyclerView.scrollToPosition(mAdapter.getAllItems().size - 1)
            }
        )
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Each row is separated by a 1dp gray divider drawable.
            addItemDecoration(CDividerItemDecoration(ContextCompat.getDrawable(context, com.talvilin.R.drawable.gray_1dp_separator)))
            adapter = mAdapter
        }
    }

    /**
     * Initialization of observers for view model
     */
    private fun initObservers() {
        // Each queried item is appended. The save button stays enabled as long as the list has at
        // least one row.
        mViewModel.onItemQueried.observe(this) {
            mAdapter.addItem(it)
            mViewModelScanner.toggleSaveButton(mAdapter.getAllItems().size > 0)
        }
        // An update replaces an existing row rather than adding one, for example after a barcode
        // gets an associated item.
        mViewModel.onItemUpdated.observe(this) {
            mAdapter.updateItem(it)
            mViewModelScanner.toggleSaveButton(mAdapter.getAllItems().size > 0)
        }
    }

    private fun initListeners() {
    }

    /**
     * The result is applied only when it is OK and carries the stock-movement extra. The adapter
     * then updates the row that matches that movement.
     */
    var scannerMovementLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data?.hasExtra("RESULT_KEY_STOCK_MOVEMENT") == true) {
                val stockMovementData: StockMovementData = result.data?.getSerializableExtra("RESULT_KEY_STOCK_MOVEMENT") as StockMovementData
                mAdapter.updateStockMovementForItem(stockMovementData)
            }
        }

    var scannerItemsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing extra yields null and is ignored. Otherwise the association goes to
                // the view model instead of straight to the adapter.
                val item: ScannerAssociatedItemData? = result.data?.getSerializableExtra("RESULT_KEY_SCANNED_ITEM") as ScannerAssociatedItemData?
                item?.let {
                    mViewModel.addItemToBarcode(it)
                }
            }
        }

    /**
     * A denial does nothing here. On a grant, the scanner fragment is still started by
     * requestPermissionIfNeeded in the next onResume, not in this callback.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            cameraPermissionAlertDialog?.dismiss()
        }
    }

    /**
     * Three outcomes. Already granted: dismiss any rationale dialog and start the scanner once.
     * Rationale needed: explain and offer settings. Otherwise: show the system prompt.
     */
    private fun requestPermissionIfNeeded() {
        // check to see if the request permission is already granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionAlertDialog?.dismiss()
            // The fragment is added only while the container is empty, so repeated resumes don't
            // replace a scanner that is already running.
            if (supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id) == null) startScanActivity()
            return
        }

        // check to see if the message to explain permission is needed
        if (ActivityCompat.shouldShowRequestPermissionRationale (this, Manifest.permission.CAMERA)) {
            // The dialog is kept in a field so a later grant, in either the permission callback or
            // the next resume, can dismiss it.
            cameraPermissionAlertDialog = ViewUtils.createAlertDialog(this)
                .setTitle(getString(R.string.DISABLED_CAMERA_ALERT_HEADER))
                .setMessage(getString(R.string.DISABLED_CAMERA_ALERT_DESC))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.DISABLED_CAMERA_ALERT_BTN)) { dialog, _ ->
                    dialog.dismiss()
                    // The settings intent is started with request code 3, which this class never
                    // reads. The recheck instead happens when the activity resumes.
                    CIntentUtil.startActivityForResultSafely(this, CIntentUtil.getSettingsIntent(this), 3)
                }
                .setNeutralButton(getString(R.string.BTN_CANCEL)) { _, _ ->
                    finish()
                }
                .setOnCancelListener {
                    // Dismissing the dialog with back or an outside touch closes the screen, the
                    // same as the cancel button.
                    finish()
                }
                .show()

            return
        }

        // request permission
        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun startScanActivity() {
        supportFragmentManager.beginTransaction().replace(mBinding.fragmentContainer.id, FragmentBarcodeScanner.newInstance(true, getString(R.string.INVENTORY_SCANNER_TITLE))).commit()
    }

    //endregion

    // region the default menu override

    /**
     * Click listener for overflow menu
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home and the save item are both consumed here with no action, so the superclass handling
        // never runs for them. Saving goes through onSave.
        when (item.itemId) {
            // handle back button's click listener
            android.R.id.home -> {
                return true
            }

            R.id.menu_inventory_scanner_save -> {
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    override fun onSave() {
        // Three cases: an empty list just finishes; any unmatched barcode asks whether to discard
        // it first; a fully matched list uploads straight away.
        if (mAdapter.getAllItems().size > 0) {

            // Only the existence of an unmatched row matters here. Which row it is isn't used.
            val unknownBarcode: ScannedProductData? = mAdapter.getAllItems().firstOrNull() { it.item == null }
            if (unknownBarcode != null) {
                // wait for unknownBarcodeToBeResolved
                with (DialogUtil.StyleConfig(Typeface.DEFAULT_BOLD)) {
                    val title = getString(R.string.INVENTORY_SCANNER_DISCARD_UNMATCHED_BARCODES_ALERT_TITLE)
                    val message = getString(R.string.INVENTORY_SCANNER_DISCARD_UNMATCHED_BARCODES_ALERT_DESC)
                    val negative = getString(R.string.INVENTORY_SCANNER_KEEP_EDITING_BTN)
                    val positive = getString(R.string.BTN_DISCARD)

                    DialogUtil.showAlertWithMessage(
                        activityStarter = this@ActivityInventoryScanner,
                        title = title,
                        message = message,
                        negationBtn = negative,
                        affirmationBtn = positive,
                        style = this
                    ) { cancel ->
                        if (!cancel) {

                            // remove unknown barcodes
                            val filteredItems = mAdapter.getAllItems().filter { it.item != null }
                            // After the unmatched rows are dropped, nothing may remain, and then
                            // the screen closes without uploading.
                            if (filteredItems.isNotEmpty()) {
                                uploadItemsAndStockMovement(filteredItems)
                            } else {
                                finish()
                            }
                        }
                    }
                }

                return
            }

            // No row is unmatched at this point, so the whole list is uploaded unchanged.
            val items: MutableList<ScannedProductData> = mAdapter.getAllItems()
            uploadItemsAndStockMovement(items)
        } else {
            finish()
        }
    }

    /**
     * The progress bar stays up until one of the upload observers sees success or an error and
     * hides it.
     */
    private fun uploadItemsAndStockMovement(items: List<ScannedProductData>) {
        toggleProgressBar(true)
        mViewModel.saveAndUploadItems(items)
    }

    //region BarcodeScannerListener
    override fun onScannerClose() {
        // Closing the scanner fragment leads to the same discard check, so scanned rows are never
        // lost silently.
        checkForChanges()
    }
    //endregion

    private fun checkForChanges() {
        // An empty list closes at once. Otherwise the user must confirm discarding, and choosing
        // to keep editing leaves the screen open.
        if (mAdapter.getAllItems().size > 0) {
            with (DialogUtil.ColorConfig(R.color.color_red_new)) {
                val discardMessage = getString(R.string.INVENTORY_SCANNER_DISCARD_CHANGES_ALERT)
                val negative = getString(R.string.INVENTORY_SCANNER_KEEP_EDITING_BTN)
                val positive = getString(R.string.BTN_DISCARD)

                // The dialog has no title; the discard message alone explains the choice.
                DialogUtil.showAlertWithMessage(
                    activityStarter = this@ActivityInventoryScanner,
                    title = "",
                    message = discardMessage,
                    negationBtn = negative,
                    affirmationBtn = positive,
                    secondColor = this
                ) { cancel ->
                    if (!cancel) {
                        finish()
                    }
                }
            }
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The upload observers are attached only while in the foreground, paired with
        // removeObserver in onPause, so upload results reach the screen only when it can react.
        mViewModel.liveDataUploadProducts.reObserve(this, mObserverUploadProducts)
        mViewModel.liveDataUploadStockMovements.reObserve(this, mObserverStockMovements)
        // This runs on every resume, so the scanner starts once the user returns from settings or
        // the permission prompt with the camera allowed.
        requestPermissionIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Removing the observers here means an upload finishing in the background is handled once
        // they are attached again on resume.
        mViewModel.liveDataUploadProducts.removeObserver(mObserverUploadProducts)
        mViewModel.liveDataUploadStockMovements.removeObserver(mObserverStockMovements)
    }

    //region BarcodeScannerListener
    fun addItemFromBarcode(barcode: String) {
        // The lookup result arrives asynchronously through onItemQueried, not as a return value.
        mViewModel.findProductByBarcode(barcode)
    }

    override fun onBarcodeDetected(barcode: String?) {

        // A null barcode is ignored entirely.
        barcode?.let {
            addItemFromBarcode(it)

            // The scanned-items panel is revealed on the first detected barcode and then left
            // visible.
            if (mBinding.layoutScannedItems.visibility == View.VISIBLE) {
                return
            }

            mBinding.layoutScannedItems.visibility = View.VISIBLE
        }

    }
    //endregion

}
