/*
 * Holds the views of the pre-login screen as public final fields, filled once by the Impl
 * subclass's constructor from the views it found by id, so callers reach each button without
 * findViewById.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;

/**
 * Binding for the screen that offers register, log in and the two social log-ins, plus a close
 * button.
 */
public abstract class ActivityLoginRegiterPreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ArimoBoldTextview loginbtn;

  @NonNull
  public final ArimoBoldTextview loginfbbtn;

  @NonNull
  public final ArimoBoldTextview logingooglebtn;

  @NonNull
  public final ArimoBoldTextview registerbtn;

  /**
   * Parameters run in alphabetical field order; _localFieldCount, 0 from the Impl, is how many
   * observable fields the binding tracks.
   */
  protected ActivityLoginRegiterPreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closebtn, ArimoBoldTextview loginbtn,
      ArimoBoldTextview loginfbbtn, ArimoBoldTextview logingooglebtn,
      ArimoBoldTextview registerbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closebtn = closebtn;
    this.loginbtn = loginbtn;
    this.loginfbbtn = loginfbbtn;
    this.logingooglebtn = logingooglebtn;
    this.registerbtn = registerbtn;
  }
}
