/*
 * Concrete binding for the pay-exit tutorial popup. The public constructor maps the inflated tree
 * into a ten-slot array using a static id table, then the private constructor casts each slot and
 * passes it to the parent. No variables or observable fields are bound, so only a dirty flag
 * changes: it is set by invalidateAll and cleared by executeBindings.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityTutorialPopupPayExitBindingImpl extends ActivityTutorialPopupPayExitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the ids in the table, not the order of the parent
        // constructor's parameters. For example, R.id.registerBtn maps to slot 9, which becomes
        // the fifth argument, cast to ArimoBoldTextview.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tuticon, 1);
        sViewsWithIds.put(R.id.centerlay, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.tuttitle, 4);
        sViewsWithIds.put(R.id.tutmsgText, 5);
        sViewsWithIds.put(R.id.nextclodebtn, 6);
        sViewsWithIds.put(R.id.exptext, 7);
        sViewsWithIds.put(R.id.registerbtnlay, 8);
        sViewsWithIds.put(R.id.registerBtn, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll lowers this to bit 1, and any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialPopupPayExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0 plus the nine mapped views at indices 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialPopupPayExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from its cast here would throw
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaLightTextview) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
        // root so the library can look it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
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
        // No fields are observed, because the super call passed zero, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
