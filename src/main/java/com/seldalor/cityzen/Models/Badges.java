package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Display flags read from the JSON; the field isNew is bound to the "is_new" key, and both flags
 * stay null when missing.
 */
public class Badges {
    @SerializedName("is_new")
    @Expose
    private Boolean isNew;
    @SerializedName("all_day")
    @Expose
    private Boolean allDay;

    public Boolean getAllDay() {
        return allDay;
    }

    public void setAllDay(Boolean allDay) {
        this.allDay = allDay;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }
}
