/*
 * Builds the concrete binding for activity_edit_date_new. The ids for close_btn, title,
 * field_title, datepicker and nextbtn get slots 1 to 5, mapBindings fills a 6-slot array, and the
 * constructor casts the slots into the superclass fields. The root RelativeLayout in slot 0 has no
 * superclass field, so it is kept privately in mboundView0. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, which evaluates nothing.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class ActivityEditDateNewBindingImpl extends ActivityEditDateNewBinding  {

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
        sViewsWithIds.put(R.id.datepicker, 4);
        sViewsWithIds.put(R.id.nextbtn, 5);
    }
    /**
     * Root from slot 0, held here because the superclass constructor takes no root view argument.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditDateNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and nextbtn, the highest, at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityEditDateNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // datepicker sits at slot 4 in the id table; the cast throws ClassCastException if the
        // layout holds another view type under that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker) bindings[4]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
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
     * No variables exist for this layout; the arguments are ignored and true is returned.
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
     * Only resets the flags, since no expressions need evaluating.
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
