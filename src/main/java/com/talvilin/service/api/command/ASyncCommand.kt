/*
 * Base class of the synchronisation commands. It keeps the objects sync receives and offers step
 * methods that move stores, settings, images, products, variants, collections, clients, documents,
 * payments and document history between the Room database and the server. The incremental
 * downloads send the store's comID with a lastUpdate saved on the store, skip server rows whose
 * local copy still has a status, and save the answer's lastUpdate on the store in the same
 * transaction. Upload steps give new rows a server id, send them, then delete rows marked delete
 * and clear the status of the rest. Subclasses must call super.sync before any step, because the
 * lateinit fields are set only there.
 */
package com.talvilin.service.api.command

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Base64
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.hwangjr.rxbus.Bus
import com.talvilin.events.CEventApiError
import com.talvilin.events.CEventDownloadDocumentsSuccess
import com.talvilin.events.CEventNetworkError
import com.talvilin.navigator.CAppNavigator
import com.talvilin.repository.Repository
import com.talvilin.service.ApiService
import com.talvilin.service.CRetrofitAdapter
import com.talvilin.service.api.model.data.CCSClient
import com.talvilin.service.api.model.data.CCSCollection
import com.talvilin.service.api.model.data.CCSData
import com.talvilin.service.api.model.data.CCSDataDownload
import com.talvilin.service.api.model.data.CCSDataDownloadDocuments
import com.talvilin.service.api.model.data.CCSDataImages
import com.talvilin.service.api.model.data.CCSDataUploadBackup
import com.talvilin.service.api.model.data.CCSDataUploadClients
import com.talvilin.service.api.model.data.CCSDataUploadCollections
import com.talvilin.service.api.model.data.CCSDataUploadDocumentHistory
import com.talvilin.service.api.model.data.CCSDataUploadDocuments
import com.talvilin.service.api.model.data.CCSDataUploadPayments
import com.talvilin.service.api.model.data.CCSDataUploadProducts
import com.talvilin.service.api.model.data.CCSDataUploadSuppliers
import com.talvilin.service.api.model.data.CCSDataUploadVariants
import com.talvilin.service.api.model.data.CCSDocument
import com.talvilin.service.api.model.data.CCSDocumentHistory
import com.talvilin.service.api.model.data.CCSDocumentItem
import com.talvilin.service.api.model.data.CCSImage
import com.talvilin.service.api.model.data.CCSPayment
import com.talvilin.service.api.model.data.CCSProduct
import com.talvilin.service.api.model.data.CCSSupplier
import com.talvilin.service.api.model.data.CCSVariant
import com.talvilin.service.api.model.request.CRequest
import com.talvilin.service.api.model.request.CRequestDownloadClients
import com.talvilin.service.api.model.request.CRequestDownloadDocuments
import com.talvilin.service.api.model.request.CRequestUploadProducts
import com.talvilin.service.convertors.CConverterProduct
import com.talvilin.service.convertors.CConverterRequest
import com.talvilin.util.CFirebaseAnalyticsManager
import com.talvilin.util.SharedPreferencesUtil
import com.talvilin.util.Utils
import eu.iinvoices.beans.model.BsPage
import eu.iinvoices.beans.model.Client
import eu.iinvoices.beans.model.Collection
import eu.iinvoices.beans.model.Invoice
import eu.iinvoices.beans.model.InvoiceClient
import eu.iinvoices.beans.model.InvoiceHistory
import eu.iinvoices.beans.model.InvoiceItem
import eu.iinvoices.beans.model.InvoicePayment
import eu.iinvoices.beans.model.InvoiceSupplier
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.ItemCollection
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.beans.model.User
import eu.iinvoices.beans.model.Variant
import eu.iinvoices.beans.model.network.ExchangeHashes
import eu.iinvoices.beans.objectbox.ItemImageBox
import eu.iinvoices.beans.objectbox.ItemImageBox_
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.InvoiceAll
import eu.iinvoices.db.database.model.ItemAll
import eu.iinvoices.db.database.model.SupplierAll
import io.objectbox.BoxStore
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import retrofit2.Call

/**
 * A synchronisation command: steps that upload the local changes of the account's stores to the
 * store server and download the server's changes into the database. CIntentServiceCommand runs it
 * on its worker thread; it travels there as its [bundle] (with its class name), which holds the
 * command's UUID and parameters, so the events of the command that runs carry the UUID of the
 * instance its starter kept ([equalsUUID]).
 *
 * A step that the server refuses, or that cannot reach the server, throws [StopException];
 * [handleErrors] then posts CEventApiError or CEventNetworkError and the command stops.
 * Rows whose status is "add", "edit" or "delete" wait for upload: a download does not overwrite
 * them, and an upload clears the status (or removes the row that was deleted). The
 * synchronizeUpload…All steps of variants, collections, clients, documents and document history
 * first take the server's changes of their kind, so a synchronisation also brings those down.
 */
abstract class ASyncCommand @JvmOverloads constructor(bundle: Bundle? = null) {

    /** The command's UUID and parameters. */
    val bundle: Bundle = bundle ?: Bundle()

    /**
     * Reuses the UUID already in the bundle, so a command rebuilt by CIntentServiceCommand keeps
     * its starter's id. A new command gets a random UUID that is stored into the bundle, which is
     * why bundle has to be initialised first.
     */
    @get:JvmName("getUUID")
    val uuid: String = this.bundle.getString(KEY_UUID) ?: UUID.randomUUID().toString().also { this.bundle.putString(KEY_UUID, it) }

    /**
     * Identifies the kind of command, for example in CIntentServiceCommand's log line when a
     * StopException escapes.
     */
    abstract val type: ESyncCommand

