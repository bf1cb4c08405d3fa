/*
 * Shows store statistics for the type picked in a tab row, with filter rows for time, payment
 * status, shipping status, client and currency. Tapping a filter row opens a bottom sheet, and the
 * pick is passed to the matching setter on the view model. The view model publishes a Pair of
 * IStatsData and IStatsFormat on liveStatsDataFormat, and mObserverData redraws the view animator,
 * the overview and cost cards, the table, the time radio group and the bar chart from it. onResume
 * attaches the data observers with this fragment as owner and onPause removes them, while
 * initObservers ties label and navigation observers to the view lifecycle. Exports start from a
 * table row and report back through liveGroupAction.
 */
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorvavio.common.extension.ellipsizeCount
import com.dorvavio.data.CCurrencyHolder
import com.dorvavio.data.CStatisticsSubfilterDataHolder
import com.dorvavio.enums.stats.EStatsFilterPaymentStatusType
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.EStatsType
import com.dorvavio.enums.stats.EStatsValuesExpense
import com.dorvavio.enums.stats.EStatsValuesInvoice
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsValue
import com.dorvavio.store.databinding.FragmentStatisticsBinding
import com.dorvavio.store.viewmodel.CViewModelStatistics
import com.dorvavio.ui.CBottomSheetStatisticsSubfilter
import com.dorvavio.util.CContainerTranslated
import com.talvilin.R
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.enums.EActionExportMenu
import com.talvilin.enums.ECountry
import com.talvilin.enums.EFirebaseEvent
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.enums.IActionMenuItem
import com.talvilin.fragments.AFragmentDefault
import com.talvilin.fragments.FragmentItemDetail
import com.talvilin.fragments.IFactoryFragmentDetail
import com.talvilin.helpers.Feature
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.helpers.ui.FilterColor
import com.talvilin.listeners.IOnActionSubmenuClickListener
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandDownloadDocumentHistory
import com.talvilin.service.api.model.data.CSendGroupActionHolder
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.ui.IActivityStarter
import com.talvilin.ui.bottomsheet.CBottomSheetActionSubmenu
import com.talvilin.ui.clients.ClientsType
import com.talvilin.util.DialogUtil
import com.talvilin.util.Utils
import com.talvilin.util.ViewUtils
import com.talvilin.util.livedata.reObserve
import com.google.android.material.tabs.TabLayout
import dagger.android.support.AndroidSupportInjection
import eu.iinvoices.beans.model.ExpenseCategory
import eu.iinvoices.beans.model.InvoiceClient

/**
 * Builds on AFragmentDefault; mDatabase, mRepository, mAppNavigator and eventHelper are used here
 * but not declared in this class.
 */
class FragmentStatistics : AFragmentDefault()  {

	companion object {
		val TAG: String = "FragmentStatistics"
		/**
		 * Passed as the length limit to ellipsizeCount for every filter label set in
		 * initObservers.
		 */
		const val MAX_TAB_WIDTH_CHARS = 20
		/**
		 * ENTITY_TYPE_DOCUMENT is the entity type that exportData gets for rows tapped in the
		 * invoices table.
		 */
		const val ENTITY_TYPE_DOCUMENT = "document"
		const val ENTITY_TYPE_EXPENSE = "expense"
		/**
		 * These three values are child indexes for viewAnimator: VIEW_BLANK is set on a tab
		 * change, and updateViewAnimatorData chooses VIEW_DATA or VIEW_NO_DATA from the counts it
		 * finds.
		 */
		const val VIEW_BLANK = 0
		const val VIEW_NO_DATA = 1
		const val VIEW_DATA = 2

		/**
		 * Creates the fragment with an empty arguments Bundle; the companion's factory calls it
		 * with Activity as the type argument.
		 */
		fun <T: Activity>newInstance(): FragmentStatistics = FragmentStatistics().apply {
			arguments = Bundle()
		}

		fun startActivity(starter: IActivityStarter) {
			val params = Bundle()
			// Opens ActivityForFragmentDetail for a result, with an empty params Bundle and a
			// factory that creates this fragment.
			starter.startActivityForResult(ActivityForFragmentDetail.getIntent(starter.requireContext(), getFactory(), params), 333)
		}

		/**
		 * Each createFragment call returns a new FragmentStatistics from newInstance.
		 */
		private fun getFactory(): IFactoryFragmentDetail = object : IFactoryFragmentDetail {
			override fun createFragment(): Fragment = newInstance<Activity>()
		}
	}

	/**
	 * Scoped to this fragment; the factory lambda runs on first access and calls requireActivity,
	 * so mViewModel must not be read before the fragment is attached.
	 */
	val mViewModel: CViewModelStatistics by viewModels {
		CViewModelStatistics.Factory(requireActivity().application, mDatabase, mRepository)
	}

	/**
	 * Assigned in onCreateView. Every observer and listener here reads it, so none of them may run
	 * before the view exists.
	 */
	private lateinit var mBinding: FragmentStatisticsBinding

	/**
	 * These four flags are used by the log*EndTyping methods. Each starts false, so the first call
	 * of a method only sets its flag and returns, and that first value is never logged.
	 */
	private var clientSet = false
	private var categorySet = false
	private var periodSet = false
	private var currencySet = false
	/**
	 * Passed to setDataForGraph as its first-time animation flag; updateGraphData clears it after
	 * the first graph draw, so only that draw gets true.
	 */
	private var isFirstTimeAnimation = true


	private val mObserverStatsTypeSelected = Observer<EStatsType> {
		// post queues the scroll on the view's message queue, so it runs after the current work on
		// the main thread and resets the scroll to the top for the newly selected type.
		mBinding.scrollView.post {
			mBinding.scrollView.scrollTo(0, 0)
		}
	}

