package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an image given as relative paths in two sizes.
 */
public class Image {

    /**
     * Either size is null when the server omits it.
     */
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("medium")
    @Expose
    private String medium;

    public String getThumb() {
        return thumb;
    }

    public String getMedium() {
        return medium;
    }
}
