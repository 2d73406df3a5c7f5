/*
 * Shows a pop-up with a message passed in the launching intent under intentkey, and closes it with
 * a slide-down when the close button is tapped.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityGenericErrorPopupBinding;

public class GenericErrorpopupActivity extends BaseActivity {

    public static String intentkey = "intentkey";
    private ActivityGenericErrorPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_error_popup);
        binding.nextclodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without the extra, the text set in the layout stays in place.
        if (getIntent().getStringExtra(intentkey) != null) {
            binding.tutmsgText.setText(getIntent().getStringExtra(intentkey));
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The animation is set in finish so every way of closing uses it.
        overridePendingTransition(R.anim.stay , R.anim.center_to_bottom);
    }
}
