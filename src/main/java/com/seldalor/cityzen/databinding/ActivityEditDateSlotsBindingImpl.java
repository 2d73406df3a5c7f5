/*
 * Creates the concrete binding for activity_edit_date_slots. Seven ids receive slots 1 to 7, and
 * mapBindings fills an 8-slot array from the inflated tree. The constructor casts each slot into
 * its superclass field, passing the root RelativeLayout at slot 0 as bg. The layout binds no data,
 * so the long dirty flag only records whether a pass is pending.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class ActivityEditDateSlotsBindingImpl extends ActivityEditDateSlotsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These slot numbers drive the casts in the private constructor; changing one requires
     * changing the matching index there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.mainlay, 3);
        sViewsWithIds.put(R.id.field_title, 4);
        sViewsWithIds.put(R.id.pickerDate, 5);
        sViewsWithIds.put(R.id.pickerhour, 6);
        sViewsWithIds.put(R.id.nextbtn, 7);
    }

    public ActivityEditDateSlotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the top slot, 7 for nextbtn, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * pickerDate and pickerhour come from slots 5 and 6, and mainlay from slot 3, each cast to the
     * type its superclass field expects.
     */
    private ActivityEditDateSlotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[7]
            , (android.widget.NumberPicker) bindings[5]
            , (android.widget.NumberPicker) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        // bg is the root, so its tag is cleared before setRootTag ties this binding to it.
        this.bg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the single dirty bit under the lock, then requests a rebind that will run
     * executeBindings.
     */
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
        return false;
    }

    /**
     * Only resets the flags under the lock, ending the pending state that invalidateAll started.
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
