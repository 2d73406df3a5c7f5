// Stand-in for Braintree's ThreeDSecureAdditionalInformation.
package com.braintreepayments.api.models;

public class ThreeDSecureAdditionalInformation {

    public ThreeDSecureAdditionalInformation shippingAddress(ThreeDSecurePostalAddress address) {
        // Drops the address, unlike the library, which keeps it on the request.
        return this;
    }
}
