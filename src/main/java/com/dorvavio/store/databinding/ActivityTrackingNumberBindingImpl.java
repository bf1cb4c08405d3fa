/*
 * Concrete binding for activity_tracking_number. The public constructor has mapBindings scan the
 * root once into a 16-slot array, with slot 0 for the root and slots 1 to 15 for the IDs in the
 * static table. The private constructor casts those slots into the fields of
 * ActivityTrackingNumberBinding. The layout has no variables or expressions, so the dirty flag
 * only records whether a rebind was requested: invalidateAll sets it and executeBindings clears
 * it.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTrackingNumberBindingImpl extends ActivityTrackingNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot from 1 to 15 appears once; adding slot 0 for the root gives the array size of
        // 16 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvavio.store.R.id.toolbar, 1);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_toolbar_title, 2);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_tracking_number_label, 3);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_tracking_number, 4);
        sViewsWithIds.put(com.dorvavio.store.R.id.image_delete_tracking_number, 5);
        sViewsWithIds.put(com.dorvavio.store.R.id.edit_tracking_number, 6);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_scan_barcode, 7);
        sViewsWithIds.put(com.dorvavio.store.R.id.image_scan_barcode, 8);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_scan_barcode_label, 9);
        sViewsWithIds.put(com.dorvavio.store.R.id.image_scan_barcode_arrow, 10);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_note, 11);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_tracking_status, 12);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_tracking_status_label, 13);
        sViewsWithIds.put(com.dorvavio.store.R.id.image_tracking_status_arrow, 14);
        sViewsWithIds.put(com.dorvavio.store.R.id.fragment_container, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTrackingNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 16 covers slot 0 plus the largest registered slot, 15, which belongs to
        // fragment_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the order ActivityTrackingNumberBinding's constructor declares its
     * views, not in slot order. For example, edit_tracking_number was registered as 6, so
     * bindings[6] becomes editTrackingNumber, the first view parameter, while toolbar at slot 1
     * comes last.
     */
    private ActivityTrackingNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout; its plain tag is cleared, and the binding is then
        // stored on the root so it can be found from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, which leaves the flag nonzero and a rebind scheduled.
        invalidateAll();
    }

    /**
     * Sets only the bit 0x1, replacing the all-ones value from the field's initializer; any
     * nonzero value counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag under the lock, because there is nothing to write into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
