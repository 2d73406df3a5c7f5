package com.seldalor.cityzen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

import java.util.function.BooleanSupplier;

import backend.Server;

/** Test support: the backend replacement, started once per Robolectric sandbox, and waiting for answers. */
public final class Backend {

    private static Server server;

    /** Starts the server if needed and points the app at it, as CustomUrlActivity would. */
    public static Server start() throws Exception {
        if (server == null) {
            server = Server.start(0);
        }
        Configuration.BASE_URL = "http://127.0.0.1:" + server.port();
        GooglePlacesAutoCompleteTextView.PLACES_URL = Configuration.BASE_URL + "/maps/api/place";
        return server;
    }

    /** Runs the main looper until done holds (server answers come back through it); fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer within 10 s");
    }
}
