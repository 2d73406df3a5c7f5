// Stand-in for Braintree's BraintreeCancelListener.
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener {
    void onCancel(int requestCode);
}
