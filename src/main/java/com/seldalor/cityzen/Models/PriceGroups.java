package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson wrapper holding the list of parking price groups; groups is null when the key is absent.
 */
public class PriceGroups {

    /**
     * An empty JSON array gives an empty list, not null.
     */
    @SerializedName("groups")
    @Expose
    private List<Group> groups = null;

    public List<Group> getGroups() {
        return groups;
    }
}
