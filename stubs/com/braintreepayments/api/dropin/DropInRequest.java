// Stand-in for Braintree Drop-in's DropInRequest: its intent opens no screen; it carries the token and amount for tests.
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

import com.braintreepayments.api.models.ThreeDSecureRequest;

public class DropInRequest {

    public static final String EXTRA_CLIENT_TOKEN = "client_token";
    public static final String EXTRA_AMOUNT = "amount";

    private String clientToken;
    private ThreeDSecureRequest threeDSecureRequest;

    /**
     * This and the next four setters (up to disableVenmo) ignore their argument, unlike Drop-in,
     * which records it.
     */
    public DropInRequest requestThreeDSecureVerification(boolean request) {
        return this;
    }

    public DropInRequest cardholderNameStatus(int status) {
        return this;
    }

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public DropInRequest disablePayPal() {
        return this;
    }

    public DropInRequest disableGooglePayment() {
        return this;
    }

    public DropInRequest disableVenmo() {
        return this;
    }

    public DropInRequest threeDSecureRequest(ThreeDSecureRequest request) {
        threeDSecureRequest = request;
        return this;
    }

    /**
     * Only token and amount travel, unlike Drop-in's intent, which carries the whole request.
     */
    public Intent getIntent(Context context) {
        return new Intent("com.braintreepayments.api.dropin.DROP_IN")
                .putExtra(EXTRA_CLIENT_TOKEN, clientToken)
                .putExtra(EXTRA_AMOUNT, threeDSecureRequest.getAmount());
    }
}
