/*
 * Declares typed view fields for the right drawer layout and the static entry points that create
 * or attach a binding for R.layout.right_drawer_layout. Both inflate routes and both bind routes
 * lead into the deprecated overloads that take a component, and those call into ViewDataBinding.
 * The concrete subclass supplies the views to the constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.BottomButtonTextView;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class RightDrawerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carwashTab;

  /**
   * carwashTabNotification is a TextView, while the three TabText fields are ImageViews, so those
   * fields take drawables, not strings.
   */
  @NonNull
  public final TextView carwashTabNotification;

  @NonNull
  public final ImageView carwashTabText;

  @NonNull
  public final LinearLayout couponsTab;

  @NonNull
  public final ImageView couponsTabText;

  @NonNull
  public final LinearLayout historyTab;

  @NonNull
  public final ImageView historyTabText;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final LinearLayout noitemesplaceholder;

  @NonNull
  public final ImageView noitemesplaceholderimg;

  @NonNull
  public final ComfortaaRegularTextview noitemesplaceholdertext;

  @NonNull
  public final TextView rightnotification;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final BottomButtonTextView totaltxt;

  @NonNull
  public final LinearLayout totaltxtlay;

  protected RightDrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carwashTab, TextView carwashTabNotification, ImageView carwashTabText,
      LinearLayout couponsTab, ImageView couponsTabText, LinearLayout historyTab,
      ImageView historyTabText, ListView listview, LinearLayout loader,
      LinearLayout noitemesplaceholder, ImageView noitemesplaceholderimg,
      ComfortaaRegularTextview noitemesplaceholdertext, TextView rightnotification,
      LinearLayout tabs, BottomButtonTextView totaltxt, LinearLayout totaltxtlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carwashTab = carwashTab;
    this.carwashTabNotification = carwashTabNotification;
    this.carwashTabText = carwashTabText;
    this.couponsTab = couponsTab;
    this.couponsTabText = couponsTabText;
    this.historyTab = historyTab;
    this.historyTabText = historyTabText;
    this.listview = listview;
    this.loader = loader;
    this.noitemesplaceholder = noitemesplaceholder;
    this.noitemesplaceholderimg = noitemesplaceholderimg;
    this.noitemesplaceholdertext = noitemesplaceholdertext;
    this.rightnotification = rightnotification;
    this.tabs = tabs;
    this.totaltxt = totaltxt;
    this.totaltxtlay = totaltxtlay;
  }

  @NonNull
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. attachToRoot follows LayoutInflater rules,
    // so with a null root the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding builds, and the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<RightDrawerLayoutBinding>inflateInternal(inflater, R.layout.right_drawer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so layout_ attributes on the layout's root are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the same result as the three-argument form called
    // with those values.
    return ViewDataBinding.<RightDrawerLayoutBinding>inflateInternal(inflater, R.layout.right_drawer_layout, null, false, component);
  }

  public static RightDrawerLayoutBinding bind(@NonNull View view) {
    // Works on a view already inflated from right_drawer_layout; no new inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightDrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind takes the component first, then the view and layout id, and
    // its result is cast to this type.
    return (RightDrawerLayoutBinding)bind(component, view, R.layout.right_drawer_layout);
  }
}
