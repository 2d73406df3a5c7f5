package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a vehicle of the customer and whether it is the default one.
 */
public class Vehicle {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("licence_plate")
    @Expose
    private String licencePlate;
    /**
     * Primitive, so a missing key reads as false. setDefault changes only this object, not the
     * server or other vehicles.
     */
    @SerializedName("default")
    @Expose
    private boolean isDefault;

    public Integer getId() {
        return id;
    }

    public String getLicencePlate() {
        return licencePlate;
    }

    public boolean getDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
