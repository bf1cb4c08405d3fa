/*
 * Declares the store-onboarding screen's binding. The screen is a long form of checkboxes, each
 * with a title text and a ConstraintLayout row. It also has a free-text "other" option, a toolbar,
 * a scroll view, a view animator and an included progress layout. Callers get the binding from the
 * static inflate or bind methods, which work on the activity_store_onboarding layout, and then use
 * the public final fields directly. The constructor takes every view as an argument, in
 * alphabetical field order, and stores each one once, so no field can change after construction.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An abstract base: a concrete subclass finds the views and passes them to the protected
 * constructor, while callers depend only on these fields and the static factories.
 */
public abstract class ActivityStoreOnboardingBinding extends ViewDataBinding {
  /**
   * The checkbox fields are the option choices of the form. A CheckBox keeps its own checked
   * state, and no method here reads or changes it.
   */
  @NonNull
  public final CheckBox checkboxApparel;

  @NonNull
  public final CheckBox checkboxDigitalGoods;

  @NonNull
  public final CheckBox checkboxElectronics;

  @NonNull
  public final CheckBox checkboxFood;

  @NonNull
  public final CheckBox checkboxHasWebsite;

  @NonNull
  public final CheckBox checkboxHealth;

  @NonNull
  public final CheckBox checkboxInventory;

  @NonNull
  public final CheckBox checkboxLookingAround;

  @NonNull
  public final CheckBox checkboxManage;

  @NonNull
  public final CheckBox checkboxNeedWebsite;

  @NonNull
  public final CheckBox checkboxNoWebsiteNeeded;

  @NonNull
  public final CheckBox checkboxOnline;

  @NonNull
  public final CheckBox checkboxOther;

  @NonNull
  public final CheckBox checkboxSellOnline;

  @NonNull
  public final CheckBox checkboxSellingOffline;

  @NonNull
  public final CheckBox checkboxStartingToSell;

  @NonNull
  public final CheckBox checkboxToys;

  /**
   * The input field for the free-text "other" option; its text is read and written directly
   * through this reference.
   */
  @NonNull
  public final EditText editOtherOption;

  /**
   * The ConstraintLayout fields are the option rows; each is only held as a reference, and none is
   * configured here.
   */
  @NonNull
  public final ConstraintLayout layoutApparel;

  @NonNull
  public final ConstraintLayout layoutDigitalGoods;

  @NonNull
  public final ConstraintLayout layoutElectronics;

  @NonNull
  public final ConstraintLayout layoutFood;

  @NonNull
  public final ConstraintLayout layoutHasWebsite;

  @NonNull
  public final ConstraintLayout layoutHealth;

  @NonNull
  public final ConstraintLayout layoutInventory;

  @NonNull
  public final ConstraintLayout layoutLookingAround;

  @NonNull
  public final ConstraintLayout layoutManage;

  @NonNull
  public final ConstraintLayout layoutNeedWebsite;

  @NonNull
  public final ConstraintLayout layoutNoWebsiteNeeded;

  @NonNull
  public final ConstraintLayout layoutOnline;

  @NonNull
  public final ConstraintLayout layoutOther;

  /**
   * A TextInputLayout, not a ConstraintLayout like the fields around it, though it is named like
   * them.
   */
  @NonNull
  public final TextInputLayout layoutOtherOption;

  /**
   * The binding of the included progress layout, not a View; its own fields give access to the
   * views inside that layout.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressBar;

  @NonNull
  public final ConstraintLayout layoutSellOnline;

  @NonNull
  public final ConstraintLayout layoutSellingOffline;

  @NonNull
  public final ConstraintLayout layoutStartingToSell;

  @NonNull
  public final ConstraintLayout layoutToys;

  /**
   * The scrolling container, held so callers can scroll the form or reset its position.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextView fields hold the option titles, headers and notes; they are ordered by name, not
   * by their place on screen.
   */
  @NonNull
  public final TextView textAboutHeader;

  @NonNull
  public final TextView textApparel;

  @NonNull
  public final TextView textDigitalGoods;

  @NonNull
  public final TextView textElectronics;

  @NonNull
  public final TextView textFoodTitle;

