package com.dorvavio.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import com.talvilin.repository.Repository
import com.talvilin.util.SharedPreferencesUtil
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll

/**
 * The orders list: the selected store's orders, newest first; they follow the selected store and
 * the database.
 */
class CViewModelDocuments(application: Application, private val mDatabase: CRoomDatabase, private val mRepository: Repository) :
    AndroidViewModel(application) {

    val liveDataOrders: LiveData<List<InvoiceAll>> = mRepository.getSupplierSelectedIdLive().switchMap { supplierId ->
        mDatabase.daoInvoice().loadAllOrders_activeLive(supplierId, null)
    }

    /**
     * The selected store's id; selects the first store when none is selected yet (as after the
     * first synchronisation).
     */
    fun loadSelectedSupplierId(): Long {
        return SharedPreferencesUtil.LoadSelectedSupplierId(getApplication(), mDatabase)
    }

    /** Whether the selected store is the account's first one. */
    fun isFirstSupplier(): Boolean {
        val first = mDatabase.daoSupplier().findFirstActive()
        return first != null && first.id == mRepository.getSupplierSelectedIdRx().get()
    }

    class Factory(private val application: Application, private val database: CRoomDatabase, private val repository: Repository) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CViewModelDocuments(application, database, repository) as T
        }
    }
}
