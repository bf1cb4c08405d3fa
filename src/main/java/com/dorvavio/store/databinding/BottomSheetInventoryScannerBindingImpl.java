/*
 * Binds the inventory scanner bottom sheet. mapBindings finds six views by the slot table, and the
 * private constructor casts them into the base class fields and wraps the included progress
 * layout. A single dirty bit, set by invalidateAll and cleared by executeBindings, is the whole of
 * its rebind state.
 */
package com.dorvavio.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;
import com.talvilin.databinding.LayoutProgressBinding;

public class BottomSheetInventoryScannerBindingImpl extends BottomSheetInventoryScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root (id layout), so
        // six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_progress_bar, 1);
        sViewsWithIds.put(R.id.layout_toolbar, 2);
        sViewsWithIds.put(R.id.text_toolbar_title, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views

    public BottomSheetInventoryScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers the root plus the five ids above; each id's number is its index in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's order, not slot order: the RecyclerView from slot 5
     * comes before the title TextView from slot 3.
     */
    private BottomSheetInventoryScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The included progress layout in slot 1 is wrapped in its own
        // binding when present.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (bindings[1] != null) ? LayoutProgressBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root RelativeLayout from slot 0 becomes the base class's layout field. Its layout
        // tag is cleared before setRootTag links the root to this binding.
        this.layout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass is scheduled.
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
        // Reports success for any id without storing it, as no variable is declared to take it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, clearing the flags under the lock is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
