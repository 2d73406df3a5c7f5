/*
 * Connects the payment methods screen's views to ActivityEditPlaymentmethodsBinding. mapBindings
 * gathers the root and eight identified views into a nine-slot array, and the private constructor
 * passes slots 1 to 8 to the superclass by type. It keeps the root RelativeLayout in a private
 * field. A synchronized dirty-flag word marks a pending rebind; invalidateAll sets it and requests
 * a rebind, and executeBindings clears it and updates nothing.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityEditPlaymentmethodsBindingImpl extends ActivityEditPlaymentmethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight ids fill slots 1 to 8 after the root in slot 0, giving the 9 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.vehicles_layout, 3);
        sViewsWithIds.put(R.id.addbtn, 4);
        sViewsWithIds.put(R.id.editlayout, 5);
        sViewsWithIds.put(R.id.makeDefaultbtn, 6);
        sViewsWithIds.put(R.id.deletevehicledbtn, 7);
        sViewsWithIds.put(R.id.canceltbtn, 8);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEditPlaymentmethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPlaymentmethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical order; for example canceltbtn in slot
        // 8 comes second, and the root in slot 0 is not passed at all.
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[4]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root's tag is cleared before setRootTag stores this binding on it.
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
        // Returns true for any id without storing the value, so nothing is bound by this call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags completes the rebind, because no view depends on any data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
