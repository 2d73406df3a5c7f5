/*
 * Locates the 23 views of activity_login_regiter for ActivityLoginRegiterBinding. mapBindings
 * walks the tree into a 24-slot array, with the root in slot 0 and each id from sViewsWithIds at
 * its listed slot. The private constructor casts those slots into the superclass parameters. The
 * binding carries no variables and observes no fields, so one dirty flag is its whole state.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityLoginRegiterBindingImpl extends ActivityLoginRegiterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list, from topbglay at 1 to registerbtn at 23. A view whose id is
        // absent here is stored in no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topbglay, 1);
        sViewsWithIds.put(R.id.bgimage, 2);
        sViewsWithIds.put(R.id.loginRegisterSelector, 3);
        sViewsWithIds.put(R.id.loginTab, 4);
        sViewsWithIds.put(R.id.logintabbar, 5);
        sViewsWithIds.put(R.id.registerTab, 6);
        sViewsWithIds.put(R.id.registertabbar, 7);
        sViewsWithIds.put(R.id.loginForm, 8);
        sViewsWithIds.put(R.id.mailtext, 9);
        sViewsWithIds.put(R.id.passtext, 10);
        sViewsWithIds.put(R.id.forgetpassbtn, 11);
        sViewsWithIds.put(R.id.loginbtn, 12);
        sViewsWithIds.put(R.id.registerForm, 13);
        sViewsWithIds.put(R.id.nametext, 14);
        sViewsWithIds.put(R.id.lastnametext, 15);
        sViewsWithIds.put(R.id.platidtext, 16);
        sViewsWithIds.put(R.id.phonetext, 17);
        sViewsWithIds.put(R.id.mailregistertext, 18);
        sViewsWithIds.put(R.id.passregistertext, 19);
        sViewsWithIds.put(R.id.termscheckbox, 20);
        sViewsWithIds.put(R.id.termsbtn, 21);
        sViewsWithIds.put(R.id.newscheckbox, 22);
        sViewsWithIds.put(R.id.registerbtn, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginRegiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is root slot 0 plus slots 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRegiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, so slot numbers jump:
        // bgimage is slot 2, forgetpassbtn 11, lastnametext 15. logintabbar and registertabbar, in
        // slots 5 and 7, are cast only to View. A view of another type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[11]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldalor.cityzen.customViews.BottomButtonTextView) bindings[12]
            , (android.view.View) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[18]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[9]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[14]
            , (android.widget.CheckBox) bindings[22]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[19]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[10]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[17]
            , (com.seldalor.cityzen.customViews.ComfortaaLightEditTextview) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (com.seldalor.cityzen.customViews.BottomButtonTextView) bindings[23]
            , (android.view.View) bindings[7]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[21]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to recognize the root. setRootTag then stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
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
            // Accepts every id and stores nothing; this binding has no variable fields.
            return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 in the constructor), so no change is handled.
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
