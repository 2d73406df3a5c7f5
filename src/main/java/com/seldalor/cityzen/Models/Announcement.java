/*
 * Gson fills the four fields and callers only read them; there are no setters. Any key missing
 * from the JSON leaves its field null, so callers must treat a null image or externalUrl as
 * absent.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a news item with its texts, image and optional external link.
 */
public class Announcement {

    @SerializedName("descr_header")
    @Expose
    private String descrHeader;
    @SerializedName("descr_body")
    @Expose
    private String descrBody;
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("external_url")
    @Expose
    private String externalUrl;

    public String getDescrHeader() {
        return descrHeader;
    }

    public String getDescrBody() {
        return descrBody;
    }

    public Image getImage() {
        return image;
    }

    public String getExternalUrl() {
        return externalUrl;
    }
}
