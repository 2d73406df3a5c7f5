/*
 * Declares typed view references for the region-choosing layout and the static entry points that
 * create them. The inflate overloads inflate R.layout.activity_choose_region, and the bind
 * overloads attach to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call into
 * ViewDataBinding. A concrete subclass supplies the three views through the protected constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ComfortaaBoldTextview chooseRegionText;

  @NonNull
  public final LinearLayout listlayout;

  /**
   * Subclasses pass views already located in the inflated tree; the fields are final, so they are
   * set once here and never reassigned.
   */
  protected ActivityChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, ComfortaaBoldTextview chooseRegionText, LinearLayout listlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.chooseRegionText = chooseRegionText;
    this.listlayout = listlayout;
  }

  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component registered later is picked
    // up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated unattached (null root, attachToRoot false), and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityChooseRegionBinding>inflateInternal(inflater, R.layout.activity_choose_region, null, false, component);
  }

  @NonNull
  public static ActivityChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChooseRegionBinding)bind(component, view, R.layout.activity_choose_region);
  }
}
