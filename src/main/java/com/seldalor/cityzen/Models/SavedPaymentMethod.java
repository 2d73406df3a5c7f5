/*
 * Gson fills it and callers only read it. Card fields (last4, expiry) sit beside email, and
 * whichever the server omits reads as null.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a stored card or PayPal account and its payment token.
 */
public class SavedPaymentMethod {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("image_url")
    @Expose
    private String imageUrl;
    @SerializedName("last4")
    @Expose
    private String last4;
    /**
     * Month and year stay strings exactly as sent, so a value such as "05" keeps its leading zero.
     */
    @SerializedName("expiration_month")
    @Expose
    private String expirationMonth;
    @SerializedName("expiration_year")
    @Expose
    private String expirationYear;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The Java field is named isDefault because default is a keyword; a missing key reads as false
     * since the field is primitive.
     */
    @SerializedName("default")
    @Expose
    private boolean isDefault;

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLast4() {
        return last4;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getEmail() {
        return email;
    }

    public boolean getDefault() {
        return isDefault;
    }
}
