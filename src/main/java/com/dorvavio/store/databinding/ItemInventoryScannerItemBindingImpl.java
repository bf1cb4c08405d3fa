/*
 * Builds the concrete binding for item_inventory_scanner_item. A static table maps twelve view ids
 * to slots 1 to 12, mapBindings fills a 13-slot array with slot 0 reserved for the root, and the
 * private constructor casts the slots into the superclass fields. The single variable, appType,
 * arrives through setVariable or setAppType and is only stored. executeBindings reads no variable
 * and just clears the dirty flag that invalidateAll set.
 */
package com.dorvavio.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.BR;
import com.dorvavio.store.R;

public class ItemInventoryScannerItemBindingImpl extends ItemInventoryScannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.text_title maps to 4, so bindings[4] is passed last, as the textTitle
        // parameter.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout_image, 2);
        sViewsWithIds.put(R.id.image_picture, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_subtitle, 5);
        sViewsWithIds.put(R.id.layout_additional_data, 6);
        sViewsWithIds.put(R.id.text_original, 7);
        sViewsWithIds.put(R.id.text_quantity_separator, 8);
        sViewsWithIds.put(R.id.text_new, 9);
        sViewsWithIds.put(R.id.text_add_to_item, 10);
        sViewsWithIds.put(R.id.item_collection_image_arrow, 11);
        sViewsWithIds.put(R.id.item_collection_image_check, 12);
    }

    public ItemInventoryScannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemInventoryScannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        // invalidateAll then marks a rebind as pending.
        this.layoutOuter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. requestRebind is called after the
                // lock is released.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.appType. The cast throws ClassCastException if the value is not
        // an EBillduverseApp, while null passes through.
        boolean variableSet = true;
        // binding variable id of appType
        if (BR.appType == variableId) {
            setAppType((com.talvilin.enums.EBillduverseApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppType(@Nullable com.talvilin.enums.EBillduverseApp AppType) {
        // Only assigns the field: it sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unaffected.
        this.mAppType = AppType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is all the rebind does; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
