/*
 * Holds typed references to the views of the layout R.layout.fragment_subscription_new and offers
 * static factories that either inflate that layout or wrap a view tree that already exists. The
 * class is abstract. The factories go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the object they return is built by FragmentSubscriptionNewBindingImpl,
 * which finds the views and hands them to the protected constructor. Every view field is final and
 * set once in that constructor, so a binding keeps pointing at the views of the tree it was
 * created for.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;
import com.talvilin.custom.CCustomRecyclerView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Declares no binding variables of its own. Apart from the view fields it only adds factory
 * methods; finding the views and tracking dirty state happen in the subclass.
 */
abstract public class FragmentSubscriptionNewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton activitySubscriptionButtonReloadData;
    /**
     * The root of the layout. The subclass fills it from slot 0 of the mapped view array, which is
     * the one slot with no entry in its id table.
     */
    @NonNull
    public final RelativeLayout activitySubscriptionLayout;
    @NonNull
    public final RelativeLayout activitySubscriptionLayoutHeader;
    @NonNull
    public final ProgressBar activitySubscriptionProgressBar;
    @NonNull
    public final TextView activitySubscriptionTextDownloadFailed;
    @NonNull
    public final TextView activitySubscriptionTextProgress;
    @NonNull
    public final RelativeLayout activitySubscriptionTransparenLayoutProgress;
    @NonNull
    public final ProgressBar activitySubscriptionTransparentProgressBar;
    @NonNull
    public final TextView activitySubscriptionTransparentTextProgress;
    @NonNull
    public final ViewAnimator activitySubscriptionViewAnimator;
    @NonNull
    public final ImageView fragmentSubscriptionButtonCancelDialog;
    @NonNull
    public final CCustomRecyclerView fragmentSubscriptionRecyclerView;
    @NonNull
    public final TextView fragmentSubscriptionTextInfo;
    @NonNull
    public final TextView fragmentSubscriptionTextInfoTitle;
    @NonNull
    public final CircleIndicator2 fragmentSubscriptionViewpagerCircleIndicator;
    @NonNull
    public final Button helpButton;
    @NonNull
    public final ImageView imageArrowSave;
    @NonNull
    public final ImageView imageArrowSwitcher;
    @NonNull
    public final ImageView imageCancel;
    @NonNull
    public final RelativeLayout layoutRadioButtons;
    @NonNull
    public final RadioButton radiobuttonAnnually;
    @NonNull
    public final RadioButton radiobuttonMonthly;
    @NonNull
    public final RadioGroup radiogroupPaymentPeriod;
    @NonNull
    public final TextView textBanner;
    @NonNull
    public final TextView textGeneralConditions;
    @NonNull
    public final TextView textSaveDiscount;
    @NonNull
    public final TextView textTermsOfUse;
    @NonNull
    public final View viewBannerStripe;
    @NonNull
    public final View viewSeparatorHeader;

    /**
     * Takes every view as a separate positional argument, and the subclass supplies them by array
     * index. Many parameters share a type, such as the several TextViews, so reordering them here
     * without matching the subclass call still compiles but wires the wrong views to the wrong
     * fields.
     */
    protected FragmentSubscriptionNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton activitySubscriptionButtonReloadData,
            RelativeLayout activitySubscriptionLayout,
            RelativeLayout activitySubscriptionLayoutHeader,
            ProgressBar activitySubscriptionProgressBar,
            TextView activitySubscriptionTextDownloadFailed,
            TextView activitySubscriptionTextProgress,
            RelativeLayout activitySubscriptionTransparenLayoutProgress,
            ProgressBar activitySubscriptionTransparentProgressBar,
            TextView activitySubscriptionTransparentTextProgress,
            ViewAnimator activitySubscriptionViewAnimator,
            ImageView fragmentSubscriptionButtonCancelDialog,
            CCustomRecyclerView fragmentSubscriptionRecyclerView,
            TextView fragmentSubscriptionTextInfo, TextView fragmentSubscriptionTextInfoTitle,
            CircleIndicator2 fragmentSubscriptionViewpagerCircleIndicator, Button helpButton,
            ImageView imageArrowSave, ImageView imageArrowSwitcher, ImageView imageCancel,
            RelativeLayout layoutRadioButtons, RadioButton radiobuttonAnnually,
            RadioButton radiobuttonMonthly, RadioGroup radiogroupPaymentPeriod,
            TextView textBanner, TextView textGeneralConditions, TextView textSaveDiscount,
            TextView textTermsOfUse, View viewBannerStripe, View viewSeparatorHeader) {
        // _localFieldCount sizes the base class's tracking of observed objects. The subclass
        // passes 0 because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySubscriptionButtonReloadData = activitySubscriptionButtonReloadData;
        this.activitySubscriptionLayout = activitySubscriptionLayout;
        this.activitySubscriptionLayoutHeader = activitySubscriptionLayoutHeader;
        this.activitySubscriptionProgressBar = activitySubscriptionProgressBar;
        this.activitySubscriptionTextDownloadFailed = activitySubscriptionTextDownloadFailed;
        this.activitySubscriptionTextProgress = activitySubscriptionTextProgress;
        this.activitySubscriptionTransparenLayoutProgress = activitySubscriptionTransparenLayoutProgress;
        this.activitySubscriptionTransparentProgressBar = activitySubscriptionTransparentProgressBar;
        this.activitySubscriptionTransparentTextProgress = activitySubscriptionTransparentTextProgress;
        this.activitySubscriptionViewAnimator = activitySubscriptionViewAnimator;
        this.fragmentSubscriptionButtonCancelDialog = fragmentSubscriptionButtonCancelDialog;
        this.fragmentSubscriptionRecyclerView = fragmentSubscriptionRecyclerView;
        this.fragmentSubscriptionTextInfo = fragmentSubscriptionTextInfo;
        this.fragmentSubscriptionTextInfoTitle = fragmentSubscriptionTextInfoTitle;
        this.fragmentSubscriptionViewpagerCircleIndicator = fragmentSubscriptionViewpagerCircleIndicator;
        this.helpButton = helpButton;
        this.imageArrowSave = imageArrowSave;
        this.imageArrowSwitcher = imageArrowSwitcher;
        this.imageCancel = imageCancel;
        this.layoutRadioButtons = layoutRadioButtons;
        this.radiobuttonAnnually = radiobuttonAnnually;
        this.radiobuttonMonthly = radiobuttonMonthly;
        this.radiogroupPaymentPeriod = radiogroupPaymentPeriod;
        this.textBanner = textBanner;
        this.textGeneralConditions = textGeneralConditions;
        this.textSaveDiscount = textSaveDiscount;
        this.textTermsOfUse = textTermsOfUse;
        this.viewBannerStripe = viewBannerStripe;
        this.viewSeparatorHeader = viewSeparatorHeader;
    }

    /**
     * Inflates with the process-wide component that DataBindingUtil.getDefaultComponent returns,
     * which may be null. The root and attachToRoot pair behaves as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes R.layout.fragment_subscription_new and the caller's component to inflateInternal,
     * which inflates the layout and builds the binding for it. The non-deprecated three-argument
     * overload above ends up here.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionNewBinding>inflateInternal(inflater, R.layout.fragment_subscription_new, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and the caller
     * must add it to one.
     */
    @NonNull
    public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot set to false.
     */
    @NonNull
    @Deprecated
    public static FragmentSubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSubscriptionNewBinding>inflateInternal(inflater, R.layout.fragment_subscription_new, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_subscription_new, using the default
     * component.
     */
    public static FragmentSubscriptionNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the inherited ViewDataBinding.bind with R.layout.fragment_subscription_new and casts
     * the result to this type.
     */
    @Deprecated
    public static FragmentSubscriptionNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSubscriptionNewBinding)bind(component, view, R.layout.fragment_subscription_new);
    }

}
