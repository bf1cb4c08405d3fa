package com.talvilin.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.talvilin.data.CDocumentsResponseHolder;
import com.talvilin.data.params.CClientDownloadParams;
import com.talvilin.service.ApiService;
import com.talvilin.service.api.model.data.CCSClient;
import com.talvilin.service.api.model.data.CCSIterableAttributes;
import com.talvilin.service.api.model.data.CCSProductHistory;
import com.talvilin.service.api.model.data.CSendGroupActionHolder;
import com.talvilin.service.api.model.request.CRequestDownloadDocuments;
import com.talvilin.service.api.model.request.CRequestDownloadProductHistory;
import com.talvilin.service.api.model.request.CRequestSendOrderNotification;
import com.talvilin.service.api.model.request.CRequestUploadAccountMetadata;
import com.talvilin.service.api.model.request.CRequestUploadAppointments;
import com.talvilin.service.api.model.request.CRequestUploadBSPage;
import com.talvilin.service.api.model.request.CRequestUploadProducts;
import com.talvilin.service.api.model.request.CRequestUploadSettings;
import com.talvilin.service.api.model.request.CRequestUploadStockMovements;
import com.talvilin.service.api.model.response.CCSResponseUploadStockMovements;
import com.talvilin.service.api.model.response.CResponseDownloadClients;
import com.talvilin.service.api.model.response.CResponseDownloadProductsHistory;
import com.talvilin.service.api.model.response.CResponseSendOrderNotification;
import com.talvilin.service.api.model.response.CResponseUploadAccountMetadata;
import com.talvilin.service.api.model.response.CResponseUploadAppointments;
import com.talvilin.service.api.model.response.CResponseUploadBSPage;
import com.talvilin.service.api.model.response.CResponseUploadProducts;
import com.talvilin.service.api.model.response.CResponseUploadSettings;
import com.talvilin.service.api.resource.Resource;
import com.talvilin.service.api.resource.Status;
import com.talvilin.util.SharedPreferenceLongLiveData;
import com.talvilin.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import eu.iinvoices.InvoiceTypeConstants;
import eu.iinvoices.beans.model.Client;
import eu.iinvoices.beans.model.Settings;
import eu.iinvoices.beans.model.Supplier;
import eu.iinvoices.beans.model.User;
import eu.iinvoices.db.database.CRoomDatabase;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import kotlin.Triple;

/**
 * The app's access to the store server and to the selected store. Each server call returns a
 * LiveData that holds LOADING, then SUCCESS with the server's answer or ERROR with the message of
 * what failed; the call is sent when the LiveData is first observed.
 */
@Singleton
public class Repository {

    private final ApiService mApiService;
    private final CRoomDatabase mDatabase;
    private final SharedPreferences mPreferences;
    private final Preference<Long> mSupplierSelectedId;

    /** The stock movements loaded since the history was last asked for afresh. */
    private final List<CCSProductHistory> mProductsHistory = new ArrayList<>();

    @Inject
    public Repository(Application application, ApiService apiService, CRoomDatabase database) {
        mApiService = apiService;
        mDatabase = database;
        mPreferences = SharedPreferencesUtil.getSharedPreferences(application);
        mSupplierSelectedId = RxSharedPreferences.create(mPreferences).getLong(SharedPreferencesUtil.KEY_SELECTED_SUPPLIER_ID, -1L);
    }

    /** The server's endpoints, for the synchronisation. */
    public ApiService getApiService() {
        return mApiService;
    }

    /** The local id of the selected store. */
    public Preference<Long> getSupplierSelectedIdRx() {
        return mSupplierSelectedId;
    }

    public SharedPreferenceLongLiveData getSupplierSelectedIdLive() {
        return new SharedPreferenceLongLiveData(mPreferences, SharedPreferencesUtil.KEY_SELECTED_SUPPLIER_ID, -1L);
    }

    /**
     * The selected store, its settings and the signed-in user; again whenever another store is
     * selected or the store or its settings change.
     */
    public Observable<Triple<Supplier, Settings, User>> getSettings() {
        return mSupplierSelectedId.asObservable().switchMap(supplierId -> Flowable.combineLatest(
                mDatabase.daoSupplier().findByIdFlowable(supplierId),
                mDatabase.daoSettings().findBySupplierIdFlowable(supplierId),
                (supplier, settings) -> new Triple<>(supplier, settings, mDatabase.daoUser().load())
        ).toObservable());
    }

    /**
     * Downloads the store's clients into the local store, and remembers the server's time for the
     * next download. The answer carries the document to fetch next, after an error too, so that
     * the caller can go on without the clients.
     */
    public LiveData<Resource<CResponseDownloadClients>> downloadClients(CClientDownloadParams params) {
        MediatorLiveData<Resource<CResponseDownloadClients>> result = new MediatorLiveData<>();
        LiveData<Resource<CResponseDownloadClients>> call = mApiService.downloadClients(params.getRequest());
        result.addSource(call, resource -> {
            if (resource.status == Status.LOADING) {
                result.setValue(resource);
                return;
            }
            CResponseDownloadClients response = resource.data != null ? resource.data : new CResponseDownloadClients();
            response.setSpecialData(params.getSpecialData());
            if (resource.status == Status.ERROR) {
                result.setValue(Resource.error(resource.message, response));
                return;
            }
            mDatabase.getQueryExecutor().execute(() -> {
                mDatabase.runInTransaction(() -> saveClients(params.getSupplierId(), response));
                result.postValue(Resource.success(response));
            });
        });
        return result;
    }

