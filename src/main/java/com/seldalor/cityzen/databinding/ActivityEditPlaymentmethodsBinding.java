/*
 * Declares the typed view handles of the payment methods editing screen and the static methods
 * that build them from activity_edit_playmentmethods. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those delegate
 * to inflateInternal, or to the binder lookup for bind. A subclass constructor provides all eight
 * views, and each final field is assigned once. The view set matches the plates screen except for
 * addpaypalbtn and paypalimg.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;

public abstract class ActivityEditPlaymentmethodsBinding extends ViewDataBinding {
  /**
   * addbtn, canceltbtn, deletevehicledbtn and makeDefaultbtn are ArimoBoldTextview views; this
   * binding wires no listeners to them.
   */
  @NonNull
  public final ArimoBoldTextview addbtn;

  @NonNull
  public final ArimoBoldTextview canceltbtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview deletevehicledbtn;

  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final ArimoBoldTextview makeDefaultbtn;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * Container views whose children this binding neither creates nor tracks; editlayout is of the
   * same kind.
   */
  @NonNull
  public final LinearLayout vehiclesLayout;

  /**
   * The subclass passes 0 for _localFieldCount because no fields are observed. Parameters are
   * alphabetical, so addbtn comes first even though the layout gives it slot 4.
   */
  protected ActivityEditPlaymentmethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArimoBoldTextview addbtn, ArimoBoldTextview canceltbtn, ImageView closeBtn,
      ArimoBoldTextview deletevehicledbtn, LinearLayout editlayout, ArimoBoldTextview makeDefaultbtn,
      ArimoBoldTextview title, LinearLayout vehiclesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbtn = addbtn;
    this.canceltbtn = canceltbtn;
    this.closeBtn = closeBtn;
    this.deletevehicledbtn = deletevehicledbtn;
    this.editlayout = editlayout;
    this.makeDefaultbtn = makeDefaultbtn;
    this.title = title;
    this.vehiclesLayout = vehiclesLayout;
  }

  @NonNull
  public static ActivityEditPlaymentmethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPlaymentmethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the inflated tree
    // is added to it.
    return ViewDataBinding.<ActivityEditPlaymentmethodsBinding>inflateInternal(inflater, R.layout.activity_edit_playmentmethods, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPlaymentmethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPlaymentmethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityEditPlaymentmethodsBinding>inflateInternal(inflater, R.layout.activity_edit_playmentmethods, null, false, component);
  }

  public static ActivityEditPlaymentmethodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPlaymentmethodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_playmentmethods.
    return (ActivityEditPlaymentmethodsBinding)bind(component, view, R.layout.activity_edit_playmentmethods);
  }
}
