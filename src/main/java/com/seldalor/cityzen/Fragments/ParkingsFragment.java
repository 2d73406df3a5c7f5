/*
 * Lists car parks from DataManager with name, starting price, a new-badge flag and a thumbnail,
 * and opens a detail popup for the tapped one. The list is not read in onCreateView itself but in
 * a task posted 100 ms later, which takes the current car parks and installs a fresh adapter;
 * reloadCarParks does the same whenever it is called. Rows are reused through convertView, so
 * getView resets every field it touches on each call. The selected car park is handed to the
 * detail screen through DataManager.
 */
package com.seldalor.cityzen.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.FragmentParkingLayoutBinding;

import java.util.ArrayList;

public class ParkingsFragment extends BaseFragment {

    private FragmentParkingLayoutBinding binding;

    ListView listView;
    ArrayList<CarPark> carParks = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_layout, container, false);
        v = binding.getRoot();
        listView = binding.listview;
        CityzenApp.setCurrentScreen(getActivity(),"Parkings Tab",getClass().getSimpleName());
        // The car parks are loaded shortly after the view is created
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                reloadCarParks();
            }
        },100);
        return v;
    }

    /**
     * Replaces the list and builds a new adapter on each call instead of notifying the old one;
     * the ListView then requests all its rows again.
     */
    void reloadCarParks(){
        carParks = DataManager.getInstance().getCarParks();
        setUpAdapter();
    }

    private void setUpAdapter(){
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return carParks.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only a null convertView inflates a new row; a recycled row keeps its previous
                // car park's values until the setters below overwrite them.
                if (convertView==null)
                    convertView = getActivity().getLayoutInflater().inflate(R.layout.carpark_item_layout, null);

                CarPark carPark = carParks.get(position);
                ((TextView)convertView.findViewById(R.id.parkname)).setText(carPark.getName());
                ((TextView)convertView.findViewById(R.id.parkprice)).setText(getString(R.string.from) + " " +carPark.getMinimumPrice());
                ((TextView)convertView.findViewById(R.id.parkistance)).setText("");
                // Visibility is set in both branches so a recycled row never keeps the flag of its
                // previous car park; INVISIBLE keeps the icon's space in the layout. getBadges
                // must not return null here.
                if (carPark.getBadges().getIsNew())
                    convertView.findViewById(R.id.isnewicon).setVisibility(View.VISIBLE);
                else
                    convertView.findViewById(R.id.isnewicon).setVisibility(View.INVISIBLE);

                // With no photos a reused row drops the previous car park's picture, and any
                // load still running for it, and shows the placeholder.
                if (carPark.getPhotos()!=null && carPark.getPhotos().size()>0)
                    CityzenApp.getInstance().loadImage(convertView.findViewById(R.id.parkimage),carPark.getPhotos().get(0).getImage().getThumb());
                else {
                    CityzenApp.getImageLoader().cancelDisplayTask((ImageView) convertView.findViewById(R.id.parkimage));
                    ((ImageView) convertView.findViewById(R.id.parkimage)).setImageResource(R.drawable.photo_placeholder);
                }

                // The tag is set on every bind so a recycled row points at its current car park.
                convertView.setTag(carPark);
                convertView.setOnClickListener(ParkingsFragment.this);
                return convertView;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A non-null tag is cast to CarPark and stored as the selection in DataManager before the
        // detail popup is started.
        if (v.getTag()!=null){
            DataManager.getInstance().setSelectedCarPark((CarPark) v.getTag());
            ActivitiesNavigationManager.getInstannce().startPopUpActivity(getActivity(), CarParkDetailsActivity.class);
        }

    }
}
