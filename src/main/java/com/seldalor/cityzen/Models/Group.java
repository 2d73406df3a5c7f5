/*
 * Maps the top level of a pricing tree from JSON with Gson. A group carries a label, a column
 * count and its DaysRange list. Each DaysRange holds HoursRange entries, which in turn list
 * PricingStep items.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {

    @SerializedName("group_label")
    @Expose
    private String groupLabel;
    @SerializedName("pricing_columns_count")
    @Expose
    private Integer pricingColumnsCount;
    @SerializedName("days_ranges")
    @Expose
    private List<DaysRange> daysRanges = null;

    public String getGroupLabel() {
        return groupLabel;
    }

    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }

    public Integer getPricingColumnsCount() {
        return pricingColumnsCount;
    }

    public void setPricingColumnsCount(Integer pricingColumnsCount) {
        this.pricingColumnsCount = pricingColumnsCount;
    }

    public List<DaysRange> getDaysRanges() {
        return daysRanges;
    }

    public void setDaysRanges(List<DaysRange> daysRanges) {
        this.daysRanges = daysRanges;
    }

}