	private val mObserverTimes = Observer<Collection<CContainerTranslated<EStatsTime.IStatsTime>>> { }

	private val mObserverClients = Observer<Collection<CContainerTranslated<InvoiceClient>>> { }

	private val mObserverStatsValueSelected = Observer<IStatsValue?> {  }

	/**
	 * Acts only while the lifecycle is RESUMED. SUCCESS with a non-null groupAction hides the API
	 * progress, starts the document history download and shows an info alert; ERROR hides the
	 * progress and shows a snackbar. Any other status, or a result arriving while not resumed,
	 * changes nothing, so the API progress stays visible, which is what onResume checks before it
	 * attaches this observer again.
	 */
	private val mObserverGroupAction = Observer<Resource<CSendGroupActionHolder>> {
		// Read through a chain of safe calls, so a null at any link gives null, and a SUCCESS
		// without a groupAction is then ignored.
		val groupAction: String? = it.data?.request?.data?.groupAction
		if (it.status == Status.SUCCESS && groupAction != null && lifecycle.currentState == Lifecycle.State.RESUMED) {
			toggleApiProgress(false)
			downloadDocumentHistory()

			// The alert is skipped when the fragment has no context.
			context?.let {c ->
				DialogUtil.showAlertInfoWithMessage(
					c, getString(R.string.Upozornenie),
					getString(R.string.GROUP_ACTIONS_EXPORT_SUCCESS_ALERT_MESSAGE),getString(R.string.OK))
			}
		} else if (it.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED) {
			toggleApiProgress(false)
			ViewUtils.createSnackbar(mBinding.root, getString(R.string.GROUP_ACTIONS_ERROR_ALERT_MESSAGE))?.show()
		}
	}

	private val mObserverInvoiceCurrencies = Observer<Collection<CContainerTranslated<CCurrencyHolder>>> { }

	/**
	 * Runs for every new stats value. The loading progress is hidden first, even for a null value;
	 * the rest runs only for a non-null Pair, and each step reads the same Pair.
	 */
	private val mObserverData = Observer<Pair<IStatsData, IStatsFormat>> {
		toggleProgress(false)

		val statsType = mViewModel.statsType
		it?.let {
			updateViewAnimatorData(it)

			// The elvis binds tighter than the comparison, so this is (size ?: 0) > 1: two
			// currencies show the currency filter, while one currency or a null list (taken as 0)
			// hides it.
			toggleInvoiceCurrenciesFilterLayout(mViewModel.liveInvoicesCurrencies.value?.size?:0 > 1)

			updateStatsOverviewData(it, statsType)

			updateTimeRadioGroup(it, statsType)

			updateCostData(it)

			// The table takes the month radio button state and the graph the quarter button state;
			// the two buttons switch between month and quarter grouping.
			updateStatsTableData(mBinding.radioButtonByMonth.isChecked, it, statsType)

			updateGraphData(it, mBinding.radioButtonByQuarter.isChecked)
			toggleEcommerceViews(statsType)
		}
	}

	private fun updateCostData(it: Pair<IStatsData, IStatsFormat>) {
		// The cost card gets the format plus allCosts and allProfits from the data, then its two
		// labels.
		mBinding.cardStatsCost.setTotals(it.second, it.first.allCosts, it.first.allProfits)
		mBinding.cardStatsCost.setLabels(
			getString(R.string.LABEL_TOTAL_COSTS),
			getString(R.string.LABEL_PROFIT)
		)
	}

	private fun toggleEcommerceViews(statsType: EStatsType) {
		mBinding.cardStatsOverview.toggleEcommerceViews(statsType)
		// The cost card shows only for INVOICES; the overview card chooses its own e-commerce
		// views from the same type.
		mBinding.cardStatsCost.visibility = if (statsType == EStatsType.INVOICES) View.VISIBLE else View.GONE
	}

	/**
	 * Picks which value the bar chart draws. For INVOICES with a payment status, ALL maps to
	 * EStatsValuesInvoice.ALL, PAID to PAID and any other status to UNPAID, and the result is kept
	 * only if statsType.values holds it. EXPENSES uses EStatsValuesExpense.ALL. Every other case,
	 * including INVOICES with no payment status, gives null, and then no data is drawn.
	 */
	private fun getStatsValue(statsDataFormat: Pair<IStatsData, IStatsFormat>, statsType: EStatsType): IStatsValue? {
		if (statsType == EStatsType.INVOICES && statsDataFormat.first.selectedPaymentStatus.value != null) {
			// The as cast requires the selected payment status to be an
			// EStatsFilterPaymentStatusType; any other type throws ClassCastException.
			val paymentStatus = statsDataFormat.first.selectedPaymentStatus.value as EStatsFilterPaymentStatusType
			return  when (paymentStatus) {
				EStatsFilterPaymentStatusType.ALL -> EStatsValuesInvoice.ALL
				EStatsFilterPaymentStatusType.PAID -> EStatsValuesInvoice.PAID
				else -> EStatsValuesInvoice.UNPAID
			}.let { invoicesStatsValue ->
				statsType.values.firstOrNull { it == invoicesStatsValue }
			}
		} else if (statsType == EStatsType.EXPENSES) {
			return statsType.values.firstOrNull { it == EStatsValuesExpense.ALL }
		} else {
			return null
		}
	}

