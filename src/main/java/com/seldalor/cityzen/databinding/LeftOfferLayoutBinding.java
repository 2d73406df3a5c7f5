/*
 * Holds typed references to 36 identified views of the left offer layout and builds the binding by
 * inflating R.layout.left_offer_layout or by attaching to an existing root of it. The views are
 * plain widgets and custom text views; none is a nested binding, so the constructor only stores
 * them and registers no child. Every inflate and bind overload passes the same layout id to the
 * ViewDataBinding helpers, and those without a component argument use DataBindingUtil's default
 * component. A subclass locates the views and passes them to the protected constructor in its
 * parameter order.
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
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

public abstract class LeftOfferLayoutBinding extends ViewDataBinding {
  /**
   * Fields are in case-insensitive alphabetical order by name, the same order as the constructor
   * parameters, which makes a view easy to match to its argument.
   */
  @NonNull
  public final ComfortaaRegularTextview aiainfo;

  @NonNull
  public final ImageView buynowimg;

  @NonNull
  public final LinearLayout buynowlayout;

  @NonNull
  public final ComfortaaBoldTextview buynowtxt;

  /**
   * Declared as ArimoBoldTextview rather than a Comfortaa type, so the view under this id must be
   * of that class or a subclass, or the cast that fills this field fails during construction.
   */
  @NonNull
  public final ArimoBoldTextview callustext;

  @NonNull
  public final ComfortaaBoldTextview cancel24txt;

  @NonNull
  public final ComfortaaBoldTextview cancelaiabtn;

  @NonNull
  public final ComfortaaRegularTextview carWashInfo;

  @NonNull
  public final LinearLayout carwashtypelay;

  @NonNull
  public final ComfortaaBoldTextview durationtext;

  @NonNull
  public final ComfortaaBoldTextview durationtexttitle;

  @NonNull
  public final ComfortaaBoldTextview editaiabtn;

  @NonNull
  public final ComfortaaBoldTextview entrydateandtime;

  @NonNull
  public final ComfortaaBoldTextview exitdateandtime;

  @NonNull
  public final LinearLayout exitdateandtimelay;

  @NonNull
  public final ComfortaaBoldTextview exitin10mins;

  @NonNull
  public final LinearLayout loader;

  /**
   * overstaylay1 and overstaylay2 are two separate views with their own ids, each filled from its
   * own argument.
   */
  @NonNull
  public final RelativeLayout overstaylay1;

  @NonNull
  public final RelativeLayout overstaylay2;

  @NonNull
  public final ComfortaaBoldTextview overstaytext;

  @NonNull
  public final ComfortaaBoldTextview overstaytitle;

  @NonNull
  public final ImageView parkexitimg;

  @NonNull
  public final ComfortaaBoldTextview parkexittext;

  @NonNull
  public final LinearLayout parkingarealay;

  @NonNull
  public final ComfortaaBoldTextview parkingtext;

  @NonNull
  public final ComfortaaBoldTextview payexitbtn;

  /**
   * plate is an ImageView, while plateNumber next to it is a text view; the two are distinct
   * views.
   */
  @NonNull
  public final ImageView plate;

  @NonNull
  public final ComfortaaBoldTextview plateNumber;

  @NonNull
  public final LinearLayout prebookingbottom;

  @NonNull
  public final RelativeLayout prebookinglay;

  @NonNull
  public final RelativeLayout prebookingtop;

  @NonNull
  public final ComfortaaBoldTextview prepaidtext;

  @NonNull
  public final ComfortaaBoldTextview prepaidtitle;

  @NonNull
  public final ArimoBoldTextview title;

  @NonNull
  public final ComfortaaRegularTextview typetext;

  @NonNull
  public final ComfortaaBoldTextview unpaidtext;

  /**
   * After the three base-class values comes one argument per field, in field order; many share
   * ComfortaaBoldTextview, so swapping entrydateandtime and exitdateandtime would compile yet put
   * each text into the other's view.
   */
  protected LeftOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComfortaaRegularTextview aiainfo, ImageView buynowimg, LinearLayout buynowlayout,
      ComfortaaBoldTextview buynowtxt, ArimoBoldTextview callustext,
      ComfortaaBoldTextview cancel24txt, ComfortaaBoldTextview cancelaiabtn,
      ComfortaaRegularTextview carWashInfo, LinearLayout carwashtypelay,
      ComfortaaBoldTextview durationtext, ComfortaaBoldTextview durationtexttitle,
      ComfortaaBoldTextview editaiabtn, ComfortaaBoldTextview entrydateandtime,
      ComfortaaBoldTextview exitdateandtime, LinearLayout exitdateandtimelay,
      ComfortaaBoldTextview exitin10mins, LinearLayout loader, RelativeLayout overstaylay1,
      RelativeLayout overstaylay2, ComfortaaBoldTextview overstaytext,
      ComfortaaBoldTextview overstaytitle, ImageView parkexitimg,
      ComfortaaBoldTextview parkexittext, LinearLayout parkingarealay,
      ComfortaaBoldTextview parkingtext, ComfortaaBoldTextview payexitbtn, ImageView plate,
      ComfortaaBoldTextview plateNumber, LinearLayout prebookingbottom,
      RelativeLayout prebookinglay, RelativeLayout prebookingtop,
      ComfortaaBoldTextview prepaidtext, ComfortaaBoldTextview prepaidtitle,
      ArimoBoldTextview title, ComfortaaRegularTextview typetext,
      ComfortaaBoldTextview unpaidtext) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // it watches; no child binding is registered here.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiainfo = aiainfo;
    this.buynowimg = buynowimg;
    this.buynowlayout = buynowlayout;
    this.buynowtxt = buynowtxt;
    this.callustext = callustext;
    this.cancel24txt = cancel24txt;
    this.cancelaiabtn = cancelaiabtn;
    this.carWashInfo = carWashInfo;
    this.carwashtypelay = carwashtypelay;
    this.durationtext = durationtext;
    this.durationtexttitle = durationtexttitle;
    this.editaiabtn = editaiabtn;
    this.entrydateandtime = entrydateandtime;
    this.exitdateandtime = exitdateandtime;
    this.exitdateandtimelay = exitdateandtimelay;
    this.exitin10mins = exitin10mins;
    this.loader = loader;
    this.overstaylay1 = overstaylay1;
    this.overstaylay2 = overstaylay2;
    this.overstaytext = overstaytext;
    this.overstaytitle = overstaytitle;
    this.parkexitimg = parkexitimg;
    this.parkexittext = parkexittext;
    this.parkingarealay = parkingarealay;
    this.parkingtext = parkingtext;
    this.payexitbtn = payexitbtn;
    this.plate = plate;
    this.plateNumber = plateNumber;
    this.prebookingbottom = prebookingbottom;
    this.prebookinglay = prebookinglay;
    this.prebookingtop = prebookingtop;
    this.prepaidtext = prepaidtext;
    this.prepaidtitle = prepaidtitle;
    this.title = title;
    this.typetext = typetext;
    this.unpaidtext = unpaidtext;
  }

  @NonNull
  public static LeftOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses the explicit component instead of the default one; the result is cast to this class by
    // the type argument.
    return androidx.databinding.ViewDataBinding.<LeftOfferLayoutBinding>inflateInternal(inflater, R.layout.left_offer_layout, parent, attachToParent, component);
  }

  @NonNull
  public static LeftOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root the caller must add to a container itself.
    return androidx.databinding.ViewDataBinding.<LeftOfferLayoutBinding>inflateInternal(inflater, R.layout.left_offer_layout, null, false, component);
  }

  public static LeftOfferLayoutBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component as well.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of left_offer_layout; the cast assumes the binding resolved for that
    // id is of this class.
    return (LeftOfferLayoutBinding)bind(component, view, R.layout.left_offer_layout);
  }
}
