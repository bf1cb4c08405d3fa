package com.dorvavio.store.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.dorvavio.store.data.ScannedProductData
import com.dorvavio.store.data.ScannerAssociatedItemData
import com.talvilin.data.CVariantOption
import com.talvilin.helpers.DateHelper
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.data.CCSDataUploadProducts
import com.talvilin.service.api.model.data.CCSDataUploadStockMovements
import com.talvilin.service.api.model.data.CCSUploadStockMovements
import com.talvilin.service.api.model.request.CRequestUploadProducts
import com.talvilin.service.api.model.request.CRequestUploadStockMovements
import com.talvilin.service.api.model.response.CCSResponseUploadStockMovements
import com.talvilin.service.api.model.response.CResponseUploadProducts
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.service.convertors.CConverterProduct
import com.talvilin.service.convertors.CConverterRequest
import com.talvilin.util.livedata.SingleLiveEvent

import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.beans.objectbox.ItemImageBox_
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.ItemAll

import io.objectbox.BoxStore

import java.util.Calendar

import kotlinx.coroutines.launch

/**
 * Keeps barcode-scanning state for the inventory screen. It reads items from Room, item images
 * from ObjectBox, and sends uploads through the repository.
 */
class CViewModelInventoryScanner(
    application: Application,
    var repository: Repository,
    var database: CRoomDatabase,
    var objectBox: BoxStore
) : AndroidViewModel(application) {

    /**
     * This is read fresh on every access, so a supplier change applies to the next lookup or
     * upload without rebuilding the view model.
     */
    private val selectedSupplierId: Long
        get() = repository.supplierSelectedIdRx.get()

    //region Single live events
    /** This fires when inventory data has been saved */
    var onDataSaved = SingleLiveEvent<Void?>()

    /** This fires when item was queried */
    var onItemQueried = SingleLiveEvent<ScannedProductData>()

    /** This fires when item was updated */
    var onItemUpdated = SingleLiveEvent<ScannedProductData>()
    //endregion

    //region LiveData
    /**
     * LiveData which fires when must upload products and indicates progress of progress
     */
    protected var liveDataUploadProductsRestart = MutableLiveData<CRequestUploadProducts?>()
    /**
     * Each value posted to the restart LiveData starts a new upload and drops the previous source.
     * Posting null would throw here, so only built requests are ever posted.
     */
    var liveDataUploadProducts: LiveData<Resource<CResponseUploadProducts>> = liveDataUploadProductsRestart.switchMap {
        repository.uploadProducts(it!!).map { answer ->
            // Once the server has the items they are synchronised, as the synchronisation's own
            // upload leaves them, so the next synchronisation downloads their stock.
            if (answer.status === Status.SUCCESS) database.daoItem().updateSuspend(uploadedItems.onEach { item -> item.status = null })
            answer
        }
    }

    /** The items of the last product upload. */
    private var uploadedItems: List<ItemAll> = emptyList()

    /**
     * LiveData which fires when must upload stock movements and indicates progress of progress
     */
    protected var liveDataUploadStockMovementsRestart = MutableLiveData<CRequestUploadStockMovements?>()
    /**
     * The same restart pattern as the product upload, and the same rule that only a non-null
     * request may be posted.
     */
    var liveDataUploadStockMovements: LiveData<Resource<CCSResponseUploadStockMovements>> = liveDataUploadStockMovementsRestart.switchMap { repository.uploadStockMovements(it!!) }
    //endregion


    /**
     * Factory for creating this viewmodel with parametrized constructor
     */
    class Factory(
        private val application: Application,
        private val repository: Repository,
        private val database: CRoomDatabase,
        private val objectBox: BoxStore)
        : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This ignores modelClass and always builds this view model, so the unchecked cast
            // only holds when this class is requested.
            return CViewModelInventoryScanner(application, repository, database, objectBox) as T
        }
    }


    //region Public methods
    /**
     * Find product by scanned barcode
     * @param barcode Scanned barcode
     */
    fun findProductByBarcode(barcode: String) {
        viewModelScope.launch {
            // The lookup is limited to the selected supplier. When nothing matches, the event
            // still fires with a null item, null names and stock 0.0, so the screen can offer to
            // link the barcode.
            val item = database.daoItem().findByBarcode(barcode, selectedSupplierId)

            // report item queried result
            onItemQueried.postValue(ScannedProductData(item, getItemName(item), getVariantNameFromItem(item), getImagesForItem(item)?.getOrNull(0), barcode, item?.stock ?: 0.0))
        }
    }

    /**
     * Load the item associated with a barcode and report it as updated
     * @param data Barcode and server id of the associated item
     */
    fun addItemToBarcode(data: ScannerAssociatedItemData) {
        // When no item has this server id, no event is posted at all.
        viewModelScope.launch {
            // find associated item from code data
            val item = database.daoItem().findAllByServerId(data.itemServerId) ?: return@launch

            // report item queried result
            onItemUpdated.postValue(
                ScannedProductData(
                    item,
                    getItemName(item),
                    getVariantNameFromItem(item),
                    getImagesForItem(item)?.getOrNull(0),
                    data.barcode,
                    item.stock ?: 0.0
                )
            )
        }
    }


    /**
     * Save items and upload them to the server
     * @param items List of items to save and upload
     */
    fun saveAndUploadItems(items: List<ScannedProductData>) {
        viewModelScope.launch {
            var updatedItems: List<ItemAll> = emptyList()
            // Items are saved in their own job and joined before the upload request is built. This
            // makes sure updatedItems is filled and stored before it is converted.
            val saveJob = viewModelScope.launch {
                // Entries without an item are dropped. The remaining items are changed in place,
                // so the caller's objects carry the new barcode and status.
                updatedItems = items.mapNotNull {
                    // set barcode to correct item
                    it.item?.barcode = it.scannedBarcode

                    // mark item for tracking
                    it.item?.setTrackStock(1)

                    // set item status to 'edited'
                    if (it.item?.status != "add") {
                        // Items still marked "add" keep that status so they are uploaded as new.
                        // Every other item becomes "edit".
                        it.item?.status = "edit"
                    }
                    it.item
                }

                // save updated items to the local database
                database.daoItem().updateSuspend(updatedItems)
                uploadedItems = updatedItems
            }
            saveJob.join()

            // get supplier object for upload
            val supplier = database.daoSupplier().findById(repository.supplierSelectedIdRx.get())

            // Prepare request and data
            CRequestUploadProducts().apply {
                data = CCSDataUploadProducts().also {
                    it.products = CConverterProduct.toProducts(objectBox, updatedItems, supplier, database)
                    it.deviceToken = database.daoUser().load().deviceToken
                    it.setIterableAttributes(Repository.getIterableAttributionData(getApplication<Application>()))
                    it.setSupplierCompanyId(supplier?.comID)
                    // This timestamp includes the zone offset, unlike the stock movement dates.
                    it.lastUpdate = DateHelper.convertDateToString(Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss Z")
                }
            }.let {
                // fire data upload to server
                liveDataUploadProductsRestart.postValue(it)
            }
        }
    }

    /**
     * Upload stock movements
     * @param items List of items to upload
     */
    fun uploadStockMovements(items: List<ScannedProductData>) {
        viewModelScope.launch {
            // Each scanned product becomes one movement, with the scan count as the stock change.
            // For example, 3 scans give a stockDelta of 3.
            val movements = items.map {
                CCSUploadStockMovements().apply {
                    // When no movement date was given, the current time is used, formatted without
                    // a zone.
                    date = DateHelper.convertDateToString(it.stockMovementData?.date
                        ?: Calendar.getInstance().time, "yyyy-MM-dd HH:mm:ss")
                    description = it.stockMovementData?.note
                    stockDelta = it.numberOfScans
                    setProductServerId(it.item?.serverID)
                }
            }

            // get supplier object for movements
            val supplierId = repository.supplierSelectedIdRx.get()
            val supplier = database.daoSupplier().findById(supplierId)

            // Prepare request and data
            CRequestUploadStockMovements().apply {
                data = CConverterRequest.fillUpload(
                    CCSDataUploadStockMovements(),
                    database.daoUser().load().deviceToken,
                    supplier.comID,
                    "2010-10-10 10:00:00",
                    Repository.getIterableAttributionData(getApplication())
                )
                (data as CCSDataUploadStockMovements).movements = movements
            }.also {
                // fire data upload to server
                liveDataUploadStockMovementsRestart.postValue(it)
            }
        }
    }
    //endregion


    //region Private helper methods
    /**
     * Return name of the selected item
     * @param item Item to get its name
     * @return Name of an item
     */
    private fun getItemName(item: ItemAll?): String? = when {
        item == null -> null
        // A variant shows its parent's name. A top-level item shows its own name.
        TextUtils.isEmpty(item.parentServerId) -> item.name
        else -> database.daoItem().findByServerId(item.parentServerId)?.name
    }

    /**
     * Return a variant options from database item
     * @param item ItemAll entity with a variant item
     * @return Name of the variant options of the item
     */
    private fun getVariantNameFromItem(item: ItemAll?): String? {
        // variant detection
        if(item != null && !TextUtils.isEmpty(item.parentServerId)) {
            // get all variants for item
            val variants = database.daoVariant().findAllByOptionIds(item.option1ServerId, item.option2ServerId, item.option3ServerId)

            // create a variant option object
            val variant = CVariantOption(item, variants, null)

            //  return proper variant name
            return variant.optionsName

        } else {
            // Items without a parent are not variants, so they have no option name.
            return null
        }
    }

    /**
     * Return images for the selected item
     * @param item Selected item with images
     * @return List of item images
     */
    private fun getImagesForItem(item: ItemAll?): MutableList<ItemImageBox>? = item?.let {
        // Results are ordered by position, so the callers' first element is the image with the
        // lowest position.
        objectBox.boxFor(ItemImageBox::class.java).query()
            .equal(ItemImageBox_.itemId, item.id ?: -1).order(ItemImageBox_.position).build().find()
    }
    //endregion

}
