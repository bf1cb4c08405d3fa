/*
 * Runs a full two-way sync with the server and logs how long it took. First it loads the user,
 * handles the database backup and fetches credentials. Next it uploads changed suppliers and
 * downloads the server's supplier list and subscriptions. It then walks that list, exchanging
 * settings and images for each supplier. When the supplier upload returns a result, it also
 * downloads products and uploads variants, items, collections, clients, payments, documents and
 * history. The DAO and user fields are filled inside the error-handled runnable and shared by its
 * steps.
 */
package com.dorvavio.store.service.api.command

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log

import com.talvilin.domain.usecase.TagsUploadSyncUseCase
import com.talvilin.events.CEventSynchronizationAllSuccess
import com.talvilin.navigator.CAppNavigator
import com.talvilin.repository.Repository
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.service.api.command.ASyncCommand
import com.talvilin.service.api.command.CSyncCommandGetCredentials
import com.talvilin.service.api.command.CSyncCommandUploadABTests
import com.talvilin.service.api.command.ESyncCommand
import com.talvilin.service.api.command.StopException
import com.talvilin.service.convertors.CConverter
import com.talvilin.util.CFirebaseAnalyticsManager
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus

import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.db.dao.SettingsDAO
import eu.iinvoices.db.dao.SupplierDAO
import eu.iinvoices.db.dao.UserDAO
import eu.iinvoices.db.database.CRoomDatabase

import io.objectbox.BoxStore

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sk.minifaktura.util.SubscriptionUtil

class CSyncCommandSynchronizeAll(bundle: Bundle?) : ASyncCommand(bundle) {
	companion object {
		/**
		 * Log tag for the duration message.
		 */
		private const val TAG = "CSyncCommandSynchronizeAll"
	}

	// DAO INTERFACES
	private var userDao: UserDAO? = null
	/**
	 * These stay null until sync assigns them, so the non-null assertions below rely on that
	 * order.
	 */
	private var supplierDao: SupplierDAO? = null
	private var settingsDao: SettingsDAO? = null

	// DATA
	private var user: User? = null

	override val type: ESyncCommand
		get() = ESyncCommand.SYNCHRONIZE_ALL

