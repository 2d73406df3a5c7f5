/*
 * Binds the claimed-offer details screen to its views without evaluating any expressions. A static
 * table gives the ten child views with IDs indexes 1 to 10, and mapBindings walks the root into an
 * eleven-slot array. The private constructor casts each slot and passes it on in the superclass
 * parameter order. A single dirty flag, guarded by the instance lock, records whether a rebind is
 * pending.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class ActivityClaimedOfferDetailsBindingImpl extends ActivityClaimedOfferDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 1);
        sViewsWithIds.put(R.id.offericon, 2);
        sViewsWithIds.put(R.id.offercode, 3);
        sViewsWithIds.put(R.id.expirationdate, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.avaliable_parks_title, 6);
        sViewsWithIds.put(R.id.avaliable_parks, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.backbtn, 9);
        // The highest index plus one, 11, is the array size passed to mapBindings; adding a view
        // means extending both this table and that count.
        sViewsWithIds.put(R.id.bottombtn, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityClaimedOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityClaimedOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: bindings[7] (avaliable_parks) goes first and bindings[1]
        // (toplayout) goes last, matching the superclass parameter list.
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[7]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[10]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[8]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and queues a rebind; until executeBindings runs, hasPendingBindings
        // returns true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
