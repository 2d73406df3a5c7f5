/*
 * Declares the typed view references for the activity_edit_date layout and the static ways to
 * obtain them. The inflate overloads inflate that layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. All seven fields
 * are final and assigned once in the constructor, so a subclass must hand over every view at
 * construction.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityEditDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bg;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final TimePicker dpTime;

  @NonNull
  public final ArimoBoldTextview fieldTitle;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed local fields; the
   * implementation passes 0.
   */
  protected ActivityEditDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bg, ImageView closeBtn, DatePicker dpDate, TimePicker dpTime,
      ArimoBoldTextview fieldTitle, ComfortaaBoldTextview nextbtn, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeBtn = closeBtn;
    this.dpDate = dpDate;
    this.dpTime = dpTime;
    this.fieldTitle = fieldTitle;
    this.nextbtn = nextbtn;
    this.title = title;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component.
   */
  @NonNull
  public static ActivityEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDateBinding>inflateInternal(inflater, R.layout.activity_edit_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout parameters.
   */
  @NonNull
  public static ActivityEditDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditDateBinding>inflateInternal(inflater, R.layout.activity_edit_date, null, false, component);
  }

  /**
   * Obtains the binding for a view inflated from activity_edit_date, using the default component,
   * and casts it to this type.
   */
  public static ActivityEditDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditDateBinding)bind(component, view, R.layout.activity_edit_date);
  }
}
