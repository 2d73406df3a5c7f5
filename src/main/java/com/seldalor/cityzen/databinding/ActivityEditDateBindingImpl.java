/*
 * Supplies the concrete binding for activity_edit_date. A six-entry id table places each view in
 * slots 1 to 6, and mapBindings fills a 7-slot array from the inflated tree. The private
 * constructor casts the slots into the superclass fields, with the root RelativeLayout in slot 0
 * becoming bg. There are no data expressions, so the dirty flag only tracks whether a pass is
 * still pending.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class ActivityEditDateBindingImpl extends ActivityEditDateBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.field_title, 3);
        sViewsWithIds.put(R.id.dpDate, 4);
        sViewsWithIds.put(R.id.dpTime, 5);
        sViewsWithIds.put(R.id.nextbtn, 6);
    }

    public ActivityEditDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6 for nextbtn, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order rather than slot order; dpDate takes slot 4
     * and dpTime slot 5, as placed by the id table.
     */
    private ActivityEditDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.DatePicker) bindings[4]
            , (android.widget.TimePicker) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        // bg is the root view here, so this clears the root's tag before setRootTag records this
        // binding for it.
        this.bg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and asks for the first rebind.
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
     * No variables exist for this layout; both arguments are ignored and true is returned.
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

    /**
     * Nothing to evaluate; clearing the flags under the lock is what makes hasPendingBindings
     * return false.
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
