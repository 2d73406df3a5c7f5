/*
 * Gives callers direct access to four text views of the popup as public final fields. The
 * constructor sets them once; ActivityPremiumBioPopupBindingImpl calls it with the views it found
 * in the inflated layout.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the bio wash promotion popup: message, price difference and the yes and no buttons.
 */
public abstract class ActivityPremiumBioPopupBinding extends ViewDataBinding {
  @NonNull
  public final ComfortaaBoldTextview msgtext;

  @NonNull
  public final ArimoBoldTextview nobtn;

  @NonNull
  public final ComfortaaRegularTextview pricetext;

  @NonNull
  public final ArimoBoldTextview yesbtn;

  /**
   * Views arrive in alphabetical field order, and the subclass passes 0 as _localFieldCount.
   */
  protected ActivityPremiumBioPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComfortaaBoldTextview msgtext, ArimoBoldTextview nobtn,
      ComfortaaRegularTextview pricetext, ArimoBoldTextview yesbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgtext = msgtext;
    this.nobtn = nobtn;
    this.pricetext = pricetext;
    this.yesbtn = yesbtn;
  }
}
