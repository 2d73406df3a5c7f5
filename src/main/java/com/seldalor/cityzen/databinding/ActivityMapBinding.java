package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the map screen: the back button, the region title that opens the region choice and
 * the selected park's name and walking time. The map itself is a fragment.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbtn;

  @NonNull
  public final ComfortaaBoldTextview parkname;

  @NonNull
  public final ComfortaaBoldTextview regionbtn;

  @NonNull
  public final ComfortaaRegularTextview walkingtime;

  /**
   * Order is alphabetical by field name; parkname and regionbtn share a type, so passing them
   * swapped compiles but binds the wrong view.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbtn, ComfortaaBoldTextview parkname, ComfortaaBoldTextview regionbtn,
      ComfortaaRegularTextview walkingtime) {
    // The subclass passes 0 for _localFieldCount; no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.parkname = parkname;
    this.regionbtn = regionbtn;
    this.walkingtime = walkingtime;
  }
}
