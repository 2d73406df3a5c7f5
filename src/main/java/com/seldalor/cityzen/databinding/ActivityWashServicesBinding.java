/*
 * Holds direct references to the title, the services container and the next button of the wash
 * services layout. It also offers static factories that either inflate activity_wash_services or
 * attach to a tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated ones, which call into ViewDataBinding.
 * The concrete subclass supplies the three views.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class ActivityWashServicesBinding extends ViewDataBinding {
  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final ComfortaaRegularTextview title;

  /**
   * Arguments are matched by position. nextbtn and title are different text view types, so a
   * caller that swapped them would fail to compile instead of silently wiring the wrong view.
   */
  protected ActivityWashServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComfortaaBoldTextview nextbtn, LinearLayout servicesLayout,
      ComfortaaRegularTextview title) {
    // The super call must come first, recording the root and the observed-field count before the
    // final fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextbtn = nextbtn;
    this.servicesLayout = servicesLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityWashServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With it false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityWashServicesBinding>inflateInternal(inflater, R.layout.activity_wash_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityWashServicesBinding>inflateInternal(inflater, R.layout.activity_wash_services, null, false, component);
  }

  public static ActivityWashServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_wash_services layout; the cast narrows
    // the library's general binding to this type.
    return (ActivityWashServicesBinding)bind(component, view, R.layout.activity_wash_services);
  }
}
