/*
 * Holds the 23 views of the activity_login_regiter layout as public final fields. These are eight
 * ComfortaaLightEditTextview inputs, two CheckBoxes, two BottomButtonTextView buttons, two
 * ComfortaaBoldTextviews, five LinearLayouts, two plain Views, an ImageView and a RelativeLayout.
 * Static inflate overloads create the layout with its binding, and bind wraps an already inflated
 * root. Calls without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.
 */
package com.seldalor.cityzen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.customViews.BottomButtonTextView;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaLightEditTextview;

public abstract class ActivityLoginRegiterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgimage;

  @NonNull
  public final ComfortaaBoldTextview forgetpassbtn;

  @NonNull
  public final ComfortaaLightEditTextview lastnametext;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final LinearLayout loginRegisterSelector;

  @NonNull
  public final LinearLayout loginTab;

  @NonNull
  public final BottomButtonTextView loginbtn;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View logintabbar;

  @NonNull
  public final ComfortaaLightEditTextview mailregistertext;

  @NonNull
  public final ComfortaaLightEditTextview mailtext;

  @NonNull
  public final ComfortaaLightEditTextview nametext;

  @NonNull
  public final CheckBox newscheckbox;

  @NonNull
  public final ComfortaaLightEditTextview passregistertext;

  @NonNull
  public final ComfortaaLightEditTextview passtext;

  @NonNull
  public final ComfortaaLightEditTextview phonetext;

  @NonNull
  public final ComfortaaLightEditTextview platidtext;

  @NonNull
  public final LinearLayout registerForm;

  @NonNull
  public final LinearLayout registerTab;

  @NonNull
  public final BottomButtonTextView registerbtn;

  /**
   * Also a plain View, like logintabbar.
   */
  @NonNull
  public final View registertabbar;

  @NonNull
  public final ComfortaaBoldTextview termsbtn;

  @NonNull
  public final CheckBox termscheckbox;

  @NonNull
  public final RelativeLayout topbglay;

  /**
   * Parameters run in ASCII order of field name, capitals first, for example loginForm,
   * loginRegisterSelector, loginTab, loginbtn. A subclass must pass its views in this order, not
   * in layout order. The constructor only stores them.
   */
  protected ActivityLoginRegiterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgimage, ComfortaaBoldTextview forgetpassbtn,
      ComfortaaLightEditTextview lastnametext, LinearLayout loginForm,
      LinearLayout loginRegisterSelector, LinearLayout loginTab, BottomButtonTextView loginbtn,
      View logintabbar, ComfortaaLightEditTextview mailregistertext,
      ComfortaaLightEditTextview mailtext, ComfortaaLightEditTextview nametext,
      CheckBox newscheckbox, ComfortaaLightEditTextview passregistertext,
      ComfortaaLightEditTextview passtext, ComfortaaLightEditTextview phonetext,
      ComfortaaLightEditTextview platidtext, LinearLayout registerForm,
      LinearLayout registerTab, BottomButtonTextView registerbtn, View registertabbar,
      ComfortaaBoldTextview termsbtn, CheckBox termscheckbox, RelativeLayout topbglay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgimage = bgimage;
    this.forgetpassbtn = forgetpassbtn;
    this.lastnametext = lastnametext;
    this.loginForm = loginForm;
    this.loginRegisterSelector = loginRegisterSelector;
    this.loginTab = loginTab;
    this.loginbtn = loginbtn;
    this.logintabbar = logintabbar;
    this.mailregistertext = mailregistertext;
    this.mailtext = mailtext;
    this.nametext = nametext;
    this.newscheckbox = newscheckbox;
    this.passregistertext = passregistertext;
    this.passtext = passtext;
    this.phonetext = phonetext;
    this.platidtext = platidtext;
    this.registerForm = registerForm;
    this.registerTab = registerTab;
    this.registerbtn = registerbtn;
    this.registertabbar = registertabbar;
    this.termsbtn = termsbtn;
    this.termscheckbox = termscheckbox;
    this.topbglay = topbglay;
  }

  @NonNull
  public static ActivityLoginRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is resolved through R.layout.activity_login_regiter. Each factory here names that
    // id, so renaming the layout means changing all of them.
    return ViewDataBinding.<ActivityLoginRegiterBinding>inflateInternal(inflater, R.layout.activity_login_regiter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRegiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRegiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places binding.getRoot() in a hierarchy itself.
    return ViewDataBinding.<ActivityLoginRegiterBinding>inflateInternal(inflater, R.layout.activity_login_regiter, null, false, component);
  }

  public static ActivityLoginRegiterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRegiterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_login_regiter.
    return (ActivityLoginRegiterBinding)bind(component, view, R.layout.activity_login_regiter);
  }
}
