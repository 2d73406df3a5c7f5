package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a bookable time slot, with UTC start and end strings.
 */
public class TimeSlot {

    /**
     * Kept as received, without parsing; a missing key leaves the field null.
     */
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }
}
