/*
 * Concrete binding for the wash fragment layout: it maps the inflated view tree into a fixed array
 * of slots, casts each slot into the typed fields of its parent class, and keeps a dirty-flag word
 * that decides whether a rebind is pending. The layout declares no variables; its only tracked
 * state is the included wash tab binding, watched as local field 0. Invalidation, the pending
 * check, the lifecycle owner and execution each act on this binding and then on that child, so
 * both rebuild together. mDirtyFlags is read and written under the instance lock so a bit set by a
 * change notice is not lost to a concurrent reset.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldalor.cityzen.BR;

public class FragmentWashLayoutBindingImpl extends FragmentWashLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: root (0), the scroll view holding the include (1), the included binding
        // (2) and the id-mapped views (3 to 12); slot 1 is declared to contain wash_tab_layout,
        // stored at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"wash_tab_layout"},
            new int[] {2},
            new int[] {com.seldalor.cityzen.R.layout.wash_tab_layout});
        // Maps view ids to slot numbers so mapBindings can place each view it finds; slots 0 and 1
        // are absent here and are found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seldalor.cityzen.R.id.tabs, 3);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.simple_tab, 4);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.simple_tab_text, 5);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.bio_tab, 6);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.biio_tab_text, 7);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.offer_tab, 8);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.offer_tab_text, 9);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.listview, 10);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.noitemesplaceholder, 11);
        sViewsWithIds.put(com.seldalor.cityzen.R.id.booktbtn, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWashLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array; the count 13 must match
        // the slot table above or a slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWashLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, matching the single case that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.seldalor.cityzen.customViews.ArimoBoldTextview) bindings[12]
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[9]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.seldalor.cityzen.databinding.WashTabLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and scroll view were located through tags; clearing them after mapping leaves
        // each tag free for other use.
        this.mboundView0.setTag(null);
        this.scrollview.setTag(null);
        // Stores this instance on the root so a later bind or lookup on that view returns it
        // instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all invalidation bit; the child is invalidated
                // separately, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        washTabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; if they are clear, the child may still report work, for
            // example after only the child was invalidated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (washTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        washTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included tab binding; any other id is not tracked and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeWashTabLayout((com.seldalor.cityzen.databinding.WashTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWashTabLayout(com.seldalor.cityzen.databinding.WashTabLayoutBinding WashTabLayout, int fieldId) {
        // Only a whole-object notice (BR._all) sets flag 0x1; a notice for a single property
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work so a change arriving mid-pass sets a fresh bit and
            // causes another pass; the only work is running the child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(washTabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): washTabLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
