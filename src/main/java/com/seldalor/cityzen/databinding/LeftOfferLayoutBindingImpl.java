/*
 * Holds references to the views of one layout and meets the data-binding contract for a layout
 * that binds no variables and no observable fields. The public constructor has mapBindings walk
 * the root view and fill an array indexed through sViewsWithIds. The private constructor then
 * hands those array slots to the base class by cast. Rebinding runs on mDirtyFlags: invalidateAll
 * sets it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class LeftOfferLayoutBindingImpl extends LeftOfferLayoutBinding {

    /**
     * Null because the layout has no included layouts that need their own binding objects, so
     * mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot where mapBindings stores that view. Slot 0 is kept
        // for the root, so numbering starts at 1. Each id needs its own slot, below the array size
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prebookinglay, 1);
        sViewsWithIds.put(R.id.prebookingtop, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.plate, 4);
        sViewsWithIds.put(R.id.plate_number, 5);
        sViewsWithIds.put(R.id.parkingarealay, 6);
        sViewsWithIds.put(R.id.parkingtext, 7);
        sViewsWithIds.put(R.id.prebookingbottom, 8);
        sViewsWithIds.put(R.id.entrydateandtime, 9);
        sViewsWithIds.put(R.id.exitdateandtimelay, 10);
        sViewsWithIds.put(R.id.exitdateandtime, 11);
        sViewsWithIds.put(R.id.durationtexttitle, 12);
        sViewsWithIds.put(R.id.prepaidtitle, 13);
        sViewsWithIds.put(R.id.durationtext, 14);
        sViewsWithIds.put(R.id.prepaidtext, 15);
        sViewsWithIds.put(R.id.overstaylay1, 16);
        sViewsWithIds.put(R.id.overstaytitle, 17);
        sViewsWithIds.put(R.id.overstaylay2, 18);
        sViewsWithIds.put(R.id.overstaytext, 19);
        sViewsWithIds.put(R.id.unpaidtext, 20);
        sViewsWithIds.put(R.id.carwashtypelay, 21);
        sViewsWithIds.put(R.id.typetext, 22);
        sViewsWithIds.put(R.id.aiainfo, 23);
        sViewsWithIds.put(R.id.car_wash_info, 24);
        sViewsWithIds.put(R.id.cancel24txt, 25);
        sViewsWithIds.put(R.id.editaiabtn, 26);
        sViewsWithIds.put(R.id.cancelaiabtn, 27);
        sViewsWithIds.put(R.id.payexitbtn, 28);
        sViewsWithIds.put(R.id.exitin10mins, 29);
        sViewsWithIds.put(R.id.buynowlayout, 30);
        sViewsWithIds.put(R.id.buynowimg, 31);
        sViewsWithIds.put(R.id.buynowtxt, 32);
        sViewsWithIds.put(R.id.parkexitimg, 33);
        sViewsWithIds.put(R.id.parkexittext, 34);
        sViewsWithIds.put(R.id.callustext, 35);
        sViewsWithIds.put(R.id.loader, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 37 covers root slot 0 plus slots 1 to 36 from sViewsWithIds. An id mapped
     * to 37 or higher would fall outside the array.
     */
    public LeftOfferLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LeftOfferLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The arguments follow
        // the base constructor's parameter order, not slot order. For example, the first view
        // passed is bindings[23], the slot given to R.id.aiainfo, and the second is bindings[31]
        // for R.id.buynowimg. Reordering these lines, or changing a view's type in the layout,
        // puts the wrong view in a field or makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[32]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[35]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[25]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[27]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[14]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[12]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[26]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[9]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[19]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[34]
            , (android.widget.LinearLayout) bindings[6]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[7]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[15]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[13]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[22]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[20]
            );
        // Slot 0 holds the root RelativeLayout, which mapBindings finds without going through
        // sViewsWithIds. Its plain tag is reset to null here, before setRootTag links the binding
        // to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled, even though executeBindings has
        // no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, the same lock executeBindings
        // takes when it clears them.
        synchronized(this) {
                // Only bit 0 is used, as the flag mapping below shows. From the constructor's
                // call, this replaces the field's all-ones start value with 1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and the call always
        // reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since there are no expressions to evaluate.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
