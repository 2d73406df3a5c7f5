/*
 * As a guest, opens MapActivity from the home screen's park and wash buttons and reads its
 * GoogleMap through the support map fragment. The park map's markers, region chooser, camera move
 * and marker click are checked. A region choice is simulated by building ChooseRegionActivity from
 * the intent the map started and handing its result back to the map with receiveResult. A marker
 * click must select the park, open its details and fill the map's info panel, whose walking time
 * arrives later. The wash map must show only parks with a wash and a shorter region list.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.ChooseRegionActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.MapActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map of car parks: a marker per park, a region choice that moves the map, a marker opens the park. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    @Test
    public void mapShowsParksChoosesRegionAndOpensAPark() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        main.findViewById(R.id.iwantpark).performClick();
        MapActivity map = Backend.next(MapActivity.class).get();
        GoogleMap google = google(map);
        // One marker per car park, seven in all.
        assertEquals(7, google.getMarkers().size());

        map.findViewById(R.id.regionbtn).performClick();
        // The same intent is used to build the chooser and to route its result back to the map.
        Intent choose = shadowOf(map).getNextStartedActivity();
        ChooseRegionActivity regions = Robolectric.buildActivity(ChooseRegionActivity.class, choose).setup().get();
        ViewGroup list = regions.findViewById(R.id.listlayout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        assertEquals(List.of("Center", "North", "South", "Piraeus", "Airport"), names);
        list.getChildAt(names.indexOf("North")).performClick();
        // Robolectric does not pass results between activities by itself; receiveResult delivers
        // the chooser's result code and data to the map.
        shadowOf(map).receiveResult(choose, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        assertEquals("North", ((TextView) map.findViewById(R.id.regionbtn)).getText().toString());
        // After choosing North, the camera's bounds must have Marousi's latitude at the north-east
        // edge and its longitude at the south-west edge, to within 1e-9.
        CarPark marousi = DataManager.getInstance().getCarParkById(3);
        assertEquals(marousi.getLatitude(), google.getCamera().bounds.northeast.latitude, 1e-9);
        assertEquals(marousi.getLongitude(), google.getCamera().bounds.southwest.longitude, 1e-9);

        // Markers are found by title; if none matches, omonia stays null and the click below
        // fails.
        Marker omonia = null;
        for (Marker marker : google.getMarkers()) {
            if (marker.getTitle().equals("Omonia Car Park")) omonia = marker;
        }
        // performMarkerClick returns true only when the map's marker listener consumed the click.
        assertTrue(google.performMarkerClick(omonia));
        assertEquals(CarParkDetailsActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        // The selected car park is set before the details screen opens; Omonia must be id 2.
        assertEquals(2, DataManager.getInstance().getSelectedCarPark().getId().intValue());
        TextView walking = map.findViewById(R.id.walkingtime);
        assertEquals("Omonia Car Park", ((TextView) map.findViewById(R.id.parkname)).getText().toString());
        // The walking time is filled in later, so the test polls until it reads like "1 min" or
        // "12 mins".
        Backend.waitFor(() -> walking.getText().toString().matches("\\d+ mins?"));
    }

    @Test
    public void washMapShowsOnlyParksWithAWash() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        main.findViewById(R.id.iwantwash).performClick();
        MapActivity map = Backend.next(MapActivity.class).get();
        List<String> titles = new ArrayList<>();
        for (Marker marker : google(map).getMarkers()) {
            titles.add(marker.getTitle());
        }
        // Only three parks have a wash, and their markers must come in this order.
        assertEquals(List.of("Syntagma Car Park", "Marousi Car Park", "Glyfada Marina Car Park"), titles);
        map.findViewById(R.id.regionbtn).performClick();
        ChooseRegionActivity regions = Robolectric.buildActivity(ChooseRegionActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        // Regions with no wash park are dropped, leaving three rows.
        assertEquals(3, ((ViewGroup) regions.findViewById(R.id.listlayout)).getChildCount());
    }

    /**
     * getMapAsync delivers the map through a main-looper callback, so idling runs it; the
     * AtomicReference carries the value out of the lambda and stays null if no callback arrived.
     */
    private static GoogleMap google(MapActivity map) {
        AtomicReference<GoogleMap> google = new AtomicReference<>();
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(google::set);
        shadowOf(Looper.getMainLooper()).idle();
        return google.get();
    }
}
