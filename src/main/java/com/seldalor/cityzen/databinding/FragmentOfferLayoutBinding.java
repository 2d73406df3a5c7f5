/*
 * Exposes typed fields for the views of fragment_offer_layout. These are a ListView, an
 * ArimoBoldTextview named booktbtn, the placeholder layouts noitemesplaceholder and
 * noitemesplaceholderwash, and a tab row with park and wash tabs, each with a text view. Static
 * factories inflate that layout or bind to an existing view, all routed through ViewDataBinding
 * with R.layout.fragment_offer_layout, and the concrete subclass supplies the views.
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
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class FragmentOfferLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArimoBoldTextview booktbtn;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout noitemesplaceholder;

  @NonNull
  public final LinearLayout noitemesplaceholderwash;

  @NonNull
  public final LinearLayout parkTab;

  @NonNull
  public final ComfortaaBoldTextview parkTabText;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout washTab;

  @NonNull
  public final ComfortaaBoldTextview washTabText;

  /**
   * Parameters run in name order, not layout order. The subclass maps them from its array, for
   * example booktbtn from slot 8 and listview from slot 9, so the two lists must be kept in step.
   */
  protected FragmentOfferLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArimoBoldTextview booktbtn, ListView listview, LinearLayout noitemesplaceholder,
      LinearLayout noitemesplaceholderwash, LinearLayout parkTab,
      ComfortaaBoldTextview parkTabText, LinearLayout tabs, LinearLayout washTab,
      ComfortaaBoldTextview washTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booktbtn = booktbtn;
    this.listview = listview;
    this.noitemesplaceholder = noitemesplaceholder;
    this.noitemesplaceholderwash = noitemesplaceholderwash;
    this.parkTab = parkTab;
    this.parkTabText = parkTabText;
    this.tabs = tabs;
    this.washTab = washTab;
    this.washTabText = washTabText;
  }

  @NonNull
  public static FragmentOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root only supplies layout params unless
    // attachToRoot is true, in which case the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stays detached.
    return ViewDataBinding.<FragmentOfferLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_layout, null, false, component);
  }

  public static FragmentOfferLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the given view, and the result
    // is cast to this type.
    return (FragmentOfferLayoutBinding)bind(component, view, R.layout.fragment_offer_layout);
  }
}
