/*
 * Message popup configured by the type extra. For resetMail it shows the change-mail message and
 * its button only closes. For resetPass the button sends a password reset request for the current
 * user's email, closing on success and showing the server message on failure. Any other value
 * leaves the layout text and gives the button no listener.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityMsgPopupBinding;

public class PopUpMsgActivity extends BaseActivity {

    public static String resetPass = "resetPass";
    public static String resetMail = "resetMail";
    public static String intentKey = "type";

    private ActivityMsgPopupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_msg_popup);

        // Extras are read without their own null check here, so callers must always pass the type
        // extra.
        if (getIntent() != null) {
            if (getIntent().getExtras().getString(intentKey, "").equals(resetMail)) {
                binding.msgText.setText(R.string.change_mail_msg);
                binding.bottomBtn.setText(R.string.sen_mail);
                binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
            if (getIntent().getExtras().getString(intentKey, "").equals(resetPass)) {
                binding.msgText.setText(R.string.change_pass_msg);
                binding.bottomBtn.setText(R.string.sen_mail);
                binding.bottomBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoadingDialog();
                        // The email comes from the current user, so a user must be loaded in
                        // UserManager before this button is tapped.
                        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().resetPassword(UserManager.getInstance().getCurrentUser().getEmail()), new RequestsHelper.GenericRequestInterface() {
                            @Override
                            public void onRequestReady(Object response) {
                                // The loader is hidden in both outcomes; on error the popup stays
                                // open so the request can be sent again.
                                hideLoader();
                                finish();
                            }

                            @Override
                            public void onError(String ErrorMessage) {
                                hideLoader();
                                showWarningMsg(ErrorMessage);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, from either button path, uses the same slide-down exit.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
