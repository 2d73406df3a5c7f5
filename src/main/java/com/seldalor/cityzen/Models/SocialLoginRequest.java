package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of a social login: the provider's token and the provider name.
 */
public class SocialLoginRequest {

    /**
     * Setter-only body. Unset fields stay null and Gson leaves them out by default.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("provider")
    @Expose
    private String provider;

    public void setToken(String token) {
        this.token = token;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
