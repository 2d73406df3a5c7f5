/*
 * Declares typed references to the views of activity_edit_date_slots, which uses two NumberPicker
 * views, pickerDate and pickerhour. It also provides the static methods that create or recover the
 * binding. The inflate overloads reach ViewDataBinding.inflateInternal with that layout id, and
 * the bind overloads obtain the binding for an existing view and cast it. The overloads without a
 * component argument only add DataBindingUtil.getDefaultComponent() and delegate.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityEditDateSlotsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview fieldTitle;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final NumberPicker pickerDate;

  @NonNull
  public final NumberPicker pickerhour;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * All eight references are final and set only here, so a binding never switches to other views
   * after construction.
   */
  protected ActivityEditDateSlotsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bg, ImageView closeBtn, ArimoBoldTextview fieldTitle,
      LinearLayout mainlay, ComfortaaBoldTextview nextbtn, NumberPicker pickerDate,
      NumberPicker pickerhour, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.fieldTitle = fieldTitle;
    this.mainlay = mainlay;
    this.nextbtn = nextbtn;
    this.pickerDate = pickerDate;
    this.pickerhour = pickerhour;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; the default component is
   * supplied.
   */
  @NonNull
  public static ActivityEditDateSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDateSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDateSlotsBinding>inflateInternal(inflater, R.layout.activity_edit_date_slots, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDateSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and does not attach; this deprecated form lets a caller pass its own component.
   */
  @NonNull
  @Deprecated
  public static ActivityEditDateSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDateSlotsBinding>inflateInternal(inflater, R.layout.activity_edit_date_slots, null, false, component);
  }

  public static ActivityEditDateSlotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding obtained for view, cast to this type, with component passed through
   * unchanged.
   */
  @Deprecated
  public static ActivityEditDateSlotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditDateSlotsBinding)bind(component, view, R.layout.activity_edit_date_slots);
  }
}
