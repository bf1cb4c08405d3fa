/*
 * Backs the inventory reports screen by turning the selected supplier's orders, products, settings
 * and user data from the Room database into report data paired with a formatter. Three RxJava
 * subjects hold the chosen time range, product collection and report tab. combineLatest joins them
 * with the database streams, so no stats are produced until each selection has a value. Observing
 * liveTimes and liveCollections is what seeds the default time and collection. A per-tab holder
 * map remembers each tab's choices. The class also sends export group actions and pages through
 * product stock history via the repository.
 */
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
import com.dorvavio.data.CCollectionHolder
import com.dorvavio.enums.stats.EStatsTime
import com.dorvavio.enums.stats.EStatsTime.IStatsTime
import com.dorvavio.enums.stats.IStatsFormat
import com.dorvavio.enums.stats.IStatsInventoryReportData
import com.dorvavio.store.data.CInventoryReportsTabsSubfilterHolder
import com.dorvavio.store.enums.EInventoryReportsStatsType
import com.dorvavio.util.CContainerTranslated
import com.dorvavio.util.CContainerTranslatedRes
import com.dorvavio.util.CContainerTranslatedValue
import com.dorvavio.util.StatsUtil
import com.talvilin.enums.EActionExportMenu
import com.talvilin.enums.ECountry
import com.talvilin.enums.EItemsFilter
import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.enums.ETwoTaxes
import com.talvilin.enums.EVatPayerType
import com.talvilin.helpers.DateHelper
import com.talvilin.helpers.Feature
import com.talvilin.repository.Repository
import com.talvilin.service.api.resource.Resource
import com.talvilin.util.SharedPreferenceLongLiveData
import com.talvilin.util.Utils
import com.f2prateek.rx.preferences2.Preference
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll
import eu.iinvoices.db.database.model.ItemAll
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * Factory supplies the dependencies. init wires the streams, but the database queries behind the
 * exposed LiveData run only once those are observed; the exception is the user lookup, which runs
 * at once.
 */
class CViewModelInventoryReports @Suppress("UNCHECKED_CAST") constructor (application: Application, val database: CRoomDatabase, val repository: Repository) : AndroidViewModel(application) {
    /**
     * LiveData form of the selected supplier id; it drives the settings, orders and items LiveData
     * chains, while mRxSelectedSupplierId drives the Rx chains.
     */
    private val mLiveDataSelectedSupplierId: SharedPreferenceLongLiveData = repository.supplierSelectedIdLive


    // subscribe to currently selected supplier
    private val mRxSelectedSupplierId: Preference<Long> = repository.supplierSelectedIdRx
    /**
     * Empty until prepareTimes or setTime emits, and the stats combineLatest waits for it.
     */
    private val mRxTimeSelected = BehaviorSubject.create<com.dorvavio.util.CContainerTranslated<IStatsTime>>()

    /**
     * Time choices rebuilt from the selected supplier's settings; each rebuild also re-posts or
     * re-seeds the current time selection through prepareTimes.
     */
    val liveTimes: LiveData<Collection<CContainerTranslated<IStatsTime>>>

    /**
     * First filled by prepareCollections when liveCollections is observed, or by setCollection.
     */
    private val mRxCollectionSelected = BehaviorSubject.create<com.dorvavio.util.CContainerTranslated<CCollectionHolder>>()
    /**
     * Seeded with SUMMARY in init, so statsType and the subfilter map lookups keyed by it find a
     * value.
     */
    private val mRxStatsTypeSelected = BehaviorSubject.create<EInventoryReportsStatsType>()
    private val mLiveSettings: LiveData<Settings>
    private val mLiveInvoices: LiveData<List<InvoiceAll>>
    private val mLiveItems: LiveData<List<ItemAll>>

    /**
     * Distinct collections used by the supplier's active products, sorted, with an 'All' entry
     * placed first.
     */
    val liveCollections: LiveData<Collection<CContainerTranslated<CCollectionHolder>>>

    private val mRxStatsTypeSelectedSubscribe: Disposable

    /**
     * Replaced together with liveGroupAction by restartLiveDataGroupAction, so each restart starts
     * with no pending request.
     */
    private var mLiveDataGroupActionRestart = MutableLiveData<com.talvilin.service.api.model.data.CSendGroupActionHolder>()
    /**
     * Items per page sent with each stock history request.
     */
    var stockHistoryPageSize = 10L
    /**
     * Page number of the last history request; downloadProductsHistory sets it and revertErrorPage
     * steps it back.
     */
    var stockHistoryLastPage = 0L

    var paymentStatuses: Collection<com.dorvavio.util.CContainerTranslated<EPaymentStatus>>? = null
        private set
    var shippingStatuses: Collection<com.dorvavio.util.CContainerTranslated<EShippingStatus>>? = null
        private set

    /**
     * Read once in init; its device token goes into every stock history request.
     */
    private var mUser: User

    val onItemDetailOpen = com.talvilin.util.livedata.SingleLiveEvent<Item>()

