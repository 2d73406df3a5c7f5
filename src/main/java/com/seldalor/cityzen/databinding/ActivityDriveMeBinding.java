/*
 * Declares typed references to the views of the drive-me layout, including two
 * GooglePlacesAutoCompleteTextView fields (startatv and destatv), the step1 to step3 layouts with
 * their time texts, and several RelativeLayout containers. Instances come from the static inflate
 * overloads for R.layout.activity_drive_me or from bind on an existing view. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated ones
 * that call into ViewDataBinding. A subclass finds the views and passes all of them to the
 * protected constructor, after which the fields never change.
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
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

public abstract class ActivityDriveMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final LinearLayout bottomBtnsLayout;

  @NonNull
  public final LinearLayout bottomtimeslayout;

  @NonNull
  public final ComfortaaBoldTextview carTime;

  @NonNull
  public final ImageView closepopupbtn;

  /**
   * destatv and startatv share the same autocomplete type, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final GooglePlacesAutoCompleteTextView destatv;

  @NonNull
  public final ComfortaaBoldTextview destinationname;

  @NonNull
  public final RelativeLayout destpopuplay;

  @NonNull
  public final ArimoBoldTextview detailsbtns;

  @NonNull
  public final ComfortaaBoldTextview footTime;

  @NonNull
  public final ComfortaaBoldTextview popupdisttext;

  @NonNull
  public final ImageView popupfromicon;

  @NonNull
  public final ComfortaaBoldTextview popupfromtext;

  @NonNull
  public final ComfortaaBoldTextview popuptimetext;

  @NonNull
  public final ImageView popuptoicon;

  @NonNull
  public final ImageView popuptopimage;

  @NonNull
  public final ComfortaaBoldTextview popuptotext;

  @NonNull
  public final RelativeLayout routesresultslayout;

  @NonNull
  public final ComfortaaBoldTextview selectedparkpopupname;

  @NonNull
  public final ArimoBoldTextview selectedparname;

  @NonNull
  public final GooglePlacesAutoCompleteTextView startatv;

  /**
   * step1, step2 and step3 each pair a LinearLayout with a matching time text (step1time and so
   * on); adding a step needs a new field pair and new constructor parameters.
   */
  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final ComfortaaBoldTextview step1time;

  @NonNull
  public final LinearLayout step2;

  @NonNull
  public final ComfortaaBoldTextview step2time;

  @NonNull
  public final LinearLayout step3;

  @NonNull
  public final ComfortaaBoldTextview step3time;

  @NonNull
  public final RelativeLayout stepspopup;

  @NonNull
  public final RelativeLayout stepspopupbtn;

  @NonNull
  public final ComfortaaBoldTextview stepspopupbtnprice;

  @NonNull
  public final ComfortaaBoldTextview stepspopupbtntext;

  @NonNull
  public final ComfortaaBoldTextview totalTime;

  /**
   * Thirty-two view parameters follow the component, root and local field count, sorted
   * alphabetically by field name. Many share a type (ComfortaaBoldTextview, ImageView,
   * RelativeLayout), so a misordered argument still compiles and binds the wrong view.
   */
  protected ActivityDriveMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, LinearLayout bottomBtnsLayout, LinearLayout bottomtimeslayout,
      ComfortaaBoldTextview carTime, ImageView closepopupbtn, GooglePlacesAutoCompleteTextView destatv,
      ComfortaaBoldTextview destinationname, RelativeLayout destpopuplay,
      ArimoBoldTextview detailsbtns, ComfortaaBoldTextview footTime,
      ComfortaaBoldTextview popupdisttext, ImageView popupfromicon,
      ComfortaaBoldTextview popupfromtext, ComfortaaBoldTextview popuptimetext, ImageView popuptoicon,
      ImageView popuptopimage, ComfortaaBoldTextview popuptotext,
      RelativeLayout routesresultslayout, ComfortaaBoldTextview selectedparkpopupname,
      ArimoBoldTextview selectedparname, GooglePlacesAutoCompleteTextView startatv,
      LinearLayout step1, ComfortaaBoldTextview step1time, LinearLayout step2,
      ComfortaaBoldTextview step2time, LinearLayout step3, ComfortaaBoldTextview step3time,
      RelativeLayout stepspopup, RelativeLayout stepspopupbtn,
      ComfortaaBoldTextview stepspopupbtnprice, ComfortaaBoldTextview stepspopupbtntext,
      ComfortaaBoldTextview totalTime) {
    // The local field count from the subclass tells ViewDataBinding how many observed-field slots
    // to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.bottomBtnsLayout = bottomBtnsLayout;
    this.bottomtimeslayout = bottomtimeslayout;
    this.carTime = carTime;
    this.closepopupbtn = closepopupbtn;
    this.destatv = destatv;
    this.destinationname = destinationname;
    this.destpopuplay = destpopuplay;
    this.detailsbtns = detailsbtns;
    this.footTime = footTime;
    this.popupdisttext = popupdisttext;
    this.popupfromicon = popupfromicon;
    this.popupfromtext = popupfromtext;
    this.popuptimetext = popuptimetext;
    this.popuptoicon = popuptoicon;
    this.popuptopimage = popuptopimage;
    this.popuptotext = popuptotext;
    this.routesresultslayout = routesresultslayout;
    this.selectedparkpopupname = selectedparkpopupname;
    this.selectedparname = selectedparname;
    this.startatv = startatv;
    this.step1 = step1;
    this.step1time = step1time;
    this.step2 = step2;
    this.step2time = step2time;
    this.step3 = step3;
    this.step3time = step3time;
    this.stepspopup = stepspopup;
    this.stepspopupbtn = stepspopupbtn;
    this.stepspopupbtnprice = stepspopupbtnprice;
    this.stepspopupbtntext = stepspopupbtntext;
    this.totalTime = totalTime;
  }

  @NonNull
  public static ActivityDriveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public overloads route through the deprecated ones with the default component, so each
    // signature's inflation logic lives in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the parent only when attachToRoot is true; otherwise the
    // parent just supplies layout parameters.
    return ViewDataBinding.<ActivityDriveMeBinding>inflateInternal(inflater, R.layout.activity_drive_me, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriveMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityDriveMeBinding>inflateInternal(inflater, R.layout.activity_drive_me, null, false, component);
  }

  @NonNull
  public static ActivityDriveMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriveMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout's ID and casts the returned binding to
    // this type.
    return (ActivityDriveMeBinding)bind(component, view, R.layout.activity_drive_me);
  }
}
