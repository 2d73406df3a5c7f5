/*
 * Holds order options read by Gson and flattens them into a string map with bracketed keys such as
 * options[order_type], for sending as form fields. toMap always adds the order type and amount. It
 * adds the end date, car-park id, car-wash id and prepaid flag only when they are non-null. It
 * then strips any entry whose value is null, so the returned map holds no null values.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Options {

    @SerializedName("order_type")
    @Expose
    private String orderType;
    /**
     * Unix time kept as an Integer. toMap sends it as its decimal string, with no formatting.
     */
    @SerializedName("booking_end_date_unix")
    @Expose
    private Integer bookingEndDateUnix;

    /**
     * Required by toMap: a null amount makes its toString call throw before any map is returned.
     */
    @SerializedName("order_amount_cents")
    @Expose
    private Integer orderAmountCents;
    @SerializedName("car_park_id")
    @Expose
    private Integer carParkId;
    @SerializedName("car_wash_id")
    @Expose
    private Integer carWashId;
    @SerializedName("is_prepaid")
    @Expose
    private Boolean isPrepaid;

    /**
     * Read from JSON but never copied by toMap, so product ids do not reach the form map.
     */
    @SerializedName("product_ids")
    @Expose
    int productIds[];

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public Integer getBookingEndDateUnix() {
        return bookingEndDateUnix;
    }

    public void setBookingEndDateUnix(Integer bookingEndDateUnix) {
        this.bookingEndDateUnix = bookingEndDateUnix;
    }

    public Integer getOrderAmountCents() {
        return orderAmountCents;
    }

    public void setOrderAmountCents(Integer orderAmountCents) {
        this.orderAmountCents = orderAmountCents;
    }

    public Integer getCarParkId() {
        return carParkId;
    }

    public void setCarParkId(Integer carParkId) {
        this.carParkId = carParkId;
    }

    public Integer getCarWashId() {
        return carWashId;
    }

    public void setCarWashId(Integer carWashId) {
        this.carWashId = carWashId;
    }

    /**
     * Getter and setter are named without the "is" prefix of the field, and the value may be null.
     */
    public Boolean getPrepaid() {
        return isPrepaid;
    }

    public void setPrepaid(Boolean prepaid) {
        isPrepaid = prepaid;
    }

    public int[] getProductIds() {
        return productIds;
    }

    public void setProductIds(int[] productIds) {
        this.productIds = productIds;
    }

    /**
     * Builds a new HashMap on each call, so changing the result does not affect this object.
     * order_type is put without a check and may be null. order_amount_cents goes through toString
     * and so must be set. With orderType "wash", amount 1500 and carWashId 7, the result is the
     * three entries options[order_type]=wash, options[order_amount_cents]=1500 and
     * options[car_wash_id]=7.
     */
    public Map<String,String> toMap() {
        Map<String,String> map=new HashMap<>();

        map.put("options[order_type]", orderType);
        if (bookingEndDateUnix != null) {
            map.put("options[booking_end_date_unix]", bookingEndDateUnix.toString());
        }
        map.put("options[order_amount_cents]", orderAmountCents.toString());
        if (carParkId != null) {
            map.put("options[car_park_id]", carParkId.toString());
        }
        if (carWashId != null) {
            map.put("options[car_wash_id]", carWashId.toString());
        }
        if (isPrepaid != null) {
            map.put("options[is_prepaid]", isPrepaid.toString());
        }
        // Removing from the values view removes the matching map entry. Each remove(null) drops
        // one null value, and the loop repeats until none is left. A null orderType therefore
        // removes the options[order_type] key entirely.
        Collection collectNonNull = map.values();
        while(collectNonNull.remove(null));
return map;
    }
}
