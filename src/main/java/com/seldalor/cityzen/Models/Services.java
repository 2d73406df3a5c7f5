/*
 * Maps a location's service flags from JSON with Gson, each a boxed Boolean read from a snake_case
 * key. A flag is true, false, or null when its key is missing, so treat null as unknown rather
 * than false. Avoid unboxing a getter's result straight into a boolean, which throws on null. The
 * accessors are declared in the reverse order of the fields, but each one only returns or replaces
 * its own field.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Services {

    /**
     * The JSON key close_2_you spells the number as a digit, and the field keeps it as close2You.
     */
    @SerializedName("close_2_you")
    @Expose
    private Boolean close2You;
    @SerializedName("bill_payment")
    @Expose
    private Boolean billPayment;
    @SerializedName("bicycle_parking")
    @Expose
    private Boolean bicycleParking;
    @SerializedName("car_charging")
    @Expose
    private Boolean carCharging;
    @SerializedName("device_recycling")
    @Expose
    private Boolean deviceRecycling;
    /**
     * The bio and simple car-wash flags are separate fields and are read independently, so both
     * may be true or both null.
     */
    @SerializedName("car_wash_bio")
    @Expose
    private Boolean carWashBio;
    @SerializedName("car_wash_simple")
    @Expose
    private Boolean carWashSimple;

    public Boolean getCarWashSimple() {
        return carWashSimple;
    }

    public void setCarWashSimple(Boolean carWashSimple) {
        this.carWashSimple = carWashSimple;
    }

    public Boolean getCarWashBio() {
        return carWashBio;
    }

    public void setCarWashBio(Boolean carWashBio) {
        this.carWashBio = carWashBio;
    }

    public Boolean getDeviceRecycling() {
        return deviceRecycling;
    }

    public void setDeviceRecycling(Boolean deviceRecycling) {
        this.deviceRecycling = deviceRecycling;
    }

    public Boolean getCarCharging() {
        return carCharging;
    }

    public void setCarCharging(Boolean carCharging) {
        this.carCharging = carCharging;
    }

    public Boolean getBicycleParking() {
        return bicycleParking;
    }

    public void setBicycleParking(Boolean bicycleParking) {
        this.bicycleParking = bicycleParking;
    }

    public Boolean getBillPayment() {
        return billPayment;
    }

    public void setBillPayment(Boolean billPayment) {
        this.billPayment = billPayment;
    }

    public Boolean getClose2You() {
        return close2You;
    }

    public void setClose2You(Boolean close2You) {
        this.close2You = close2You;
    }

}
