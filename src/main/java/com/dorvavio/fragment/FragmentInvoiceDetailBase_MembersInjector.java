/*
 * Fills the dependency fields of a FragmentInvoiceDetailBase instance from thirty-one javax.inject
 * Providers handed in at construction. The caller builds the injector once through create or the
 * constructor, then calls injectMembers for each fragment instance. Every such call asks each
 * Provider for a value with get() and writes it into the fragment. Thirty of the values are
 * written through the static setters of AFragmentBase_MembersInjector, and the CRetrofitAdapter
 * goes through this class's own injectMRetrofitAdapter. No state is kept besides the final
 * provider references, so one injector can serve many fragments.
 */
package com.dorvavio.fragment;

import android.content.SharedPreferences;

import com.talvilin.abtesting.ABTestingRunner;
import com.talvilin.domain.usecase.GetHtmlPreviewUseCase;
import com.talvilin.domain.usecase.GetInvoiceStatsUseCase;
import com.talvilin.domain.usecase.GetSetupGuideDataUseCase;
import com.talvilin.domain.usecase.SendDocumentUseCase;
import com.talvilin.domain.usecase.UploadFileUseCase;
import com.talvilin.fragments.AFragmentBase_MembersInjector;
import com.talvilin.helpers.EventHelper;
import com.talvilin.manager.auth.AuthManager;
import com.talvilin.manager.feature.FeatureManager;
import com.talvilin.manager.intercom.IntercomManager;
import com.talvilin.navigator.CAppNavigator;
import com.talvilin.navigator.CAppType;
import com.talvilin.repository.Repository;
import com.talvilin.repository.appointments.AppointmentRepository;
import com.talvilin.repository.bspage.BSPageRepository;
import com.talvilin.repository.client.ClientRepository;
import com.talvilin.repository.instantpage.InstantPageRepository;
import com.talvilin.repository.interests.InterestsRepository;
import com.talvilin.repository.invoice.InvoiceRepository;
import com.talvilin.repository.item.ItemsRepository;
import com.talvilin.repository.settings.SettingsRepository;
import com.talvilin.repository.subscription.SubscriptionRepository;
import com.talvilin.repository.supplier.SupplierRepository;
import com.talvilin.repository.user.UserRepository;
import com.talvilin.service.CRetrofitAdapter;
import com.talvilin.util.CFirebaseAnalyticsManager;
import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import dagger.MembersInjector;

