/*
 * Binds the drive-me screen's layout to typed view references, with no data expressions. The
 * static table gives each view id a slot from 1 to 32. mapBindings then fills a 33-slot array by
 * walking the inflated tree, and the private constructor casts each slot to its view type for the
 * superclass. The root, in slot 0, is kept in its own field. One dirty-flag long, guarded by the
 * instance lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which has nothing else to evaluate.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.R;

public class ActivityDriveMeBindingImpl extends ActivityDriveMeBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves no
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is reserved for the root view, so
     * the indices here start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_btns_layout, 1);
        sViewsWithIds.put(R.id.step1, 2);
        sViewsWithIds.put(R.id.step2, 3);
        sViewsWithIds.put(R.id.step3, 4);
        sViewsWithIds.put(R.id.bottomtimeslayout, 5);
        sViewsWithIds.put(R.id.step1time, 6);
        sViewsWithIds.put(R.id.step2time, 7);
        sViewsWithIds.put(R.id.step3time, 8);
        sViewsWithIds.put(R.id.destpopuplay, 9);
        sViewsWithIds.put(R.id.startatv, 10);
        sViewsWithIds.put(R.id.destatv, 11);
        sViewsWithIds.put(R.id.backbtn, 12);
        sViewsWithIds.put(R.id.selectedparname, 13);
        sViewsWithIds.put(R.id.routesresultslayout, 14);
        sViewsWithIds.put(R.id.total_time, 15);
        sViewsWithIds.put(R.id.selectedparkpopupname, 16);
        sViewsWithIds.put(R.id.car_time, 17);
        sViewsWithIds.put(R.id.destinationname, 18);
        sViewsWithIds.put(R.id.foot_time, 19);
        sViewsWithIds.put(R.id.detailsbtns, 20);
        sViewsWithIds.put(R.id.stepspopup, 21);
        sViewsWithIds.put(R.id.popuptopimage, 22);
        sViewsWithIds.put(R.id.popuptimetext, 23);
        sViewsWithIds.put(R.id.popupdisttext, 24);
        sViewsWithIds.put(R.id.popupfromicon, 25);
        sViewsWithIds.put(R.id.popupfromtext, 26);
        sViewsWithIds.put(R.id.popuptoicon, 27);
        sViewsWithIds.put(R.id.popuptotext, 28);
        sViewsWithIds.put(R.id.stepspopupbtn, 29);
        sViewsWithIds.put(R.id.stepspopupbtntext, 30);
        sViewsWithIds.put(R.id.stepspopupbtnprice, 31);
        sViewsWithIds.put(R.id.closepopupbtn, 32);
    }
    /**
     * Root RelativeLayout taken from slot 0; it is not passed to the superclass constructor, so
     * this field is the only reference this class keeps to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size 33 is the highest slot, 32 for closepopupbtn, plus one for the root at slot
     * 0.
     */
    public ActivityDriveMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id: backbtn was put at 12, so
     * bindings[12] is cast to ImageView, and a view of another type under that id throws
     * ClassCastException. Arguments follow the superclass constructor's parameter order, not slot
     * order. The leading 0 is the count of observed local fields, which is why onFieldChange never
     * reacts.
     */
    private ActivityDriveMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[17]
            , (android.widget.ImageView) bindings[32]
            , (com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView) bindings[11]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[20]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[19]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[26]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[16]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[13]
            , (com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[8]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[31]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[30]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag now that the view is held in mboundView0; setRootTag then
        // records this binding against the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value
        // with 1 and asking for the first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the same lock that hasPendingBindings and executeBindings
     * use, then asks the base class to schedule a rebind, which later runs executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because every path that writes
     * the flags apart from executeBindings leaves them nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so neither argument is stored; true is returned for any id
     * and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observed local fields given to the superclass, no field change leads to a rebind,
     * so false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags, after which
     * hasPendingBindings returns false until the next invalidateAll.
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
