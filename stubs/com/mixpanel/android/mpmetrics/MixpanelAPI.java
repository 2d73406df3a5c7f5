// Stand-in for Mixpanel's MixpanelAPI: an instance that drops what it is given.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

public class MixpanelAPI {

    /**
     * Gives a new instance on every call, while Mixpanel reuses one per token.
     */
    public static MixpanelAPI getInstance(Context context, String token) {
        return new MixpanelAPI();
    }
}
