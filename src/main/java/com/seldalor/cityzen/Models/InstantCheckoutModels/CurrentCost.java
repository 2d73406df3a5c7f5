/*
 * Gson fills the cost fields from the server. amountDueCents is a boxed Integer, so a missing
 * value reads as null and must be checked before unboxing.
 */
package com.seldalor.cityzen.Models.InstantCheckoutModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the cost of a running parking session.
 */
public class CurrentCost {

    @SerializedName("amount_due_cents")
    @Expose
    private Integer amountDueCents;
    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;

    public Integer getAmountDueCents() {
        return amountDueCents;
    }

    /**
     * The only setter, so amountDueCents is the one field callers can change after Gson fills it.
     */
    public void setAmountDueCents(Integer amountDueCents) {
        this.amountDueCents = amountDueCents;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }
}
