/*
 * The map fragment loads asynchronously. onMapReady then places one marker per car park, tags each
 * with its CarPark and centres the camera on the user's last location. A marker tap reads that tag
 * back to fill the bottom labels and opens the park's details. The region button starts
 * ChooseRegionActivity for a result, passing the same isWash flag, and onActivityResult fits the
 * camera around that region's parks. mMap is set only in onMapReady, and both the region result
 * and marker taps rely on it.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityMapBinding;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Car parks as map markers around the user's last location; with "isWash" only the parks with a
 * car wash. The region button moves the map onto a chosen region's parks. A marker selects its
 * park, shows its walking time and opens the park's details.
 */
public class MapActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    ActivityMapBinding binding;
    private GoogleMap mMap;
    boolean isWash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        // isWash decides the initial marker set and the region lists, and it is passed on to
        // ChooseRegionActivity.
        isWash = getIntent().getBooleanExtra("isWash", false);
        binding.backbtn.setOnClickListener(this);
        binding.regionbtn.setOnClickListener(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this);
        // With isWash the markers come from the wash list across all parks; otherwise they come
        // from every car park.
        ArrayList<CarPark> carParks = isWash ? DataManager.getInstance().getCarParksWithWashAll() : DataManager.getInstance().getCarParks();
        for (CarPark carPark : carParks) {
            // The CarPark is stored as the marker's tag so that onMarkerClick can recover it
            // without a lookup.
            mMap.addMarker(new MarkerOptions().position(new LatLng(carPark.getLatitude(), carPark.getLongitude()))
                    .title(carPark.getName()).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))).setTag(carPark);
        }
        Location location = UserManager.getInstance().getLastLocation();
        // The camera jumps without animation to zoom 13 on the last location, after all markers
        // are placed.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 13));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The cast holds because every marker added in onMapReady is tagged with a CarPark.
        CarPark carPark = (CarPark) marker.getTag();
        DataManager.getInstance().setSelectedCarPark(carPark);
        binding.parkname.setText(carPark.getName());
        // The park's stored walking time is shown at once, and the same label is then handed to
        // the DataManager fetch for this park.
        binding.walkingtime.setText(carPark.getWalkingTime());
        DataManager.getInstance().startfetchingWalkingTimeForOnePark(carPark, binding.walkingtime);
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, CarParkDetailsActivity.class);
        // Returning true consumes the tap, so the map's default marker behaviour (info window and
        // camera move) does not run.
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.backbtn) {
            finish();
        }
        if (v == binding.regionbtn) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, ChooseRegionActivity.class, "isWash", isWash, Constants.chooseRegionRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.chooseRegionRequest && resultCode == RESULT_OK) {
            // The region name comes back under ChooseRegionActivity.resultIntentKey and also
            // becomes the button's label.
            String region = data.getStringExtra(ChooseRegionActivity.resultIntentKey);
            binding.regionbtn.setText(region);
            ArrayList<CarPark> carParks = isWash ? DataManager.getInstance().getCarParksForRegionWithWash(region) : DataManager.getInstance().getCarParksForRegion(region);
            // The bounds grow to include every park of the region, so the camera fits all of them.
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (CarPark carPark : carParks) {
                bounds.include(new LatLng(carPark.getLatitude(), carPark.getLongitude()));
            }
            // The 100 is the padding in pixels kept between the outermost parks and the map edge.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
        }
    }
}
