/*
 * Robolectric tests of app start. The splash hands off to onboarding for a guest or to
 * MainActivity for a logged-in user, and a pause and resume of the splash must not start the next
 * screen twice. The splash helper builds SplashActivity from the package's launch intent, runs the
 * main looper for three seconds, checks that the splash is finishing and returns the first
 * activity the application started. The guest test then walks the four onboarding pages to the
 * terms screen and on into MainActivity.
 */
package com.seldalor.cityzen.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.OnboardActivity;
import com.seldalor.cityzen.Activities.SplashActivity;
import com.seldalor.cityzen.Activities.TermsActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.time.Duration;

import me.relex.circleindicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The start: splash, then onboarding for a guest or the home screen for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void guestGoesThroughOnboardingIntoHome() throws Exception {
        UserManager.getInstance().logout();
        Intent next = splash(false);
        assertEquals(OnboardActivity.class.getName(), next.getComponent().getClassName());

        OnboardActivity onboard = Robolectric.buildActivity(OnboardActivity.class, next).setup().get();
        ViewPager pager = onboard.findViewById(R.id.view_pager);
        CircleIndicator indicator = onboard.findViewById(R.id.indicator);
        View accept = onboard.findViewById(R.id.accept);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, indicator.getChildCount());
        // Accept is INVISIBLE on the first page, so it keeps its space in the layout. Moving to
        // the last page, index 3 of 4, and idling the looper makes it VISIBLE.
        assertEquals(View.INVISIBLE, accept.getVisibility());

        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, accept.getVisibility());
        // The last page is found by its tag 3, and its t2 view opens the terms screen.
        pager.findViewWithTag(3).findViewById(R.id.t2).performClick();
        assertEquals(TermsActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());

        accept.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboard.isFinishing());
    }

    @Test
    public void loggedInUserGoesStraightHome() throws Exception {
        Backend.newUser(null);
        assertEquals(MainActivity.class.getName(), splash(false).getComponent().getClassName());
    }

    @Test
    public void splashResumedBeforeLeavingStartsTheNextScreenOnce() {
        UserManager.getInstance().logout();
        assertEquals(OnboardActivity.class.getName(), splash(true).getComponent().getClassName());
        // After the one activity that splash(true) returned, nothing else was started, so the
        // extra resume did not queue a second launch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Launches the app as Android does, pausing and resuming the splash if asked, and returns the activity it starts. */
    private static Intent splash(boolean resumedAgain) {
        CityzenApp.pendingDeeplink = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Pausing and resuming runs the splash's resume code a second time before the looper is
        // idled.
        if (resumedAgain) controller.pause().resume();
        SplashActivity splash = controller.get();
        // Three seconds of looper time let any delayed navigation run; isFinishing then confirms
        // that the splash closed itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }
}
