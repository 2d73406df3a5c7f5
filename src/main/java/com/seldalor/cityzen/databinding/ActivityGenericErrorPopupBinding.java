/*
 * Exposes the three views of activity_generic_error_popup as public final fields, and provides
 * static factories for the layout. The three views are two ImageViews and a
 * ComfortaaRegularTextview. inflate builds a new view tree and its binding, while bind wraps a
 * view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which give the layout id to
 * ViewDataBinding.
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
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class ActivityGenericErrorPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextclodebtn;

  @NonNull
  public final ImageView tuticon;

  @NonNull
  public final ComfortaaRegularTextview tutmsgText;

  /**
   * Called by a subclass with the views it found in the tree; it only stores them.
   */
  protected ActivityGenericErrorPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextclodebtn, ImageView tuticon,
      ComfortaaRegularTextview tutmsgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextclodebtn = nextclodebtn;
    this.tuticon = tuticon;
    this.tutmsgText = tutmsgText;
  }

  @NonNull
  public static ActivityGenericErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ActivityGenericErrorPopupBinding>inflateInternal(inflater, R.layout.activity_generic_error_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenericErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityGenericErrorPopupBinding>inflateInternal(inflater, R.layout.activity_generic_error_popup, null, false, component);
  }

  public static ActivityGenericErrorPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenericErrorPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Yields the binding for a root view of activity_generic_error_popup; the cast relies on that.
    return (ActivityGenericErrorPopupBinding)bind(component, view, R.layout.activity_generic_error_popup);
  }
}
