/*
 * Exposes the 36 views of the activity_car_park_details layout as final typed fields. These
 * include text views of the app's customViews classes, ImageView icons, LinearLayout containers,
 * two ProgressBar views, a ScrollView and an androidx ViewPager. An instance comes from inflate,
 * which builds the layout, or from bind, which wraps a view already built from it.
 * ActivityCarParkDetailsBindingImpl fills every field once through the protected constructor, and
 * none is reassigned afterwards.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ArimoRegularTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

@SuppressWarnings("unchecked")
public abstract class ActivityCarParkDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ArimoBoldTextview addresstext;

  @NonNull
  public final ArimoBoldTextview bookNowWash;

  @NonNull
  public final RelativeLayout bottomBtn;

  @NonNull
  public final ComfortaaBoldTextview bottomBtnTxt;

  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ImageView disabledicon;

  @NonNull
  public final ImageView disticon;

  @NonNull
  public final LinearLayout drivebebtn;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final ImageView elevetoricon;

  @NonNull
  public final ImageView fakeimageforpagersize;

  @NonNull
  public final ImageView guidanceicon;

  @NonNull
  public final RelativeLayout guidemelay;

  @NonNull
  public final ComfortaaBoldTextview heighttext;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final ArimoBoldTextview minprice;

  /**
   * overstaymsg is the only ComfortaaRegularTextview. The other text fields use the Arimo or
   * ComfortaaBold classes, so code setting their text must keep the declared type.
   */
  @NonNull
  public final ComfortaaRegularTextview overstaymsg;

  @NonNull
  public final ComfortaaBoldTextview parkDescription;

  @NonNull
  public final ArimoRegularTextview parkDistTime;

  @NonNull
  public final ArimoRegularTextview parkDistance;

  @NonNull
  public final LinearLayout parkPrices;

  @NonNull
  public final ArimoBoldTextview parkTitle;

  /**
   * parkpricesLoader and washPricesLoader are the only ProgressBar fields. Their names differ in
   * case, with a lowercase p in parkpricesLoader.
   */
  @NonNull
  public final ProgressBar parkpricesLoader;

  @NonNull
  public final ArimoBoldTextview phonetext;

  /**
   * photopager is typed as the androidx ViewPager, not a platform widget.
   */
  @NonNull
  public final ViewPager photopager;

  @NonNull
  public final RelativeLayout photopagerlay;

  @NonNull
  public final ImageView roofedicon;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final ArimoBoldTextview sitetext;

  @NonNull
  public final ComfortaaBoldTextview spacestext;

  @NonNull
  public final ImageView surveillanceicon;

  @NonNull
  public final ImageView twentyfour;

  @NonNull
  public final LinearLayout washPrices;

  @NonNull
  public final ProgressBar washPricesLoader;

  @NonNull
  public final ImageView wcicon;

  @NonNull
  public final ImageView zenparkingbtn;

  /**
   * Takes the base arguments plus 36 views, hands the base arguments to ViewDataBinding, then
   * stores each view unchanged. The view parameters are sorted by name, with uppercase letters
   * ordering before lowercase. For example, parkDistTime precedes parkDistance, since T sorts
   * before a, and parkTitle precedes parkpricesLoader. The subclass's super call must pass its
   * views in exactly this sequence. A shift of one position would put a view in the wrong field,
   * or fail with ClassCastException when the types differ.
   */
  protected ActivityCarParkDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArimoBoldTextview addresstext, ArimoBoldTextview bookNowWash,
      RelativeLayout bottomBtn, ComfortaaBoldTextview bottomBtnTxt, ImageView closebtn,
      ImageView disabledicon, ImageView disticon, LinearLayout drivebebtn, ImageView dropdown,
      ImageView elevetoricon, ImageView fakeimageforpagersize, ImageView guidanceicon,
      RelativeLayout guidemelay, ComfortaaBoldTextview heighttext, ScrollView mainscroll,
      ArimoBoldTextview minprice, ComfortaaRegularTextview overstaymsg,
      ComfortaaBoldTextview parkDescription, ArimoRegularTextview parkDistTime,
      ArimoRegularTextview parkDistance, LinearLayout parkPrices, ArimoBoldTextview parkTitle,
      ProgressBar parkpricesLoader, ArimoBoldTextview phonetext, ViewPager photopager,
      RelativeLayout photopagerlay, ImageView roofedicon, LinearLayout servicesLayout,
      ArimoBoldTextview sitetext, ComfortaaBoldTextview spacestext, ImageView surveillanceicon,
      ImageView twentyfour, LinearLayout washPrices, ProgressBar washPricesLoader, ImageView wcicon,
      ImageView zenparkingbtn) {
    // The super call must come first in Java. It records the component and root before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addresstext = addresstext;
    this.bookNowWash = bookNowWash;
    this.bottomBtn = bottomBtn;
    this.bottomBtnTxt = bottomBtnTxt;
    this.closebtn = closebtn;
    this.disabledicon = disabledicon;
    this.disticon = disticon;
    this.drivebebtn = drivebebtn;
    this.dropdown = dropdown;
    this.elevetoricon = elevetoricon;
    this.fakeimageforpagersize = fakeimageforpagersize;
    this.guidanceicon = guidanceicon;
    this.guidemelay = guidemelay;
    this.heighttext = heighttext;
    this.mainscroll = mainscroll;
    this.minprice = minprice;
    this.overstaymsg = overstaymsg;
    this.parkDescription = parkDescription;
    this.parkDistTime = parkDistTime;
    this.parkDistance = parkDistance;
    this.parkPrices = parkPrices;
    this.parkTitle = parkTitle;
    this.parkpricesLoader = parkpricesLoader;
    this.phonetext = phonetext;
    this.photopager = photopager;
    this.photopagerlay = photopagerlay;
    this.roofedicon = roofedicon;
    this.servicesLayout = servicesLayout;
    this.sitetext = sitetext;
    this.spacestext = spacestext;
    this.surveillanceicon = surveillanceicon;
    this.twentyfour = twentyfour;
    this.washPrices = washPrices;
    this.washPricesLoader = washPricesLoader;
    this.wcicon = wcicon;
    this.zenparkingbtn = zenparkingbtn;
  }

  /**
   * Delegates with the default component, which DataBindingUtil may return as null. With
   * attachToParent true the root is added to parent, otherwise parent is only passed through.
   */
  @NonNull
  public static ActivityCarParkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each factory in this class names R.layout.activity_car_park_details, so every path yields a
   * binding over that one layout.
   */
  @NonNull
  @Deprecated
  public static ActivityCarParkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarParkDetailsBinding>inflateInternal(inflater, R.layout.activity_car_park_details, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCarParkDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the caller must attach the returned root view, for example
   * as an activity's content.
   */
  @NonNull
  @Deprecated
  public static ActivityCarParkDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarParkDetailsBinding>inflateInternal(inflater, R.layout.activity_car_park_details, null, false, component);
  }

  public static ActivityCarParkDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_car_park_details. The result of the ViewDataBinding
   * lookup is cast to this type.
   */
  @Deprecated
  public static ActivityCarParkDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarParkDetailsBinding)bind(component, view, R.layout.activity_car_park_details);
  }
}
