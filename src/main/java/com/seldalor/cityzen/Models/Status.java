package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the state of a pending payment or booking, as polled from the server.
 */
public class Status {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Polling treats "completed" and "failed" as final; any other value, or null, means keep
     * waiting.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
