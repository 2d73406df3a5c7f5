package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

/**
 * Binding for the splash layout, exposing the logo that fades and grows in.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ComfortaaBoldTextview logo;

  /**
   * logo is slot 1 of the mapped bindings. _localFieldCount is 0, as the layout observes no
   * fields.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComfortaaBoldTextview logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }
}
