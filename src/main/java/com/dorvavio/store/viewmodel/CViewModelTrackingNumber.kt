/*
 * Saves a tracking number onto the invoice found by its server id, flags the invoice as changed
 * unless it is still new, then starts a document upload for the supplier and fires a one-shot UI
 * event. The Factory exists because this view model needs the database passed into its
 * constructor.
 */
package com.dorvavio.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.CSyncCommandUploadDocuments
import com.talvilin.util.livedata.SingleLiveEvent
import eu.iinvoices.db.database.CRoomDatabase
import kotlinx.coroutines.launch

class CViewModelTrackingNumber(application: Application, private val mDatabase: CRoomDatabase) : AndroidViewModel(application) {

    // Data

    var onDataSaved = SingleLiveEvent<Void?>()

    fun saveTrackingNumber(invoiceServerId: String?, trackingNumber: String, supplierId: Long?) {
        viewModelScope.launch {
            val invoice = mDatabase.daoInvoice().findByServerId(invoiceServerId)
            // With no matching invoice nothing is written, no upload starts and onDataSaved never
            // fires.
            if (invoice != null) {
                invoice.trackingNumber = trackingNumber

                // documents not yet uploaded keep their "add" state
                if ("add" != invoice.status) {
                    invoice.status = "edit"
                }
                mDatabase.daoInvoice().update(invoice)

                CIntentServiceCommand.startService(getApplication(), CSyncCommandUploadDocuments(supplierId))
                onDataSaved.postValue(null)
            }
        }
    }

    class Factory(
            private val application: Application,
            private val database: CRoomDatabase
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, so every request returns this view model built from the
            // stored application and database.
            return CViewModelTrackingNumber(application, database) as T
        }
    }
}
