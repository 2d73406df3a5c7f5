package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Display flags read from the JSON; the field inNew is bound to the "is_new" key, and both flags
 * stay null when missing.
 */
public class Badges {
    @SerializedName("is_new")
    @Expose
    private Boolean inNew;
    @SerializedName("all_day")
    @Expose
    private Boolean allDay;

    public Boolean getAllDay() {
        return allDay;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public Boolean getInNew() {
        return inNew;
    }

    public void setInNew(Boolean inNew) {
        this.inNew = inNew;
    }
}
