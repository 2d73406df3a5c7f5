/*
 * Maps a wrapper from JSON with Gson whose only content is the groups list of WashGroup entries.
 * The list stays null when the groups key is absent.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceWashGroups {

    @SerializedName("groups")
    @Expose
    private List<WashGroup> groups = null;

    public List<WashGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<WashGroup> groups) {
        this.groups = groups;
    }

}
