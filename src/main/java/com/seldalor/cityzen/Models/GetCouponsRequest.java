package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Holder of the Options sent when asking for the coupons that apply to an order.
 */
public class GetCouponsRequest {

    /**
     * Created up front so a new request can be filled through getOptions without a null check.
     */
    @SerializedName("options")
    @Expose
    private Options options = new Options();

    public Options getOptions() {
        return options;
    }
}
