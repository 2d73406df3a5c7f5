/*
 * Holds direct references to the nine views of the pay-exit tutorial popup layout and offers
 * static factories that either inflate activity_tutorial_popup_pay_exit or attach to a tree that
 * is already inflated. The two-argument and three-argument overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads that take a component, and those call
 * into ViewDataBinding. The concrete subclass passes in the views it finds.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaLightTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class ActivityTutorialPopupPayExitBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerlay;

  @NonNull
  public final ComfortaaRegularTextview exptext;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView nextclodebtn;

  @NonNull
  public final ArimoBoldTextview registerBtn;

  @NonNull
  public final LinearLayout registerbtnlay;

  @NonNull
  public final ImageView tuticon;

  @NonNull
  public final ComfortaaRegularTextview tutmsgText;

  @NonNull
  public final ComfortaaLightTextview tuttitle;

  /**
   * Arguments are matched by position and sorted by name. Three ImageViews and two
   * ComfortaaRegularTextviews share a type, so a caller that swapped image2 and tuticon, or
   * exptext and tutmsgText, would compile but wire the wrong view.
   */
  protected ActivityTutorialPopupPayExitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout centerlay, ComfortaaRegularTextview exptext,
      ImageView image2, ImageView nextclodebtn, ArimoBoldTextview registerBtn,
      LinearLayout registerbtnlay, ImageView tuticon, ComfortaaRegularTextview tutmsgText,
      ComfortaaLightTextview tuttitle) {
    // The super call must come first. It records the component, the root and the number of
    // observed fields before the final fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerlay = centerlay;
    this.exptext = exptext;
    this.image2 = image2;
    this.nextclodebtn = nextclodebtn;
    this.registerBtn = registerBtn;
    this.registerbtnlay = registerbtnlay;
    this.tuticon = tuticon;
    this.tutmsgText = tutmsgText;
    this.tuttitle = tuttitle;
  }

  @NonNull
  public static ActivityTutorialPopupPayExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialPopupPayExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityTutorialPopupPayExitBinding>inflateInternal(inflater, R.layout.activity_tutorial_popup_pay_exit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialPopupPayExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialPopupPayExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityTutorialPopupPayExitBinding>inflateInternal(inflater, R.layout.activity_tutorial_popup_pay_exit, null, false, component);
  }

  public static ActivityTutorialPopupPayExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialPopupPayExitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of an activity_tutorial_popup_pay_exit layout; the cast
    // narrows the library's general binding to this type.
    return (ActivityTutorialPopupPayExitBinding)bind(component, view, R.layout.activity_tutorial_popup_pay_exit);
  }
}
