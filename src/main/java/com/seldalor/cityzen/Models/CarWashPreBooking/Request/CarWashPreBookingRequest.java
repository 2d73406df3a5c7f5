/*
 * Holds the body of a car-wash pre-booking request: the wash, the vehicle, a time window, the main
 * and extra services, an optional coupon and the payment details. Gson writes each field under its
 * @SerializedName key rather than its Java name, and the nested PaymentMethod is written under
 * "payment_method". Callers fill the fields through setters before serialization, and no method
 * checks them or links them to each other.
 */
package com.seldalor.cityzen.Models.CarWashPreBooking.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarWashPreBookingRequest {

    @SerializedName("car_wash_id")
    @Expose
    private Integer carWashId;
    @SerializedName("vehicle_id")
    @Expose
    private Integer vehicleId;
    /**
     * validFrom and validTo are sent exactly as the strings they hold. Nothing here parses them or
     * checks that the start comes before the end.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    @SerializedName("main_service_id")
    @Expose
    private Integer mainServiceId;
    /**
     * Starts as null, and Gson leaves null fields out of its output by default. If the setter is
     * never called, the "additional_service_ids" key is absent rather than sent as an empty array.
     */
    @SerializedName("additional_service_ids")
    @Expose
    private List<Integer> additionalServiceIds = null;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    @SerializedName("payment_method")
    @Expose
    private PaymentMethod paymentMethod;
    /**
     * This is a string, not a boolean, so the JSON carries whatever text the caller sets here.
     */
    @SerializedName("save_payment_method")
    @Expose
    private String savePaymentMethod;

    public String getSavePaymentMethod() {
        return savePaymentMethod;
    }
    public void setSavePaymentMethod(String savePaymentMethod) {
        this.savePaymentMethod = savePaymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    

    public Integer getCarWashId() {
        return carWashId;
    }

    public void setCarWashId(Integer carWashId) {
        this.carWashId = carWashId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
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

    public Integer getMainServiceId() {
        return mainServiceId;
    }

    public void setMainServiceId(Integer mainServiceId) {
        this.mainServiceId = mainServiceId;
    }

    public List<Integer> getAdditionalServiceIds() {
        return additionalServiceIds;
    }

    public void setAdditionalServiceIds(List<Integer> additionalServiceIds) {
        this.additionalServiceIds = additionalServiceIds;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
}
