/*
 * Gson fills the five string fields and callers only read them; there are no setters. Any field
 * whose key is missing reads as null, so callers prefilling a form must handle null names or
 * email.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the social-login details of an account that does not exist yet.
 */
public class NewUser {

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Kept as text, so an id sent as a JSON number is turned into its string form by Gson.
     */
    @SerializedName("provider_id")
    @Expose
    private String providerId;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }
}