	private fun updateGraphData(statsDataFormat: Pair<IStatsData, IStatsFormat>?, isQuarterlyStats: Boolean) {
		statsDataFormat?.let {
			val statsType = mViewModel.statsType
			val selectedTime = statsDataFormat.first.selectedTime.value
			// The chart is shown only for THIS_YEAR or LAST_YEAR with INVOICES or EXPENSES. For
			// example, PRODUCTS with THIS_YEAR hides it, and so does INVOICES with any other time.
			val isInvoicesStats = (selectedTime?.type == EStatsTime.THIS_YEAR || selectedTime?.type == EStatsTime.LAST_YEAR) && (statsType == EStatsType.INVOICES || statsType == EStatsType.EXPENSES)
			mBinding.cardBarChart.visibility = if (isInvoicesStats) View.VISIBLE else View.GONE

			if (isInvoicesStats) {
				val barChartView = mBinding.cardBarChart.barChart
				val isMonthGraph = EStatsTime.useMonthGraph(selectedTime?.type)
				// The style is set before the data, and useMonthGraph on the selected time type
				// decides whether the chart is set up as a month graph.
				statsType.setupStyle(Utils.isLayoutRTL(requireContext()), isMonthGraph, barChartView)
				// If no stats value or no selected time is found, the chart stays visible with
				// only its style set and gets no new data.
				getStatsValue(statsDataFormat, statsType)?.let {statsValue ->
					statsDataFormat.first.selectedTime.value?.let {time ->
						statsType.setDataForGraph(
							requireContext(), barChartView, statsValue,
							isQuarterlyStats,
							statsDataFormat.first.selectedPaymentStatus.value as EStatsFilterPaymentStatusType?,
							statsDataFormat, time, isFirstTimeAnimation, Utils.isLayoutRTL(requireContext())
						)

						// Later redraws, such as filter changes or radio toggles, therefore pass
						// false to setDataForGraph.
						if (isFirstTimeAnimation) {
							isFirstTimeAnimation = false
						}
					}

				}
			}

		}
	}

	/**
	 * Chooses data or no data from a count per type. INVOICES counts by payment status, CLIENTS
	 * and PRODUCTS use their list sizes, and EXPENSES sums expensesAllCount over the months. Any
	 * other stats type leaves the displayed child as it was.
	 */
	private fun updateViewAnimatorData(statsDataFormat: Pair<IStatsData, IStatsFormat>) {
		val statsType = mViewModel.statsType
		if (statsType == EStatsType.INVOICES) {
			mBinding.viewAnimator.displayedChild = if (getInvoicesCountByPaymentStatus(statsDataFormat) != 0) VIEW_DATA else VIEW_NO_DATA
		} else if (mViewModel.statsType == EStatsType.CLIENTS) {
			mBinding.viewAnimator.displayedChild = if (statsDataFormat.first.allClientInvoicesStats.size != 0) VIEW_DATA else VIEW_NO_DATA
		} else if (mViewModel.statsType == EStatsType.PRODUCTS) {
			mBinding.viewAnimator.displayedChild = if (statsDataFormat.first.productsStats.size != 0) VIEW_DATA else VIEW_NO_DATA
		} else if (mViewModel.statsType == EStatsType.EXPENSES) {
			mBinding.viewAnimator.displayedChild = if (statsDataFormat.first.dataByMonths.sumOf { it.expensesAllCount } != 0) VIEW_DATA else VIEW_NO_DATA
		}
	}

	/**
	 * Sums the monthly counts for the selected status: PAID uses invoicesPaidCount, UNPAID uses
	 * invoicesUnpaidCount and any other status uses invoicesAllCount. For example, PAID with
	 * monthly counts 2, 0 and 3 gives 5, so data is shown. A null status gives 0, which selects
	 * the no-data view.
	 */
	private fun getInvoicesCountByPaymentStatus(statsDataFormat: Pair<IStatsData, IStatsFormat>): Int {
		val selectedPaymentStatus = statsDataFormat.first.selectedPaymentStatus.value as EStatsFilterPaymentStatusType?
		return selectedPaymentStatus?.let {
			val dataByMonths = statsDataFormat.first.dataByMonths
			return@let when (it) {
				EStatsFilterPaymentStatusType.PAID -> dataByMonths.sumOf { it.invoicesPaidCount }
				EStatsFilterPaymentStatusType.UNPAID -> dataByMonths.sumOf { it.invoicesUnpaidCount }
				else -> dataByMonths.sumOf { it.invoicesAllCount }
			}
		} ?: 0
	}

