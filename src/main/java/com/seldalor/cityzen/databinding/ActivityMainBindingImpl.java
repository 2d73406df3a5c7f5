/*
 * Locates all seventeen main-screen views in one pass and passes them to ActivityMainBinding, with
 * the root FrameLayout going straight into rootlayout instead of a private field. The layout
 * declares no variables, so the rebind cycle that invalidateAll starts ends with executeBindings
 * only clearing the dirty flag.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Adding a view here needs a new slot number, a larger count in mapBindings and a matching
        // constructor argument.
        sViewsWithIds.put(R.id.drawerlayout, 1);
        sViewsWithIds.put(R.id.topcaricon, 2);
        sViewsWithIds.put(R.id.payherebadge, 3);
        sViewsWithIds.put(R.id.bell, 4);
        sViewsWithIds.put(R.id.rightnotification, 5);
        sViewsWithIds.put(R.id.btnsscrollview, 6);
        sViewsWithIds.put(R.id.parkwashbtnslayout, 7);
        sViewsWithIds.put(R.id.iwantpark, 8);
        sViewsWithIds.put(R.id.iwantwash, 9);
        sViewsWithIds.put(R.id.offerstab, 10);
        sViewsWithIds.put(R.id.washtab, 11);
        sViewsWithIds.put(R.id.parkingstab, 12);
        sViewsWithIds.put(R.id.newstab, 13);
        sViewsWithIds.put(R.id.profiletab, 14);
        sViewsWithIds.put(R.id.success, 15);
        sViewsWithIds.put(R.id.successicon, 16);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * For example bell, the first field alphabetically, is slot 4, and rootlayout, thirteenth, is
     * bindings[0].
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[8]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root has a field of its own, so the tag mapBindings used to recognise it is cleared
        // through rootlayout rather than a separate mboundView0.
        this.rootlayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, which here has no expressions to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind instead of running executeBindings at once.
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
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bindings to evaluate; resetting the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
