/*
 * Builds the view holder for the largest layout here. sViewsWithIds gives 38 view ids the slots 1
 * to 38, and mapBindings fills a 39-slot array from the inflated tree. The private constructor
 * casts every slot and passes the views to WashReservationSettingsPopupBinding, keeping the root
 * RelativeLayout in mboundView0. As in the smaller bindings, the only runtime state is a dirty
 * flag: invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class WashReservationSettingsPopupBindingImpl extends WashReservationSettingsPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views only through the root tag
        // and this id table.
        sIncludes = null;
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 38 with no gaps or repeats, each below the array size 39 passed to
        // mapBindings. A new id needs the next free slot and a larger count.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.page_title, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.washstationtitle, 6);
        sViewsWithIds.put(R.id.wasstationtext, 7);
        sViewsWithIds.put(R.id.typetitle, 8);
        sViewsWithIds.put(R.id.typetext, 9);
        sViewsWithIds.put(R.id.platetitlet, 10);
        sViewsWithIds.put(R.id.platetext, 11);
        sViewsWithIds.put(R.id.enterdatetitle, 12);
        sViewsWithIds.put(R.id.enterdatetext, 13);
        sViewsWithIds.put(R.id.noavaliabilitytext, 14);
        sViewsWithIds.put(R.id.promocodeblock, 15);
        sViewsWithIds.put(R.id.promocodoinput, 16);
        sViewsWithIds.put(R.id.totaltitle, 17);
        sViewsWithIds.put(R.id.picelay, 18);
        sViewsWithIds.put(R.id.oldpricetexttitle, 19);
        sViewsWithIds.put(R.id.oldpricetext, 20);
        sViewsWithIds.put(R.id.oldpricex, 21);
        sViewsWithIds.put(R.id.totaltexttitle, 22);
        sViewsWithIds.put(R.id.totaltext, 23);
        sViewsWithIds.put(R.id.promocodetitle, 24);
        sViewsWithIds.put(R.id.promocodetext, 25);
        sViewsWithIds.put(R.id.finaltitle, 26);
        sViewsWithIds.put(R.id.finaltext, 27);
        sViewsWithIds.put(R.id.total_cash_layout, 28);
        sViewsWithIds.put(R.id.cashlay, 29);
        sViewsWithIds.put(R.id.checkboxcash, 30);
        sViewsWithIds.put(R.id.cashtext, 31);
        sViewsWithIds.put(R.id.inapplay, 32);
        sViewsWithIds.put(R.id.checkboxinapp, 33);
        sViewsWithIds.put(R.id.inapptext, 34);
        sViewsWithIds.put(R.id.contbtn, 35);
        sViewsWithIds.put(R.id.success, 36);
        sViewsWithIds.put(R.id.successicon, 37);
        sViewsWithIds.put(R.id.succ_msg, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public WashReservationSettingsPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 = slot 0 for the root plus the 38 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each of slots 1 to 38 is passed exactly once, and slot 0 is kept here. For example, the
     * first argument is slot 29 (cashlay), while top_bar in slot 1 comes thirtieth. Every cast
     * must match the view class in the layout, otherwise a ClassCastException is thrown when the
     * binding is built.
     */
    private WashReservationSettingsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[29]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[4]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[35]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[13]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[12]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[27]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[14]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[20]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[11]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[25]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[24]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[16]
            , (android.widget.ScrollView) bindings[5]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[23]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[22]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[17]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[9]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[8]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[6]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout tag once mapBindings has used it to find slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        // Makes the first rebind pending, replacing the all-ones starting value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the binding to run executeBindings. Until then, hasPendingBindings reports the flag
        // set just above.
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
        // This class keeps no variables, so the value is dropped, yet every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (0 was passed as the local field count), so no change asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no values to write into the 38 views, so clearing the flag is all it
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
