/*
 * Declares typed handles for the views of R.layout.buy_settings_popup, plus the static entry
 * points that create or attach a binding for that layout. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view already
 * inflated from it. Both routes cast the library's result to this type. A subclass such as
 * BuySettingsPopupBindingImpl supplies the views to the protected constructor, which stores all 32
 * of them in public final fields. Callers then reach each view as a plain field instead of looking
 * it up by id.
 */
package com.seldalor.cityzen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldalor.cityzen.R;

/**
 * Abstract, so an instance only exists through a subclass that provides every view, while
 * ViewDataBinding supplies the rebind machinery.
 */
public abstract class BuySettingsPopupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoBoldTextview contbtn;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview enterdatetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview enterdatetitle;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview exitdatetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview exitdatettitle;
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
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview overstaymsg;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview parkstationtext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview parkstationtitle;
    /**
     * Names follow the layout ids as they stand, camel-cased where an id has an underscore; for
     * example, topBar receives the view with R.id.top_bar in the subclass.
     */
    @NonNull
    public final android.widget.LinearLayout picelay;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview platetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview platetitlet;
    @NonNull
    public final android.widget.LinearLayout promocodeblock;
    @NonNull
    public final android.widget.LinearLayout promocodeblockbottom;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetitle;
    /**
     * This input field is typed as ArimoRegularTextview, so callers get only that type's API
     * through it.
     */
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview promocodoinput;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.LinearLayout success;
    @NonNull
    public final android.widget.ImageView successicon;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaBoldTextview succmsg;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoBoldTextview titlebook;
    /**
     * topBar holds a RelativeLayout, the same type as the root view the subclass keeps separately.
     */
    @NonNull
    public final android.widget.RelativeLayout topBar;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview totaltext;
    @NonNull
    public final com.seldalor.cityzen.customViews.ComfortaaRegularTextview totaltexttitle;
    @NonNull
    public final com.seldalor.cityzen.customViews.ArimoRegularTextview totaltitle;
    /**
     * Parameters come in the same order as the fields, and a subclass must pass views in exactly
     * this order. Many share a type, such as the ComfortaaRegularTextview ones, so swapping two of
     * them would still compile but would put the wrong view behind a field.
     */
    protected BuySettingsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , com.seldalor.cityzen.customViews.ArimoBoldTextview contbtn
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview enterdatetext
        , com.seldalor.cityzen.customViews.ArimoRegularTextview enterdatetitle
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview exitdatetext
        , com.seldalor.cityzen.customViews.ArimoRegularTextview exitdatettitle
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview finaltitle
        , android.widget.ImageView logo
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview oldpricetexttitle
        , android.widget.ImageView oldpricex
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview overstaymsg
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview parkstationtext
        , com.seldalor.cityzen.customViews.ArimoRegularTextview parkstationtitle
        , android.widget.LinearLayout picelay
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview platetext
        , com.seldalor.cityzen.customViews.ArimoRegularTextview platetitlet
        , android.widget.LinearLayout promocodeblock
        , android.widget.LinearLayout promocodeblockbottom
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview promocodetitle
        , com.seldalor.cityzen.customViews.ArimoRegularTextview promocodoinput
        , android.widget.ScrollView scroll
        , android.widget.LinearLayout success
        , android.widget.ImageView successicon
        , com.seldalor.cityzen.customViews.ComfortaaBoldTextview succmsg
        , com.seldalor.cityzen.customViews.ArimoBoldTextview titlebook
        , android.widget.RelativeLayout topBar
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview totaltext
        , com.seldalor.cityzen.customViews.ComfortaaRegularTextview totaltexttitle
        , com.seldalor.cityzen.customViews.ArimoRegularTextview totaltitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // BuySettingsPopupBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.contbtn = contbtn;
        this.enterdatetext = enterdatetext;
        this.enterdatetitle = enterdatetitle;
        this.exitdatetext = exitdatetext;
        this.exitdatettitle = exitdatettitle;
        this.finaltext = finaltext;
        this.finaltitle = finaltitle;
        this.logo = logo;
        this.oldpricetext = oldpricetext;
        this.oldpricetexttitle = oldpricetexttitle;
        this.oldpricex = oldpricex;
        this.overstaymsg = overstaymsg;
        this.parkstationtext = parkstationtext;
        this.parkstationtitle = parkstationtitle;
        this.picelay = picelay;
        this.platetext = platetext;
        this.platetitlet = platetitlet;
        this.promocodeblock = promocodeblock;
        this.promocodeblockbottom = promocodeblockbottom;
        this.promocodetext = promocodetext;
        this.promocodetitle = promocodetitle;
        this.promocodoinput = promocodoinput;
        this.scroll = scroll;
        this.success = success;
        this.successicon = successicon;
        this.succmsg = succmsg;
        this.titlebook = titlebook;
        this.topBar = topBar;
        this.totaltext = totaltext;
        this.totaltexttitle = totaltexttitle;
        this.totaltitle = totaltitle;
    }
    @NonNull
    public static BuySettingsPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuySettingsPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout params and may be null.
        return (BuySettingsPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.buy_settings_popup, root, attachToRoot, component);
    }
    @NonNull
    public static BuySettingsPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, so the view is
        // inflated without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BuySettingsPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed, so the view comes back detached and without layout
        // params from any parent.
        return (BuySettingsPopupBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.buy_settings_popup, null, false, component);
    }
    public static BuySettingsPopupBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view that was inflated from buy_settings_popup
        // elsewhere.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuySettingsPopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of this view and layout id, then casts the result
        // to this type.
        return (BuySettingsPopupBinding)bind(component, view, R.layout.buy_settings_popup);
    }
}
