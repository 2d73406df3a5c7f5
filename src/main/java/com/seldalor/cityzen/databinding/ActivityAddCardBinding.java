/*
 * Gives typed access to the views of the activity_add_card layout, so callers need no view lookups
 * by id. Callers get an instance from a static inflate method, which inflates the layout, or from
 * bind, which wraps a view already inflated from it. ActivityAddCardBindingImpl, which extends
 * this class, fills the six final view fields once through the protected constructor. The fields
 * are never reassigned after that.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.braintreepayments.cardform.view.CardForm;

@SuppressWarnings("unchecked")
public abstract class ActivityAddCardBinding extends ViewDataBinding {
  @NonNull
  public final CardForm cardForm;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ComfortaaBoldTextview nextbtn;

  @NonNull
  public final LinearLayout saveLay;

  @NonNull
  public final CheckBox savecardcheck;

  @NonNull
  public final ArimoBoldTextview title;

  /**
   * Only subclasses call this. It hands the component, root and field count to ViewDataBinding
   * before anything else, then stores each view as given. The view parameters follow the field
   * order, from cardForm to title, so a subclass must pass its views in exactly this order.
   */
  protected ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardForm cardForm, ImageView closeBtn, ComfortaaBoldTextview nextbtn, LinearLayout saveLay,
      CheckBox savecardcheck, ArimoBoldTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardForm = cardForm;
    this.closeBtn = closeBtn;
    this.nextbtn = nextbtn;
    this.saveLay = saveLay;
    this.savecardcheck = savecardcheck;
    this.title = title;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null. With attachToParent
   * true, the inflated root is added to parent.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory here names R.layout.activity_add_card, so all of them yield bindings over the
   * same view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCardBinding>inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_add_card. The result is cast to this type.
   */
  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCardBinding)bind(component, view, R.layout.activity_add_card);
  }
}
