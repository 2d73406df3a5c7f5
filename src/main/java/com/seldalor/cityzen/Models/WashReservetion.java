/*
 * Holds one car-wash reservation: ids for the reservation, car wash and vehicle, the reservation
 * and creation times, the wash type, the plate and a validity window. Most fields come from JSON
 * through their @SerializedName keys. washName and promoCode carry no Gson annotations and are
 * filled through their setters.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WashReservetion {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("car_wash_id")
    @Expose
    private Integer carWashId;
    /**
     * reservationAt, createdAt and the validity window are all kept as raw strings, and nothing
     * here parses them or checks their order.
     */
    @SerializedName("reservation_at")
    @Expose
    private String reservationAt;
    @SerializedName("vehicle_id")
    @Expose
    private Integer vehicleId;
    @SerializedName("wash_type")
    @Expose
    private String washType;
    @SerializedName("licence_plate")
    @Expose
    private String licencePlate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

 /**
  * The Java names valid_from and valid_to match the JSON keys. Their accessors keep the
  * underscores too, as in getValid_from.
  */
 @SerializedName("valid_from")
 @Expose
 private String valid_from;

    @SerializedName("valid_to")
    @Expose
    private String valid_to;

    private String washName;

private String promoCode;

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

    public String getReservationAt() {
        return reservationAt;
    }

    public void setReservationAt(String reservationAt) {
        this.reservationAt = reservationAt;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getWashType() {
        return washType;
    }

    public void setWashType(String washType) {
        this.washType = washType;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public void setLicencePlate(String licencePlate) {
        this.licencePlate = licencePlate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setWashName(String washName) {
        this.washName = washName;
    }

    public String getWashName() {
        return washName;
    }

    public String getValid_from() {
        return valid_from;
    }

    public void setValid_from(String valid_from) {
        this.valid_from = valid_from;
    }

    public String getValid_to() {
        return valid_to;
    }

    public void setValid_to(String valid_to) {
        this.valid_to = valid_to;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