    /**
     * Set only by sync; a step called before sync throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context
    protected lateinit var mRepository: Repository
    protected lateinit var mRetrofitAdapter: CRetrofitAdapter
    protected lateinit var mDatabase: CRoomDatabase
    protected lateinit var mObjectBox: BoxStore
    protected lateinit var mBus: Bus
    protected lateinit var mGson: Gson

    /**
     * Read from the repository on each use, so it is only reachable after sync has set
     * mRepository.
     */
    protected val api: ApiService
        get() = mRepository.apiService

    /** Keeps what the steps work with; subclasses run their steps after it. */
    @WorkerThread
    @Throws(StopException::class)
    open fun sync(context: Context, repository: Repository, contentResolver: ContentResolver, mRetrofitAdapter: CRetrofitAdapter,
                  mDatabase: CRoomDatabase, mObjectBox: BoxStore, mBus: Bus, mFirebaseAnalyticsManager: CFirebaseAnalyticsManager,
                  mEncryptedSharePrefs: SharedPreferences, gson: Gson, appNavigator: CAppNavigator) {
        // Only these are kept; the content resolver, analytics manager, encrypted preferences and
        // navigator are available only inside a subclass's own sync override.
        this.mContext = context
        this.mRepository = repository
        this.mRetrofitAdapter = mRetrofitAdapter
        this.mDatabase = mDatabase
        this.mObjectBox = mObjectBox
        this.mBus = mBus
        this.mGson = gson
    }

    /** Runs the steps; a failed one stops them, and its error is posted. */
    protected fun handleErrors(context: Context, block: Runnable) {
        // Only StopException is caught; any other exception from a step leaves handleErrors and
        // ends the command.
        try {
            block.run()
        } catch (e: StopException) {
            // A server refusal carries an error and posts CEventApiError tagged with the UUID. A
            // failure to reach the server has none and posts CEventNetworkError holding the
            // command itself.
            postEvent(if (e.error != null) CEventApiError(uuid, e.error) else CEventNetworkError(this))
        }
    }

    protected fun postEvent(event: Any) {
        mBus.post(event)
    }

    // region Stores and settings

    /** Uploads the stores added or deleted here; an added store is saved with its server id and the company id the server gave it. */
    protected fun synchronizeUploadSuppliersAll(context: Context, user: User?, suppliers: List<Supplier>) {
        // An empty list sends no request at all.
        if (suppliers.isEmpty()) return
        // Server ids are set on the Room entities before sending, so the rows saved below carry
        // the ids the server received.
        val uploaded = suppliers.map { supplier -> toCCSSupplier(supplier.also { it.serverID = serverId(it.serverID) }) }
        // The answer's suppliers are only used to look up comIDs; a null list means no store gets
        // a new one.
        val saved = execute(api.syncUploadSuppliers(request(fill(CCSDataUploadSuppliers().also { it.suppliers = uploaded }, user, null)))).suppliers.orEmpty()
        // One transaction covers all rows, so an interruption cannot leave some stores cleared and
        // others still pending.
        mDatabase.runInTransaction {
            for (supplier in suppliers) {
                if (supplier.status == DELETE) {
                    mDatabase.daoSupplier().delete(supplier)
                    continue
                }
                // A store absent from the answer keeps the comID it had.
                supplier.comID = saved.find { it.serverId == supplier.serverID }?.comID ?: supplier.comID
                // With the status cleared, saveSupplier no longer protects the row, so later
                // downloads overwrite it.
                mDatabase.daoSupplier().insert(supplier.also { it.status = null })
            }
        }
    }

    /** Downloads the account's stores; returns the active ones. */
    protected fun synchronizeGetSuppliers(context: Context, db: CRoomDatabase, user: User?): List<SupplierAll> {
        // No store is named, so the server answers for every store of the account; saveSupplier
        // leaves rows with a pending status as they are.
        execute(api.syncDownloadSuppliers(request(fill(CCSDataDownload(), user, null)))).suppliers?.forEach { saveSupplier(it) }
        // Read back from Room, so the result also includes local stores the server did not
        // mention.
        return db.daoSupplier().loadAll_active()
    }

    /**
     * The account's subscriptions come from the billing service, which is a stand-in here that
     * answers unpaid: there is no subscription to download.
     */
    protected fun synchronizeGetSubscriptions(context: Context, user: User?, subscriptionSku: String?) {
    }

    /** Downloads the store again; returns it as it is saved now. */
    protected fun synchronizeDownloadSupplier(context: Context, user: User?, supplier: Supplier?): SupplierAll {
        // fill passes the store's comID, so the server answers that store only. saveSupplier
        // returns null for a deleted store, and firstOrNull of an empty or null-led list falls
        // back to the caller's id.
        val id = execute(api.syncDownloadSuppliers(request(fill(CCSDataDownload(), user, supplier)))).suppliers.orEmpty()
            .map { saveSupplier(it) }.firstOrNull() ?: supplier?.id
        // When both the downloaded id and the caller's store are missing, id 0 is looked up.
        return mDatabase.daoSupplier().findByIdAll(id ?: 0L)
    }

