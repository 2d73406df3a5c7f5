/*
 * Gives typed access to the views of fragment_profile_layout. These are a tab row with profile,
 * cards and vehicles tabs and their auto-resizing text views, a profileTabNoLogedin text inside
 * its own layout, a layout holding the loginbtn and registerbtn images, and a ScrollView. Static
 * factories inflate the layout or bind to an existing view through ViewDataBinding using
 * R.layout.fragment_profile_layout, and the concrete subclass fills the thirteen fields.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ComfortaaBoldAutoResizeTextview;

public abstract class FragmentProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardsTab;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview cardsTabText;

  @NonNull
  public final ImageView loginbtn;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final LinearLayout noLoginMsgLayout;

  @NonNull
  public final LinearLayout profileTab;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview profileTabNoLogedin;

  @NonNull
  public final LinearLayout profileTabNoLogedinLayout;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview profileTabText;

  @NonNull
  public final ImageView registerbtn;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final LinearLayout vehiclesTab;

  @NonNull
  public final ComfortaaBoldAutoResizeTextview vehiclesTabText;

  /**
   * Thirteen views are passed in name order, while the subclass takes them from slots that follow
   * the id table, for example cardsTab from slot 6 and mainscroll from slot 13. A change to either
   * list needs the other changed to match.
   */
  protected FragmentProfileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardsTab, ComfortaaBoldAutoResizeTextview cardsTabText,
      ImageView loginbtn, ScrollView mainscroll, LinearLayout noLoginMsgLayout,
      LinearLayout profileTab, ComfortaaBoldAutoResizeTextview profileTabNoLogedin,
      LinearLayout profileTabNoLogedinLayout, ComfortaaBoldAutoResizeTextview profileTabText,
      ImageView registerbtn, LinearLayout tabs, LinearLayout vehiclesTab,
      ComfortaaBoldAutoResizeTextview vehiclesTabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardsTab = cardsTab;
    this.cardsTabText = cardsTabText;
    this.loginbtn = loginbtn;
    this.mainscroll = mainscroll;
    this.noLoginMsgLayout = noLoginMsgLayout;
    this.profileTab = profileTab;
    this.profileTabNoLogedin = profileTabNoLogedin;
    this.profileTabNoLogedinLayout = profileTabNoLogedinLayout;
    this.profileTabText = profileTabText;
    this.registerbtn = registerbtn;
    this.tabs = tabs;
    this.vehiclesTab = vehiclesTab;
    this.vehiclesTabText = vehiclesTabText;
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and the root gives layout params and receives the
    // view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which layout is inflated and which binding the library
    // builds for it.
    return ViewDataBinding.<FragmentProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the tree is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentProfileLayoutBinding>inflateInternal(inflater, R.layout.fragment_profile_layout, null, false, component);
  }

  public static FragmentProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, and the cast relies on the library returning
    // a binding for fragment_profile_layout.
    return (FragmentProfileLayoutBinding)bind(component, view, R.layout.fragment_profile_layout);
  }
}
