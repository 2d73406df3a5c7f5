package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one group of a wash price list with its entries.
 */
public class WashGroup {

    @SerializedName("group_label")
    @Expose
    private String groupLabel;
    /**
     * Null when the key is absent and empty for an empty array; check both before listing entries.
     */
    @SerializedName("price_list_entries")
    @Expose
    private List<PriceListEntry> priceListEntries = null;

    public String getGroupLabel() {
        return groupLabel;
    }

    public List<PriceListEntry> getPriceListEntries() {
        return priceListEntries;
    }
}