    /** Uploads the store's change; returns it as it is saved then, or null for a store that is gone. */
    protected fun synchronizeUploadSupplier(context: Context, user: User?, supplier: Supplier?, supplierCount: Int): SupplierAll? {
        // The row is re-read so that the status checked is the saved one, not the one on the
        // caller's copy.
        val saved = supplier?.id?.let { mDatabase.daoSupplier().findByIdAll(it) } ?: return null
        // Here a store marked delete is neither sent nor removed; synchronizeUploadSuppliersAll is
        // the step that does both.
        if (saved.status == DELETE) return null
        // A store without status has nothing pending and sends no request. Unlike the batch
        // upload, this path neither assigns a server id nor takes a comID from the answer.
        if (saved.status != null) {
            execute(api.syncUploadSuppliers(request(fill(CCSDataUploadSuppliers().also { it.suppliers = listOf(toCCSSupplier(saved)) }, user, saved))))
            mDatabase.daoSupplier().insert(saved.also { it.status = null })
        }
        // saved.id is non-null here because the row was just found by that id.
        return mDatabase.daoSupplier().findByIdAll(saved.id!!)
    }

    protected fun synchronizeDownloadSettings(context: Context, db: CRoomDatabase, supplier: Supplier?, user: User?, supplierCount: Int) {
        // Without a store there is no id to key the settings to.
        val store = supplier ?: return
        // An answer without settings leaves the local row untouched.
        val downloaded = execute(api.syncDownloadSettings(request(fill(CCSDataDownload(), user, store)))).settings ?: return
        // The settings row is created on the first download for that store.
        val settings = db.daoSettings().findBasicBySupplierId(store.id!!) ?: Settings().also { it.supplierId = store.id!! }
        settings.currency = downloaded.currency
        // A null rounding flag from the server counts as false.
        settings.rounding = downloaded.rounding == true
        settings.vatAccumulation = downloaded.vatAccumulation
        settings.orderEmailSubject = downloaded.orderEmailSubject
        settings.orderEmailBody = downloaded.orderEmailBody
        // Only these five fields come from the server; the other fields of an existing row keep
        // their local values.
        db.daoSettings().insert(settings)
    }

    /** The store's server row saved into the local one with that server id (or a new one); returns its id. */
    private fun saveSupplier(downloaded: CCSSupplier): Long? {
        // The server id joins the server row to the local one; a fresh Supplier is used when none
        // matches.
        val supplier = mDatabase.daoSupplier().findByServerId(downloaded.serverId) ?: Supplier()
        // A local row with a pending status wins over the server's copy; its id is still returned
        // so callers can reload it.
        if (supplier.status != null) return supplier.id
        if (downloaded.status == DELETE) {
            // Only a row that already exists is deleted; a delete for an unknown store changes
            // nothing.
            supplier.id?.let { mDatabase.daoSupplier().delete(supplier) }
            return null
        }
        supplier.serverID = downloaded.serverId
        supplier.comID = downloaded.comID
        supplier.country = downloaded.country
        supplier.vatLabel = downloaded.vatLabel
        supplier.vat2Label = downloaded.vat2Label
        supplier.vatPayerType = downloaded.vatPayerType
        supplier.company = downloaded.company
        supplier.street = downloaded.street
        supplier.street2 = downloaded.street2
        supplier.zip = downloaded.zip
        supplier.city = downloaded.city
        supplier.province = downloaded.province
        supplier.ico = downloaded.ico
        supplier.dic = downloaded.dic
        supplier.icdph = downloaded.icdph
        supplier.tradeRegister = downloaded.tradeRegister
        supplier.fullName = downloaded.fullName
        supplier.telephone = downloaded.telephone
        supplier.fax = downloaded.fax
        supplier.mobil = downloaded.mobil
        supplier.email = downloaded.email
        supplier.web = downloaded.web
        // Returns the id from the DAO insert, which synchronizeDownloadSupplier uses to reload the
        // store.
        return mDatabase.daoSupplier().insert(supplier)
    }

    /**
     * Copies the same fields saveSupplier reads, plus status so the server can tell an add from an
     * edit or delete.
     */
    private fun toCCSSupplier(supplier: Supplier) = CCSSupplier().also {
        it.serverId = supplier.serverID
        it.comID = supplier.comID
        it.status = supplier.status
        it.country = supplier.country
        it.vatLabel = supplier.vatLabel
        it.vat2Label = supplier.vat2Label
        it.vatPayerType = supplier.vatPayerType
        it.company = supplier.company
        it.street = supplier.street
        it.street2 = supplier.street2
        it.zip = supplier.zip
        it.city = supplier.city
        it.province = supplier.province
        it.ico = supplier.ico
        it.dic = supplier.dic
        it.icdph = supplier.icdph
        it.tradeRegister = supplier.tradeRegister
        it.fullName = supplier.fullName
        it.telephone = supplier.telephone
        it.fax = supplier.fax
        it.mobil = supplier.mobil
        it.email = supplier.email
        it.web = supplier.web
    }

    /** The store's online page flags, which decide the setup steps the app shows. */
    protected fun synchronizeDownloadBSPage(context: Context, gson: Gson, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        // saved re-reads the store, so the request carries its current comID; a store without an
        // id skips the step.
        val store = saved(supplier) ?: return
        val downloaded = execute(api.syncDownloadBSPage(request(fill(CCSDataDownload(), user, store)))).bsPage ?: return
        val page = db.daoBsPage().load(store.id!!) ?: BsPage().also { it.supplierId = store.id!! }
        // A null first-flow flag counts as false, while the two setup guide flags are copied as
        // they come.
        page.showStoreFirstFlow = downloaded.showStoreFirstFlow == true
        page.showEcommerceSetupGuide = downloaded.showEcommerceSetupGuide
        page.isEcommerceSetupGuideDismissed = downloaded.isEcommerceSetupGuideDismissed
        db.daoBsPage().insert(page)
    }

