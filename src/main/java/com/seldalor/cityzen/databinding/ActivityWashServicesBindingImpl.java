/*
 * Concrete binding for the wash services layout. It maps the inflated tree into a four-slot array
 * by a static id table, casts slots 1 to 3 to their view types and passes them to the parent, and
 * keeps slot 0 as the root. No variables are bound, so only a dirty flag changes: invalidateAll
 * sets it and executeBindings clears it.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityWashServicesBindingImpl extends ActivityWashServicesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids in this table. R.id.nextbtn lands in slot 3 yet is the
        // first constructor argument, and R.id.title lands in slot 1 yet is the last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.servicesLayout, 2);
        sViewsWithIds.put(R.id.nextbtn, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll narrows this to 1, and any nonzero value
     * means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWashServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root at index 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWashServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag stores this binding on the root
        // so the library can find it there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings returns true until executeBindings runs.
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
        // Accepts any variable id and stores nothing, so it always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