import eu.iinvoices.db.database.CRoomDatabase;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings plus the Kotlin-internal inspections for the whole
 * class; removing it changes only compiler diagnostics, not runtime behavior.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FragmentInvoiceDetailBase_MembersInjector implements MembersInjector<FragmentInvoiceDetailBase> {
  // Each provider field is set once in the constructor and never reassigned; the providers are
  // only dereferenced inside injectMembers, so a provider's get() runs when a fragment is injected
  // rather than when the injector is built.
  private final Provider<Bus> mBusProvider;

  private final Provider<CRoomDatabase> mDatabaseProvider;

  private final Provider<BoxStore> mObjectBoxProvider;

  private final Provider<Repository> mRepositoryProvider;

  // Despite the field name, the declared type is plain SharedPreferences; whatever instance the
  // provider returns is passed on unchanged to the base-class setter.
  private final Provider<SharedPreferences> mEncryptedSharedPrefsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CAppNavigator> mAppNavigatorProvider;

  private final Provider<CAppType> mAppTypeProvider;

  private final Provider<EventHelper> eventHelperProvider;

  private final Provider<ABTestingRunner> abTestingRunnerProvider;

  private final Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider;

  private final Provider<FeatureManager> featureManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SupplierRepository> supplierRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<InstantPageRepository> instantPageRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<IntercomManager> intercomManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BSPageRepository> bsPageRepositoryProvider;

  private final Provider<InterestsRepository> interestsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AppointmentRepository> appointmentRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<GetSetupGuideDataUseCase> getSetupGuideDataUseCaseProvider;

  private final Provider<GetHtmlPreviewUseCase> getHtmlPreviewUseCaseProvider;

  private final Provider<SendDocumentUseCase> sendDocumentUseCaseProvider;

  private final Provider<UploadFileUseCase> uploadFileUseCaseProvider;

  private final Provider<GetInvoiceStatsUseCase> getInvoiceStatsUseCaseProvider;

  // Unlike every other provider here, this one feeds a field declared on FragmentInvoiceDetailBase
  // itself rather than going through AFragmentBase_MembersInjector.
  private final Provider<CRetrofitAdapter> mRetrofitAdapterProvider;

  // Stores the providers without null checks, so a null provider is not caught here and only
  // surfaces as a NullPointerException when injectMembers calls get() on it.
  public FragmentInvoiceDetailBase_MembersInjector(Provider<Bus> mBusProvider,
      Provider<CRoomDatabase> mDatabaseProvider, Provider<BoxStore> mObjectBoxProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SharedPreferences> mEncryptedSharedPrefsProvider, Provider<Gson> mGsonProvider,
      Provider<CAppNavigator> mAppNavigatorProvider, Provider<CAppType> mAppTypeProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ABTestingRunner> abTestingRunnerProvider,
      Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstantPageRepository> instantPageRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<IntercomManager> intercomManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BSPageRepository> bsPageRepositoryProvider,
      Provider<InterestsRepository> interestsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<GetSetupGuideDataUseCase> getSetupGuideDataUseCaseProvider,
      Provider<GetHtmlPreviewUseCase> getHtmlPreviewUseCaseProvider,
      Provider<SendDocumentUseCase> sendDocumentUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetInvoiceStatsUseCase> getInvoiceStatsUseCaseProvider,
      Provider<CRetrofitAdapter> mRetrofitAdapterProvider) {
    // The assignment order mirrors the parameter order but has no effect on behavior, since
    // nothing reads these fields until injectMembers runs.
    this.mBusProvider = mBusProvider;
    this.mDatabaseProvider = mDatabaseProvider;
    this.mObjectBoxProvider = mObjectBoxProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mEncryptedSharedPrefsProvider = mEncryptedSharedPrefsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mAppNavigatorProvider = mAppNavigatorProvider;
    this.mAppTypeProvider = mAppTypeProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.abTestingRunnerProvider = abTestingRunnerProvider;
    this.mFirebaseManagerProvider = mFirebaseManagerProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.supplierRepositoryProvider = supplierRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.instantPageRepositoryProvider = instantPageRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.intercomManagerProvider = intercomManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.bsPageRepositoryProvider = bsPageRepositoryProvider;
    this.interestsRepositoryProvider = interestsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.getSetupGuideDataUseCaseProvider = getSetupGuideDataUseCaseProvider;
    this.getHtmlPreviewUseCaseProvider = getHtmlPreviewUseCaseProvider;
    this.sendDocumentUseCaseProvider = sendDocumentUseCaseProvider;
    this.uploadFileUseCaseProvider = uploadFileUseCaseProvider;
    this.getInvoiceStatsUseCaseProvider = getInvoiceStatsUseCaseProvider;
    this.mRetrofitAdapterProvider = mRetrofitAdapterProvider;
  }

  // Static factory with the same parameter list as the constructor, returning the injector typed
  // as the MembersInjector interface; because every parameter has a distinct Provider type
  // argument, passing arguments in the wrong order fails to compile rather than silently mixing
  // dependencies.
  public static MembersInjector<FragmentInvoiceDetailBase> create(Provider<Bus> mBusProvider,
      Provider<CRoomDatabase> mDatabaseProvider, Provider<BoxStore> mObjectBoxProvider,
      Provider<Repository> mRepositoryProvider,
      Provider<SharedPreferences> mEncryptedSharedPrefsProvider, Provider<Gson> mGsonProvider,
      Provider<CAppNavigator> mAppNavigatorProvider, Provider<CAppType> mAppTypeProvider,
      Provider<EventHelper> eventHelperProvider,
      Provider<ABTestingRunner> abTestingRunnerProvider,
      Provider<CFirebaseAnalyticsManager> mFirebaseManagerProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SupplierRepository> supplierRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<InstantPageRepository> instantPageRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<IntercomManager> intercomManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BSPageRepository> bsPageRepositoryProvider,
      Provider<InterestsRepository> interestsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AppointmentRepository> appointmentRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<GetSetupGuideDataUseCase> getSetupGuideDataUseCaseProvider,
      Provider<GetHtmlPreviewUseCase> getHtmlPreviewUseCaseProvider,
      Provider<SendDocumentUseCase> sendDocumentUseCaseProvider,
      Provider<UploadFileUseCase> uploadFileUseCaseProvider,
      Provider<GetInvoiceStatsUseCase> getInvoiceStatsUseCaseProvider,
      Provider<CRetrofitAdapter> mRetrofitAdapterProvider) {
    // Forwards the arguments in declaration order; adding a dependency means extending the field
    // list, both parameter lists, this call and injectMembers together, or the new field is never
    // filled.
    return new FragmentInvoiceDetailBase_MembersInjector(mBusProvider, mDatabaseProvider, mObjectBoxProvider, mRepositoryProvider, mEncryptedSharedPrefsProvider, mGsonProvider, mAppNavigatorProvider, mAppTypeProvider, eventHelperProvider, abTestingRunnerProvider, mFirebaseManagerProvider, featureManagerProvider, subscriptionRepositoryProvider, supplierRepositoryProvider, settingsRepositoryProvider, userRepositoryProvider, instantPageRepositoryProvider, itemsRepositoryProvider, intercomManagerProvider, authManagerProvider, bsPageRepositoryProvider, interestsRepositoryProvider, clientRepositoryProvider, appointmentRepositoryProvider, invoiceRepositoryProvider, getSetupGuideDataUseCaseProvider, getHtmlPreviewUseCaseProvider, sendDocumentUseCaseProvider, uploadFileUseCaseProvider, getInvoiceStatsUseCaseProvider, mRetrofitAdapterProvider);
  }

  // Calls get() exactly once per provider per invocation, in the order below; if any get() throws,
  // the fields written before that point keep their new values and the later ones are not written,
  // because no step is rolled back.
  @Override
  public void injectMembers(FragmentInvoiceDetailBase instance) {
    // The base-class setters are static and take the fragment as an argument, so this class needs
    // no instance of the base-class injector, and FragmentInvoiceDetailBase must be assignable to
    // the parameter type those setters declare.
    AFragmentBase_MembersInjector.injectMBus(instance, mBusProvider.get());
    AFragmentBase_MembersInjector.injectMDatabase(instance, mDatabaseProvider.get());
    AFragmentBase_MembersInjector.injectMObjectBox(instance, mObjectBoxProvider.get());
    AFragmentBase_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectMEncryptedSharedPrefs(instance, mEncryptedSharedPrefsProvider.get());
    AFragmentBase_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AFragmentBase_MembersInjector.injectMAppNavigator(instance, mAppNavigatorProvider.get());
    AFragmentBase_MembersInjector.injectMAppType(instance, mAppTypeProvider.get());
    AFragmentBase_MembersInjector.injectEventHelper(instance, eventHelperProvider.get());
    AFragmentBase_MembersInjector.injectAbTestingRunner(instance, abTestingRunnerProvider.get());
    AFragmentBase_MembersInjector.injectMFirebaseManager(instance, mFirebaseManagerProvider.get());
    AFragmentBase_MembersInjector.injectFeatureManager(instance, featureManagerProvider.get());
    AFragmentBase_MembersInjector.injectSubscriptionRepository(instance, subscriptionRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectSupplierRepository(instance, supplierRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectInstantPageRepository(instance, instantPageRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectItemsRepository(instance, itemsRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectIntercomManager(instance, intercomManagerProvider.get());
    AFragmentBase_MembersInjector.injectAuthManager(instance, authManagerProvider.get());
    AFragmentBase_MembersInjector.injectBsPageRepository(instance, bsPageRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectInterestsRepository(instance, interestsRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectAppointmentRepository(instance, appointmentRepositoryProvider.get());
    // Once this line completes, every field handled by AFragmentBase_MembersInjector has been
    // written, and only the adapter on the next line remains.
    AFragmentBase_MembersInjector.injectInvoiceRepository(instance, invoiceRepositoryProvider.get());
    AFragmentBase_MembersInjector.injectGetSetupGuideDataUseCase(instance, getSetupGuideDataUseCaseProvider.get());
    AFragmentBase_MembersInjector.injectGetHtmlPreviewUseCase(instance, getHtmlPreviewUseCaseProvider.get());
    AFragmentBase_MembersInjector.injectSendDocumentUseCase(instance, sendDocumentUseCaseProvider.get());
    AFragmentBase_MembersInjector.injectUploadFileUseCase(instance, uploadFileUseCaseProvider.get());
    AFragmentBase_MembersInjector.injectGetInvoiceStatsUseCase(instance, getInvoiceStatsUseCaseProvider.get());
    // Keeps the write of mRetrofitAdapter in one method, which other code can also call because
    // that method is public and static.
    injectMRetrofitAdapter(instance, mRetrofitAdapterProvider.get());
  }

  // Public and static so it can be called without an injector instance, by any code holding a
  // CRetrofitAdapter and a FragmentInvoiceDetailBase to fill; it performs no null check and stores
  // a null adapter as given.
  public static void injectMRetrofitAdapter(FragmentInvoiceDetailBase instance,
      CRetrofitAdapter mRetrofitAdapter) {
    // A direct field write, which requires mRetrofitAdapter to be visible from package
    // com.dorvavio.fragment, so the field cannot be private; a later call overwrites any earlier
    // value.
    instance.mRetrofitAdapter = mRetrofitAdapter;
  }
}
