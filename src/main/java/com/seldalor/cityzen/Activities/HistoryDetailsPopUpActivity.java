/*
 * Pop-up that shows the details of a history entry chosen elsewhere and handed over through
 * UserManager's selected-history slot. onCreate passes that entry to the LeftDrawerFragment in
 * this layout and then clears the slot, so each selection is shown only once. The static
 * SHOULDCLOSE flag lets other code ask the pop-up to close on its next resume, and showSucc shows
 * a success overlay that also closes it when tapped.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Fragments.LeftDrawerFragment;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.HistoryDetailPopupBinding;

public class HistoryDetailsPopUpActivity extends MainBaseActivity {

    public HistoryDetailPopupBinding binding;
    public static boolean SHOULDCLOSE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag is reset before anything else, so a request left over from an earlier instance
        // cannot close this one on its first resume.
        SHOULDCLOSE = false;

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.history_detail_popup);
        binding.closeBtn.setOnClickListener(this);
        // The fragment is found through the platform fragment manager, so the layout must hold a
        // LeftDrawerFragment with id fragment.
        LeftDrawerFragment leftDrawerFragment = (LeftDrawerFragment)getFragmentManager().findFragmentById(R.id.fragment);
        if (UserManager.getInstance().getSelectedHistoryActivity() != null) {
            leftDrawerFragment.setUpViewsForPreBookingsHistory(UserManager.getInstance().getSelectedHistoryActivity());
        } else {
            /** Failed somehow. exit */
            finish();
        }
        /** Clear selection */
        UserManager.getInstance().setSelectedHistoryActivity(null);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.closeBtn) finish();
    }

    public void showSucc () {
        binding.success.setVisibility(View.VISIBLE);
        binding.successicon.setScaleX(0.0f);
        binding.successicon.setScaleY(0.0f);
        // The icon starts at zero scale and grows to full size, which makes it pop in.
        binding.successicon.animate().scaleY(1.0f).scaleX(1.0f);
        binding.success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.success.setVisibility(View.GONE);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay , R.anim.center_to_bottom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read and then cleared, so a single request closes at most one resume.
        if (SHOULDCLOSE) finish();
        SHOULDCLOSE = false;
    }
}
