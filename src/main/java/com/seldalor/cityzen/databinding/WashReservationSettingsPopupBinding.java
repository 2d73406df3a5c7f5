/*
 * Declares typed view fields for the wash reservation settings popup. It also provides static
 * factories that either inflate R.layout.wash_reservation_settings_popup or attach to a view
 * already inflated from it. The protected constructor stores the views its concrete subclass
 * collects. Every inflate or bind path ends in a call to ViewDataBinding with this layout id,
 * using DataBindingUtil's default component unless one is passed in.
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
import com.seldalor.cityzen.customViews.ArimoRegularTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class WashReservationSettingsPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashlay;

  @NonNull
  public final ComfortaaBoldTextview cashtext;

  /**
   * Both checkboxes are ImageViews, so a checked look can only come from the image shown; no
   * checked property is available through these fields.
   */
  @NonNull
  public final ImageView checkboxcash;

  @NonNull
  public final ImageView checkboxinapp;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview contbtn;

  @NonNull
  public final ComfortaaRegularTextview enterdatetext;

  @NonNull
  public final ArimoRegularTextview enterdatetitle;

  @NonNull
  public final ComfortaaRegularTextview finaltext;

  @NonNull
  public final ComfortaaRegularTextview finaltitle;

  @NonNull
  public final LinearLayout inapplay;

  @NonNull
  public final ComfortaaBoldTextview inapptext;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ArimoRegularTextview noavaliabilitytext;

  @NonNull
  public final ComfortaaRegularTextview oldpricetext;

  @NonNull
  public final ComfortaaRegularTextview oldpricetexttitle;

  @NonNull
  public final ImageView oldpricex;

  @NonNull
  public final ArimoBoldTextview pageTitle;

  @NonNull
  public final LinearLayout picelay;

  @NonNull
  public final ComfortaaRegularTextview platetext;

  @NonNull
  public final ArimoRegularTextview platetitlet;

  @NonNull
  public final LinearLayout promocodeblock;

  @NonNull
  public final ComfortaaRegularTextview promocodetext;

  @NonNull
  public final ComfortaaRegularTextview promocodetitle;

  /**
   * promocodoinput is declared as an ArimoRegularTextview, so only what that class offers is
   * reachable through this field.
   */
  @NonNull
  public final ArimoRegularTextview promocodoinput;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ComfortaaBoldTextview succMsg;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final ImageView successicon;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout totalCashLayout;

  @NonNull
  public final ComfortaaRegularTextview totaltext;

  @NonNull
  public final ComfortaaRegularTextview totaltexttitle;

  @NonNull
  public final ArimoRegularTextview totaltitle;

  @NonNull
  public final ComfortaaRegularTextview typetext;

  @NonNull
  public final ArimoRegularTextview typetitle;

  @NonNull
  public final ArimoRegularTextview washstationtitle;

  @NonNull
  public final ComfortaaRegularTextview wasstationtext;

  /**
   * Parameters arrive in the order the fields are declared, and each is stored unchanged with no
   * null check. Parameters of the same type can be swapped without a compile error. For example,
   * checkboxcash and checkboxinapp are both ImageViews, so passing them the other way round
   * compiles and silently crosses the two fields.
   */
  protected WashReservationSettingsPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashlay, ComfortaaBoldTextview cashtext,
      ImageView checkboxcash, ImageView checkboxinapp, ImageView closeBtn, ArimoBoldTextview contbtn,
      ComfortaaRegularTextview enterdatetext, ArimoRegularTextview enterdatetitle,
      ComfortaaRegularTextview finaltext, ComfortaaRegularTextview finaltitle,
      LinearLayout inapplay, ComfortaaBoldTextview inapptext, ImageView logo,
      ArimoRegularTextview noavaliabilitytext, ComfortaaRegularTextview oldpricetext,
      ComfortaaRegularTextview oldpricetexttitle, ImageView oldpricex, ArimoBoldTextview pageTitle,
      LinearLayout picelay, ComfortaaRegularTextview platetext, ArimoRegularTextview platetitlet,
      LinearLayout promocodeblock, ComfortaaRegularTextview promocodetext,
      ComfortaaRegularTextview promocodetitle, ArimoRegularTextview promocodoinput,
      ScrollView scroll, ComfortaaBoldTextview succMsg, LinearLayout success, ImageView successicon,
      RelativeLayout topBar, LinearLayout totalCashLayout, ComfortaaRegularTextview totaltext,
      ComfortaaRegularTextview totaltexttitle, ArimoRegularTextview totaltitle,
      ComfortaaRegularTextview typetext, ArimoRegularTextview typetitle,
      ArimoRegularTextview washstationtitle, ComfortaaRegularTextview wasstationtext) {
    // Passes the component, root and local field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashlay = cashlay;
    this.cashtext = cashtext;
    this.checkboxcash = checkboxcash;
    this.checkboxinapp = checkboxinapp;
    this.closeBtn = closeBtn;
    this.contbtn = contbtn;
    this.enterdatetext = enterdatetext;
    this.enterdatetitle = enterdatetitle;
    this.finaltext = finaltext;
    this.finaltitle = finaltitle;
    this.inapplay = inapplay;
    this.inapptext = inapptext;
    this.logo = logo;
    this.noavaliabilitytext = noavaliabilitytext;
    this.oldpricetext = oldpricetext;
    this.oldpricetexttitle = oldpricetexttitle;
    this.oldpricex = oldpricex;
    this.pageTitle = pageTitle;
    this.picelay = picelay;
    this.platetext = platetext;
    this.platetitlet = platetitlet;
    this.promocodeblock = promocodeblock;
    this.promocodetext = promocodetext;
    this.promocodetitle = promocodetitle;
    this.promocodoinput = promocodoinput;
    this.scroll = scroll;
    this.succMsg = succMsg;
    this.success = success;
    this.successicon = successicon;
    this.topBar = topBar;
    this.totalCashLayout = totalCashLayout;
    this.totaltext = totaltext;
    this.totaltexttitle = totaltexttitle;
    this.totaltitle = totaltitle;
    this.typetext = typetext;
    this.typetitle = typetitle;
    this.washstationtitle = washstationtitle;
    this.wasstationtext = wasstationtext;
  }

  @NonNull
  public static WashReservationSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true and root is non-null,
    // the inflated view is added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WashReservationSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding with this popup's layout id, and the type argument fixes
    // the returned type.
    return ViewDataBinding.<WashReservationSettingsPopupBinding>inflateInternal(inflater, R.layout.wash_reservation_settings_popup, root, attachToRoot, component);
  }

  @NonNull
  public static WashReservationSettingsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WashReservationSettingsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached, and the layout root's own
    // layout_ attributes are not applied as layout params.
    return ViewDataBinding.<WashReservationSettingsPopupBinding>inflateInternal(inflater, R.layout.wash_reservation_settings_popup, null, false, component);
  }

  public static WashReservationSettingsPopupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from wash_reservation_settings_popup instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WashReservationSettingsPopupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order differs from this method's own: the static ViewDataBinding.bind takes the
    // component first, then the view and layout id. Its result is cast to this type.
    return (WashReservationSettingsPopupBinding)bind(component, view, R.layout.wash_reservation_settings_popup);
  }
}
