/*
 * Registers fragments, dialogs and bottom sheets with dagger-android. For each abstract method,
 * Dagger generates a subcomponent and puts its factory in a map keyed by the returned class. When
 * a fragment is injected through the dispatching injector, the entry for its exact runtime class
 * creates a new subcomponent for that instance and fills its @Inject members from the parent
 * graph. The scope annotation on each method becomes the scope of that subcomponent; four methods
 * use @FragmentScope and the rest use @IFragmentScope.
 */
package com.dorvavio.store.dagger.module

import com.dorvavio.fragment.FragmentDocumentSettings
import com.dorvavio.fragment.FragmentInvoiceDetail
import com.dorvavio.fragment.FragmentInvoiceDetailHistory
import com.dorvavio.fragment.FragmentInvoiceDetailPreview
import com.dorvavio.fragment.FragmentInvoiceDetailQuoteRequest
import com.dorvavio.fragment.FragmentInvoiceDetailSummary
import com.dorvavio.fragment.FragmentInvoiceDetails
import com.dorvavio.fragment.FragmentSettingsPaymentReminders
import com.dorvavio.store.dagger.scope.FragmentScope
import com.dorvavio.store.fragment.FragmentClientCommunicationDocuments
import com.dorvavio.store.fragment.FragmentDocuments
import com.dorvavio.store.fragment.FragmentInventoryReports
import com.dorvavio.store.fragment.FragmentStatistics
import com.dorvavio.store.ui.bottomsheet.CBottomSheetInventoryScanner
import com.dorvavio.store.ui.bottomsheet.CBottomSheetNotifyClient
import com.talvilin.di.IFragmentScope
import com.talvilin.dialog.CDialogFragmentRating
import com.talvilin.dialog.CDialogPaypalEmail
import com.talvilin.dialog.CDialogSubscriptions
import com.talvilin.dialog.CDialogSupplierSettings
import com.talvilin.fragments.AFragmentBase
import com.talvilin.fragments.AFragmentDefault
import com.talvilin.fragments.FragmentAddressSearch
import com.talvilin.fragments.FragmentBaseDualPane
import com.talvilin.fragments.FragmentBusinessAddressMap
import com.talvilin.fragments.FragmentBusinessHours
import com.talvilin.fragments.FragmentBusinessHoursEdit
import com.talvilin.fragments.FragmentBusinessInfo
import com.talvilin.fragments.FragmentBusinessStatus
import com.talvilin.fragments.FragmentEmailSettings
import com.talvilin.fragments.FragmentItemDetail
import com.talvilin.fragments.FragmentItemDetailHistory
import com.talvilin.fragments.FragmentItemDetailInfo
import com.talvilin.fragments.FragmentItemNewEdit
import com.talvilin.fragments.FragmentItems
import com.talvilin.fragments.FragmentMore
import com.talvilin.fragments.FragmentMoreIntegration
import com.talvilin.fragments.FragmentSecurityOptions
import com.talvilin.fragments.FragmentSendDocument
import com.talvilin.fragments.FragmentSettings
import com.talvilin.fragments.FragmentSettingsLanguages
import com.talvilin.fragments.FragmentSetupGuide
import com.talvilin.fragments.FragmentSubscriptionScreen
import com.talvilin.fragments.FragmentSubscriptionSummary
import com.talvilin.fragments.FragmentUsersList
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetPayPalPayments
import com.talvilin.ui.adapter.bottomsheet.CBottomSheetSubscriptionPlansNew
import com.talvilin.ui.bottomsheet.CBottomSheetAcceptCardPayments
import com.talvilin.ui.bottomsheet.CBottomSheetBusinessProfileSettings
import com.talvilin.ui.bottomsheet.CBottomSheetSendThankYouMessage
import com.talvilin.ui.bottomsheet.CBottomSheetSuppliers
import com.talvilin.ui.clients.ClientsFragment
import com.talvilin.ui.tagManagement.TagManagementFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import sk.minifaktura.ui.adapter.bottomsheet.CBottomSheetSubscriptionUpgrade

/**
 * AndroidSupportInjectionModule declares the injector-factory maps that these entries are added
 * to. Dagger installs an included module once per component, so ServicesModule including it as
 * well causes no duplicate.
 */
@Module(includes = [
    AndroidSupportInjectionModule::class
])
/**
 * Never instantiated: every member is abstract, and Dagger reads the methods only at compile time
 * to generate code.
 */
