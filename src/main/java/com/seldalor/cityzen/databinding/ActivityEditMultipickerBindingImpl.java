/*
 * Connects the multi-picker screen's views to ActivityEditMultipickerBinding. The public
 * constructor has mapBindings place the root and five identified views into a six-slot array, and
 * the private constructor casts each slot to its view type for the superclass. A synchronized
 * dirty-flag word tracks whether a rebind is pending; invalidateAll sets it and requests a rebind,
 * and executeBindings resets it without changing any view.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityEditMultipickerBindingImpl extends ActivityEditMultipickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, starting at 1 because slot 0
        // holds the root, which is why the array has 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.field_title, 3);
        sViewsWithIds.put(R.id.picker, 4);
        sViewsWithIds.put(R.id.nextbtn, 5);
    }
    /**
     * All bits set at construction; invalidateAll in the constructor then replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditMultipickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditMultipickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameters; for example the
        // picker sits in slot 4 but is passed after nextbtn from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            , (android.widget.NumberPicker) bindings[4]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        // bg is the root here; clearing its tag lets setRootTag attach this binding to it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, so no variable reaches the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work done per rebind is resetting the flags, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
