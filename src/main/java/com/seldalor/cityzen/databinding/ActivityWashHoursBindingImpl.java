/*
 * Concrete binding for the wash hours layout. It maps the inflated tree into a two-slot array,
 * takes the root from slot 0 and the close image from slot 1, and hands that image to the parent.
 * With nothing bound, its state is only a dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityWashHoursBindingImpl extends ActivityWashHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single entry places R.id.nextclodebtn in slot 1, which is the ImageView the private
        // constructor passes to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nextclodebtn, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll narrows this to 1, and any nonzero value
     * means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWashHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 holds the root at index 0 and the one mapped view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWashHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 must be a RelativeLayout or the cast throws. Its tag is cleared and setRootTag
        // stores this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings returns true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under the instance lock, so this write cannot
        // interleave with the clear in executeBindings.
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
