/*
 * Gson fills it from the car wash JSON and callers only read it. The three booking flags are
 * primitive booleans, so a missing or null key reads as false rather than null.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a car wash and the kinds of booking it accepts.
 */
public class CarWash {

    /**
     * Boxed Integer, so a missing id reads as null and unboxing it would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pre_booking_enabled")
    @Expose
    private boolean preBookingEnabled;
    @SerializedName("biological_reservations_enabled")
    @Expose
    private boolean biologicalReservationsEnabled;
    @SerializedName("simple_reservations_enabled")
    @Expose
    private boolean simpleReservationsEnabled;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getPreBookingEnabled() {
        return preBookingEnabled;
    }

    public boolean getBiologicalReservationsEnabled() {
        return biologicalReservationsEnabled;
    }

    public boolean getSimpleReservationsEnabled() {
        return simpleReservationsEnabled;
    }
}
