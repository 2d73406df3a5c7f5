/*
 * Exercises MainActivity: a logged-in user's home with their vehicle, the five bottom tabs with
 * their fragments and list sizes, and the two drawers. Opening the left drawer starts its
 * tutorial. A guest tapping the profile tab is sent to login for a result, and the content stays
 * on offers. With the server address pointed at a closed port, the load fails into the internet
 * error dialog, and its positive button retries once the address is restored. settle is shared
 * with DeepLinkTest to let drawer slides finish before their state is checked.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Fragments.NewsFragment;
import com.seldalor.cityzen.Fragments.OffersFragment;
import com.seldalor.cityzen.Fragments.ParkingsFragment;
import com.seldalor.cityzen.Fragments.ProfileFragment;
import com.seldalor.cityzen.Fragments.WashFragment;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

/** The home screen: the server's data, the five tabs, the two drawers, and a retry when loading fails. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeLoadsSwitchesTabsAndOpensDrawers() throws Exception {
        Backend.newUser("HOM1234");
        MainActivity main = Backend.home();
        assertEquals("HOM1234", UserManager.getInstance().getVehicles().get(0).getLicencePlate());
        // tabs, screens and rows are parallel by index; a row count of -1 skips the list check for
        // the wash and profile tabs.
        int[] tabs = {R.id.offerstab, R.id.washtab, R.id.parkingstab, R.id.newstab, R.id.profiletab};
        Class<?>[] screens = {OffersFragment.class, WashFragment.class, ParkingsFragment.class, NewsFragment.class, ProfileFragment.class};
        int[] rows = {7, -1, 7, 3, -1};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Idling 200 ms of looper time lets the fragment switch and its posted work run before
            // the frame is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Fragment screen = main.getFragmentManager().findFragmentById(R.id.main_content_frame);
            assertEquals(screens[i], screen.getClass());
            if (rows[i] >= 0) {
                assertEquals(rows[i], ((ListView) screen.getView().findViewById(R.id.listview)).getAdapter().getCount());
            }
        }

        DrawerLayout drawers = main.findViewById(R.id.drawerlayout);
        main.findViewById(R.id.bell).performClick();
        settle(main);
        assertTrue(drawers.isDrawerOpen(Gravity.RIGHT));
        main.findViewById(R.id.topcaricon).performClick();
        settle(main);
        // Opening the left drawer must also close the right one, which both assertions check.
        assertTrue(drawers.isDrawerOpen(Gravity.LEFT));
        assertFalse(drawers.isDrawerOpen(Gravity.RIGHT));
        // getNextStartedActivity consumes the next started intent, which here must be the left
        // drawer tutorial.
        assertEquals(PopUpTutorialActivity.LEFTTUT, shadowOf(main).getNextStartedActivity().getStringExtra(PopUpTutorialActivity.intentkey));
    }

    @Test
    public void guestProfileTabAsksForLogin() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        main.findViewById(R.id.profiletab).performClick();
        // Login is started for a result with the shared request code, so MainActivity can react
        // when the user returns.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginRegisterPREActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(Constants.loginRegisterResultRequest, login.requestCode);
        // The content frame stays on offers because a guest is not shown the profile fragment.
        assertEquals(OffersFragment.class, main.getFragmentManager().findFragmentById(R.id.main_content_frame).getClass());
    }

    @Test
    public void failedLoadShowsTheInternetErrorAndRetries() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        // With the rate flag off, no rate dialog can appear and become the latest dialog read
        // below.
        ActivitiesNavigationManager.SHOWRATE = false;
        String server = Configuration.BASE_URL;
        // Nothing listens on port 1 of the loopback address, so the home data request fails.
        Configuration.BASE_URL = "http://127.0.0.1:1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.generic_internet_error), shadowOf(dialog).getMessage().toString());
        // The real address goes back before the retry, so the retried load can succeed and show
        // the offers tab.
        Configuration.BASE_URL = server;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_content_frame) instanceof OffersFragment);
    }

    /** Draws frames for a second, as the screen would, so that drawer slides finish. */
    static void settle(MainActivity main) {
        // The bitmap's size does not matter; drawing the decor view runs computeScroll, through
        // which DrawerLayout advances its slide.
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // Ten steps of 100 ms make one second of simulated time, with a frame drawn after each
        // step.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            main.getWindow().getDecorView().draw(canvas);
        }
        // A final idle runs callbacks posted by the last frame, such as drawer open notifications.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
