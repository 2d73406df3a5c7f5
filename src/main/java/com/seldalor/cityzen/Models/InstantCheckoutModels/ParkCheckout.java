/*
 * Read-only once Gson fills it. The nested actual_paid_amount becomes an ActualPaidAmount object,
 * while id and durationSec are boxed Integers that read as null when absent.
 */
package com.seldalor.cityzen.Models.InstantCheckoutModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a park checkout with its duration, paid amount and exit time.
 */
public class ParkCheckout {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("duration_sec")
    @Expose
    private Integer durationSec;
    @SerializedName("actual_paid_amount")
    @Expose
    private ActualPaidAmount actualPaidAmount;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    @SerializedName("time_exit")
    @Expose
    private String timeExit;

    public Integer getId() {
        return id;
    }

    public Integer getDurationSec() {
        return durationSec;
    }

    public ActualPaidAmount getActualPaidAmount() {
        return actualPaidAmount;
    }

    public String getTimeExit() {
        return timeExit;
    }
}
