/*
 * Base class for the app's fragments. It receives its services through field injection and keeps
 * the host activity's orientation at portrait on phones or full user rotation on tablets. It
 * routes system back presses to onBackPressed and forwards analytics calls to EventHelper, tagged
 * with the screen name a subclass supplies. Event bus registration follows the resumed state:
 * register in onResume, unregister in onPause, with failures only logged. Back navigation sets the
 * activity result from wasRowUpdate before it delegates to OnBackListenerActivity or pops the back
 * stack, so the result is OK only when a row changed.
 */
package com.talvilin.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talvilin.abtesting.ABTestingRunner;
import com.talvilin.activity.callback.OnBackListenerActivity;
import com.talvilin.domain.usecase.GetHtmlPreviewUseCase;
import com.talvilin.domain.usecase.GetInvoiceStatsUseCase;
import com.talvilin.domain.usecase.GetSetupGuideDataUseCase;
import com.talvilin.domain.usecase.SendDocumentUseCase;
import com.talvilin.domain.usecase.UploadFileUseCase;
import com.talvilin.enums.EFirebaseName;
import com.talvilin.enums.EFirebaseScreenName;
import com.talvilin.enums.EFirebaseValue;
import com.talvilin.helpers.EventHelper;
import com.talvilin.interfaces.IEventInterface;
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
import com.talvilin.ui.IActivityStarter;
import com.talvilin.ui.IOnBottomSheetFinish;
import com.talvilin.util.CFirebaseAnalyticsManager;
import com.talvilin.util.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.Bus;

import eu.iinvoices.db.database.CRoomDatabase;

import io.objectbox.BoxStore;
import io.reactivex.functions.Function;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

/**
 * Base fragment for all in app
 * - inspects screen orientation
 * - inspects screen back
 */
public abstract class AFragmentBase extends Fragment implements Serializable, IActivityStarter, IEventInterface, IOnBottomSheetFinish {

    private final static String TAG = "AFragmentBase";

    /**
     * The fields below are filled by field injection and are null until that runs, so lifecycle
     * code that reads them, such as mBus in onResume, depends on injection having happened first.
     */
    @Inject
    public CAppType mAppType;
    @Inject
    public CAppNavigator mAppNavigator;
    @Inject
    public CFirebaseAnalyticsManager mFirebaseManager;
    @Inject
    public CRoomDatabase mDatabase;
    @Inject
    public BoxStore mObjectBox;
    @Inject
    public Repository mRepository;
    @Inject
    public Bus mBus;
    @Inject public UserRepository userRepository;
    @Inject public ABTestingRunner abTestingRunner;
    @Inject public ItemsRepository itemsRepository;
    @Inject public IntercomManager intercomManager;
    @Inject public SettingsRepository settingsRepository;
    /**
     * The name qualifier means this field receives the Gson bound under that name, not an
     * unqualified one.
     */
    @Inject @Named("GSON_DORVAVIO") public Gson mGson;
    @Inject public InterestsRepository interestsRepository;
    @Inject public BSPageRepository bsPageRepository;
    @Inject public InstantPageRepository instantPageRepository;
    @Inject public SendDocumentUseCase sendDocumentUseCase;
    @Inject public UploadFileUseCase uploadFileUseCase;
    @Inject public GetInvoiceStatsUseCase getInvoiceStatsUseCase;
    @Inject public InvoiceRepository invoiceRepository;
    @Inject public ClientRepository clientRepository;
    @Inject public SupplierRepository supplierRepository;
    @Inject public AppointmentRepository appointmentRepository;
    @Inject public FeatureManager featureManager;
    @Inject public SubscriptionRepository subscriptionRepository;
    @Inject public GetHtmlPreviewUseCase getHtmlPreviewUseCase;
    @Inject public GetSetupGuideDataUseCase getSetupGuideDataUseCase;
    @Inject public SharedPreferences mEncryptedSharedPrefs;
    @Inject public AuthManager authManager;
    @Inject public EventHelper eventHelper;

    //region LIFECYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("#DEBUG FRAGMENT %s", getClass().getName());

        // update screen orientation depends on size of display
        updateScreenOrientation();

        // back press from UI
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is registered with this fragment as lifecycle owner and starts
                // enabled. It handles back only while the fragment is at least started and is
                // removed when the fragment is destroyed; subclasses change the behaviour by
                // overriding onBackPressed.
                onBackPressed();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        // Called again on every start, so an orientation changed while this fragment was stopped
        // is applied once more.
        super.onStart();

