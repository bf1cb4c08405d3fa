/*
 * Shows a bottom sheet that lists scanned products while the screen behind it stays visible and
 * usable. The barcode from the fragment arguments is looked up when the view is created, and the
 * host can add more with addItemFromBarcode. Each lookup goes through the view model, whose
 * LiveData results add rows to the adapter or update them. Tapping a row opens one of two
 * activities, and their results flow back into the adapter or the view model. Observers and the
 * adapter must exist before the first lookup runs.
 */
package com.dorvavio.store.ui.bottomsheet

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvavio.store.R
import com.dorvavio.store.activity.ActivityScannerItems
import com.dorvavio.store.activity.ActivityScannerMovement
import com.dorvavio.store.data.ScannedProductData
import com.dorvavio.store.data.ScannerAssociatedItemData
import com.dorvavio.store.data.StockMovementData
import com.dorvavio.store.databinding.BottomSheetInventoryScannerBinding
import com.dorvavio.store.ui.adapter.CAdapterScannedItems
import com.dorvavio.store.viewmodel.CViewModelInventoryScanner
import com.talvilin.custom.CDividerItemDecoration
import com.talvilin.repository.Repository
import com.talvilin.util.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.db.database.CRoomDatabase
import io.objectbox.BoxStore
import javax.inject.Inject

/**
 * Scanner for scanning New-Inventory-counting items. A sheet that the system restores has no
 * dismiss callback until its host sets [onDismissListener] again.
 */
class CBottomSheetInventoryScanner(var onDismissListener: () -> Unit = {}) : BottomSheetDialogFragment() {

    // This field and the two below are filled by AndroidSupportInjection in onCreate, so they must
    // not be read before that call.
    @Inject
    lateinit var mDatabase: CRoomDatabase
    @Inject
    lateinit var mObjectBox: BoxStore
    @Inject
    lateinit var mRepository: Repository

    private lateinit var mAdapter: CAdapterScannedItems

    private lateinit var mBinding: BottomSheetInventoryScannerBinding

    private var mScannedBarcode: String = ""

    // The factory runs lazily on first access, which is onViewCreated, after injection; it needs
    // the fragment to be attached to an activity.
    val mViewModel: CViewModelInventoryScanner by viewModels {
        CViewModelInventoryScanner.Factory(activity?.application!!, mRepository, mDatabase, mObjectBox)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // A missing key yields "" and missing arguments keep the "" default, so the lookup always
        // gets a non-null string.
        mScannedBarcode = arguments?.getString(KEY_BARCODE, "") ?: mScannedBarcode

        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialogThemeSecondary)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // NOT_TOUCH_MODAL passes touches outside the sheet to the window behind, and clearing the
        // dim keeps that window undimmed.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_inventory_scanner, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adjust minimum height of the bottom sheet container based on the screen height
        mBinding.root.minimumHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()

        initListeners()
        initObservers()
        initDataAdapter()
        hideProgressLayoutViews()

        // Runs after the observers and adapter are set up, so the result for the initial barcode
        // lands in a ready list.
        mViewModel.findProductByBarcode(mScannedBarcode)
    }

    private fun initDataAdapter() {
        //
        // recyclerview
        //
        mAdapter = CAdapterScannedItems(
            {
                // A barcode with no matched item opens the screen that links it to an item. Every
                // other row, including one with no item and no barcode, opens the movement screen.
                if (it.item == null && !TextUtils.isEmpty(it.scannedBarcode)) {
                    activity?.let { activity ->
                        scannerItemsLauncher.launch(ActivityScannerItems.getIntent(activity, it.scannedBarcode!!))
                    }
                } else {
                    activity?.let { activity ->
                        scannerMovementLauncher.launch(
                            ActivityScannerMovement.getIntent(
                                activity,
                                it.variantName ?: it.itemName ?: "",
                                it.item?.serverID ?: "",
                                it.originalQuantity,
                                it.numberOfScans
                            )
                        )
                    }
                }
            },
            { }
        )

        // the final recyclerview
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(CDividerItemDecoration(ContextCompat.getDrawable(context, com.talvilin.R.drawable.gray_1dp_separator)))
            adapter = mAdapter
        }
    }

    private fun showSnackbar(text: String) {
        // Attaching to the dialog's decor view shows the snackbar inside the sheet window; without
        // a dialog, nothing is shown.
        dialog?.window?.decorView?.let {
            ViewUtils.createSnackbar(it, text).show()
        }
    }

    private fun hideProgressLayoutViews() {
        mBinding.layoutProgressBar.layoutProgressImageDone.visibility = View.GONE
        mBinding.layoutProgressBar.layoutProgressTextProgress.visibility = View.GONE
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The host's callback runs before the fragment's own dismiss handling.
        onDismissListener()

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // special setup for the Bottom sheet
        BottomSheetBehavior.from(mBinding.root.parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = (resources.displayMetrics.heightPixels * 0.45).toInt()
            // material 1.4.0 has no maxHeight; with the minimum height also 45 %, the sheet's height is set
            (mBinding.root.parent as View).layoutParams.height = (resources.displayMetrics.heightPixels * 0.45).toInt()

            // the bSheet is not hideable
            isHideable = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    //
    // public interface
    //
    fun addItemFromBarcode(barcode: String) {
        // Results arrive through the onItemQueried observer, so this works only once the view and
        // its observers exist.
        mViewModel.findProductByBarcode(barcode)
    }

    fun getScannedItems(): List<ScannedProductData> {
        // mAdapter is set in onViewCreated, so calling this earlier throws an
        // uninitialized-property error.
        return mAdapter.getAllItems()
    }

    private fun initListeners() {}

    private fun initObservers() {
        // A queried item is appended as a new row, while an updated item replaces its existing row
        // in the adapter.
        mViewModel.onItemQueried.observe(viewLifecycleOwner) { mAdapter.addItem(it) }
        mViewModel.onItemUpdated.observe(viewLifecycleOwner) { mAdapter.updateItem(it) }
    }

    // Registered in a field initializer because result launchers must be registered before the
    // fragment is created.
    var scannerMovementLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                (result.data?.getSerializableExtra("RESULT_KEY_STOCK_MOVEMENT") as StockMovementData?)?.let { mAdapter.updateStockMovementForItem(it) }
            }
        }

    var scannerItemsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The associated item goes to the view model rather than the adapter, so any
                // change to the list must come back through its LiveData.
                val scannedItem = result.data?.getSerializableExtra("RESULT_KEY_SCANNED_ITEM") as ScannerAssociatedItemData?
                scannedItem?.let {
                    mViewModel.addItemToBarcode(it)
                }
            }
        }

    companion object {
        /**
         * Argument key that carries the initial barcode from showBottomSheetDialog to onCreate.
         */
        private const val KEY_BARCODE = "KEY_BARCODE"

        // DIALOG FRAGMENT TAG
        const val DIALOG_TAG = "bottom_sheet_inventory_scanner"

        /**
         * Show the Bottom sheet dialog
         */
        fun showBottomSheetDialog(activity: FragmentActivity, barcode: String, onDismissListener: () -> Unit) {
            // The barcode travels in the arguments and survives recreation, unlike the listener
            // passed to the constructor.
            CBottomSheetInventoryScanner(onDismissListener).apply {
                arguments = Bundle().apply {
                    putString(KEY_BARCODE, barcode)
                }
            }.show(activity.supportFragmentManager, DIALOG_TAG)
        }
    }
}
