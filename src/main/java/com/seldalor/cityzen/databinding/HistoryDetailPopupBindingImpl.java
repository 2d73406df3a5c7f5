/*
 * Concrete binding for the history detail popup: it maps the view tree into seven slots, casts
 * them into the parent's fields and keeps a dirty-flag word. With no variables, no observed fields
 * and no include, invalidating sets the single flag, executing only clears it, and onFieldChange
 * never reports a change.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HistoryDetailPopupBindingImpl extends HistoryDetailPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are found by id; slot 0 is the root, found by its tag, and the total of 7
        // is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldalor.cityzen.R.id.top_bar, 1);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.logo, 2);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.close_btn, 3);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.success, 4);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.successicon, 5);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.succmsg, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HistoryDetailPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HistoryDetailPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is cleared once the binding holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true from here until
                // executeBindings runs.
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
        synchronized(this) {
            // Clearing is the whole pass, as this binding has no expressions to apply to its
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