	private fun toggleInvoiceCurrenciesFilterLayout(isVisible: Boolean) {
		mBinding.layoutInvoiceCurrencies.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	private fun downloadDocumentHistory() {
		// Called after a successful group action; starts CIntentServiceCommand with a new
		// CSyncCommandDownloadDocumentHistory.
		CIntentServiceCommand.startService(requireActivity(), CSyncCommandDownloadDocumentHistory())
	}

	/**
	 * Set up table card data for the selected stats type
	 */
	private fun updateStatsTableData(isMonthRadioButtonChecked: Boolean, dataFormat: Pair<IStatsData, IStatsFormat>, statsType: EStatsType?) {
		// INVOICES shows the table only for THIS_YEAR or LAST_YEAR, with a month or quarter first
		// column. A tapped row hands over its invoice ids: a non-empty list opens the export
		// submenu and an empty list shows an info alert. CLIENTS and PRODUCTS always show the
		// table. For any other type the table's visibility is left unchanged.
		if (statsType == EStatsType.INVOICES) {
			if (dataFormat.first.selectedTime.value?.type == EStatsTime.LAST_YEAR || dataFormat.first.selectedTime.value?.type == EStatsTime.THIS_YEAR) {
				mBinding.cardStatsTable.setHeaders(
					getString(if (isMonthRadioButtonChecked) R.string.MONTH else R.string.QUARTER),
					getString(R.string.ORDERS_LABEL),
					getString(R.string.PARTIAL_PAYMENT_AMOUNT)
				)

				mBinding.cardStatsTable.setTableData(
					dataFormat.first.dataByMonths,
					dataFormat.second,
					dataFormat.first.selectedPaymentStatus.value as EStatsFilterPaymentStatusType?,
					isMonthRadioButtonChecked
				) { invoiceIds ->
					if (invoiceIds.size > 0) {
						openBottomActionSubmenu(
							getString(EActionExportMenu.titleStringRes),
							EActionExportMenu.values()
								.filter { it != EActionExportMenu.ATTACHMENTS },
							invoiceIds,
							dataFormat,
							ENTITY_TYPE_DOCUMENT
						)
					} else {
						context?.let { c ->
							DialogUtil.showAlertInfoWithMessage(
								c,
								getString(R.string.REPORT_EXPORT_ALERT_TITLE),
								getString(R.string.REPORT_EXPORT_ALERT_DESCRIPTION),
								getString(R.string.OK)
							)
						}
					}
				}

				mBinding.cardStatsTable.visibility = View.VISIBLE
			} else
				mBinding.cardStatsTable.visibility = View.GONE
		} else if (statsType == EStatsType.CLIENTS) {
			mBinding.cardStatsTable.setHeaders(
				getString(R.string.LABEL_CLIENT),
				getString(R.string.ORDERS_LABEL),
				getString(R.string.PARTIAL_PAYMENT_AMOUNT)
			)

			// A client row click goes to mViewModel.openClientScreen; initObservers starts the
			// client detail from onClientDetailOpen.
			mBinding.cardStatsTable.setEcommerceClientTableData(dataFormat.first, dataFormat.second) {
				mViewModel.openClientScreen(it)
			}

			mBinding.cardStatsTable.visibility = View.VISIBLE
		} else if (statsType == EStatsType.PRODUCTS) {
			mBinding.cardStatsTable.setHeaders(
				getString(R.string.PRODUCT_NAME),
				getString(R.string.QTY),
				getString(R.string.PARTIAL_PAYMENT_AMOUNT)
			)
			// An item row click goes to mViewModel.openItemScreen; initObservers opens
			// FragmentItemDetail from onItemDetailOpen.
			mBinding.cardStatsTable.setProductTableData(dataFormat.second, (if (statsType == EStatsType.PRODUCTS) dataFormat.first.productsStats else dataFormat.first.servicesStats)!!) {
				mViewModel.openItemScreen(it)
			}

			mBinding.cardStatsTable.visibility = View.VISIBLE
		}
	}

	/**
	 * The sheet is shown with the same tag it is looked up by, so a second tap while a sheet is
	 * still open finds that sheet and returns without opening another. The listener captures the
	 * invoice ids, data and entity type of the tap that opened the sheet.
	 */
	private fun openBottomActionSubmenu(title: String, items: List<IActionMenuItem>, invoiceIds: List<String>, dataFormat: Pair<IStatsData, IStatsFormat>, entityType: String) {
		// Find their dialog if it exists.
		val existingSheet = parentFragmentManager.findFragmentByTag("bottom_sheet_action_submenu_dialog_tag") as CBottomSheetActionSubmenu?

		if (existingSheet != null) {
			Log.d("FragmentDocuments", "openBottomActionSubmenu: Bottom sheet active")
			return
		}

		CBottomSheetActionSubmenu(title, items, object : IOnActionSubmenuClickListener {
			override fun onSubmenuClick(actionSubmenuItem: IActionMenuItem) {
				onActionSubmenuClick(actionSubmenuItem, invoiceIds, dataFormat, entityType)
			}
		}).apply {
			show(this@FragmentStatistics.parentFragmentManager, "bottom_sheet_action_submenu_dialog_tag")
		}
	}

	private fun onActionSubmenuClick(actionSubmenuItem: IActionMenuItem, invoiceIds: List<String>, dataFormat: Pair<IStatsData, IStatsFormat>, entityType: String) {
		// The view model's group action data is restarted before the observer is attached again.
		// reObserve is needed here because onPause removes mObserverGroupAction.
		mViewModel.restartLiveDataGroupAction()
		reObserve(mViewModel.liveGroupAction, this, mObserverGroupAction)
		if (actionSubmenuItem is EActionExportMenu) {
			when (actionSubmenuItem) {
				// The four export kinds show the API progress and call exportData. Any other menu
				// item does nothing.
				EActionExportMenu.PDF, EActionExportMenu.CSV, EActionExportMenu.XLS, EActionExportMenu.ATTACHMENTS -> {
					toggleApiProgress(true)
					// exportData runs only when both the user and the supplier of the format are
					// non-null, and receives them as a Pair.
					dataFormat.second?.user?.let { it1 -> dataFormat.second?.supplier?.let {it2 -> mViewModel.exportData(actionSubmenuItem, invoiceIds, Pair(it1, it2), entityType) }}
				}
				else -> {}
			}
		}
	}

	/**
	 * Set up Time radio group visibility
	 */
	private fun updateTimeRadioGroup(statsDataFormat: Pair<IStatsData, IStatsFormat>?, statsType: EStatsType?) {
		// Uses the same type and time condition as the bar chart in updateGraphData, so the month
		// and quarter choice shows only when the chart does.
		mBinding.radioGroupTime.visibility = if ((statsType == EStatsType.INVOICES || statsType == EStatsType.EXPENSES) && (statsDataFormat?.first?.selectedTime?.value?.type == EStatsTime.THIS_YEAR || statsDataFormat?.first?.selectedTime?.value?.type == EStatsTime.LAST_YEAR)) View.VISIBLE else View.GONE
	}

	/**
	 * Sets the card title for the type. INVOICES fills totals only when the data's
	 * orderSelectedPaymentStatus has a value; CLIENTS passes the view model's selected payment and
	 * shipping statuses; PRODUCTS passes productsStats. Any other type leaves the card as it was.
	 */
	private fun updateStatsOverviewData(statsDataFormat: Pair<IStatsData, IStatsFormat>, statsType: EStatsType?) {
		val invoicePaymentStatusSelected: EPaymentStatus? = mViewModel.selectedPaymentStatus?.value
		val invoiceShippingStatusSelected = mViewModel.selectedShippingStatus?.value

		if (statsType == EStatsType.INVOICES) {
			mBinding.cardStatsOverview.setTitle(getString(R.string.LABEL_ORDER_TOTAL))
			val invoicePaymentStatusSelected = statsDataFormat.first.orderSelectedPaymentStatus.value
			invoicePaymentStatusSelected?.let {
				// Uses the first entry of statsType.values, in primary text colour.
				fillStatsOverviewCard(statsDataFormat, statsType.values[0], R.color.color_primary_text)
			}
		} else if (statsType == EStatsType.CLIENTS) {
			mBinding.cardStatsOverview.setTitle(getString(R.string.TOP_CLIENTS_TITLE))
			mBinding.cardStatsOverview.setEcommerceClientTableData(statsDataFormat.first, invoicePaymentStatusSelected, invoiceShippingStatusSelected)
		} else if (statsType == EStatsType.PRODUCTS) {
			mBinding.cardStatsOverview.setTitle(getString(R.string.TOP_PRODUCTS_TITLE))
			mBinding.cardStatsOverview.setItemsTableData(statsDataFormat.first, statsDataFormat.first.productsStats)
		}
	}

	private fun fillStatsOverviewCard(statsDataFormat: Pair<IStatsData, IStatsFormat>, statsValues: IStatsValue, textColor: Int) {
		if (statsDataFormat.first != null && statsDataFormat.second != null) {
			val statsData = statsDataFormat.first
			val statsFormat = statsDataFormat.second

			// The total comes from getValueForTable and is formatted by the stats format; the two
			// tax sums are formatted with the same currency symbol, invoice settings and rounding.
			val sum = statsValues.getValueForTable(statsData)
			val currency = statsFormat.formatCurrency(sum)
			mBinding.cardStatsOverview.setTotalSum(currency, textColor)

			val vatSum = SharedValueHelper.getNumberAsFormattedMoneyString(
				statsValues.getTaxForTable(statsData),
				statsFormat.currencySymbol,
				statsFormat.settingsInvoice,
				statsFormat.rounding
			)
			// The text is the tax label and the formatted amount inside parentheses; for example,
			// label VAT with amount X gives "(VAT X)".
			mBinding.cardStatsOverview.setVatSum("(${statsFormat.taxLabel} $vatSum)")
			val vat2Sum = SharedValueHelper.getNumberAsFormattedMoneyString(
				statsValues.getTax2ForTable(statsData),
				statsFormat.currencySymbol,
				statsFormat.settingsInvoice,
				statsFormat.rounding
			)
			mBinding.cardStatsOverview.setVat2Sum("(${statsFormat.tax2Label} $vat2Sum)")

			val supplier = statsData.supplier
			// The VAT line shows only when the format marks a VAT payer and the formatted VAT text
			// is not empty.
			val isVatPayer: Boolean = if (statsFormat.isVatPayer) !vatSum.isNullOrEmpty() else false
			mBinding.cardStatsOverview.setVatVisibility(isVatPayer)

			// The second tax also needs the supplier's country, mapped through
			// ECountry.fromCountryCode, to be in Feature.Two_Taxes_Payer.
			val isVat2Payer: Boolean = if (statsFormat.isVatPayer) Feature.`in`(ECountry.fromCountryCode(supplier.country), *Feature.Two_Taxes_Payer) && !vat2Sum.isNullOrEmpty() else false
			mBinding.cardStatsOverview.setVat2Visibility(isVat2Payer)
		}
    }

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach, so injected members are in place before any later
		// callback reads them.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflate the layout for this fragment
		mBinding = FragmentStatisticsBinding.inflate(inflater)
		return mBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Set toolbar
		(activity as? ActivityForFragmentDetail)?.bindToolbar(
			mBinding.toolbar,
			null,
			R.string.appium_home_statistics_back
		)

		// The order matters: createTabs reads the current stats type before its selection listener
		// exists, and listeners and observers are set up before the view model prepares the status
		// lists.
		setHasOptionsMenu(true)
		setEventListeners()
		createTabs()
		initListeners()
		initObservers()
		initApiProgressLayout()

		mViewModel.prepareOrderPaymentStatuses()
		mViewModel.prepareOrderShippingStatuses()
		setTabsLayoutMode()
	}


