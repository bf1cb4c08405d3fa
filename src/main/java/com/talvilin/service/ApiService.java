/*
 * Declares the store server's Retrofit endpoints, each a POST whose body is a request object and
 * whose answer Retrofit converts into the named response type. The endpoints come in two return
 * styles. LiveDataCallAdapterFactory adapts the LiveData<Resource<T>> ones into requests sent
 * lazily on first observation, when that factory is registered. The sync… ones return a plain Call
 * that ASyncCommand.execute runs blocking and turns into a StopException when refused. Several
 * paths are declared once in each style: clients download, documents download, products upload and
 * settings upload. A change to such a path or its request type has to be made in both
 * declarations.
 */
package com.talvilin.service;

import androidx.lifecycle.LiveData;

import com.talvilin.service.api.model.data.CCSData;
import com.talvilin.service.api.model.data.CCSDataDownload;
import com.talvilin.service.api.model.data.CCSDataImages;
import com.talvilin.service.api.model.data.CCSDataUploadBackup;
import com.talvilin.service.api.model.data.CCSDataUploadClients;
import com.talvilin.service.api.model.data.CCSDataUploadCollections;
import com.talvilin.service.api.model.data.CCSDataUploadDocumentHistory;
import com.talvilin.service.api.model.data.CCSDataUploadDocuments;
import com.talvilin.service.api.model.data.CCSDataUploadPayments;
import com.talvilin.service.api.model.data.CCSDataUploadSuppliers;
import com.talvilin.service.api.model.data.CCSDataUploadVariants;
import com.talvilin.service.api.model.request.CRequest;
import com.talvilin.service.api.model.request.CRequestDownloadClients;
import com.talvilin.service.api.model.request.CRequestDownloadDocuments;
import com.talvilin.service.api.model.request.CRequestDownloadProductHistory;
import com.talvilin.service.api.model.request.CRequestGroupAction;
import com.talvilin.service.api.model.request.CRequestSendOrderNotification;
import com.talvilin.service.api.model.request.CRequestUploadAccountMetadata;
import com.talvilin.service.api.model.request.CRequestUploadAppointments;
import com.talvilin.service.api.model.request.CRequestUploadBSPage;
import com.talvilin.service.api.model.request.CRequestUploadProducts;
import com.talvilin.service.api.model.request.CRequestUploadSettings;
import com.talvilin.service.api.model.request.CRequestUploadStockMovements;
import com.talvilin.service.api.model.response.CCSResponseUploadStockMovements;

import com.talvilin.service.api.model.response.CResponseCredentials;
import com.talvilin.service.api.model.response.CResponseDownloadBSPage;
import com.talvilin.service.api.model.response.CResponseDownloadClients;
import com.talvilin.service.api.model.response.CResponseDownloadCollections;
import com.talvilin.service.api.model.response.CResponseDownloadDocumentHistory;
import com.talvilin.service.api.model.response.CResponseDownloadDocuments;
import com.talvilin.service.api.model.response.CResponseDownloadProducts;
import com.talvilin.service.api.model.response.CResponseDownloadProductsHistory;
import com.talvilin.service.api.model.response.CResponseDownloadSettings;
import com.talvilin.service.api.model.response.CResponseDownloadSuppliers;
import com.talvilin.service.api.model.response.CResponseDownloadVariants;
import com.talvilin.service.api.model.response.CResponseGroupAction;
import com.talvilin.service.api.model.response.CResponseImages;
import com.talvilin.service.api.model.response.CResponseSendOrderNotification;
import com.talvilin.service.api.model.response.CResponseUploadAccountMetadata;
import com.talvilin.service.api.model.response.CResponseUploadAppointments;
import com.talvilin.service.api.model.response.CResponseUploadBackup;
import com.talvilin.service.api.model.response.CResponseUploadBSPage;
import com.talvilin.service.api.model.response.CResponseUploadClients;
import com.talvilin.service.api.model.response.CResponseUploadCollections;
import com.talvilin.service.api.model.response.CResponseUploadDocumentHistory;
import com.talvilin.service.api.model.response.CResponseUploadDocuments;
import com.talvilin.service.api.model.response.CResponseUploadPayments;
import com.talvilin.service.api.model.response.CResponseUploadProducts;
import com.talvilin.service.api.model.response.CResponseUploadSettings;
import com.talvilin.service.api.model.response.CResponseUploadSuppliers;
import com.talvilin.service.api.model.response.CResponseUploadVariants;
import com.talvilin.service.api.resource.Resource;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The store server's endpoints. Every request is a POST of {"data": {...}}: the device token of
 * the signed-in device, the store's company id (supplierCompanyId) and what the call needs. A
 * download answers what changed since the data's lastUpdate together with the server's time, to
 * be sent as lastUpdate next time; an upload adds, changes or deletes records by their status
 * ("add", "edit", "delete"). An error is answered with a non-2xx status and a CResponseError.
 *
 * The endpoints that return LiveData are for the Repository; the ones named sync… return a Call
 * that the synchronisation executes on its worker thread.
 */
