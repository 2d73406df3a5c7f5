/*
 * Maps a location's facility flags from JSON with Gson, one snake_case key per field, each read
 * and written through a plain getter and setter. Each flag is a boxed Boolean and so has three
 * states: true, false, or null when its key is absent. Unboxing a getter's result straight into a
 * boolean throws NullPointerException on a missing key. Test for null first, or compare with
 * Boolean.TRUE.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facilities {

    /**
     * The Java name drops the underscores of disabled_parking_bays. All other flags are mapped the
     * same way.
     */
    @SerializedName("disabled_parking_bays")
    @Expose
    private Boolean disabledParkingBays;
    @SerializedName("elevator")
    @Expose
    private Boolean elevator;
    @SerializedName("guidance_system")
    @Expose
    private Boolean guidanceSystem;
    @SerializedName("public_restrooms")
    @Expose
    private Boolean publicRestrooms;
    @SerializedName("roofed")
    @Expose
    private Boolean roofed;
    @SerializedName("cctv")
    @Expose
    private Boolean cctv;

    public Boolean getDisabledParkingBays() {
        return disabledParkingBays;
    }

    public void setDisabledParkingBays(Boolean disabledParkingBays) {
        this.disabledParkingBays = disabledParkingBays;
    }

    public Boolean getElevator() {
        return elevator;
    }

    public void setElevator(Boolean elevator) {
        this.elevator = elevator;
    }

    public Boolean getGuidanceSystem() {
        return guidanceSystem;
    }

    public void setGuidanceSystem(Boolean guidanceSystem) {
        this.guidanceSystem = guidanceSystem;
    }

    public Boolean getPublicRestrooms() {
        return publicRestrooms;
    }

    public void setPublicRestrooms(Boolean publicRestrooms) {
        this.publicRestrooms = publicRestrooms;
    }

    public Boolean getRoofed() {
        return roofed;
    }

    public void setRoofed(Boolean roofed) {
        this.roofed = roofed;
    }

    public Boolean getCctv() {
        return cctv;
    }

    public void setCctv(Boolean cctv) {
        this.cctv = cctv;
    }

}