    /** A backup of the database is due when the last one is a day old, or when there is none. */
    protected fun refreshDatabaseBackupNeed(context: Context, db: CRoomDatabase, user: User?) {
        val preferences = SharedPreferencesUtil.getSharedPreferences(context)
        // With no backup recorded, the stored time is 0, so the difference exceeds a day and the
        // flag is set at once; a backup made 23 hours ago leaves the flag as it was.
        if (System.currentTimeMillis() - preferences.getLong(KEY_LAST_BACKUP, 0L) >= TimeUnit.DAYS.toMillis(1)) {
            // The flag is only ever set here; synchronizeBackupDatabase clears it after a
            // successful upload.
            preferences.edit().putBoolean(KEY_BACKUP_NEEDED, true).apply()
        }
    }

    /** Uploads the database file when a backup is due. */
    protected fun synchronizeBackupDatabase(db: CRoomDatabase, context: Context, user: User?) {
        val preferences = SharedPreferencesUtil.getSharedPreferences(context)
        if (!preferences.getBoolean(KEY_BACKUP_NEEDED, false)) return
        val database = db.openHelper.writableDatabase
        // A full WAL checkpoint writes pending log pages into the main file, so the bytes read
        // next hold the latest committed data.
        database.query("PRAGMA wal_checkpoint(FULL)").close()
        // The whole file is read into memory, and Base64 grows it by a third; a 3 MB database
        // becomes about 4 MB of text in one request.
        val backup = CCSDataUploadBackup().also { it.database = Base64.encodeToString(File(database.path!!).readBytes(), Base64.NO_WRAP) }
        execute(api.syncUploadBackup(request(fill(backup, user, null))))
        // Reached only when execute returned, so a failed upload leaves the flag set and the
        // backup is tried again on the next run.
        preferences.edit().putLong(KEY_LAST_BACKUP, System.currentTimeMillis()).putBoolean(KEY_BACKUP_NEEDED, false).apply()
    }

    // endregion

    // region Product images

    /** The store's images that the server has. */
    protected fun synchronizeExchangeHashes(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?): ExchangeHashes {
        // A store without an id gives empty hashes; both image steps skip such a store anyway.
        val store = saved(supplier) ?: return ExchangeHashes(emptyList())
        return ExchangeHashes(execute(api.syncImageHashes(request(fill(CCSDataImages(), user, store)))).images.orEmpty())
    }

