/*
 * Concrete binding for the tutorial popup. At construction it walks the inflated tree once, picks
 * views out by the ids in a static slot table, and passes them to the abstract parent. It observes
 * no variables or fields, so its only state is a dirty flag: invalidateAll sets it to pending and
 * executeBindings clears it.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityTutorialPopupBindingImpl extends ActivityTutorialPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 left for the root
        // layout. For example, R.id.icon goes to slot 4, which the private constructor casts to an
        // ImageView for the icon field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tuticon, 1);
        sViewsWithIds.put(R.id.tuttitle, 2);
        sViewsWithIds.put(R.id.tutmsgText, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.nextclodebtn, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to bit 1, and any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed on means no observable fields are tracked, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaLightTextview) bindings[2]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root so the library can find it from that view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under the instance lock, because the rebind that
        // requestRebind schedules clears the same field.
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
        // Accepts any variable id and stores nothing, so callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
