package com.dorvavio.store.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.dorvavio.activity.ActivityNewInvoice
import com.dorvavio.activity.ActivityPaymentOptions
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.store.R
import com.dorvavio.store.databinding.ActivityMainBinding
import com.dorvavio.store.enums.EMenuItem
import com.dorvavio.store.fragment.FragmentInventoryReports
import com.dorvavio.store.viewmodel.CViewModelMain
import com.talvilin.activity.AActivityDefault
import com.talvilin.data.CDocumentsResponseHolder
import com.talvilin.dialog.CDialogSubscriptions
import com.talvilin.enums.EFirebaseName
import com.talvilin.enums.EFirebaseScreenName
import com.talvilin.enums.ESubscriptionOpened
import com.talvilin.events.CEventApiError
import com.talvilin.events.CEventChangeLanguageSuccess
import com.talvilin.events.CEventDownloadDocumentsSuccess
import com.talvilin.events.CEventGetSubscriptionSuccess
import com.talvilin.events.CEventNetworkError
import com.talvilin.fragments.FragmentItemDetail
import com.talvilin.fragments.FragmentSettings
import com.talvilin.service.api.CIntentServiceCommand
import com.talvilin.service.api.command.ASyncCommand
import com.talvilin.service.api.command.CSyncCommandDownloadDocuments
import com.talvilin.service.api.model.response.CResponseDownloadClients
import com.talvilin.service.api.resource.Resource
import com.talvilin.service.api.resource.Status
import com.talvilin.service.push.CIntentManager
import com.talvilin.service.push.EMessageAndUniversalLinkType
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetSubscriptionPlansNew
import com.talvilin.ui.clients.ClientsFragment
import com.talvilin.util.NotificationsUtil
import com.talvilin.util.SharedPreferencesUtil
import com.talvilin.util.Utils
import com.talvilin.util.livedata.reObserve
import com.hwangjr.rxbus.annotation.Subscribe
import dagger.android.AndroidInjection
import eu.iinvoices.InvoiceTypeConstants
import eu.iinvoices.beans.model.Item
import eu.iinvoices.beans.model.Settings
import eu.iinvoices.beans.model.Supplier
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Main screen for store app.
 * Creates bottom navigation menu and hold fragments with main content.
 * Depending on screen dimensions, tablet version is used.
 *
 */
class ActivityMain : AActivityDefault() {

    private lateinit var mBinding: ActivityMainBinding

    /**
     * Holds the last download command started here, so API and network events can be matched to it
     * by UUID and unrelated events are ignored.
     */
    private var mSyncCommandDownloadDocuments: CSyncCommandDownloadDocuments? = null

    /**
     * Boolean indicating we're in dual pane
     */
    private var mWasDualPane = false
    private var mSubscriptionTypeToScrollTo: String? = null

    /**
     * Main view model
     */
    val mViewModel by viewModels<CViewModelMain> {
        // The factory reads mDatabase and mRepository only when mViewModel is first used, so
        // mViewModel must not be touched before injection in onCreate.
        CViewModelMain.Factory(application, mDatabase, mRepository)
    }

    /**
     * Disposable container
     */
    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Stores the last selected menu item by user.
     */
    private var mMenuItemSelected: EMenuItem = EMenuItem.ORDERS

    /**
     * Settings of currently selected supplier
     */
    private var mSettings: Settings? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate, so this call stays
        // first.
        installSplashScreen()

        // Injection runs before super.onCreate so that mDatabase, mRepository and the other
        // injected fields are set before fragments restored by super can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mAppNavigator.sendTokenToServer()

        mSettings = mDatabase.daoSettings().findBasicBySupplierId(SharedPreferencesUtil.LoadSelectedSupplierId(this, mDatabase))

        // configure bottom navigation view
        setupBottomNavigationMenu()

