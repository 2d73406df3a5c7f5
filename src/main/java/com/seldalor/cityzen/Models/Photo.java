package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a photo; the image holds its relative paths.
 */
public class Photo {

    @SerializedName("image")
    @Expose
    private Image image;

    public Image getImage() {
        return image;
    }
}
