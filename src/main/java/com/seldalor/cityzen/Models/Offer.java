/*
 * Maps a promotional offer from JSON with Gson. It holds identity and type codes, a flat flag,
 * amount and percentage ratio kept as strings, currency, three description texts, start and end
 * times as raw strings, a display colour, photos, and the car-wash and car-park ids the offer
 * applies to. Every field is a boxed or reference type, so any key missing from the payload reads
 * back as null, including all three lists. No getter derives or defaults a value. Each returns
 * exactly what was parsed or last set.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Offer {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * A numeric code held apart from the string type field. Its values are not interpreted
     * anywhere in this class.
     */
    @SerializedName("offer_type")
    @Expose
    private Integer offerType;
    /**
     * A boxed Boolean that is null when is_flat is absent, so unboxing it directly can throw
     * NullPointerException.
     */
    @SerializedName("is_flat")
    @Expose
    private Boolean isFlat;
    @SerializedName("offer_text")
    @Expose
    private String offerText;
    /**
     * offer_amount and offer_pct_ratio stay strings as sent. Parse them before doing any
     * arithmetic.
     */
    @SerializedName("offer_amount")
    @Expose
    private String offerAmount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("currency_iso")
    @Expose
    private String currencyIso;
    @SerializedName("offer_pct_ratio")
    @Expose
    private String offerPctRatio;
    /**
     * The header, stations and body texts are stored separately and never combined here.
     */
    @SerializedName("descr_header")
    @Expose
    private String descrHeader;
    @SerializedName("descr_stations")
    @Expose
    private String descrStations;
    @SerializedName("descr_body")
    @Expose
    private String descrBody;
    /**
     * start_at and end_at are raw strings. This class does no date parsing and no check that start
     * comes before end.
     */
    @SerializedName("start_at")
    @Expose
    private String startAt;
    @SerializedName("end_at")
    @Expose
    private String endAt;

    /**
     * The target id lists are null when their keys are absent. Check for null before testing
     * whether an id belongs to the offer.
     */
    @SerializedName("car_wash_ids")
    @Expose
    private List<Integer> carWashIds = null;
    @SerializedName("car_park_ids")
    @Expose
    private List<Integer> carParkIds = null;

    /**
     * Null rather than empty when the payload has no photos key.
     */
    @SerializedName("photos")
    @Expose
    private List<Photo> photos = null;

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOfferType() {
        return offerType;
    }

    public void setOfferType(Integer offerType) {
        this.offerType = offerType;
    }

    /**
     * Named getIsFlat, after the field, not isFlat, and it returns the boxed value, which may be
     * null.
     */
    public Boolean getIsFlat() {
        return isFlat;
    }

    public void setIsFlat(Boolean isFlat) {
        this.isFlat = isFlat;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getOfferPctRatio() {
        return offerPctRatio;
    }

    public void setOfferPctRatio(String offerPctRatio) {
        this.offerPctRatio = offerPctRatio;
    }

    public String getDescrHeader() {
        return descrHeader;
    }

    public void setDescrHeader(String descrHeader) {
        this.descrHeader = descrHeader;
    }

    public String getDescrStations() {
        return descrStations;
    }

    public void setDescrStations(String descrStations) {
        this.descrStations = descrStations;
    }

    public String getDescrBody() {
        return descrBody;
    }

    public void setDescrBody(String descrBody) {
        this.descrBody = descrBody;
    }

    public String getStartAt() {
        return startAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public List<Integer> getCarWashIds() {
        return carWashIds;
    }

    public void setCarWashIds(List<Integer> carWashIds) {
        this.carWashIds = carWashIds;
    }

    public List<Integer> getCarParkIds() {
        return carParkIds;
    }

    public void setCarParkIds(List<Integer> carParkIds) {
        this.carParkIds = carParkIds;
    }

    /**
     * Declared after the accessors, but Gson maps it from color like every other exposed field.
     */
    @SerializedName("color")
    @Expose
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
