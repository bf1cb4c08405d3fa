/*
 * Builds the concrete binding for fragment_subscription_new. A static table maps each view id to a
 * slot in an array, mapBindings fills that array from the view tree, and the private constructor
 * hands the slots to the superclass as typed view references. The layout has no variables and no
 * observed fields, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings changes no view. Construction marks the binding dirty and requests a rebind, and
 * the next executeBindings clears the flag.
 */
package com.dorvavio.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvavio.store.R;

public class FragmentSubscriptionNewBindingImpl extends FragmentSubscriptionNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 hold views found by id, and slot 0 is left for the root, which has no
        // entry here. For example, R.id.radiobutton_monthly maps to 12, so bindings[12] becomes
        // radiobuttonMonthly in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_subscription_view_animator, 1);
        sViewsWithIds.put(R.id.activity_subscription_layout_header, 2);
        sViewsWithIds.put(R.id.fragment_subscription_text_info_title, 3);
        sViewsWithIds.put(R.id.fragment_subscription_button_cancel_dialog, 4);
        sViewsWithIds.put(R.id.image_arrow_switcher, 5);
        sViewsWithIds.put(R.id.help_button, 6);
        sViewsWithIds.put(R.id.text_banner, 7);
        sViewsWithIds.put(R.id.view_banner_stripe, 8);
        sViewsWithIds.put(R.id.fragment_subscription_text_info, 9);
        sViewsWithIds.put(R.id.layout_radio_buttons, 10);
        sViewsWithIds.put(R.id.radiogroup_payment_period, 11);
        sViewsWithIds.put(R.id.radiobutton_monthly, 12);
        sViewsWithIds.put(R.id.radiobutton_annually, 13);
        sViewsWithIds.put(R.id.text_save_discount, 14);
        sViewsWithIds.put(R.id.image_arrow_save, 15);
        sViewsWithIds.put(R.id.view_separator_header, 16);
        sViewsWithIds.put(R.id.fragment_subscription_recycler_view, 17);
        sViewsWithIds.put(R.id.fragment_subscription_viewpager_circle_indicator, 18);
        sViewsWithIds.put(R.id.text_terms_of_use, 19);
        sViewsWithIds.put(R.id.text_general_conditions, 20);
        sViewsWithIds.put(R.id.activity_subscription_text_download_failed, 21);
        sViewsWithIds.put(R.id.activity_subscription_button_reload_data, 22);
        sViewsWithIds.put(R.id.activity_subscription_progress_bar, 23);
        sViewsWithIds.put(R.id.activity_subscription_text_progress, 24);
        sViewsWithIds.put(R.id.image_cancel, 25);
        sViewsWithIds.put(R.id.activity_subscription_transparen_layout_progress, 26);
        sViewsWithIds.put(R.id.activity_subscription_transparent_progress_bar, 27);
        sViewsWithIds.put(R.id.activity_subscription_transparent_text_progress, 28);
    }

    public FragmentSubscriptionNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 29 slots: the 28 table entries plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count and casts each slot to the type of the matching
        // parameter. The order follows the superclass parameters, not the slot numbers, so
        // bindings[22] comes first because the reload button is the first parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ViewAnimator) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.talvilin.custom.CCustomRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (me.relex.circleindicator.CircleIndicator2) bindings[18]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        // invalidateAll then marks a rebind as pending.
        this.activitySubscriptionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value means a rebind is pending. requestRebind is called only after the lock
        // is released.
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

    /**
     * This layout declares no variables, yet every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag under the lock, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