  @NonNull
  public final TextView textFreeWebsiteHeader;

  @NonNull
  public final TextView textFreeWebsiteNote;

  @NonNull
  public final TextView textHasWebsiteTitle;

  @NonNull
  public final TextView textHealthTitle;

  @NonNull
  public final TextView textInventory;

  @NonNull
  public final TextView textLookingAroundTitle;

  @NonNull
  public final TextView textManage;

  @NonNull
  public final TextView textNeedWebsite;

  @NonNull
  public final TextView textNoWebsiteNeededTitle;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textOnlineTitle;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textSellOnline;

  @NonNull
  public final TextView textSellingOfflineTitle;

  @NonNull
  public final TextView textServiceLocationHeader;

  @NonNull
  public final TextView textServiceLocationHeaderGoal;

  @NonNull
  public final TextView textStartingToSell;

  @NonNull
  public final TextView textTitleNote;

  @NonNull
  public final TextView textTitleNoteGoal;

  @NonNull
  public final TextView textToys;

  /**
   * The screen's toolbar, held so it can be set up as the app bar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A ViewAnimator shows one child at a time, so this field lets callers switch between whole
   * panels of the screen.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Parameters are in alphabetical field order: checkboxes, the edit text, layouts, the progress
   * binding, the scroll view, texts, toolbar and animator. Many share a type, so two can be
   * swapped and still compile, and a misordered call wires fields to the wrong views without
   * warning. Keep the subclass call in step with this order when a view is added.
   */
  protected ActivityStoreOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxApparel, CheckBox checkboxDigitalGoods,
      CheckBox checkboxElectronics, CheckBox checkboxFood, CheckBox checkboxHasWebsite,
      CheckBox checkboxHealth, CheckBox checkboxInventory, CheckBox checkboxLookingAround,
      CheckBox checkboxManage, CheckBox checkboxNeedWebsite, CheckBox checkboxNoWebsiteNeeded,
      CheckBox checkboxOnline, CheckBox checkboxOther, CheckBox checkboxSellOnline,
      CheckBox checkboxSellingOffline, CheckBox checkboxStartingToSell, CheckBox checkboxToys,
      EditText editOtherOption, ConstraintLayout layoutApparel, ConstraintLayout layoutDigitalGoods,
      ConstraintLayout layoutElectronics, ConstraintLayout layoutFood,
      ConstraintLayout layoutHasWebsite, ConstraintLayout layoutHealth,
      ConstraintLayout layoutInventory, ConstraintLayout layoutLookingAround,
      ConstraintLayout layoutManage, ConstraintLayout layoutNeedWebsite,
      ConstraintLayout layoutNoWebsiteNeeded, ConstraintLayout layoutOnline,
      ConstraintLayout layoutOther, TextInputLayout layoutOtherOption,
      LayoutProgressBinding layoutProgressBar, ConstraintLayout layoutSellOnline,
      ConstraintLayout layoutSellingOffline, ConstraintLayout layoutStartingToSell,
      ConstraintLayout layoutToys, NestedScrollView scrollView, TextView textAboutHeader,
      TextView textApparel, TextView textDigitalGoods, TextView textElectronics,
      TextView textFoodTitle, TextView textFreeWebsiteHeader, TextView textFreeWebsiteNote,
      TextView textHasWebsiteTitle, TextView textHealthTitle, TextView textInventory,
      TextView textLookingAroundTitle, TextView textManage, TextView textNeedWebsite,
      TextView textNoWebsiteNeededTitle, TextView textNote, TextView textOnlineTitle,
      TextView textOther, TextView textSellOnline, TextView textSellingOfflineTitle,
      TextView textServiceLocationHeader, TextView textServiceLocationHeaderGoal,
      TextView textStartingToSell, TextView textTitleNote, TextView textTitleNoteGoal,
      TextView textToys, Toolbar toolbar, ViewAnimator viewAnimator) {
    // The superclass must first receive the component, root and count of observable fields. The
    // assignments after it are the only writes these final fields get.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxApparel = checkboxApparel;
    this.checkboxDigitalGoods = checkboxDigitalGoods;
    this.checkboxElectronics = checkboxElectronics;
    this.checkboxFood = checkboxFood;
    this.checkboxHasWebsite = checkboxHasWebsite;
    this.checkboxHealth = checkboxHealth;
    this.checkboxInventory = checkboxInventory;
    this.checkboxLookingAround = checkboxLookingAround;
    this.checkboxManage = checkboxManage;
    this.checkboxNeedWebsite = checkboxNeedWebsite;
    this.checkboxNoWebsiteNeeded = checkboxNoWebsiteNeeded;
    this.checkboxOnline = checkboxOnline;
    this.checkboxOther = checkboxOther;
    this.checkboxSellOnline = checkboxSellOnline;
    this.checkboxSellingOffline = checkboxSellingOffline;
    this.checkboxStartingToSell = checkboxStartingToSell;
    this.checkboxToys = checkboxToys;
    this.editOtherOption = editOtherOption;
    this.layoutApparel = layoutApparel;
    this.layoutDigitalGoods = layoutDigitalGoods;
    this.layoutElectronics = layoutElectronics;
    this.layoutFood = layoutFood;
    this.layoutHasWebsite = layoutHasWebsite;
    this.layoutHealth = layoutHealth;
    this.layoutInventory = layoutInventory;
    this.layoutLookingAround = layoutLookingAround;
    this.layoutManage = layoutManage;
    this.layoutNeedWebsite = layoutNeedWebsite;
    this.layoutNoWebsiteNeeded = layoutNoWebsiteNeeded;
    this.layoutOnline = layoutOnline;
    this.layoutOther = layoutOther;
    this.layoutOtherOption = layoutOtherOption;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutSellOnline = layoutSellOnline;
    this.layoutSellingOffline = layoutSellingOffline;
    this.layoutStartingToSell = layoutStartingToSell;
    this.layoutToys = layoutToys;
    this.scrollView = scrollView;
    this.textAboutHeader = textAboutHeader;
    this.textApparel = textApparel;
    this.textDigitalGoods = textDigitalGoods;
    this.textElectronics = textElectronics;
    this.textFoodTitle = textFoodTitle;
    this.textFreeWebsiteHeader = textFreeWebsiteHeader;
    this.textFreeWebsiteNote = textFreeWebsiteNote;
    this.textHasWebsiteTitle = textHasWebsiteTitle;
    this.textHealthTitle = textHealthTitle;
    this.textInventory = textInventory;
    this.textLookingAroundTitle = textLookingAroundTitle;
    this.textManage = textManage;
    this.textNeedWebsite = textNeedWebsite;
    this.textNoWebsiteNeededTitle = textNoWebsiteNeededTitle;
    this.textNote = textNote;
    this.textOnlineTitle = textOnlineTitle;
    this.textOther = textOther;
    this.textSellOnline = textSellOnline;
    this.textSellingOfflineTitle = textSellingOfflineTitle;
    this.textServiceLocationHeader = textServiceLocationHeader;
    this.textServiceLocationHeaderGoal = textServiceLocationHeaderGoal;
    this.textStartingToSell = textStartingToSell;
    this.textTitleNote = textTitleNote;
    this.textTitleNoteGoal = textTitleNoteGoal;
    this.textToys = textToys;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @NonNull
  public static ActivityStoreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot decides
    // whether the new layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityStoreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_onboarding through the data binding library and returns its binding
    // with all view fields filled in.
    return ViewDataBinding.<ActivityStoreOnboardingBinding>inflateInternal(inflater, R.layout.activity_store_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; the result has no parent, so the caller must attach its root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @NonNull
  @Deprecated
  public static ActivityStoreOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's layout parameters are not resolved against a
    // container when it is inflated.
    return ViewDataBinding.<ActivityStoreOnboardingBinding>inflateInternal(inflater, R.layout.activity_store_onboarding, null, false, component);
  }

  @NonNull
  public static ActivityStoreOnboardingBinding bind(@NonNull View view) {
    // For a view that is already inflated; it delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated
   */
  @Deprecated
  public static ActivityStoreOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind checks the view against activity_store_onboarding, and the result is cast
    // to this type.
    return (ActivityStoreOnboardingBinding)bind(component, view, R.layout.activity_store_onboarding);
  }
}