abstract class FragmentsModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesRatingDialogFragmentInjector(): CDialogFragmentRating

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesMoreFragmentInjector(): FragmentMore

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesFragmentEmailSettingsInjector(): FragmentEmailSettings

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesDocumentsFragmentInjector(): FragmentDocuments

    /**
     * A second method returning FragmentInvoiceDetails, or any other listed type, would create a
     * duplicate map key and stop compilation, so each class appears once.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailsFragmentInjector(): FragmentInvoiceDetails

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesDocumentSettingsFragmentInjector(): FragmentDocumentSettings

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesClientsFragmentInjector(): ClientsFragment

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInventoryReportsFragmentInjector(): FragmentInventoryReports

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesItemsFragmentInjector(): FragmentItems

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailFragmentInjector(): FragmentInvoiceDetail

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailPreviewFragmentInjector(): FragmentInvoiceDetailPreview

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailHistoryFragmentInjector(): FragmentInvoiceDetailHistory

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailSummaryFragmentInjector(): FragmentInvoiceDetailSummary

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesInvoiceDetailQuoteRequestFragmentInjector(): FragmentInvoiceDetailQuoteRequest

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSettingsPaymentRemindersFragmentInjector(): FragmentSettingsPaymentReminders

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBusinessInfoFragmentInjector(): FragmentBusinessInfo

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBusinessAddressMapFragmentInjector(): FragmentBusinessAddressMap

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBusinessStatusFragmentInjector(): FragmentBusinessStatus

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBusinessHoursFragmentInjector(): FragmentBusinessHours

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBusinessHoursEditFragmentInjector(): FragmentBusinessHoursEdit

    /**
     * Dialogs such as CDialogPaypalEmail are injected through the same map as fragments.
     * Registering a class here injects nothing until code calls the dispatching injector for its
     * instance.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesPaypalEmailDialogInjector(): CDialogPaypalEmail

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSubscriptionsDialogInjector(): CDialogSubscriptions

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSubscriptionScreenFragmentInjector(): FragmentSubscriptionScreen

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSubscriptionSummaryFragmentInjector(): FragmentSubscriptionSummary

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetSubscriptionPlansNewInjector(): CBottomSheetSubscriptionPlansNew

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesStatisticsFragmentInjector(): FragmentStatistics

    /**
     * The map is keyed by the exact class, so the entries for AFragmentDefault,
     * FragmentBaseDualPane and AFragmentBase serve only instances of those very classes. A
     * subclass is not matched through them; it needs its own method, or injection fails because no
     * factory is bound.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesADefaultFragmentInjector(): AFragmentDefault

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBaseDualPaneFragmentInjector(): FragmentBaseDualPane

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesABaseFragmentInjector(): AFragmentBase

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSupplierSettingsDialogInjector(): CDialogSupplierSettings

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesFragmentSendDocumentInjector(): FragmentSendDocument

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesClientCommunicationDocumentsFragmentInjector(): FragmentClientCommunicationDocuments

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetSuppliersInjector(): CBottomSheetSuppliers

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetNotifyClientInjector(): CBottomSheetNotifyClient

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetAcceptCardPaymentsInjector(): CBottomSheetAcceptCardPayments

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetBusinessProfileSettingsInjector(): CBottomSheetBusinessProfileSettings

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesFragmentSetupGuideInjector(): FragmentSetupGuide

    /**
     * Method names only name the generated subcomponent and module classes; renaming one changes
     * generated code but not which class is injected.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetPayPalPaymentsInjector(): CBottomSheetPayPalPayments

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetThankYouMessageInjector(): CBottomSheetSendThankYouMessage

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesTagManagementFragmentInjector(): TagManagementFragment

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesFragmentAddressSearchInjector(): FragmentAddressSearch

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetSubscriptionUpgradeInjector(): CBottomSheetSubscriptionUpgrade

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesBottomSheetInventoryScannerInjector(): CBottomSheetInventoryScanner

    /**
     * The item detail, info, edit and history screens each get a separate subcomponent, so their
     * scoped objects are not shared even when the screens are shown together.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesItemDetailFragmentInjector(): FragmentItemDetail

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesItemDetailInfoFragmentInjector(): FragmentItemDetailInfo

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesItemNewEditFragmentInjector(): FragmentItemNewEdit

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesItemDetailHistoryFragmentInjector(): FragmentItemDetailHistory

    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesMoreIntegrationFragmentInjector(): FragmentMoreIntegration

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSettingsFragmentInjector(): FragmentSettings

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSettingsLanguagesFragmentInjector(): FragmentSettingsLanguages

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributesSecurityOptionsFragmentInjector(): FragmentSecurityOptions

    /**
     * Adding a screen means adding a method like this one, returning the screen's concrete class
     * and carrying a scope that matches the scoped bindings it injects.
     */
    @IFragmentScope
    @ContributesAndroidInjector
    abstract fun contributesUsersListFragmentInjector(): FragmentUsersList
}