    /**
     * Posted by setTime, and by prepareTimes or prepareCollections when a selection is set or
     * kept, so the UI can refresh its selectors.
     */
    val onTimeSelectionChange = com.talvilin.util.livedata.SingleLiveEvent<com.dorvavio.util.CContainerTranslated<IStatsTime>>()
    val onCollectionSelectionChange = com.talvilin.util.livedata.SingleLiveEvent<com.dorvavio.util.CContainerTranslated<CCollectionHolder>>()
    /**
     * One holder per report tab, created for every enum value in init; setTime and setCollection
     * write into the entry of the current tab, and setStats reads it back.
     */
    private val subfiltersHolderMap: HashMap<EInventoryReportsStatsType, com.dorvavio.store.data.CInventoryReportsTabsSubfilterHolder>

    /**
     * Emits only after all four database streams, all three selections and the settings stream
     * have each emitted once, and skips a pair equal to the previous one.
     */
    val liveStatsDataFormat: LiveData<Pair<IStatsInventoryReportData, IStatsFormat>>
    val liveStatsSelected: LiveData<EInventoryReportsStatsType>

    /**
     * Reassigned by every restartLiveDataGroupAction call, so observers of an older instance no
     * longer receive results.
     */
    lateinit var liveGroupAction: LiveData<Resource<com.talvilin.service.api.model.data.CSendGroupActionHolder>>
    /**
     * Repository result of the latest request posted by downloadProductsHistory.
     */
    val liveProductsHistory: LiveData<Resource<Pair<com.talvilin.service.api.model.response.CResponseDownloadProductsHistory, Boolean>>>
    private val mLiveProductsHistoryRestart = MutableLiveData<Pair<com.talvilin.service.api.model.request.CRequestDownloadProductHistory, Boolean>>()

    init {
        mRxStatsTypeSelected.onNext(EInventoryReportsStatsType.SUMMARY)
        val settingsObservable = repository.settings

        // build available times from supplier's settings
        liveTimes = mRxSelectedSupplierId.asObservable()
                .switchMap {
                    // switchMap drops the previous supplier's settings query when the selected
                    // supplier changes.
                    database.daoSettings().findBySupplierIdFlowable(it)
                        .distinctUntilChanged()
                        .toObservable()
                }.toFlowable(BackpressureStrategy.LATEST)
                .toLiveData()
                .map {
                    // prepareTimes runs here on every settings emission and may select a time as a
                    // side effect.
                    prepareTimes(settings = it)
                }

        // The repository's triple is read as supplier, settings and user, and the settings'
        // currency becomes the currency symbol.
        val statsFormatObservable: io.reactivex.Observable<IStatsFormat> = settingsObservable
            .map {
                prepareStatsFormat(
                    supplier = it.first,
                    settings = it.second,
                    user = it.third,
                    invoiceCurrency = it.second.currency
                )
            }

        // settings of the selected supplier
        mLiveSettings = mLiveDataSelectedSupplierId.switchMap { currentSupplierId ->
            database.daoSettings().findBySupplierIdLive(currentSupplierId)
        }

        mLiveInvoices = mLiveDataSelectedSupplierId.switchMap {
            database.daoInvoice().loadAllOrders_activeLive(it, null)
        }

        mLiveItems = mLiveDataSelectedSupplierId.switchMap {
            database.daoItem().loadAll_active_products_live(it, null, com.talvilin.enums.EItemsFilter.PRODUCTS.itemType)
        }

        // For each new items list this re-attaches to settings, so a change to either one re-runs
        // prepareCollections with the latest pair.
        liveCollections = mLiveItems.switchMap { items ->
            mLiveSettings.map { settings ->
                prepareCollections(
                    items = items,
                    settings = settings
                )
            }
        }


        // Re-queried for each selected supplier. combineLatest emits once orders, supplier,
        // settings and products have each emitted, then again on any change.
        val dataObservable: io.reactivex.Observable<com.talvilin.util.Fourplet<List<InvoiceAll>, Supplier, Settings, List<ItemAll>>> = mRxSelectedSupplierId.asObservable()
            .switchMap {
                val invoiceFlowable: Flowable<List<InvoiceAll>> = database.daoInvoice().loadAllOrders_activeFlow(it, null).distinctUntilChanged()
                val supplierFlowable: Flowable<Supplier> = database.daoSupplier().findByIdFlowable(it).distinctUntilChanged()
                val settingsFlowable = database.daoSettings().findBySupplierIdFlowable(it).distinctUntilChanged()
                val itemsFlowable: Flowable<List<ItemAll>> = database.daoItem().loadAll_active_products_flow(it, null, com.talvilin.enums.EItemsFilter.PRODUCTS.itemType)

                Flowable.combineLatest(invoiceFlowable, supplierFlowable, settingsFlowable, itemsFlowable,
                    io.reactivex.functions.Function4<List<InvoiceAll>, Supplier, Settings, List<ItemAll>, com.talvilin.util.Fourplet<List<InvoiceAll>, Supplier, Settings, List<ItemAll>>> { invoices, supplier, settings, items ->
                        com.talvilin.util.Fourplet(invoices, supplier, settings, items)
                    }).toObservable()
            }
            .distinctUntilChanged()

        // setStats calls setCollection and setTime, and each emits even when its value is
        // unchanged; distinctUntilChanged drops a triple equal to the one before, so
        // prepareStatsData does not rerun for it.
        val subObservable: io.reactivex.Observable<Triple<com.dorvavio.util.CContainerTranslated<IStatsTime>, com.dorvavio.util.CContainerTranslated<CCollectionHolder>, EInventoryReportsStatsType>> = io.reactivex.Observable.combineLatest(mRxTimeSelected, mRxCollectionSelected, mRxStatsTypeSelected,
            io.reactivex.functions.Function3<com.dorvavio.util.CContainerTranslated<IStatsTime>, com.dorvavio.util.CContainerTranslated<CCollectionHolder>, EInventoryReportsStatsType, Triple<com.dorvavio.util.CContainerTranslated<IStatsTime>, com.dorvavio.util.CContainerTranslated<CCollectionHolder>, EInventoryReportsStatsType>> { times, collection, type ->
                Triple(times, collection, type)
            }).distinctUntilChanged()

        // Builds a fresh report object for every new database snapshot or selection, reading the
        // layout direction at that moment.
        val statsDataObservable = io.reactivex.Observable.combineLatest(dataObservable, subObservable,
            io.reactivex.functions.BiFunction<com.talvilin.util.Fourplet<List<InvoiceAll>, Supplier, Settings, List<ItemAll>>, Triple<com.dorvavio.util.CContainerTranslated<IStatsTime>, com.dorvavio.util.CContainerTranslated<CCollectionHolder>, EInventoryReportsStatsType>, IStatsInventoryReportData> { dataDb, dataInput ->
                prepareStatsData(dataDb.first, dataDb.second, dataDb.third, dataDb.fourth,
                    dataInput.first, dataInput.second, dataInput.third,
                    Utils.isLayoutRTL(application.applicationContext))
            })

        // this observable is used as source of data
        liveStatsDataFormat = io.reactivex.Observable.combineLatest(statsDataObservable, statsFormatObservable,
            io.reactivex.functions.BiFunction<IStatsInventoryReportData, IStatsFormat, Pair<IStatsInventoryReportData, IStatsFormat>> { sd, sf ->
                Pair(sd, sf)
            })
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
            .toLiveData()

        // observe helper object to control selected stats tabs
        liveStatsSelected = mRxStatsTypeSelected.toFlowable(BackpressureStrategy.LATEST).toLiveData()
        mRxStatsTypeSelectedSubscribe = mRxStatsTypeSelected.subscribe { stats: EInventoryReportsStatsType? -> }

        // Filled after the streams are wired; the setters that index it run only after
        // construction, when observed LiveData or callers invoke them.
        subfiltersHolderMap = HashMap()
        for (type in EInventoryReportsStatsType.values()) {
            subfiltersHolderMap[type] = com.dorvavio.store.data.CInventoryReportsTabsSubfilterHolder()
        }

        // switchMap means a new request replaces the observation of the previous one.
        liveProductsHistory = mLiveProductsHistoryRestart.switchMap { data ->
            repository.downloadProductsHistory(data.first, data.second)
        }


        // Synchronous database read on the thread that creates the ViewModel.
        mUser = database.daoUser().load()

        // Assigns the lateinit liveGroupAction for the first time.
        restartLiveDataGroupAction()
    }

