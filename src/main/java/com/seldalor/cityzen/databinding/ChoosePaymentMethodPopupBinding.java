/*
 * Declares typed handles for the views of R.layout.choose_payment_method_popup, plus static entry
 * points to inflate that layout or attach to an already inflated view. Both routes go through
 * ViewDataBinding and cast the result to this type. A subclass passes the 20 views to the
 * protected constructor, which stores each in a public final field for direct use by callers.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

/**
 * Abstract, so an instance only exists through a subclass that supplies every view, while
 * ViewDataBinding handles rebinding.
 */
public abstract class ChoosePaymentMethodPopupBinding extends ViewDataBinding {

    /**
     * cartsLay comes from R.id.carts_lay; ids with an underscore are camel-cased, while the others
     * keep their spelling.
     */
    @NonNull
    public final android.widget.LinearLayout cartsLay;
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoBoldTextview contbtn;
    @NonNull
    public final android.widget.LinearLayout contbtnlay;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltitle;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetexttitle;
    @NonNull
    public final android.widget.ImageView oldpricex;
    @NonNull
    public final android.widget.LinearLayout picelay;
    @NonNull
    public final android.widget.LinearLayout promocodeblock;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetitle;
    /**
     * This field uses ArimoRegularTextview, the same type as the promocodoinput field in
     * BuySettingsPopupBinding.
     */
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview promocodoinput;
    @NonNull
    public final android.widget.LinearLayout success;
    @NonNull
    public final android.widget.ImageView successicon;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaBoldTextview successtext;
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview totaltitle;
    /**
     * Parameter order equals field order. Several parameters share a type, so a subclass that
     * passes views out of order compiles but fills the wrong fields.
     */
    protected ChoosePaymentMethodPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout cartsLay
        , android.widget.ImageView closeBtn
        , com.seldalor.cityzen.customViews.ArimoBoldTextview contbtn
        , android.widget.LinearLayout contbtnlay
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltitle
        , android.widget.ImageView logo
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetexttitle
        , android.widget.ImageView oldpricex
        , android.widget.LinearLayout picelay
        , android.widget.LinearLayout promocodeblock
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetitle
        , com.seldalor.cityzen.customViews.ArimoRegularTextview promocodoinput
        , android.widget.LinearLayout success
        , android.widget.ImageView successicon
        , com.seldalor.cityzen.customViews.ComfortaaBoldTextview successtext
        , android.widget.RelativeLayout topBar
        , com.seldalor.cityzen.customViews.ArimoRegularTextview totaltitle
    ) {
        // _localFieldCount is the number of observable fields ViewDataBinding will track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cartsLay = cartsLay;
        this.closeBtn = closeBtn;
        this.contbtn = contbtn;
        this.contbtnlay = contbtnlay;
        this.finaltext = finaltext;
        this.finaltitle = finaltitle;
        this.logo = logo;
        this.oldpricetext = oldpricetext;
        this.oldpricetexttitle = oldpricetexttitle;
        this.oldpricex = oldpricex;
        this.picelay = picelay;
        this.promocodeblock = promocodeblock;
        this.promocodetext = promocodetext;
        this.promocodetitle = promocodetitle;
        this.promocodoinput = promocodoinput;
        this.success = success;
        this.successicon = successicon;
        this.successtext = successtext;
        this.topBar = topBar;
        this.totaltitle = totaltitle;
    }
    @NonNull
    public static ChoosePaymentMethodPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoosePaymentMethodPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the result is added to root; otherwise root only supplies
        // layout params and may be null.
        return (ChoosePaymentMethodPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.choose_payment_method_popup, root, attachToRoot, component);
    }
    @NonNull
    public static ChoosePaymentMethodPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChoosePaymentMethodPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached.
        return (ChoosePaymentMethodPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.choose_payment_method_popup, null, false, component);
    }
    public static ChoosePaymentMethodPopupBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view already inflated from choose_payment_method_popup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChoosePaymentMethodPopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Gets the binding for this view and layout id from ViewDataBinding, then casts it to this
        // type.
        return (ChoosePaymentMethodPopupBinding)bind(component, view, R.layout.choose_payment_method_popup);
    }
}
