/*
 * Holds typed references to the views of the fragment_documents layout, plus one bindable Boolean,
 * so calling code can reach widgets without lookups by id. A concrete subclass supplies the views
 * through the protected constructor and implements setActionsModeOn. The static inflate overloads
 * build a binding by inflating R.layout.fragment_documents, and the bind overloads attach one to a
 * view that was already inflated. Every inflate and bind path ends in a ViewDataBinding helper
 * that is handed the layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). All view fields are final, so a binding keeps the same
 * widgets for its whole life.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;
import com.talvilin.databinding.LayoutProgressTransparentBinding;
import com.talvilin.databinding.LayoutSettingsItemBinding;
import com.talvilin.views.ActionsButtonLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract because the setter for the bindable flag has no body here; callers get an instance
 * through the static inflate or bind methods rather than the protected constructor.
 */
public abstract class FragmentDocumentsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton actionsToolbarButton;

  @NonNull
  public final AppCompatImageButton createToolbarButton;

  @NonNull
  public final FrameLayout estimateRequestLayout;

  @NonNull
  public final TextView estimateRequestText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final AppCompatEditText invoiceListEditSearch;

  @NonNull
  public final AppCompatImageView invoiceListImageEraseSearch;

  @NonNull
  public final ImageView invoiceListImageInvoice;

  @NonNull
  public final ActionsButtonLayout invoiceListLayoutBottomActions;

  @NonNull
  public final RelativeLayout invoiceListLayoutNoData;

  /**
   * A nested binding for an included layout rather than a plain view, so the included widgets are
   * reached through this object's own fields and its getRoot().
   */
  @NonNull
  public final LayoutProgressBinding invoiceListLayoutProgress;

  @NonNull
  public final RelativeLayout invoiceListLayoutSearchbar;

  @NonNull
  public final SwipeRefreshLayout invoiceListSwipeRefreshLayout;

  @NonNull
  public final TextView invoiceListTextCreateInvoice;

  @NonNull
  public final TextView invoiceListTextDelete;

  @NonNull
  public final TextView invoiceListTextExport;

  @NonNull
  public final TextView invoiceListTextMarkAsPaid;

  @NonNull
  public final TextView invoiceListTextNoInvoices;

  /**
   * ViewAnimator shows one child at a time, so which part of this area is on screen is switched by
   * setting its displayed child, not by toggling visibility on each child.
   */
  @NonNull
  public final ViewAnimator invoiceListViewAnimator;

  @NonNull
  public final RecyclerView invoicesListRecyclerView;

  @NonNull
  public final CheckBox itemMarkedCheckbox;

  @NonNull
  public final TextView itemMarkedCountText;

  @NonNull
  public final TextView itemMarkedLabelText;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutFulfillmentInProgress;

  @NonNull
  public final RelativeLayout layoutOnlineStore;

  @NonNull
  public final ConstraintLayout layoutPaidUnsent;

  /**
   * Also a nested binding for an included layout, reached the same way as
   * invoiceListLayoutProgress.
   */
  @NonNull
  public final LayoutProgressTransparentBinding layoutProgressTransparent;

  /**
   * Nested binding as well; its widgets belong to the included layout, not to this class's own
   * fields.
   */
  @NonNull
  public final LayoutSettingsItemBinding layoutSettingsIcon;

  @NonNull
  public final RelativeLayout layoutSetup;

  @NonNull
  public final FrameLayout layoutSubfilterOrderPaymentStatus;

  @NonNull
  public final FrameLayout layoutSubfilterOrderShippingStatus;

  @NonNull
  public final ConstraintLayout layoutUnpaidUnsent;

  @NonNull
  public final RelativeLayout markedInvoicesLayout;

  @NonNull
  public final CircularProgressIndicator progressSetup;

  @NonNull
  public final HorizontalScrollView scrollViewSubfilters;

  @NonNull
  public final TextView subfilterOrderPaymentStatus;

  @NonNull
  public final TextView subfilterOrderShippingStatus;

  @NonNull
  public final TextView textBannerSubscription;

  @NonNull
  public final TextView textCompleteSetup;

  @NonNull
  public final TextView textFulfillmentLabel;

  @NonNull
  public final TextView textFulfillmentValue;

  @NonNull
  public final TextView textOnlineStore;

  @NonNull
  public final TextView textPaidUnsentLabel;

  @NonNull
  public final TextView textPaidUnsentValue;

  @NonNull
  public final TextView textPreview;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView textUnpaidUnsentLabel;

  @NonNull
  public final TextView textUnpaidUnsentValue;

  @NonNull
  public final FrameLayout timeFilterLayout;

  @NonNull
  public final TextView timeFilterSelectedText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalLabelText;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final View totalLayoutSeparator;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final View viewBannerSubscriptionStripe;

  @Bindable
  protected Boolean mActionsModeOn;

  /**
   * Takes the binding component, the root view and the count of locally observed fields for the
   * base class, then one argument per view field in declaration order. A subclass must pass them
   * in exactly that order: many neighbouring parameters share a type, such as the runs of
   * TextViews, so a swapped pair would still compile but wire the wrong widget to a field.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionsToolbarButton, AppCompatImageButton createToolbarButton,
      FrameLayout estimateRequestLayout, TextView estimateRequestText, LinearLayout filterLayout,
      AppCompatEditText invoiceListEditSearch, AppCompatImageView invoiceListImageEraseSearch,
      ImageView invoiceListImageInvoice, ActionsButtonLayout invoiceListLayoutBottomActions,
      RelativeLayout invoiceListLayoutNoData, LayoutProgressBinding invoiceListLayoutProgress,
      RelativeLayout invoiceListLayoutSearchbar, SwipeRefreshLayout invoiceListSwipeRefreshLayout,
      TextView invoiceListTextCreateInvoice, TextView invoiceListTextDelete,
      TextView invoiceListTextExport, TextView invoiceListTextMarkAsPaid,
      TextView invoiceListTextNoInvoices, ViewAnimator invoiceListViewAnimator,
      RecyclerView invoicesListRecyclerView, CheckBox itemMarkedCheckbox,
      TextView itemMarkedCountText, TextView itemMarkedLabelText, ConstraintLayout layout2,
      ConstraintLayout layoutFulfillmentInProgress, RelativeLayout layoutOnlineStore,
      ConstraintLayout layoutPaidUnsent, LayoutProgressTransparentBinding layoutProgressTransparent,
      LayoutSettingsItemBinding layoutSettingsIcon, RelativeLayout layoutSetup,
      FrameLayout layoutSubfilterOrderPaymentStatus,
      FrameLayout layoutSubfilterOrderShippingStatus, ConstraintLayout layoutUnpaidUnsent,
      RelativeLayout markedInvoicesLayout, CircularProgressIndicator progressSetup,
      HorizontalScrollView scrollViewSubfilters, TextView subfilterOrderPaymentStatus,
      TextView subfilterOrderShippingStatus, TextView textBannerSubscription,
      TextView textCompleteSetup, TextView textFulfillmentLabel, TextView textFulfillmentValue,
      TextView textOnlineStore, TextView textPaidUnsentLabel, TextView textPaidUnsentValue,
      TextView textPreview, TextView textProgress, TextView textShare,
      TextView textUnpaidUnsentLabel, TextView textUnpaidUnsentValue,
      FrameLayout timeFilterLayout, TextView timeFilterSelectedText, Toolbar toolbar,
      AppCompatImageButton toolbarBackButton, TextView toolbarTitle, TextView totalLabelText,
      LinearLayout totalLayout, View totalLayoutSeparator, TextView totalValueText,
      View viewBannerSubscriptionStripe) {
    // Java requires the superclass constructor to run before any field in this body is assigned;
    // the base class keeps the component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsToolbarButton = actionsToolbarButton;
    this.createToolbarButton = createToolbarButton;
    this.estimateRequestLayout = estimateRequestLayout;
    this.estimateRequestText = estimateRequestText;
    this.filterLayout = filterLayout;
    this.invoiceListEditSearch = invoiceListEditSearch;
    this.invoiceListImageEraseSearch = invoiceListImageEraseSearch;
    this.invoiceListImageInvoice = invoiceListImageInvoice;
    this.invoiceListLayoutBottomActions = invoiceListLayoutBottomActions;
    this.invoiceListLayoutNoData = invoiceListLayoutNoData;
    this.invoiceListLayoutProgress = invoiceListLayoutProgress;
    this.invoiceListLayoutSearchbar = invoiceListLayoutSearchbar;
    this.invoiceListSwipeRefreshLayout = invoiceListSwipeRefreshLayout;
    this.invoiceListTextCreateInvoice = invoiceListTextCreateInvoice;
    this.invoiceListTextDelete = invoiceListTextDelete;
    this.invoiceListTextExport = invoiceListTextExport;
    this.invoiceListTextMarkAsPaid = invoiceListTextMarkAsPaid;
    this.invoiceListTextNoInvoices = invoiceListTextNoInvoices;
    this.invoiceListViewAnimator = invoiceListViewAnimator;
    this.invoicesListRecyclerView = invoicesListRecyclerView;
    this.itemMarkedCheckbox = itemMarkedCheckbox;
    this.itemMarkedCountText = itemMarkedCountText;
    this.itemMarkedLabelText = itemMarkedLabelText;
    // The parameter is named layout2, but the field keeps the name layout_2, so code reading this
    // view must use the underscore form.
    this.layout_2 = layout2;
    this.layoutFulfillmentInProgress = layoutFulfillmentInProgress;
    this.layoutOnlineStore = layoutOnlineStore;
    this.layoutPaidUnsent = layoutPaidUnsent;
    this.layoutProgressTransparent = layoutProgressTransparent;
    this.layoutSettingsIcon = layoutSettingsIcon;
    this.layoutSetup = layoutSetup;
    this.layoutSubfilterOrderPaymentStatus = layoutSubfilterOrderPaymentStatus;
    this.layoutSubfilterOrderShippingStatus = layoutSubfilterOrderShippingStatus;
    this.layoutUnpaidUnsent = layoutUnpaidUnsent;
    this.markedInvoicesLayout = markedInvoicesLayout;
    this.progressSetup = progressSetup;
    this.scrollViewSubfilters = scrollViewSubfilters;
    this.subfilterOrderPaymentStatus = subfilterOrderPaymentStatus;
    this.subfilterOrderShippingStatus = subfilterOrderShippingStatus;
    this.textBannerSubscription = textBannerSubscription;
    this.textCompleteSetup = textCompleteSetup;
    this.textFulfillmentLabel = textFulfillmentLabel;
    this.textFulfillmentValue = textFulfillmentValue;
    this.textOnlineStore = textOnlineStore;
    this.textPaidUnsentLabel = textPaidUnsentLabel;
    this.textPaidUnsentValue = textPaidUnsentValue;
    this.textPreview = textPreview;
    this.textProgress = textProgress;
    this.textShare = textShare;
    this.textUnpaidUnsentLabel = textUnpaidUnsentLabel;
    this.textUnpaidUnsentValue = textUnpaidUnsentValue;
    this.timeFilterLayout = timeFilterLayout;
    this.timeFilterSelectedText = timeFilterSelectedText;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
    this.totalLabelText = totalLabelText;
    this.totalLayout = totalLayout;
    this.totalLayoutSeparator = totalLayoutSeparator;
    this.totalValueText = totalValueText;
    this.viewBannerSubscriptionStripe = viewBannerSubscriptionStripe;
  }

  /**
   * The concrete subclass decides how the new value is stored and propagated; null is accepted,
   * matching the nullable field.
   */
  public abstract void setActionsModeOn(@Nullable Boolean actionsModeOn);

  /**
   * Only reads mActionsModeOn and triggers no binding work, so it returns whatever was last stored
   * there, or null if nothing was.
   */
  @Nullable
  public Boolean getActionsModeOn() {
    return mActionsModeOn;
  }

  /**
   * Inflates into root when attachToRoot is true; otherwise root only supplies layout parameters
   * and the returned binding's root view is left unattached.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both forms share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; the three-argument overload above
   * ends here.
   */
  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fixed layout id R.layout.fragment_documents together with the caller's root and
    // attach flag; the type argument sets the static return type of inflateInternal.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  /**
   * Use this when no parent is available; with no parent, the root element's layout attributes are
   * not turned into layout parameters.
   */
  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below with the default component, not through the
    // overloads that take a root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the inflated view comes back detached and
    // the caller must add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_documents instead of inflating a new
   * one.
   */
  public static FragmentDocumentsBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant of bind that takes an explicit component.
   */
  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id alongside the view, and its result is cast to
    // this class before being returned.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
