/*
 * Binds the right drawer layout's views into the fields of RightDrawerLayoutBinding, for a layout
 * with no variables. The public constructor collects the views through mapBindings using the
 * id-to-slot table, and the private one passes each slot to the base class. The dirty-flag methods
 * only record and clear a single pending flag, because there is nothing to evaluate.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class RightDrawerLayoutBindingImpl extends RightDrawerLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layout has a binding to resolve.
        sIncludes = null;
        // Slots 1 to 16 go to the ids below, and slot 0 is kept for the root. Each slot must be
        // unique and below the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.history_tab, 2);
        sViewsWithIds.put(R.id.history_tab_text, 3);
        sViewsWithIds.put(R.id.carwash_tab, 4);
        sViewsWithIds.put(R.id.carwash_tab_text, 5);
        sViewsWithIds.put(R.id.carwash_tab_notification, 6);
        sViewsWithIds.put(R.id.coupons_tab, 7);
        sViewsWithIds.put(R.id.coupons_tab_text, 8);
        sViewsWithIds.put(R.id.rightnotification, 9);
        sViewsWithIds.put(R.id.noitemesplaceholder, 10);
        sViewsWithIds.put(R.id.noitemesplaceholderimg, 11);
        sViewsWithIds.put(R.id.noitemesplaceholdertext, 12);
        sViewsWithIds.put(R.id.listview, 13);
        sViewsWithIds.put(R.id.totaltxtlay, 14);
        sViewsWithIds.put(R.id.totaltxt, 15);
        sViewsWithIds.put(R.id.loader, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RightDrawerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 array entries: the root plus 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RightDrawerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. carwashTab gets bindings[4] because
        // R.id.carwash_tab maps to 4, while tabs, mapped to 1, comes fourteenth. Swapping two
        // lines assigns the wrong view or makes the cast fail.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ListView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.seldalor.cityzen.customViews.BottomButtonTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Takes the root RelativeLayout from slot 0 and sets its tag to null before setRootTag
        // links the binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with flag bit 0 set so that one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding stays pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind does nothing beyond clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
