/*
 * Declares the typed view handles of the vehicle plates editing screen and the static methods that
 * create them from activity_edit_plates. The inflate overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one, which call
 * inflateInternal with the layout id. bind wraps a view tree that was already inflated from that
 * layout. A subclass constructor supplies all ten views, and each final field is set exactly once.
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

public abstract class ActivityEditPlatesBinding extends ViewDataBinding {
  /**
   * addbtn, addpaypalbtn, canceltbtn, deletevehicledbtn and makeDefaultbtn are all
   * ArimoBoldTextview views; the binding adds no click handling to any of them.
   */
  @NonNull
  public final ArimoBoldTextview addbtn;

  @NonNull
  public final ArimoBoldTextview addpaypalbtn;

  @NonNull
  public final ArimoBoldTextview canceltbtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ArimoBoldTextview deletevehicledbtn;

  /**
   * editlayout and vehiclesLayout are plain LinearLayout containers whose children this binding
   * does not track.
   */
  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final ArimoBoldTextview makeDefaultbtn;

  @NonNull
  public final ImageView paypalimg;

  @NonNull
  public final ArimoBoldTextview title;

  @NonNull
  public final LinearLayout vehiclesLayout;

  /**
   * _localFieldCount is how many observed fields the binding tracks, and the subclass passes 0.
   * The ten view parameters are in alphabetical order, so a subclass must match each slot to its
   * parameter name and not to the layout order.
   */
  protected ActivityEditPlatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArimoBoldTextview addbtn, ArimoBoldTextview addpaypalbtn, ArimoBoldTextview canceltbtn, ImageView closeBtn,
      ArimoBoldTextview deletevehicledbtn, LinearLayout editlayout, ArimoBoldTextview makeDefaultbtn,
      ImageView paypalimg, ArimoBoldTextview title, LinearLayout vehiclesLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addbtn = addbtn;
    this.addpaypalbtn = addpaypalbtn;
    this.canceltbtn = canceltbtn;
    this.closeBtn = closeBtn;
    this.deletevehicledbtn = deletevehicledbtn;
    this.editlayout = editlayout;
    this.makeDefaultbtn = makeDefaultbtn;
    this.paypalimg = paypalimg;
    this.title = title;
    this.vehiclesLayout = vehiclesLayout;
  }

  @NonNull
  public static ActivityEditPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only supplies the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true the inflated tree
    // becomes its child.
    return ViewDataBinding.<ActivityEditPlatesBinding>inflateInternal(inflater, R.layout.activity_edit_plates, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPlatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityEditPlatesBinding>inflateInternal(inflater, R.layout.activity_edit_plates, null, false, component);
  }

  public static ActivityEditPlatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPlatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_plates.
    return (ActivityEditPlatesBinding)bind(component, view, R.layout.activity_edit_plates);
  }
}
