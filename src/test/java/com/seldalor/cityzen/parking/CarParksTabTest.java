/*
 * Robolectric tests of the car parks tab in the main activity and of the location handling behind
 * it. Each test first calls guestWithLocationPermission to get a logged-out user with fine
 * location granted and the application's LocationManager. It then sets providers and fixes on that
 * manager's shadow before the main activity is built, so the location is in place before the
 * screens that use it exist. The first test reads rows straight from the list adapter through
 * getView. The second drives a started-for-result handshake and then a simulated location update.
 * fix builds the Location values both tests feed in.
 */
package com.seldalor.cityzen.parking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The car parks tab lists the parks nearest first with their starting price; a tap opens the details. */
@RunWith(RobolectricTestRunner.class)
public class CarParksTabTest {

    @Test
    public void listsNearestFirstAndOpensDetails() throws Exception {
        LocationManager lm = guestWithLocationPermission();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The expected list below is the order by distance from this fix, so changing these
        // coordinates changes the order that is asserted.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(37.8647, 23.7497));

        MainActivity main = Backend.home();
        main.findViewById(R.id.parkingstab).performClick();
        // Idling the main looper for 200 ms runs the work posted by the tab click, so the list is
        // filled before the adapter is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ListView list = main.findViewById(R.id.listview);
        List<String> names = new ArrayList<>();
        // A null convertView asks the adapter for a new row each time, so every name is read from
        // a freshly bound view rather than a recycled one.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.parkname)).getText().toString());
        assertEquals(List.of("Glyfada Marina Car Park", "Syntagma Car Park", "Piraeus Port Car Park", "Omonia Car Park",
                "AIA P1 Short Term", "AIA P3 Long Term", "Marousi Car Park"), names);
        View glyfada = list.getAdapter().getView(0, null, list);
        assertEquals("From 2.00 €", ((TextView) glyfada.findViewById(R.id.parkprice)).getText().toString());
        // a reused row that showed a picture drops it for a park without photos
        ((CarPark) list.getAdapter().getView(1, null, list).getTag()).setPhotos(null);
        // The row for position 0 stands in for a recycled view, and the 1x1 bitmap plays a picture
        // left over from its earlier park, which the next rebind has to replace.
        View row = list.getAdapter().getView(0, null, list);
        ImageView image = row.findViewById(R.id.parkimage);
        image.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Passing row as convertView makes the adapter rebind that same view for position 1, whose
        // park now has null photos. The placeholder is compared by constant state because
        // getDrawable hands back a new Drawable instance each call.
        list.getAdapter().getView(1, row, list);
        assertEquals(main.getDrawable(R.drawable.photo_placeholder).getConstantState(), image.getDrawable().getConstantState());

        // glyfada was built for position 0 before the rebinding above, so its click opens the
        // details of the first park.
        glyfada.performClick();
        CarParkDetailsActivity details = Backend.next(CarParkDetailsActivity.class).get();
        assertEquals("Glyfada Marina Car Park", Backend.text(details, R.id.park_title));
    }

    @Test
    public void turningLocationOnFetchesItAndLaterFixesFollow() throws Exception {
        LocationManager lm = guestWithLocationPermission();
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = Backend.home();
        ShadowActivity.IntentForResult dialog;
        // Intents started for a result are taken in order until the one with request code 1000,
        // and any earlier ones are skipped. If none has that code, the loop gets null and fails
        // with a NullPointerException.
        do dialog = shadowOf(main).getNextStartedActivityForResult(); while (dialog.requestCode != 1000);

        // Both providers were off when the activity started. GPS is turned on and given a fix
        // before RESULT_OK is delivered, so the result handling finds a location, which the next
        // assertion reads back through UserManager.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(37.9, 23.7));
        shadowOf(main).receiveResult(dialog.intent, Activity.RESULT_OK, null);
        assertEquals(37.9, UserManager.getInstance().getLastLocation().getLatitude(), 0.001);
        // simulateLocation pushes a new fix to registered listeners, and idling the looper
        // delivers it. The stored latitude moving from 37.9 to 38.0 shows that a listener stayed
        // registered after the first fetch.
        shadowOf(lm).simulateLocation(fix(38.0, 23.8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(38.0, UserManager.getInstance().getLastLocation().getLatitude(), 0.001);
    }

    /** A guest who let the app use the location; returns the location manager to set it with. */
    private static LocationManager guestWithLocationPermission() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        // The permission is granted on the application's shadow, so location calls made from any
        // activity of the app pass the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        return RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
    }

    /**
     * Builds a GPS-provider Location at the given point, stamped with the current wall-clock time
     * rather than left at zero.
     */
    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }
}
