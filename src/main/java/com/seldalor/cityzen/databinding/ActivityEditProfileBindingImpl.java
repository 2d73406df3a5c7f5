/*
 * Connects the views of the edit profile layout to the fields of ActivityEditProfileBinding. The
 * public constructor has mapBindings fill a 13-slot array from the view tree. Slot 0 holds the
 * root, and slots 1 to 12 hold the ids listed in sViewsWithIds. The private constructor then casts
 * those slots and passes them up. The binding has no variables or observed fields, so mDirtyFlags
 * is its only state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Null because there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, close_btn lands in
        // slot 1 and save_btn in slot 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.nametxtbtn, 3);
        sViewsWithIds.put(R.id.nametext, 4);
        sViewsWithIds.put(R.id.lastnametxtbtn, 5);
        sViewsWithIds.put(R.id.lastnametext, 6);
        sViewsWithIds.put(R.id.mailtxtbtn, 7);
        sViewsWithIds.put(R.id.mailtext, 8);
        sViewsWithIds.put(R.id.phonetxtbtn, 9);
        sViewsWithIds.put(R.id.phonetext, 10);
        sViewsWithIds.put(R.id.passtxtbtn, 11);
        sViewsWithIds.put(R.id.save_btn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is slot 0 for the root plus the 12 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the layout's view for that id changes type. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.seldalor.cityzen.customViews.BottomButtonWhiteTextView) bindings[12]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag that mapBindings used to locate the root. setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all bits set; this narrows it to 0x1, the only bit used.
                // requestRebind runs after the lock is released.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
