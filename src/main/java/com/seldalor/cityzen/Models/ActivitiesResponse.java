/*
 * Gson target for an activities response, holding the list of activities and a meta block;
 * getActivitiesPreBookings derives a filtered copy from the list.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesResponse {
    @SerializedName("activities")
    @Expose
    private List<Activity> activities = null;

    @SerializedName("meta")
    @Expose
    private Meta meta;

    public List<Activity> getActivitiesAll() {
        return activities;
    }

    public List<Activity> getActivitiesPreBookings(){
        // Builds a new list on each call holding the activities whose model type is 1, in their
        // original order; the full list is left untouched.
        List<Activity> preBookings = new ArrayList<>();
        for( int i=0; i<activities.size(); i++){
            if (activities.get(i).getModelType() == 1)
                preBookings.add(activities.get(i));
        }
        return preBookings;
    }

    public void setActivities(List<Activity> activities) {
        this.activities = activities;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

}
