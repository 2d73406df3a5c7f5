/*
 * Records user actions as analytics events and sends each one to both Firebase Analytics and the
 * Facebook App Events logger. Every logging method fetches the Firebase instance and creates a new
 * AppEventsLogger from the app-wide context on each call. For some events, such as sign-up and
 * add-to-cart, the event names and parameter keys differ between the two backends. Monetary events
 * carry a currency code and a value. The singleton also holds a car-wash reservation price that
 * callers store and read back between screens.
 */
package com.seldalor.cityzen.Managers;

import android.os.Bundle;

import com.seldalor.cityzen.CityzenApp;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsManager {


    private static AnalyticsManager instance;
    /**
     * Null until setFinalPriceForWashReservetion is called. Nothing in this class sends it to
     * analytics.
     */
    private Double finalPriceForWashReservetion=null;

    public static AnalyticsManager getInstance(){
        if ( instance == null){
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * Reassigned at the start of every logging method, so it never needs separate initialization.
     */
    private  FirebaseAnalytics mFirebaseAnalytics;



    public void payAndExitPressed(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        mFirebaseAnalytics.logEvent( "pay_and_exit_pressed" , null);
        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        logger.logEvent("pay_and_exit_pressed");

    }

    public void getTheOfferEvent(Integer id){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        // putInt unboxes id, so a null id throws before any event is sent.
        bundle.putInt("id", id);
        mFirebaseAnalytics.logEvent( "get_the_offer" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putInt("id", id);

        logger.logEvent("get_the_offer", params);
    }

    public void wantTheOfferEvent(Integer id){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        mFirebaseAnalytics.logEvent( "want_the_offer" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putInt("id", id);

        logger.logEvent("want_the_offer", params);
    }


    public void registerComplete(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        // Firebase gets sign_up while Facebook gets its completed-registration event name, so the
        // same action appears under different names in each backend.
        mFirebaseAnalytics.logEvent( "sign_up" , null);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        logger.logEvent("fb_mobile_complete_registration");

    }

    public void initCW(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent( "initiate_book_cw" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        logger.logEvent("initiate_book_cw", params );
    }

    public void addToCart(String cat){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        // Firebase receives the category as item_category, while Facebook receives the same value
        // under type with the fb_mobile_add_to_cart event name.
        bundle.putString("item_category",cat);
        mFirebaseAnalytics.logEvent( "add_to_cart" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putString("type", cat );
        logger.logEvent("fb_mobile_add_to_cart", params );
    }

    public void addToCartPark(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        mFirebaseAnalytics.logEvent( "add_to_cart_park" , null);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        logger.logEvent("add_to_cart_park", null );

    }

    public void addToCartCW(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        mFirebaseAnalytics.logEvent( "add_to_cart_cw" , null);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        logger.logEvent("add_to_cart_cw", null );

    }

    public void bookAIA(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        mFirebaseAnalytics.logEvent( "book_completion_aia" , null);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        logger.logEvent("book_completion_aia", null );

    }


    public void completeCW(String cat, Double value){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        bundle.putString("item_category",cat);
        // value is unboxed here and again for the Facebook call, so it must be non-null. The
        // currency is fixed to EUR whatever the caller passes.
        bundle.putDouble("value", value);
        bundle.putString("currency", "EUR");
        mFirebaseAnalytics.logEvent( "book_completion_cw" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putString("type", cat);
        params.putString("fb_currency" , "EUR" );
        // The value goes to Facebook as its value-to-sum, so it is aggregated as an amount instead
        // of being stored only as a parameter.
        logger.logEvent("book_completion_cw", value , params);

    }

    public void carIconPressed(){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent( "car_icon" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        logger.logEvent("car_icon", params );

    }
    /**
     * Logs a completed purchase in EUR as purchase on Firebase and fb_mobile_purchase on Facebook.
     * The type is sent as item_category and as type respectively.
     */
    public void purchache(String type , Double finalValue){
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();
        bundle.putDouble("value",finalValue);
        bundle.putString("currency","EUR");
        bundle.putString("item_category", type);
        mFirebaseAnalytics.logEvent( "purchase" , bundle);

        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putString("type", type);
        params.putString("fb_currency", "EUR");
        logger.logEvent("fb_mobile_purchase", finalValue,params);

    }

    /**
     * Unlike purchache, the currency comes from the caller and is attached to both begin_checkout
     * and fb_mobile_initiated_checkout.
     */
    public void startPurchache(Double finalValue , String currency){

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(CityzenApp.SContext);
        Bundle bundle = new Bundle();

        bundle.putDouble("value",finalValue);
        bundle.putString("currency",currency);
        mFirebaseAnalytics.logEvent( "begin_checkout" , bundle);


        AppEventsLogger logger = AppEventsLogger.newLogger(CityzenApp.SContext);
        Bundle params = new Bundle();
        params.putString("fb_currency", currency);
        logger.logEvent("fb_mobile_initiated_checkout", finalValue,params);

    }

    public void setFinalPriceForWashReservetion(Double finalPriceForWashReservetion) {
        this.finalPriceForWashReservetion = finalPriceForWashReservetion;
    }

    public Double getFinalPriceForWashReservetion() {
        return finalPriceForWashReservetion;
    }
}
