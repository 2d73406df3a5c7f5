package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a coupon applied to a record, with the amounts before and after it.
 */
public class CouponUsage {

    /**
     * Both are strings as the server formats them; no difference is stored here.
     */
    @SerializedName("amount_before")
    @Expose
    private String amountBefore;
    @SerializedName("amount_after")
    @Expose
    private String amountAfter;

    public String getAmountBefore() {
        return amountBefore;
    }

    public String getAmountAfter() {
        return amountAfter;
    }
}
