package com.seldalor.cityzen.Models.InstantCheckoutModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the amount actually paid, as display text and currency.
 */
public class ActualPaidAmount {

    /**
     * Display text only; unlike Amount, no cents value is given here.
     */
    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }
}
