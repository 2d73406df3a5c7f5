package com.seldalor.cityzen.Models.CarWashPreBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a car-wash pre-booking as the server returns it.
 */
public class CarWashPreBooking {

    /**
     * Boxed, so null when the response carries no id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