    override fun onCleared() {
        // Disposes the subscription made in init before the ViewModel is torn down.
        mRxStatsTypeSelectedSubscribe.dispose()
        super.onCleared()
    }


    /**
     * All results are computed once, in the returned object's init block; the getters only hand
     * those values back. Totals come from the products and the selected collection, while the time
     * range supplies the graph data.
     */
    protected fun prepareStatsData(
        invoices: List<InvoiceAll>,
        supplier: Supplier,
        settings: Settings,
        items: List<ItemAll>,
        timeWrp: com.dorvavio.util.CContainerTranslated<IStatsTime>,
        collectionWrp: com.dorvavio.util.CContainerTranslated<CCollectionHolder>,
        @Suppress("UNUSED_PARAMETER") statsType: EInventoryReportsStatsType,
        isLayoutRTL: Boolean
    ): IStatsInventoryReportData {
        return object : IStatsInventoryReportData {
            override fun getSupplier(): Supplier {
                return supplier
            }

            // totals calculated from items
            private var metricsTotalValue = 0.0
            private var metricsTotalVat = 0.0
            private var metricsTotalVat2 = 0.0
            private var metricsTotalStockCost = 0.0
            private var metricsTotalStockProfit = 0.0
            private var metricsTotalQuantity = 0.0

            /**
             * Filled by StatsUtil.addItemToAllItems; entries with a count of 0 or less are removed
             * afterwards.
             */
            private var allProductsStats = HashMap<String, com.dorvavio.util.graph.CStatsProductHolder>()
            /**
             * Products at or below their minimum stock level, copied before the zero-count entries
             * are removed from allProductsStats.
             */
            private var allLowStockProductsStats = HashMap<String, com.dorvavio.util.graph.CStatsProductHolder>()

            // define data for graphs
            var clientAllInvoicesStats = HashMap<String, com.dorvavio.util.graph.CStatsClientHolder>()
            var graphData = com.dorvavio.util.graph.CGraphDataBuilder()
            var mMonthGraphsList = emptyList<com.dorvavio.util.graph.CGraphDataMonth>()
            var exceedGraphColumns = false


            override fun getAllProductsTotal(): Double {
                return metricsTotalValue
            }

            override fun getAllProductsVat(): Double {
                return metricsTotalVat
            }

            override fun getAllProductsVat2(): Double {
                return metricsTotalVat2
            }

            override fun getAllProductsCost(): Double {
                return metricsTotalStockCost
            }

            override fun getAllProductsProfit(): Double {
                return metricsTotalStockProfit
            }

            override fun getAllProductsQuantity(): Double {
                return metricsTotalQuantity
            }

            override fun getAllProductsStats(): HashMap<String, com.dorvavio.util.graph.CStatsProductHolder> {
                return allProductsStats
            }

            override fun getAllLowStockProductsStats(): HashMap<String, com.dorvavio.util.graph.CStatsProductHolder> {
                return allLowStockProductsStats
            }


            /**
             * Every collection found on any product, gathered before the collection filter is
             * applied.
             */
            var allCategories = HashSet<eu.iinvoices.beans.model.Collection>()

            /**
             * First pass: builds a de-duplicated list of the products in the selected collection,
             * using variants in place of their parents. Second pass: sums value, quantity, VAT and
             * cost, then derives stock and profit maps.
             */
            private fun setDataFromItems(collection: CCollectionHolder?) {
                val filteredItems = ArrayList<Item>()
                val isCountryWithTwoTaxes = com.talvilin.helpers.SharedValueHelper.isCountryWithTwoTaxes(supplier)
                val taxPayerType = EVatPayerType.findBy(supplier.vatPayerType)

                // prepare items for calculations
                for (item in items) {
                    // search for all possible collections
                    item.collections?.let {
                        for (collection in it) {
                            allCategories.add(collection)
                        }
                    }

                    // check category
                    var collectionTmp: eu.iinvoices.beans.model.Collection? = null
                    // When the selected holder's collection has no serverId, no product is
                    // filtered out; otherwise products without a matching collection serverId are
                    // skipped.
                    val selCollectionId = collection?.collection?.serverId
                    if (selCollectionId != null) {
                        collectionTmp = item.collections?.firstOrNull {
                            it.serverId == collection?.collection?.serverId
                        }
                        if (collectionTmp == null) {
                            continue // item is not in the selected category
                        }
                    }

                    // if item has variants, add variants to filtered items instead of containing items
                    if ((item.variants?.size ?: 0) > 0) {
                        item.variants?.forEach {
                            if (!filteredItems.contains(it)) {
                                // Mutates the variant object so that it shows under the parent's
                                // name in the stats maps.
                                it.name = item.name
                                filteredItems.add(it)
                            }
                        }
                        continue
                    }

                    // contains relies on Item equality and is a linear scan, so the pass is
                    // quadratic in the number of products.
                    if (!filteredItems.contains(item)) {
                        filteredItems.add(item)
                    }
                }

                // prepare stats using prepared data
                for (item in filteredItems) {
                    val price = item.price ?: 0.0
                    val vat = item.vat ?: 0.0
                    val vat2 = item.vat2 ?: 0.0
                    val cost = item.cost ?: 0.0
                    val stockCount = item.stock ?: 0.0
                    val discount = item.discount ?: 0.0

                    // Not gated by isInStock. The value is multiplied by stock, so zero or missing
                    // stock adds 0.
                    metricsTotalValue += calculateItemTotalValue(
                        item = item,
                        isCountryWithTwoTaxes = isCountryWithTwoTaxes, settings = settings
                    )
                    // Stock counts only for positive stock on items whose type is the products
                    // item type.
                    val isInStock = (item.stock ?: 0.0) > 0.0 && item.type == EItemsFilter.PRODUCTS.itemType


                    metricsTotalQuantity += if (isInStock) stockCount else 0.0


                    // VAT applies only to PAYER and PARAGRAPH7 suppliers. Example: price 10,
                    // discount 20, vat 20, stock 5 gives 0.8 * 10 * 0.2 * 5 = 8.
                    if ((taxPayerType == EVatPayerType.PAYER || taxPayerType == EVatPayerType.PARAGRAPH7)) {
                        metricsTotalVat += if (isInStock && vat > 0.0) {
                            ((100.0 - discount) / 100.0) * price * (vat / 100.0) * stockCount
                        } else 0.0
                        // Added only in two-tax countries; a vat2 of 0 adds nothing.
                        metricsTotalVat2 += if (isCountryWithTwoTaxes && isInStock) {
                            price * ((100.0 - discount) / 100.0) * (vat2 / 100.0) * stockCount
                        } else 0.0
                    }

                    // Example: cost 6 and stock 5 add 30; a cost of 0 or less adds nothing.
                    metricsTotalStockCost += if (isInStock) {
                        if (cost > 0.0) cost * stockCount else 0.0
                    } else 0.0
                }
                // Here the VAT payer flag is true only for the PAYER code, unlike the PAYER or
                // PARAGRAPH7 check used for the totals above.
                StatsUtil.addItemToAllItems(
                    database,
                    allProductsStats,
                    filteredItems,
                    (settings.vatAccumulation == true),
                    isCountryWithTwoTaxes,
                    (supplier.vatPayerType == EVatPayerType.PAYER.code)
                )
                // Example: minLevel 5 and count 3 is low stock. A minLevel of 0 or a missing
                // minLevel never is, whatever the count.
                for (key in allProductsStats.keys) {
                    val productHolder = allProductsStats[key]!!
                    if ((productHolder.itemMinLevel ?: 0.0) > 0.0 && productHolder.itemCount <= (productHolder.itemMinLevel ?: 0.0)) {
                        allLowStockProductsStats.putIfAbsent(key, productHolder)
                    }
                }
                // The iterator's remove avoids ConcurrentModificationException while pruning. A
                // product with minLevel 2 and count 0 stays in the low-stock map but leaves this
                // one.
                val iterator = allProductsStats.entries.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().value.itemCount <= 0.0) {
                        iterator.remove()
                    }
                }
                // Single-tax example from above: value 48, VAT 8, VAT2 0, cost 30 gives a profit
                // of 10.
                metricsTotalStockProfit = metricsTotalValue - metricsTotalVat - metricsTotalVat2 - metricsTotalStockCost
            }

