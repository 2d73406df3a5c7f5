/*
 * Declares the two views of the terms layout as public final fields, set once by the constructor.
 * ActivityTermsBindingImpl calls it with the views it located in the inflated layout, passed in
 * alphabetical field order.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the terms screen: the close button and the terms text.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closebtn;

  @NonNull
  public final ComfortaaRegularTextview termstext;

  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closebtn, ComfortaaRegularTextview termstext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closebtn = closebtn;
    this.termstext = termstext;
  }
}
