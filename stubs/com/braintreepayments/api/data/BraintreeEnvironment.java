// Stand-in for Braintree's BraintreeEnvironment.
package com.braintreepayments.api.data;

public enum BraintreeEnvironment {
    PRODUCTION
}
