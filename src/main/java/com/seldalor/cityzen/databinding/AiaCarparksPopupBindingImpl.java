/*
 * Maps the views of this binding's layout into the fields of AiaCarparksPopupBinding. A static
 * table gives each view id a slot in an array, the public constructor has mapBindings fill that
 * array from the inflated root, and the private constructor hands the slots to the superclass in
 * its own parameter order. The layout binds no variables or observable fields, so the only state
 * is mDirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class AiaCarparksPopupBindingImpl extends AiaCarparksPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root RelativeLayout, so view ids start at 1; the 11 entries plus
        // the root make the 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.promocodeblock, 5);
        sViewsWithIds.put(R.id.promocodeclearbutton, 6);
        sViewsWithIds.put(R.id.promocodoinputt, 7);
        sViewsWithIds.put(R.id.promocodebutton, 8);
        sViewsWithIds.put(R.id.scroll, 9);
        sViewsWithIds.put(R.id.mainlay, 10);
        sViewsWithIds.put(R.id.noresult, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AiaCarparksPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view whose id is in sViewsWithIds at its mapped
        // index, so the count 12 must stay above the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AiaCarparksPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: the first view
        // argument is bindings[3], the close_btn slot. The local field count is 0 because nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoRegularEditTextview) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on root, so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value means a pass is pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
