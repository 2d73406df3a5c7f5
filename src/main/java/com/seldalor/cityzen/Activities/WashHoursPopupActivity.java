/*
 * Shows the wash hours layout as a popup whose close button finishes it. The finish override makes
 * every close that goes through finish play the stay and center_to_bottom transition.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityWashHoursBinding;

public class WashHoursPopupActivity extends BaseActivity {

    public static String intentkey = "intentkey";

    private ActivityWashHoursBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wash_hours);
        binding.nextclodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WashHoursPopupActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish. The first animation applies to the screen coming back
        // and the second to this popup leaving.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
