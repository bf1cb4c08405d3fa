/*
 * Loads a product by id into liveDataItem through a switchMap over the requested id, and reads the
 * selected store's settings and store row on demand. A caller sets the id with loadItem and
 * observes liveDataItem. getOptionsForVariant then pairs each variant with its option rows, and
 * getSettings and getSupplier look up the store id the repository holds at the moment of the call.
 */
package com.talvilin.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import com.talvilin.data.CVariantOption
import com.talvilin.repository.Repository
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.ItemAll

/**
 * A product with its variants, for the variants overview, and the selected store's settings.
 */
class CViewModelVariantsOverview(
    application: Application,
    private val database: CRoomDatabase,
    private val repository: Repository
) : AndroidViewModel(application) {

    /**
     * Holds no value until loadItem is called, so liveDataItem emits nothing before then.
     */
    private val mItemId = MutableLiveData<Long>()

    /** The product loaded last, again whenever it changes; null when no product has the id. */
    val liveDataItem: LiveData<ItemAll> = mItemId.switchMap { database.daoItem().findAllByIdLive(it) }

    fun loadItem(itemId: Long) {
        mItemId.value = itemId
    }

    /** Each variant with the names of its options. */
    fun getOptionsForVariant(variants: List<Item>?): List<CVariantOption> = variants.orEmpty().map {
        // Makes one synchronous DAO lookup per variant on the calling thread; the third
        // CVariantOption argument is always null here.
        CVariantOption(it, database.daoVariant().findAllByOptionIds(it.option1ServerId, it.option2ServerId, it.option3ServerId), null)
    }

    /**
     * The selected id is read at call time, so a later change of store is not followed.
     */
    fun getSettings(): Settings? = database.daoSettings().findBasicBySupplierId(repository.supplierSelectedIdRx.get())

    fun getSupplier(): Supplier? = database.daoSupplier().findById(repository.supplierSelectedIdRx.get())

    class Factory(
        private val application: Application,
        private val database: CRoomDatabase,
        private val repository: Repository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CViewModelVariantsOverview(application, database, repository) as T
    }
}
