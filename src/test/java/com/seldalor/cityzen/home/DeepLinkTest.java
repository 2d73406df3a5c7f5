/*
 * Checks that an https link, resolved by the package manager as a browser would, reaches the app's
 * entry activity. That activity restarts MainActivity as a new, cleared task, and once the home
 * data is in, the link's screen opens. follow drives that path: it resolves and launches the
 * target, runs the looper, captures the MainActivity intent, builds it and waits until the pending
 * link is consumed. The first test compares the app activities started (tutorial popups left out)
 * against a table and, for links with an id, reads that id back from the manager the app stored it
 * in. The second checks tab links and the current_state link, which opens the left drawer.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.MapActivity;
import com.seldalor.cityzen.Activities.OfferDetailsActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Fragments.NewsFragment;
import com.seldalor.cityzen.Fragments.ParkingsFragment;
import com.seldalor.cityzen.Fragments.WashFragment;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A link that opens the app leads, once the home data is in, to the matching place. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void linksOpenTheirScreens() throws Exception {
        DataManager data = DataManager.getInstance();
        // Each row is the link path, the app activities expected in start order, and an optional
        // supplier that reads back the id the app selected; null skips the id check.
        Object[][] links = {
                {"map", List.of(MapActivity.class), null},
                {"carpark/2", List.of(CarParkDetailsActivity.class), (Supplier<Object>) () -> data.getSelectedCarPark().getId()},
                {"buy_now/1", List.of(CarParkDetailsActivity.class, BuySettingsPopupActivity.class), (Supplier<Object>) () -> UserManager.getInstance().getNewPreBooking().getCarParkId()},
                {"book_wash/12", List.of(WashReservationSettingsPopupActivity.class), (Supplier<Object>) () -> UserManager.getInstance().getNewWashReservetion().getCarWashId()},
                {"car_park_offer/1", List.of(OfferDetailsActivity.class), (Supplier<Object>) () -> data.getSelectedOffer().getId()},
                {"car_wash_offer/4", List.of(OfferDetailsActivity.class), (Supplier<Object>) () -> data.getSelectedOffer().getId()},
                // Glyfada takes no pre-bookings; no car park 99: nothing opens
                {"buy_now/4", List.of(), null},
                {"carpark/99", List.of(), null},
                {"carpark/abc", List.of(), null},
        };
        for (Object[] link : links) {
            follow((String) link[0]);
            List<String> opened = new ArrayList<>();
            for (Intent intent : Backend.started()) {
                // Intents with no component, such as implicit view intents, become an empty name
                // and so fail the package prefix test below.
                String type = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
                // Only the app's own screens are compared, and tutorial popups are left out, so
                // the list holds just the screens the link leads to.
                if (type.startsWith("com.seldalor") && !type.contains("Tutorial")) opened.add(type);
            }
            List<String> expected = new ArrayList<>();
            for (Object type : (List<?>) link[1]) expected.add(((Class<?>) type).getName());
            // The path is the assertion message, so a failure names the link at fault.
            assertEquals((String) link[0], expected, opened);
            if (link[2] != null) {
                // The greedy pattern drops everything up to the last slash, so "buy_now/1" gives
                // "1".
                String id = ((String) link[0]).replaceAll(".*/", "");
                // assertEquals uses equals, so the supplier must return an Integer; for
                // "carpark/2" the selected car park's id must be Integer 2.
                assertEquals((String) link[0], Integer.valueOf(id), ((Supplier<?>) link[2]).get());
            }
        }
    }

    @Test
    public void linksOpenTheirTabsOrTheCurrentState() throws Exception {
        // Each pair is a link path and the fragment class expected in the main content frame
        // afterwards.
        Object[][] links = {{"carparks", ParkingsFragment.class}, {"carwashes", WashFragment.class}, {"news", NewsFragment.class}};
        for (Object[] link : links) {
            MainActivity main = follow((String) link[0]);
            assertEquals(link[1], main.getFragmentManager().findFragmentById(R.id.main_content_frame).getClass());
        }
        MainActivity main = follow("current_state");
        // The drawer opens by an animated slide, so frames are drawn until it finishes before its
        // state is read.
        HomeTest.settle(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerlayout)).isDrawerOpen(Gravity.LEFT));
    }

    /** Opens the app with the link as Android would, follows the splash to home and waits for its data. */
    private static MainActivity follow(String path) throws Exception {
        Backend.start();
        // Logging out makes every link run as a guest.
        UserManager.getInstance().logout();
        // Clearing any link left from an earlier follow makes the final wait depend only on this
        // link.
        CityzenApp.pendingDeeplink = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.cityzen.example/" + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY resolves the way a browser launch does; if no activity declares this
        // host and category, target is null and the next line fails.
        ResolveInfo target = app.getPackageManager().resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        // The resolved class is set on the intent so the activity below is built from the same
        // explicit intent Android would deliver.
        link.setClassName(app, target.activityInfo.name);
        Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link).setup();
        // Runs the work the entry activity posted, which is where it starts MainActivity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(path, MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal exactly new-task plus clear-task; any extra flag fails the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The app sets pendingDeeplink back to null once it has acted on the link, and a fragment
        // in the content frame shows the home has loaded.
        Backend.waitFor(() -> CityzenApp.pendingDeeplink == null && main.getFragmentManager().findFragmentById(R.id.main_content_frame) != null);
        return main;
    }
}
