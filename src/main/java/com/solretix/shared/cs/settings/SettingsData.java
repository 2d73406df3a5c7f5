/*
 * Reads the package name from the context, looks up that package's version name and code through
 * the PackageManager, and turns the three values into a JSONObject in toJson. If the lookup fails,
 * the error goes to AppLogger and the version fields keep their defaults, null and 0.
 */
package com.solretix.shared.cs.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;

import com.solretix.shared.cs.utils.AppLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host app's package name and version, read once from the given context.
 */
public class SettingsData implements Serializable {
    private static final String TAG = "SettingsData";
    private String packageName;
    private String versionName;
    private int versionCode;

    /**
     * Package-private: only classes in this package can create it.
     */
    SettingsData(Context context) {
        this.packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(this.packageName, 0);
            this.versionName = info.versionName;
            this.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.getInstance().logError(TAG, e.getLocalizedMessage());
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", this.packageName);
            // With a null versionName, JSONObject.put removes the key instead of storing a null,
            // so the output then has only packageName and versionCode.
            json.put("versionName", this.versionName);
            json.put("versionCode", this.versionCode);
        } catch (JSONException e) {
            AppLogger.getInstance().logError(TAG, e.getLocalizedMessage());
        }
        return json;
    }
}
