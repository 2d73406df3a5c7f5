package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the summary sent with the activities list.
 */
public class Meta {

    /**
     * Null when the response has no amount summary.
     */
    @SerializedName("amount")
    @Expose
    private Amount amount;

    public Amount getAmount() {
        return amount;
    }
}