public interface ApiService {

    /**
     * Shares its path and request type with syncDownloadClients; the caller observes LOADING first
     * and then SUCCESS or ERROR instead of blocking.
     */
    @POST("api/clients/download")
    LiveData<Resource<CResponseDownloadClients>> downloadClients(@Body CRequestDownloadClients request);

    /**
     * The language is passed per call rather than set by CHeaderInterceptor; Retrofit leaves out a
     * header whose value is null, and syncDownloadDocuments never sends one.
     */
    @POST("api/documents/download")
    LiveData<Resource<CResponseDownloadDocuments>> downloadDocuments(@Header("Accept-Language") String language,
                                                                     @Body CRequestDownloadDocuments request);

    /**
     * Same path and body type as syncUploadProducts, so a change to the product upload format
     * applies to both.
     */
    @POST("api/products/upload")
    LiveData<Resource<CResponseUploadProducts>> uploadProducts(@Body CRequestUploadProducts request);

    /**
     * Same path and body type as syncUploadSettings; both send a CRequestUploadSettings rather
     * than a CRequest<…>.
     */
    @POST("api/settings/upload")
    LiveData<Resource<CResponseUploadSettings>> uploadSettings(@Body CRequestUploadSettings request);

    /**
     * Upload counterpart of syncDownloadBSPage; only this LiveData form exists, so the
     * synchronisation commands never upload the page.
     */
    @POST("api/bs-page/upload")
    LiveData<Resource<CResponseUploadBSPage>> uploadBSPage(@Body CRequestUploadBSPage request);

    /**
     * Stock movements have no sync… form, so only an observer of this LiveData can send them.
     */
    @POST("api/stock-movements/upload")
    LiveData<Resource<CCSResponseUploadStockMovements>> uploadStockMovements(@Body CRequestUploadStockMovements request);

    /**
     * Product history is only reachable through this LiveData form; ASyncCommand has no step that
     * downloads it.
     */
    @POST("api/products/history")
    LiveData<Resource<CResponseDownloadProductsHistory>> downloadProductsHistory(@Body CRequestDownloadProductHistory request);

    /**
     * Only a LiveData form exists for account metadata, so the synchronisation commands never send
     * it.
     */
    @POST("api/account/metadata")
    LiveData<Resource<CResponseUploadAccountMetadata>> uploadAccountMetadata(@Body CRequestUploadAccountMetadata request);

    /**
     * Only a LiveData form exists for group actions; its request and answer types are specific to
     * this endpoint.
     */
    @POST("api/group-action")
    LiveData<Resource<CResponseGroupAction>> sendGroupAction(@Body CRequestGroupAction request);

    /**
     * Posts to the documents notify path; the caller gets the answer through the LiveData, and a
     * refusal arrives as ERROR with the server's message.
     */
    @POST("api/documents/notify")
    LiveData<Resource<CResponseSendOrderNotification>> sendOrderNotification(@Body CRequestSendOrderNotification request);

    /**
     * Only a LiveData form exists for appointments, so the synchronisation commands never upload
     * them.
     */
    @POST("api/appointments/upload")
    LiveData<Resource<CResponseUploadAppointments>> uploadAppointments(@Body CRequestUploadAppointments request);

    /** All the account's stores, or the one whose company id the data names. */
    @POST("api/suppliers/download")
    Call<CResponseDownloadSuppliers> syncDownloadSuppliers(@Body CRequest<CCSDataDownload> request);

    /**
     * ASyncCommand uses this for a batch of added or deleted stores and for one changed store. In
     * the batch case, the answer's suppliers give the comID of new stores, matched by server id.
     */
    @POST("api/suppliers/upload")
    Call<CResponseUploadSuppliers> syncUploadSuppliers(@Body CRequest<CCSDataUploadSuppliers> request);

    /**
     * synchronizeDownloadSettings fills the CCSDataDownload without a lastUpdate, so it asks for
     * the store's settings in full each time.
     */
    @POST("api/settings/download")
    Call<CResponseDownloadSettings> syncDownloadSettings(@Body CRequest<CCSDataDownload> request);

    /**
     * Unlike the other sync uploads, the body is the endpoint-specific CRequestUploadSettings, the
     * same type uploadSettings takes.
     */
    @POST("api/settings/upload")
    Call<CResponseUploadSettings> syncUploadSettings(@Body CRequestUploadSettings request);