	private fun setTabsLayoutMode() {
		// Tablets use fixed tabs; phones use scrollable tabs, which fit more tab titles.
		if (Utils.isTablet(requireContext())) {
			mBinding.tabLayoutReportType.tabMode = TabLayout.MODE_FIXED
		} else {
			mBinding.tabLayoutReportType.tabMode = TabLayout.MODE_SCROLLABLE
		}
	}

	private fun toggleApiProgress(show: Boolean) {
		// The API progress layout covers exports and group actions, and is separate from the
		// screen progress that mObserverData hides.
		mBinding.layoutScreenApiProgress?.layoutProgress?.visibility = if (show) View.VISIBLE else View.GONE
	}

	private fun toggleProgress(show: Boolean) {
		mBinding.layoutScreenProgress?.layoutProgress?.visibility = if (show) View.VISIBLE else View.GONE
	}

	private fun initApiProgressLayout() {
		// Hides the done image and sets the progress text once, before any export shows this
		// layout.
		mBinding.layoutScreenApiProgress?.layoutProgressImageDone?.visibility = View.GONE
		mBinding.layoutScreenApiProgress?.layoutProgressTextProgress?.text = getString(R.string.RegisterInfo)
	}

	/**
	 * These observers use viewLifecycleOwner, so they end with the view. The data observers in
	 * onResume use the fragment as owner and are removed by hand in onPause.
	 */
	private fun initObservers() {
		// Listener for payment status change, fill status label to a text view
		mViewModel.onPaymentStatusSelectionChange.observe(viewLifecycleOwner) {
			mBinding.textPaymentStatus.text = ellipsizeCount(it.toString(), MAX_TAB_WIDTH_CHARS)
			// updateSubfilter inverts its flag, so a row is highlighted as active only when the
			// selection differs from the view model's default.
			updateSubfilter(it?.value == mViewModel.defaultPaymentStatus?.value, mBinding.layoutPaymentStatus, mBinding.textPaymentStatus)
		}

		// Listener for shipping status change, fill status label to a text view
		mViewModel.onShippingStatusSelectionChange.observe(viewLifecycleOwner) {
			mBinding.textShippingStatus.text = ellipsizeCount(it.toString(), MAX_TAB_WIDTH_CHARS)
			updateSubfilter(it?.value == mViewModel.defaultShippingStatus?.value, mBinding.layoutShippingStatus, mBinding.textShippingStatus)
		}

		// Listener for time change, fill status label to a text view
		mViewModel.onTimeSelectionChange.observe(viewLifecycleOwner) {
			mBinding.textTimeFilter.text = ellipsizeCount(it.toString(), MAX_TAB_WIDTH_CHARS)
			// Time selections are compared by type, not by the whole value: with a THIS_YEAR
			// default, picking LAST_YEAR highlights the row.
			updateSubfilter(it?.value?.type == mViewModel.defaultTimeFilter?.value?.type, mBinding.layoutTimeFilter, mBinding.textTimeFilter)
		}

		// Listener for client change, fill status label to a text view
		mViewModel.onClientSelectionChange.observe(viewLifecycleOwner) {
			mBinding.textClients.text = ellipsizeCount(it.toString(), MAX_TAB_WIDTH_CHARS)
			updateSubfilter(it?.value == mViewModel.defaultClient?.value, mBinding.layoutClients, mBinding.textClients)
		}

		// Listener for invoice currency change, fill status label to a text view
		mViewModel.onInvoiceCurrencySelectionChange.observe(viewLifecycleOwner) {
			mBinding.textInvoiceCurrencies.text = ellipsizeCount(it.toString(), MAX_TAB_WIDTH_CHARS)
			updateSubfilter(it?.value == mViewModel.defaultInvoiceCurrency?.value, mBinding.layoutInvoiceCurrencies, mBinding.textInvoiceCurrencies)
		}

		// Open client detail
		mViewModel.onClientDetailOpen.observe(viewLifecycleOwner) {
			// The client detail opens only when the client has a server id.
			it.serverID?.let { serverId ->
				startActivity(mAppNavigator.getClientsIntent(requireContext(), serverId, null, ClientsType.DETAIL))
			}
		}

		// Open detail of the selected item
		mViewModel.onItemDetailOpen.observe(viewLifecycleOwner) {
			// The item detail opens only while an activity is attached and the item id is
			// non-null.
			activity?.let { activity ->
				val itemServerId = it.id
				if (itemServerId != null) {
					FragmentItemDetail.startActivity(activity, itemServerId, false, null)
				}
			}
		}
	}

