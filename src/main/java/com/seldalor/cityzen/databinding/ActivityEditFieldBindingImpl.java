/*
 * Connects the edit-field screen's inflated views to the typed fields of ActivityEditFieldBinding.
 * The public constructor has mapBindings collect the root and five identified views into a
 * six-slot array, and the private constructor hands each slot to the superclass by type. A single
 * dirty-flag word, read and written only while synchronized on this, records whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityEditFieldBindingImpl extends ActivityEditFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 5 and mapBindings is asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.field_title, 3);
        sViewsWithIds.put(R.id.field_value, 4);
        sViewsWithIds.put(R.id.nextbtn, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ArimoRegularEditTextview) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        // Clears the root's tag so the root can then be tagged with this binding by setRootTag.
        this.bg.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set without storing or applying it, so this call changes no view.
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
        // Clearing the flags is the whole rebind; once cleared, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
