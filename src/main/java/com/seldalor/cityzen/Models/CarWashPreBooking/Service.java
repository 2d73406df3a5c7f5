/*
 * Describes one car-wash service as read from JSON: an id, a name in two languages, a price held
 * as an Amount, and a separate car-wash service id. getProductName picks which name to show from
 * the device's default locale.
 */
package com.seldalor.cityzen.Models.CarWashPreBooking;

import com.seldalor.cityzen.Models.Amount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Service {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("product_name_el")
    @Expose
    private String productNameEl;
    @SerializedName("product_name_en")
    @Expose
    private String productNameEn;
    @SerializedName("price")
    @Expose
    private Amount price;
    @SerializedName("car_wash_service_id")
    @Expose
    private Integer carWashServiceId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductNameEl() {
        return productNameEl;
    }

    /**
     * Locale.getDefault().getLanguage() gives a lowercase ISO 639 code. Only "el" (Greek) selects
     * productNameEl. Every other language, such as "en" or "fr", falls back to productNameEn, and
     * either name may be null if the JSON lacked it.
     */
    public String getProductName()
    {
        String language = Locale.getDefault().getLanguage();

        if(language.equals("el"))
            return productNameEl;
        else
            return productNameEn;
    }

    public void setProductNameEl(String productNameEl) {
        this.productNameEl = productNameEl;
    }

    public String getProductNameEn() {
        return productNameEn;
    }

    public void setProductNameEn(String productNameEn) {
        this.productNameEn = productNameEn;
    }

    public Amount getPrice() {
        return price;
    }

    public void setPrice(Amount price) {
        this.price = price;
    }

    public Integer getCarWashServiceId() {
        return carWashServiceId;
    }

    public void setCarWashServiceId(Integer carWashServiceId) {
        this.carWashServiceId = carWashServiceId;
    }
}
