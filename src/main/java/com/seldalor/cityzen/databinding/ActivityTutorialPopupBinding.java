/*
 * Holds direct references to the five views of the tutorial popup layout and offers static
 * factories that either inflate that layout or attach to a root that is already inflated. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.activity_tutorial_popup.
 * The concrete subclass hands the views to the protected constructor.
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
import com.seldalor.cityzen.customViews.ComfortaaLightTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class ActivityTutorialPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView nextclodebtn;

  @NonNull
  public final ImageView tuticon;

  @NonNull
  public final ComfortaaRegularTextview tutmsgText;

  @NonNull
  public final ComfortaaLightTextview tuttitle;

  /**
   * The fields are final, so each view is set exactly once here. Arguments are matched by
   * position, and three of them share the ImageView type, so swapping icon, nextclodebtn or
   * tuticon in a caller would still compile but would wire the wrong view.
   */
  protected ActivityTutorialPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView nextclodebtn, ImageView tuticon, ComfortaaRegularTextview tutmsgText,
      ComfortaaLightTextview tuttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nextclodebtn = nextclodebtn;
    this.tuticon = tuticon;
    this.tutmsgText = tutmsgText;
    this.tuttitle = tuttitle;
  }

  @NonNull
  public static ActivityTutorialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityTutorialPopupBinding>inflateInternal(inflater, R.layout.activity_tutorial_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityTutorialPopupBinding>inflateInternal(inflater, R.layout.activity_tutorial_popup, null, false, component);
  }

  public static ActivityTutorialPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_tutorial_popup layout; the cast narrows
    // the library's general binding to this type.
    return (ActivityTutorialPopupBinding)bind(component, view, R.layout.activity_tutorial_popup);
  }
}
