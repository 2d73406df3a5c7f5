// Stand-in for Firebase Analytics: takes the calls and drops them.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }

    /**
     * Drops events here; Firebase Analytics would record and upload them.
     */
    public void logEvent(String name, Bundle params) {
    }
}
