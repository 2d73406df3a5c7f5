/*
 * Popup describing one car park service. The string extra under intentkey is matched against six
 * constants; each match sets the title, the description and an active or inactive icon, chosen by
 * the boolean extra under enabledintentkey. The logo starts at zero scale and the content is
 * transparent; after setup the logo scales in and the content fades in after a delay. Without
 * extras the popup closes at once, and every close plays the slide-down exit.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityCarparkservicesBinding;

public class PopUpCarParkServicesActivity extends BaseActivity {

    /**
     * Callers put these keys and one of the service values below into the launching intent.
     */
    public static String intentkey = "intentkey";
    public static String enabledintentkey = "enabledintentkey";
    public static String CHARGING = "charging";
    public static String RECYCLE = "recycle";
    public static String BICYCLE = "bicycle";
    public static String CARWASH = "carwash";
    public static String PRICELESS = "priceless";
    public static String BILL = "bill";

    private ActivityCarparkservicesBinding binding;
    int step = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_carparkservices);
        binding.servicelogo.setScaleX(0);
        binding.servicelogo.setScaleY(0);
        binding.mainlay.setAlpha(0f);

        if (getIntent().getExtras() != null) {
            // When the flag is absent it is false, which selects the inactive icon.
            boolean enabled = getIntent().getExtras().getBoolean(enabledintentkey, false);

            // The checks are independent ifs, but the constants differ, so at most one matches; an
            // unknown or missing value matches none, and the title, text and icon stay as the
            // layout sets them.
            if (getIntent().getExtras().getString(intentkey, "").equals(CHARGING)) {
                binding.title.setText(R.string.ser_charging_title);
                binding.description.setText(R.string.ser_charging);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_car_charging);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_car_charging);
            }

            if (getIntent().getExtras().getString(intentkey, "").equals(RECYCLE)) {
                binding.title.setText(R.string.ser_recycle_title);
                binding.description.setText(R.string.ser_recycle);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_device_recycling);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_device_recycling);
            }

            if (getIntent().getExtras().getString(intentkey, "").equals(BICYCLE)) {
                binding.title.setText(R.string.ser_bicycle_title);
                binding.description.setText(R.string.ser_bicycle);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_bicycle_parking);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_bicycle_parking);
            }

            if (getIntent().getExtras().getString(intentkey, "").equals(CARWASH)) {
                binding.title.setText(R.string.ser_carwash_title);
                binding.description.setText(R.string.ser_carwash);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_carwash);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_carwash);
            }

            if (getIntent().getExtras().getString(intentkey, "").equals(PRICELESS)) {
                binding.title.setText(R.string.ser_priceless_title);
                binding.description.setText(R.string.ser_priceless);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_priceless);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_priceless);
            }

            if (getIntent().getExtras().getString(intentkey, "").equals(BILL)) {
                binding.title.setText(R.string.ser_bill_title);
                binding.description.setText(R.string.ser_bill);
                if (enabled)
                    binding.servicelogo.setImageResource(R.drawable.pop_active_bill_payment);
                else
                    binding.servicelogo.setImageResource(R.drawable.pop_inactive_bill_payment);
            }

            // The entry animations run for any value, matched or not.
            binding.servicelogo.animate().scaleX(1).scaleY(1);
            // The 300 ms delay lets the logo start growing before the text fades in.
            binding.mainlay.animate().alpha(1f).setStartDelay(300);
        } else {
            // no data, close the popup
            finish();
        }


        // This listener is attached even on the no-extras path, after finish has been called.
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Car Park Services Details", getClass().getSimpleName());
    }

    @Override
    public void finish() {
        super.finish();
        // The screen below stays in place while the popup slides down from the centre.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
