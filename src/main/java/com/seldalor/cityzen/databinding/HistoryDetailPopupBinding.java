/*
 * Typed holder for the views of the history detail popup layout, with factories that inflate
 * R.layout.history_detail_popup or attach to a root already inflated from it. Each factory passes
 * that one layout id to the ViewDataBinding helpers, and the overloads without a component fill in
 * DataBindingUtil's default component. The protected constructor receives views a subclass has
 * already located and stores them unchanged in public final fields; with no nested binding among
 * them, nothing is registered as contained.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class HistoryDetailPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final ImageView successicon;

  @NonNull
  public final ComfortaaBoldTextview succmsg;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Swapping two same-typed arguments, such as closeBtn and logo, would still compile but store
   * each view in the other's field, so the order must match the subclass call.
   */
  protected HistoryDetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ImageView logo, LinearLayout success, ImageView successicon,
      ComfortaaBoldTextview succmsg, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.logo = logo;
    this.success = success;
    this.successicon = successicon;
    this.succmsg = succmsg;
    this.topBar = topBar;
  }

  @NonNull
  public static HistoryDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false only borrows parent's layout parameters.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<HistoryDetailPopupBinding>inflateInternal(inflater, R.layout.history_detail_popup, parent, attachToParent, component);
  }

  @NonNull
  public static HistoryDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return androidx.databinding.ViewDataBinding.<HistoryDetailPopupBinding>inflateInternal(inflater, R.layout.history_detail_popup, null, false, component);
  }

  public static HistoryDetailPopupBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryDetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of history_detail_popup; the cast assumes the resolved binding is of
    // this class.
    return (HistoryDetailPopupBinding)bind(component, view, R.layout.history_detail_popup);
  }
}
