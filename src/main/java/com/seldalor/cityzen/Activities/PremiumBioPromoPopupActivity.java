package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityPremiumBioPopupBinding;

/**
 * Offers the premium (bio) wash for the price difference that EditMultiPickerActivity wrote. The
 * answer goes back in EditMultiPickerActivity.wantPremium, which that screen reads when it
 * resumes; closing without yes counts as no.
 */
public class PremiumBioPromoPopupActivity extends BaseActivity {

    private ActivityPremiumBioPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_bio_popup);
        // The answer is reset first, so back or any exit without yes leaves it at no.
        EditMultiPickerActivity.wantPremium = false;
        // EditMultiPickerActivity must set this before starting the screen.
        binding.pricetext.setText(EditMultiPickerActivity.priceDifference);
        binding.yesbtn.setOnClickListener(this);
        binding.nobtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.yesbtn) {
            // Only the static field carries the answer. No result is set on the intent.
            EditMultiPickerActivity.wantPremium = true;
            finish();
        }
        if (v == binding.nobtn) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
