/*
 * Holds the offer screen's seven views as public final fields, set once by
 * ActivityOfferDetailsBindingImpl from the views found in the layout, while the RelativeLayout
 * root stays private to that class.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ArimoRegularTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the offer details layout: offer text, the places it applies to, the claim button and
 * the success overlay.
 */
public abstract class ActivityOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ArimoRegularTextview avaliableParks;

  @NonNull
  public final ComfortaaRegularTextview avaliableParksTitle;

  @NonNull
  public final ArimoBoldTextview bottombtn;

  @NonNull
  public final ComfortaaRegularTextview description;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final ImageView successicon;

  /**
   * Its Comfortaa Bold face is set in the view's constructor, before this binding exists.
   */
  @NonNull
  public final ComfortaaBoldTextview title;

  /**
   * Parameters follow alphabetical field order, so avaliableParks is first and title last; the
   * Impl maps each to its slot, for example title to bindings[1].
   */
  protected ActivityOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArimoRegularTextview avaliableParks, ComfortaaRegularTextview avaliableParksTitle,
      ArimoBoldTextview bottombtn, ComfortaaRegularTextview description, LinearLayout success,
      ImageView successicon, ComfortaaBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaliableParks = avaliableParks;
    this.avaliableParksTitle = avaliableParksTitle;
    this.bottombtn = bottombtn;
    this.description = description;
    this.success = success;
    this.successicon = successicon;
    this.title = title;
  }
}
