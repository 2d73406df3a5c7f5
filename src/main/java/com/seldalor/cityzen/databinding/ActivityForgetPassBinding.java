/*
 * Exposes four views of the activity_forget_pass layout as public final fields, and offers static
 * factories that return a binding for that layout. The inflate overloads build a new view tree.
 * bind wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding. A subclass supplies the located views through the protected constructor.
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
import com.seldalor.cityzen.customViews.BottomButtonTextView;
import com.seldalor.cityzen.customViews.ComfortaaLightEditTextview;

public abstract class ActivityForgetPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ComfortaaLightEditTextview mailtext;

  @NonNull
  public final BottomButtonTextView senbtn;

  @NonNull
  public final RelativeLayout toplayout;

  /**
   * Receives views already found in the inflated tree and only stores them. _localFieldCount is
   * the number of observable fields the subclass watches.
   */
  protected ActivityForgetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, ComfortaaLightEditTextview mailtext, BottomButtonTextView senbtn,
      RelativeLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.mailtext = mailtext;
    this.senbtn = senbtn;
    this.toplayout = toplayout;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityForgetPassBinding>inflateInternal(inflater, R.layout.activity_forget_pass, null, false, component);
  }

  public static ActivityForgetPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_forget_pass.
    return (ActivityForgetPassBinding)bind(component, view, R.layout.activity_forget_pass);
  }
}
