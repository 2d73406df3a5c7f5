/*
 * Holds a claimed coupon as read from JSON: id, code, discount, validity and minimum-order values
 * as strings, three lists of ids it is limited to, and a nested Offer. getOffer replaces a missing
 * offer with a placeholder and keeps it. getName builds a label from the code and the offer
 * header, and treats ids -1 and -2 specially.
 */
package com.seldalor.cityzen.Models;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Claim {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Nested AppliesTo object; the class only stores it and passes it on.
     */
    @SerializedName("applies_to")
    @Expose
    private AppliesTo appliesTo;
    @SerializedName("offer_id")
    @Expose
    private Integer offerId;
    @SerializedName("code")
    @Expose

    private String code;

    @SerializedName("discount")
    @Expose
    private String discount;

    /**
     * validUntil and maxBookingDate are kept as received, with no date parsing or comparison here.
     */
    @SerializedName("valid_until")
    @Expose
    private String validUntil;

    @SerializedName("min_order_amount")
    @Expose
    private String minOrderAmount;

    @SerializedName("max_booking_date")
    @Expose
    private String maxBookingDate;

    /**
     * The three limit lists stay null when their keys are absent; this class does not tell a null
     * list apart from an empty one.
     */
    @SerializedName("limited_car_park_ids")
    @Expose
    private List<Integer> limitedCarParkIds = null;

    @SerializedName("limited_car_wash_ids")
    @Expose
    private List<Integer> limitedCarWashIds = null;

    @SerializedName("limited_product_ids")
    @Expose
    private List<Integer> limitedProductIds = null;

    @SerializedName("offer")
    @Expose
    private Offer offer;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getMinOrderAmount() {
        return minOrderAmount;
    }

    public void setMinOrderAmount(String minOrderAmount) {
        this.minOrderAmount = minOrderAmount;
    }

    public String getMaxBookingDate() {
        return maxBookingDate;
    }

    public void setMaxBookingDate(String maxBookingDate) {
        this.maxBookingDate = maxBookingDate;
    }

    public AppliesTo getAppliesTo() {
        return appliesTo;
    }

    public void setAppliesTo(AppliesTo appliesTo) {
        this.appliesTo = appliesTo;
    }
    public List<Integer> getLimitedCarParkIds() {
        return limitedCarParkIds;
    }

    public void setLimitedCarParkIds(List<Integer> limitedCarParkIds) {
        this.limitedCarParkIds = limitedCarParkIds;
    }

    public List<Integer> getLimitedCarWashIds() {
        return limitedCarWashIds;
    }

    public void setLimitedCarWashIds(List<Integer> limitedCarWashIds) {
        this.limitedCarWashIds = limitedCarWashIds;
    }

    public List<Integer> getLimitedProductIds() {
        return limitedProductIds;
    }

    public void setLimitedProductIds(List<Integer> limitedProductIds) {
        this.limitedProductIds = limitedProductIds;
    }
    /**
     * Creates the placeholder only once, with an empty header and body, offer type -1 and grey
     * color "#aaaaaa", and stores it in the field, so later calls return the same object and
     * getName never meets a null offer; setOffer can still replace it.
     */
    public Offer getOffer() {
        if(offer == null){
            offer = new Offer();
            offer.setDescrHeader("");
            offer.setDescrBody("");
            offer.setOfferType(-1);
            offer.setColor("#aaaaaa");
        }
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }
    /**
     * id must be non-null, since comparing it with -1 and -2 unboxes it. Id -1 gives "-" and -2
     * gives the apply_other_coupon string resource. Any other id gives code, a space and the offer
     * header: code "SUMMER10" with header "10% off" gives "SUMMER10 10% off", and with no offer it
     * gives "SUMMER10 " with a trailing space.
     */
    public String getName(){
        if(id == -1)
            return "-";
        else if(id == -2)
        return CityzenApp.getInstance().getString(R.string.apply_other_coupon);
        else
        return code +" "+ getOffer().getDescrHeader();
    }
}
