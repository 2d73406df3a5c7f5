/*
 * Models the JSON answer for an instant parking checkout linked to a card id. It holds the car
 * park, the entry time, a running cost, a status string, an optional park checkout and an
 * overlapping pre-booking, plus plate, duration and promo details. Gson fills the fields from
 * their @SerializedName keys, and several of those keys differ from the Java names.
 * getFreeTimeSecs is the only method with logic: it turns the free minutes into seconds, the same
 * unit as durationSec.
 */
package com.seldalor.cityzen.Models.InstantCheckoutModels;

import com.seldalor.cityzen.Models.Activity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbacusResponse {

    @SerializedName("abacus_card_id")
    @Expose
    private String abacusCardId;
    @SerializedName("car_park_id")
    @Expose
    private Integer carParkId;
    @SerializedName("car_park_name")
    @Expose
    private String carParkName;
    @SerializedName("time_of_entry")
    @Expose
    private String timeOfEntry;
    @SerializedName("current_cost")
    @Expose
    private CurrentCost currentCost;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("park_checkout")
    @Expose
    private ParkCheckout parkCheckout;
    @SerializedName("overlapping_pre_booking")
    @Expose
    private Activity overlappingPreBooking;
    /**
     * The JSON key is "licence_plate", but the field and its accessors use the name plate.
     */
    @SerializedName("licence_plate")
    @Expose
    private String plate;
    @SerializedName("duration_sec")
    @Expose
    private Integer durationSec;

    /**
     * Read from the JSON key "code" and exposed here as promoCode.
     */
    @SerializedName("code")
    @Expose
    private String promoCode;

    /**
     * Holds minutes as sent under "free_time_minutes". getFreeTimeSecs converts this value to
     * seconds.
     */
    @SerializedName("free_time_minutes")
    @Expose
    private Integer freeTime;


    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getAbacusCardId() {
        return abacusCardId;
    }

    public void setAbacusCardId(String abacusCardId) {
        this.abacusCardId = abacusCardId;
    }

    public Integer getCarParkId() {
        return carParkId;
    }

    public void setCarParkId(Integer carParkId) {
        this.carParkId = carParkId;
    }

    public String getCarParkName() {
        return carParkName;
    }

    public void setCarParkName(String carParkName) {
        this.carParkName = carParkName;
    }

    public String getTimeOfEntry() {
        return timeOfEntry;
    }

    public void setTimeOfEntry(String timeOfEntry) {
        this.timeOfEntry = timeOfEntry;
    }

    public CurrentCost getCurrentCost() {
        return currentCost;
    }

    public void setCurrentCost(CurrentCost currentCost) {
        this.currentCost = currentCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ParkCheckout getParkCheckout() {
        return parkCheckout;
    }

    public void setParkCheckout(ParkCheckout parkCheckout) {
        this.parkCheckout = parkCheckout;
    }

    public Activity getOverlappingPreBooking() {
        return overlappingPreBooking;
    }

    public void setOverlappingPreBooking(Activity overlappingPreBooking) {
        this.overlappingPreBooking = overlappingPreBooking;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public Integer getDurationSec() {
        return durationSec;
    }

    public void setDurationSec(Integer durationSec) {
        this.durationSec = durationSec;
    }

    public Integer getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(Integer freeTime) {
        this.freeTime = freeTime;
    }

    /**
     * Returns 0 when the key was missing or null, so callers always get a number. Otherwise it
     * multiplies by 60; for example, 15 minutes gives 900. This is plain int arithmetic, so a
     * minute count above Integer.MAX_VALUE / 60 would wrap around.
     */
    public Integer getFreeTimeSecs()
    {
        if(freeTime == null)
            return 0;
        else
            return freeTime * 60;
    }
}
