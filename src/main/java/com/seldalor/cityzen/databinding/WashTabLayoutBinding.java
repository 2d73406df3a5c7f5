/*
 * Gives callers direct access to six views of the page, one ImageView and five custom text views,
 * as public final fields set once by the constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for wash_tab_layout, the wash type page included in fragment_wash_layout: picture,
 * title, description, stations, price and the booking button.
 */
public abstract class WashTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComfortaaRegularTextview avaliablestations;

  @NonNull
  public final ImageView carwashbg;

  @NonNull
  public final ComfortaaRegularTextview desc;

  @NonNull
  public final ComfortaaBoldTextview pricetext;

  @NonNull
  public final ArimoBoldTextview reservationbtn;

  @NonNull
  public final ComfortaaBoldTextview title;

  /**
   * Views arrive in alphabetical field order, not layout order. WashTabLayoutBindingImpl supplies
   * them after mapping them from the inflated tree, with _localFieldCount 0.
   */
  protected WashTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComfortaaRegularTextview avaliablestations, ImageView carwashbg,
      ComfortaaRegularTextview desc, ComfortaaBoldTextview pricetext,
      ArimoBoldTextview reservationbtn, ComfortaaBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaliablestations = avaliablestations;
    this.carwashbg = carwashbg;
    this.desc = desc;
    this.pricetext = pricetext;
    this.reservationbtn = reservationbtn;
    this.title = title;
  }
}
