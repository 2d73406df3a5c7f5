/*
 * Holds the seventeen views of the main screen as public final fields that ActivityMainBindingImpl
 * fills once from the views it found; the root FrameLayout is one of them, whereas the login, map,
 * message and offer bindings keep their roots private.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldalor.cityzen.customViews.ArimoBoldTextview;
import com.seldalor.cityzen.customViews.ComfortaaBoldTextview;

/**
 * Binding for activity_main: the drawer, the top bar, the park and wash buttons, the five bottom
 * tabs and the success overlay. The root is exposed as rootlayout, which takes the tutorial
 * overlays.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bell;

  @NonNull
  public final HorizontalScrollView btnsscrollview;

  /**
   * A child of the root, not the root itself: the Impl takes it from slot 1 while rootlayout comes
   * from slot 0.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final ArimoBoldTextview iwantpark;

  @NonNull
  public final ArimoBoldTextview iwantwash;

  @NonNull
  public final LinearLayout newstab;

  @NonNull
  public final LinearLayout offerstab;

  @NonNull
  public final LinearLayout parkingstab;

  @NonNull
  public final LinearLayout parkwashbtnslayout;

  /**
   * Its Comfortaa Bold face is already set when inflation creates it.
   */
  @NonNull
  public final ComfortaaBoldTextview payherebadge;

  @NonNull
  public final LinearLayout profiletab;

  /**
   * A plain TextView, so it keeps the platform default face unless the layout sets one.
   */
  @NonNull
  public final TextView rightnotification;

  /**
   * The screen's outermost view, slot 0 in the Impl, whose layout tag the Impl clears after
   * mapping.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final ImageView successicon;

  @NonNull
  public final ImageView topcaricon;

  @NonNull
  public final LinearLayout washtab;

  /**
   * Parameters run in alphabetical field order, so each view's class in the layout must match its
   * parameter type or the Impl's casts throw ClassCastException.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bell, HorizontalScrollView btnsscrollview, DrawerLayout drawerlayout,
      ArimoBoldTextview iwantpark, ArimoBoldTextview iwantwash, LinearLayout newstab,
      LinearLayout offerstab, LinearLayout parkingstab, LinearLayout parkwashbtnslayout,
      ComfortaaBoldTextview payherebadge, LinearLayout profiletab, TextView rightnotification,
      FrameLayout rootlayout, LinearLayout success, ImageView successicon, ImageView topcaricon,
      LinearLayout washtab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bell = bell;
    this.btnsscrollview = btnsscrollview;
    this.drawerlayout = drawerlayout;
    this.iwantpark = iwantpark;
    this.iwantwash = iwantwash;
    this.newstab = newstab;
    this.offerstab = offerstab;
    this.parkingstab = parkingstab;
    this.parkwashbtnslayout = parkwashbtnslayout;
    this.payherebadge = payherebadge;
    this.profiletab = profiletab;
    this.rightnotification = rightnotification;
    this.rootlayout = rootlayout;
    this.success = success;
    this.successicon = successicon;
    this.topcaricon = topcaricon;
    this.washtab = washtab;
  }
}
