/*
 * Gson fills it from a price-check response and callers only read it. The due amount comes in two
 * forms, formatted text and boxed cents, plus a currency and its ISO code; amountDueCents is null
 * when absent.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a price the server calculated for a pre-booking or overstay.
 */
public class PreBookingPriceCheck {

    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("amount_due_cents")
    @Expose
    private Integer amountDueCents;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;

    public String getAmountDue() {
        return amountDue;
    }

    public Integer getAmountDueCents() {
        return amountDueCents;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }
}
