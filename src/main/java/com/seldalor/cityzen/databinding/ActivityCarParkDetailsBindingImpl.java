/*
 * Builds the concrete binding for activity_car_park_details. A static table assigns each of the
 * layout's 36 view ids a slot, and the constructor walks the view tree once to fill those slots.
 * It then passes the views to the parent's fields, tags the root and schedules a first rebind. A
 * one-bit dirty flag, guarded by the object's lock, connects invalidateAll, hasPendingBindings and
 * executeBindings. executeBindings only resets that flag.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class ActivityCarParkDetailsBindingImpl extends ActivityCarParkDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids are numbered 1 to 36 in the order listed, from closebtn to bottom_btn_txt. Slot 0 is
     * kept for the root RelativeLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closebtn, 1);
        sViewsWithIds.put(R.id.guidemelay, 2);
        sViewsWithIds.put(R.id.park_title, 3);
        sViewsWithIds.put(R.id.park_distance, 4);
        sViewsWithIds.put(R.id.disticon, 5);
        sViewsWithIds.put(R.id.park_dist_time, 6);
        sViewsWithIds.put(R.id.drivebebtn, 7);
        sViewsWithIds.put(R.id.mainscroll, 8);
        sViewsWithIds.put(R.id.photopagerlay, 9);
        sViewsWithIds.put(R.id.fakeimageforpagersize, 10);
        sViewsWithIds.put(R.id.photopager, 11);
        sViewsWithIds.put(R.id.zenparkingbtn, 12);
        sViewsWithIds.put(R.id.twentyfour, 13);
        sViewsWithIds.put(R.id.park_description, 14);
        sViewsWithIds.put(R.id.park_prices, 15);
        sViewsWithIds.put(R.id.parkprices_loader, 16);
        sViewsWithIds.put(R.id.dropdown, 17);
        sViewsWithIds.put(R.id.overstaymsg, 18);
        sViewsWithIds.put(R.id.phonetext, 19);
        sViewsWithIds.put(R.id.sitetext, 20);
        sViewsWithIds.put(R.id.addresstext, 21);
        sViewsWithIds.put(R.id.disabledicon, 22);
        sViewsWithIds.put(R.id.guidanceicon, 23);
        sViewsWithIds.put(R.id.surveillanceicon, 24);
        sViewsWithIds.put(R.id.roofedicon, 25);
        sViewsWithIds.put(R.id.wcicon, 26);
        sViewsWithIds.put(R.id.elevetoricon, 27);
        sViewsWithIds.put(R.id.heighttext, 28);
        sViewsWithIds.put(R.id.spacestext, 29);
        sViewsWithIds.put(R.id.wash_prices, 30);
        sViewsWithIds.put(R.id.wash_prices_loader, 31);
        sViewsWithIds.put(R.id.book_now_wash, 32);
        sViewsWithIds.put(R.id.services_layout, 33);
        sViewsWithIds.put(R.id.bottom_btn, 34);
        sViewsWithIds.put(R.id.minprice, 35);
        sViewsWithIds.put(R.id.bottom_btn_txt, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCarParkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 ids plus the root slot give an array of 37. mapBindings visits the tree once and puts
        // each view at its mapped index. For example, R.id.addresstext goes to bindings[21].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCarParkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes are picked to match the parent's sorted parameter list, not the table order.
        // bindings[21], addresstext, comes first, bindings[32], bookNowWash, comes second, and
        // bindings[12], zenparkingbtn, comes last. The 0 local field count matches onFieldChange
        // never reacting.
        super(bindingComponent, root, 0
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[21]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[28]
            , (android.widget.ScrollView) bindings[8]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[35]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[18]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[14]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (android.widget.ProgressBar) bindings[16]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[33]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[20]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root, which the constructor casts to RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag that identified the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after setRootTag, so the first rebind finds the binding fully set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initializer's all-ones value with the one bit this binding uses.
                // requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero from construction until executeBindings has run, so this
            // returns true during that gap.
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
        // Evaluates no expressions and only clears the flag, which ends the pending state until
        // invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
