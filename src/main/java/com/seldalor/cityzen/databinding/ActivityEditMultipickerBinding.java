/*
 * Declares the typed view handles of the multi-picker edit screen and the static entry points that
 * produce them. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads call inflateInternal with
 * the activity_edit_multipicker layout. bind wraps a view of that layout that is already inflated.
 * A subclass constructor supplies every view, and each final field is assigned once, so a handle
 * never changes for the life of the binding.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityEditMultipickerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview fieldTitle;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  /**
   * Nothing in this binding sets the picker's range or values, so callers configure it themselves.
   */
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. The view parameters
   * come in alphabetical order rather than layout order, so each argument must match its parameter
   * name.
   */
  protected ActivityEditMultipickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, ImageView closeBtn, ArimoBoldTextview fieldTitle, ComfortaaBoldTextview nextbtn,
      NumberPicker picker, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.fieldTitle = fieldTitle;
    this.nextbtn = nextbtn;
    this.picker = picker;
    this.title = title;
  }

  @NonNull
  public static ActivityEditMultipickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the deprecated overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMultipickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the inflated tree to root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityEditMultipickerBinding>inflateInternal(inflater, R.layout.activity_edit_multipicker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMultipickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMultipickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<ActivityEditMultipickerBinding>inflateInternal(inflater, R.layout.activity_edit_multipicker, null, false, component);
  }

  public static ActivityEditMultipickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMultipickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_multipicker.
    return (ActivityEditMultipickerBinding)bind(component, view, R.layout.activity_edit_multipicker);
  }
}
