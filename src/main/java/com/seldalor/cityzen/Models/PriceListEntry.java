package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of a wash price list, as three column labels.
 */
public class PriceListEntry {

    /**
     * Plain text per column, in order; a missing key leaves that column null.
     */
    @SerializedName("column1_label")
    @Expose
    private String column1Label;
    @SerializedName("column2_label")
    @Expose
    private String column2Label;
    @SerializedName("column3_label")
    @Expose
    private String column3Label;

    public String getColumn1Label() {
        return column1Label;
    }

    public String getColumn2Label() {
        return column2Label;
    }

    public String getColumn3Label() {
        return column3Label;
    }
}
