/*
 * Registers a dagger.android injector for each listed activity class, so that activities the
 * Android framework creates can get their dependencies after they are constructed. For every
 * abstract method marked @ContributesAndroidInjector, Dagger generates a subcomponent for the
 * returned class at compile time. It binds that subcomponent's factory into a map keyed by the
 * class, and the application-level dispatching injector reads this map when an activity asks to be
 * injected. The scope annotation written on each method becomes the scope of the subcomponent
 * generated for it. The included AndroidSupportInjectionModule declares the multibinding maps this
 * relies on, including the ones for support-library fragments.
 */
package com.dorvavio.store.dagger.module

import com.dorvavio.activity.AActivityNewInvoice
import com.dorvavio.activity.ActivityAddItem
import com.dorvavio.activity.ActivityAddPayment
import com.dorvavio.activity.ActivityAttachmentsList
import com.dorvavio.activity.ActivityCaptureSignature
import com.dorvavio.activity.ActivityColorsPicker
import com.dorvavio.activity.ActivityCounterDeliveryNote
import com.dorvavio.activity.ActivityCounterInvoice
import com.dorvavio.activity.ActivityCounterOffer
import com.dorvavio.activity.ActivityCounterOrder
import com.dorvavio.activity.ActivityCounterProformaInvoice
import com.dorvavio.activity.ActivityCounters
import com.dorvavio.activity.ActivityCustomLabels
import com.dorvavio.activity.ActivityDeliveryDate
import com.dorvavio.activity.ActivityDeposit
import com.dorvavio.activity.ActivityDueDate
import com.dorvavio.activity.ActivityInvoicePreview
import com.dorvavio.activity.ActivityNewAttachment
import com.dorvavio.activity.ActivityNewInvoice
import com.dorvavio.activity.ActivityOrderStatusList
import com.dorvavio.activity.ActivityPaymentOptions
import com.dorvavio.activity.ActivityPropertyListAdd
import com.dorvavio.activity.ActivityQR
import com.dorvavio.activity.ActivityReminder
import com.dorvavio.activity.ActivitySettingPaymentReminder
import com.dorvavio.activity.ActivityTemplateOptions
import com.dorvavio.activity.CActivityTemplateAdjustments
import com.dorvavio.activity.InvoiceTexts
import com.dorvavio.activity.PropertyList
import com.dorvavio.store.activity.ActivityInventoryScanner
import com.dorvavio.store.activity.ActivityMain
import com.dorvavio.store.activity.ActivityNewSupplier
import com.dorvavio.store.activity.ActivityScannerItems
import com.dorvavio.store.activity.ActivityScannerMovement
import com.dorvavio.store.activity.ActivityStoreOnboarding
import com.dorvavio.store.activity.ActivityTrackingNumber
import com.dorvavio.store.activity.ActivityVariantsOverview
import com.dorvavio.store.activity.Splash
import com.dorvavio.store.dagger.scope.ActivityScope
import com.talvilin.activity.AActivityDefault
import com.talvilin.activity.ActivityAddShippingRate
import com.talvilin.activity.ActivityAddVariantOption
import com.talvilin.activity.ActivityBankTransfer
import com.talvilin.activity.ActivityBarcodeScanner
import com.talvilin.activity.ActivityDorvavioVerseChannels
import com.talvilin.activity.ActivityBookingCalendar
import com.talvilin.activity.ActivityBookingDuration
import com.talvilin.activity.ActivityBookingHours
import com.talvilin.activity.ActivityBookingHoursEdit
import com.talvilin.activity.ActivityClientCommunication
import com.talvilin.activity.ActivityClientNote
import com.talvilin.activity.ActivityCollectionDetail
import com.talvilin.activity.ActivityCollectionItems
import com.talvilin.activity.ActivityCollections
import com.talvilin.activity.ActivityCollectionsGroupAction
import com.talvilin.activity.ActivityDeleteAccount
import com.talvilin.activity.ActivityForFragmentDetail
import com.talvilin.activity.ActivityForFragmentDualPane
import com.talvilin.activity.ActivityImagePreview
import com.talvilin.activity.ActivityIntegrationPolicies
import com.talvilin.activity.ActivityIntegrationPolicy
import com.talvilin.activity.ActivityIntro
import com.talvilin.activity.ActivityItemCollections
import com.talvilin.activity.ActivityItemShipping
import com.talvilin.activity.ActivityLogin
import com.talvilin.activity.ActivityNewClient
import com.talvilin.activity.ActivityNewCollection
import com.talvilin.activity.ActivityNewInvoiceClient
import com.talvilin.activity.ActivityOnlineWebsite
import com.talvilin.activity.ActivityOnlineWebsiteColor
import com.talvilin.activity.ActivityPayPal
import com.talvilin.activity.ActivityPaymentHistory
import com.talvilin.activity.ActivityRegistration
import com.talvilin.activity.ActivitySalesChannels
import com.talvilin.activity.ActivitySelectItem
import com.talvilin.activity.ActivityShippingRateType
import com.talvilin.activity.ActivityShippingRates
import com.talvilin.activity.ActivityStatement
import com.talvilin.activity.ActivityStatementPreview
import com.talvilin.activity.ActivityStockMovement
import com.talvilin.activity.ActivityStripe
import com.talvilin.activity.ActivityVariantList
import com.talvilin.activity.ActivityVariantOptions
import com.talvilin.activity.ActivityWebview
import com.talvilin.activity.CActivityAddUser
import com.talvilin.activity.settings.VatRates
import com.talvilin.di.IActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Activities module (shared activities + some store-specific activities)
 */
