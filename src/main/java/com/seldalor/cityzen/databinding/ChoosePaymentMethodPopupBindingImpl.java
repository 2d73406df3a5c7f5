/*
 * Fills the view fields of ChoosePaymentMethodPopupBinding from an inflated root. sViewsWithIds
 * gives each of the 20 view ids a slot from 1 to 20. The public constructor has mapBindings gather
 * the views into a 21-slot array, and the private constructor casts each slot and passes it to the
 * superclass in field order. With no variables or observables, mDirtyFlags alone records whether a
 * binding pass is pending.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ChoosePaymentMethodPopupBindingImpl extends ChoosePaymentMethodPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root RelativeLayout, so the ids start at 1, and the array needs
        // one slot more than the number of entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.carts_lay, 4);
        sViewsWithIds.put(R.id.contbtnlay, 5);
        sViewsWithIds.put(R.id.promocodeblock, 6);
        sViewsWithIds.put(R.id.promocodoinput, 7);
        sViewsWithIds.put(R.id.totaltitle, 8);
        sViewsWithIds.put(R.id.picelay, 9);
        sViewsWithIds.put(R.id.oldpricetexttitle, 10);
        sViewsWithIds.put(R.id.oldpricetext, 11);
        sViewsWithIds.put(R.id.oldpricex, 12);
        sViewsWithIds.put(R.id.promocodetitle, 13);
        sViewsWithIds.put(R.id.promocodetext, 14);
        sViewsWithIds.put(R.id.finaltitle, 15);
        sViewsWithIds.put(R.id.finaltext, 16);
        sViewsWithIds.put(R.id.contbtn, 17);
        sViewsWithIds.put(R.id.success, 18);
        sViewsWithIds.put(R.id.successicon, 19);
        sViewsWithIds.put(R.id.successtext, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChoosePaymentMethodPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20; lowering the count would leave successtext, at slot 20,
        // without a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChoosePaymentMethodPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass fields, not the slots. cartsLay is first and takes
        // bindings[4], and closeBtn is second and takes bindings[3]. A mismatched view type in the
        // layout makes that cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[16]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[11]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[14]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[13]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on root for later lookup
        // from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is set and marks the binding dirty so the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit records that a pass is pending, since no variables need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so any id is accepted and reported as set.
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
            // With nothing bound, a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
