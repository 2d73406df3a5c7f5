// Stand-in for Braintree's ThreeDSecurePostalAddress: the app fills it with empty strings only.
package com.braintreepayments.api.models;

/**
 * Every setter here ignores its value and returns the same object, unlike the library, whose
 * setters keep each field.
 */
public class ThreeDSecurePostalAddress {

    public ThreeDSecurePostalAddress givenName(String givenName) {
        return this;
    }

    public ThreeDSecurePostalAddress surname(String surname) {
        return this;
    }

    public ThreeDSecurePostalAddress phoneNumber(String phoneNumber) {
        return this;
    }

    public ThreeDSecurePostalAddress streetAddress(String streetAddress) {
        return this;
    }

    public ThreeDSecurePostalAddress extendedAddress(String extendedAddress) {
        return this;
    }

    public ThreeDSecurePostalAddress locality(String locality) {
        return this;
    }

    public ThreeDSecurePostalAddress region(String region) {
        return this;
    }

    public ThreeDSecurePostalAddress postalCode(String postalCode) {
        return this;
    }

    public ThreeDSecurePostalAddress countryCodeAlpha2(String countryCodeAlpha2) {
        return this;
    }
}
