/*
 * Declares the typed view references for the activity_edit_date_new layout, which holds one
 * SingleDateAndTimePicker rather than a DatePicker and TimePicker pair. It also provides the
 * static inflate and bind entry points. Each overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins inflate
 * activity_edit_date_new through inflateInternal or cast the binding returned by bind. No root
 * field is declared, so the root view is reached through getRoot() or the implementation's private
 * field.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public abstract class ActivityEditDateNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * Picker type from the singledateandtimepicker library; the implementation casts slot 4 to this
   * type.
   */
  @NonNull
  public final SingleDateAndTimePicker datepicker;

  @NonNull
  public final ArimoBoldTextview fieldTitle;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * Each final reference is assigned once here, from arguments that the subclass passes in this
   * parameter order.
   */
  protected ActivityEditDateNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, SingleDateAndTimePicker datepicker, ArimoBoldTextview fieldTitle,
      ComfortaaBoldTextview nextbtn, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.datepicker = datepicker;
    this.fieldTitle = fieldTitle;
    this.nextbtn = nextbtn;
    this.title = title;
  }

  @NonNull
  public static ActivityEditDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed unchanged to inflateInternal along with the layout id and the attach
   * choice.
   */
  @NonNull
  @Deprecated
  public static ActivityEditDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDateNewBinding>inflateInternal(inflater, R.layout.activity_edit_date_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditDateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<ActivityEditDateNewBinding>inflateInternal(inflater, R.layout.activity_edit_date_new, null, false, component);
  }

  /**
   * Obtains the binding for a view inflated from activity_edit_date_new, using the default
   * component.
   */
  public static ActivityEditDateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDateNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditDateNewBinding)bind(component, view, R.layout.activity_edit_date_new);
  }
}
