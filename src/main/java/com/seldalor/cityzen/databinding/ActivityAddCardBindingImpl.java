/*
 * Builds the concrete activity_add_card binding: it finds the layout's views in one pass, hands
 * them to the parent's fields, and keeps a one-bit dirty flag for the ViewDataBinding rebind
 * cycle. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. All three read or write the flag under this object's lock.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityAddCardBindingImpl extends ActivityAddCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so six ids plus
     * the root give the 7 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.card_form, 3);
        sViewsWithIds.put(R.id.save_lay, 4);
        sViewsWithIds.put(R.id.savecardcheck, 5);
        sViewsWithIds.put(R.id.nextbtn, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the views by slot. For
        // example, the view with R.id.card_form lands in bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's field order, so bindings[3] goes first as cardForm and
        // bindings[1] second as closeBtn. The 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.braintreepayments.cardform.view.CardForm) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets all 64 bits; this narrows them to the single bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
