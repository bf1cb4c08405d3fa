package com.dorvavio.store.viewmodel

import android.app.Application
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope
import com.dorvavio.data.CCurrencyHolder
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.EStatsType
import com.dorvavio.enums.stats.IStatsData
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsValue
import com.dorvavio.store.R
import com.dorvavio.store.data.CStatisticsTabSubfiltersHolder
import com.dorvavio.util.CContainerTranslated
import com.dorvavio.util.CContainerTranslatedRes
import com.dorvavio.util.CContainerTranslatedValue
import com.talvilin.enums.EActionExportMenu
import com.talvilin.enums.ECountry
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.enums.ETwoTaxes
import com.talvilin.enums.EVatPayerType
import com.talvilin.helpers.Feature
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.data.CCSDataGroupAction
import com.talvilin.service.api.model.data.CCSDataGroupActionExtra
import com.talvilin.service.api.model.data.CSendGroupActionHolder
import com.talvilin.service.api.model.request.CRequestGroupAction
import com.talvilin.service.api.resource.Resource
import com.talvilin.util.I18nUtils
import com.talvilin.util.Sextuplet
import com.talvilin.util.SharedPreferenceLongLiveData
import com.talvilin.util.Utils
import com.talvilin.util.livedata.SingleLiveEvent
import com.f2prateek.rx.preferences2.Preference
import eu.iinvoices.beans.model.Client
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * ViewModel for statistics dashboard
 */
