/*
 * Holds typed references to the views of the new-supplier screen layout, plus three nullable
 * pixel-size values that the layout's binding expressions can read. The static inflate methods
 * build R.layout.activity_new_supplier, and the bind methods wrap a view that is already inflated.
 * Both go through the ViewDataBinding base class with a binding component, which defaults to
 * DataBindingUtil.getDefaultComponent(). The constructor fills the view fields once and they never
 * change. The three size values change only through abstract setters that a concrete subclass
 * implements, and the getters read them back.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvavio.store.R;
import com.talvilin.custom.CCustomSpinner;
import com.talvilin.databinding.LayoutProgressBinding;
import com.talvilin.databinding.LayoutProgressTransparentBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the three size setters have no body here. The constructor is protected, so
 * callers obtain an instance through inflate or bind rather than with new.
 */
public abstract class ActivityNewSupplierBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so callers get the AppCompat
   * subclass, with its backward-compatible tinting, without a cast.
   */
  @NonNull
  public final AppCompatImageView imageArrowPayerType;

  @NonNull
  public final ImageView imageEditDic;

  @NonNull
  public final ImageView imageEditFullname;

  @NonNull
  public final ImageView imageEditIcdph;

  @NonNull
  public final ImageView imageEditIco;

  /**
   * This field and the next hold nested binding objects rather than views. Each wraps an included
   * progress layout, and the views inside it are reached through that object's own members, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutProgressBinding layoutProgressLayout;

  @NonNull
  public final LayoutProgressTransparentBinding layoutProgressTransparent;

  @NonNull
  public final TextView newInvoiceItemLabel;

  @NonNull
  public final TextView newInvoicePurchaserNameLabel;

  @NonNull
  public final AppCompatButton newSupplierButtonDelete;

  @NonNull
  public final RelativeLayout newSupplierCity;

  @NonNull
  public final TextInputLayout newSupplierCityInputLayout;

  @NonNull
  public final EditText newSupplierCityValue;

  @NonNull
  public final EditText newSupplierCompany;

  @NonNull
  public final TextInputLayout newSupplierCompanyInputLayout;

  @NonNull
  public final RelativeLayout newSupplierCountry;

  /**
   * Three fields share the CCustomSpinner type: country, province and payment text type. Each
   * spinner sits beside a separate TextView field, and this class never copies a value from one to
   * the other.
   */
  @NonNull
  public final CCustomSpinner newSupplierCountrySpinner;

  @NonNull
  public final TextView newSupplierCountrySpinnerValue;

  @NonNull
  public final RelativeLayout newSupplierDic;

  @NonNull
  public final TextView newSupplierDicLabel;

  @NonNull
  public final EditText newSupplierDicValue;

  @NonNull
  public final EditText newSupplierEditTradeRegister;

  @NonNull
  public final RelativeLayout newSupplierEmail;

  @NonNull
  public final TextInputLayout newSupplierEmailInputLayout;

  @NonNull
  public final TextView newSupplierEmailLabel;

  @NonNull
  public final EditText newSupplierEmailValue;

  @NonNull
  public final RelativeLayout newSupplierFax;

  @NonNull
  public final EditText newSupplierFaxValue;

  @NonNull
  public final RelativeLayout newSupplierFullname;

  @NonNull
  public final EditText newSupplierFullnameValue;

  @NonNull
  public final RelativeLayout newSupplierIcdph;

  @NonNull
  public final TextView newSupplierIcdphLabel;

  @NonNull
  public final EditText newSupplierIcdphValue;

  @NonNull
  public final RelativeLayout newSupplierIco;

  @NonNull
  public final TextView newSupplierIcoLabel;

  @NonNull
  public final EditText newSupplierIcoValue;

  @NonNull
  public final AppCompatImageView newSupplierImageEraseCity;

  @NonNull
  public final ImageView newSupplierImageEraseProvince;

  @NonNull
  public final ImageView newSupplierImageLogo;

  @NonNull
  public final ImageView newSupplierImageSignature;

  @NonNull
  public final RelativeLayout newSupplierLayout;

  @NonNull
  public final TableLayout newSupplierLayoutDic;

  @NonNull
  public final TableLayout newSupplierLayoutFullname;

  @NonNull
  public final TableLayout newSupplierLayoutIcdph;

  @NonNull
  public final TableLayout newSupplierLayoutIco;

  @NonNull
  public final RelativeLayout newSupplierLayoutTradeRegister;

  @NonNull
  public final RelativeLayout newSupplierLogo;

  @NonNull
  public final RelativeLayout newSupplierMobil;

  @NonNull
  public final EditText newSupplierMobilValue;

  @NonNull
  public final RelativeLayout newSupplierPayerLayoutSpinner;

  @NonNull
  public final RelativeLayout newSupplierPayerLayoutSwitch;

  @NonNull
  public final CCustomSpinner newSupplierPaymentTextType;

  @NonNull
  public final RelativeLayout newSupplierProvince;

  @NonNull
  public final CCustomSpinner newSupplierProvinceSpinner;

  @NonNull
  public final TextView newSupplierProvinceSpinnerValue;

  @NonNull
  public final RelativeLayout newSupplierPsc;

  @NonNull
  public final TextInputLayout newSupplierPscTextInput;

  @NonNull
  public final EditText newSupplierPscValue;

  /**
   * This class sets neither an adapter nor any other state on the RecyclerView; it only exposes
   * the view, so the owning code must configure it before items can appear.
   */
  @NonNull
  public final RecyclerView newSupplierRecyclerViewFinstat;

  @NonNull
  public final ScrollView newSupplierScrollView;

  @NonNull
  public final RelativeLayout newSupplierSignature;

  @NonNull
  public final RelativeLayout newSupplierStreet;

  @NonNull
  public final TextInputLayout newSupplierStreet1InputLayout;

  @NonNull
  public final EditText newSupplierStreet1Value;

  @NonNull
  public final RelativeLayout newSupplierStreet2;

  @NonNull
  public final EditText newSupplierStreet2Value;

  @NonNull
  public final RelativeLayout newSupplierTelephone;

  @NonNull
  public final EditText newSupplierTelephoneValue;

  @NonNull
  public final TextView newSupplierTextAddress;

  @NonNull
  public final TextView newSupplierTextContactInformation;

  @NonNull
  public final TextView newSupplierTextIdentification;

  @NonNull
  public final TextView newSupplierTextTradeRegisterHeader;

  @NonNull
  public final TextView newSupplierTextUseDph;

  /**
   * Uses the framework android.widget.Switch, not an AppCompat or Material switch, so its look
   * follows the platform version it runs on.
   */
  @NonNull
  public final Switch newSupplierVatSwitch;

  /**
   * A ViewAnimator shows one child at a time. Nothing in this class changes the displayed child,
   * so switching it is up to the owning code.
   */
  @NonNull
  public final ViewAnimator newSupplierViewAnimatorFinstatData;

  @NonNull
  public final ViewAnimator newSupplierViewAnimatorVat;

  @NonNull
  public final RelativeLayout newSupplierWeb;

  @NonNull
  public final EditText newSupplierWebValue;

  @NonNull
  public final TextView textCountryLabel;

  @NonNull
  public final TextView textFaxLabel;

  @NonNull
  public final TextView textFullnameLabel;

  @NonNull
  public final TextView textMobilLabel;

  @NonNull
  public final TextView textPhoneLabel;

  @NonNull
  public final TextView textProvinceLabel;

  @NonNull
  public final TextView textStreet2Label;

  @NonNull
  public final TextView textVatTypeLabel;

  @NonNull
  public final TextView textWebLabel;

  @NonNull
  public final TextView textZipLabel;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Integer mSizeInPixels;

  /**
   * Same rules as mSizeInPixels: boxed, nullable, and written only by the subclass's setter.
   */
  @Bindable
  protected Integer mValuePaddingSizeInPixels;

  /**
   * Same rules as the two fields above. Being protected, it is visible to the concrete subclass
   * that implements the setter.
   */
  @Bindable
  protected Integer mValueMarginRequiredFieldSizeInPixels;

  /**
   * Arguments are matched by position, one per view field, in the same order as the field
   * declarations. Many parameters share a type (TextView, EditText, RelativeLayout), so swapping
   * two of them still compiles but wires the wrong view to a field. _localFieldCount goes
   * unchanged to ViewDataBinding, which uses it as the number of observable local fields the
   * layout tracks.
   */
  protected ActivityNewSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, AppCompatImageView imageArrowPayerType, ImageView imageEditDic,
      ImageView imageEditFullname, ImageView imageEditIcdph, ImageView imageEditIco,
      LayoutProgressBinding layoutProgressLayout,
      LayoutProgressTransparentBinding layoutProgressTransparent, TextView newInvoiceItemLabel,
      TextView newInvoicePurchaserNameLabel, AppCompatButton newSupplierButtonDelete,
      RelativeLayout newSupplierCity, TextInputLayout newSupplierCityInputLayout,
      EditText newSupplierCityValue, EditText newSupplierCompany,
      TextInputLayout newSupplierCompanyInputLayout, RelativeLayout newSupplierCountry,
      CCustomSpinner newSupplierCountrySpinner, TextView newSupplierCountrySpinnerValue,
      RelativeLayout newSupplierDic, TextView newSupplierDicLabel, EditText newSupplierDicValue,
      EditText newSupplierEditTradeRegister, RelativeLayout newSupplierEmail,
      TextInputLayout newSupplierEmailInputLayout, TextView newSupplierEmailLabel,
      EditText newSupplierEmailValue, RelativeLayout newSupplierFax, EditText newSupplierFaxValue,
      RelativeLayout newSupplierFullname, EditText newSupplierFullnameValue,
      RelativeLayout newSupplierIcdph, TextView newSupplierIcdphLabel,
      EditText newSupplierIcdphValue, RelativeLayout newSupplierIco, TextView newSupplierIcoLabel,
      EditText newSupplierIcoValue, AppCompatImageView newSupplierImageEraseCity,
      ImageView newSupplierImageEraseProvince, ImageView newSupplierImageLogo,
      ImageView newSupplierImageSignature, RelativeLayout newSupplierLayout,
      TableLayout newSupplierLayoutDic, TableLayout newSupplierLayoutFullname,
      TableLayout newSupplierLayoutIcdph, TableLayout newSupplierLayoutIco,
      RelativeLayout newSupplierLayoutTradeRegister, RelativeLayout newSupplierLogo,
      RelativeLayout newSupplierMobil, EditText newSupplierMobilValue,
      RelativeLayout newSupplierPayerLayoutSpinner, RelativeLayout newSupplierPayerLayoutSwitch,
      CCustomSpinner newSupplierPaymentTextType, RelativeLayout newSupplierProvince,
      CCustomSpinner newSupplierProvinceSpinner, TextView newSupplierProvinceSpinnerValue,
      RelativeLayout newSupplierPsc, TextInputLayout newSupplierPscTextInput,
      EditText newSupplierPscValue, RecyclerView newSupplierRecyclerViewFinstat,
      ScrollView newSupplierScrollView, RelativeLayout newSupplierSignature,
      RelativeLayout newSupplierStreet, TextInputLayout newSupplierStreet1InputLayout,
      EditText newSupplierStreet1Value, RelativeLayout newSupplierStreet2,
      EditText newSupplierStreet2Value, RelativeLayout newSupplierTelephone,
      EditText newSupplierTelephoneValue, TextView newSupplierTextAddress,
      TextView newSupplierTextContactInformation, TextView newSupplierTextIdentification,
      TextView newSupplierTextTradeRegisterHeader, TextView newSupplierTextUseDph,
      Switch newSupplierVatSwitch, ViewAnimator newSupplierViewAnimatorFinstatData,
      ViewAnimator newSupplierViewAnimatorVat, RelativeLayout newSupplierWeb,
      EditText newSupplierWebValue, TextView textCountryLabel, TextView textFaxLabel,
      TextView textFullnameLabel, TextView textMobilLabel, TextView textPhoneLabel,
      TextView textProvinceLabel, TextView textStreet2Label, TextView textVatTypeLabel,
      TextView textWebLabel, TextView textZipLabel, Toolbar toolbar) {
    // Must come first, as Java requires, so the base class records the component and root view
    // before any field is set. The assignments after it have no order dependency among themselves.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.imageArrowPayerType = imageArrowPayerType;
    this.imageEditDic = imageEditDic;
    this.imageEditFullname = imageEditFullname;
    this.imageEditIcdph = imageEditIcdph;
    this.imageEditIco = imageEditIco;
    this.layoutProgressLayout = layoutProgressLayout;
    this.layoutProgressTransparent = layoutProgressTransparent;
    this.newInvoiceItemLabel = newInvoiceItemLabel;
    this.newInvoicePurchaserNameLabel = newInvoicePurchaserNameLabel;
    this.newSupplierButtonDelete = newSupplierButtonDelete;
    this.newSupplierCity = newSupplierCity;
    this.newSupplierCityInputLayout = newSupplierCityInputLayout;
    this.newSupplierCityValue = newSupplierCityValue;
    this.newSupplierCompany = newSupplierCompany;
    this.newSupplierCompanyInputLayout = newSupplierCompanyInputLayout;
    this.newSupplierCountry = newSupplierCountry;
    this.newSupplierCountrySpinner = newSupplierCountrySpinner;
    this.newSupplierCountrySpinnerValue = newSupplierCountrySpinnerValue;
    this.newSupplierDic = newSupplierDic;
    this.newSupplierDicLabel = newSupplierDicLabel;
    this.newSupplierDicValue = newSupplierDicValue;
    this.newSupplierEditTradeRegister = newSupplierEditTradeRegister;
    this.newSupplierEmail = newSupplierEmail;
    this.newSupplierEmailInputLayout = newSupplierEmailInputLayout;
    this.newSupplierEmailLabel = newSupplierEmailLabel;
    this.newSupplierEmailValue = newSupplierEmailValue;
    this.newSupplierFax = newSupplierFax;
    this.newSupplierFaxValue = newSupplierFaxValue;
    this.newSupplierFullname = newSupplierFullname;
    this.newSupplierFullnameValue = newSupplierFullnameValue;
    this.newSupplierIcdph = newSupplierIcdph;
    this.newSupplierIcdphLabel = newSupplierIcdphLabel;
    this.newSupplierIcdphValue = newSupplierIcdphValue;
    this.newSupplierIco = newSupplierIco;
    this.newSupplierIcoLabel = newSupplierIcoLabel;
    this.newSupplierIcoValue = newSupplierIcoValue;
    this.newSupplierImageEraseCity = newSupplierImageEraseCity;
    this.newSupplierImageEraseProvince = newSupplierImageEraseProvince;
    this.newSupplierImageLogo = newSupplierImageLogo;
    this.newSupplierImageSignature = newSupplierImageSignature;
    this.newSupplierLayout = newSupplierLayout;
    this.newSupplierLayoutDic = newSupplierLayoutDic;
    this.newSupplierLayoutFullname = newSupplierLayoutFullname;
    this.newSupplierLayoutIcdph = newSupplierLayoutIcdph;
    this.newSupplierLayoutIco = newSupplierLayoutIco;
    this.newSupplierLayoutTradeRegister = newSupplierLayoutTradeRegister;
    this.newSupplierLogo = newSupplierLogo;
    this.newSupplierMobil = newSupplierMobil;
    this.newSupplierMobilValue = newSupplierMobilValue;
    this.newSupplierPayerLayoutSpinner = newSupplierPayerLayoutSpinner;
    this.newSupplierPayerLayoutSwitch = newSupplierPayerLayoutSwitch;
    this.newSupplierPaymentTextType = newSupplierPaymentTextType;
    this.newSupplierProvince = newSupplierProvince;
    this.newSupplierProvinceSpinner = newSupplierProvinceSpinner;
    this.newSupplierProvinceSpinnerValue = newSupplierProvinceSpinnerValue;
    this.newSupplierPsc = newSupplierPsc;
    this.newSupplierPscTextInput = newSupplierPscTextInput;
    this.newSupplierPscValue = newSupplierPscValue;
    this.newSupplierRecyclerViewFinstat = newSupplierRecyclerViewFinstat;
    this.newSupplierScrollView = newSupplierScrollView;
    this.newSupplierSignature = newSupplierSignature;
    this.newSupplierStreet = newSupplierStreet;
    this.newSupplierStreet1InputLayout = newSupplierStreet1InputLayout;
    this.newSupplierStreet1Value = newSupplierStreet1Value;
    this.newSupplierStreet2 = newSupplierStreet2;
    this.newSupplierStreet2Value = newSupplierStreet2Value;
    this.newSupplierTelephone = newSupplierTelephone;
    this.newSupplierTelephoneValue = newSupplierTelephoneValue;
    this.newSupplierTextAddress = newSupplierTextAddress;
    this.newSupplierTextContactInformation = newSupplierTextContactInformation;
    this.newSupplierTextIdentification = newSupplierTextIdentification;
    this.newSupplierTextTradeRegisterHeader = newSupplierTextTradeRegisterHeader;
    this.newSupplierTextUseDph = newSupplierTextUseDph;
    this.newSupplierVatSwitch = newSupplierVatSwitch;
    this.newSupplierViewAnimatorFinstatData = newSupplierViewAnimatorFinstatData;
    this.newSupplierViewAnimatorVat = newSupplierViewAnimatorVat;
    this.newSupplierWeb = newSupplierWeb;
    this.newSupplierWebValue = newSupplierWebValue;
    this.textCountryLabel = textCountryLabel;
    this.textFaxLabel = textFaxLabel;
    this.textFullnameLabel = textFullnameLabel;
    this.textMobilLabel = textMobilLabel;
    this.textPhoneLabel = textPhoneLabel;
    this.textProvinceLabel = textProvinceLabel;
    this.textStreet2Label = textStreet2Label;
    this.textVatTypeLabel = textVatTypeLabel;
    this.textWebLabel = textWebLabel;
    this.textZipLabel = textZipLabel;
    this.toolbar = toolbar;
  }

  /**
   * Returns the field directly, with no default, so the result is null until setSizeInPixels has
   * stored a value.
   */
  public Integer getSizeInPixels() {
    return mSizeInPixels;
  }

  /**
   * Returns the field as is; null until the matching setter stores a value.
   */
  public Integer getValuePaddingSizeInPixels() {
    return mValuePaddingSizeInPixels;
  }

  /**
   * Returns the field as is; null until the matching setter stores a value.
   */
  public Integer getValueMarginRequiredFieldSizeInPixels() {
    return mValueMarginRequiredFieldSizeInPixels;
  }

  /**
   * The subclass implements storage and any change notification or rebinding. The getter above
   * reads mSizeInPixels, so an implementation must write that field for getSizeInPixels to reflect
   * the call. Passing null is allowed by the annotation.
   */
  public abstract void setSizeInPixels(@Nullable Integer sizeInPixels);

  /**
   * Counterpart of getValuePaddingSizeInPixels. The implementation must write
   * mValuePaddingSizeInPixels for the getter to see the new value.
   */
  public abstract void setValuePaddingSizeInPixels(
      @Nullable Integer valuePaddingSizeInPixels);

  /**
   * Counterpart of getValueMarginRequiredFieldSizeInPixels. The implementation must write
   * mValueMarginRequiredFieldSizeInPixels for the getter to see the new value.
   */
  public abstract void setValueMarginRequiredFieldSizeInPixels(
      @Nullable Integer valueMarginRequiredFieldSizeInPixels);

  /**
   * Preferred entry point when the layout goes into a parent, for example a list or fragment
   * container.
   */
  @NonNull
  public static ActivityNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. For example,
    // inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // DataBindingUtil.getDefaultComponent()), which inflates R.layout.activity_new_supplier using
    // parent's layout params without adding it to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component explicitly instead of using the process-wide
   * default. A null component is accepted.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with a non-null root and attachToRoot true, the new
    // view is added to root. With attachToRoot false, root only supplies layout params. The
    // explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<ActivityNewSupplierBinding>inflateInternal(inflater, R.layout.activity_new_supplier, root, attachToRoot, component);
  }

  /**
   * For cases with no parent yet, such as an activity that passes the binding root to
   * setContentView.
   */
  @NonNull
  public static ActivityNewSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument deprecated overload rather than straight to inflateInternal,
    // so both parentless paths share one call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other component-taking overload.
   */
  @NonNull
  @Deprecated
  public static ActivityNewSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false. LayoutInflater therefore has no parent
    // from which to build layout params, and the layout's root view gets its params only when
    // later added to a parent.
    return ViewDataBinding.<ActivityNewSupplierBinding>inflateInternal(inflater, R.layout.activity_new_supplier, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityNewSupplierBinding bind(@NonNull View view) {
    // Delegates so that both bind paths end in the same base-class call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the component-taking inflate overloads.
   */
  @Deprecated
  public static ActivityNewSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is looked up by this layout id, and the cast relies on that id mapping
    // to this binding type. A view inflated from a different layout does not yield an instance of
    // this class.
    return (ActivityNewSupplierBinding)bind(component, view, R.layout.activity_new_supplier);
  }
}
