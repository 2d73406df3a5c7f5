/*
 * Concrete binding for fragment_profile_layout. One mapBindings call walks the inflated tree and
 * fills a 14-slot array with the root RelativeLayout and thirteen id-bearing views, which the
 * private constructor casts into the parent fields. It holds no variables and watches no fields. A
 * one-bit dirty flag, set by invalidateAll and cleared by executeBindings, is all the state it
 * keeps, and hasPendingBindings reads that flag.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class FragmentProfileLayoutBindingImpl extends FragmentProfileLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids here, from 1 to 13, and slot 0 is the root, which
        // needs no entry.
        sViewsWithIds.put(R.id.profile_tab_no_logedin_layout, 1);
        sViewsWithIds.put(R.id.profile_tab_no_logedin, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.profile_tab, 4);
        sViewsWithIds.put(R.id.profile_tab_text, 5);
        sViewsWithIds.put(R.id.cards_tab, 6);
        sViewsWithIds.put(R.id.cards_tab_text, 7);
        sViewsWithIds.put(R.id.vehicles_tab, 8);
        sViewsWithIds.put(R.id.vehicles_tab_text, 9);
        sViewsWithIds.put(R.id.no_login_msg_layout, 10);
        sViewsWithIds.put(R.id.loginbtn, 11);
        sViewsWithIds.put(R.id.registerbtn, 12);
        sViewsWithIds.put(R.id.mainscroll, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentProfileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the thirteen mapped ids plus the root, and the highest slot, 13, must
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the view type behind that id in the layout. For example, slot 11
        // must be an ImageView for loginbtn and slot 13 a ScrollView for mainscroll, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the library rather than running it here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from data, and clearing the flag is the only effect, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