class CViewModelStatistics(
    application: Application,
    val database: CRoomDatabase,
    val repository: Repository
) : AndroidViewModel(application) {

    /**
     * Live data with group action send result, exporting data
     */
    lateinit var liveGroupAction: LiveData<Resource<CSendGroupActionHolder>>

    /**
     * List of order payment statuses for filter
     */
    var paymentStatuses: Collection<CContainerTranslated<EPaymentStatus>>? = null
        private set

    /**
     * List of order shipping statuses for filter
     */
    var shippingStatuses: Collection<CContainerTranslated<EShippingStatus>>? = null
        private set

    /**
     * Holder of live data request for restarting group actions call
     */
    private var mLiveDataGroupActionRestart = MutableLiveData<CSendGroupActionHolder>()

    /**
     * Event that is fired when time filter value was changed now
     */
    val onTimeSelectionChange = SingleLiveEvent<CContainerTranslated<EStatsTime.IStatsTime>>()

    /**
     * Event that is fired when client filter value was changed now
     */
    val onClientSelectionChange = SingleLiveEvent<CContainerTranslated<InvoiceClient>>()

    /**
     * Event that is fired when invoice currency filter value was changed now
     */
    val onInvoiceCurrencySelectionChange = SingleLiveEvent<CContainerTranslated<CCurrencyHolder>>()

    /**
     * Event that is fired when expense currency filter value was changed now
     */
    val onExpenseCurrencySelectionChange = SingleLiveEvent<CContainerTranslated<CCurrencyHolder>>()

    /**
     * Event that is fired when payment status filter value was changed now
     */
    val onPaymentStatusSelectionChange = SingleLiveEvent<CContainerTranslated<EPaymentStatus>>()

    /**
     * Event that is fired when shipping status filter value was changed now
     */
    val onShippingStatusSelectionChange = SingleLiveEvent<CContainerTranslated<EShippingStatus>>()

    /**
     * Event that is fired when tap on client item in top clients list in statistic
     */
    val onClientDetailOpen = SingleLiveEvent<Client>()

    /**
     * Event that is fired when tap on item item in top items list in statistic
     */
    val onItemDetailOpen = SingleLiveEvent<Item>()

    /**
     * Map of subfilters holders for each stats type
     */
    private val subfiltersHolderMap: HashMap<EStatsType, CStatisticsTabSubfiltersHolder> = HashMap()

    /**
     * Subject for actual value of time filter
     */
    private val mRxTimeSelected = BehaviorSubject.create<CContainerTranslated<EStatsTime.IStatsTime>>()

    /**
     * Subject for actual value of stats type filter
     */
    private val mRxStatsTypeSelected = BehaviorSubject.create<EStatsType>()

    /**
     * Subject for actual value of client filter
     */
    private val mRxClientSelected = BehaviorSubject.create<CContainerTranslated<InvoiceClient>>()

    /**
     * Subject for actual value of invoice currency filter
     */
    private val mRxInvoiceCurrencySelected = BehaviorSubject.create<CContainerTranslated<CCurrencyHolder>>()

    /**
     * Subject for actual value of payment status filter
     */
    private val mRxOrderPaymentStatusSelected = BehaviorSubject.create<CContainerTranslated<EPaymentStatus>>()

    /**
     * Subject for actual value of shipping status filter
     */
    private val mRxOrderShippingStatusSelected = BehaviorSubject.create<CContainerTranslated<EShippingStatus>>()

    /**
     * Live data for current selected supplier ID, load data for it
     */
    private val mLiveDataSelectedSupplierId: SharedPreferenceLongLiveData = repository.getSupplierSelectedIdLive()

    /**
     * Preference for selected supplier ID, load data for it
     */
    private val mRxSelectedSupplierId: Preference<Long> = repository.getSupplierSelectedIdRx()

    /**
     * List of possible times to filter for current settings
     */
    val liveTimes: LiveData<Collection<CContainerTranslated<EStatsTime.IStatsTime>>>

    /**
     * Actual selected stats form all
     */
    val liveStatsValueSelected = MutableLiveData<IStatsValue>()

    /**
     * Actual settings
     */
    private val mLiveSettings = mLiveDataSelectedSupplierId.switchMap {
        // Re-queries settings whenever the selected supplier id changes.
        database.daoSettings().findBySupplierIdLive(it)
    }

    /**
     * List of all active orders
     */
    private val mLiveInvoices = mLiveDataSelectedSupplierId.switchMap {
        return@switchMap database.daoInvoice().loadAllOrders_activeLive(it, null)
    }

    /**
     * List of clients that can be filtered. All possible clients from invoices
     */
    val liveClients: LiveData<Collection<CContainerTranslated<InvoiceClient>>> = mLiveInvoices.map {
        // Runs on each change of the invoice list and may reseed the client selection.
        return@map prepareClients(it)
    }

    /**
     * List of possible currencies for filter. All from invoices and settings
     */
    val liveInvoicesCurrencies: LiveData<Collection<CContainerTranslated<CCurrencyHolder>>> = mLiveInvoices.switchMap { invoices ->
        return@switchMap mLiveSettings.map { settings ->
            return@map prepareInvoiceCurrencies(invoices, settings)
        }
    }

    /**
     * Stats data and format based on users settings
     */
    val liveStatsDataFormat: LiveData<Pair<IStatsData, IStatsFormat>>

    /**
     * Selected stats type
     */
    val liveStatsSelected: LiveData<EStatsType>

    /**
     * Subscription to stats type changes
     */
    private val mRxStatsTypeSelectedSubscribe: Disposable

    /**
     * The order of this block matters. The stats type is seeded first because every setX method
     * looks up the holder for the current type with !!. The holders are filled at the end of init,
     * which is before any LiveData here becomes active and runs prepareTimes or prepareClients.
     * Stats data is built only after all six filter subjects hold a value. Time and client get
     * their defaults when liveTimes and liveClients are observed, and currency when
     * liveInvoicesCurrencies is observed. Payment and shipping status get theirs only when
     * prepareOrderPaymentStatuses and prepareOrderShippingStatuses are called, so without those
     * calls liveStatsDataFormat never emits. The format side is debounced by 1000 ms, so the first
     * pair arrives at least one second after settings and currency are known. Its lambda unwraps
     * the currency holder with !!, so the selected currency container must carry a value.
     */
    init {
        // load preselected stats type
        mRxStatsTypeSelected.onNext(EStatsType.INVOICES)

        // actual listing of times available for currently selected supplier
        liveTimes = mRxSelectedSupplierId.asObservable().switchMap { supplierId ->
            return@switchMap database.daoSettings().findBySupplierIdFlowable(supplierId).distinctUntilChanged().toObservable()
        }.toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()
            .map {
                // Runs on the main thread for each settings change, and it may change the time
                // selection as a side effect.
                return@map prepareTimes(it)
            }

        // observe stats data date change
        // - filter period, client, currency
        // - change period of filter
        liveStatsDataFormat = Observable.combineLatest(
            Observable.combineLatest(
                mRxSelectedSupplierId.asObservable().switchMap { supplierId ->
                    val f1 = database.daoInvoice().loadAllOrders_activeFlow(supplierId, null).distinctUntilChanged()
                    // distinctUntilChanged on each source keeps a repeated emission of an equal
                    // row from recomputing the stats.
                    val f2 = database.daoSupplier().findByIdFlowable(supplierId).distinctUntilChanged()
                    val f3 = database.daoSettings().findBySupplierIdFlowable(supplierId).distinctUntilChanged()

                    // Emits nothing until invoices, supplier and settings have each produced a
                    // value. A change to any one of them rebuilds the stats data with the latest
                    // of the other two.
                    return@switchMap Flowable.combineLatest(f1, f2, f3) { t1, t2, t3 ->
                        return@combineLatest Triple(t1, t2, t3)
                    }.toObservable()
                }.distinctUntilChanged(),
                Observable.combineLatest(
                    mRxClientSelected,
                    mRxTimeSelected,
                    mRxInvoiceCurrencySelected,
                    mRxStatsTypeSelected,
                    mRxOrderPaymentStatusSelected,
                    mRxOrderShippingStatusSelected
                ) { c, t, ic, st, ps, ss -> Sextuplet(c, t, ic, st, ps, ss) }.distinctUntilChanged()
            ) { t1, t2 ->
                return@combineLatest prepareStatsData(t1.first, t1.second, t1.third, t2.first, t2.second, t2.third, t2.fourth, t2.fifth, t2.sixth, Utils.isLayoutRTL(application.applicationContext))
            },
            Observable.combineLatest(
                repository.getSettings(),
                mRxInvoiceCurrencySelected
            ) { t1, t2 ->
                return@combineLatest prepareStatsFormat(t1.first, t1.second, t1.third, t2.value!!.currency)
            }.distinctUntilChanged()
                .debounce(1000, TimeUnit.MILLISECONDS)
        ) { t1, t2 ->
            return@combineLatest Pair(t1, t2)
        }
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        // actual selected stats tab
        liveStatsSelected = mRxStatsTypeSelected.toFlowable(BackpressureStrategy.LATEST).toLiveData()

        // update stats value filter to its first possible value when changing type
        mRxStatsTypeSelectedSubscribe = mRxStatsTypeSelected.subscribe { type ->
            if (type != null && type.values != null && type.values.isNotEmpty()) {
                // The subject already holds INVOICES when this subscribes, so this runs at once
                // during init and sets the value synchronously. LiveData.setValue must run on the
                // main thread, so the ViewModel has to be created there. Every later type change
                // resets the selected value to the first value of the new type. Types with no
                // values keep the previous one.
                liveStatsValueSelected.value = type.values[0]
            }
        }

        // prepare default subfilters for each tab
        EStatsType.values().forEach { type ->
            subfiltersHolderMap[type] = CStatisticsTabSubfiltersHolder()
        }

        // init dummy live data for group action
        restartLiveDataGroupAction()
    }

    /**
     * Prepare list of [EStatsTime] needed for stats data for fiscal year from settings
     */
    private fun prepareTimes(settings: Settings): List<CContainerTranslated<EStatsTime.IStatsTime>> {
        val timeValues = mutableListOf<CContainerTranslated<EStatsTime.IStatsTime>>()

        // THIS_MONTH and LAST_MONTH are never offered as time filters.
        val values = EStatsTime.values().filter { it != EStatsTime.THIS_MONTH && it != EStatsTime.LAST_MONTH }

        // create time values with fiscal year
        values.forEach { time ->
            val filterTime = EStatsTime.createWithFiscalYear(time, settings)
            timeValues.add(CContainerTranslatedValue(filterTime, time.getItemTitle(getApplication<Application>().applicationContext)))
        }

        // If the list were empty, no time would be selected and the stats data would never emit.
        if (timeValues.iterator().hasNext()) {
            // get if previous value already exist in new list
            val oldSelection = mRxTimeSelected.value
            // The previous selection is kept only if an equal entry exists in the rebuilt list.
            // Otherwise the selection falls back to THIS_YEAR.
            if (oldSelection != null && timeValues.contains(oldSelection)) {
                // if it still exists, then use that value again
                onTimeSelectionChange.postValue(oldSelection)
                return timeValues
            }

            // notify about default loading period = this year
            val defaultPeriod = timeValues.find { it.value?.type == EStatsTime.THIS_YEAR }
            // If no entry is THIS_YEAR, nothing is selected and the subject keeps its old value.
            if (defaultPeriod != null) {
                // setDefaultTime overwrites the selected time in every tab. setTime then emits the
                // value and writes it again for the current tab.
                setDefaultTime(defaultPeriod)
                setTime(defaultPeriod)
            }
        }

        return timeValues
    }

    /**
     * Prepare list of all clients that are used in storaged invoices
     */
    private fun prepareClients(invoices: List<InvoiceAll>?): List<CContainerTranslated<InvoiceClient>> {
        // remove duplicate entries from client
        val cList = TreeSet<CContainerTranslated<InvoiceClient>>(CContainerTranslated.comparator)
        invoices?.forEach {
            val client = it.invoiceClient
            client?.let {
                // use client only if both props name and server-id are set
                val name = it.company
                val serverId = it.serverClientId
                // Clients are also deduplicated by server id, in a linear scan of the entries
                // already added. The !! holds because every added entry wraps a non-null client.
                val used = cList.stream().anyMatch { addedClient -> addedClient.value!!.serverClientId == serverId }
                // Clients with an empty company name or server id are left out of the filter.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(serverId) && !used) {
                    cList.add(CContainerTranslatedValue(it, name!!))
                }
            }
        }

        // add always first item to list
        val toList = mutableListOf<CContainerTranslated<InvoiceClient>>()
        // The "all clients" entry always comes first and wraps a client whose name is that label.
        toList.add(CContainerTranslatedRes(InvoiceClient(getApplication<Application>().getString(R.string.STATS_ALL_CLIENTS)), R.string.STATS_ALL_CLIENTS, getApplication<Application>(), true))
        toList.addAll(cList)

        // Always true, because the list holds at least the "all clients" entry.
        if (toList.iterator().hasNext()) {
            // get if previous value already exist in new list
            val oldSelection = mRxClientSelected.value
            if (oldSelection != null && toList.contains(oldSelection)) {
                // if it still exists, then use that value again
                onClientSelectionChange.postValue(oldSelection)
                return toList
            }

            // default selection
            val defaultClient = toList.first()
            setDefaultClient(defaultClient)
            setClient(defaultClient)
        }

        return toList
    }

    /**
     * Prepare list of available currencies from invoices and settings
     */
    private fun prepareInvoiceCurrencies(invoice: List<InvoiceAll>, settings: Settings?): Set<CContainerTranslated<CCurrencyHolder>> {
        // remove duplicate entries from invoice currencies
        val invoiceCurrencies = TreeSet<CContainerTranslated<CCurrencyHolder>>(CContainerTranslated.comparator)
        invoice.forEach {
            // An invoice with a null currency throws here.
            invoiceCurrencies.add(CContainerTranslatedValue(CCurrencyHolder(it.currency!!), it.currency!!))
        }
        settings?.currency?.let {
            invoiceCurrencies.add(CContainerTranslatedValue(CCurrencyHolder(it), it))
        }

        // Defaults are chosen only while nothing is selected. Later rebuilds just re-post the
        // current selection, even if that currency is no longer in the set.
        if (mRxInvoiceCurrencySelected.value == null) {
            // default selection
            val itr = invoiceCurrencies.iterator()

            // override value in case that it defined in Settings as used currency
            if (settings != null && settings.currency != null) {
                // The currency from settings wins over the invoice currencies, even if no invoice
                // uses it. Otherwise the first currency in comparator order is used.
                val settingsCurrencyWrapper = CContainerTranslatedValue(CCurrencyHolder(settings.currency!!), settings.currency!!)
                setDefaultInvoiceCurrency(settingsCurrencyWrapper)
                setInvoiceCurrency(settingsCurrencyWrapper)
            } else if (itr.hasNext()) {
                // or use first value from invoices
                val defaultCurrency = itr.next()
                setDefaultInvoiceCurrency(defaultCurrency)
                setInvoiceCurrency(defaultCurrency)
            }
        } else {
            onInvoiceCurrencySelectionChange.postValue(mRxInvoiceCurrencySelected.value)
        }

        return invoiceCurrencies
    }

    /**
     * Prepare list of order payment statuses for filter
     */
    fun prepareOrderPaymentStatuses() {
        // prepare list of order payment statuses for filtering stats
        val wrpList = mutableListOf<CContainerTranslated<EPaymentStatus>>()
        EPaymentStatus.values().forEach {
            val text = getApplication<Application>().applicationContext.getString(it.stringRes)
            // Statuses whose string resource resolves to empty are left out of the filter.
            if (!TextUtils.isEmpty(text)) {
                wrpList.add(CContainerTranslatedValue(it, text))
            }
        }

        if (wrpList.iterator().hasNext()) {
            // get if previous value already exist in new list
            val oldSelection = mRxOrderPaymentStatusSelected.value
            if (oldSelection != null && wrpList.contains(oldSelection)) {
                // if it still exists, then use that value again
                onPaymentStatusSelectionChange.postValue(oldSelection)
            } else {
                // default selection
                val defaultWrp = wrpList.first()
                // The default is the first status, in enum order, that has a non-empty label. It
                // is written into every tab before being emitted.
                setDefaultPaymentStatus(defaultWrp)
                setPaymentStatus(defaultWrp)
            }
        }

        // Assigned after the selection, so observers of the selection events may still see the
        // previous list.
        paymentStatuses = wrpList
    }

    /**
     * Prepare list of order shipping statuses for filter
     */
    fun prepareOrderShippingStatuses() {
        // prepare list of order shipping statuses for filltering stats
        val wrpList = mutableListOf<CContainerTranslated<EShippingStatus>>()
        EShippingStatus.values().forEach {
            val text = getApplication<Application>().applicationContext.getString(it.stringRes)
            // Statuses whose string resource resolves to empty are left out of the filter.
            if (!TextUtils.isEmpty(text)) {
                wrpList.add(CContainerTranslatedValue(it, text))
            }
        }

        if (wrpList.iterator().hasNext()) {
            // get if previous value already exist in new list
            val oldSelection = mRxOrderShippingStatusSelected.value
            if (oldSelection != null && wrpList.contains(oldSelection)) {
                // if it still exists, then use that value again
                onShippingStatusSelectionChange.postValue(oldSelection)
            } else {
                // default selection
                val defaultWrp = wrpList.first()
                setDefaultShippingStatus(defaultWrp)
                setShippingStatus(defaultWrp)
            }
        }

        shippingStatuses = wrpList
    }

    /**
     * Remove subscription to stats type changes
     */
    override fun onCleared() {
        // Only this subscription is held explicitly, so it is disposed here. Otherwise it would
        // keep writing into liveStatsValueSelected.
        mRxStatsTypeSelectedSubscribe.dispose()

        super.onCleared()
    }

    /**
     * Prepare [IStatsData] for given params
     */
    protected fun prepareStatsData(invoices: List<InvoiceAll>, supplier: Supplier, settings: Settings, clientWrp: CContainerTranslated<InvoiceClient>, timeWrp: CContainerTranslated<EStatsTime.IStatsTime>, invoiceCurrencyWrp: CContainerTranslated<CCurrencyHolder>, statsType: EStatsType,
                                   paymentStatusWrp: CContainerTranslated<EPaymentStatus>, shippingStatusWrp: CContainerTranslated<EShippingStatus>, isLayoutRTL: Boolean): IStatsData {
        return CPrepareStatsData(clientWrp, paymentStatusWrp, shippingStatusWrp, invoiceCurrencyWrp, timeWrp, isLayoutRTL, invoices, supplier, settings, this)
    }

    /**
     * Get sum of costs of list of items while taking in mind that count is also next info about quantity
     *
     * @param invoiceItems list of invoice items to get sum of total price for
     * @return sum of invoice items total price
     */
    fun getItemsCost(invoiceItems: List<InvoiceItem>): Double {
        // A missing cost counts as 0 and a missing count as 1. For example, cost 2.5 × count 4
        // plus cost 3 with no count gives 13.0. An empty list gives 0.0.
        return invoiceItems.sumOf {
            (it.cost ?: 0.0) * (it.count ?: 1.0)
        }
    }

    /**
     * Prepare [IStatsFormat] for current params
     */
    protected fun prepareStatsFormat(supplier: Supplier?, settings: Settings?, user: User?, invoiceCurrency: String?): IStatsFormat {
        // No supplier or an empty label gives an empty VAT label.
        val vatLabel = if (supplier == null || TextUtils.isEmpty(supplier.vatLabel)) "" else supplier.vatLabel!!
        var vat2Label = supplier?.vat2Label
        // A default second tax label is filled in only when the supplier has none and its country
        // maps to a type other than OTHER.
        if (supplier != null && vat2Label == null) {
            val twoTaxes = ETwoTaxes.findByCountryCode(supplier.country)
            if (twoTaxes != ETwoTaxes.OTHER) {
                vat2Label = getApplication<Application>().applicationContext.getString(twoTaxes.defaultLabelResId)
            }
        }

        // The supplier counts as a VAT payer only when its payer type equals the PAYER code.
        val isPayer = supplier != null && supplier.vatPayerType != null && supplier.vatPayerType!! == EVatPayerType.PAYER.code

        val formatCurrency = if (TextUtils.isEmpty(invoiceCurrency)) "" else invoiceCurrency!!
        val formatLocale = I18nUtils.getLocale(getApplication<Application>(), null, settings, user)
        // Rounding needs a supplier, settings with rounding on, and the rounding feature active
        // for the supplier's country.
        val isRounding = supplier != null && settings != null && settings.isRounding && Feature.isActive(ECountry.fromCountryCode(supplier.country), *Feature.Settings_NastaveniaFakturacie_Rounding)

        return CPrepareStatsFormat(formatCurrency, formatLocale, isRounding, isPayer, vatLabel, vat2Label, settings, supplier, user)
    }

    /**
     * Update UI with given client
     * Update selected value of client filter for current stats type
     *
     * @param selectedClient client to be set for current subfilter
     */
    fun setClient(selectedClient: CContainerTranslated<InvoiceClient>?) {
        // Null input throws here. The subject is updated before the UI event is posted and before
        // the current tab's holder is updated.
        mRxClientSelected.onNext(selectedClient!!)
        onClientSelectionChange.postValue(selectedClient)
        with(subfiltersHolderMap[mRxStatsTypeSelected.value]!!) {
            this.selectedClient = selectedClient
        }
    }

    /**
     * Update UI with given time filter
     * Update selected value of time filter for current stats type
     *
     * @param selectedTime time to be set for current subfilter
     */
    fun setTime(selectedTime: CContainerTranslated<EStatsTime.IStatsTime>?) {
        mRxTimeSelected.onNext(selectedTime!!)
        onTimeSelectionChange.postValue(selectedTime)
        with(subfiltersHolderMap[mRxStatsTypeSelected.value]!!) {
            this.selectedTimeFilterValue = selectedTime
        }
    }

    /**
     * Update UI with given payment status filter
     * Update selected value of payment status filter for current stats type
     *
     * @param paymentStatus payment status to be set for current subfilter
     */
    fun setPaymentStatus(paymentStatus: CContainerTranslated<EPaymentStatus>?) {
        mRxOrderPaymentStatusSelected.onNext(paymentStatus!!)
        onPaymentStatusSelectionChange.postValue(paymentStatus)
        with(subfiltersHolderMap[mRxStatsTypeSelected.value]!!) {
            this.selectedPaymentStatusFilterValue = paymentStatus
        }
    }

    /**
     * Update UI with given shipping status filter
     * Update selected value of shipping status filter for current stats type
     *
     * @param shippingStatus shipping status to be set for current subfilter
     */
    fun setShippingStatus(shippingStatus: CContainerTranslated<EShippingStatus>?) {
        mRxOrderShippingStatusSelected.onNext(shippingStatus!!)
        onShippingStatusSelectionChange.postValue(shippingStatus)
        with(subfiltersHolderMap[mRxStatsTypeSelected.value]!!) {
            this.selectedShippingStatusFilterValue = shippingStatus
        }
    }

    /**
     * Update UI with given currency filter
     * Update selected value of invoice currency filter for current stats type
     *
     * @param currency currency to be set for invoices stats
     */
    fun setInvoiceCurrency(currency: CContainerTranslated<CCurrencyHolder>?) {
        mRxInvoiceCurrencySelected.onNext(currency!!)
        onInvoiceCurrencySelectionChange.postValue(currency)
        with(subfiltersHolderMap[mRxStatsTypeSelected.value]!!) {
            this.selectedInvoiceCurrency = currency
        }
    }

    /**
     * Select given stats type and restore its subfilters
     *
     * @param stats stats to be set as selected
     */
    fun setStats(stats: EStatsType) {
        // The holder is fetched before the type is emitted, so a type with no holder throws before
        // any state changes.
        val holder = subfiltersHolderMap[stats]!!

        // The type must be emitted before restoring, because each setX writes into the holder of
        // the current type. Emitting it also resets liveStatsValueSelected through the init
        // subscription. Every setX below unwraps its argument with !!, so this must be called only
        // after defaults have been seeded into the holders.
        mRxStatsTypeSelected.onNext(stats)

        // restore filters for this tab
        setInvoiceCurrency(holder.selectedInvoiceCurrency)
        setClient(holder.selectedClient)
        setTime(holder.selectedTimeFilterValue)
        setPaymentStatus(holder.selectedPaymentStatusFilterValue)
        setShippingStatus(holder.selectedShippingStatusFilterValue)
    }

    /**
     * Set stats value for current stat type
     */
    fun setStatsValue(statsValue: IStatsValue) {
        liveStatsValueSelected.value = statsValue
    }

    private fun resetSelectedData() {

    }

    /**
     * Restart and fill live data for group actions
     */
    fun restartLiveDataGroupAction() {
        // Both the source and liveGroupAction are replaced. Observers of the previous
        // liveGroupAction no longer get results and must observe the new instance.
        mLiveDataGroupActionRestart = MutableLiveData()
        liveGroupAction = mLiveDataGroupActionRestart.switchMap {
            repository.sendGroupAction(it)
        }
    }

    /**
     * Prepare and send request to export data
     */
    fun exportData(menuItem: EActionExportMenu, selectedInvoicesServerIds: List<String>, pairData: Pair<User, Supplier>, entityType: String) {
        val cRequestGroupAction = CRequestGroupAction()
        val cCSDataGroupAction = getBaseGroupActionData(pairData, entityType)
        // The action is the same for every export. The menu item only picks the file type through
        // its server value.
        cCSDataGroupAction.groupAction = EActionExportMenu.getAction()
        val extraData = CCSDataGroupActionExtra()
        extraData.setFile(menuItem.serverValue)
        cCSDataGroupAction.extraData = extraData
        cCSDataGroupAction.ids = selectedInvoicesServerIds
        cRequestGroupAction.data = cCSDataGroupAction

        // switchMap is lazy, so the request is sent only while liveGroupAction has an active
        // observer.
        mLiveDataGroupActionRestart.postValue(
            CSendGroupActionHolder(cRequestGroupAction, null, null)
        )

    }

    /**
     * Prepare base group action data for other specific group action requests
     */
    private fun getBaseGroupActionData(pairData: Pair<User, Supplier>, entityType: String): CCSDataGroupAction {
        return CCSDataGroupAction().also {
            it.deviceToken = pairData.first.deviceToken
            it.iterableAttributes = Repository.getIterableAttributionData(getApplication<Application>())
            it.supplierCompanyId = pairData.second.comID
            it.setEntity(entityType)
        }
    }

    /**
     * Get data for stats for selected supplier and filter
     */
    fun getData(): Pair<IStatsData, IStatsFormat>? {
        // Stays null until liveStatsDataFormat has been observed and has emitted.
        return liveStatsDataFormat.value
    }

    /**
     * Get current selected client
     */
    val clientSelected: CContainerTranslated<InvoiceClient>? get() {
        return mRxClientSelected.value
    }

    /**
     * Get current selected time
     */
    val timeSelected: CContainerTranslated<EStatsTime.IStatsTime>? get() {
        return mRxTimeSelected.value
    }

    /**
     * Get current selected order payment status
     */
    val selectedPaymentStatus: CContainerTranslated<EPaymentStatus>? get() {
        return mRxOrderPaymentStatusSelected.value
    }

    /**
     * Get current selected order shipping status
     */
    val selectedShippingStatus: CContainerTranslated<EShippingStatus>? get() {
        return mRxOrderShippingStatusSelected.value
    }

    /**
     * Get current selected invoice curency
     */
    val invoiceCurrencySelected: CContainerTranslated<CCurrencyHolder>? get() {
        return mRxInvoiceCurrencySelected.value
    }

    /**
     * Get actual settings
     */
    fun getSettings(): Settings? {
        return mLiveSettings.value
    }

    /**
     * Set default and selected time for all stats types
     */
    fun setDefaultTime(defaultTime: CContainerTranslated<EStatsTime.IStatsTime>?) {
        // Resets the selected time of every tab to the default, discarding per-tab choices.
        subfiltersHolderMap.keys.forEach {
            subfiltersHolderMap[it]!!.defaultTimeFilterValue = defaultTime
            subfiltersHolderMap[it]!!.selectedTimeFilterValue = defaultTime
        }
    }

    /**
     * Get default time of current stats type
     */
    val defaultTimeFilter: CContainerTranslated<EStatsTime.IStatsTime>? get() {
        // Reads the default for the current stats type. Every type has a holder from init.
        return subfiltersHolderMap[mRxStatsTypeSelected.value]!!.defaultTimeFilterValue
    }

    /**
     * Get default payment status of current stats type
     */
    val defaultPaymentStatus: CContainerTranslated<EPaymentStatus>? get() {
        return subfiltersHolderMap[mRxStatsTypeSelected.value]!!.defaultPaymentStatusFilterValue
    }

    /**
     * Set default and selected payment status for all stats types
     */
    private fun setDefaultPaymentStatus(paymentStatus: CContainerTranslated<EPaymentStatus>) {
        subfiltersHolderMap.keys.forEach {
            subfiltersHolderMap[it]!!.defaultPaymentStatusFilterValue = paymentStatus
            subfiltersHolderMap[it]!!.selectedPaymentStatusFilterValue = paymentStatus
        }
    }

    /**
     * Get default shipping status of current stats type
     */
    val defaultShippingStatus: CContainerTranslated<EShippingStatus>? get() {
        return subfiltersHolderMap[mRxStatsTypeSelected.value]!!.defaultShippingStatusFilterValue
    }

    /**
     * Set default and selected shipping status for all stats types
     */
    fun setDefaultShippingStatus(defaultShippingStatus: CContainerTranslated<EShippingStatus>?) {
        subfiltersHolderMap.keys.forEach {
            subfiltersHolderMap[it]!!.defaultShippingStatusFilterValue = defaultShippingStatus
            subfiltersHolderMap[it]!!.selectedShippingStatusFilterValue = defaultShippingStatus
        }
    }

    /**
     * Get default client of current stats type
     */
    val defaultClient: CContainerTranslated<InvoiceClient>? get() {
        return subfiltersHolderMap[mRxStatsTypeSelected.value]!!.defaultClient
    }

    /**
     * Set default and selected client for all stats types
     */
    fun setDefaultClient(defaultClient: CContainerTranslated<InvoiceClient>?) {
        subfiltersHolderMap.keys.forEach {
            subfiltersHolderMap[it]!!.defaultClient = defaultClient
            subfiltersHolderMap[it]!!.selectedClient = defaultClient
        }
    }

    /**
     * Get default invoice currency of current stats type
     */
    val defaultInvoiceCurrency: CContainerTranslated<CCurrencyHolder>? get() {
        return subfiltersHolderMap[mRxStatsTypeSelected.value]!!.defaultInvoiceCurrency
    }

    /**
     * Set default and selected invoice currency for all stats types
     */
    fun setDefaultInvoiceCurrency(defaultCurrency: CContainerTranslated<CCurrencyHolder>?) {
        subfiltersHolderMap.keys.forEach {
            subfiltersHolderMap[it]!!.defaultInvoiceCurrency = defaultCurrency
            subfiltersHolderMap[it]!!.selectedInvoiceCurrency = defaultCurrency
        }
    }

    /**
     * Get selected stats type
     */
    val statsType: EStatsType get() {
        // Never null, because init seeds the subject with INVOICES.
        return mRxStatsTypeSelected.value!!
    }

    /**
     * Decide what needs to be opened when user tap on top client item
     */
    fun openClientScreen(clientServerId: String) {
        viewModelScope.launch {
            // If no client has this server id, no event is posted.
            database.daoClient().findByServerId(clientServerId)?.let {
                onClientDetailOpen.postValue(it)
            }
        }
    }

    /**
     * Decide what needs to be opened when user tap on top item item
     */
    fun openItemScreen(itemServerId: String) {
        viewModelScope.launch {
            database.daoItem().findByServerId(itemServerId)?.let {
                // An item with a parent opens the parent instead. If the parent is not found,
                // nothing is posted.
                if (!TextUtils.isEmpty(it.parentServerId)) {
                    val parent = database.daoItem().findByServerId(it.parentServerId)
                    parent?.let { parentItem -> onItemDetailOpen.postValue(parentItem) }
                } else {
                    onItemDetailOpen.postValue(it)
                }
            }
        }
    }

    /**
     * Factory for [CViewModelStatistics]
     *
     * @property application parent Application object
     * @property database access to Room database
     * @property repository access to repository
     */
    class Factory(private val application: Application, private val database: CRoomDatabase, private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Create new instance of [CViewModelStatistics] class
         *
         * @param modelClass class of new ViewModel, must extend [ViewModel]
         * @return new instance of [CViewModelStatistics] class
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds CViewModelStatistics, whatever modelClass is requested.
            @Suppress("UNCHECKED_CAST")
            return CViewModelStatistics(
                application,
                database,
                repository
            ) as T
        }
    }

    companion object {
        /**
         * Tag for logging purposes
         */
        const val TAG = "CViewModelStatistics"
    }
}
