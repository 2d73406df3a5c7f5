/*
 * Declares typed references for activity_edit_field: a title, a field label, one
 * ArimoRegularEditTextview for the value, plus nextbtn, closeBtn and the background layout. It
 * also provides static factories. The inflate overloads hand activity_edit_field to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding obtained for an
 * existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ArimoRegularEditTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityEditFieldBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview fieldTitle;

  /**
   * The only editable view among these fields; the others are text views, an image and the
   * background layout.
   */
  @NonNull
  public final ArimoRegularEditTextview fieldValue;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * Every reference is final and set once here, from arguments that a subclass supplies in this
   * order.
   */
  protected ActivityEditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, ImageView closeBtn, ArimoBoldTextview fieldTitle,
      ArimoRegularEditTextview fieldValue, ComfortaaBoldTextview nextbtn, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.fieldTitle = fieldTitle;
    this.fieldValue = fieldValue;
    this.nextbtn = nextbtn;
    this.title = title;
  }

  @NonNull
  public static ActivityEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component, which is passed unchanged to inflateInternal
   * with the layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFieldBinding>inflateInternal(inflater, R.layout.activity_edit_field, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, leaving the caller to add the root view where needed.
   */
  @NonNull
  public static ActivityEditFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditFieldBinding>inflateInternal(inflater, R.layout.activity_edit_field, null, false, component);
  }

  /**
   * Obtains the binding for a view inflated from activity_edit_field, using the default component.
   */
  public static ActivityEditFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditFieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditFieldBinding)bind(component, view, R.layout.activity_edit_field);
  }
}
