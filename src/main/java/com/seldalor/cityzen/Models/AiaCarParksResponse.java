/*
 * Gson target that binds the "car_parks" JSON array to a list of CarPark; the list stays null when
 * the key is absent.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AiaCarParksResponse {
    @SerializedName("car_parks")
    @Expose
    private List<CarPark> car_parks = null;

    public List<CarPark> getCar_parks() {
        return car_parks;
    }

    public void setCar_parks(List<CarPark> car_parks) {
        this.car_parks = car_parks;
    }
}
