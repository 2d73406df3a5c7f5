package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one customer activity; modelType tells which kind of record model holds.
 */
public class Activity {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed, so null when model_type is absent; unboxing it then throws.
     */
    @SerializedName("model_type")
    @Expose
    private Integer modelType;
    @SerializedName("model")
    @Expose
    private Model model;

    public Integer getId() {
        return id;
    }

    public Integer getModelType() {
        return modelType;
    }

    public Model getModel() {
        return model;
    }
}
