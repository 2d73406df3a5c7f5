/*
 * Shows the result of a payment, read from a boolean extra: a success icon and message, or an
 * error icon and message. Back is ignored, so the close button is the only way out. On success,
 * finish also sets the SHOWRATE flag and restarts the main screen with a cleared back stack.
 * Without extras the popup closes at once, and since success stays false, nothing is restarted.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityPopupPaymentResultBinding;

public class PopUpPaymentResultActivity extends BaseActivity {

    public static String intentkey = "intentkey";
    private ActivityPopupPaymentResultBinding binding;
    /**
     * A missing extra also reads as false, which shows the error message.
     */
    boolean success = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_popup_payment_result);

        if (getIntent().getExtras() != null) {
            success = getIntent().getExtras().getBoolean(intentkey, false);
            setUpViews();
        } else finish();
    }

    private void setUpViews() {
        if (success) {
            binding.tuticon.setImageResource(R.drawable.zenparksuccess);
            binding.tutmsgText.setText(R.string.payexittut55);
        } else {
            binding.tuticon.setImageResource(R.drawable.easypay_stop);
            binding.tutmsgText.setText(R.string.payment_error);
        }

        binding.nextclodebtn.setImageResource(R.drawable.tut_close);
        binding.nextclodebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
        // Only a successful payment raises SHOWRATE and returns to a fresh main screen; a failed
        // one just closes and goes back to the previous screen.
        if (success) {
            ActivitiesNavigationManager.SHOWRATE = true;
            ActivitiesNavigationManager.getInstannce().startActivityClearBackStack(this, MainActivity.class);

        }
    }

    @Override
    public void onBackPressed() {
        // back is disabled; the popup closes only through its button
    }
}
