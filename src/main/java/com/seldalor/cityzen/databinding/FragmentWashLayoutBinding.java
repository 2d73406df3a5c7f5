/*
 * Gives typed, final access to the views of the wash fragment layout and builds the binding either
 * by inflating R.layout.fragment_wash_layout or by attaching to a root already inflated from it.
 * Every inflate and bind overload passes that one layout id to the ViewDataBinding helpers, and
 * the overloads without a component argument supply DataBindingUtil's default component. A
 * concrete subclass locates the views and hands them to the protected constructor, which stores
 * them and registers the nested tab binding as its child. Because washTabLayout is itself a
 * binding, the views of the included layout are reached through it rather than through fields
 * here.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview;

public abstract class FragmentWashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComfortaaBoldAutoResizeTextview biioTabText;

  @NonNull
  public final LinearLayout bioTab;

  @NonNull
  public final ArimoBoldTextview booktbtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout noitemesplaceholder;

  @NonNull
  public final LinearLayout offerTab;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview offerTabText;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout simpleTab;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview simpleTabText;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Binding of the layout included inside this one; it keeps its own views and pending-binding
   * state, and this binding forwards invalidation and execution to it.
   */
  @NonNull
  public final WashTabLayoutBinding washTabLayout;

  /**
   * _localFieldCount is how many observable fields the subclass tracks by local id; the subclass
   * passes the views already cast from its mapped array, in exactly this parameter order, so
   * adding or removing a view changes both lists together.
   */
  protected FragmentWashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComfortaaBoldAutoResizeTextview biioTabText, LinearLayout bioTab, ArimoBoldTextview booktbtn,
      ListView listview, LinearLayout noitemesplaceholder, LinearLayout offerTab,
      ComfortaaBoldAutoResizeTextview offerTabText, ScrollView scrollview, LinearLayout simpleTab,
      ComfortaaBoldAutoResizeTextview simpleTabText, LinearLayout tabs,
      WashTabLayoutBinding washTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biioTabText = biioTabText;
    this.bioTab = bioTab;
    this.booktbtn = booktbtn;
    this.listview = listview;
    this.noitemesplaceholder = noitemesplaceholder;
    this.offerTab = offerTab;
    this.offerTabText = offerTabText;
    this.scrollview = scrollview;
    this.simpleTab = simpleTab;
    this.simpleTabText = simpleTabText;
    this.tabs = tabs;
    this.washTabLayout = washTabLayout;
    // Registering the included binding makes this one its container, so a rebind the child
    // requests is routed through this parent instead of running on its own.
    setContainedBinding(this.washTabLayout);
  }

  @NonNull
  public static FragmentWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters and the caller adds the root later.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentWashLayoutBinding>inflateInternal(inflater, R.layout.fragment_wash_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout
    // parameters.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentWashLayoutBinding>inflateInternal(inflater, R.layout.fragment_wash_layout, null, false, component);
  }

  public static FragmentWashLayoutBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_wash_layout inflation; the library resolves the
    // binding for that layout id, and the cast assumes the result is of this class.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWashLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWashLayoutBinding)bind(component, view, R.layout.fragment_wash_layout);
  }
}
