/*
 * Works in both directions: the app sets car park, plate, validity window, promo code and price
 * fields on a new object, and Gson maps the server's reply into the same fields. id has no setter,
 * so it is null on an object built in the app and set only on one read from a response. Every
 * numeric field is boxed, so unset values stay null, and a default Gson leaves null fields out of
 * the JSON it writes.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Parking pre-booking: the draft the app fills in and the record the server returns.
 */
public class PreBooking {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("car_park_id")
    @Expose
    private Integer carParkId;
    @SerializedName("licence_plate")
    @Expose
    private String licencePlate;
    /**
     * Plain strings; their format is whatever the code setting them produces, as nothing here
     * parses or checks them.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    /**
     * The text and cents forms of the same amount are set separately, and nothing here keeps them
     * consistent.
     */
    @SerializedName("amount_due")
    @Expose
    private String amountDue;
    @SerializedName("amount_due_cents")
    @Expose
    private Integer amountDueCents;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;

    public Integer getId() {
        return id;
    }

    public Integer getCarParkId() {
        return carParkId;
    }

    public void setCarParkId(Integer carParkId) {
        this.carParkId = carParkId;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public Integer getAmountDueCents() {
        return amountDueCents;
    }

    public void setAmountDueCents(Integer amountDueCents) {
        this.amountDueCents = amountDueCents;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }
}
