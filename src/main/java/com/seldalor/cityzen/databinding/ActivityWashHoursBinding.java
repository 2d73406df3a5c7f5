/*
 * Exposes the single nextclodebtn ImageView of the wash hours layout and offers static factories
 * that either inflate activity_wash_hours or attach to a root that is already inflated. Every
 * factory ends in a ViewDataBinding call with that layout id, and the concrete subclass supplies
 * the view to the protected constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

public abstract class ActivityWashHoursBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextclodebtn;

  /**
   * The super call must come first and records the root and the observed-field count. The only
   * view is then stored in the final field.
   */
  protected ActivityWashHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextclodebtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextclodebtn = nextclodebtn;
  }

  @NonNull
  public static ActivityWashHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With it false, root only provides layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityWashHoursBinding>inflateInternal(inflater, R.layout.activity_wash_hours, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWashHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWashHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityWashHoursBinding>inflateInternal(inflater, R.layout.activity_wash_hours, null, false, component);
  }

  public static ActivityWashHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWashHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_wash_hours layout; the cast narrows the
    // library's general binding to this type.
    return (ActivityWashHoursBinding)bind(component, view, R.layout.activity_wash_hours);
  }
}
