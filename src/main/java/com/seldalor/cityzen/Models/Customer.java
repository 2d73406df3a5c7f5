/*
 * Holds a customer profile read from and written to JSON: email, password, names, gender, phone,
 * token, id, a nested NewUser and two preference flags. getMap flattens the profile into
 * "customer[...]"-keyed strings, adds provider and providerId, which carry no JSON annotations,
 * and drops null values. wantEmail starts true and wantNewsletter false.
 */
package com.seldalor.cityzen.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/*Customer information/profile*/
public class Customer {

    /**
     * newUser has no setter in this class, so it changes only through deserialization.
     */
    public NewUser getNewUser() {
        return newUser;
    }

    @SerializedName("new_user")
    @Expose
    private NewUser newUser;


    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("terms_accepted")
    @Expose
    private String termsAccepted;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * A primitive set to true, so a new Customer opts in to email unless setWantEmail(false) is
     * called, and it can never be null.
     */
    @SerializedName(value = "wants_email")
    @Expose
    private boolean wantEmail = true;

    public boolean isWantNewsletter() {
        return wantNewsletter;
    }

    public void setWantNewsletter(boolean wantNewsletter) {
        this.wantNewsletter = wantNewsletter;
    }

    /**
     * A primitive set to false, so newsletter subscription is off by default and never null.
     */
    @SerializedName(value = "subscribe_to_newsletter")
    @Expose
    private boolean wantNewsletter = false;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getTermsAccepted() {
        return termsAccepted;
    }

    public void setTermsAccepted(String termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isWantEmail() {
        return wantEmail;
    }

    public void setWantEmail(boolean wantEmail) {
        this.wantEmail = wantEmail;
    }

    /**
     * Builds a new HashMap on each call, so callers may change the result without touching this
     * customer. token, id and newUser are not included. values() is a view backed by the map, so
     * each remove(null) in the loop deletes one null-valued entry from the map itself, and the
     * loop stops once none is left. With only email and password set, the result holds those two
     * plus wants_email "true" and subscribe_to_newsletter "false".
     */
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        map.put("customer[email]",email);
        map.put("customer[password]",password);
        map.put("customer[provider]",provider);
        map.put("customer[provider_id]",providerId);
        map.put("customer[first_name]",firstName);
        map.put("customer[terms_accepted]",termsAccepted);
        map.put("customer[phone_number]",phoneNumber);
        map.put("customer[last_name]",lastName);
        map.put("customer[gender]",gender);
        // Concatenating with "" turns each boolean into "true" or "false", so these two entries
        // are never null and always survive the null-removal loop.
        map.put("customer[wants_email]",""+wantEmail);
        map.put("customer[subscribe_to_newsletter]",""+wantNewsletter);

        // drop entries whose value is null
        Collection<String> values = map.values();
        while (values.remove(null));
        return map;
    }

    /**
     * provider and providerId have no JSON annotations and are null unless their setters are
     * called, in which case getMap leaves their keys out.
     */
    private String provider;

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    private String providerId;

    public String getProviderId() {
        return providerId;
    }

    public void setProvider(String provider) {
        this.provider = provider;

    }

    public String getProvider() {
        return provider;
    }
}
