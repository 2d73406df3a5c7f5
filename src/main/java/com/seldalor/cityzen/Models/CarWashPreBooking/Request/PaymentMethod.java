/*
 * Carries the payment part of a pre-booking request, nested in CarWashPreBookingRequest under
 * "payment_method". Each field maps to the snake_case JSON key named in its @SerializedName.
 */
package com.seldalor.cityzen.Models.CarWashPreBooking.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentMethod {

    @SerializedName("payment_method_nonce")
    @Expose
    private String paymentMethodNonce;
    @SerializedName("device_data")
    @Expose
    private String deviceData;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * "token" sits beside the nonce as a separate string. Either one may be left null, and Gson
     * then omits it by default.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
