// Stand-in for Google Sign-In's GoogleSignIn: nobody is signed in unless a test hands over an account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    /** Google Sign-In's code for a cancelled sign-in. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount testAccount;

    /** Test hook: sign-ins return this account from now on; null makes them fail again. */
    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /**
     * The intent is ignored; only the test account decides the answer.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount != null) {
            return new Task<>(testAccount, null);
        }
        return new Task<>(null, new ApiException(new Status(SIGN_IN_CANCELLED)));
    }
}
