/*
 * Robolectric test of the drive-me flow opened from car park details. The details screen for the
 * park selected in DataManager starts DriveMeActivity with its intent. The test captures the
 * GoogleMap through getMapAsync and fills the start and destination fields with pick, which
 * chooses the first autocomplete suggestion. Once the routes layout shows, it checks the drawn
 * legs, the markers and the times. It then taps step 1 and step 3 to open their popups; one popup
 * button starts the buy-settings screen with a pre-booking, and the other starts a
 * driving-directions intent.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.DriveMeActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drive me from a picked start to the car park and walk on to the destination, then buy or navigate. */
@RunWith(RobolectricTestRunner.class)
public class DriveMeTest {

    @Test
    public void routesTimesBuyAndNavigate() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        Backend.mainData();
        // Park 1 is made the selected park before the details screen is built; the later popup
        // names it Syntagma Car Park.
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(1));
        CarParkDetailsActivity details = Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
        // Clearing earlier started activities makes the next one read the intent from the drive-me
        // button, not one started while the screen was being set up.
        shadowOf(details).clearNextStartedActivities();
        details.findViewById(R.id.drivebebtn).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        DriveMeActivity drive = Robolectric.buildActivity(DriveMeActivity.class, intent).setup().get();
        // The callback can only write into an effectively final variable, so the map is kept in
        // this one-slot array and read later as map[0].
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) drive.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);

        pick(drive.findViewById(R.id.startatv), "acropolis");
        pick(drive.findViewById(R.id.destatv), "kolonaki");
        Backend.waitFor(() -> drive.findViewById(R.id.routesresultslayout).getVisibility() == View.VISIBLE);
        assertEquals(2, map[0].getPolylines().size());
        assertEquals(Color.BLACK, map[0].getPolylines().get(0).getColor());
        assertEquals(Color.YELLOW, map[0].getPolylines().get(1).getColor());
        assertEquals(5, map[0].getMarkers().size());
        assertEquals("2 mins", text(drive, R.id.car_time));
        assertEquals("7 mins", text(drive, R.id.foot_time));
        // The total is the car and foot times added, 2 + 7 = 9 minutes, written as hours then
        // minutes with a trailing space.
        assertEquals("0 hours 9 mins ", text(drive, R.id.total_time));
        // the same destination picked again: the whole trip is still the two legs
        pick(drive.findViewById(R.id.destatv), "kolonaki");
        // The second pick adds markers rather than replacing them, taking the count from 5 to 10,
        // while the total stays at 9 minutes instead of adding a third leg.
        Backend.waitFor(() -> map[0].getMarkers().size() == 10);
        assertEquals("0 hours 9 mins ", text(drive, R.id.total_time));

        shadowOf(drive).clearNextStartedActivities();
        // The step 1 popup runs from the picked start to the park. Its button starts the buy
        // settings screen and records a new pre-booking for park 1.
        drive.findViewById(R.id.step1).performClick();
        assertEquals("Acropolis Museum", text(drive, R.id.popupfromtext));
        assertEquals("Syntagma Car Park", text(drive, R.id.popuptotext));
        assertEquals("954 m", text(drive, R.id.popupdisttext));
        drive.findViewById(R.id.stepspopupbtn).performClick();
        assertEquals(BuySettingsPopupActivity.class.getName(), shadowOf(drive).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(1), UserManager.getInstance().getNewPreBooking().getCarParkId());

        // The step 3 popup shows its own distance. Its button starts an intent whose data is a
        // directions URL built from two coordinates with driving travel mode, instead of the buy
        // screen.
        drive.findViewById(R.id.step3).performClick();
        assertEquals("1.57 km", text(drive, R.id.popupdisttext));
        drive.findViewById(R.id.stepspopupbtn).performClick();
        Intent navigate = shadowOf(drive).getNextStartedActivity();
        assertEquals("https://www.google.com/maps/dir/?api=1&origin=37.9685,23.7285&destination=37.9755,23.7348&travelmode=driving",
                navigate.getDataString());
    }

    /** Types into the place view and taps the first suggestion. */
    private static void pick(GooglePlacesAutoCompleteTextView field, String typed) throws Exception {
        // The field gets focus before the text is set, and the wait that follows lasts until its
        // adapter holds at least one suggestion.
        field.requestFocus();
        field.setText(typed);
        Backend.waitFor(() -> field.getAdapter().getCount() > 0);
        // The listener is called directly with null parent and view and position 0, so only the
        // position carries information.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }
}