        // update screen orientation depends on size of display
        updateScreenOrientation();
    }

    @Override
    public void onResume() {
        try {
            // Registering here and unregistering in onPause limits bus delivery to the resumed
            // state. Any error from the bus is logged as a warning and swallowed, so the lifecycle
            // call still completes.
            mBus.register(this);
        } catch (Throwable e) {
            Timber.w(e);
        }

        // log enter screen event (if needed)
        logScreenEvent();

        super.onResume();
    }

    @Override
    public void onPause() {
        try {
            mBus.unregister(this);
        } catch (Throwable e) {
            Timber.w(e);
        }

        super.onPause();
    }

    //endregion

    //region ORIENTATION

    /**
     * Update screen orientation for fragment depends on type of display
     */
    protected void updateScreenOrientation() {
        // The current value is compared first, so setRequestedOrientation runs only when the
        // orientation actually differs.
        if (Utils.isTablet(requireContext())) {
            if (requireActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_FULL_USER)
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        } else {
            if (requireActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    //endregion

    //region FRAGMENT BACK

    /**
     * @see #goToBackScreen(boolean, Intent)
     */
    protected final void goToBackScreenIfNeed(boolean wasRowUpdate, Intent intentData) {
        Context context = getContext();
        // Goes back only when a context exists and this fragment is not shown beside its list. If
        // Utils.isDualPane is true and mAppType counts the parent as a dual-pane fragment, the
        // call does nothing. Example: on a phone with any parent it goes back; in dual-pane layout
        // with such a parent it stays.
        if (context != null && !(Utils.isDualPane(context) && mAppType.isDualPaneFragment(getParentFragment())))
            goToBackScreen(wasRowUpdate, intentData);
    }

    /**
     * @see #goToBackScreenIfNeed(boolean, Intent)
     */
    protected void goToBackScreenIfNeed(boolean wasRowUpdate) {
        goToBackScreenIfNeed(wasRowUpdate, null);
    }

    /**
     * @see #goToBackScreen(boolean, Intent)
     */
    public void goToBackScreen(boolean wasRowUpdate) {
        goToBackScreen(wasRowUpdate, null);
    }

    /**
     * Go back to screen with tags: to the newest back stack entry named by one of them, or one
     * screen back when there is none.
     * @param tags Go back to screen with tags
     */
    protected void goToBackScreenWithTags(boolean wasRowUpdate, List<String> tags) {
        // Walks the back stack from newest to oldest, so the most recent entry whose name is in
        // tags wins.
        FragmentManager manager = getParentFragmentManager();
        for (int i = manager.getBackStackEntryCount() - 1; i >= 0; i--) {
            String name = manager.getBackStackEntryAt(i).getName();
            if (tags.contains(name)) {
                // The result is set before popping, and unlike goToBackScreen no Intent data is
                // attached.
                requireActivity().setResult(wasRowUpdate ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                // Flag 0 pops only the entries above the named one and keeps that entry, so its
                // screen becomes visible again.
                manager.popBackStack(name, 0);
                return;
            }
        }
        // No matching entry, including an empty tags list or an empty stack, falls back to the
        // normal back handling.
        goToBackScreen(wasRowUpdate, null);
    }

    /**
     * Handling fragment back
     * @param intentData Data for activity
     */
    protected final void goToBackScreen(boolean wasRowUpdate, Intent intentData) {
        FragmentActivity activity = requireActivity();
        // The result code is set before back handling runs, so it is already in place if that
        // handling ends the activity.
        activity.setResult(wasRowUpdate ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intentData);

        OnBackListenerActivity.onBackPressed(activity, getParentFragment(), getArguments());
    }

    /**
     * Go back to backstack fragment
     */
    public void onBackPressed() {
        // By default back reports no change (RESULT_CANCELED); subclasses override this to report
        // an update or to keep the user on the screen.
        goToBackScreen(false);
    }

    public void removeDetailFragmentIfEmptyList(FragmentManager manager, String tag) {
        if (manager != null) {
            // A null manager or a tag that is not present makes this a no-op.
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                // Uses commit, so it must run before the host saves its state; replaceFragment
                // uses commitAllowingStateLoss instead.
                manager.beginTransaction().remove(fragment).commit();
            }
        }
    }

    /**
     * Utility method to find fragment for interface fragment (androidx.fragment.app.Fragment)
     * @param fm Parent fragment manager (usually childFragmentManager)
     * @param target Target fragment (usually parent fragment to which this fragment can coupling with)
     * @param fce Function to get listener from fragment
     * @param <L> Listener
     * @param <F> Type of fragment
     * @return Target fragment for listener, null if no target fragment is found
     */
    public static <L, F extends Fragment> F findFragmentForListener(FragmentManager fm, L target, Function<F, L> fce) {
        // Returns the first fragment whose listener, as taken from it by fce, equals target.
        // Fragments of another type fail the cast and are skipped because every exception here is
        // caught, as are errors thrown by fce. A null target throws on each fragment and so also
        // ends in null.
        for (Fragment fragment : fm.getFragments()) {
            try {
                if (target.equals(fce.apply((F)fragment))) {
                    return (F)fragment;
                }
            } catch (Throwable e) {
                // ignore errors
            }
        }
        return null;
    }

    //endregion

    //region FRAGMENTS

    /**
     * Utility method for replacing fragments
     * @param manager Fragment manager
     * @param contentId The container view to where add the fragment.
     * @param tag Tag of fragment
     * @param fragment Fragment to be added
     * @param addingToBackStack Add fragment to BackStack
     */
    public void replaceFragment(FragmentManager manager, int contentId,
                                String tag, Fragment fragment, boolean addingToBackStack) {
        // A null fragment does nothing.
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(contentId, fragment, tag);
            if (addingToBackStack) {
                // The back stack entry gets the same name as the tag, which is what
                // goToBackScreenWithTags matches against.
                transaction.addToBackStack(tag);
            }
            // commitAllowingStateLoss lets this run even after the activity state is saved, but
            // the change may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Ensures to go back in flow
     * @param manager Current fragment manager
     */
    public void goToPreviousFragment(FragmentManager manager) {
        // Pops only when more than one entry exists, so the oldest entry is never removed; with 0
        // or 1 entries nothing happens.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        }
    }

    //endregion

    //region FIREBASE EVENTS

    /**
     * @see FragmentSettings#Companion#startActivity(IActivityStarter)
     */
    protected void openSettings(View view) {
        // Starts the settings screen with this fragment acting as the IActivityStarter.
        FragmentSettings.Companion.startActivity(this);
    }

    @Override
    public void logScreenEvent() {
        // Uses getFirebaseScreenName, so the screen event sent on every resume carries UNDEFINED
        // unless a subclass overrides it.
        logScreenEvent(getFirebaseScreenName());
    }

    @Override
    public void logScreenEvent(EFirebaseScreenName screenName) {
        eventHelper.logScreenEvent(screenName);
    }

    @Override
    public void logButtonEvent(EFirebaseName name) {
        eventHelper.logButtonEvent(getFirebaseScreenName(), name);
    }

    @Override
    public void logStartTypingEvent(EFirebaseName name) {
        eventHelper.logStartTypingEvent(getFirebaseScreenName(), name);
    }

    @Override
    public void logEndTypingEvent(EFirebaseName name) {
        eventHelper.logEndTypingEvent(getFirebaseScreenName(), name);
    }

    @Override
    public void logSegmentControlChanged(EFirebaseName name, EFirebaseValue value) {
        eventHelper.logSegmentControlChanged(getFirebaseScreenName(), name, value);
    }

    @Override
    public void logSwitchChangedEvent(EFirebaseName name, EFirebaseValue value) {
        eventHelper.logSwitchChangedEvent(getFirebaseScreenName(), name, value);
    }

    @Override
    public void logAlertViewEvent(EFirebaseScreenName screenName, EFirebaseName name) {
        // Takes the screen name as an argument instead of using getFirebaseScreenName.
        eventHelper.logAlertViewEvent(screenName, name);
    }

    @Override
    public EFirebaseScreenName getFirebaseScreenName() {
        // Subclasses override this to tag their screen, button, typing, segment and switch events
        // with their own screen name.
        return EFirebaseScreenName.UNDEFINED;
    }

    @Override
    public void doWhileIgnoringEvents(Runnable task) {
        eventHelper.doWhileIgnoringEvents(task);
    }

    @Override
    public void forceIgnoringEvents() {
        eventHelper.forceIgnoringEvents(getFirebaseScreenName());
    }

    //endregion

    //region IOnBottomSheetFinish

    @Override
    public void closeActivityOnBottomSheetFinish(boolean closeActivity) {

    }

    /**
     * Like closeActivityOnBottomSheetFinish above, this does nothing here; subclasses override
     * whichever bottom sheet callbacks they need.
     */
    @Override
    public void onSubscriptionBought() {

    }

    //endregion
}
