package com.solretix.shared.cs.utils;

import android.util.Log;

import java.io.Serializable;

/**
 * Shared logger of the library; messages go to logcat at debug level, errors at error level.
 */
public class AppLogger implements Serializable {
    private static AppLogger instance;

    /**
     * Creates the single instance on first use. Synchronized so two first callers cannot each
     * create one.
     */
    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
