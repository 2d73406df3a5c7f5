/*
 * Exposes the two views of the activity_add_custom_url layout, an EditText and a Button, as final
 * fields. Callers reach an instance through inflate, which builds the layout, or through bind,
 * which wraps an existing view of it. ActivityAddCustomUrlBindingImpl fills both fields once
 * through the protected constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAddCustomUrlBinding extends ViewDataBinding {
  @NonNull
  public final Button okbtn;

  @NonNull
  public final EditText urlInput;

  /**
   * Passes the base arguments to ViewDataBinding first. It then takes okbtn before urlInput,
   * matching the field order, so a subclass must pass its views in that order.
   */
  protected ActivityAddCustomUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okbtn, EditText urlInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okbtn = okbtn;
    this.urlInput = urlInput;
  }

  /**
   * With attachToParent true, the inflated root is added to parent. The default component comes
   * from DataBindingUtil and may be null.
   */
  @NonNull
  public static ActivityAddCustomUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomUrlBinding>inflateInternal(inflater, R.layout.activity_add_custom_url, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddCustomUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root still has to be placed by the
   * caller.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCustomUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCustomUrlBinding>inflateInternal(inflater, R.layout.activity_add_custom_url, null, false, component);
  }

  public static ActivityAddCustomUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for a view built from activity_add_custom_url.
   */
  @Deprecated
  public static ActivityAddCustomUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCustomUrlBinding)bind(component, view, R.layout.activity_add_custom_url);
  }
}
