/*
 * Binds the store onboarding screen's views to typed fields and holds no data variables. The
 * public constructor has mapBindings walk the root view once and fill a 66-slot array. Slot 0 is
 * the root, and every other slot is the index the static table gives to a view ID. The private
 * constructor then casts those slots into the superclass fields. One dirty-flag long, guarded by
 * the instance lock, tracks rebinding: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it because there are no expressions to evaluate.
 */
package com.dorvavio.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStoreOnboardingBindingImpl extends ActivityStoreOnboardingBinding  {

    /**
     * No included layouts are declared, so mapBindings finds every child purely by ID; the
     * constructor wraps the progress-bar slot separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its fixed slot in the bindings array. Slots run from 1 to 65 with
        // no gaps or repeats, and slot 0 is kept for the root view, which is why 66 is the array
        // size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the root view of the progress-bar layout; the constructor passes it to
        // LayoutProgressBinding.bind instead of casting it.
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_progress_bar, 1);
        sViewsWithIds.put(com.dorvavio.store.R.id.toolbar, 2);
        sViewsWithIds.put(com.dorvavio.store.R.id.view_animator, 3);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_service_location_header_goal, 4);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_title_note_goal, 5);
        // Most entries from here come in threes of container, checkbox and label, e.g.
        // layout_sell_online 6, checkbox_sell_online 7, text_sell_online 8; the headers, the
        // scroll view and the other-option pair fall between them.
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_sell_online, 6);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_sell_online, 7);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_sell_online, 8);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_manage, 9);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_manage, 10);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_manage, 11);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_inventory, 12);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_inventory, 13);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_inventory, 14);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_service_location_header, 15);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_title_note, 16);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_starting_to_sell, 17);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_starting_to_sell, 18);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_starting_to_sell, 19);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_selling_offline, 20);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_selling_offline, 21);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_selling_offline_title, 22);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_online, 23);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_online, 24);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_online_title, 25);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_looking_around, 26);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_looking_around, 27);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_looking_around_title, 28);
        sViewsWithIds.put(com.dorvavio.store.R.id.scroll_view, 29);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_about_header, 30);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_note, 31);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_apparel, 32);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_apparel, 33);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_apparel, 34);
        // This pair breaks the triple pattern: the constructor casts slot 53 to TextInputLayout
        // and slot 54 to EditText.
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_food, 35);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_food, 36);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_food_title, 37);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_health, 38);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_health, 39);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_health_title, 40);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_electronics, 41);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_electronics, 42);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_electronics, 43);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_digital_goods, 44);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_digital_goods, 45);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_digital_goods, 46);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_toys, 47);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_toys, 48);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_toys, 49);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_other, 50);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_other, 51);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_other, 52);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_other_option, 53);
        sViewsWithIds.put(com.dorvavio.store.R.id.edit_other_option, 54);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_free_website_header, 55);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_free_website_note, 56);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_need_website, 57);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_need_website, 58);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_need_website, 59);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_has_website, 60);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_has_website, 61);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_has_website_title, 62);
        sViewsWithIds.put(com.dorvavio.store.R.id.layout_no_website_needed, 63);
        sViewsWithIds.put(com.dorvavio.store.R.id.checkbox_no_website_needed, 64);
        sViewsWithIds.put(com.dorvavio.store.R.id.text_no_website_needed_title, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings scans the hierarchy under root once and returns an Object array of length 66; a
     * slot whose ID is not found stays null, which the progress-bar argument checks before
     * binding.
     */
    public ActivityStoreOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the superclass constructor in the order that constructor declares its
     * parameters, not in slot order, so each index here must match the static table. For example,
     * R.id.checkbox_apparel was registered as 33, so bindings[33] becomes the first CheckBox
     * argument. The 0 after root is the number of observed local fields, and there are none.
     */
    private ActivityStoreOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view with that ID has that class in the layout; if it does not,
        // construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[61]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[51]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.EditText) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , bindings[1] != null ? com.talvilin.databinding.LayoutProgressBinding.bind((View) bindings[1]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ViewAnimator) bindings[3]
            );
        // Slot 0 is the layout's root ConstraintLayout, which is kept in a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which the binding framework used to recognise the layout,
        // so app code can use that tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings; it comes after every
        // field assignment so the scheduled pass sees a complete object.
        invalidateAll();
    }

    /**
     * Replaces the flag value with the single bit 0x1 and then requests a rebind. Until this first
     * call, the field's initializer at the end of the class holds all ones. Both values are
     * nonzero, so hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags, and again
     * after each invalidateAll; with no variables, nothing else sets a flag.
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
     * The layout declares no variables, so nothing is stored for any id and the result is always
     * true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the local field count is 0, so no change can be
     * reported and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, the pass only resets the flags to 0, which lets
     * hasPendingBindings report false; no view is touched.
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
