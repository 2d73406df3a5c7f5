/*
 * Wraps one ParkCheckout that Gson reads from the top-level "park_checkout" key. If that key is
 * absent, getParkCheckout returns null.
 */
package com.seldalor.cityzen.Models.InstantCheckoutModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkCheckoutResponse {

    @SerializedName("park_checkout")
    @Expose
    private ParkCheckout parkCheckout;

    public ParkCheckout getParkCheckout() {
        return parkCheckout;
    }

    public void setParkCheckout(ParkCheckout parkCheckout) {
        this.parkCheckout = parkCheckout;
    }
}
