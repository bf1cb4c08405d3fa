/*
 * Runs a full download sync inside handleErrors. It loads the user, fetches credentials, deletes
 * unsaved suppliers, and pulls suppliers and subscriptions. For each supplier it then downloads
 * the page, settings, hashes and images, uploads the supplier, and re-downloads it. With that
 * refreshed record it pulls settings, product variants, products, collections, clients, documents
 * and history. It recomputes client stats in between and finally posts a success event and logs
 * the elapsed time.
 */
package com.dorvavio.store.service.api.command;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talvilin.events.CEventSynchronizationAllSuccess;
import com.talvilin.helpers.ClientStatsHelper;
import com.talvilin.navigator.CAppNavigator;
import com.talvilin.repository.Repository;
import com.talvilin.service.CRetrofitAdapter;
import com.talvilin.service.api.command.ASyncCommand;
import com.talvilin.service.api.command.CSyncCommandGetCredentials;
import com.talvilin.service.api.command.ESyncCommand;
import com.talvilin.service.api.command.StopException;
import com.talvilin.service.convertors.CConverter;
import com.talvilin.util.CFirebaseAnalyticsManager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import eu.iinvoices.beans.model.User;
import eu.iinvoices.beans.model.network.ExchangeHashes;
import eu.iinvoices.db.dao.SettingsDAO;
import eu.iinvoices.db.dao.SupplierDAO;
import eu.iinvoices.db.dao.UserDAO;
import eu.iinvoices.db.database.CRoomDatabase;
import eu.iinvoices.db.database.model.SupplierAll;

import io.objectbox.BoxStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CSyncCommandDownloadAppData extends ASyncCommand {

    private static final String TAG = CSyncCommandDownloadAppData.class.getSimpleName();

    // Helpers
    private UserDAO userDao;
    /**
     * The DAO fields stay null until sync assigns them inside handleErrors.
     */
    private SupplierDAO supplierDao;
    private SettingsDAO settingsDao;

    /**
     * Read once before the credentials step and read again after the subscription sync.
     */
    private User user;

    public CSyncCommandDownloadAppData() {
        super();
    }

    public CSyncCommandDownloadAppData(@NonNull final Bundle bundle) {
        super(bundle);
    }

    @WorkerThread
    @Override
    public void sync(@NonNull final Context context,
                     @NonNull final Repository repository,
                     @NonNull final ContentResolver contentResolver,
                     @NonNull final CRetrofitAdapter mRetrofitAdapter,
                     @NonNull final CRoomDatabase mDatabase,
                     @NonNull final BoxStore mObjectBox,
                     @NonNull final Bus mBus,
                     @NonNull final CFirebaseAnalyticsManager mFirebaseAnalyticsManager,
                     @NonNull final SharedPreferences mEncryptedSharePrefs,
                     @NonNull final Gson gson,
                     @NonNull final CAppNavigator appNavigator) throws StopException {
        // The body reads inherited fields such as this.mDatabase, this.mObjectBox and mGson rather
        // than the parameters, so the base sync must run first.
        super.sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, gson, appNavigator);

        final long start = System.nanoTime();

        // Every step, including the success event and the timing log, runs inside handleErrors, so
        // a step that throws also skips both.
        handleErrors(context, () -> {
            // INIT DB
            userDao = this.mDatabase.daoUser();
            supplierDao = this.mDatabase.daoSupplier();
            settingsDao = this.mDatabase.daoSettings();

            user = userDao.load();

            // Get iinvoices credentials
            new CSyncCommandGetCredentials().sync(context, repository, contentResolver, mRetrofitAdapter, mDatabase, mObjectBox, mBus, mFirebaseAnalyticsManager, mEncryptedSharePrefs, mGson, appNavigator);

            // Delete suppliers that are not saved
            mDatabase.daoSupplier().deleteNotSavedSuppliersWithDependencies(this.mDatabase, this.mObjectBox);

            // Synchronization
            final List<SupplierAll> suppliers = synchronizeGetSuppliers(context, this.mDatabase, user);
            synchronizeGetSubscriptions(context, user, null);
            // Reloaded after the subscription step so that every later step uses the stored user
            // row as it stands at that point.
            user = userDao.load();

            Long supplierId;
            // The supplier count is passed to the settings and upload steps as length.
            for (int i = 0, length = suppliers.size(); i < length; i++) {
                final SupplierAll supplier = suppliers.get(i);

                // Create server supplier (get id from server)
                supplierId = supplier.getId();
                // A null or zero id marks a supplier without a server record, so it is downloaded
                // first. The id returned by the server is then used for the local lookup.
                if ((supplierId == null) || (supplierId == 0)) {
                    SupplierAll supplierServer = synchronizeDownloadSupplier(context, user, supplier);
                    supplierId = supplierServer.getId();
                }
                SupplierAll supplierAll = supplierDao.findByIdAll(CConverter.toLong(supplierId, 0L));

                synchronizeDownloadBSPage(context, gson, this.mDatabase, user, supplierAll);
                synchronizeDownloadSettings(context, this.mDatabase, supplierAll, user, length);
                // The exchange hashes from this step are the input to the image download on the
                // next line.
                final ExchangeHashes exchangeHashes = synchronizeExchangeHashes(context ,this.mDatabase, user, supplierAll);
                synchronizeDownloadImageAll(context, this.mDatabase, user ,supplierAll, exchangeHashes);

                supplierAll = synchronizeUploadSupplier(context, user, supplierAll, length);
                // A null upload result skips only the remaining steps for this supplier; the loop
                // moves on to the next one.
                if (supplierAll == null) continue;
                final SupplierAll supplierUpdated = synchronizeDownloadSupplier(context, user, supplierAll);

                // Settings are fetched again, this time for the supplier record returned after the
                // upload.
                synchronizeDownloadSettings(context, this.mDatabase, supplierUpdated, user, length);
                synchronizeDownloadProductVariants(context, this.mDatabase, user, supplierUpdated);
                synchronizeDownloadProducts(context, this.mDatabase, user, supplierUpdated);
                synchronizeDownloadCollections(context, this.mDatabase, user, supplierUpdated);
                synchronizeDownloadClients(context, this.mDatabase, user, supplierUpdated);
                synchronizeDownloadDocuments(context, this.mDatabase, user, supplierUpdated, null);
                // Client stats are recomputed after clients and documents have been downloaded for
                // this supplier.
                ClientStatsHelper.INSTANCE.updateAllClientsStatsData(mDatabase, supplierUpdated.getId());
                synchronizeDownloadDocumentHistory(context, this.mDatabase, user, supplierUpdated);
            }

            // Post success event
            postEvent(new CEventSynchronizationAllSuccess(this.getUUID()));

            final long timeDiff = System.nanoTime() - start;
            // toSeconds truncates, so a run of 2.9 seconds is logged as 2 sec.
            final long secs = TimeUnit.NANOSECONDS.toSeconds(timeDiff);
            Log.d(TAG, "Sync takes: " + secs + " sec");
        });
    }

    @Override
    public ESyncCommand getType() {
        return ESyncCommand.DOWNLOAD_DATA;
    }
    
}
