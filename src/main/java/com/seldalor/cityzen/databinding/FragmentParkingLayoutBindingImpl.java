/*
 * Concrete binding for fragment_parking_layout. A single mapBindings pass collects the root
 * RelativeLayout and the four views with ids into a five-slot array, the constructor casts them
 * into the parent's fields, and a one-bit dirty flag records whether a rebind is pending. Nothing
 * is bound from data, so executeBindings only resets that flag.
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

public class FragmentParkingLayoutBindingImpl extends FragmentParkingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are array slots from 1 upward, and slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.park_tab, 2);
        sViewsWithIds.put(R.id.park_tab_text, 3);
        sViewsWithIds.put(R.id.listview, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentParkingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentParkingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, since this binding observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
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
            // Any set bit means pending. After executeBindings stores 0, this returns false until
            // invalidateAll runs again.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