	@Throws(StopException::class)
	override fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter, mDatabase: CRoomDatabase,
					  mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager, mEncryptedSharePrefs: SharedPreferences,
					  gson: Gson, appNavigator: CAppNavigator) {
		// The base sync runs before any step here, and the runnable below reads the inherited
		// mDatabase and mGson properties.
		super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator)
		// nanoTime is monotonic, so the difference measures elapsed time even if the wall clock
		// changes.
		val timeStart = System.nanoTime() // Time watch

		// All steps run inside the Runnable given to handleErrors, so the way any failure is
		// reported is decided there.
		handleErrors(context, Runnable {
			// DAO INTERFACES
			userDao = this.mDatabase.daoUser()
			supplierDao = this.mDatabase.daoSupplier()
			settingsDao = this.mDatabase.daoSettings()

			// DATA
			user = userDao!!.load()
			// The backup need is refreshed before the backup sync that reads it.
			refreshDatabaseBackupNeed(context, mDatabase, user)
			synchronizeBackupDatabase(mDatabase, context, user)

			// Credentials are fetched before any upload or download below.
			CSyncCommandGetCredentials().sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, mGson, appNavigator)

			// upload suppliers
			synchronizeUploadSuppliersAll(context, user, supplierDao!!.loadAll_deletedOrAdded())

			// reload user
			user = userDao!!.load()

			// This runs after the supplier upload and before the server list is downloaded.
			mDatabase.daoSupplier().deleteNotSavedSuppliersWithDependencies(mDatabase, mObjectBox)

			// download suppliers from server
			val suppliers = synchronizeGetSuppliers(context, mDatabase, user)
			synchronizeGetSubscriptions(context, user, null)
			updateItemsForAllSupplierIfNeeded(suppliers)
			// Reused across iterations, so each pass overwrites both values before it reads them.
			var supplier: Supplier?
			var supplierId: Long? = 0L
			// Each step below repeats per downloaded supplier; an empty list skips them all.
			for (supplierIdx in suppliers.indices) {
				// get supplier
				val activeSupplier = suppliers[supplierIdx]
				// An id that is null or 0 means there is no local row yet, so the supplier is
				// downloaded and its new id is used; an id of 42 is used as it is.
				if (activeSupplier.id == null || activeSupplier.id == 0L) { // no id yet, download the supplier
					supplierId = synchronizeDownloadSupplier(context, user, activeSupplier).id
				} else {
					supplierId = activeSupplier.id
				}
				// supplierId is nullable, so it goes through CConverter.toLong with 0 as the
				// fallback argument.
				supplier = supplierDao!!.findByIdAll(CConverter.toLong(supplierId, 0))

				// settings
				synchronizeDownloadSettings(context, mDatabase, supplier, user, suppliers.size)
				val invoicesDao = mDatabase.daoInvoice()
				val itemsDao = mDatabase.daoItem()
				val clientsDao = mDatabase.daoClient()
				val paymentsDao = mDatabase.daoInvoicePayment()
				val collectionsDao = mDatabase.daoCollection()

				// images
				val exchangeHashes = synchronizeExchangeHashes(context, mDatabase, user, supplier)
				// The image upload and download share one set of exchanged hashes, and the upload
				// runs first.
				synchronizeUploadImageAll(context, mDatabase, user, supplier, exchangeHashes)
				synchronizeDownloadImageAll(context, mDatabase, user, supplier, exchangeHashes)
				// The supplier is reloaded so the upload sends the row as the steps above left it.
				val supplierToUpload = supplierDao!!.findByIdAll(CConverter.toLong(supplierId, 0))
				val uploadedSupplier = synchronizeUploadSupplier(context, user, supplierToUpload, suppliers.size)
				// A null result skips every upload below for this supplier.
				if (uploadedSupplier != null) {
					// The server's copy replaces the local supplier, and its id drives every later
					// step in this iteration.
					supplier = synchronizeDownloadSupplier(context, user, uploadedSupplier)

					supplierId = CConverter.toLong(supplier.id, 0)
					synchronizeDownloadSettings(context, mDatabase, supplier, user, suppliers.size)
					// Settings are read after the second settings download, so the uploads below
					// use the refreshed values.
					val settings = settingsDao!!.findBasicBySupplierId(supplierId)

					// products
					synchronizeDownloadProducts(context, mDatabase, user, supplier)

					/* Tags */
					CoroutineScope(Dispatchers.IO).launch {
						// The launched job is not awaited: the loop continues at once, and the job
						// can still be running after sync returns.
						val tagsUploadSyncUseCase = TagsUploadSyncUseCase(repository, mDatabase)
						tagsUploadSyncUseCase.execute()
					}

					// variants
					synchronizeUploadProductVariantsAll(context, user, supplier, mDatabase.daoVariant().loadAll_notSynchronized(supplierId))

					// items
					synchronizeUploadProductsAll(context, mDatabase, user, supplier, itemsDao.loadAll_notSynchronized(supplierId))

					// collections
					synchronizeUploadCollectionsAll(context, mDatabase, user, supplier, collectionsDao.loadAll_notSynchronized(supplierId), settings)

					// clients
					synchronizeUploadClientsAll(context, user, supplier, clientsDao.loadAll_notSynchronized(supplierId))

					// payments
					synchronizeUploadAddPaymentsAll(context, mDatabase, user, supplier, paymentsDao.loadAllPaymentsToAdd())
					// Payment additions are uploaded before removals.
					synchronizeUploadRemovePaymentsAll(context, mDatabase, user, supplier, paymentsDao.loadAllPaymentsToRemove())

					// invoices
					synchronizeUploadDocumentsAll(context, mDatabase, user, supplier, invoicesDao.loadAll_notSynchronized(supplierId), settings)

					// invoice history
					synchronizeUploadDocumentHistory(context, user, supplier)

					// AB Test
					// Runs once per supplier that passed the upload check, not once per sync.
					CSyncCommandUploadABTests().sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, mGson, appNavigator)

					// This step gets the gson parameter, while the command calls above pass mGson.
					synchronizeDownloadBSPage(context, gson, mDatabase, user, supplier)
				}
			}

			// Runs once, after every supplier has been processed.
			SubscriptionUtil.uploadSubscriptionToServerIfNeeded(context, appNavigator.getBillduverseApp())
			// Posted once per sync, whatever the number of suppliers.
			postEvent(CEventSynchronizationAllSuccess(uuid))
		})

		val timeDuration = System.nanoTime() - timeStart // Time watch
		// toSeconds truncates, so 2,900,000,000 ns is logged as 2 sec.
		val duration = TimeUnit.NANOSECONDS.toSeconds(timeDuration)
		Log.d(TAG, "Sync All takes: $duration sec")
	}
}