    /** Uploads the store's images that the server does not have. */
    protected fun synchronizeUploadImageAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, hashes: ExchangeHashes?) {
        val store = saved(supplier) ?: return
        // Compared by serverId, which for local images is the SHA-1 that localImages computes from
        // their content.
        val known = hashes?.serverImages.orEmpty().map { it.serverId }.toSet()
        // Only images whose hash the server lacks are sent; with null hashes, every local image of
        // the store is sent.
        val images = localImages(db, store).filterKeys { it !in known }.values.toList()
        if (images.isNotEmpty()) {
            execute(api.syncUploadImages(request(fill(CCSDataImages().also { it.images = images }, user, store))))
        }
    }

    /** Downloads the store's images that are not here. */
    protected fun synchronizeDownloadImageAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, hashes: ExchangeHashes?) {
        val store = saved(supplier) ?: return
        val here = localImages(db, store).keys
        // The server's hashes not found here are requested; with null hashes nothing is missing
        // and the step ends.
        val missing = hashes?.serverImages.orEmpty().map { it.serverId }.filter { it !in here }
        if (missing.isEmpty()) return
        val box = mObjectBox.boxFor(ItemImageBox::class.java)
        for (image in execute(api.syncDownloadImages(request(fill(CCSDataImages().also { it.hashes = missing }, user, store)))).images.orEmpty()) {
            // An image whose product is not in Room yet is skipped, so downloading products before
            // images lets more of them attach.
            val item = db.daoItem().findByServerId(image.productServerId) ?: continue
            // position falls back to 0 when the server sends none.
            box.put(ItemImageBox().also { it.itemId = item.id!!; it.position = image.position ?: 0; it.url = image.url; it.imageString = image.image })
        }
    }

    /** The images of the store's products here, by the hash of their content. */
    private fun localImages(db: CRoomDatabase, store: Supplier): Map<String, CCSImage> {
        val box = mObjectBox.boxFor(ItemImageBox::class.java)
        // The image box is queried once per product, so the work grows with the number of
        // products.
        return db.daoItem().loadAll(store.id!!).flatMap { item ->
            box.query().equal(ItemImageBox_.itemId, item.id!!).build().find().map { image ->
                CCSImage().also {
                    // The hash covers the inline image data, or the URL when there is none, so
                    // identical images on two products share one key and associateBy keeps only
                    // the last.
                    it.serverId = hash(image.imageString ?: image.url.orEmpty())
                    it.productServerId = item.serverID
                    it.position = image.position
                    it.url = image.url
                    it.image = image.imageString
                }
            }
        }.associateBy { it.serverId }
    }

    // endregion

    // region Products, variant options and collections

    protected fun synchronizeDownloadProducts(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        // The store's lastUpdate_download_product goes out, and the answer's time is stored back,
        // so the next call asks only for later changes.
        val store = saved(supplier) ?: return
        val answer = execute(api.syncDownloadProducts(request(fill(CCSDataDownload(), user, store, store.lastUpdate_download_product))))
        db.runInTransaction {
            // Products and the new lastUpdate are saved in one transaction, so lastUpdate cannot
            // move past products that were not stored.
            answer.products?.forEach { saveProduct(db, store.id!!, it) }
            // The store is re-read inside the transaction, so only the timestamp changes on its
            // latest saved copy.
            db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_product = answer.lastUpdate })
        }
    }

    protected fun synchronizeUploadProductsAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, items: List<ItemAll>) {
        // Unlike the variant, collection, client and document uploads, this step does not download
        // first.
        if (supplier == null || items.isEmpty()) return
        // Server ids are set on the items before conversion, so CConverterProduct sends them and
        // the inserts below save them.
        items.forEach { it.serverID = serverId(it.serverID) }
        val products = CConverterProduct.toProducts(mObjectBox, items, supplier, db)
        execute(api.syncUploadProducts(CRequestUploadProducts().also { it.data = fill(CCSDataUploadProducts().also { data -> data.products = products }, user, supplier) }))
        // Rows change only after the server accepted the batch: deleted items are removed, the
        // others are saved with no status.
        db.runInTransaction { items.forEach { if (it.status == DELETE) db.daoItem().delete(it) else db.daoItem().insert(it.also { item -> item.status = null }) } }
    }

    /** A downloaded product or variant, with the collections it is in. */
    private fun saveProduct(db: CRoomDatabase, supplierId: Long, product: CCSProduct) {
        val item = db.daoItem().findByServerId(product.serverId) ?: Item()
        // A product edited here and not yet uploaded is left alone, its collection links included.
        if (item.status != null) return
        // Links are dropped and rebuilt from the answer on every download, so a deleted product
        // also loses its links.
        db.daoCollection().deleteItemCollections(product.serverId)
        if (product.status == DELETE) {
            item.id?.let { db.daoItem().delete(item) }
            return
        }
        item.serverID = product.serverId
        item.supplierId = supplierId
        item.type = product.type
        item.parentServerId = product.parentServerId
        item.name = product.name
        item.barcode = product.barcode
        item.price = product.price
        item.vat = product.vat
        item.vat2 = product.vat2
        item.discount = product.discount
        item.cost = product.cost
        item.stock = product.stock
        item.minLevel = product.minLevel
        // trackStock falls back to 0 when the server leaves it out.
        item.trackStock = product.trackStock ?: 0
        item.option1ServerId = product.option1ServerId
        item.option2ServerId = product.option2ServerId
        item.option3ServerId = product.option3ServerId
        db.daoItem().insert(item)
        // Links are stored by server ids, so a link may name a collection that has not been
        // downloaded yet.
        product.collections?.forEach { collection ->
            db.daoCollection().insert(ItemCollection().also { it.itemServerId = product.serverId; it.collectionServerId = collection })
        }
    }

    protected fun synchronizeDownloadProductVariants(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        // Variants follow the same incremental pattern as products, keyed by
        // lastUpdate_download_variant.
        val store = saved(supplier) ?: return
        val answer = execute(api.syncDownloadVariants(request(fill(CCSDataDownload(), user, store, store.lastUpdate_download_variant))))
        db.runInTransaction {
            for (downloaded in answer.variants.orEmpty()) {
                val variant = db.daoVariant().findByServerId(downloaded.serverId) ?: Variant()
                when {
                    // A local variant with a pending status is kept, and the server's version is
                    // skipped.
                    variant.status != null -> continue
                    downloaded.status == DELETE -> variant.id?.let { db.daoVariant().delete(variant) }
                    else -> db.daoVariant().insert(variant.also { it.serverID = downloaded.serverId; it.supplierId = store.id!!; it.name = downloaded.name })
                }
            }
            db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_variant = answer.lastUpdate })
        }
    }

    protected fun synchronizeUploadProductVariantsAll(context: Context, user: User?, supplier: Supplier?, variants: List<Variant>) {
        // Server changes are applied before local ones go up; rows with a status are not
        // overwritten, and lastUpdate moves even when nothing is uploaded.
        synchronizeDownloadProductVariants(context, mDatabase, user, supplier)
        // With a null store the download above has already returned without a request, because
        // saved(null) is null.
        if (supplier == null || variants.isEmpty()) return
        val uploaded = variants.map { variant ->
            variant.serverID = serverId(variant.serverID)
            // Only server id, status and name are sent for a variant.
            CCSVariant().also { it.serverId = variant.serverID; it.status = variant.status; it.name = variant.name }
        }
        execute(api.syncUploadVariants(request(fill(CCSDataUploadVariants().also { it.variants = uploaded }, user, supplier))))
        mDatabase.runInTransaction {
            variants.forEach { if (it.status == DELETE) mDatabase.daoVariant().delete(it) else mDatabase.daoVariant().insert(it.also { v -> v.status = null }) }
        }
    }

    protected fun synchronizeDownloadCollections(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        // Collections follow the same incremental pattern as variants, keyed by
        // lastUpdate_download_collection.
        val store = saved(supplier) ?: return
        val answer = execute(api.syncDownloadCollections(request(fill(CCSDataDownload(), user, store, store.lastUpdate_download_collection))))
        db.runInTransaction {
            for (downloaded in answer.collections.orEmpty()) {
                val collection = db.daoCollection().findByServerId(downloaded.serverId) ?: Collection()
                when {
                    collection.status != null -> continue
                    downloaded.status == DELETE -> collection.id?.let { db.daoCollection().delete(collection) }
                    else -> db.daoCollection().insert(collection.also { it.serverId = downloaded.serverId; it.supplierId = store.id!!; it.name = downloaded.name })
                }
            }
            db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_collection = answer.lastUpdate })
        }
    }

    protected fun synchronizeUploadCollectionsAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, collections: List<Collection>, settings: Settings?) {
        // Downloads collections first, as the variant upload does, before local changes go up.
        synchronizeDownloadCollections(context, db, user, supplier)
        if (supplier == null || collections.isEmpty()) return
        val uploaded = collections.map { collection ->
            collection.serverId = serverId(collection.serverId)
            CCSCollection().also { it.serverId = collection.serverId; it.status = collection.status; it.name = collection.name }
        }
        execute(api.syncUploadCollections(request(fill(CCSDataUploadCollections().also { it.collections = uploaded }, user, supplier))))
        db.runInTransaction {
            // Rows change only after the server accepted the batch; deleted collections are
            // removed, the rest are saved with no status.
            collections.forEach { if (it.status == DELETE) db.daoCollection().delete(it) else db.daoCollection().insert(it.also { c -> c.status = null }) }
        }
    }

    /** Nothing in this app changes how items are stored, so no store's items need updating. */
    protected fun updateItemsForAllSupplierIfNeeded(suppliers: List<SupplierAll>) {
    }

    // endregion

    // region Clients

    protected fun synchronizeDownloadClients(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        val store = saved(supplier) ?: return
        // Uses the endpoint's own CRequestDownloadClients filled by
        // CConverterRequest.fillDownload, with lastUpdate_download_client as the incremental mark.
        val answer = execute(api.syncDownloadClients(CRequestDownloadClients().also {
            it.data = CConverterRequest.fillDownload(CCSDataDownload(), user?.deviceToken, store.comID, store.lastUpdate_download_client,
                Repository.getIterableAttributionData(mContext))
        }))
        db.runInTransaction {
            for (downloaded in answer.clients.orEmpty()) {
                val client = db.daoClient().findByServerId(downloaded.serverId) ?: Client()
                when {
                    client.status != null -> continue
                    downloaded.status == DELETE -> client.id?.let { db.daoClient().delete(client) }
                    else -> db.daoClient().insert(client.also { it.serverID = downloaded.serverId; it.supplierId = store.id!!; it.company = downloaded.company })
                }
            }
            db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_client = answer.lastUpdate })
        }
    }

    protected fun synchronizeUploadClientsAll(context: Context, user: User?, supplier: Supplier?, clients: List<Client>) {
        // Downloads clients first so that server changes arrive before local ones are sent.
        synchronizeDownloadClients(context, mDatabase, user, supplier)
        if (supplier == null || clients.isEmpty()) return
        val uploaded = clients.map { client ->
            client.serverID = serverId(client.serverID)
            // Only server id, status and company are sent for a client.
            CCSClient().also { it.serverId = client.serverID; it.status = client.status; it.company = client.company }
        }
        execute(api.syncUploadClients(request(fill(CCSDataUploadClients().also { it.clients = uploaded }, user, supplier))))
        mDatabase.runInTransaction {
            clients.forEach { if (it.status == DELETE) mDatabase.daoClient().delete(it) else mDatabase.daoClient().insert(it.also { c -> c.status = null }) }
        }
    }

    // endregion

    // region Documents, their payments and history

    /** Downloads the store's changed documents, or the one with the given server id. */
    protected fun synchronizeDownloadDocuments(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, documentServerId: String?) {
        val store = saved(supplier) ?: return
        // A single document is fetched without lastUpdate, so the server returns it regardless of
        // when it changed.
        val data = fill(CCSDataDownloadDocuments(), user, store, if (documentServerId == null) store.lastUpdate_download_document else null)
        data.documentServerId = documentServerId
        val answer = execute(api.syncDownloadDocuments(CRequestDownloadDocuments().also { it.data = data }))
        db.runInTransaction {
            answer.documents?.forEach { saveDocument(db, store, it) }
            // Fetching one document leaves the store's lastUpdate alone, so the next full download
            // still covers everything since the last full one.
            if (documentServerId == null) {
                db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_document = answer.lastUpdate })
            }
        }
    }

    private fun saveDocument(db: CRoomDatabase, supplier: Supplier, document: CCSDocument) {
        val invoice = db.daoInvoice().findByServerId(document.serverId) ?: Invoice()
        // A document with pending local changes is skipped whole, its parts included.
        if (invoice.status != null) return
        if (document.status == DELETE) {
            // Deleted by id through the DAO; a deleted document that is not here is ignored.
            invoice.id?.let { db.daoInvoice().delete(it) }
            return
        }
        invoice.serverID = document.serverId
        invoice.supplierId = supplier.id!!
        invoice.invoiceType = document.documentType
        invoice.language = document.language
        invoice.currency = document.currency
        // Parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone; empty or unparsable
        // text becomes null.
        invoice.issue = toDate(document.issue)
        invoice.delivery = toDate(document.delivery)
        invoice.execution = toDate(document.execution)
        invoice.skontoDays = document.skontoDays
        invoice.paymentStatus = document.paymentStatus
        invoice.shippingStatus = document.shippingStatus
        invoice.trackingNumber = document.trackingNumber
        invoice.note = document.note
        invoice.createdFromServerId = document.createdFromServerId
        val invoiceId = db.daoInvoice().insert(invoice)
        db.daoInvoice().deleteParts(invoiceId)
        // The document's supplier part is built from the local store row, not from the answer.
        db.daoInvoice().insert(InvoiceSupplier(supplier).also { it.invoiceId = invoiceId })
        document.clientObject?.let { client ->
            db.daoInvoice().insert(InvoiceClient().also {
                it.invoiceId = invoiceId
                it.serverClientId = client.serverId
                it.company = client.company
                // clientId links to a local client when one with that server id exists; otherwise
                // it stays null and only serverClientId ties them together.
                it.clientId = db.daoClient().findByServerId(client.serverId)?.id
            })
        }
        // Lines the server marks delete are not saved.
        db.daoInvoice().insert(document.items.orEmpty().filter { it.status != DELETE }.map { line ->
            InvoiceItem().also {
                it.invoiceId = invoiceId
                it.serverID = line.serverId
                // position falls back to 0 when the line has none.
                it.position = line.position ?: 0
                it.name = line.label
                it.description = line.description
                it.number = line.stockNumber
                it.unit = line.unit
                it.price = line.price
                it.count = line.count
                it.cost = line.cost
                it.vat = line.vat
                it.vat2 = line.vat2
                it.discount = line.discount
                it.originalProductServerId = line.productServerId
            }
        })
    }

    protected fun synchronizeUploadDocumentsAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, invoices: List<InvoiceAll>, settings: Settings?) {
        // Downloads first; saveDocument skips documents with a pending status, so local edits
        // survive it.
        synchronizeDownloadDocuments(context, db, user, supplier, null)
        if (supplier == null || invoices.isEmpty()) return
        // toCCSDocument also writes new server ids onto the invoice and its lines, which the
        // inserts below then save.
        execute(api.syncUploadDocuments(request(fill(CCSDataUploadDocuments().also { it.documents = invoices.map(::toCCSDocument) }, user, supplier))))
        db.runInTransaction {
            for (invoice in invoices) {
                if (invoice.status == DELETE) {
                    // Removed by id only after the server accepted the batch.
                    db.daoInvoice().delete(invoice.id!!)
                    continue
                }
                db.daoInvoice().insert(invoice.also { it.status = null })
                // Lines are replaced: all are deleted, then those not marked delete are inserted
                // again with no status.
                db.daoInvoice().deleteItems(invoice.id!!)
                db.daoInvoice().insert(invoice.invoiceItems.orEmpty().filter { it.status != DELETE }.onEach { it.status = null })
            }
        }
    }

    private fun toCCSDocument(invoice: InvoiceAll) = CCSDocument().also {
        // Mapping changes the invoice itself, giving it a server id before it is sent.
        invoice.serverID = serverId(invoice.serverID)
        it.serverId = invoice.serverID
        it.status = invoice.status
        it.documentType = invoice.invoiceType
        it.language = invoice.language
        it.currency = invoice.currency
        it.issue = toText(invoice.issue)
        it.delivery = toText(invoice.delivery)
        it.execution = toText(invoice.execution)
        it.skontoDays = invoice.skontoDays
        it.paymentStatus = invoice.paymentStatus
        it.shippingStatus = invoice.shippingStatus
        it.trackingNumber = invoice.trackingNumber
        it.note = invoice.note
        it.createdFromServerId = invoice.createdFromServerId
        // Only the client's server id and company are sent, not the local clientId.
        it.clientObject = invoice.invoiceClient?.let { client -> CCSClient().also { c -> c.serverId = client.serverClientId; c.company = client.company } }
        it.items = invoice.invoiceItems?.map { line ->
            line.serverID = serverId(line.serverID)
            CCSDocumentItem().also { item ->
                item.serverId = line.serverID
                item.status = line.status
                item.position = line.position
                item.label = line.name
                item.description = line.description
                item.stockNumber = line.number
                item.unit = line.unit
                item.price = line.price
                item.count = line.count
                item.cost = line.cost
                item.vat = line.vat
                item.vat2 = line.vat2
                item.discount = line.discount
                item.productServerId = line.originalProductServerId
            }
        }
    }

    protected fun synchronizeUploadAddPaymentsAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, payments: List<InvoicePayment>) {
        // Adds and removals both go through uploadPayments; each payment's status tells the server
        // which it is.
        uploadPayments(db, user, supplier, payments)
    }

    protected fun synchronizeUploadRemovePaymentsAll(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?, payments: List<InvoicePayment>) {
        uploadPayments(db, user, supplier, payments)
    }

    /** Uploads those of the payments that belong to the store's documents. */
    private fun uploadPayments(db: CRoomDatabase, user: User?, supplier: Supplier?, payments: List<InvoicePayment>) {
        // A payment without invoiceId, or whose document is missing or belongs to another store,
        // is left out of the upload and keeps its status.
        val documents = payments.associateWith { payment -> payment.invoiceId?.let { db.daoInvoice().findById(it) } }
            .filterValues { it != null && it.supplierId == supplier?.id }
        if (documents.isEmpty()) return
        val uploaded = documents.map { (payment, document) ->
            payment.serverID = serverId(payment.serverID)
            // document is non-null here because filterValues removed the null ones.
            CCSPayment().also { it.serverId = payment.serverID; it.status = payment.status; it.documentServerId = document!!.serverID }
        }
        execute(api.syncUploadPayments(request(fill(CCSDataUploadPayments().also { it.payments = uploaded }, user, supplier))))
        db.runInTransaction {
            // Only the payments that were sent are updated; the ones filtered out stay pending.
            documents.keys.forEach { if (it.status == DELETE) db.daoInvoicePayment().delete(it) else db.daoInvoicePayment().insert(it.also { p -> p.status = null }) }
        }
    }

    protected fun synchronizeDownloadDocumentHistory(context: Context, db: CRoomDatabase, user: User?, supplier: Supplier?) {
        val store = saved(supplier) ?: return
        // Incremental by the store's lastUpdate_download_document_history, advanced in the same
        // transaction as the saved events.
        val answer = execute(api.syncDownloadDocumentHistory(request(fill(CCSDataDownload(), user, store, store.lastUpdate_download_document_history))))
        db.runInTransaction {
            for (downloaded in answer.history.orEmpty()) {
                val event = db.daoInvoiceHistory().findByServerId(downloaded.serverId) ?: InvoiceHistory()
                when {
                    event.status != null -> continue
                    downloaded.status == DELETE -> event.id?.let { db.daoInvoiceHistory().delete(event) }
                    else -> db.daoInvoiceHistory().insert(event.also {
                        it.serverID = downloaded.serverId
                        it.supplierId = store.id!!
                        it.documentServerId = downloaded.documentServerId
                        // Parsed with the same format and time zone as document dates; unparsable
                        // text becomes null.
                        it.date = toDate(downloaded.date)
                        it.type = downloaded.type
                        it.note = downloaded.note
                    })
                }
            }
            db.daoSupplier().insert(saved(store)!!.also { it.lastUpdate_download_document_history = answer.lastUpdate })
        }
    }

    protected fun synchronizeUploadDocumentHistory(context: Context, user: User?, supplier: Supplier?) {
        // Downloads first, then reads the pending events itself instead of taking a list as the
        // other upload steps do.
        synchronizeDownloadDocumentHistory(context, mDatabase, user, supplier)
        // The store is re-read so the upload carries its current comID.
        val store = saved(supplier) ?: return
        val events = mDatabase.daoInvoiceHistory().loadAll_notSynchronized(store.id!!)
        if (events.isEmpty()) return
        val uploaded = events.map { event ->
            event.serverID = serverId(event.serverID)
            CCSDocumentHistory().also {
                it.serverId = event.serverID
                it.status = event.status
                it.documentServerId = event.documentServerId
                it.date = toText(event.date)
                it.type = event.type
                it.note = event.note
            }
        }
        execute(api.syncUploadDocumentHistory(request(fill(CCSDataUploadDocumentHistory().also { it.history = uploaded }, user, store))))
        mDatabase.runInTransaction {
            // Events change only after the server accepted them; deleted ones are removed, the
            // rest saved with no status.
            events.forEach { if (it.status == DELETE) mDatabase.daoInvoiceHistory().delete(it) else mDatabase.daoInvoiceHistory().insert(it.also { e -> e.status = null }) }
        }
    }

    // endregion

    // region Requests

    /** Runs the call; a refused or failed one stops the command. */
    protected fun <T> execute(call: Call<T>): T {
        // A blocking call, which is why the steps have to run off the main thread.
        val response = try {
            call.execute()
        } catch (e: IOException) {
            // A StopException without an error marks a network failure, which handleErrors reports
            // as CEventNetworkError.
            throw StopException(null, e)
        }
        // A 2xx answer with no body also stops; CRetrofitAdapter then builds the error from the
        // status, for example a 204.
        return response.body().takeIf { response.isSuccessful } ?: throw StopException(mRetrofitAdapter.getError(response))
    }

    /**
     * Every request carries the device token and the store's comID; the attribution data is
     * fetched from Repository for each request.
     */
    protected fun <T : CCSData> fill(data: T, user: User?, supplier: Supplier?, lastUpdate: String? = null): T =
        CConverterRequest.fillUpload(data, user?.deviceToken, supplier?.comID, lastUpdate, Repository.getIterableAttributionData(mContext))

    /**
     * Generic wrapper; the endpoints that take their own request class build it directly instead.
     */
    protected fun <T> request(data: T) = CRequest<T>().also { it.data = data }

    /** The store with that id as it is saved now; the selected store for none. */
    protected fun supplier(supplierId: Long?): SupplierAll? =
        mDatabase.daoSupplier().findByIdAll(supplierId ?: SharedPreferencesUtil.LoadSelectedSupplierId(mContext, mDatabase))

    /** The store as it is saved now. */
    private fun saved(supplier: Supplier?): Supplier? = supplier?.id?.let { mDatabase.daoSupplier().findById(it) }

    // endregion

    companion object {
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_LAST_BACKUP = "KEY_LAST_BACKUP"
        private const val KEY_BACKUP_NEEDED = "KEY_BACKUP_NEEDED"
        /**
         * The status value that removes a row; a null status means synchronised, and any other
         * value means the row is pending.
         */
        const val DELETE = "delete"
        /**
         * Shared by toDate and toText, so dates go out and come back in the same shape.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         * False whenever either command is null, because uuid is never null; true only when both
         * carry the same UUID.
         */
        @JvmStatic
        fun equalsUUID(command: ASyncCommand?, other: ASyncCommand?): Boolean = command != null && command.uuid == other?.uuid

        /**
         * Unlike the overload above, a null command is not rejected first; the result depends only
         * on comparing command?.uuid with event.uuid.
         */
        @JvmStatic
        fun equalsUUID(command: ASyncCommand?, event: CEventApiError): Boolean = command?.uuid == event.uuid

        @JvmStatic
        fun equalsUUID(command: ASyncCommand?, event: CEventDownloadDocumentsSuccess): Boolean = command?.uuid == event.uuid

        /** A new row gets its server id here, before its first upload. */
        private fun serverId(serverId: String?): String = if (serverId.isNullOrEmpty()) Utils.generateServerID() else serverId

        /**
         * A new SimpleDateFormat on each call, since the class is not thread-safe; Locale.US keeps
         * the digits ASCII.
         */
        private fun toDate(text: String?): Date? = try {
            if (text.isNullOrEmpty()) null else SimpleDateFormat(DATE_FORMAT, Locale.US).parse(text)
        } catch (e: ParseException) {
            // Unparsable text gives null rather than stopping the step.
            null
        }

        /**
         * SHA-1 of the UTF-8 bytes as 40 lowercase hex characters; the byte -1 is formatted as
         * "ff".
         */
        private fun hash(content: String): String =
            MessageDigest.getInstance("SHA-1").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }

        /**
         * A null date gives null text, so the field goes out empty.
         */
        private fun toText(date: Date?): String? = date?.let { SimpleDateFormat(DATE_FORMAT, Locale.US).format(it) }
    }
}
