/*
 * Connects the plates editing screen's views to ActivityEditPlatesBinding. mapBindings collects
 * the root and ten identified views into an eleven-slot array, and the private constructor passes
 * slots 1 to 10 to the superclass by type. It keeps the root RelativeLayout in a private field
 * because the superclass has no field for it. A synchronized dirty-flag word marks a pending
 * rebind; invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityEditPlatesBindingImpl extends ActivityEditPlatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids take slots 1 to 10, and slot 0 is reserved for the root, which gives the 11
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.vehicles_layout, 3);
        sViewsWithIds.put(R.id.addbtn, 4);
        sViewsWithIds.put(R.id.addpaypalbtn, 5);
        sViewsWithIds.put(R.id.paypalimg, 6);
        sViewsWithIds.put(R.id.editlayout, 7);
        sViewsWithIds.put(R.id.makeDefaultbtn, 8);
        sViewsWithIds.put(R.id.deletevehicledbtn, 9);
        sViewsWithIds.put(R.id.canceltbtn, 10);
    }
    /**
     * Every bit is set initially; the constructor's invalidateAll call narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditPlatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditPlatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameter list; for example canceltbtn sits in
        // slot 10 but is the third argument.
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[4]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared so that setRootTag can put this
        // binding in its place.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts every variable id as set but keeps nothing, so this call does not affect the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the entire rebind here, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
