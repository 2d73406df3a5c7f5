// Stand-in for Firebase Dynamic Links: the link is the intent's own data URI; no server is asked.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks instance = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return instance;
    }

    /** Succeeds with the intent's data URI, or with null when the intent has none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return new Task<>(intent.getData() == null ? null : new PendingDynamicLinkData(intent.getData()), null);
    }
}
