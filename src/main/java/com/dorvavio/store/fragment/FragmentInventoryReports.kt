package com.dorvavio.store.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorvavio.common.extension.ellipsizeCount
import com.dorvavio.common.extension.letPair
import com.dorvavio.data.CCollectionHolder
import com.dorvavio.data.CCurrencyHolder
import com.dorvavio.data.CStatisticsSubfilterDataHolder
import com.dorvavio.enums.stats.EStatsFilterPaymentStatusType
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.EStatsTime.IStatsTime
import com.dorvavio.enums.stats.EStatsType
import com.dorvavio.enums.stats.EStatsValuesExpense
import com.dorvavio.enums.stats.EStatsValuesInvoice
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsInventoryReportData
import com.dorvavio.enums.stats.IStatsValue
import com.dorvavio.store.databinding.FragmentInventoryReportsBinding
import com.dorvavio.store.enums.EInventoryReportsStatsType
import com.dorvavio.store.viewmodel.CViewModelInventoryReports
import com.dorvavio.ui.CBottomSheetStatisticsSubfilter
import com.dorvavio.util.CContainerTranslated
import com.dorvavio.util.graph.CStatsProductHolder
import com.talvilin.R
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.enums.EActionExportMenu
import com.talvilin.enums.EFirebaseEvent
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import com.talvilin.enums.IActionMenuItem
import com.talvilin.fragments.AFragmentDefault
import com.talvilin.fragments.FragmentItemDetail
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.helpers.ui.FilterColor
import com.talvilin.listeners.IOnActionSubmenuClickListener
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandDownloadDocumentHistory
import com.talvilin.service.api.model.data.CSendGroupActionHolder
import com.talvilin.service.api.model.response.CResponseDownloadProductsHistory
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.ui.IActivityStarter
import com.talvilin.ui.bottomsheet.CBottomSheetActionSubmenu
import com.talvilin.util.DialogUtil
import com.talvilin.util.Utils
import com.talvilin.util.ViewUtils
import com.talvilin.util.livedata.reObserve
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.beans.model.ExpenseCategory
import eu.iinvoices.beans.model.InvoiceClient

class FragmentInventoryReports: AFragmentDefault() {

