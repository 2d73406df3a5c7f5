// Stand-in for the Facebook SDK's LoginManager: every login is cancelled unless a test hands over a token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static AccessToken testAccessToken;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /** Test hook: logins succeed with this token from now on; null makes them cancel again. */
    public static void setTestAccessToken(AccessToken token) {
        testAccessToken = token;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Answers the registered callback on the main looper. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = testAccessToken;
        // Answers without opening any login screen; the SDK answers through CallbackManager.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                callback.onSuccess(new LoginResult(token));
            } else {
                callback.onCancel();
            }
        });
    }

    public void logOut() {
    }
}
