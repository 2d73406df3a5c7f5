/*
 * Fills the view fields of BuySettingsPopupBinding from an inflated root. The static sViewsWithIds
 * table assigns each view id a slot. The public constructor asks mapBindings to collect views into
 * a 33-slot array, and the private constructor casts each slot and passes it to the superclass in
 * field order. There are no variables or observables, so mDirtyFlags is the only state.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class BuySettingsPopupBindingImpl extends BuySettingsPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the 32 ids take slots 1 to 32; adding a view to the layout means
        // adding an entry here with the next free slot and raising the count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.titlebook, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.parkstationtitle, 6);
        sViewsWithIds.put(R.id.parkstationtext, 7);
        sViewsWithIds.put(R.id.platetitlet, 8);
        sViewsWithIds.put(R.id.platetext, 9);
        sViewsWithIds.put(R.id.enterdatetitle, 10);
        sViewsWithIds.put(R.id.enterdatetext, 11);
        sViewsWithIds.put(R.id.exitdatettitle, 12);
        sViewsWithIds.put(R.id.exitdatetext, 13);
        sViewsWithIds.put(R.id.overstaymsg, 14);
        sViewsWithIds.put(R.id.promocodeblock, 15);
        sViewsWithIds.put(R.id.promocodoinput, 16);
        sViewsWithIds.put(R.id.totaltitle, 17);
        sViewsWithIds.put(R.id.picelay, 18);
        sViewsWithIds.put(R.id.oldpricetexttitle, 19);
        sViewsWithIds.put(R.id.oldpricetext, 20);
        sViewsWithIds.put(R.id.oldpricex, 21);
        sViewsWithIds.put(R.id.totaltexttitle, 22);
        sViewsWithIds.put(R.id.totaltext, 23);
        sViewsWithIds.put(R.id.promocodeblockbottom, 24);
        sViewsWithIds.put(R.id.promocodetitle, 25);
        sViewsWithIds.put(R.id.promocodetext, 26);
        sViewsWithIds.put(R.id.finaltitle, 27);
        sViewsWithIds.put(R.id.finaltext, 28);
        sViewsWithIds.put(R.id.contbtn, 29);
        sViewsWithIds.put(R.id.success, 30);
        sViewsWithIds.put(R.id.successicon, 31);
        sViewsWithIds.put(R.id.succmsg, 32);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BuySettingsPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32 for succmsg, so every mapped view has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private BuySettingsPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must line up with the superclass parameters, which follow field order rather
        // than slot order. For example, contbtn is second and takes bindings[29], while totaltitle
        // is last and takes bindings[17]. A view of a different type in the layout would make its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[29]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[11]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[10]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[13]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[12]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[28]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[20]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[14]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[7]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[9]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[26]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[25]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[16]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[32]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[23]
            , (com.seldalor.cityzen.customViews.ComfortaaRegularTextview) bindings[22]
            , (com.seldalor.cityzen.customViews.ArimoRegularTextview) bindings[17]
            );
        // The root view is held here, outside the public fields, only so its tag can be reset.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared and this binding is then stored on root, so it can later be
        // looked up from that view.
        setRootTag(root);
        // This runs last, after every field is assigned, and marks the binding dirty so a first
        // pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the library to schedule a binding pass instead of running
        // executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use,
            // so this check sees a settled value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id is ignored and nothing is kept; true comes back for any variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no observed field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so a pass consists only of resetting the
            // flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
