/*
 * Keeps typed references to the views of fragment_parking_layout: a ListView and a tab row holding
 * one tab and its text view. It offers static factories that inflate the layout or bind to a view
 * already inflated from it. All factories pass R.layout.fragment_parking_layout to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class FragmentParkingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout parkTab;

  @NonNull
  public final ComfortaaBoldTextview parkTabText;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Views arrive in name order. The subclass casts listview from slot 4, parkTab from 2,
   * parkTabText from 3 and tabs from 1.
   */
  protected FragmentParkingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listview, LinearLayout parkTab,
      ComfortaaBoldTextview parkTabText, LinearLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.parkTab = parkTab;
    this.parkTabText = parkTabText;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only lends layout params, and the view
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentParkingLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParkingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentParkingLayoutBinding>inflateInternal(inflater, R.layout.fragment_parking_layout, null, false, component);
  }

  public static FragmentParkingLayoutBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParkingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentParkingLayoutBinding)bind(component, view, R.layout.fragment_parking_layout);
  }
}
