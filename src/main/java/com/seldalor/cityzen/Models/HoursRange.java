/*
 * Maps the innermost range of the pricing tree from JSON with Gson: an hours label and its ordered
 * PricingStep list, reached through DaysRange.getHoursRanges.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoursRange {

    @SerializedName("hours_range_label")
    @Expose
    private String hoursRangeLabel;
    @SerializedName("pricing_steps")
    @Expose
    private List<PricingStep> pricingSteps = null;

    public String getHoursRangeLabel() {
        return hoursRangeLabel;
    }

    public void setHoursRangeLabel(String hoursRangeLabel) {
        this.hoursRangeLabel = hoursRangeLabel;
    }

    public List<PricingStep> getPricingSteps() {
        return pricingSteps;
    }

    public void setPricingSteps(List<PricingStep> pricingSteps) {
        this.pricingSteps = pricingSteps;
    }

}
