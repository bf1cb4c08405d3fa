package com.dorvavio.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dorvavio.store.data.ScannedProductData
import com.talvilin.enums.EItemsFilter
import com.talvilin.helpers.SharedValueHelper
import com.talvilin.repository.Repository
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandUploadDocuments
import com.talvilin.util.livedata.SingleLiveEvent
import com.talvilin.viewmodel.model.ItemsWithImageHolder
import eu.iinvoices.beans.model.Invoice
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.beans.objectbox.ItemImageBox_
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.ItemAll
import eu.iinvoices.db.database.model.SettingsAll
import io.objectbox.BoxStore
import kotlinx.coroutines.launch

/**
 * Supplies the scanner's product list with stock totals, and saves tracking numbers on invoices.
 */
class CViewModelScannerItems(
    application: Application,
    database: CRoomDatabase,
    repository: Repository,
    objectBox: BoxStore
) : AndroidViewModel(application) {


    var database: CRoomDatabase = database
    var repository: Repository = repository
    var objectBox: BoxStore = objectBox
    var onDataSaved: SingleLiveEvent<Void?> = SingleLiveEvent()
    var onItemQueried: SingleLiveEvent<ScannedProductData?> = SingleLiveEvent()

    var supplier: Supplier? = null
    var settings: SettingsAll? = null
    private val mLiveDataPattern = MutableLiveData<String>()
    /**
     * LiveData live updating of items list from db
     */
    val liveDataItems: LiveData<ItemsWithImageHolder> =
        repository.supplierSelectedIdLive.switchMap { selectedSupplierId ->
            // the tax rules of the supplier whose items are listed
            supplier = database.daoSupplier().findById(selectedSupplierId)
            settings = database.daoSettings().findBySupplierId(selectedSupplierId)
            mLiveDataPattern.switchMap { patternData ->
                getItemsFromDb(
                    patternData,
                    selectedSupplierId
                )
            }
        }

    /**
     * Loaded for the supplier selected at construction, and again for each supplier selected
     * later; used for the tax rules in the totals.
     */
    init {
        supplier = database.daoSupplier().findById(
            repository.supplierSelectedIdRx.get()
        )

        settings = database.daoSettings().findBySupplierId(
            repository.supplierSelectedIdRx.get()
        )
    }

    /**
     * return LiveData with all items for selected params
     * @param patternData - String text filter
     * @param selectedSupplierId - ID of supplier used for filter data
     * @return LiveData
     */
    private fun getItemsFromDb(
        patternData: String,
        selectedSupplierId: Long
    ): LiveData<ItemsWithImageHolder> {
        // The holder is rebuilt when either the product list or the stock-tracked count changes. A
        // null list is treated as empty.
        return database.daoItem().loadAll_active_products_live(
            selectedSupplierId,
            patternData,
            EItemsFilter.PRODUCTS.itemType
        ).switchMap { items ->
            database.daoItem().getItemsCountWithStockTrackerOnLive(
                selectedSupplierId
            ).map { itemsCountWithStockTrackerOn ->
                this@CViewModelScannerItems.getDataForItems(
                    items ?: listOf(),
                    itemsCountWithStockTrackerOn
                )
            }
        }
    }

    /**
     * return data holder for items on params
     * @param items - List<ItemAll> all items for given filter
     * @return generic data holder
     */
    private fun getDataForItems(
        items: List<ItemAll>,
        itemsCountWithStockTrackerOn: Int?
    ): ItemsWithImageHolder {
        val returnItems: MutableList<Pair<ItemAll, List<ItemImageBox>>> = ArrayList()

        var totalItemStock = 0.0

        var countItemsLowStock = 0
        var totalStockValue = 0.0
        var totalItemsCount = 0

        // && binds tighter than ||, so an item is kept if it has variants and one lacks a barcode,
        // or if it has no variants and no barcode.
        for (item in items) {
            // keep items with a variant lacking a barcode, or items without barcode and without variants
            if (item.variants != null && item.variants!!.size > 0 && item.variants!!.firstOrNull { variant ->
                    variant.barcode.isNullOrEmpty()
                } != null || item.barcode.isNullOrEmpty() && (item.variants?.size ?: 0) <= 0
            ) {
                // Runs one image query per kept item.
                val itemImages =
                    objectBox.boxFor(ItemImageBox::class.java).query().equal(
                        ItemImageBox_.itemId,
                        item.id ?: -1L
                    ).build().find()
                returnItems.add(Pair(item, itemImages))

                // Each variant counts as one item. An item with three variants adds 3, and one
                // without variants adds 1.
                totalItemsCount +=
                    if (item.variants != null && item.variants!!.size > 0) item.variants!!.size else 1
                if (item.variants != null && item.variants!!.size > 0) {
                    // item is variant -> sum stock from all variants
                    for (variant in item.variants!!) {
                        // Null or negative stock adds nothing to the stock total.
                        totalItemStock += if (variant.stock != null && variant.stock!! > 0) {
                            variant.stock!!
                        } else {
                            0.0
                        }
                        totalStockValue += calculateItemTotalValue(
                            variant, SharedValueHelper.isCountryWithTwoTaxes(
                                supplier
                            )
                        )
                        // Low stock applies only when a positive minimum level is set and stock is
                        // at or below it, with null stock taken as 0.
                        if (variant.minLevel != null && variant.minLevel!! > 0 && (variant.stock ?: 0.0) <= variant.minLevel!!) {
                            countItemsLowStock++
                        }
                    }
                } else {
                    // item has only one stock
                    totalItemStock += if (item.stock != null && (item.stock ?: 0.0) > 0) {
                        (item.stock ?: 0.0)
                    } else {
                        0.0
                    }
                    totalStockValue += calculateItemTotalValue(
                        item, SharedValueHelper.isCountryWithTwoTaxes(
                            supplier
                        )
                    )
                    if (item.minLevel != null && item.minLevel!! > 0 && (item.stock ?: 0.0) <= item.minLevel!!) {
                        countItemsLowStock++
                    }
                }
            }
        }
        return ItemsWithImageHolder(
            returnItems, totalItemsCount, totalItemStock, totalStockValue, countItemsLowStock,
            itemsCountWithStockTrackerOn
        )
    }

    /**
     * return total item value with VAT included
     * @param item Item
     * @param isCountryWithTwoTaxes - Boolean true if country have two taxes
     * @return Double
     */
    private fun calculateItemTotalValue(item: Item, isCountryWithTwoTaxes: Boolean): Double {
        // Null price, stock or tax rates count as 0.
        val vat = item.vat ?: 0.0
        val vat2 = item.vat2 ?: 0.0
        val price = item.price ?: 0.0
        val stock = item.stock ?: 0.0
        // Fixed at 0, so the discount factor is always 1.
        val discountPercent = 0.0

        // With accumulation, the second tax is applied to the already taxed amount. For price 10,
        // stock 2, vat 20 and vat2 10, this gives 20 × 1.2 × 1.1 = 26.4. Without accumulation,
        // both taxes are applied to the base: 20 × 1.2 + 20 × 0.1 = 26. A null vatAccumulation
        // counts as false.
        return if (settings!!.vatAccumulation != null && settings!!.vatAccumulation!! && isCountryWithTwoTaxes) {
            (price * stock * ((100.0 - discountPercent) / 100.0) * (1 + vat / 100) * (1 + vat2 / 100))
        } else {
            val base = price * stock * ((100.0 - discountPercent) / 100.0)
            var totalPrice = base * (1 + vat / 100)
            if (isCountryWithTwoTaxes) {
                totalPrice += base * (vat2 / 100)
            }
            totalPrice
        }
    }

    /**
     * set text pattern for search in db and filter of products
     * @param pattern String
     */
    fun setPatternAndFilter(pattern: String) {
        // postValue may be called from any thread. Several posts in quick succession may deliver
        // only the last pattern.
        mLiveDataPattern.postValue(pattern)
    }

    /**
     * save tracking number for invoice given from GLOBAL ID
     * @param invoiceServerId - String GLOBAL ID of invoice
     * @param trackingNumber - String tracking number to be stored in db
     * @param supplierId Supplier ID
     */
    fun saveTrackingNumber(
        invoiceServerId: String?,
        trackingNumber: String,
        supplierId: Long?
    ) {
        viewModelScope.launch {
            val invoice: Invoice? = database.daoInvoice().findByServerId(invoiceServerId)
            // When no invoice has this server id, nothing is saved and onDataSaved does not fire.
            if (invoice != null) {
                invoice.setTrackingNumber(trackingNumber)

                //update invoice in db to edit state
                if (invoice.getStatus() != "add") {
                    invoice.setStatus("edit")
                }
                database.daoInvoice().update(invoice)

                //switch to edit state and  invoice -> start command sender for updating of invoice on server
                CIntentServiceCommand.startService(
                    getApplication(),
                    CSyncCommandUploadDocuments(supplierId)
                )
                onDataSaved.postValue(null)
            }
        }
    }

    /**
     * return ID of selected supplier
     * @return long - supplier ID
     */
    val selectedSupplierId: Long
        get() = repository.supplierSelectedIdRx.get()

    /**
     * Factory for creating instance of class
     */
    class Factory(
        private val mApplication: Application,
        private val mDatabase: CRoomDatabase,
        private val mRepository: Repository,
        private val mObjectBox: BoxStore
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this factory is only valid for requests of
            // CViewModelScannerItems.
            @Suppress("UNCHECKED_CAST")
            return CViewModelScannerItems(
                mApplication,
                mDatabase,
                mRepository,
                mObjectBox
            ) as T
        }
    }
}
