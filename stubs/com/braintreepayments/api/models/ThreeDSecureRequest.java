// Stand-in for Braintree's ThreeDSecureRequest: keeps the amount.
package com.braintreepayments.api.models;

public class ThreeDSecureRequest {

    private String amount;

    public ThreeDSecureRequest amount(String amount) {
        this.amount = amount;
        return this;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Drops the email, as do the next three setters; only the amount is kept, while the library
     * keeps all of them.
     */
    public ThreeDSecureRequest email(String email) {
        return this;
    }

    public ThreeDSecureRequest billingAddress(ThreeDSecurePostalAddress address) {
        return this;
    }

    public ThreeDSecureRequest versionRequested(String version) {
        return this;
    }

    public ThreeDSecureRequest additionalInformation(ThreeDSecureAdditionalInformation information) {
        return this;
    }
}
