/*
 * onCreate hides the register row for a logged-in user. onClick either sends a guest to
 * registration or simply closes, and both paths end in the slide-down finish.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityTutorialPopupPayExitBinding;

/**
 * Tutorial for paying at the exit from the app. A guest also gets a register button.
 */
public class PopUpTutorialPayExitActivity extends BaseActivity {

    private ActivityTutorialPopupPayExitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial_popup_pay_exit);

        // The register button keeps its listener, but its row is hidden, so only a guest can reach
        // it.
        if (UserManager.getInstance().isUserLogedIn()) {
            binding.registerbtnlay.setVisibility(View.GONE);
        }
        binding.registerBtn.setOnClickListener(this);
        binding.nextclodebtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.registerBtn) {
            // isRegister true is passed to LoginRegisterPREActivity, and the popup then finishes
            // so it does not stay behind the login screen.
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtra(this, LoginRegisterPREActivity.class, "isRegister", true);
            finish();
        }
        if (v == binding.nextclodebtn) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
