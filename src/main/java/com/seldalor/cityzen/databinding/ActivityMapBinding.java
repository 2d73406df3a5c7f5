package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

/**
 * Binding for the map screen: the back button and the region title that opens the region choice.
 * The map itself is a fragment.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ComfortaaBoldTextview regionbtn;

  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, ComfortaaBoldTextview regionbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.regionbtn = regionbtn;
  }
}
