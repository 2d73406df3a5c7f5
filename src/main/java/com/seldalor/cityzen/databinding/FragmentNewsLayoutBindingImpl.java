/*
 * Concrete binding for fragment_news_layout that locates the root RelativeLayout and four
 * id-bearing views and hands them to the parent's fields. It tracks a single dirty flag. No
 * variables or observable fields are bound, so a rebind only clears that flag, and
 * hasPendingBindings reports true from construction until executeBindings runs.
 */
package com.seldalor.cityzen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public class FragmentNewsLayoutBindingImpl extends FragmentNewsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array returned by mapBindings, and slot 0 is kept for the
        // root, which has no id entry here.
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.park_tab, 2);
        sViewsWithIds.put(R.id.park_tab_text, 3);
        sViewsWithIds.put(R.id.listview, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentNewsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 plus the four ids mapped above in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldTextview) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tag from the root view, and setRootTag then stores this binding on the
        // root so DataBindingUtil can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0 is the only flag this binding
                // uses.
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
        // Accepts every id and stores nothing, since this binding holds no variables.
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
