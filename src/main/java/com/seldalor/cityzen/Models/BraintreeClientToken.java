package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the payment client token handed out by the server.
 */
public class BraintreeClientToken {

    /**
     * Null if the response has no client_token key.
     */
    @SerializedName("client_token")
    @Expose
    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }
}
