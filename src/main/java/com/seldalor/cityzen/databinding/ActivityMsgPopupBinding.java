/*
 * Holds the popup's two views as public final fields, which ActivityMsgPopupBindingImpl fills once
 * in its constructor.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaRegularTextview;

/**
 * Binding for the message popup: the message text and the single button under it.
 */
public abstract class ActivityMsgPopupBinding extends ViewDataBinding {
  @NonNull
  public final ArimoBoldTextview bottomBtn;

  @NonNull
  public final ComfortaaRegularTextview msgText;

  /**
   * bottomBtn comes first as alphabetical order puts it before msgText; the Impl passes slot 2
   * then slot 1 to match.
   */
  protected ActivityMsgPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArimoBoldTextview bottomBtn, ComfortaaRegularTextview msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.msgText = msgText;
  }
}
