/*
 * Holds typed references to the views of fragment_news_layout: a ListView, a tab row, and one tab
 * with its text view. It also offers static factories that either inflate that layout or attach to
 * a view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_news_layout, and the concrete subclass fills the fields from its mapped
 * view array.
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

public abstract class FragmentNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout parkTab;

  @NonNull
  public final ComfortaaBoldTextview parkTabText;

  @NonNull
  public final LinearLayout tabs;

  /**
   * Takes views already found in the inflated tree, and the subclass passes them in this fixed
   * order, so adding a view means changing both this signature and the matching casts there.
   */
  protected FragmentNewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, LinearLayout parkTab, ComfortaaBoldTextview parkTabText,
      LinearLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.parkTab = parkTab;
    this.parkTabText = parkTabText;
    this.tabs = tabs;
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view hierarchy is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<FragmentNewsLayoutBinding>inflateInternal(inflater, R.layout.fragment_news_layout, null, false, component);
  }

  public static FragmentNewsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsLayoutBinding)bind(component, view, R.layout.fragment_news_layout);
  }
}
