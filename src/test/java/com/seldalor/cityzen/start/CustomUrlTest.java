/*
 * Robolectric test of the server URL screen shown at launch. The shared state is the static
 * Configuration.CustomUrl and BASE_URL fields. The test points BASE_URL at a local address on port
 * 1, turns the flag on and expects the splash to route to CustomUrlActivity. Typing the real
 * server back in must restore BASE_URL, so that an announcements call reaches it. The @After hook
 * clears the flag for later tests in the same JVM, and splash() resets the pending deep link and
 * runs the splash until it starts its next screen.
 */
package com.seldalor.cityzen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.seldalor.cityzen.Activities.CustomUrlActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.OnboardActivity;
import com.seldalor.cityzen.Activities.SplashActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the custom URL flag on, the splash asks for the server URL; the app then talks to that server. */
@RunWith(RobolectricTestRunner.class)
public class CustomUrlTest {

    @After
    public void flagOff() {
        Configuration.CustomUrl = false;
    }

    @Test
    public void typedUrlIsKeptAndTheNextCallGoesThere() throws Exception {
        Backend.start();
        // The real server URL is saved before BASE_URL is changed, so it can be typed back into
        // the field.
        String server = Configuration.BASE_URL;
        UserManager.getInstance().logout();
        Configuration.BASE_URL = "http://127.0.0.1:1";
        Configuration.CustomUrl = true;
        CustomUrlActivity screen = Robolectric.buildActivity(CustomUrlActivity.class, splash()).setup().get();
        EditText url = screen.findViewById(R.id.url_input);
        // On a first launch the field shows a preset URL, not the current BASE_URL.
        assertEquals("https://tunnel.example", url.getText().toString());
        url.setText(server);
        screen.findViewById(R.id.okbtn).performClick();
        assertEquals(OnboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals(server, Configuration.BASE_URL);
        // The announcements call returns three items, which shows the request went to the restored
        // URL rather than the local port-1 address.
        assertEquals(3, ((List<?>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAnnouncements(), done))).size());

        // next launch: the field shows the kept URL; a logged-in user goes on home
        Backend.newUser(null);
        screen = Robolectric.buildActivity(CustomUrlActivity.class, splash()).setup().get();
        assertEquals(server, ((EditText) screen.findViewById(R.id.url_input)).getText().toString());
        screen.findViewById(R.id.okbtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static Intent splash() {
        // A deep link left pending by another test could change where the splash goes, so it is
        // cleared first.
        CityzenApp.pendingDeeplink = null;
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Three seconds of looper time run whatever the splash posted. The assertion then requires
        // CustomUrlActivity, which depends on the flag being set before the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomUrlActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }
}
