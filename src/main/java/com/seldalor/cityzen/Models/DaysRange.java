/*
 * Maps one day range of the pricing tree from JSON with Gson: a day label and the hour ranges that
 * fall under it, between Group and HoursRange.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DaysRange {

    @SerializedName("days_label")
    @Expose
    private String daysLabel;
    @SerializedName("hours_ranges")
    @Expose
    private List<HoursRange> hoursRanges = null;

    public String getDaysLabel() {
        return daysLabel;
    }

    public void setDaysLabel(String daysLabel) {
        this.daysLabel = daysLabel;
    }

    public List<HoursRange> getHoursRanges() {
        return hoursRanges;
    }

    public void setHoursRanges(List<HoursRange> hoursRanges) {
        this.hoursRanges = hoursRanges;
    }

}
