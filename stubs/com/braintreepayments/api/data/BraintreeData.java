// Stand-in for Braintree's BraintreeData: collects no device data.
package com.braintreepayments.api.data;

import android.app.Activity;

public class BraintreeData {

    public BraintreeData(Activity activity, BraintreeEnvironment environment) {
    }

    public String collectDeviceData() {
        // A fixed "{}"; Braintree returns collected device data.
        return "{}";
    }
}
