/*
 * Wraps a SettingsData built from an Android Context and serializes it as a JSON object under the
 * single key "SettingsData".
 */
package com.solretix.shared.cs.settings;

import android.content.Context;

import java.io.Serializable;

import com.solretix.shared.cs.utils.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsContainer implements Serializable {
    private AppLogger logger = AppLogger.getInstance();
    private SettingsData settings;

    /**
     * Package-private, so containers are created only within the settings package.
     */
    SettingsContainer(Context context) {
        this.settings = new SettingsData(context);
    }

    public SettingsData getSettings() {
        return this.settings;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null settings field yields an empty object. A JSONException is logged, and the
            // object is still returned.
            if (this.settings != null) {
                json.putOpt("SettingsData", this.settings.toJson());
            }
        } catch (JSONException e) {
            this.logger.logError("DD03 :", e.getLocalizedMessage());
        }
        AppLogger.getInstance().log("DD03", "JSON created");
        return json;
    }
}
