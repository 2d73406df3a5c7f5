/*
 * Shows a two-leg trip on a map: a drive from a picked start place to the car park chosen earlier,
 * then a walk from that car park to a picked destination. Two autocomplete fields fill the start
 * and destination coordinates, and once both are set checkBoth starts the driving request, whose
 * success callback starts the walking request. Each response is parsed for its first route's
 * polyline and first leg's duration and distance, and both legs add to shared whole-trip totals.
 * After the walking leg, markers are placed and the results and step popups are filled; the
 * drawing calls rely on mMap having been set by onMapReady.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.OutgoingIntentsHelper;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.PermissionManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityDriveMeBinding;
import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriveMeActivity extends BaseActivity implements
        OnMapReadyCallback {

    /**
     * onRequestPermissionsResult only acts when the returned request code equals this value.
     */
    private static final int MY_PERMISSION_LOCATION_REQUEST = 1000;
    private GoogleMap mMap;
    ActivityDriveMeBinding binding;
    CarPark selectedCarPark;
    /**
     * Whole-trip sums of both legs' numeric duration and distance values; fixResultsPopUp treats
     * them as seconds and meters.
     */
    int totalDurationSeconds = 0;
    int totalDistanceMeters = 0;
    /**
     * Raw response bodies of the two directions requests, kept after each call succeeds.
     */
    private String walkingRoute, drivingRoute;
    /**
     * Display text read from each leg's distance and duration entries, shown unchanged in the
     * popups.
     */
    private String walkingDist, drivingDist;
    private String walkingTime, drivingTime;
    GooglePlacesAutoCompleteTextView atvPlacesStart, atvPlacesDest;

    /**
     * routeWithFoot is removed before a new walking line is drawn; routeToWithCar is simply
     * reassigned on each driving draw.
     */
    private Polyline routeToWithCar, routeWithFoot;
    /**
     * Boxed so that null means no place has been picked yet for that field, which checkBoth relies
     * on.
     */
    Double startLat, startLng, destLat, destLng;
    private String fromname, destinationname;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drive_me);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // The car park comes from the shared DataManager, and its name is shown right away before
        // any route exists.
        selectedCarPark = DataManager.getInstance().getSelectedCarPark();
        binding.selectedparname.setText(selectedCarPark.getName());
        // Listeners and autocomplete callbacks are wired before any place is picked, so the first
        // selection already reaches checkBoth.
        setUpListners();
        setUpAutoCompleteTexts();

        ActivitiesNavigationManager.getInstannce().startTutorialPopUp(DriveMeActivity.this, PopUpTutorialActivity.GUIDEMETUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen under the name "Drive Me" together with the class name each time the
        // activity resumes.
        CityzenApp.setCurrentScreen(this, "Drive Me", getClass().getSimpleName());
    }

    private void setUpAutoCompleteTexts() {

        // Each listener stores the picked place's centre coordinates from the "centerlat" and
        // "centerlng" keys of the map it receives, then lets checkBoth decide whether routing can
        // start.
        binding.startatv.setSelectedPlaceInfosListener(new GooglePlacesAutoCompleteTextView.SelectedPlaceInfosListener() {
            @Override
            public void getLatLng(HashMap<String, Double> map) {
                startLat = map.get("centerlat");
                startLng = map.get("centerlng");
                checkBoth();
            }

            @Override
            public void getName(String name) {
                fromname = name;
            }
        });
        binding.destatv.setSelectedPlaceInfosListener(new GooglePlacesAutoCompleteTextView.SelectedPlaceInfosListener() {
            @Override
            public void getLatLng(HashMap<String, Double> map) {
                destLat = map.get("centerlat");
                destLng = map.get("centerlng");
                checkBoth();
            }

            @Override
            public void getName(String name) {
                destinationname = name;
            }
        });
    }

    /**
     * Only the longitudes are tested because each listener sets latitude and longitude together.
     * Once both places are known, every later pick in either field starts a fresh pair of
     * requests.
     */
    private void checkBoth() {
        if (startLng != null && destLng != null) {
            // The destination popup is hidden and the keyboard closed before the loading dialog
            // that getDrivingDirections shows.
            binding.destpopuplay.setVisibility(View.GONE);
            hideKeyboard(DriveMeActivity.this);
            getDrivingDirections();
        }
    }

    private void setUpListners() {
        // The activity itself is the click listener, so back button taps reach the onClick
        // override below.
        binding.backbtn.setOnClickListener(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Called only after mMap is assigned, so if permission is already granted the my-location
        // layer can be turned on here.
        setuserLocation();
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    void setuserLocation() {
        // When permission still has to be asked, the layer is left off, and
        // onRequestPermissionsResult calls back here after a grant.
        if (PermissionManager.shouldAskGpsPermission()) {
            PermissionManager.requestGpsPermission(this);
        } else {
            // The null check covers a permission result that arrives before onMapReady has stored
            // the map.
            if (mMap != null)
                mMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and only the back button is then handled here.
        super.onClick(v);
        if (v == binding.backbtn) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSION_LOCATION_REQUEST) {
            // A denial or an empty result array leaves the map without the my-location layer; a
            // grant re-runs setuserLocation, which checks permission again.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setuserLocation();
            }
        }
    }

    private void getDrivingDirections() {
        showLoadingDialog();
        // A new pair of legs starts the whole-trip totals again.
        totalDurationSeconds = 0;
        totalDistanceMeters = 0;
        // Requests a driving route from the picked start to the car park. The walking request is
        // only sent from this success callback, so the totals always add the driving leg first,
        // and a driving error stops the chain with the loader hidden.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getDirections(startLat + "," + startLng,
                selectedCarPark.getLatitude() + "," + selectedCarPark.getLongitude(), "driving"), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                drivingRoute = (String) result;
                // drawPath also stores drivingTime and drivingDist and adds this leg to the totals
                // before the walking leg is fetched.
                drawPath(drivingRoute, true);
                getWalkingDirections();
            }

            @Override
            public void onError(String errorMsg) {
                hideLoader();
                showWarningMsg(errorMsg);
            }
        });
    }

    private void getWalkingDirections() {
        // Walking leg from the car park to the destination, sent only after the driving leg has
        // succeeded.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getDirections(selectedCarPark.getLatitude() + "," + selectedCarPark.getLongitude(),
                destLat + "," + destLng, "walking"), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                walkingRoute = (String) result;
                // This draw also moves the camera, framing the walking route with 100 pixels of
                // padding.
                drawPath(walkingRoute, false);

                LatLng carParkLatLng = new LatLng(selectedCarPark.getLatitude(), selectedCarPark.getLongitude());
                // Car park and destination pins are centred on their points (anchor 0.5, 0.5),
                // while the start pin's bottom centre sits on the start point (anchor 0.5, 1).
                mMap.addMarker(new MarkerOptions().position(carParkLatLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_pin)).anchor(0.5f, 0.5f));

                LatLng startLatLng = new LatLng(startLat, startLng);
                mMap.addMarker(new MarkerOptions().position(startLatLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_indicator_from)).anchor(0.5f, 1f));

                LatLng destLatLng = new LatLng(destLat, destLng);
                mMap.addMarker(new MarkerOptions().position(destLatLng).icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.map_indicator_to)).anchor(0.5f, 0.5f));

                // The results are filled in only after both legs are drawn, because the popup
                // reads the times, distances and totals from both.
                fixResultsPopUp();
                hideLoader();
            }

            @Override
            public void onError(String errorMsg) {
                hideLoader();
                showWarningMsg(errorMsg);
            }
        });
    }

    /**
     * Runs after every completed pair of requests and replaces all the click listeners it sets.
     * hours, minutes and totaldiststring are computed once here and captured by the step listener.
     * For example, 5400 total seconds gives minutes = 90 % 60 = 30 and hours = 1, and 12345 meters
     * gives "12.35" km, with the decimal separator taken from the default locale.
     */
    private void fixResultsPopUp() {
        binding.routesresultslayout.setVisibility(View.VISIBLE);

        // Tapping the details button only hides the results layout; the bottom step buttons set up
        // below stay visible.
        binding.detailsbtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.routesresultslayout.setVisibility(View.GONE);
            }
        });
        binding.carTime.setText(drivingTime);
        binding.selectedparkpopupname.setText(selectedCarPark.getName());
        binding.footTime.setText(walkingTime);
        binding.destinationname.setText(destinationname);


        int minutes = (totalDurationSeconds / 60) % 60;
        int hours = (totalDurationSeconds / (60 * 60)) % 24;

        float dist = totalDistanceMeters / 1000f;
        String totaldiststring = String.format("%.2f", dist);

        binding.totalTime.setText(hours + " hours " + minutes + " mins ");

        binding.bottomBtnsLayout.setVisibility(View.VISIBLE);
        binding.bottomtimeslayout.setVisibility(View.VISIBLE);

        binding.step1time.setText(drivingTime);
        binding.step2time.setText(walkingTime);
        binding.step3time.setText(hours + " hours " + minutes + " mins ");

        // One shared listener for the three step buttons. It compares the clicked view against
        // each step and fills the same popup views with that step's icons, endpoints, time and
        // distance before showing the popup.
        View.OnClickListener stepsclicklistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Step 1 is the driving leg: from the picked start name to the car park, showing
                // the car park's minimum price and a buy button.
                if (v == binding.step1) {
                    binding.stepspopupbtnprice.setText(getString(R.string.from) + " " + selectedCarPark.getMinimumPrice());
                    binding.stepspopupbtn.setBackgroundColor(ContextCompat.getColor(DriveMeActivity.this, R.color.yellow));
                    binding.stepspopupbtntext.setText(R.string.buy_now_popup);
                    binding.stepspopupbtntext.setTextColor(ContextCompat.getColor(DriveMeActivity.this, R.color.black));

                    binding.popuptopimage.setImageResource(R.drawable.popup_1_header_icon);

                    binding.popupfromicon.setImageResource(R.drawable.popup_location);
                    binding.popuptoicon.setImageResource(R.drawable.popup_parking);

                    binding.popupfromtext.setText(fromname);
                    binding.popuptotext.setText(selectedCarPark.getName());

                    binding.popuptimetext.setText(drivingTime);
                    binding.popupdisttext.setText(drivingDist);

                    // Without pre-booking the buy button is hidden. With pre-booking it keeps the
                    // buy label, except for the "aia_airport" location type, which gets the book
                    // label instead.
                    if (selectedCarPark.getPreBookingsEnabled()) {
                        if (selectedCarPark.getLocationType().equals("aia_airport")) {
                            binding.stepspopupbtntext.setText(getString(R.string.bookbtn));
                        }
                    } else {
                        binding.stepspopupbtn.setVisibility(View.GONE);
                    }

                    binding.stepspopupbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The car park id is written into the user's new pre-booking before
                            // the booking settings popup opens, so that popup receives the chosen
                            // car park.
                            UserManager.getInstance().getNewPreBooking().setCarParkId(selectedCarPark.getId());
                            // Go to booking settings in here
                            ActivitiesNavigationManager.getInstannce().startPopUpActivity(DriveMeActivity.this,
                                    BuySettingsPopupActivity.class);
                        }
                    });
                }
                // Step 2 is the walking leg, from the car park to the destination, with the same
                // price and booking button rules as step 1.
                if (v == binding.step2) {
                    binding.stepspopupbtnprice.setText(getString(R.string.from) + " " + selectedCarPark.getMinimumPrice());
                    binding.stepspopupbtn.setBackgroundColor(ContextCompat.getColor(DriveMeActivity.this, R.color.yellow));
                    binding.stepspopupbtntext.setText(R.string.buy_now_popup);
                    binding.stepspopupbtntext.setTextColor(ContextCompat.getColor(DriveMeActivity.this, R.color.black));

                    binding.popuptopimage.setImageResource(R.drawable.popup_2_header_icon);

                    binding.popupfromicon.setImageResource(R.drawable.popup_parking);
                    binding.popuptoicon.setImageResource(R.drawable.popup_destination);

                    binding.popupfromtext.setText(selectedCarPark.getName());
                    binding.popuptotext.setText(destinationname);

                    binding.popuptimetext.setText(walkingTime);
                    binding.popupdisttext.setText(walkingDist);

                    if (selectedCarPark.getPreBookingsEnabled()) {
                        if (selectedCarPark.getLocationType().equals("aia_airport")) {
                            binding.stepspopupbtntext.setText(getString(R.string.bookbtn));
                        }
                    } else {
                        binding.stepspopupbtn.setVisibility(View.GONE);
                    }

                    binding.stepspopupbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserManager.getInstance().getNewPreBooking().setCarParkId(selectedCarPark.getId());
                            // Go to booking settings in here
                            ActivitiesNavigationManager.getInstannce().startPopUpActivity(DriveMeActivity.this,
                                    BuySettingsPopupActivity.class);
                        }
                    });
                }
                // Step 3 is the whole trip: no price, a blue navigate button, and the summed time
                // and distance of both legs.
                if (v == binding.step3) {
                    binding.stepspopupbtnprice.setText("");
                    binding.stepspopupbtn.setBackgroundColor(ContextCompat.getColor(DriveMeActivity.this, R.color.blue1));
                    binding.stepspopupbtntext.setText(R.string.navigate);
                    binding.stepspopupbtntext.setTextColor(ContextCompat.getColor(DriveMeActivity.this, R.color.white));
                    // The navigate button may have been hidden by a previous step without pre-booking
                    binding.stepspopupbtn.setVisibility(View.VISIBLE);

                    binding.popuptopimage.setImageResource(R.drawable.popup_3_header_icon);

                    binding.popupfromicon.setImageResource(R.drawable.popup_location);
                    binding.popuptoicon.setImageResource(R.drawable.popup_destination);

                    binding.popupfromtext.setText(fromname);
                    binding.popuptotext.setText(destinationname);

                    binding.popuptimetext.setText(hours + " hours " + minutes + " mins ");
                    binding.popupdisttext.setText(totaldiststring + " km");

                    binding.stepspopupbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Navigation is started from the picked start point to the car park,
                            // not to the final destination.
                            OutgoingIntentsHelper.startNvigation(DriveMeActivity.this, new LatLng(startLat, startLng),
                                    new LatLng(selectedCarPark.getLatitude(), selectedCarPark.getLongitude()));
                        }
                    });
                }
                binding.stepspopup.setVisibility(View.VISIBLE);

            }
        };

        binding.step1.setOnClickListener(stepsclicklistener);
        binding.step2.setOnClickListener(stepsclicklistener);
        binding.step3.setOnClickListener(stepsclicklistener);

        binding.closepopupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.stepspopup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Handles one leg's response, either driving or walking. It decodes the first route's points,
     * places a leg icon at the middle point, draws the line, and reads the leg's time and
     * distance. A JSON error is only printed, which leaves that leg's fields unset.
     */
    private void drawPath(String stringRoute, boolean driving) {
        try {
            List<LatLng> firstRoute = getFirstRoute(stringRoute);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            // Every decoded point is added to the bounds builder; the marker goes at index size /
            // 2, for example index 2 of a 5-point route.
            for (int i = 0; i < firstRoute.size(); i++) {
                builder.include(firstRoute.get(i));
                if (i == firstRoute.size() / 2) { // middle of the route shows a marker
                    if (driving) {
                        mMap.addMarker(new MarkerOptions()
                                .position(firstRoute.get(i)).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.driving_map)).anchor(0.5f, 0.5f));
                    } else {
                        mMap.addMarker(new MarkerOptions()
                                .position(firstRoute.get(i)).icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.walking_map)).anchor(0.5f, 0.5f));
                    }
                }
            }

            // The bounds update is built for both legs, but only the walking branch animates to
            // it.
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            if (driving) {
                addPolyline(firstRoute);
                // Reading the duration and distance also adds this leg to the running totals.
                List<String> info = getDurationAndDistanceOfRoute(stringRoute);
                drivingTime = info.get(0);
                drivingDist = info.get(1);
            } else {
                addPolylineWithPattern(firstRoute);
                mMap.animateCamera(cameraUpdate);
                List<String> info = getDurationAndDistanceOfRoute(stringRoute);
                walkingTime = info.get(0);
                walkingDist = info.get(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the response as a routes array, takes only the first route, and decodes its
     * overview_polyline points string with PolyUtil into coordinates. A response with no routes
     * throws JSONException, which drawPath catches.
     */
    private List<LatLng> getFirstRoute(String stringRoute) throws JSONException {
        JSONObject jsonObject = new JSONObject(stringRoute);
        JSONArray routeArray = jsonObject.getJSONArray("routes");
        JSONObject route = routeArray.getJSONObject(0);
        JSONObject overviewPolylines = route.getJSONObject("overview_polyline");
        String encodedString = overviewPolylines.getString("points");
        return PolyUtil.decode(encodedString);
    }

    /**
     * Returns a two-element list, index 0 the duration text and index 1 the distance text, both
     * taken from the first leg of the first route. The response is parsed again here rather than
     * shared with getFirstRoute.
     */
    private List<String> getDurationAndDistanceOfRoute(String stringRoute) throws JSONException {
        List<String> info = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(stringRoute);
        JSONArray routeArray = jsonObject.getJSONArray("routes");
        JSONObject route = routeArray.getJSONObject(0);
        JSONArray legs = route.getJSONArray("legs");
        String duration = legs.getJSONObject(0).getJSONObject("duration").getString("text");
        String distance = legs.getJSONObject(0).getJSONObject("distance").getString("text");

        // Both totals are added to here and reset when the driving leg is requested, so after the
        // driving and walking calls they hold the sum of the two legs that step 3 shows as the
        // whole trip.
        totalDurationSeconds += legs.getJSONObject(0).getJSONObject("duration").getInt("value");
        totalDistanceMeters += legs.getJSONObject(0).getJSONObject("distance").getInt("value");

        info.add(duration);
        info.add(distance);
        return info;
    }

    private void addPolyline(List<LatLng> firstRoute) {
        // Solid black line, 8 pixels wide, drawn as geodesic segments between the decoded points.
        routeToWithCar = mMap.addPolyline(new PolylineOptions()
                .addAll(firstRoute)
                .width(8)
                .color(Color.BLACK)
                .geodesic(true));
    }

    private void addPolylineWithPattern(List<LatLng> firstRoute) {
        if (routeWithFoot != null) {
            routeWithFoot.remove();
        }
        // A yellow dashed line of alternating 30-pixel dashes and gaps tells the walking leg apart
        // from the solid driving line.
        List<PatternItem> pattern = Arrays.asList(new Dash(30), new Gap(30));
        routeWithFoot = mMap.addPolyline(new PolylineOptions()
                .addAll(firstRoute)
                .width(8)
                .color(Color.YELLOW)
                .pattern(pattern)
                .geodesic(true));
    }

    void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        // Hides the soft keyboard for whatever window the found or created view belongs to; flag 0
        // means no extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {

        // Back closes the step popup first when it is showing, and only leaves the screen when it
        // is already hidden.
        if (binding.stepspopup.getVisibility() == View.VISIBLE) {
            binding.stepspopup.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }
}