            /**
             * Kotlin runs initializers in declaration order. This block is last, so every field
             * above is initialized before setDataFromItems writes to it.
             */
            init {
                if (timeWrp != null) {
                    // graph data
                    graphData = EStatsTime.prepareGraphData(timeWrp.value)
                    mMonthGraphsList = graphData.months
                    // Reverses the month order so the graphs read right to left.
                    if (isLayoutRTL) {
                        Collections.reverse(mMonthGraphsList)
                    }
                    if (!EStatsTime.useMonthGraph(timeWrp.value!!.type)) {
                        timeWrp.value!!.from()
                    }

                    // Only the collection filter feeds the totals; the statsType argument does not
                    // change them.
                    setDataFromItems(collectionWrp.value)
                }
            }
        }
    }

    /**
     * Uses the settings the report is prepared with.
     */
    private fun calculateItemTotalValue(item: Item, isCountryWithTwoTaxes: Boolean, settings: Settings): Double {
        // Example: price 10, stock 5, discount 20, vat1 20, vat2 10 gives a pre-VAT value of 10 *
        // 5 * 0.8 = 40.
        val vat1 = item.vat ?: 0.0
        val vat2 = item.vat2 ?: 0.0
        val price = item.price ?: 0.0
        val quantity = item.stock ?: 0.0
        val discount = item.discount ?: 0.0

        // With accumulation the taxes compound: 40 * 1.2 * 1.1 = 52.8.
        if (settings.vatAccumulation != null && settings.vatAccumulation!! && isCountryWithTwoTaxes) {
            return (price * quantity * ((100.0 - discount) / 100.0)) * (1.0 + (vat1 / 100.0)) * (1.0 + (vat2 / 100.0))
        } else {
            val valueExcludingVat = price * quantity * ((100.0 - discount) / 100.0)
            // Without accumulation both taxes apply to the pre-VAT base: 40 * 1.2 + 40 * 0.1 = 52.
            // A single-tax country gives 40 * 1.2 = 48.
            return if (isCountryWithTwoTaxes) {
                val totalVat = valueExcludingVat * (1 + vat1 / 100.0)
                totalVat.plus(valueExcludingVat * (vat2 / 100.0))
            } else {
                valueExcludingVat * (1 + vat1 / 100.0)
            }
        }
    }

    private fun getItemsCost(items: List<ItemAll>): Double {
        return items.sumOf { item ->
            (item.cost ?: 0.0) * (item.count ?: 1.0)
        }
    }

    /**
     * Builds this ViewModel from the given dependencies.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(private val application: Application, private val database: CRoomDatabase, private val repository: Repository)
        : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass; the unchecked cast only works when the requested class is
         * CViewModelInventoryReports.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CViewModelInventoryReports(application, database, repository) as T
        }
    }


    /******************************************************************************************************
     ******************************************************************************************************
     *** Settings
     ****************************************************************************************************** */
    protected fun prepareStatsFormat(supplier: Supplier?, settings: Settings?, user: User?, invoiceCurrency: String?): IStatsFormat {
        // Captures all values up front, so the returned formatter keeps the supplier, settings and
        // user of this emission.
        val mSettings = settings
        val mSupplier = supplier
        val mUser = user
        // A missing currency becomes an empty symbol.
        val mCurrency: String = invoiceCurrency ?: ""
        val mSettingsInvoice = com.talvilin.util.I18nUtils.getLocale(getApplication(), null, settings, user)
        // Rounding needs both the settings flag and the rounding feature active for the supplier's
        // country; without a supplier or settings it is false.
        val mRounding: Boolean = if (supplier != null && settings != null) {
            settings.isRounding && Feature.isActive(ECountry.fromCountryCode(supplier.country), *Feature.Settings_NastaveniaFakturacie_Rounding)
        } else {
            false
        }

        // Only the PAYER code counts here; PARAGRAPH7 does not.
        val mIsVatPayer: Boolean = (supplier != null) && (supplier.vatPayerType == EVatPayerType.PAYER.code)

        // An empty or missing VAT label becomes an empty string.
        var mTaxID: String? = if (supplier != null && !TextUtils.isEmpty(supplier.vatLabel)) {
            supplier.vatLabel
        } else ""

        // Falls back to the country's default second-tax label unless the country maps to
        // ETwoTaxes.OTHER; with no supplier it stays null and getTax2Label returns an empty
        // string.
        var mTax2ID: String? = supplier?.vat2Label
        if (supplier != null && mTax2ID == null) {
            val eTaxes = ETwoTaxes.findByCountryCode(supplier.country)
            if (eTaxes != ETwoTaxes.OTHER) {
                mTax2ID = getApplication<Application>().applicationContext.getString(eTaxes.defaultLabelResId)
            }
        }

        return object : IStatsFormat {
            override fun getSettings(): Settings {
                // The !! means settings, supplier and user must have been non-null when the
                // formatter was built.
                return mSettings!!
            }

            override fun getSupplier(): Supplier {
                return mSupplier!!
            }

            override fun getUser(): User {
                return mUser!!
            }

            override fun getCurrencySymbol(): String {
                return mCurrency
            }

            override fun getSettingsInvoice(): Locale {
                return mSettingsInvoice
            }

            override fun getRounding(): Boolean {
                return mRounding
            }

            /**
             * Formats with this formatter's symbol, locale and rounding flag.
             */
            override fun formatCurrency(value: Double): String {
                return com.talvilin.helpers.SharedValueHelper.getNumberAsFormattedMoneyString(
                    value,
                    getCurrencySymbol(),
                    getSettingsInvoice(),
                    getRounding()
                )
            }

            override fun isVatPayer(): Boolean {
                return mIsVatPayer
            }

            override fun getTaxLabel(): String {
                return mTaxID ?: ""
            }

            override fun getTax2Label(): String {
                return mTax2ID ?: ""
            }
        }
    }

    /**
     * Rebuilds the time choices from the settings, which may be null, and then either keeps the
     * current selection or selects THIS_YEAR as the default for every tab.
     */
    private fun prepareTimes(settings: Settings?): List<CContainerTranslated<IStatsTime>> {
        val times: MutableList<CContainerTranslated<IStatsTime>> = ArrayList<CContainerTranslated<IStatsTime>>()
        // The month ranges are left out of the inventory report choices.
        for (time in EStatsTime.values()
                .filterNot { it == EStatsTime.THIS_MONTH || it == EStatsTime.LAST_MONTH }) {
            times.add(
                CContainerTranslatedValue(
                    EStatsTime.createWithFiscalYear(
                        time,
                        settings
                    ), time.getItemTitle(getApplication<Application>().applicationContext)
                )
            )
        }


        // set default time as this year
        if (times.iterator().hasNext()) {
            // Equality with a rebuilt entry keeps the user's choice across settings changes; only
            // the selector event is re-posted.
            if (mRxTimeSelected.value?.let { times.contains(it) } == true) {
                // select existing selected time
                val selected = mRxTimeSelected.value
                onTimeSelectionChange.postValue(selected)
            } else {
                // select default time
                var defaultTime: CContainerTranslated<IStatsTime>? = null
                // Only the first entry of type THIS_YEAR is used. If there is none, no time is
                // selected and stats stay empty.
                for (time in times) {
                    if (time.value?.getType() == EStatsTime.THIS_YEAR) {
                        defaultTime = time
                        break
                    }
                }
                // The default must be stored in every tab before setTime writes the current tab's
                // selection.
                if (defaultTime != null) {
                    setDefaultTime(defaultTime)
                    setTime(defaultTime)
                }
            }
        }
        return times
    }

    /**
     * Removes duplicate collections by serverId, keeping the first name seen. It sorts them, puts
     * 'All' at index 0 and, if nothing is selected yet, selects 'All' for every tab.
     */
    private fun prepareCollections(items: List<ItemAll>, @Suppress("UNUSED_PARAMETER") settings: Settings?): List<CContainerTranslated<CCollectionHolder>> {
        val collectionsTmp: MutableList<CContainerTranslated<CCollectionHolder>> = ArrayList<CContainerTranslated<CCollectionHolder>>()

        // collect distinct collections used by items
        for (item in items) {
            item.collections?.let { itemCollections ->
                for (itemCollection in itemCollections) {
                    var collection: CContainerTranslated<CCollectionHolder>? = null
                    // Linear search, so collections across all products cost O(n^2) comparisons.
                    for (wrp in collectionsTmp) {
                        if (wrp.value?.collection?.serverId == itemCollection.serverId) {
                            collection = wrp
                            break
                        }
                    }
                    if (collection == null) {
                        collectionsTmp.add(
                            CContainerTranslatedValue(
                                CCollectionHolder(itemCollection),
                                itemCollection.name ?: ""
                            )
                        )
                    }
                }
            }
        }
        // sort collections
        Collections.sort(collectionsTmp, CContainerTranslated.comparator)

        // create a new 'All' item
        collectionsTmp.add(
            0, CContainerTranslatedRes(
                CCollectionHolder(eu.iinvoices.beans.model.Collection()), com.dorvavio.store.R.string.STATS_ALL_CATEGORIES, getApplication<Application>(), true
            )
        )

        // set default collection (All) as default as selected
        if (mRxCollectionSelected.value == null) {
            // The default is the 'All' holder: one flagged isAllDataHolder whose collection id is
            // null.
            var defaultCollection: CContainerTranslated<CCollectionHolder>? = null
            for (wrp in collectionsTmp) {
                if (wrp.value?.collection?.id == null && wrp.isAllDataHolder) {
                    defaultCollection = wrp
                    break
                }
            }

            // select default collection
            val selCollection = mRxCollectionSelected.value
            if (defaultCollection != null) {
                if (selCollection != null && collectionsTmp.contains(selCollection)) {
                    onCollectionSelectionChange.postValue(selCollection)
                } else {
                    // Stores 'All' as the default for every tab before selecting it for the
                    // current tab.
                    setDefaultCollection(defaultCollectionValue = defaultCollection)
                    setCollection(collection = defaultCollection)
                }
            }
        }
        return collectionsTmp
    }

    /**
     * selectedTime must be non-null, because the !! throws otherwise. The new value is emitted to
     * the stats pipeline, posted to the UI and saved for the current tab.
     */
    fun setTime(selectedTime: CContainerTranslated<IStatsTime>?) {
        mRxTimeSelected.onNext(selectedTime!!)
        onTimeSelectionChange.postValue(selectedTime)
        subfiltersHolderMap[mRxStatsTypeSelected.value]!!.selectedTimeFilterValue = selectedTime
    }

    /**
     * collection must be non-null, because the !! throws otherwise. Like setTime, it emits, posts
     * and saves for the current tab.
     */
    fun setCollection(collection: CContainerTranslated<CCollectionHolder>?) {
        mRxCollectionSelected.onNext(collection!!)
        onCollectionSelectionChange.postValue(collection)
        subfiltersHolderMap[mRxStatsTypeSelected.value]!!.selectedCollectionValue = collection
    }

    /**
     * The tab is emitted first so that setCollection and setTime save into the new tab's holder.
     * Both restored values must already be set, as setDefaultCollection and setDefaultTime do for
     * every tab.
     */
    fun setStats(stats: EInventoryReportsStatsType) {
        val existSubFilter: CInventoryReportsTabsSubfilterHolder? = subfiltersHolderMap[stats]
        mRxStatsTypeSelected.onNext(stats)
        setCollection(collection = existSubFilter!!.selectedCollectionValue)
        setTime(existSubFilter.selectedTimeFilterValue)
    }

    // return data for graph
    val data: Pair<IStatsInventoryReportData, IStatsFormat>?
        get() {
            // Latest report and formatter pair, or null before the first emission or while
            // unobserved.
            return liveStatsDataFormat.value
        }
    val collectionSelected: CContainerTranslated<CCollectionHolder>?
        get() {
            return mRxCollectionSelected.value
        }
    val timeSelected: CContainerTranslated<IStatsTime>?
        get() {
            return mRxTimeSelected.value
        }
    val settings: Settings?
        get() {
            return mLiveSettings.value
        }

    /**
     * Writes both the default and the current time into every tab, discarding earlier per-tab
     * choices.
     */
    fun setDefaultTime(defaultTime: CContainerTranslated<IStatsTime>?) {
        for (type in subfiltersHolderMap.keys) {
            subfiltersHolderMap[type]!!.defaultTimeFilterValue = defaultTime
            subfiltersHolderMap[type]!!.selectedTimeFilterValue = defaultTime
        }
    }

    /**
     * Default time for the current tab.
     */
    val defaultTimeFilter: CContainerTranslated<IStatsTime>?
        get() {
            val existSubFilter: CInventoryReportsTabsSubfilterHolder? = subfiltersHolderMap[mRxStatsTypeSelected.value]
            return existSubFilter!!.defaultTimeFilterValue
        }


    /**
     * Default collection for the current tab.
     */
    val defaultCollection: CContainerTranslated<CCollectionHolder>?
        get() {
            val existSubFilter: CInventoryReportsTabsSubfilterHolder? = subfiltersHolderMap[mRxStatsTypeSelected.value]
            return existSubFilter!!.defaultCollectionValue
        }


    /**
     * Like setDefaultTime, this overwrites every tab's current collection as well.
     */
    fun setDefaultCollection(defaultCollectionValue: CContainerTranslated<CCollectionHolder>?) {
        for (type in subfiltersHolderMap.keys) {
            subfiltersHolderMap[type]!!.defaultCollectionValue = defaultCollectionValue
            subfiltersHolderMap[type]!!.selectedCollectionValue = defaultCollectionValue
        }
    }

    /**
     * Non-null because the subject is seeded in init.
     */
    val statsType: EInventoryReportsStatsType
        get() {
            return mRxStatsTypeSelected.value!!
        }

    /**
     * Looks the product up off the main thread. A variant opens its parent instead, and nothing is
     * posted if either lookup finds nothing.
     */
    fun openItemScreen(itemServerId: String) {
        viewModelScope.launch {
            val item = database.daoItem().findByServerId(itemServerId)
            item?.let {
                if (!TextUtils.isEmpty(it.parentServerId)) {
                    val parent = database.daoItem().findByServerId(it.parentServerId)
                    if (parent != null) {
                        onItemDetailOpen.postValue(parent)
                    }
                } else {
                    onItemDetailOpen.postValue(it)
                }
            }
        }
    }

    /**
     * Replaces both the trigger and the result LiveData, so callers must observe the new
     * liveGroupAction to see later results.
     */
    fun restartLiveDataGroupAction() {
        mLiveDataGroupActionRestart = MutableLiveData()
        liveGroupAction = mLiveDataGroupActionRestart.switchMap {
            repository.sendGroupAction(it)
        }
    }

    /**
     * Builds an export group action for the given server ids and posts it to the trigger.
     * repository.sendGroupAction runs only while liveGroupAction is observed.
     */
    @Suppress("LocalVariableName")
    fun exportData(menuItem: EActionExportMenu, selectedInvoicesServerIds: MutableList<String>, pairData: Pair<User, Supplier>, entityType: String) {
        val data = com.talvilin.service.api.model.request.CRequestGroupAction()
        val groupActionData = getBaseGroupActionData(pairData = pairData, entityType = entityType)
        // The action comes from the enum type, while the chosen menu item only sets the file
        // value.
        groupActionData.groupAction = EActionExportMenu.action
        val extra = com.talvilin.service.api.model.data.CCSDataGroupActionExtra()
        extra.file = menuItem.serverValue
        groupActionData.extraData = extra
        groupActionData.ids = selectedInvoicesServerIds
        data.data = groupActionData
        mLiveDataGroupActionRestart.postValue(com.talvilin.service.api.model.data.CSendGroupActionHolder(data, null, null))
    }


    /**
     * Create CCSDataGroupAction object with default values, that are same for all group actions (device token, suppliercompanyid, iterable attributes, entity)
     */
    private fun getBaseGroupActionData(pairData: Pair<User, Supplier>, entityType: String): com.talvilin.service.api.model.data.CCSDataGroupAction {
        // Fills the fields shared by every group action: the user's device token, attribution
        // data, the supplier's company id and the entity type.
        val groupActionData = com.talvilin.service.api.model.data.CCSDataGroupAction()
        groupActionData.deviceToken = pairData.first.deviceToken
        groupActionData.iterableAttributes = Repository.getIterableAttributionData(getApplication<Application>())
        groupActionData.supplierCompanyId = pairData.second.comID
        groupActionData.entity = entityType
        return groupActionData
    }

    /**
     * Example with a last page of 3: next page only gives 4; deleteOldData with next page gives 1;
     * deleteOldData without next page gives 0; neither flag gives 0.
     */
    fun downloadProductsHistory(collectionServerId: String?, startDate: Date?, endDate: Date?, deleteOldData: Boolean, loadNextPage: Boolean) {
        var page = 0L
        if (deleteOldData) {
            stockHistoryLastPage = 0L
        }
        if (loadNextPage) {
            page = stockHistoryLastPage + 1L
        }
        // The requested page is recorded before the response arrives; revertErrorPage undoes this
        // after a failure.
        stockHistoryLastPage = page

        mLiveProductsHistoryRestart.postValue(Pair(
            com.talvilin.service.api.model.request.CRequestDownloadProductHistory().apply {
                data = com.talvilin.service.api.model.data.CCSDataDownloadProductsHistory().apply {
                    this.itemType = com.talvilin.enums.EItemsFilter.PRODUCTS.itemType
                    this.page = page
                    this.itemsPerPage = stockHistoryPageSize
                    this.collectionServerId = collectionServerId
                    this.startDate = DateHelper.convertDateToString(startDate, "yyyy-MM-dd HH:mm:ss")
                    this.endDate = DateHelper.convertDateToString(endDate, "yyyy-MM-dd HH:mm:ss")
                    this.deviceToken = mUser.deviceToken
                    // Null until liveStatsDataFormat has emitted, since it is read from the
                    // current formatter's supplier.
                    this.supplierCompanyId = liveStatsDataFormat.value?.second?.supplier?.comID
                }
            },
            deleteOldData
        ))
    }

    /**
     * Steps back one page without going below 0: 4 becomes 3, and 0 stays 0.
     */
    fun revertErrorPage() {
        stockHistoryLastPage = if (stockHistoryLastPage - 1 >= 0) stockHistoryLastPage - 1 else 0L
    }

    companion object {
        private const val TAG = "CViewModelInventoryReports"
    }
}
