/*
 * Lets the user pick one region from those of the loaded car parks and returns it to the caller as
 * a result. The isWash extra chooses between all car parks and only those with a wash. Their
 * distinct regions are gathered in first-seen order, one tappable row is inflated per region, and
 * the tapped row's tag goes back under resultIntentKey.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityChooseRegionBinding;

import java.util.ArrayList;

public class ChooseRegionActivity extends BaseActivity {
    public static  String resultIntentKey = "resultKey";
    ActivityChooseRegionBinding binding;
    private ArrayList<CarPark> carParks;
    ArrayList<String> regions = new ArrayList<>();
private boolean isWash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_region);
        if (getIntent().getExtras() != null) {
            // The extra defaults to false when it is absent, so all car parks are used.
            isWash = getIntent().getBooleanExtra("isWash", false);
        }
if (!isWash) {
    carParks = DataManager.getInstance().getCarParks();
}else {
    carParks = DataManager.getInstance().getCarParksWithWashAll();

}

        for (CarPark carPark: carParks
             ) {
            // The indexOf check keeps each region once in first-seen order; parks in regions A, B,
            // A give [A, B].
            if (regions.indexOf(carPark.getRegion()) == -1) {
                regions.add(carPark.getRegion());
            }
        }

        fixList();
        setUpListners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Choose Region", this.getClass().getSimpleName());
    }

    private void fixList(){

        for (String region : regions
             ) {
            final View view = getLayoutInflater().inflate(R.layout.choose_region_item,null);
            ((TextView)view.findViewById(R.id.title)).setText(region);
            // The region stored as the tag is what onClick returns, and a non-null tag is how it
            // tells a region row apart.
            view.setTag(region);
            view.setOnClickListener(this);
            binding.listlayout.addView(view);
        }

    }
    private void setUpListners(){
        binding.backbtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.backbtn){
            finish();
        }
        // Any clicked view that carries a tag is treated as a region row: its string goes back
        // with RESULT_OK and the screen closes.
        if (v.getTag()!=null){
            Intent intent = new Intent();
            intent.putExtra(resultIntentKey, (String) v.getTag());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
