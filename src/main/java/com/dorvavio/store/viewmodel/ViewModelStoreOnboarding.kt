/*
 * Holds the state of the store onboarding flow: the user's answers in plain fields, the selected
 * supplier and its settings read from the Room database, and upload pipelines to the repository.
 * Each pipeline is a request LiveData feeding a switchMap, so posting a request starts a
 * repository call whose Resource results reach observers of the mapped LiveData. Loading and
 * uploading run in viewModelScope and read the selected supplier id from the repository on every
 * call, so they follow whichever supplier is selected at that moment. Factory builds the view
 * model with its database, repository, Gson and ObjectBox dependencies.
 */
package com.dorvavio.store.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvavio.store.enums.ESalesExperience
import com.dorvavio.store.enums.ESellProduct
import com.talvilin.enums.EOnboardingWebsite
import com.talvilin.repository.Repository
import com.talvilin.service.api.model.data.CCSDataUploadAccountMetadata
import com.talvilin.service.api.model.request.CRequestUploadAccountMetadata
import com.talvilin.service.api.model.request.CRequestUploadBSPage
import com.talvilin.service.api.model.request.CRequestUploadProducts
import com.talvilin.service.api.model.request.CRequestUploadSettings
import com.talvilin.service.api.model.response.CResponseUploadAccountMetadata
import com.talvilin.service.api.model.response.CResponseUploadBSPage
import com.talvilin.service.api.model.response.CResponseUploadProducts
import com.talvilin.service.api.model.response.CResponseUploadSettings
import com.talvilin.service.api.resource.Resource
import com.talvilin.util.livedata.SingleLiveEvent
import com.google.gson.Gson
import eu.iinvoices.beans.model.Supplier
import eu.iinvoices.db.database.CRoomDatabase
import eu.iinvoices.db.database.model.SettingsAll
import io.objectbox.BoxStore
import kotlinx.coroutines.launch

class ViewModelStoreOnboarding(
    application: Application,
    val database: CRoomDatabase,
    val repository: Repository,
    val gson: Gson,
    val objectBox: BoxStore
): AndroidViewModel(application) {

    /**
     * Plain fields, not LiveData, so setting them notifies no observer; they last only as long as
     * this view model instance.
     */
    var selectedSalesExperience: ESalesExperience? = null
    var selectedSellProduct: ESellProduct? = null
    var selectedWebsite: EOnboardingWebsite? = null
    var selectedGoal: MutableList<String> = arrayListOf()

    private val _settings = MutableLiveData<SettingsAll>()
    private val _supplier = MutableLiveData<Supplier>()

    val settings: LiveData<SettingsAll>
        get() = _settings

    val supplier: LiveData<Supplier>
        get() = _supplier

    protected var liveDataUploadBsPageRestart: MutableLiveData<CRequestUploadBSPage> = MutableLiveData<CRequestUploadBSPage>()
    /**
     * switchMap calls the repository once for each new request value and moves observers to the
     * new result, dropping updates from the earlier one; nothing runs until the mapped LiveData
     * has an active observer.
     */
    private var liveDataUploadBsPage: LiveData<Resource<CResponseUploadBSPage>> = Transformations.switchMap(liveDataUploadBsPageRestart) {
        repository.uploadBSPage(it)
    }

    protected var liveDataUploadAccountMetaDataRestart: MutableLiveData<CRequestUploadAccountMetadata> = MutableLiveData<CRequestUploadAccountMetadata>()
    var liveDataUploadAccountMetadata: LiveData<Resource<CResponseUploadAccountMetadata>> = Transformations.switchMap(liveDataUploadAccountMetaDataRestart) {
        repository.uploadAccountMetadata(it)
    }

    protected var liveDataUploadSettingsRestart: MutableLiveData<CRequestUploadSettings> = MutableLiveData<CRequestUploadSettings>()
    private var liveDataUploadSettings: LiveData<Resource<CResponseUploadSettings>> = Transformations.switchMap(liveDataUploadSettingsRestart) {
        repository.uploadSettings(it)
    }

    protected var liveDataUploadProductsRestart: MutableLiveData<CRequestUploadProducts> = MutableLiveData<CRequestUploadProducts>()
    private var liveDataUploadProducts: LiveData<Resource<CResponseUploadProducts>> = Transformations.switchMap(liveDataUploadProductsRestart) {
        repository.uploadProducts(it)
    }

    var getBsPageError = SingleLiveEvent<Void>()


    // Loads the settings of the selected supplier into the settings live data
    fun getSettings() {
        viewModelScope.launch {
            // postValue can be called from any thread; if several posts land before the main
            // thread dispatches, observers see only the last one.
            _settings.postValue(database.daoSettings().findBySupplierId(repository.getSupplierSelectedIdRx().get()))
        }
    }

    // Loads the selected supplier into the supplier live data
    fun getSupplier() {
        viewModelScope.launch {
            _supplier.postValue(database.daoSupplier().findById(repository.getSupplierSelectedIdRx().get()))
        }
    }

    /**
     * Enriches the caller's metadata with device and supplier details, wraps it in a request and
     * posts it, which starts the upload through the switchMap on liveDataUploadAccountMetadata.
     */
    fun uploadAccountMetadata(data: CCSDataUploadAccountMetadata, mustSaveLocally: Boolean = false) {
        viewModelScope.launch {
            // With mustSaveLocally, clears showStoreFirstFlow on the stored page of the selected
            // supplier; if no page is stored for that supplier, this step is skipped.
            if(mustSaveLocally) {
                val bsPage = database.daoBsPage().load(repository.getSupplierSelectedIdRx().get())
                if(bsPage != null) {
                    bsPage.showStoreFirstFlow = false
                    database.daoBsPage().update(bsPage)
                }
            }

            val request = CRequestUploadAccountMetadata()
            // apply changes the passed-in object itself, so the caller's instance carries these
            // values afterwards.
            data.apply {
                deviceToken = database.daoUser().load().deviceToken
                iterableAttributes = Repository.getIterableAttributionData(getApplication<Application>())
                // The safe call leaves supplierCompanyId null when no supplier matches the
                // selected id.
                supplierCompanyId = database.daoSupplier().findById(repository.getSupplierSelectedIdRx().get())?.comID
            }
            request.data = data

            // Posting is the last step so the request holds the filled-in data; observers of
            // liveDataUploadAccountMetadata get the resulting Resource.
            liveDataUploadAccountMetaDataRestart.postValue(request)
        }
    }

    /**
     * Returns a ViewModelStoreOnboarding whatever modelClass is requested, passing its five stored
     * dependencies to the constructor; the Suppress annotation silences the unchecked-cast
     * warning.
     */
    class Factory(
        private val application: Application,
        private val database: CRoomDatabase,
        private val repository: Repository,
        private val gson: Gson,
        private val objectBox: BoxStore
    ): ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ViewModelStoreOnboarding(application, database, repository, gson, objectBox) as T
        }
    }
}
