/*
 * Exposes five views of the activity_carparkservices layout, a LinearLayout, two ImageViews and
 * two custom text views, as final fields. A caller gets an instance from inflate, which builds the
 * layout, or bind, which wraps a view already built from it. A subclass fills the fields once
 * through the protected constructor, and they never change after that.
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
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

@SuppressWarnings("unchecked")
public abstract class ActivityCarparkservicesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview description;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final ImageView servicelogo;

  @NonNull
  public final ComfortaaRegularTextview title;

  /**
   * Passes the base arguments to ViewDataBinding first, then stores each view as given. Parameters
   * run closeBtn, description, mainlay, servicelogo, title, the field order, which a subclass must
   * follow. description is an ArimoBoldTextview while title is a ComfortaaRegularTextview, so
   * views given in the wrong positions would not even compile.
   */
  protected ActivityCarparkservicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeBtn, ArimoBoldTextview description, LinearLayout mainlay,
      ImageView servicelogo, ComfortaaRegularTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.mainlay = mainlay;
    this.servicelogo = servicelogo;
    this.title = title;
  }

  /**
   * Uses the default component from DataBindingUtil, possibly null. attachToParent true adds the
   * new root to parent.
   */
  @NonNull
  public static ActivityCarparkservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarparkservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarparkservicesBinding>inflateInternal(inflater, R.layout.activity_carparkservices, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCarparkservicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachment false, so the caller places the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCarparkservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarparkservicesBinding>inflateInternal(inflater, R.layout.activity_carparkservices, null, false, component);
  }

  public static ActivityCarparkservicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view already inflated from activity_carparkservices.
   */
  @Deprecated
  public static ActivityCarparkservicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarparkservicesBinding)bind(component, view, R.layout.activity_carparkservices);
  }
}
