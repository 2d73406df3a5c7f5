// Stand-in for Braintree's PayPal: no PayPal here, so requests are cancelled unless a test hands over a nonce.
package com.braintreepayments.api;

import android.os.Handler;
import android.os.Looper;

import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;

public class PayPal {

    /** Braintree's request code for PayPal. */
    private static final int PAYPAL = 13591;

    private static PaymentMethodNonce testNonce;

    /** Test hook: billing agreements answer with this nonce from now on; null makes them cancel again. */
    public static void setTestNonce(PaymentMethodNonce nonce) {
        testNonce = nonce;
    }

    /** Answers the fragment's listeners on the main looper. */
    public static void requestBillingAgreement(BraintreeFragment fragment, PayPalRequest request) {
        // Unlike Braintree, this stub ignores the request's settings.
        PaymentMethodNonce nonce = testNonce;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nonce != null) {
                fragment.nonceListener.onPaymentMethodNonceCreated(nonce);
            } else {
                fragment.cancelListener.onCancel(PAYPAL);
            }
        });
    }
}
