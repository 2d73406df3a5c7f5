/*
 * Concrete binding for fragment_offer_layout that finds its nine id-bearing views plus the root
 * RelativeLayout in one pass over the tree and passes them to the parent fields. It binds no data,
 * because setVariable stores nothing and onFieldChange always returns false. The one dirty flag
 * only tells the library that a rebind is pending, and executeBindings clears it without touching
 * any view.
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

public class FragmentOfferLayoutBindingImpl extends FragmentOfferLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array that mapBindings fills, and they start at 1 because slot 0
        // holds the root.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.park_tab, 2);
        sViewsWithIds.put(R.id.park_tab_text, 3);
        sViewsWithIds.put(R.id.wash_tab, 4);
        sViewsWithIds.put(R.id.wash_tab_text, 5);
        sViewsWithIds.put(R.id.noitemesplaceholder, 6);
        sViewsWithIds.put(R.id.noitemesplaceholderwash, 7);
        sViewsWithIds.put(R.id.booktbtn, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOfferLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine mapped ids plus the root in slot 0, and the array must be large
        // enough for the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOfferLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[8]
            , (android.widget.ListView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value left by the field initializer with just bit 0.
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
        // Returns false since no observable field is registered, and the parent was told there are
        // 0 local fields.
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
