/*
 * Declares the typed view handles of the profile editing screen and the static methods that create
 * them from activity_edit_profile. Each inflate overload without a component adds
 * DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * inflateInternal with the layout id. bind attaches to a view that is already inflated from that
 * layout. A subclass constructor supplies all twelve views, and each final field is assigned
 * exactly once.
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
import com.seldalor.cityzen.customViews.ArimoRegularTextview;
import com.seldalor.cityzen.customViews.BottomButtonWhiteTextView;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  /**
   * Each profile value has a text view (lastnametext, mailtext, nametext, phonetext) and a
   * LinearLayout row ending in txtbtn that contains or sits beside it.
   */
  @NonNull
  public final ComfortaaBoldTextview lastnametext;

  @NonNull
  public final LinearLayout lastnametxtbtn;

  @NonNull
  public final ComfortaaBoldTextview mailtext;

  @NonNull
  public final LinearLayout mailtxtbtn;

  @NonNull
  public final ComfortaaBoldTextview nametext;

  @NonNull
  public final LinearLayout nametxtbtn;

  /**
   * The password row is the only txtbtn row with no matching text view in this binding.
   */
  @NonNull
  public final LinearLayout passtxtbtn;

  @NonNull
  public final ComfortaaBoldTextview phonetext;

  @NonNull
  public final LinearLayout phonetxtbtn;

  /**
   * Uses the BottomButtonWhiteTextView custom view, unlike the other text views, which use
   * ComfortaaBoldTextview or ArimoRegularTextview.
   */
  @NonNull
  public final BottomButtonWhiteTextView saveBtn;

  @NonNull
  public final ArimoRegularTextview title;

  /**
   * _localFieldCount is the number of observed fields. The twelve view parameters are in
   * alphabetical order, so a subclass must place each mapped view by parameter name and not by
   * layout position.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, ComfortaaBoldTextview lastnametext, LinearLayout lastnametxtbtn,
      ComfortaaBoldTextview mailtext, LinearLayout mailtxtbtn, ComfortaaBoldTextview nametext,
      LinearLayout nametxtbtn, LinearLayout passtxtbtn, ComfortaaBoldTextview phonetext,
      LinearLayout phonetxtbtn, BottomButtonWhiteTextView saveBtn, ArimoRegularTextview title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.lastnametext = lastnametext;
    this.lastnametxtbtn = lastnametxtbtn;
    this.mailtext = mailtext;
    this.mailtxtbtn = mailtxtbtn;
    this.nametext = nametext;
    this.nametxtbtn = nametxtbtn;
    this.passtxtbtn = passtxtbtn;
    this.phonetext = phonetext;
    this.phonetxtbtn = phonetxtbtn;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component before delegating to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true makes the tree a child of root, and false uses
    // root only for layout parameters.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller adds the returned root to a
    // window or container.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_edit_profile.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
