/*
 * Gson model of four flags bound to snake_case JSON keys, one for each context: zen parking, car
 * park pre-booking, and car wash pre-booking paid in the app or in cash.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppliesTo {
    /**
     * The fields are Boolean wrappers rather than primitives, so a key missing from the JSON
     * leaves null, which callers must tell apart from false before unboxing.
     */
    @SerializedName("zen_parking")
    @Expose
    private Boolean zenParking;
    @SerializedName("car_park_pre_booking")
    @Expose
    private Boolean carParkPreBooking;
    @SerializedName("car_wash_pre_booking_app_pay")
    @Expose
    private Boolean carWashPreBookingAppPay;
    @SerializedName("car_wash_pre_booking_cash_pay")
    @Expose
    private Boolean carWashPreBookingCashPay;


    public Boolean getZenParking() {
        return zenParking;
    }

    public void setZenParking(Boolean zenParking) {
        this.zenParking = zenParking;
    }

    public Boolean getCarParkPreBooking() {
        return carParkPreBooking;
    }

    public void setCarParkPreBooking(Boolean carParkPreBooking) {
        this.carParkPreBooking = carParkPreBooking;
    }

    public Boolean getCarWashPreBookingAppPay() {
        return carWashPreBookingAppPay;
    }

    public void setCarWashPreBookingAppPay(Boolean carWashPreBookingAppPay) {
        this.carWashPreBookingAppPay = carWashPreBookingAppPay;
    }

    public Boolean getCarWashPreBookingCashPay() {
        return carWashPreBookingCashPay;
    }

    public void setCarWashPreBookingCashPay(Boolean carWashPreBookingCashPay) {
        this.carWashPreBookingCashPay = carWashPreBookingCashPay;
    }

}