	private fun createTabs() {
		val defaultStat = mViewModel.liveStatsSelected.value

		EStatsType.values().forEach {
			// SERVICES, EXPENSES and INVENTORY get no tab. INVOICES is titled with the orders
			// string, and each tab's tag holds its EStatsType, which onTabSelected reads back.
			if (it != EStatsType.SERVICES && it != EStatsType.EXPENSES && it != EStatsType.INVENTORY) {
				val tab = mBinding.tabLayoutReportType.newTab()
					.setText(getString(if (it == EStatsType.INVOICES) R.string.ORDERS_LABEL else it.stringRes))
					.setTag(it)
					.setContentDescription(getString(R.string.appium_home_statistics_view_type))

				mBinding.tabLayoutReportType.addTab(tab)

				// Selects the tab matching the view model's current type, so the first tab shown
				// follows that type.
				if (it == defaultStat) {
					mBinding.tabLayoutReportType.selectTab(tab)
				}

				toggleFilterSubtypeCells(EStatsType.INVOICES)
			}
		}

		// Added after the tabs, so adding and selecting tabs during creation does not call
		// setStats.
		mBinding.tabLayoutReportType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				val newStat = tab.tag as EStatsType?
				if (newStat != null) {
					// firebase
					logSegmentControlChanged(EFirebaseName.VIEW_TYPE, newStat.eventValue)

					// change tab
					val currentStat: EStatsType? = mViewModel.liveStatsSelected.value
					toggleFilterSubtypeCells(newStat)
					// Selecting the type that is already current only updates the filter cells; a
					// new type first blanks the animator and then asks the view model for the new
					// stats.
					if (newStat != currentStat) {
						mBinding.viewAnimator.displayedChild = VIEW_BLANK
						mViewModel.setStats(newStat)
					}
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab) { }

			override fun onTabReselected(tab: TabLayout.Tab) { }
		})
	}

	private fun toggleFilterSubtypeCells(filterType: EStatsType) {
		// Hands the type to the binding's filterType variable for the layout.
		mBinding.filterType = filterType
	}

	/**
	 * Each filter row opens the subfilter sheet with its options wrapped in
	 * CStatisticsSubfilterDataHolder and the current pick marked. Search is off for time, shipping
	 * and payment status and on by default for clients and currencies. The shipping and payment
	 * rows do nothing while their lists are null.
	 */
	private fun initListeners() {
		// Show time list bottom sheet dialog
		mBinding.layoutTimeFilter.setOnClickListener {
			val times = getTimeFiltersForTab(mViewModel.liveTimes.value)
			val timesDataFilter = times?.map { CStatisticsSubfilterDataHolder(it) } ?: emptyList()

			val selectedTime = mViewModel.timeSelected

			showSubfilterBottomSheet(timesDataFilter, R.string.SELECT_YEAR, if (selectedTime!=null) CStatisticsSubfilterDataHolder(selectedTime) else null, enableSearch = false)
		}

		// Show shipping status bottom sheet dialog
		mBinding.layoutShippingStatus.setOnClickListener {
			mViewModel.shippingStatuses?.map { CStatisticsSubfilterDataHolder(it) }?.let { shippingStatusesDataFilter ->
				val selectedShippingStatus = mViewModel.selectedShippingStatus
				showSubfilterBottomSheet(shippingStatusesDataFilter, R.string.SELECT_SHIPPING_STATUS, if (selectedShippingStatus != null) CStatisticsSubfilterDataHolder(selectedShippingStatus) else null, enableSearch = false)
			}
		}

		// Show payment status bottom sheet dialog
		mBinding.layoutPaymentStatus.setOnClickListener {
			mViewModel.paymentStatuses?.map { CStatisticsSubfilterDataHolder(it) }?.let { paymentStatusesDataFilter ->
				val selectedPaymentStatus = mViewModel.selectedPaymentStatus
				showSubfilterBottomSheet(paymentStatusesDataFilter, R.string.SELECT_PAYMENT_STATUS, if (selectedPaymentStatus != null) CStatisticsSubfilterDataHolder(selectedPaymentStatus) else null, enableSearch = false)
			}
		}

		// Show client list bottom sheet dialog
		mBinding.layoutClients.setOnClickListener {
			// The entry for all clients is flagged through isAllDataHolder when it is wrapped.
			val clientsDataFilter = mViewModel.liveClients.value?.map { CStatisticsSubfilterDataHolder(it, isAllClients = it.isAllDataHolder()) } ?: emptyList()
			showSubfilterBottomSheet(clientsDataFilter, R.string.SELECT_CLIENT, if (mViewModel.clientSelected!=null) CStatisticsSubfilterDataHolder(mViewModel.clientSelected?: return@setOnClickListener) else null)
		}

		// Show currency list bottom sheet dialog
		mBinding.layoutInvoiceCurrencies.setOnClickListener {
			val invoiceCurrenciesDataFilter = mViewModel.liveInvoicesCurrencies.value?.map { CStatisticsSubfilterDataHolder(it) } ?: emptyList()
			showSubfilterBottomSheet(invoiceCurrenciesDataFilter, R.string.SELECT_CURRENCY, if (mViewModel.invoiceCurrencySelected!=null) CStatisticsSubfilterDataHolder(mViewModel.invoiceCurrencySelected?: return@setOnClickListener) else null)
		}

		// Only the checked event acts; switching radio buttons also sends an unchecked event to
		// the other button, which is ignored, so table and graph are redrawn once from the latest
		// data.
		mBinding.radioButtonByMonth.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked)
				mViewModel.liveStatsDataFormat.value?.let {dataFormat ->
					updateStatsTableData(true, dataFormat, mViewModel.statsType)
					updateGraphData(dataFormat, false)
				}
		}

		mBinding.radioButtonByQuarter.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked)
				mViewModel.liveStatsDataFormat.value?.let {dataFormat ->
					updateStatsTableData(false, dataFormat, mViewModel.statsType)
					updateGraphData(dataFormat, true)
				}
		}
	}

	/**
	 * Works on a copy, so the view model's list keeps every entry. Types other than INVOICES and
	 * EXPENSES lose THIS_MONTH and LAST_MONTH; for example, the CLIENTS tab offers only the longer
	 * periods.
	 */
	private fun getTimeFiltersForTab(times: Collection<CContainerTranslated<EStatsTime.IStatsTime>>?): Collection<CContainerTranslated<EStatsTime.IStatsTime>>? {
		val statsType: EStatsType? = mViewModel.statsType
		return times?.toMutableList()?.also { tt ->
			if (!(statsType == EStatsType.INVOICES || statsType == EStatsType.EXPENSES)) {
				tt.removeAll { t -> t.value?.type == EStatsTime.LAST_MONTH || t.value?.type == EStatsTime.THIS_MONTH }
			}
		}
	}

	/**
	 * Show bottom sheet dialog with statistics filter list
	 */
	private fun showSubfilterBottomSheet(values: List<CStatisticsSubfilterDataHolder>, headerTitleRes: Int, selectedItem: CStatisticsSubfilterDataHolder?, enableSearch: Boolean = true) {
		// The pick is handled only when its enumValue is a CContainerTranslated. The wrapped
		// value's type picks the setter, and each setter runs only when the value differs from the
		// current selection, so re-picking the current option changes nothing.
		activity?.let {
			CBottomSheetStatisticsSubfilter.showBottomSheetDialog(it, values.toTypedArray(), selectedItem, getString(headerTitleRes), enableSearch) {
				when (val selectedEnum = it.enumValue) {
					is CContainerTranslated<*> -> {
						if (selectedEnum?.value is EStatsTime.IStatsTime) {
							// The current time is null when nothing is selected yet, so the first
							// pick always applies.
							if (mViewModel.timeSelected?.value != selectedEnum?.value)
								mViewModel.setTime(selectedEnum as CContainerTranslated<EStatsTime.IStatsTime>)
						}
						if (selectedEnum?.value is EPaymentStatus) {
							if (mViewModel.selectedPaymentStatus?.value != selectedEnum?.value)
								mViewModel.setPaymentStatus(selectedEnum as CContainerTranslated<EPaymentStatus>)
						}
						if (selectedEnum?.value is EShippingStatus) {
							if (mViewModel.selectedShippingStatus?.value != selectedEnum?.value)
								mViewModel.setShippingStatus(selectedEnum as CContainerTranslated<EShippingStatus>)
						}
						if (selectedEnum?.value is InvoiceClient) {
							if (mViewModel.clientSelected?.value != selectedEnum?.value)
								mViewModel.setClient(selectedEnum as CContainerTranslated<InvoiceClient>)
						}
						if (selectedEnum?.value is CCurrencyHolder) {
							if (mViewModel.invoiceCurrencySelected?.value != selectedEnum?.value)
								mViewModel.setInvoiceCurrency(selectedEnum as CContainerTranslated<CCurrencyHolder>)
						}
					}
				}
			}
		}
	}

	private fun updateSubfilter(assigned: Boolean, filterLayout: View, filterText: TextView) {
		// Passes the inverse of assigned to FilterColor, so a filter still on its default shows as
		// inactive.
		FilterColor.updateActiveFilter(filterLayout, filterText, !assigned)
	}

	override fun getFirebaseScreenName() : EFirebaseScreenName {
		return EFirebaseScreenName.HOME_STATISTICS
	}

	private fun logPeriodEndTyping(typeSelected: EStatsTime?) {
		// Any exception is printed and swallowed, so analytics cannot crash the screen; that also
		// covers the !! on getEventValue when it returns null.
		try {
			if (!periodSet) {
				periodSet = true
				return
			}

			if (typeSelected != null && getFirebaseScreenName() != null) {
				eventHelper.logValueEvent(EFirebaseEvent.INPUT_END_TYPING, getFirebaseScreenName(), EFirebaseName.PERIOD, typeSelected.getEventValue()!!)
			}
		} catch(ex: Exception) {
			ex.printStackTrace()
		}
	}

	private fun logCategoryEndTyping(categorySelected: CContainerTranslated<ExpenseCategory>) {
		try {
			if (!categorySet) {
				categorySet = true
				return
			}
			// A null category is logged as "All categories" instead of being skipped.
			val categoryValue = if (categorySelected.value != null) categorySelected.toString() else "All categories"

			if (getFirebaseScreenName() != null) {
				eventHelper.logValueEvent(EFirebaseEvent.INPUT_END_TYPING, getFirebaseScreenName(), EFirebaseName.CATEGORY, categoryValue)
			}
		} catch(ex: Exception) {
			ex.printStackTrace()
		}
	}

	private fun logCurrencyEndTyping(currencySelected: String?) {
		try {
			if (!currencySet) {
				currencySet = true
				return
			}

			if (currencySelected != null && getFirebaseScreenName() != null) {
				eventHelper.logValueEvent(EFirebaseEvent.INPUT_END_TYPING, getFirebaseScreenName(), EFirebaseName.CURRENCY, currencySelected)
			}
		} catch(ex: Exception) {
			ex.printStackTrace()
		}
	}

	private fun logClientEndTyping(clientSelected: CContainerTranslated<InvoiceClient>) {
		try {
			if (!clientSet) {
				clientSet = true
				return
			}

			// Only the client's company is logged, and nothing is logged when it is null.
			if (clientSelected.value != null && getFirebaseScreenName() != null) {
				clientSelected.value?.company?.let {
					eventHelper.logValueEvent(EFirebaseEvent.INPUT_END_TYPING, getFirebaseScreenName(), EFirebaseName.CLIENT, it)
				}
			}
		} catch(ex: Exception) {
			ex.printStackTrace()
		}
	}

	override fun onResume() {
		super.onResume()
		// Each reObserve here has a matching removeObserver in onPause, so these observers are
		// attached only between resume and pause.
		reObserve(mViewModel.liveTimes, this@FragmentStatistics, mObserverTimes)
		reObserve(mViewModel.liveClients, this@FragmentStatistics, mObserverClients)
		reObserve(mViewModel.liveInvoicesCurrencies, this@FragmentStatistics, mObserverInvoiceCurrencies)
		reObserve(mViewModel.liveStatsDataFormat, this@FragmentStatistics, mObserverData)
		reObserve(mViewModel.liveStatsSelected, this@FragmentStatistics, mObserverStatsTypeSelected)
		reObserve(mViewModel.liveStatsValueSelected, this, mObserverStatsValueSelected)
		// An export still running (its progress shows) gets its result once the screen is resumed,
		// where the observer acts.
		if (mBinding.layoutScreenApiProgress?.layoutProgress?.visibility == View.VISIBLE) {
			// launchWhenResumed runs the block once the lifecycle reaches RESUMED, the same state
			// mObserverGroupAction checks before acting.
			lifecycleScope.launchWhenResumed { reObserve(mViewModel.liveGroupAction, this@FragmentStatistics, mObserverGroupAction) }
		}
	}

	override fun onPause() {
		// Removes every observer attached in onResume, so none of them updates views while the
		// fragment is paused.
		super.onPause()
		mViewModel.liveTimes.removeObserver(mObserverTimes)
		mViewModel.liveClients.removeObserver(mObserverClients)
		mViewModel.liveInvoicesCurrencies.removeObserver(mObserverInvoiceCurrencies)
		mViewModel.liveStatsDataFormat.removeObserver(mObserverData)
		mViewModel.liveStatsSelected.removeObserver(mObserverStatsTypeSelected)
		// The group action observer is also removed here. It is attached again on the next export
		// choice, or on resume while an export runs.
		mViewModel.liveGroupAction.removeObserver(mObserverGroupAction)
		mViewModel.liveStatsValueSelected.removeObserver(mObserverStatsValueSelected)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			// The toolbar home button goes back through onBackPressed and consumes the event;
			// every other item goes to the base class.
			android.R.id.home -> {
				onBackPressed()
				return true
			}
		}

		return super.onOptionsItemSelected(item)
	}

	private fun setEventListeners() {

    }
}