    companion object {
        val TAG: String = "FragmentInventoryReports"

        const val KEY_STATS_TYPE_TO_OPEN: String = "KEY_STATS_TYPE_TO_OPEN"
        /**
         * Maximum characters shown in a filter label before ellipsizing.
         */
        const val MAX_TAB_WIDTH_CHARS = 20

        /**
         * Display states - stats views
         */
        const val VIEW_BLANK = 0
        /**
         * VIEW_BLANK, VIEW_NO_DATA and VIEW_DATA are child indexes of viewAnimator, so the order
         * of its children in the layout must match 0, 1 and 2.
         */
        const val VIEW_NO_DATA = 1
        const val VIEW_DATA = 2

        /**
         * Start activity
         * @param starter base activity
         */
        fun startActivity(starter: IActivityStarter, statsTypeToOpen: EInventoryReportsStatsType?) {
            // The caller receives the result under request code 333.
            starter.startActivityForResult(
                    ActivityForFragmentDetail.getIntent(
                            starter.requireContext(), getFactory(),
                            Bundle().apply {
                                // A null type is stored as null and leads to no forced tab in
                                // onCreate.
                                putSerializable(KEY_STATS_TYPE_TO_OPEN, statsTypeToOpen)
                            }
                    ),
                    333
            )
        }

        /**
         * Create new factory
         * @return instance
         */
        private fun getFactory() : IFactoryFragmentDetail {
            return object : IFactoryFragmentDetail {
                override fun createFragment(): Fragment {
                    return newInstance<Activity>()
                }
            }
        }

        /**
         * Factory for creating new instance
         * @return instance
         */
        fun<T: Activity> newInstance() : FragmentInventoryReports {
            return FragmentInventoryReports().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Binding to view
     */
    private lateinit var mBinding: FragmentInventoryReportsBinding


    /**
     * Flag whether category was set
     */
    private var categorySet = false

    /**
     * Flag whether selected currency in currency list was set
     */
    private var currencySet = false

    /**
     * Flag whether selected period end in period list was set
     */
    private var periodSet = false

    /**
     * Flag whether client was set
     */
    private var clientSet = false

    /**
     * Initial statistic type to open overview of
     */
    private var mStatsTypeToOpen: EInventoryReportsStatsType? = null

    /**
     * Binded view model
     */
    val mViewModel: CViewModelInventoryReports by viewModels {
         // The factory runs on first access of mViewModel. It needs an attached activity and the
         // injected mDatabase and mRepository, so the view model must not be touched before
         // onAttach.
         CViewModelInventoryReports.Factory(requireActivity().application, mDatabase, mRepository)
    }

    /**
     * Flag whether animation runs for the first time
     */
    private var isFirstTimeAnimation = true

    /**
     * Triggered when time filter available times change
     */
    private val mObserverTimes = Observer<Collection<CContainerTranslated<IStatsTime>>> { data ->
    }

    /**
     * Triggered when available clients change
     */
    private val mObserverClients = Observer<Collection<CContainerTranslated<InvoiceClient>>> { data ->
    }

    /**
     * Triggered when available currencies change
     */
    private val mObserverInvoiceCurrencies = Observer<Collection<CContainerTranslated<CCurrencyHolder>>> { data ->
    }

    /**
     * Triggered when selected report type changes
     */
    private val mObserverStatsTypeSelected = Observer<EInventoryReportsStatsType> { statType ->
        if (statType == EInventoryReportsStatsType.STOCK_HISTORY) {
            // Selecting stock history loads without clearing rows and without moving to the next
            // page.
            refreshProductsHistory(false, false)
        }
    }

    /**
     * Triggered when selected stats value changes
     */
    private val mObserverStatsValueSelected = Observer<IStatsValue> { statType ->
    }

    /**
     * Triggered when available item categories changed
     */
    private val mObserverCollections = Observer<Collection<CContainerTranslated<CCollectionHolder>>> { categories ->
    }

    /**
     * Triggered when status of changes within the selected invoices have been received
     */
    private val mObserverGroupAction = Observer<Resource<CSendGroupActionHolder>> { resource ->
        val groupAction = resource.data?.request?.data?.groupAction
        when {
            // Success is handled only when the request carried a group action and the screen is
            // resumed; then the document history is downloaded and an alert is shown.
            resource.status == Status.SUCCESS && groupAction != null && lifecycle.currentState == Lifecycle.State.RESUMED -> {
                toggleApiProgress(false)

                // download document history
                downloadDocumentHistory()

                // show alert dialog
                context?.let { context ->
                    DialogUtil.showAlertInfoWithMessage(
                            context,
                            getString(R.string.Upozornenie),
                            getString(R.string.GROUP_ACTIONS_EXPORT_SUCCESS_ALERT_MESSAGE),
                            getString(R.string.OK)
                    )
                }
            }
            // Errors are shown only while resumed. A failure in another state leaves the API
            // progress layout as it was.
            resource.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED -> {
                toggleApiProgress(false)
                ViewUtils.createSnackbar(mBinding.root, getString(R.string.GROUP_ACTIONS_ERROR_ALERT_MESSAGE))?.show()
            }
        }
    }

    /**
     * Triggered when products history changed after loading remote data
     */
    private val mObserverProductsHistory = Observer<Resource<Pair<CResponseDownloadProductsHistory, Boolean>>> { data ->
        val success = (data.status == Status.SUCCESS)
        // When the response or its flag is null, another page is assumed to exist, so the table
        // keeps offering load more.
        val loadMore = (data.data?.second ?: true)

        // Results are applied only while resumed; one arriving in any other state leaves the views
        // as they are.
        if (success && lifecycle.currentState == Lifecycle.State.RESUMED) {
            // hide progress bar
            mBinding.layoutScreenProgress.layoutProgress.visibility = View.GONE

            // show product history table
            mBinding.cardReportsStockHistoryTableData.visibility = View.VISIBLE

            val formatType = mViewModel.liveStatsDataFormat.value?.second
            // The table is refreshed only when a format is already present in liveStatsDataFormat;
            // otherwise only the progress and the screen state change.
            if (formatType != null) {
                val pageSize = mViewModel.stockHistoryPageSize.toInt()
                // A null products list gives an empty table. A null movement quantity counts as
                // 0.0, the other amounts are fixed at 0.0, and the row key is the item's hashCode
                // as a string.
                val list = data.data?.first?.products?.mapTo(ArrayList()) {
                    CStatsProductHolder(
                            it.stockMovementQuantity ?: 0.0,
                            0.0,
                            it.productName,
                            it.variantName,
                            it.productServerId,
                            it.stockNumber,
                            0.0,
                            null,
                            "${it.hashCode()}",
                            it.stockMovementDate
                    )
                } ?: ArrayList()

                // Load more asks for the next page without clearing the old rows.
                mBinding.cardReportsStockHistoryTableData.setProductTableData(
                        pageSize = pageSize,
                        loadMore = loadMore,
                        products = list,
                        onItemClick = { productServerId ->
                            this.mViewModel.openItemScreen(productServerId)
                        },
                        onLoadMore = {
                            refreshProductsHistory(deleteOldData = false, loadNextPage = true)
                        }
                )
            }

            // show appropriate screen state
            mBinding.viewAnimator.displayedChild = when (mBinding.cardReportsStockHistoryTableData.getDataCount() > 0) {
                true -> VIEW_DATA // show table with data
                else -> VIEW_NO_DATA // show no data
            }
        } else if (data.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED) {
            // On error, rows already loaded stay visible; the empty page shows only when the table
            // has no rows.
            mBinding.viewAnimator.displayedChild = when (mBinding.cardReportsStockHistoryTableData.getDataCount() > 0) {
                true -> VIEW_DATA // show table with data
                else -> VIEW_NO_DATA // show no data
            }
            mBinding.layoutScreenProgress.layoutProgress.visibility = View.GONE
            // Called only for an error received while resumed, before the snackbar is shown.
            mViewModel.revertErrorPage()
            ViewUtils.createSnackbar(mBinding.root, getString(R.string.GROUP_ACTIONS_ERROR_ALERT_MESSAGE))?.show()
        }
    }

    /**
     * Triggered when statistics data changed after loading remote data
     */
    private val mObserverData = Observer<Pair<IStatsInventoryReportData, IStatsFormat>> { inventoryData ->
        toggleProgress(false)
        updateViewAnimatorData(inventoryData)
        updateStatsOverviewData(inventoryData, mViewModel.statsType)
        updateCostData(inventoryData)
        updateQuantityData(inventoryData)
        updateTotalData(inventoryData)
        updateStatsTableData(inventoryData, mViewModel.statsType)
        updateLowStockTableData(inventoryData)
        // Must stay after the update calls: updateStatsTableData makes the table card visible, and
        // only this call hides it again for low stock and stock history.
        toggleViews(mViewModel.statsType)

        // select the tab requested in arguments
        if (mStatsTypeToOpen != null) {
            // Tabs carry their EInventoryReportsStatsType as tag. Selecting one here goes through
            // the tab listener, which calls setStats only when the type differs from the current
            // one.
            mBinding.tabLayoutReportType.tabs.firstOrNull { it.tag == mStatsTypeToOpen }?.let { tab ->
                mBinding.tabLayoutReportType.selectTab(tab)
            }
            // Cleared even when no tab matched, so the requested tab is applied at most once, on
            // the first data delivery, and later refreshes keep the user's tab.
            mStatsTypeToOpen = null
        }
    }

    /**
     * Refresh Stock History page
     */
    private fun refreshProductsHistory(deleteOldData: Boolean, loadNextPage: Boolean) {
        // set progress
        mBinding.layoutScreenProgress.layoutProgress.visibility = View.VISIBLE

        // download history page
        val collectionServerId = mViewModel.collectionSelected?.value?.collection?.serverId
        // from and to are null when no period is selected and are passed on as null.
        val from = mViewModel.timeSelected?.value?.from()?.time
        val to = mViewModel.timeSelected?.value?.to()?.time
        mViewModel.downloadProductsHistory(
            collectionServerId = collectionServerId,
            startDate = from,
            endDate = to,
            deleteOldData = deleteOldData,
            loadNextPage = loadNextPage
        )
    }

    /**
     * Update data in low stock card view
     * @param inventoryData data to show
     */
    private fun updateLowStockTableData(inventoryData: Pair<IStatsInventoryReportData, IStatsFormat>) {
        // update products data
        mBinding.cardReportsStockTableData.setProductTableData(
                formatType = inventoryData.second,
                products = inventoryData.first.allLowStockProductsStats,
                onItemClick = { productServerId ->
                    this.mViewModel.openItemScreen(productServerId)
                }
        )
    }

    /**
     * Update data in total card view
     * @param inventoryData data to show
     */
    private fun updateTotalData(inventoryData: Pair<IStatsInventoryReportData, IStatsFormat>) {
        // show lower card parts? - yes if VAT payer
        mBinding.cardReportsTotal.setVatVisibility(inventoryData.second.isVatPayer)
        // The second tax line shows only for VAT payers whose supplier country has two taxes.
        mBinding.cardReportsTotal.setVat2Visibility(inventoryData.second.isVatPayer && SharedValueHelper.isCountryWithTwoTaxes(inventoryData.first.supplier))

        // calculate total VAT sum
        SharedValueHelper.getNumberAsFormattedMoneyString(inventoryData.first.allProductsVat, inventoryData.second.currencySymbol, inventoryData.second.settingsInvoice, inventoryData.second.rounding).let {
            // Rendered as the tax label followed by the formatted VAT amount, in parentheses.
            mBinding.cardReportsTotal.setVatSum("(${inventoryData.second.taxLabel} $it)")
        }

        // calculate total VAT2 sum
        SharedValueHelper.getNumberAsFormattedMoneyString(inventoryData.first.allProductsVat2, inventoryData.second.currencySymbol, inventoryData.second.settingsInvoice, inventoryData.second.rounding).let {
            mBinding.cardReportsTotal.setVat2Sum("(${inventoryData.second.tax2Label} $it)")
        }

        // The total uses the format's own currency formatting, not the money formatter used for
        // the tax lines.
        mBinding.cardReportsTotal.setTotalSum(inventoryData.second.formatCurrency(inventoryData.first.allProductsTotal))
    }

    /**
     * Update data in quantity card view
     * @param inventoryData data to show
     */
    private fun updateQuantityData(inventoryData: Pair<IStatsInventoryReportData, IStatsFormat>) {
        mBinding.cardReportsQuantity.setQuantity(inventoryData.first.allProductsQuantity)
    }

    /**
     * Update data in cost card view
     * @param inventoryData data to show
     */
    private fun updateCostData(inventoryData: Pair<IStatsInventoryReportData, IStatsFormat>) {
        // update profit card
        mBinding.cardReportsCost.setTotals(inventoryData.second, inventoryData.first.allProductsCost, inventoryData.first.allProductsProfit)
        // The cost card always shows total costs and potential profit, whichever tab is selected.
        mBinding.cardReportsCost.setLabels(getString(R.string.LABEL_TOTAL_COSTS), getString(R.string.LABEL_POTENTIAL_PROFIT))
    }

    /**
     * Toggle views after refresh data
     * @param statsType current type
     */
    private fun toggleViews(statsType: EInventoryReportsStatsType) {
        // low stock?
        if (statsType == EInventoryReportsStatsType.LOW_STOCK) {
            // Low stock shows only the low stock table.
            mBinding.cardReportsQuantity.visibility = View.GONE
            mBinding.cardReportsTotal.visibility = View.GONE
            mBinding.cardReportsCost.visibility = View.GONE
            mBinding.cardReportsTableData.visibility = View.GONE
            mBinding.cardReportsStockTableData.visibility = View.VISIBLE
            mBinding.cardReportsStockHistoryTableData.visibility = View.GONE

        // stock history?
        } else if (statsType == EInventoryReportsStatsType.STOCK_HISTORY) {
            // The stock history card is left as it is here; mObserverProductsHistory makes it
            // visible when a page loads.
            mBinding.cardReportsQuantity.visibility = View.GONE
            mBinding.cardReportsTotal.visibility = View.GONE
            mBinding.cardReportsCost.visibility = View.GONE
            mBinding.cardReportsTableData.visibility = View.GONE
            mBinding.cardReportsStockTableData.visibility = View.GONE

        // inventory?
        } else {
            // Summary shows the quantity, total, cost and product table cards and hides both stock
            // tables.
            mBinding.cardReportsQuantity.visibility = View.VISIBLE
            mBinding.cardReportsTotal.visibility = View.VISIBLE
            mBinding.cardReportsCost.visibility = View.VISIBLE
            mBinding.cardReportsTableData.visibility = View.VISIBLE
            mBinding.cardReportsStockTableData.visibility = View.GONE
            mBinding.cardReportsStockHistoryTableData.visibility = View.GONE
        }
    }

    /**
     * Get current stats value according to stats type and selected payment status filter
     * @param data current data
     * @param statsType current type
     */
    private fun getStatsValue(data: Pair<IStatsData, IStatsFormat>, statsType: EStatsType): IStatsValue? {
        return when (statsType) {
            EStatsType.INVOICES -> {
                // A null or non-enum payment status gives no value. Any status other than ALL or
                // PAID maps to the UNPAID invoice value.
                when (data.first.selectedPaymentStatus.value as? EStatsFilterPaymentStatusType) {
                    null -> null
                    EStatsFilterPaymentStatusType.ALL -> statsType.values.firstOrNull { it == EStatsValuesInvoice.ALL }
                    EStatsFilterPaymentStatusType.PAID -> statsType.values.firstOrNull { it == EStatsValuesInvoice.PAID }
                    else -> statsType.values.firstOrNull { it == EStatsValuesInvoice.UNPAID }
                }
            }
            // Expenses always use the ALL value; other stats types have none.
            EStatsType.EXPENSES -> statsType.values.firstOrNull { it == EStatsValuesExpense.ALL }
            else -> null
        }
    }

    /**
     * Get number of invoices according to selected payment status
     * @param data current data
     */
    private fun getInvoicesCountByPaymentStatus(data: Pair<IStatsData, IStatsFormat>): Int {
        // Returns 0 when no payment status enum is selected. Otherwise the per-month counts are
        // summed, and ALL or any other status uses the all-invoices count.
        val status = data.first.selectedPaymentStatus.value as? EStatsFilterPaymentStatusType ?: return 0
        var count = 0
        val months = data.first.dataByMonths

        when (status) {
            EStatsFilterPaymentStatusType.PAID -> months.forEach {
                count += it.invoicesPaidCount
            }
            EStatsFilterPaymentStatusType.UNPAID -> months.forEach {
                count += it.invoicesUnpaidCount
            }
            else -> months.forEach {
                count += it.invoicesAllCount
            }
        }

        return count
    }

    /**
     * Update data in view animator
     * @param data data to show
     */
    private fun updateViewAnimatorData(data: Pair<IStatsInventoryReportData, IStatsFormat>) {
        // inventory?
        if (mViewModel.statsType == EInventoryReportsStatsType.SUMMARY) {
            // Only summary and low stock are switched here; for stock history the view animator is
            // set by mObserverProductsHistory once its page arrives.
            val count = data.first.allProductsStats.size

            // show data page
            mBinding.viewAnimator.displayedChild = when (count != 0) {
                true -> VIEW_DATA // show stats
                else -> VIEW_NO_DATA // no data page
            }

        // low stock?
        } else if (mViewModel.statsType == EInventoryReportsStatsType.LOW_STOCK) {
            val countLowStock = data.first.allLowStockProductsStats.size

            // show data page
            mBinding.viewAnimator.displayedChild = when (countLowStock != 0) {
                true -> VIEW_DATA // show data page
                else -> VIEW_NO_DATA // no data page
            }
        }
    }

    /**
     * Start download of document history
     */
    private fun downloadDocumentHistory() {
        // The document history is downloaded through the intent service after a successful group
        // action.
        CIntentServiceCommand.startService(requireActivity(), CSyncCommandDownloadDocumentHistory())
    }

    private fun updateStatsOverviewData(data: Pair<IStatsInventoryReportData, IStatsFormat>, statsType: EInventoryReportsStatsType) {
    }

    /**
     * Update data in table card view
     * @param data data to show
     */
    private fun updateStatsTableData(data: Pair<IStatsInventoryReportData, IStatsFormat>, statsType: EInventoryReportsStatsType) {
        // update table
        mBinding.cardReportsTableData.setHeaders(getString(R.string.PRODUCT_NAME), getString(R.string.QTY), getString(R.string.PARTIAL_PAYMENT_AMOUNT))
        mBinding.cardReportsTableData.setProductTableData(
                formatType = data.second,
                products = data.first.allProductsStats,
                onItemClick = { productServerId ->
                    this.mViewModel.openItemScreen(productServerId)
                }
        )
        // Set visible on every data update; toggleViews then hides it for non-summary types.
        mBinding.cardReportsTableData.visibility = View.VISIBLE
    }

    /**
     * Open bottom action submenu for export
     */
    private fun openBottomActionSubmenu(header: String, actionItems: List<IActionMenuItem>, invoiceIds: List<String>, data: Pair<IStatsData, IStatsFormat>, type: String) {
        // check if bottom sheet not active
        val bottomSheetDialog = parentFragmentManager.findFragmentByTag("bottom_sheet_action_submenu_dialog_tag") as? CBottomSheetActionSubmenu?
        if (bottomSheetDialog != null) {
            // A sheet with this tag is already showing; a second one is not opened. The same tag
            // is used when the sheet is shown.
            Log.d("FragmentDocuments", "openBottomActionSubmenu: Bottom sheet active")
            return
        }

        // show bottom sheet
        CBottomSheetActionSubmenu(header, actionItems, object : IOnActionSubmenuClickListener {
            override fun onSubmenuClick(menuItem: IActionMenuItem) {
                onActionSubmenuClick(menuItem, invoiceIds, data, type)
            }
        }).show(parentFragmentManager, "bottom_sheet_action_submenu_dialog_tag")
    }

    /**
     * Submenu create item
     */
    private fun onActionSubmenuClick(actionSubmenuItem: IActionMenuItem, invoiceIds: List<String>, data: Pair<IStatsData, IStatsFormat>, type: String) {
        // clear data
        mViewModel.restartLiveDataGroupAction()

        // re-observe live data
        mViewModel.liveGroupAction.reObserve(this, mObserverGroupAction)

        // proceed after selection
        when (actionSubmenuItem) {
            // export
            is EActionExportMenu -> when (actionSubmenuItem) {
                // All four formats share one path. The export is sent only when both user and
                // supplier in the format are non-null.
                EActionExportMenu.PDF,
                EActionExportMenu.CSV,
                EActionExportMenu.XLS,
                EActionExportMenu.ATTACHMENTS -> {
                    // set progress
                    toggleApiProgress(true)

                    // launch export
                    letPair(data.second.user, data.second.supplier) { user, supplier ->
                        mViewModel.exportData(actionSubmenuItem, invoiceIds.toMutableList(), Pair(user, supplier), type)
                    }
                } else -> { /** Do nothing */ }
            } else -> { /** Do nothing */ }
        }
    }

    /**
     * Injection runs before super.onAttach, so the injected fields are set before anything in the
     * base fragment uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * The requested report type is read once here; it stays null when the argument is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get initial stats to open from arguments
        mStatsTypeToOpen = arguments?.getSerializable(KEY_STATS_TYPE_TO_OPEN) as EInventoryReportsStatsType?
    }

    /**
     * The layout is inflated without a parent; the fragment container attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate layout
        mBinding = FragmentInventoryReportsBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // set app bar
        (activity as? ActivityForFragmentDetail)?.bindToolbar(mBinding.toolbar, null, R.string.appium_home_statistics_back)
        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)

        // init event listeners
        setEventListeners()

        // create tabs
        createTabs()

        // init click listeners and live data observers
        initListeners()
        initObservers()

        // init layout views - API progress dialog
        initApiProgressLayout()

        // setup tabs
        setTabsLayoutMode()
    }

    private fun setTabsLayoutMode() {
        // Tablets show every tab at a fixed width; phones let the tabs scroll.
        if (Utils.isTablet(requireContext())) {
            mBinding.tabLayoutReportType.tabMode = TabLayout.MODE_FIXED
        } else{
            mBinding.tabLayoutReportType.tabMode = TabLayout.MODE_SCROLLABLE
        }
    }

    /**
     * Enable/disable progress layout
     * @param enable enable
     */
    private fun toggleApiProgress(enable: Boolean) {
        mBinding.layoutScreenApiProgress.layoutProgress.visibility = when (enable) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Enable/disable progress layout
     * @param enable enable
     */
    private fun toggleProgress(enable: Boolean) {
        mBinding.layoutScreenProgress.layoutProgress.visibility = when (enable) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Init views of API progress screen
     */
    private fun initApiProgressLayout() {
        mBinding.layoutScreenApiProgress.layoutProgressImageDone.visibility = View.GONE
        // The API progress layout shows text only, with the done image hidden until it is used.
        mBinding.layoutScreenApiProgress.layoutProgressTextProgress.text = getString(R.string.RegisterInfo)
    }

    /**
     * Init live data observers
     */
    private fun initObservers() {
        // The label is cut to MAX_TAB_WIDTH_CHARS characters, e.g. a 25-character period name
        // keeps 20.
        mViewModel.onTimeSelectionChange.observe(viewLifecycleOwner) {
            // set period
            mBinding.textTimeFilter.text = "${it}".ellipsizeCount(MAX_TAB_WIDTH_CHARS)
            // Period equality is judged by time type, not by the container object.
            updateSubfilter(mViewModel.defaultTimeFilter?.value?.type == it?.value?.type, mBinding.layoutTimeFilter, mBinding.textTimeFilter)

            // product history time period changed => load products history
            if (mViewModel.liveStatsSelected.value == EInventoryReportsStatsType.STOCK_HISTORY) {
                // A new period restarts stock history from the first page and drops the rows
                // already loaded.
                refreshProductsHistory(deleteOldData = true, loadNextPage = false)
            }
        }

        mViewModel.onCollectionSelectionChange.observe(viewLifecycleOwner) {
            // set category
            mBinding.textCategoryFilter.text = "${it}".ellipsizeCount(MAX_TAB_WIDTH_CHARS)
            // Category equality is judged by the contained value.
            updateSubfilter(it?.value == mViewModel.defaultCollection?.value, mBinding.layoutCategoryFilter, mBinding.textCategoryFilter)

            // product history category of goods changed => load products history
            if (mViewModel.liveStatsSelected.value == EInventoryReportsStatsType.STOCK_HISTORY) {
                // A new category also reloads stock history from the first page.
                refreshProductsHistory(deleteOldData = true, loadNextPage = false)
            }
        }

        // The item detail opens only while an activity is attached and the item has an id.
        mViewModel.onItemDetailOpen.observe(viewLifecycleOwner) { item ->
            activity?.let { activity ->
                item.id?.let { id ->
                    FragmentItemDetail.startActivity(activity, id, false, null)
                }
            }
        }
    }

    /**
     * Create table layout tabs
     */
    private fun createTabs() {
        // get current filter type
        val activeFilterTab = mViewModel.liveStatsSelected.value

        // create item tabs
        EInventoryReportsStatsType.values().forEach { type ->
            mBinding.tabLayoutReportType.newTab().apply {
                setText(type.stringRes)
                tag = type
                contentDescription = getString(R.string.appium_home_statistics_view_type)
            }.let {
                mBinding.tabLayoutReportType.addTab(it)

                // select initial tab
                if (type == activeFilterTab) {
                    // Tabs are selected here before the listener is added below, so the initial
                    // selection never reaches setStats and does not blank the view animator.
                    mBinding.tabLayoutReportType.selectTab(it)
                }
            }

            // set initial sub-filter values
            toggleFilterSubtypeCells(activeFilterTab ?: EInventoryReportsStatsType.SUMMARY)
        }

        // set listener for tab click
        mBinding.tabLayoutReportType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs without an enum tag are ignored.
                val type = tab.tag as? EInventoryReportsStatsType ?: return
                val currentFilter = mViewModel.liveStatsSelected.value

                // set filter sub-filters
                toggleFilterSubtypeCells(type)

                // filter changed?
                if (type != currentFilter) {
                    // The blank page shows until the view model delivers data for the new type.
                    // Reselecting the same type changes nothing.
                    mBinding.viewAnimator.displayedChild = VIEW_BLANK
                    this@FragmentInventoryReports.mViewModel.setStats(type)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) { /** Do nothing */ }
            override fun onTabReselected(tab: TabLayout.Tab) { /** Do nothing */ }
        })
    }

    /**
     * Set cell visibility for sub-filters
     * @param filterType current selected filter
     */
    private fun toggleFilterSubtypeCells(filterType: EInventoryReportsStatsType) {
        // The binding uses filterType to show or hide the sub-filter cells for the selected report
        // type.
        mBinding.filterType = filterType
    }

    /**
     * Init listeners
     */
    private fun initListeners() {
        // period filter
        mBinding.layoutTimeFilter.setOnClickListener {
            // A null list opens the sheet with no values.
            val availableValues = getTimeFiltersForTab(mViewModel.liveTimes.value)
                ?.map {
                    CStatisticsSubfilterDataHolder(it)
                } ?: emptyList()

            // Search is turned off for the period picker, and the current selection is passed so
            // it appears preselected.
            showSubfilterBottomSheet(availableValues, R.string.SELECT_YEAR, mViewModel.timeSelected?.let {
                CStatisticsSubfilterDataHolder(it)
            }, false)
        }

        // category filter
        mBinding.layoutCategoryFilter.setOnClickListener {
            val availableValues = mViewModel.liveCollections.value
                ?.map {
                    CStatisticsSubfilterDataHolder(it)
                } ?: emptyList()

            // Search is off here too, as for the period filter.
            showSubfilterBottomSheet(availableValues, R.string.SELECT_CATEGORY, mViewModel.collectionSelected?.let {
                CStatisticsSubfilterDataHolder(it)
            }, false)
        }
    }

    /**
     * Get time filters for current tab
     * @param types all types of filters
     * @return types for given tab
     */
    private fun getTimeFiltersForTab(types: Collection<CContainerTranslated<IStatsTime>>?): Collection<CContainerTranslated<IStatsTime>>? {
        // all stats types use every available time filter
        return when (mViewModel.statsType) {
            else -> types
        }?.toMutableList()
    }

    /**
     * Show bottom sheet for subfilter Selection
     * @param values all possible values
     * @param headerTitleRes header title
     * @param selectedItem current value to select
     * @param enableSearch show Search column
     */
    private fun showSubfilterBottomSheet(values: List<CStatisticsSubfilterDataHolder>, @StringRes headerTitleRes: Int, selectedItem: CStatisticsSubfilterDataHolder?, enableSearch: Boolean = true) {
        // One callback serves both pickers. The selected value's type decides whether the period
        // or the category changes, and the view model is updated only when the value differs from
        // the current one.
        activity?.let { activity ->
            CBottomSheetStatisticsSubfilter.showBottomSheetDialog(activity, values.toTypedArray(), selectedItem, getString(headerTitleRes), enableSearch) { selected ->
                // change period
                (selected.enumValue as? CContainerTranslated<*>)?.let { value ->
                    (value.value as? IStatsTime)?.let { time ->
                        // period changed?
                        if (mViewModel.timeSelected?.value != time) {
                            // set display child
                            mBinding.viewAnimator.displayedChild = VIEW_BLANK

                            // set new period
                            @Suppress("UNCHECKED_CAST")
                            mViewModel.setTime(value as CContainerTranslated<IStatsTime>)
                        }
                    }

                    // change category
                    (value.value as? CCollectionHolder)?.let { category ->
                        // category changed?
                        if (mViewModel.collectionSelected?.value != category) {
                            // set display child
                            mBinding.viewAnimator.displayedChild = VIEW_BLANK

                            // set new category
                            @Suppress("UNCHECKED_CAST")
                            mViewModel.setCollection(value as CContainerTranslated<CCollectionHolder>)
                        }
                    }
                }
            }
        }
    }

    /**
     * Update highlighting of a sub-filter
     * @param isValueSameAsDefault flag whether value is the same as default
     * @param filterLayout filter layout
     * @param filterText filter text
     */
    private fun updateSubfilter(isValueSameAsDefault: Boolean, filterLayout: View, filterText: TextView) {
        // A filter is highlighted as active only when its value differs from the default.
        FilterColor.updateActiveFilter(filterLayout, filterText, activeFilter = isValueSameAsDefault == false)
    }

    override fun getFirebaseScreenName(): EFirebaseScreenName {
        return EFirebaseScreenName.HOME_STATISTICS
    }

    /**
     * Logs period end typing event to Firebase for Statistic screen
     * @param type selected type or null (All)
     */
    private fun logPeriodEndTyping(type: EStatsTime?) {
        // Logging failures are caught and printed, so analytics never breaks the filter flow.
        try {
            // The first call only sets the flag and logs nothing, so the initial value set on open
            // is not reported. Later calls log each change.
            if (periodSet == false) {
                periodSet = true
                return
            }
            // A null type, meaning all periods, is not logged.
            if (type != null && firebaseScreenName != null) {
                eventHelper.logValueEvent(
                        EFirebaseEvent.INPUT_END_TYPING,
                        firebaseScreenName,
                        EFirebaseName.PERIOD,
                        type.eventValue)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs category end typing event to Firebase for Statistic screen
     * @param categorySelected category
     */
    private fun logCategoryEndTyping(categorySelected: CContainerTranslated<ExpenseCategory>) {
        try {
            if (categorySet == false) {
                categorySet = true
                return
            }
            // A container with a null value is logged as "All categories".
            val category = if (categorySelected.value != null) categorySelected.toString() else "All categories"
            firebaseScreenName?.let {
                eventHelper.logValueEvent(
                        EFirebaseEvent.INPUT_END_TYPING,
                        firebaseScreenName,
                        EFirebaseName.CATEGORY,
                        category)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs currency end typing event to Firebase for Statistic screen
     * @param currencySelected selected currency type or null (All)
     */
    private fun logCurrencyEndTyping(currencySelected: String?) {
        try {
            if (currencySet == false) {
                currencySet = true
                return
            }
            // A null currency, or a null screen name, logs nothing.
            if (currencySelected != null && firebaseScreenName != null) {
                eventHelper.logValueEvent(
                        EFirebaseEvent.INPUT_END_TYPING,
                        firebaseScreenName,
                        EFirebaseName.CURRENCY,
                        currencySelected)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs client end typing event to Firebase for Statistic screen
     * @param clientSelected selected client
     */
    private fun logClientEndTyping(clientSelected: CContainerTranslated<InvoiceClient>) {
        try {
            if (clientSet == false) {
                clientSet = true
                return
            }
            if (clientSelected.value != null && firebaseScreenName != null) {
                // A client is logged only when it has a company name.
                clientSelected.value?.let {
                    it.company?.let { company ->
                        eventHelper.logValueEvent(
                                EFirebaseEvent.INPUT_END_TYPING,
                                firebaseScreenName,
                                EFirebaseName.CLIENT,
                                company)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The screen observers are attached on every resume and detached in onPause. reObserve is used
     * so that repeated resumes do not add duplicate observers.
     */
    override fun onResume() {
        super.onResume()

        // observe live data
        mViewModel.liveTimes.reObserve(this, mObserverTimes)
        mViewModel.liveCollections.reObserve(this, mObserverCollections)
        mViewModel.liveStatsDataFormat.reObserve(this, mObserverData)
        mViewModel.liveStatsSelected.reObserve(this, mObserverStatsTypeSelected)
        mViewModel.liveProductsHistory.reObserve(this, mObserverProductsHistory)
        // An export still running (its progress shows) gets its result once the screen is resumed,
        // where the observer acts.
        if (mBinding.layoutScreenApiProgress.layoutProgress.visibility == View.VISIBLE) {
            lifecycleScope.launchWhenResumed { mViewModel.liveGroupAction.reObserve(this@FragmentInventoryReports, mObserverGroupAction) }
        }
    }

    override fun onPause() {
        super.onPause()

        // remove observers from live data
        mViewModel.liveTimes.removeObserver(mObserverTimes)
        mViewModel.liveCollections.removeObserver(mObserverCollections)
        mViewModel.liveStatsDataFormat.removeObserver(mObserverData)
        mViewModel.liveStatsSelected.removeObserver(mObserverStatsTypeSelected)
        // The group action observer is attached in onActionSubmenuClick, and on resume while an
        // export runs; it is detached here with the others.
        mViewModel.liveGroupAction.removeObserver(mObserverGroupAction)
        mViewModel.liveProductsHistory.removeObserver(mObserverProductsHistory)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home acts like back and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setEventListeners() {
    }

}