    /**
     * ASyncCommand sends the store's lastUpdate_download_product and saves the answer's lastUpdate
     * back onto the store.
     */
    @POST("api/products/download")
    Call<CResponseDownloadProducts> syncDownloadProducts(@Body CRequest<CCSDataDownload> request);

    /**
     * synchronizeUploadProductsAll builds this CRequestUploadProducts by setting its data
     * directly, not through request().
     */
    @POST("api/products/upload")
    Call<CResponseUploadProducts> syncUploadProducts(@Body CRequestUploadProducts request);

    /**
     * Incremental by the store's lastUpdate_download_variant, which ASyncCommand advances after
     * saving the answer.
     */
    @POST("api/variants/download")
    Call<CResponseDownloadVariants> syncDownloadVariants(@Body CRequest<CCSDataDownload> request);

    /**
     * ASyncCommand sends only server id, status and name for each variant.
     */
    @POST("api/variants/upload")
    Call<CResponseUploadVariants> syncUploadVariants(@Body CRequest<CCSDataUploadVariants> request);

    /**
     * Incremental by the store's lastUpdate_download_collection, which ASyncCommand advances after
     * saving the answer.
     */
    @POST("api/collections/download")
    Call<CResponseDownloadCollections> syncDownloadCollections(@Body CRequest<CCSDataDownload> request);

    /**
     * ASyncCommand sends only server id, status and name for each collection.
     */
    @POST("api/collections/upload")
    Call<CResponseUploadCollections> syncUploadCollections(@Body CRequest<CCSDataUploadCollections> request);

    /**
     * Takes the client-specific request, which ASyncCommand fills with
     * CConverterRequest.fillDownload rather than fill.
     */
    @POST("api/clients/download")
    Call<CResponseDownloadClients> syncDownloadClients(@Body CRequestDownloadClients request);

    /**
     * Sent by synchronizeUploadClientsAll after it has first downloaded the clients.
     */
    @POST("api/clients/upload")
    Call<CResponseUploadClients> syncUploadClients(@Body CRequest<CCSDataUploadClients> request);

    /**
     * Unlike downloadDocuments, this form has no Accept-Language parameter.
     */
    @POST("api/documents/download")
    Call<CResponseDownloadDocuments> syncDownloadDocuments(@Body CRequestDownloadDocuments request);

    /**
     * Each document goes out with its client and all its lines, lines marked delete included, so
     * the server sees the deletions.
     */
    @POST("api/documents/upload")
    Call<CResponseUploadDocuments> syncUploadDocuments(@Body CRequest<CCSDataUploadDocuments> request);

    /**
     * Incremental by the store's lastUpdate_download_document_history.
     */
    @POST("api/documents/history/download")
    Call<CResponseDownloadDocumentHistory> syncDownloadDocumentHistory(@Body CRequest<CCSDataDownload> request);

    /**
     * Sent by synchronizeUploadDocumentHistory after it has downloaded history and read the events
     * that still have a status.
     */
    @POST("api/documents/history/upload")
    Call<CResponseUploadDocumentHistory> syncUploadDocumentHistory(@Body CRequest<CCSDataUploadDocumentHistory> request);

    /**
     * Added and removed payments both go through this one endpoint; each payment's status tells
     * them apart.
     */
    @POST("api/payments/upload")
    Call<CResponseUploadPayments> syncUploadPayments(@Body CRequest<CCSDataUploadPayments> request);

    /** The account that the data's device is signed in to. */
    @POST("api/account/credentials")
    Call<CResponseCredentials> syncGetCredentials(@Body CRequest<CCSData> request);

    /**
     * synchronizeDownloadBSPage sends no lastUpdate and copies only three flags from the answer.
     */
    @POST("api/bs-page/download")
    Call<CResponseDownloadBSPage> syncDownloadBSPage(@Body CRequest<CCSDataDownload> request);

    /** All the store's images, without the images themselves. */
    @POST("api/images/hashes")
    Call<CResponseImages> syncImageHashes(@Body CRequest<CCSDataImages> request);

    /**
     * The same CCSDataImages type is used by all three image endpoints; here it carries the
     * images, while syncDownloadImages fills its hashes.
     */
    @POST("api/images/upload")
    Call<CResponseImages> syncUploadImages(@Body CRequest<CCSDataImages> request);

    /** The images that the data's hashes name. */
    @POST("api/images/download")
    Call<CResponseImages> syncDownloadImages(@Body CRequest<CCSDataImages> request);

    /**
     * The whole database file goes Base64-encoded in a single request body.
     */
    @POST("api/backup/upload")
    Call<CResponseUploadBackup> syncUploadBackup(@Body CRequest<CCSDataUploadBackup> request);
}
