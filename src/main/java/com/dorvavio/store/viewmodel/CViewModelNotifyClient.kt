/*
 * Builds server requests for order-status notifications and appointment uploads from local
 * database rows, and posts each one into a trigger LiveData. In init, switchMap turns every posted
 * request into a repository call, and observers read its Resource result. A new request replaces
 * the previous call's result stream. Because postValue is used, several posts made before the main
 * thread runs deliver only the last one. The repository calls start only while the output LiveData
 * is observed.
 */
package com.dorvavio.store.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talvilin.enums.EPaymentStatus
import com.talvilin.enums.EShippingStatus
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.data.CCSDataSendOrderNotification
import com.talvilin.service.api.model.data.CCSDataUploadAppointments
import com.talvilin.service.api.model.request.CRequestSendOrderNotification
import com.talvilin.service.api.model.request.CRequestUploadAppointments
import com.talvilin.service.api.model.response.CResponseSendOrderNotification
import com.talvilin.service.api.model.response.CResponseUploadAppointments
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.convertors.CConverterAppointment
import com.talvilin.service.convertors.CConverterRequest

import eu.iinvoices.db.database.CRoomDatabase

import java.util.Collections

class CViewModelNotifyClient (application: Application, database: CRoomDatabase, repository: Repository) : AndroidViewModel(application) {

    private var mRepository = repository
    private var mDatabase = database

    /**
     * Trigger for order notifications; only sendNotification posts to it, and it always posts a
     * non-null request.
     */
    protected var mLiveDataSendOrderNotificationRestart = MutableLiveData<CRequestSendOrderNotification>()
    /**
     * Trigger for appointment uploads; only uploadAppointment posts to it, and only when the
     * supplier is found.
     */
    protected var mLiveDataUploadAppointmentsRestart = MutableLiveData<CRequestUploadAppointments>()

    var mLiveDataUploadAppointments : LiveData<Resource<CResponseUploadAppointments>>
    var liveDataSendOrderNotification : LiveData<Resource<CResponseSendOrderNotification>>

    /**
     * Reads the user's device token and the selected supplier synchronously on the calling thread,
     * then posts the request.
     */
    fun sendNotification(orderServerId: String, paymentStatus: EPaymentStatus?, shippingStatus: EShippingStatus?) {
        mLiveDataSendOrderNotificationRestart.postValue(CRequestSendOrderNotification().apply {
            this.data = CCSDataSendOrderNotification().also {
                with(mDatabase.daoUser().load()) {
                    it.deviceToken = this.deviceToken
                }
                it.orderId = orderServerId
                val supplierID = mRepository.supplierSelectedIdRx.get()
                with(mDatabase.daoSupplier().findById(supplierID)) {
                    // An unknown supplier id yields an empty company id rather than aborting the
                    // request.
                    it.supplierCompanyId = this?.comID ?: ""
                }
                // Payment status wins; for example, with both statuses given, only the payment
                // status's server value is sent, and with both null the new status is null.
                it.newStatus = paymentStatus?.getServerValue() ?: shippingStatus?.getServerValue()
            }
        })
    }

    /**
     * If no supplier matches selectedSupplierId, nothing is posted and observers receive no new
     * result.
     */
    fun uploadAppointment(selectedSupplierId: Long, appointmentServerId: String?) {
        val supplier = mDatabase.daoSupplier().findById(selectedSupplierId)
        val user = mDatabase.daoUser().load()
        if (supplier != null) {
            mLiveDataUploadAppointmentsRestart.postValue(CRequestUploadAppointments().apply {
                this.data = CConverterRequest.fillUpload(CCSDataUploadAppointments(), user.deviceToken, supplier.comID, supplier.lastUpdate_upload_appointments, Repository.getIterableAttributionData(getApplication())).apply {
                    // a single matching appointment, or none when it isn't found
                    appointments = CConverterAppointment.toAppointments(getApplication(), mDatabase, mDatabase.daoAppointment().findByServerId(appointmentServerId)?.let { Collections.singletonList(it) } ?: emptyList())
                }
            })
        }
    }

    init {
        // The non-null assertions rely on both send methods posting only non-null requests.
        mLiveDataUploadAppointments = mLiveDataUploadAppointmentsRestart.switchMap { appointments -> mRepository.uploadAppointments(appointments!!) }
        liveDataSendOrderNotification = mLiveDataSendOrderNotificationRestart.switchMap { notification -> mRepository.sendOrderNotification(notification!!) }
    }

    /**************************************************************************************************************************************************
     ******* Factory class for creating CViewModelNotifyClient with custom parameters
     **************************************************************************************************************************************************/
    class Factory(private val application: Application, private val database: CRoomDatabase, private val repository: Repository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The factory ignores modelClass and always builds CViewModelNotifyClient, so the cast
         * holds only when that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CViewModelNotifyClient(application, database, repository) as T
        }
    }

    companion object {
        private val TAG = "CViewModelNotifyClient"
    }
}