        // A fresh start shows the orders tab; on restore the fragment manager brings back the
        // previous fragments, so none is replaced here unless the layout mode changed.
        if (savedInstanceState == null) {
            switchFragmentInMenu(EMenuItem.ORDERS, null)
        } else {
            // resolve last selected menu item
            if(savedInstanceState.containsKey(KEY_MENU_ITEM_SELECTED)) {
                savedInstanceState.getSerializable(KEY_MENU_ITEM_SELECTED).let {
                    if(it is EMenuItem) {
                        mMenuItemSelected = it
                    }
                }
            }

            // set was dual pane flag
            mWasDualPane = savedInstanceState.getBoolean(KEY_WAS_DUAL_PANE, mWasDualPane)

            // check if user changed device orientation. If he changed, we need to load correct fragment
            if(Utils.isDualPane(this) != mWasDualPane) {
                // Only items that have a separate dual-pane layout need a swap; the others keep
                // their restored fragment after rotation.
                if(mMenuItemSelected.needDualPane) {
                    switchFragmentOnOrientationChange(mMenuItemSelected, null)
                }
            }
        }

        initObservers()

        NotificationsUtil.askForPermissions(this)
    }

    private fun initObservers() {
        mViewModel.onInvoiceCreationProceed.observe(this) { result ->
            ActivityNewInvoice.startActivityFromDocument(
                    this,
                    result.first,
                    152,
                    if(result.second == InvoiceTypeConstants.ORDER) result.third else null,
                    if(result.second != InvoiceTypeConstants.ORDER) result.third else null
            )
        }

        mViewModel.onSupplierQueried.observe(this) { result ->
            SharedPreferencesUtil.SaveSelectedSupplierId(this,
                result.third.id ?: -1L,
                result.third.comID ?: "",
                mBus
            )
            // Only SUPPLIER and PRODUCT links act here. PRODUCT continues through queryItem, whose
            // result comes back through onItemQueried.
            when(result.first) {
                EMessageAndUniversalLinkType.SUPPLIER -> openSupplierScreen(result.third)
                EMessageAndUniversalLinkType.PRODUCT -> {
                    mViewModel.queryItem(result.second)
                }
                else -> {}
            }
        }

        mViewModel.onItemQueried.observe(this) { item ->
            openProductDetail(item)
        }
    }

    private fun openProductDetail(item: Item) {
        // Items without a server id are ignored and no screen opens.
        if (item.serverID != null) {
            selectNavigationItem(R.id.action_products)

            FragmentItemDetail.startActivity(
                this,
                item.id,
                false,
                null
            )
        }
    }

    private fun openSupplierScreen(supplier: Supplier) {
        supplier.id?.let {
            // Settings is started first and the supplier screen second, so the supplier screen
            // opens on top of settings.
            FragmentSettings.startActivity(this)
            ActivityNewSupplier.startActivity(this, it)
        }
    }

    private fun startSynchronization() {
        CIntentServiceCommand.startService(applicationContext, mAppNavigator.getSynchronizeAllCommand(null))
    }

    /**
     * Method is called, when user actually gets subscription
     *
     * @param event
     */
    @Subscribe
    fun onEventGetSubscriptionSuccess(event: CEventGetSubscriptionSuccess) {
        checkSubscription()
    }

    /**
     * Initialize bottom navigation with option menu to switch between all features of store
     */
    private fun setupBottomNavigationMenu() {
        mBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_orders -> onOrdersSelected()
                R.id.action_clients -> onClientsSelected()
                R.id.action_products -> onProductsSelected()
                R.id.action_more -> onMoreSelected()
            }
            // Returning true marks the tapped item as selected for every id, including ids not
            // handled above.
            true
        }
    }

    /**
     * Load orders fragment when user selected orders option in bottom navigation menu
     */
    private fun onOrdersSelected() {
        logBottomNavigationTabClick(EFirebaseName.ORDERS)
        switchFragmentInMenu(EMenuItem.ORDERS, null)
    }

    /**
     * Load products fragment when user selected products option in bottom navigation menu
     */
    private fun onProductsSelected() {
        logBottomNavigationTabClick(EFirebaseName.PRODUCTS)
        switchFragmentInMenu(EMenuItem.PRODUCTS, null)
    }

    /**
     * Load clients fragment when user selected clients option in bottom navigation menu
     */
    private fun onClientsSelected() {
        logBottomNavigationTabClick(EFirebaseName.CLIENTS)
        switchFragmentInMenu(EMenuItem.CLIENTS, Bundle().also {
            it.putString(ClientsFragment.KEY_SUPPLIER_SERVER_ID, mViewModel.supplier?.serverID)
        })
    }

    fun toggleBottomNavigationView(show: Boolean) {
        mBinding.bottomNavigationView.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * Load more fragment when user selected more option in bottom navigation menu
     */
    private fun onMoreSelected() {
        logBottomNavigationTabClick(EFirebaseName.MORE)
        switchFragmentInMenu(EMenuItem.MORE, null)
    }

    private fun logBottomNavigationTabClick(eventName: EFirebaseName) {
        eventHelper.logButtonEvent(EFirebaseScreenName.TAB_BAR, eventName)
    }

    /**
     * In case user changed device orientation, some fragments must be changed.
     * In case we were in dual pane and now we are in single pane, some fragments
     * must be replaced by fragments for single pane. That means, single fragment for
     * displaying content must be used instead of two fragments for master/detail view.
     */
    private fun switchFragmentOnOrientationChange(
            menuItem: EMenuItem,
            bundle: Bundle?
    ) {
        mMenuItemSelected = menuItem

        // resolve current layout mode and update fragment in fragment container
        val isDualPane = Utils.isDualPane(this)

        val fragment: Fragment
        val tag: String

        // obtain list fragment and its saved state from dual pane layout
        var savedState: Fragment.SavedState? = null
        // A list fragment exists only as a child of the dual-pane container, so it is looked up
        // under the tag used for the previous mode.
        val listFragment = if (mWasDualPane) {
            supportFragmentManager.findFragmentByTag(menuItem.getFragmentTag(mWasDualPane))?.childFragmentManager?.findFragmentByTag(menuItem.getFragmentTagList())
        } else {
            null
        }
        // The list's state is saved from the old parent's child manager, so the new single-pane
        // list can keep things like its scroll position.
        listFragment?.let { child ->
            savedState = supportFragmentManager.findFragmentByTag(menuItem.getFragmentTag(mWasDualPane))?.childFragmentManager?.saveFragmentInstanceState(child)
        }

        // Create the list fragment again and restore its state or create new instance if no list fragment was found
        if (listFragment != null) {
            // Recreating by reflection needs a public no-argument constructor; if that fails, a
            // fresh fragment from the menu item is used instead, without the saved state.
            fragment = try {
                listFragment.javaClass.newInstance().also {
                    it.setInitialSavedState(savedState)
                }
            } catch (e: IllegalAccessException) {
                menuItem.getFragmentInstance(isDualPane, bundle ?: Bundle())
            } catch (e: InstantiationException) {
                menuItem.getFragmentInstance(isDualPane, bundle ?: Bundle())
            }
            // A reused list fragment is added under the list tag, not the container tag for the
            // new mode.
            tag = menuItem.getFragmentTagList()
        } else {
            fragment = menuItem.getFragmentInstance(isDualPane, bundle ?: Bundle())
            tag = menuItem.getFragmentTag(isDualPane)
        }

        // remember current pane
        mWasDualPane = isDualPane

        // update fragment container with fragment according to current screen size
        try {
            // The fragment is not added to the back stack, and the stack is cleared, so switching
            // tabs never builds up back navigation.
            replaceFragment(R.id.layout_container, tag, fragment, false)
            clearBackStack(supportFragmentManager)
        } catch (e: IllegalStateException) {
            // An IllegalStateException, for example after state has been saved, is only logged,
            // and the switch is then skipped.
            Timber.e("Error when switching fragment")
        }
    }

    /**
     * Replace content with fragment for selected menu item
     *
     * @param menuItem selected menu item
     * @param bundle arguments for new fragment
     */
    private fun switchFragmentInMenu(
            menuItem: EMenuItem,
            bundle: Bundle?
    ) {
        mMenuItemSelected = menuItem

        // resolve current layout mode and update fragment in fragment container
        val isDualPane = Utils.isDualPane(this)
        mWasDualPane = isDualPane

        // create new fragment according to selected item and dual pane layout mode
        val tag = menuItem.getFragmentTag(isDualPane)
        val fragment = menuItem.getFragmentInstance(isDualPane, bundle ?: Bundle())

        // update fragment container with fragment according to current screen size
        try {
            replaceFragment(R.id.layout_container, tag, fragment, false)
            clearBackStack(supportFragmentManager)
        } catch (e: IllegalStateException) {
            Timber.e("Error when switching fragment")
        }
    }

    /**
     * Initialize toolbar behaviour
     *
     * @param toolbar Toolbar to initialize
     * @param backbuttonDrawable Drawable used as toolbar back button icon
     */
    fun bindToolbar(toolbar: Toolbar?, backbuttonDrawable: Drawable?) {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(false)
            setHomeButtonEnabled(true)
            setTitle("")
            backbuttonDrawable?.let {
                setHomeAsUpIndicator(it)
            }
        }
    }

    override fun onDestroy() {
        // Everything still pending is cancelled, so no delayed action runs after the activity is
        // destroyed.
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Observers are attached again on every resume. Only the language observer is removed in
        // onPause, so language changes are handled only while the activity is in the foreground.
        mViewModel.mutableLiveDataLanguageChanged.reObserve(this, mObserverLanguageChanged)
        mViewModel.liveDataDownloadDocument.reObserve(this, mObserverDownloadDocument)
        mViewModel.liveDataDownloadClients.reObserve(this, mObserverDownloadClients)

        // When the launch intent carries the estimate-to-order type, the progress overlay replaces
        // the content until the download chain finishes or fails.
        if(EMessageAndUniversalLinkType.GENERATE_ORDER_FROM_ESTIMATE.type == intent.getStringExtra(CIntentManager.KEY_TYPE)) {
            showProgress()
        } else {
            hideProgress()
        }

        // A full synchronization is started on every resume, not only on the first launch.
        startSynchronization()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.mutableLiveDataLanguageChanged.removeObserver(mObserverLanguageChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            1014 -> {
                // The language counts as changed only if the extra is present and true.
                if (data != null && data.hasExtra("KEY_LANGUAGE_CHANGED") && data.getBooleanExtra("KEY_LANGUAGE_CHANGED", false)) {
                    mViewModel.setLanguageChanged(true)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys are written before super so that onCreate can read them back on restore.
        outState.putBoolean(KEY_WAS_DUAL_PANE, mWasDualPane)
        outState.putSerializable(KEY_MENU_ITEM_SELECTED, mMenuItemSelected)
        super.onSaveInstanceState(outState)
    }

    /**
     * Observer listens whether application language has been changed. In case it has, activity is recreated
     */
    private val mObserverLanguageChanged = Observer<Boolean> { languageChanged ->
        if (languageChanged) {
            // recreate() does not stop this method, so the flag is still reset. The view model
            // outlives the recreation, and without the reset the new instance would see true and
            // recreate again in a loop.
            recreate()
            mViewModel.setLanguageChanged(false)
        }
    }

    // when error occurs, we need to hide progress dialog
    @Subscribe
    fun onEventNetworkError(event: CEventNetworkError) {
        // Hides the progress only for failures of the download command started in
        // openInvoiceDetailForServerId.
        if (ASyncCommand.equalsUUID(mSyncCommandDownloadDocuments, event.syncCommand)) {
            mBinding.layoutProgressCenter.layoutProgress.visibility = View.GONE
        }
    }

    // when error occurs, we need to hide progress dialog
    @Subscribe
    fun onApiError(event: CEventApiError) {
        if (mSyncCommandDownloadDocuments != null && ASyncCommand.equalsUUID(mSyncCommandDownloadDocuments, event)) {
            mBinding.layoutProgressCenter.layoutProgress.visibility = View.GONE
        }
    }

    private fun handleDefaultPush(doAfter: () -> Unit) {
        // All delayed actions share one container, and clearing it cancels any of them still
        // pending. Only the most recent call from this method, openInvoiceDetailForServerId,
        // openSubscriptionScreenWithScroll or createInvoiceTypeWithInvoiceServerId runs.
        mCompositeDisposable.clear()

        // Waits 500 ms and then runs doAfter once on the main thread. Errors go to
        // ON_ERROR_MISSING, which passes them to RxJava's global error handler.
        mCompositeDisposable.add(Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .flatMap {
                    Observable.create<Boolean> { emitter ->
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    doAfter()
                }, Functions.ON_ERROR_MISSING, {}))
    }

    /**
     * Observer listens whether user has actually changed application language. In case he has, just change language in application
     */
    @Subscribe
    fun onLanguageChangeSuccess(event: CEventChangeLanguageSuccess) {
        mViewModel.setLanguageChanged(true)
    }

    /**
     * Select item in navigation menu
     */
    private fun selectNavigationItem(id: Int) {
        doWhileIgnoringEvents {
            mBinding.bottomNavigationView.selectedItemId = id
        }
    }

    @Subscribe
    fun onDocumentsDownloadSuccess(event: CEventDownloadDocumentsSuccess) {
        // Opens the downloaded document with recallApiIfError set to false, so a document that is
        // still missing locally does not start another download.
        if (mSyncCommandDownloadDocuments != null && ASyncCommand.equalsUUID(mSyncCommandDownloadDocuments, event) && event.data != null) {
            event.data!!.documentId?.let { document ->
                openInvoiceDetailForServerId(document, false)
            }
        }
    }

    /**
     * Open invoice detail for invoice with serverId
     *
     * @param serverId id of invoice
     * @param recallApiIfError download document from server when invoice is not found locally
     */
    fun openInvoiceDetailForServerId(serverId: String, recallApiIfError: Boolean) {
        mBinding.layoutProgressCenter.layoutProgress.visibility = View.VISIBLE

        mCompositeDisposable.clear()

        // The Maybe emits the invoice when a local row exists and completes empty when none does.
        // The one-second delay runs before the result is delivered on the main thread.
        mCompositeDisposable.add(mDatabase.daoInvoice()
                .findAllByServerIdMaybe(serverId)
                .subscribeOn(Schedulers.io())
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { invoice ->
                            if (invoice != null) {
                                mBinding.layoutProgressCenter.layoutProgress.visibility = View.GONE

                                val invoiceType = InvoiceTypeConstants.findInvoiceTypeConstantBy(invoice.invoiceType)

                                // open activity invoice detail -> fragment invoice detail
                                FragmentInvoiceDetail.startActivity(this, invoiceType, invoice, false)
                            }
                        },
                        Functions.ON_ERROR_MISSING,
                        {
                            // This completion block runs only when no local invoice was found.
                            // Then the document is downloaded once, or the progress is hidden.
                            if (recallApiIfError) {
                                // Kept in the field so that the success and error events from this
                                // command can be recognised.
                                mSyncCommandDownloadDocuments = CSyncCommandDownloadDocuments(CSyncCommandDownloadDocuments.CParam(serverId, null))
                                CIntentServiceCommand.startService(this, mSyncCommandDownloadDocuments!!)
                            } else {
                                mBinding.layoutProgressCenter.layoutProgress.visibility = View.GONE
                            }
                        }
                ))
    }

    /**
     * Open subscription screen depending on subscription type
     *
     * @param subscriptionType so that proper subscription package can be scrolled to
     */
    fun openSubscriptionScreenWithScroll(subscriptionType: String?) {
        mCompositeDisposable.clear()

        mCompositeDisposable.add(Observable
                .timer(1000, TimeUnit.MILLISECONDS)
                .flatMap {
                    Observable.create<Boolean> { emitter ->
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The scroll target is stored in a field because openSubscriptionScreen takes
                    // no arguments and reads it there.
                    mSubscriptionTypeToScrollTo = subscriptionType
                    openSubscriptionScreen()
                }, Functions.ON_ERROR_MISSING, {}))
    }

    /**
     * Open screen with subscription plans
     */
    private fun openSubscriptionScreen() {
        if (Utils.isTablet(this)) {
            // use dialog for bigger screen
            CDialogSubscriptions.createDialog(supportFragmentManager, false,
                    if (mViewModel.supplier?.comID != null) mViewModel.supplier!!.comID else "", "TEST",
                    ESubscriptionOpened.FROM_NOTIFICATION, true, mSubscriptionTypeToScrollTo, null)
        } else {
            // If a bottom sheet with this tag is already showing, no second one is opened.
            if(supportFragmentManager.findFragmentByTag("bottom_sheet_subscription_plans_new_dialog_tag") as CBottomSheetSubscriptionPlansNew? == null) {
                // use bottom sheet
                CBottomSheetSubscriptionPlansNew.showSubscriptionPlansBottomDialog(
                    false,
                    if (mViewModel.supplier?.comID != null) mViewModel.supplier!!.comID else "", "TEST",
                    ESubscriptionOpened.FROM_NOTIFICATION, true, mSubscriptionTypeToScrollTo, null,false).show(supportFragmentManager,
                    "bottom_sheet_subscription_plans_new_dialog_tag")
            }
        }
    }

    /**
     * Open screen with reports
     */
    fun openInventoryReportsScreen() {
        selectNavigationItem(R.id.action_more)
        FragmentInventoryReports.startActivity(this, null)
    }

    /**
     * Create new invoice of type InvoiceTypeConstants with invoiceServerId
     *
     * @param invoiceServerId server id of document to download data for
     * @param documentType type of document to start data loading for
     * @param supplierServerId server id of supplier to switch to
     */
    fun createInvoiceTypeWithInvoiceServerId(invoiceServerId: String, documentType: InvoiceTypeConstants, supplierServerId: String) {
        // Nothing happens unless the supplier already exists in the local database.
        if (mDatabase.daoSupplier().findByServerId(supplierServerId) != null) {
            mViewModel.currentSupplier = mDatabase.daoSupplier().findByServerId(supplierServerId)
            mAppNavigator.changeSupplier(this, mEncryptedSharedPrefs, mGson, mBus, mViewModel.currentSupplier)

            // wait 1000 ms before loading data
            mCompositeDisposable.clear()

            // Waits 1000 ms after the supplier change before downloading clients. A later delayed
            // action can cancel this through the shared container.
            mCompositeDisposable.add(Observable
                    .timer(1000, TimeUnit.MILLISECONDS)
                    .flatMap {
                        Observable.create<Boolean> { emitter ->
                            emitter.onNext(true)
                            emitter.onComplete()
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mViewModel.downloadClients(documentType, invoiceServerId)
                    }, Functions.ON_ERROR_MISSING, {}))
        }
    }

    fun handlePaymentOptions() {
        // wait before showing new screen
        handleDefaultPush {
            openPaymentOptions()
        }
    }

    private fun openPaymentOptions() {
        mViewModel.supplier?.id?.let { supplierId ->
            ActivityPaymentOptions.startActivity(this, supplierId)
        }
    }

    fun openProductList() {
        selectNavigationItem(R.id.action_products)
    }

    /**
     * Show loading progress, which blocks user UI
     */
    fun showProgress() {
        mBinding.layoutProgressCenter.layoutProgress.visibility = View.VISIBLE
        mBinding.layoutContainer.visibility = View.GONE
    }

    private fun hideProgress() {
        mBinding.layoutProgressCenter.layoutProgress.visibility = View.GONE
        mBinding.layoutContainer.visibility = View.VISIBLE
    }

    fun setBottomNavigationVisibility(visible: Boolean) {
        mBinding.bottomNavigationView.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Acts only while resumed. Success with at least one document starts invoice creation from the
     * first document, with INVOICE as the type when none is given. Success without a document, or
     * an error, hides the progress.
     */
    private val mObserverDownloadDocument = Observer<Resource<CDocumentsResponseHolder>> { result ->
        if (result.status != Status.LOADING && lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The estimate-to-order download has ended: a later resume shows no progress for it.
            intent.removeExtra(CIntentManager.KEY_TYPE)
        }
        if (result.status == Status.SUCCESS && lifecycle.currentState == Lifecycle.State.RESUMED) {

            // check if document is present in response
            val document = result.data?.response?.documents?.getOrNull(0)

            if(document != null) {
                mViewModel.proceedWithInvoiceCreation(
                    document,
                    result.data?.invoiceTypeToCreate ?: InvoiceTypeConstants.INVOICE
                )
            } else {
                hideProgress()
            }
        } else if (result.status == Status.ERROR && lifecycle.currentState == Lifecycle.State.RESUMED) {
            hideProgress()
        }
    }

    /**
     * Success and error are handled alike. The document download starts only when the response
     * carries specialData, and it always requests an ORDER, which leads to
     * mObserverDownloadDocument. Without specialData the download chain ends here and the
     * progress is hidden.
     */
    private val mObserverDownloadClients = Observer<Resource<CResponseDownloadClients>> { result ->
        if ((result.status == Status.SUCCESS || result.status == Status.ERROR) && lifecycle.currentState == Lifecycle.State.RESUMED) {
            result.data?.specialData?.let {
                mViewModel.downloadDocument(it.serverId, InvoiceTypeConstants.ORDER, mDatabase.daoUser().load())
            } ?: run {
                intent.removeExtra(CIntentManager.KEY_TYPE)
                hideProgress()
            }
        }
    }

    /**
     * There is a possibility to open all documents list screen after push received.
     * So that we need to handle this case and proceed.
     */
    fun openAllDocumentsScreen() {
        // wait before showing new screen
        handleDefaultPush { openOrdersScreen() }
    }

    fun querySupplier(
        supplierServerId: String,
        itemServerId: String?,
        type: EMessageAndUniversalLinkType
    ) {
        mViewModel.querySupplier(supplierServerId, itemServerId, type)
    }

    fun openOrdersScreen() {
        selectNavigationItem(R.id.action_orders)
    }

    companion object {

        /**
         * Key for storing currently selected item
         * When switching between portrait and landscape mode,
         * this property is being used, to find proper fragment to be loaded.
         */
        private const val KEY_MENU_ITEM_SELECTED = "KEY_MENU_ITEM_SELECTED"

        /**
         * Key for storing boolean, indicating if we were in dual pane before
         */
        private const val KEY_WAS_DUAL_PANE = "KEY_WAS_DUAL_PANE"

        private const val KEY_CREATE_INVOICE_AFTER_START = "KEY_CREATE_INVOICE_AFTER_START"

        /**
         * Open ActivityMain
         */
        @JvmOverloads
        fun startActivity(activity: Activity, extras: Bundle? = null) {
            val intent = Intent(activity, ActivityMain::class.java)
            // Clears the existing task, so this activity becomes its only root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            if (extras != null) {
                intent.putExtras(extras)
            }
            activity.startActivity(intent)
        }

        /**
         * Open ActivityMain
         */
        fun startCleanActivity(activity: Activity, createInvoiceAfterStart: Boolean) {
            val intent = Intent(activity, ActivityMain::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra(KEY_CREATE_INVOICE_AFTER_START, createInvoiceAfterStart)
            activity.startActivity(intent)
        }
    }
}
