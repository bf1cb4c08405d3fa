/*
 * Holds typed references to the views of item_inventory_scanner_item plus one bindable variable,
 * appType, and offers static factories that inflate the layout or wrap an existing tree. The views
 * are fixed in the protected constructor. The variable is written through the abstract setAppType,
 * which ItemInventoryScannerItemBindingImpl implements, and read back with getAppType. The factory
 * overloads without a component use DataBindingUtil.getDefaultComponent and pass through to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_inventory_scanner_item.
 */
package com.dorvavio.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

public abstract class ItemInventoryScannerItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imagePicture;
    @NonNull
    public final android.widget.ImageView itemCollectionImageArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemCollectionImageCheck;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    @NonNull
    public final android.widget.LinearLayout layoutAdditionalData;
    @NonNull
    public final android.widget.RelativeLayout layoutImage;
    /**
     * The root of the layout, taken from slot 0 in the subclass. The field named layout is an
     * inner ConstraintLayout, not the root.
     */
    @NonNull
    public final android.widget.RelativeLayout layoutOuter;
    @NonNull
    public final android.widget.TextView textAddToItem;
    @NonNull
    public final android.widget.TextView textNew;
    @NonNull
    public final android.widget.TextView textOriginal;
    @NonNull
    public final android.widget.TextView textQuantitySeparator;
    @NonNull
    public final android.widget.TextView textSubtitle;
    @NonNull
    public final android.widget.TextView textTitle;
    @Bindable
    protected com.talvilin.enums.EBillduverseApp mAppType;

    /**
     * The subclass supplies these in parameter order from indexed slots. Several share the
     * TextView type, so a reordering here that is not mirrored there still compiles but binds the
     * wrong views.
     */
    protected ItemInventoryScannerItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            com.google.android.material.imageview.ShapeableImageView imagePicture,
            android.widget.ImageView itemCollectionImageArrow,
            androidx.appcompat.widget.AppCompatImageView itemCollectionImageCheck,
            androidx.constraintlayout.widget.ConstraintLayout layout,
            android.widget.LinearLayout layoutAdditionalData,
            android.widget.RelativeLayout layoutImage, android.widget.RelativeLayout layoutOuter,
            android.widget.TextView textAddToItem, android.widget.TextView textNew,
            android.widget.TextView textOriginal, android.widget.TextView textQuantitySeparator,
            android.widget.TextView textSubtitle, android.widget.TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePicture = imagePicture;
        this.itemCollectionImageArrow = itemCollectionImageArrow;
        this.itemCollectionImageCheck = itemCollectionImageCheck;
        this.layout = layout;
        this.layoutAdditionalData = layoutAdditionalData;
        this.layoutImage = layoutImage;
        this.layoutOuter = layoutOuter;
        this.textAddToItem = textAddToItem;
        this.textNew = textNew;
        this.textOriginal = textOriginal;
        this.textQuantitySeparator = textQuantitySeparator;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    /**
     * Implemented by the subclass, which stores the value in mAppType.
     */
    public abstract void setAppType(@Nullable com.talvilin.enums.EBillduverseApp appType);

    @Nullable
    public com.talvilin.enums.EBillduverseApp getAppType() {
        return mAppType;
    }

    @NonNull
    public static ItemInventoryScannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInventoryScannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryScannerItemBinding>inflateInternal(inflater, R.layout.item_inventory_scanner_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemInventoryScannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemInventoryScannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemInventoryScannerItemBinding>inflateInternal(inflater, R.layout.item_inventory_scanner_item, null, false, component);
    }

    public static ItemInventoryScannerItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_inventory_scanner_item, using the default
        // component. The deprecated overload casts the result of ViewDataBinding.bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemInventoryScannerItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemInventoryScannerItemBinding)bind(component, view, R.layout.item_inventory_scanner_item);
    }

}
