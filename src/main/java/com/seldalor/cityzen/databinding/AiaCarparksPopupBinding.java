/*
 * Holds direct references to the eleven views of the car parks popup layout and offers static
 * factories that either inflate aia_carparks_popup or attach to a root that is already inflated.
 * The views include a top bar with a title, logo and close button, a promo code input block with
 * two image buttons, a scrolling main list and a no-result text. Each inflate and bind overload
 * ends in a ViewDataBinding call with this layout id.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ArimoRegularEditTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class AiaCarparksPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final ComfortaaRegularTextview noresult;

  @NonNull
  public final LinearLayout promocodeblock;

  @NonNull
  public final ImageView promocodebutton;

  @NonNull
  public final ImageView promocodeclearbutton;

  @NonNull
  public final ArimoRegularEditTextview promocodoinputt;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ArimoBoldTextview title;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Arguments are matched by position in name order. Four ImageViews and two LinearLayouts share a
   * type, so a caller that swapped closeBtn and logo, or mainlay and promocodeblock, would compile
   * but wire the wrong view.
   */
  protected AiaCarparksPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView logo, LinearLayout mainlay, ComfortaaRegularTextview noresult,
      LinearLayout promocodeblock, ImageView promocodebutton, ImageView promocodeclearbutton,
      ArimoRegularEditTextview promocodoinputt, ScrollView scroll, ArimoBoldTextview title,
      RelativeLayout topBar) {
    // The super call must precede the final field assignments, and it records the root and the
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.logo = logo;
    this.mainlay = mainlay;
    this.noresult = noresult;
    this.promocodeblock = promocodeblock;
    this.promocodebutton = promocodebutton;
    this.promocodeclearbutton = promocodeclearbutton;
    this.promocodoinputt = promocodoinputt;
    this.scroll = scroll;
    this.title = title;
    this.topBar = topBar;
  }

  @NonNull
  public static AiaCarparksPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiaCarparksPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<AiaCarparksPopupBinding>inflateInternal(inflater, R.layout.aia_carparks_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AiaCarparksPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AiaCarparksPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AiaCarparksPopupBinding>inflateInternal(inflater, R.layout.aia_carparks_popup, null, false, component);
  }

  public static AiaCarparksPopupBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AiaCarparksPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an aia_carparks_popup layout; the cast narrows the
    // library's general binding to this type.
    return (AiaCarparksPopupBinding)bind(component, view, R.layout.aia_carparks_popup);
  }
}
