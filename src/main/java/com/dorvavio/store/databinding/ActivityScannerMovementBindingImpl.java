/*
 * Finds each view of the stock-movement layout once and passes it to the abstract binding, with no
 * data variables bound. The public constructor looks up views by id through sViewsWithIds; the
 * private one casts them into the superclass, tags the root and queues a first rebind. The
 * dirty-flag methods share mDirtyFlags under the object lock, so a rebind only clears it.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

public class ActivityScannerMovementBindingImpl extends ActivityScannerMovementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 come from these ids. Slot 0 is the root, so mapBindings is given an array
        // size of 19; a new id needs the next free slot and a larger size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_toolbar_title, 2);
        sViewsWithIds.put(R.id.button_done, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.radio_button_adjust, 5);
        sViewsWithIds.put(R.id.radio_button_set, 6);
        sViewsWithIds.put(R.id.layout_adjust_quantity, 7);
        sViewsWithIds.put(R.id.text_adjust_quantity_label, 8);
        sViewsWithIds.put(R.id.edit_adjust_quantity, 9);
        sViewsWithIds.put(R.id.layout_set_quantity, 10);
        sViewsWithIds.put(R.id.text_set_quantity_label, 11);
        sViewsWithIds.put(R.id.edit_set_quantity, 12);
        sViewsWithIds.put(R.id.layout_date, 13);
        sViewsWithIds.put(R.id.text_date, 14);
        sViewsWithIds.put(R.id.layout_time, 15);
        sViewsWithIds.put(R.id.text_time, 16);
        sViewsWithIds.put(R.id.layout_note, 17);
        sViewsWithIds.put(R.id.edit_note, 18);
    }

    public ActivityScannerMovementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityScannerMovementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is exposed as activityStockMovementLayout, so no separate
        // root field is kept. The other casts follow the slot numbers set above, in the
        // superclass's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root view, where it
        // can be looked up from the view.
        this.activityStockMovementLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields passed to the superclass, no field change is ever tracked,
        // so every change is reported as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole rebind and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
