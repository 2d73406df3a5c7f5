/*
 * Holds the payment result popup's three views as public final fields, each set once by the
 * constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the payment result popup, exposing the result icon, message text and close image.
 */
public abstract class ActivityPopupPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextclodebtn;

  @NonNull
  public final ImageView tuticon;

  @NonNull
  public final ComfortaaRegularTextview tutmsgText;

  /**
   * Arguments come in alphabetical field order: nextclodebtn, tuticon, then tutmsgText;
   * _localFieldCount counts the observable fields the binding tracks.
   */
  protected ActivityPopupPaymentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView nextclodebtn, ImageView tuticon,
      ComfortaaRegularTextview tutmsgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextclodebtn = nextclodebtn;
    this.tuticon = tuticon;
    this.tutmsgText = tutmsgText;
  }
}