@Module(includes = [AndroidSupportInjectionModule::class])
abstract class ActivitiesModule {

    /**
     * At injection time the dispatching injector looks up the activity's runtime class in the map.
     * An activity that reaches it without an entry here makes it throw an IllegalArgumentException
     * instead of leaving fields unset.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesMainActivityInjector(): ActivityMain

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesSplashActivityInjector(): Splash

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesRegistrationActivityInjector(): ActivityRegistration

    /**
     * A new subcomponent instance is created on every injection call. Anything scoped to it lasts
     * for one activity instance and is built again when a configuration change recreates the
     * activity.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesLoginActivityInjector(): ActivityLogin

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesForFragmentDetailActivityInjector(): ActivityForFragmentDetail

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesActivityIntroInjector(): ActivityIntro

    /**
     * This is the last entry under ActivityScope. The lookup matches the exact class and does not
     * walk up the hierarchy, so a subclass of AActivityDefault needs its own entry to be injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDefaultActivityInjector(): AActivityDefault

    /**
     * From here to the end every entry uses IActivityScope, imported from the shared
     * com.talvilin.di package instead of the store's ActivityScope. Dagger forbids a subcomponent
     * from reusing a scope already on one of its ancestors, so neither annotation can also appear
     * on the component that installs this module.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesScannerItemsActivityInjector(): ActivityScannerItems

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesVariantsOverviewActivityInjector(): ActivityVariantsOverview

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesInventoryScannerActivityInjector(): ActivityInventoryScanner

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewSupplierActivityInjector(): ActivityNewSupplier

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesVariantListActivityInjector(): ActivityVariantList

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesAddVariantOptionActivityInjector(): ActivityAddVariantOption

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesPropertyListAddActivityInjector(): ActivityPropertyListAdd

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesVariantOptionsActivityInjector(): ActivityVariantOptions

    /**
     * The order of these methods has no meaning because Dagger gathers every factory into one map.
     * A new activity can go anywhere, as long as its class appears only once.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesStockMovementActivityInjector(): ActivityStockMovement

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesScannerMovementActivityInjector(): ActivityScannerMovement

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesTrackingNumberActivityInjector(): ActivityTrackingNumber

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesItemCollectionsActivityInjector(): ActivityItemCollections

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewClientActivityInjector(): ActivityNewClient

    /**
     * AActivityNewInvoice and ActivityNewInvoice are different map keys, so both entries coexist
     * and each class gets its own factory and subcomponent.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceActivityInjector(): AActivityNewInvoice

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesColorsPickerActivityInjector(): ActivityColorsPicker

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesWebviewActivityInjector(): ActivityWebview

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewInvoiceActivityInjector(): ActivityNewInvoice

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesOnlineWebsiteActivityInjector(): ActivityOnlineWebsite

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesOnlineWebsiteColorActivityInjector(): ActivityOnlineWebsiteColor

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCaptureSignatureActivityInjector(): ActivityCaptureSignature

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesImagePreviewActivityInjector(): ActivityImagePreview

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesAttachmentsListActivityInjector(): ActivityAttachmentsList

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewAttachmentActivityInjector(): ActivityNewAttachment

    /**
     * For this entry Dagger generates ActivitiesModule_ContributesActivityAddItemActivityInjector,
     * whose nested ActivityAddItemSubcomponent is bound under the key ActivityAddItem. The method
     * name shapes only that generated class name.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesActivityAddItemActivityInjector(): ActivityAddItem

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewCollectionActivityInjector(): ActivityNewCollection

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesStoreOnboardingActivityInjector(): ActivityStoreOnboarding

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesAddUserActivityInjector(): CActivityAddUser

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesPropertyListActivityInjector(): PropertyList

    /**
     * The module is abstract and every method is abstract, so none of these methods is ever called
     * at runtime. Dagger only reads them as declarations while it generates code.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesOrderStatusListActivityInjector(): ActivityOrderStatusList

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesInvoicePreviewActivityInjector(): ActivityInvoicePreview

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesNewInvoiceClientActivityInjector(): ActivityNewInvoiceClient

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesTemplateAdjustmentsActivityInjector(): CActivityTemplateAdjustments

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesAddPaymentActivityInjector(): ActivityAddPayment

    /**
     * If this activity asks for a type the parent component cannot provide, compilation fails with
     * a missing-binding error that names this generated subcomponent, rather than the app crashing
     * at launch.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesStripeActivityInjector(): ActivityStripe

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesPaypalActivityInjector(): ActivityPayPal

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesPaymentHistoryActivityInjector(): ActivityPaymentHistory

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesPaymentOptionsActivityInjector(): ActivityPaymentOptions

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBankTransferActivityInjector(): ActivityBankTransfer

    /**
     * The map key comes only from the return type, so this entry registers the injector for
     * ActivityQR, whatever the method name says.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBySquareActivityInjector(): ActivityQR

    /**
     * Keys are class objects, not simple names, so VatRates from the settings subpackage could not
     * clash with a same-named class from another package.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesVatRatesActivityInjector(): VatRates

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesTemplateOptionsActivityInjector(): ActivityTemplateOptions

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDeliveryDateActivityInjector(): ActivityDeliveryDate

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDueDateActivityInjector(): ActivityDueDate

    /**
     * Adding an entry only registers an injector. The activity must still be declared in the
     * Android manifest before the framework can start it.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCountersActivityInjector(): ActivityCounters

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCounterInvoiceActivityInjector(): ActivityCounterInvoice

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCounterProformaInvoiceActivityInjector(): ActivityCounterProformaInvoice

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCounterOfferActivityInjector(): ActivityCounterOffer

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCounterOrderActivityInjector(): ActivityCounterOrder

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCounterDeliveryNoteActivityInjector(): ActivityCounterDeliveryNote

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesActivityForFragmentDualPaneInjector(): ActivityForFragmentDualPane

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesSelectItemActivityInjector(): ActivitySelectItem

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceTextsActivityInjector(): InvoiceTexts

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCustomLabelsActivityInjector(): ActivityCustomLabels

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesReminderActivityInjector(): ActivityReminder

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesActivityClientCommunicationInjector(): ActivityClientCommunication

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesClientNoteActivityInjector(): ActivityClientNote

    /**
     * Any unscoped type this activity injects is created fresh on every request, even within one
     * injection, so only scoped types are shared between fields.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesShippingRatesActivityInjector(): ActivityShippingRates

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesShippingRateTypeActivityInjector(): ActivityShippingRateType

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesAddShippingRateActivityInjector(): ActivityAddShippingRate

    /**
     * Any IActivityScope-scoped object injected here is a single instance per activity injection.
     * Two of these booking activities alive at once each get their own.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBookingCalendarActivityInjector(): ActivityBookingCalendar

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBookingDurationActivityInjector(): ActivityBookingDuration

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBookingHoursActivityInjector(): ActivityBookingHours

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBookingHoursEditActivityInjector(): ActivityBookingHoursEdit

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesItemShippingActivityInjector(): ActivityItemShipping

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesSalesChannelsActivityInjector(): ActivitySalesChannels

    /**
     * Deleting an entry still lets the activity class compile, but injecting it then fails at
     * runtime because its key is no longer in the map.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCollectionsActivityInjector(): ActivityCollections

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCollectionDetailActivityInjector(): ActivityCollectionDetail

    /**
     * Declaring the same class twice, even under a different method name, puts two values on one
     * map key, and Dagger rejects the graph while compiling.
     */
    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCollectionsItemsActivityInjector(): ActivityCollectionItems

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesCollectionsGroupActionActivityInjector(): ActivityCollectionsGroupAction

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesBarcodeScannerActivityInjector(): ActivityBarcodeScanner

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesStatementActivityInjector(): ActivityStatement

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesStatementPreviewActivityInjector(): ActivityStatementPreview

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDepositActivityInjector(): ActivityDeposit

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesSettingPaymentReminderActivityInjector(): ActivitySettingPaymentReminder

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDeleteAccountActivityInjector(): ActivityDeleteAccount

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesDorvavioVerseChannelsActivityInjector(): ActivityDorvavioVerseChannels

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesIntegrationPoliciesActivityInjector(): ActivityIntegrationPolicies

    @IActivityScope
    @ContributesAndroidInjector
    abstract fun contributesIntegrationPolicyActivityInjector(): ActivityIntegrationPolicy

}
