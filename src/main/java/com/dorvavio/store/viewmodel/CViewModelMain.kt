/*
 * Drives the main screen's server downloads and invoice drafting, using the Room database and the
 * repository. Posting parameters into a private MutableLiveData restarts the repository call
 * through switchMap, and observers of the public LiveData receive its Resource.
 * proceedWithInvoiceCreation turns a downloaded CCSDocument into an InvoiceAll on the IO
 * dispatcher and sends it through a one-shot event. querySupplier and queryItem post local records
 * the same way. currentSupplier must be assigned before downloadClients, downloadDocument or
 * proceedWithInvoiceCreation run, or lateinit access throws UninitializedPropertyAccessException.
 */
package com.dorvavio.store.viewmodel

import android.app.Application
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.talvilin.data.CDocumentData
import com.talvilin.data.CDocumentsResponseHolder
import com.talvilin.data.params.CClientDownloadParams
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.data.CCSDataDownload
import com.talvilin.service.api.model.data.CCSDataDownloadDocuments
import com.talvilin.service.api.model.data.CCSDocument
import com.talvilin.service.api.model.request.CRequestDownloadClients
import com.talvilin.service.api.model.request.CRequestDownloadDocuments
import com.talvilin.service.api.model.response.CResponseDownloadClients
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.convertors.CConverterRequest
import com.talvilin.service.push.EMessageAndUniversalLinkType
import com.talvilin.util.SharedPreferencesUtil
import com.talvilin.util.Utils
import com.talvilin.util.livedata.SingleLiveEvent
import com.talvilin.viewmodel.CViewModelActForFragDetail
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.InvoiceSupplier
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CViewModelMain(application: Application, private val mDatabase: CRoomDatabase, private val mRepository: Repository) : AndroidViewModel(application)
{
	companion object {
		private val TAG = CViewModelActForFragDetail::class.java.simpleName
	}

	/**
	 * Read by the download and invoice-creation methods; assign it before calling any of them.
	 */
	lateinit var currentSupplier : Supplier

	private val mLiveDataDownloadClientsRestart = MutableLiveData<CClientDownloadParams>()
	/**
	 * Each posted params value starts a new repository download; switchMap stops listening to the
	 * previous source, so only the latest request's result reaches observers.
	 */
	val liveDataDownloadClients: LiveData<Resource<CResponseDownloadClients>> = mLiveDataDownloadClientsRestart.switchMap { downloadParams -> mRepository.downloadClients(downloadParams) }

	private val mLiveDataDownloadDocumentsRestart: MutableLiveData<Pair<CRequestDownloadDocuments, InvoiceTypeConstants>> = MutableLiveData()
	/**
	 * The app language is read each time new params arrive, so a language change affects the next
	 * document download.
	 */
	val liveDataDownloadDocument: LiveData<Resource<CDocumentsResponseHolder>>

	/**
	 * A BehaviorSubject replays its latest value to new subscribers, so the subscription made in
	 * init gets the seeded value at once.
	 */
	private val mRxLanguageChanged = BehaviorSubject.create<Boolean>()
	private val mRxLanguageChangedSubscribe : Disposable
	val mutableLiveDataLanguageChanged = MutableLiveData<Boolean>()
	/**
	 * Becomes true after any setLanguageChanged call, including one that passes false.
	 */
	private var mLanguageWasChanged : Boolean = false

	val onInvoiceCreationProceed = SingleLiveEvent<Triple<InvoiceAll, InvoiceTypeConstants, String>>()
	val onSupplierQueried = SingleLiveEvent<Triple<EMessageAndUniversalLinkType, String?, Supplier>>()
	val onItemQueried = SingleLiveEvent<Item>()

	init
	{
		mRxLanguageChanged.onNext(false)
		// The consumer sets LiveData.value synchronously, so onNext must happen on the main
		// thread.
		mRxLanguageChangedSubscribe = mRxLanguageChanged.subscribe(io.reactivex.functions.Consumer { b -> mutableLiveDataLanguageChanged.value = b })

		liveDataDownloadDocument = mLiveDataDownloadDocumentsRestart.switchMap { downloadParams -> mRepository.downloadDocument(SharedPreferencesUtil.getAppLanguage(application), downloadParams) }
	}

	override fun onCleared()
	{
		// Stops forwarding language changes into the LiveData once the view model is gone.
		mRxLanguageChangedSubscribe.dispose()
		super.onCleared()
	}

	fun setLanguageChanged(changed: Boolean)
	{
		// The subject calls the consumer right away on this thread, so callers must be on the main
		// thread.
		mRxLanguageChanged.onNext(changed)
		mLanguageWasChanged = true
	}

	fun getWasLanguageChanged() : Boolean
	{
		return mLanguageWasChanged
	}

	val supplier : Supplier?
		get() = mDatabase.daoSupplier().findById(mRepository.getSupplierSelectedIdRx().get())

	fun downloadClients(documentType : InvoiceTypeConstants, documentServerId : String)
	{
		val user : User = mDatabase.daoUser().load()

		val requestDownloadClients = CRequestDownloadClients()
		(CCSDataDownload()).also {

			// The fallback timestamp is used when the supplier has never downloaded clients.
			requestDownloadClients.data = CConverterRequest.fillDownload(
				it,
				user.deviceToken,
				currentSupplier.comID,
				currentSupplier.lastUpdate_download_client ?: "2010-10-10 10:00:00",
				Repository.getIterableAttributionData(getApplication())
			)
		}

		// A supplier without an id is sent as -1.
		val downloadParams = CClientDownloadParams(currentSupplier.id ?: -1, requestDownloadClients, CDocumentData(documentType, documentServerId))

		// postValue allows calls from any thread; several posts before the main thread runs
		// deliver only the last one.
		mLiveDataDownloadClientsRestart.postValue(downloadParams)
	}

	fun downloadDocument(documentServerId: String, invoiceTypeToCreate : InvoiceTypeConstants, user : User)
	{
		val requestDownloadDocuments = CRequestDownloadDocuments()
		requestDownloadDocuments.data = CCSDataDownloadDocuments().also {
			it.deviceToken = user.deviceToken
			it.supplierCompanyId = currentSupplier.comID
			// Unlike the client download, a null timestamp is passed through with no fallback.
			it.lastUpdate = currentSupplier.lastUpdate_download_appointments
			it.iterableAttributes = Repository.getIterableAttributionData(getApplication())
			it.documentServerId = documentServerId
		}

		// Uses android.util.Pair, not Kotlin's Pair.
		mLiveDataDownloadDocumentsRestart.postValue(Pair(requestDownloadDocuments, invoiceTypeToCreate))
	}

	fun proceedWithInvoiceCreation(document: CCSDocument, documentType : InvoiceTypeConstants)
	{
		viewModelScope.launch(Dispatchers.IO) {

			//find client
			val dbClient = mDatabase.daoClient().findByServerId(document.clientObject?.serverId)
			val supplier = currentSupplier

			//create invoice
			val basicSettings = mDatabase.daoSettings().findBasicBySupplierId(supplier?.id ?: -1)
			val invoiceAll = InvoiceAll(SharedPreferencesUtil.getAppLanguage(getApplication()), basicSettings, mDatabase.daoUser().load(), supplier, documentType.code)
			invoiceAll.note = document.note
			// If the document's client is not stored locally, the invoice gets an empty client.
			invoiceAll.invoiceClient = if (dbClient != null) InvoiceClient(dbClient) else InvoiceClient()
			invoiceAll.invoiceSupplier = InvoiceSupplier(supplier)
			invoiceAll.supplierId = supplier?.id ?: -1
			invoiceAll.createdFromServerId = document.serverId

			val itemList = ArrayList<InvoiceItem>()
			if (!document.items.isNullOrEmpty())
			{
				//fill item list per invoice
				document.items?.let {
					// Positions come from the original list, so skipped lines leave gaps: items
					// [a, deleted b, c] give positions 0 and 2.
					for ((index, value) in it.withIndex())
					{
						if("delete".equals(value.status)) continue

						val item = InvoiceItem()
						// Each line becomes a new record with a fresh server ID; only
						// originalProductServerId links it back to the source product.
						item.status = "add"
						item.serverID = Utils.generateServerID()
						item.name = value.label
						item.description = value.description
						item.position = index
						item.price = value.price
						item.count = value.count
						item.unit = value.unit
						item.vat = value.vat
						item.vat2 = value.vat2
						item.discount = value.discount
						item.number = value.stockNumber
						item.originalProductServerId = value.productServerId

						itemList.add(item)
					}
				}
			}
			invoiceAll.invoiceItems = itemList

			//document successfully downloaded, proceed with invoice creation
			onInvoiceCreationProceed.postValue(Triple(invoiceAll, documentType, document.serverId ?: ""))
		}
	}

	fun querySupplier(supplierServerId : String, itemServerId : String?, type : EMessageAndUniversalLinkType)
	{
		viewModelScope.launch(Dispatchers.IO) {
			// Nothing is posted when the supplier is not found, so observers get no signal.
			mDatabase.daoSupplier().findByServerId(supplierServerId)?.let {
				onSupplierQueried.postValue(Triple(type, itemServerId, it))
			}
		}
	}

	fun queryItem(serverId : String?)
	{
		// Unlike querySupplier, this lookup runs on the caller's thread.
		mDatabase.daoItem().findByServerId(serverId)?.let {
			onItemQueried.postValue(it)
		}
	}

	//************************************************
	// factory
	//************************************************

	class Factory(private val application: Application, private val database : CRoomDatabase, private val repository : Repository) : ViewModelProvider.NewInstanceFactory()
	{
		/**
		 * Ignores modelClass and always builds a CViewModelMain, so the unchecked cast only works
		 * when this class is requested.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T
		{
			return CViewModelMain(application, database, repository) as T
		}
	}
}
