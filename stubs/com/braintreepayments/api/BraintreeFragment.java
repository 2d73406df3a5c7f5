// Stand-in for Braintree's BraintreeFragment: holds the listeners the stand-in PayPal answers; talks to no server.
package com.braintreepayments.api;

import android.app.Activity;
import android.text.TextUtils;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;

public class BraintreeFragment {

    PaymentMethodNonceCreatedListener nonceListener;
    BraintreeCancelListener cancelListener;

    public static BraintreeFragment newInstance(Activity activity, String authorization) throws InvalidArgumentException {
        if (TextUtils.isEmpty(authorization)) {
            throw new InvalidArgumentException("authorization is empty");
        }
        return new BraintreeFragment();
    }

    public void addListener(PaymentMethodNonceCreatedListener listener) {
        nonceListener = listener;
    }

    public void addListener(BraintreeCancelListener listener) {
        cancelListener = listener;
    }

    /**
     * Ignores the error listener, unlike Braintree, which registers it and reports errors to it.
     */
    public void addListener(BraintreeErrorListener listener) {
    }
}
