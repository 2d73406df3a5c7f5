/*
 * Holds one car wash service offered during pre-booking, as read from JSON: ids, Greek and English
 * names, mandatory and prepay-only flags, a wash type and three separate Amount prices. getName
 * picks a name by the device's default language. selected is an unannotated flag that starts false
 * and changes only through setSelected.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class CarWashServicesForPreebooking {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("car_wash_id")
    @Expose
    private Integer carWashId;
    @SerializedName("name_el")
    @Expose
    private String nameEl;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("is_mandatory")
    @Expose
    private Boolean isMandatory;
    /**
     * price, shop_price and app_cash_price are held as three independent Amount objects; this
     * class never chooses between them.
     */
    @SerializedName("price")
    @Expose
    private Amount price;
    @SerializedName("shop_price")
    @Expose
    private Amount shopPrice;
    @SerializedName("app_cash_price")
    @Expose
    private Amount appCashPrice;
    @SerializedName("wash_type")
    @Expose
    private String washType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCarWashId() {
        return carWashId;
    }

    public void setCarWashId(Integer carWashId) {
        this.carWashId = carWashId;
    }

    public String getNameEl() {
        return nameEl;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public String getNameEn() {
        return nameEn;
    }

    /**
     * Reads the default locale on every call, so a language change takes effect on the next call.
     * Language "el" returns nameEl; any other, such as "en" or "de", returns nameEn, even when
     * that value is null.
     */
    public String getName() {
        if (Locale.getDefault().getLanguage().equals("el"))
            return nameEl;
        return nameEn;

    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public Boolean getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(Boolean isMandatory) {
        this.isMandatory = isMandatory;
    }


    public Amount getPrice() {
        return price;
    }

    public void setPrice(Amount price) {
        this.price = price;
    }

    public Amount getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(Amount shopPrice) {
        this.shopPrice = shopPrice;
    }

    public Amount getAppCashPrice() {
        return appCashPrice;
    }

    public void setAppCashPrice(Amount appCashPrice) {
        this.appCashPrice = appCashPrice;
    }

    public String getWashType() {
        return washType;
    }

    public void setWashType(String washType) {
        this.washType = washType;
    }

    /**
     * Initialised to false so getSelected returns a non-null value before setSelected is called;
     * passing null to setSelected would put null here.
     */
    private Boolean selected = false;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * Boxed and left null when prepay_only is absent, so unboxing it needs a null check.
     */
    @SerializedName("prepay_only")
    @Expose
    private Boolean prepay_only;

    public Boolean getPrepay_only() {
        return prepay_only;
    }

    public void setPrepay_only(Boolean prepay_only) {
        this.prepay_only = prepay_only;
    }


    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    /**
     * Declared after its accessors; the field's place in the class does not change how it maps to
     * product_id.
     */
    @SerializedName("product_id")
    @Expose
    private Integer productId;
}
