/*
 * Declares typed references to the ten views of the claimed-offer details layout and the static
 * factories that produce them. Callers get an instance either by inflating
 * R.layout.activity_claimed_offer_details or by binding a view that is already inflated. Each
 * public overload fills in DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload that calls into ViewDataBinding. The concrete subclass locates the views and hands them
 * to the protected constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ArimoRegularTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class ActivityClaimedOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ArimoRegularTextview avaliableParks;

  @NonNull
  public final ComfortaaRegularTextview avaliableParksTitle;

  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ArimoBoldTextview bottombtn;

  @NonNull
  public final ComfortaaRegularTextview description;

  @NonNull
  public final ComfortaaBoldTextview expirationdate;

  @NonNull
  public final ComfortaaBoldTextview offercode;

  @NonNull
  public final ImageView offericon;

  @NonNull
  public final ComfortaaBoldTextview title;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * Parameters are in alphabetical field order, not layout order, so subclasses must match
   * positions exactly: swapping two parameters of the same type, such as offercode and title,
   * would still compile but would wire the wrong views.
   */
  protected ActivityClaimedOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArimoRegularTextview avaliableParks,
      ComfortaaRegularTextview avaliableParksTitle, ImageView backbtn,
      ArimoBoldTextview bottombtn, ComfortaaRegularTextview description,
      ComfortaaBoldTextview expirationdate, ComfortaaBoldTextview offercode, ImageView offericon,
      ComfortaaBoldTextview title, LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaliableParks = avaliableParks;
    this.avaliableParksTitle = avaliableParksTitle;
    this.backbtn = backbtn;
    this.bottombtn = bottombtn;
    this.description = description;
    this.expirationdate = expirationdate;
    this.offercode = offercode;
    this.offericon = offericon;
    this.title = title;
    this.toplayout = toplayout;
  }

  @NonNull
  public static ActivityClaimedOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to the given parent; when false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimedOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimedOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_claimed_offer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimedOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimedOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout parameters from a
    // parent and stays detached.
    return ViewDataBinding.<ActivityClaimedOfferDetailsBinding>inflateInternal(inflater, R.layout.activity_claimed_offer_details, null, false, component);
  }

  @NonNull
  public static ActivityClaimedOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimedOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by view and layout ID through ViewDataBinding and casts the result to
    // this type.
    return (ActivityClaimedOfferDetailsBinding)bind(component, view, R.layout.activity_claimed_offer_details);
  }
}
