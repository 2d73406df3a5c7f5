/*
 * Read-only once Gson fills it. amountDueCents is a primitive int, so a missing or null
 * amount_due_cents reads as 0, while the two strings read as null.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a price as display text, cents and currency symbol.
 */
public class Amount {

    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("amount_due_cents")
    @Expose
    private int amountDueCents;
    @SerializedName("currency")
    @Expose
    private String currency;

    public String getAmountDue() {
        return amountDue;
    }

    public int getAmountDueCents() {
        return amountDueCents;
    }

    public String getCurrency() {
        return currency;
    }
}