    private void saveClients(long supplierId, CResponseDownloadClients response) {
        if (response.getClients() != null) {
            for (CCSClient downloaded : response.getClients()) {
                Client client = mDatabase.daoClient().findByServerId(downloaded.getServerId());
                if ("delete".equals(downloaded.getStatus())) {
                    if (client != null) {
                        mDatabase.daoClient().delete(client);
                    }
                    continue;
                }
                if (client == null) {
                    client = new Client();
                    client.serverID = downloaded.getServerId();
                    client.supplierId = supplierId;
                }
                client.company = downloaded.getCompany();
                client.status = null;
                mDatabase.daoClient().insert(client);
            }
        }
        Supplier supplier = mDatabase.daoSupplier().findById(supplierId);
        if (supplier != null) {
            supplier.lastUpdate_download_client = response.getLastUpdate();
            mDatabase.daoSupplier().update(supplier);
        }
    }

    /**
     * Downloads a document, in the given language; the answer carries the type of document to
     * make from it.
     */
    public LiveData<Resource<CDocumentsResponseHolder>> downloadDocument(String language, Pair<CRequestDownloadDocuments, InvoiceTypeConstants> request) {
        return map(mApiService.downloadDocuments(language, request.first),
                response -> new CDocumentsResponseHolder(response, request.second));
    }

    public LiveData<Resource<CResponseUploadProducts>> uploadProducts(CRequestUploadProducts request) {
        return mApiService.uploadProducts(request);
    }

    public LiveData<Resource<CCSResponseUploadStockMovements>> uploadStockMovements(CRequestUploadStockMovements request) {
        return mApiService.uploadStockMovements(request);
    }

    public LiveData<Resource<CResponseUploadAccountMetadata>> uploadAccountMetadata(CRequestUploadAccountMetadata request) {
        return mApiService.uploadAccountMetadata(request);
    }

    public LiveData<Resource<CResponseUploadBSPage>> uploadBSPage(CRequestUploadBSPage request) {
        return mApiService.uploadBSPage(request);
    }

    public LiveData<Resource<CResponseUploadSettings>> uploadSettings(CRequestUploadSettings request) {
        return mApiService.uploadSettings(request);
    }

    public LiveData<Resource<CResponseSendOrderNotification>> sendOrderNotification(CRequestSendOrderNotification request) {
        return mApiService.sendOrderNotification(request);
    }

    public LiveData<Resource<CResponseUploadAppointments>> uploadAppointments(CRequestUploadAppointments request) {
        return mApiService.uploadAppointments(request);
    }

    /**
     * Sends a group action; the result holds the request with the server's answer, or with the
     * message of what failed.
     */
    public LiveData<Resource<CSendGroupActionHolder>> sendGroupAction(CSendGroupActionHolder holder) {
        return Transformations.map(mApiService.sendGroupAction(holder.getRequest()), resource -> new Resource<>(resource.status,
                new CSendGroupActionHolder(holder.getRequest(), resource.data, resource.message), resource.message));
    }

    /**
     * Downloads a page of the stock history. The result holds every movement loaded since the
     * history was last asked for with deleteOldData, this page included, and whether another page
     * may follow (this one was full).
     */
    public LiveData<Resource<Pair<CResponseDownloadProductsHistory, Boolean>>> downloadProductsHistory(CRequestDownloadProductHistory request, boolean deleteOldData) {
        return map(mApiService.downloadProductsHistory(request), response -> {
            synchronized (mProductsHistory) {
                if (deleteOldData) {
                    mProductsHistory.clear();
                }
                List<CCSProductHistory> page = response.getProducts() != null ? response.getProducts() : new ArrayList<>();
                mProductsHistory.addAll(page);
                return new Pair<>(new CResponseDownloadProductsHistory(new ArrayList<>(mProductsHistory)),
                        page.size() >= request.getData().getItemsPerPage());
            }
        });
    }

    /**
     * The marketing campaign that brought the user, sent with requests. It comes from the
     * marketing SDK, which is not part of this app, so there is none.
     */
    public static CCSIterableAttributes getIterableAttributionData(Context context) {
        return null;
    }

    /** The call's result with a successful answer mapped; LOADING and ERROR carry no data. */
    private static <T, R> LiveData<Resource<R>> map(LiveData<Resource<T>> call, Function<T, R> mapping) {
        return Transformations.map(call, resource -> resource.status == Status.SUCCESS
                ? Resource.success(mapping.apply(resource.data))
                : new Resource<>(resource.status, null, resource.message));
    }
}
