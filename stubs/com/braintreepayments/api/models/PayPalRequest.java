// Stand-in for Braintree's PayPalRequest.
package com.braintreepayments.api.models;

public class PayPalRequest {

    public PayPalRequest localeCode(String localeCode) {
        // The locale is dropped here; Braintree's request keeps it.
        return this;
    }
}
