/*
 * Shows the current user's first name, last name, email and phone, lets each be changed through a
 * pop-up, and saves the edits to the server. Tapping a name or phone button opens
 * EditFieldActivity for a result, and onActivityResult writes the returned text into the matching
 * field; the email and password buttons only open a message pop-up. Save copies the field texts
 * into the shared current-user object before the update call, and on error puts the old values
 * back into both the object and the fields, so object and screen stay in step with what the server
 * holds.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditProfileBinding;

public class EditProfileActivity extends BaseActivity {

    private ActivityEditProfileBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound before any listener or text is set, since every later step reaches
        // the views through binding.
        binding = DataBindingUtil.setContentView(this , R.layout.activity_edit_profile);
        binding.closeBtn.setOnClickListener(this);
        //Set up data
        binding.nametext.setText(UserManager.getInstance().getCurrentUser().getFirstName());
        binding.lastnametext.setText(UserManager.getInstance().getCurrentUser().getLastName());
        binding.mailtext.setText(UserManager.getInstance().getCurrentUser().getEmail());
        binding.phonetext.setText(UserManager.getInstance().getCurrentUser().getPhoneNumber());

        // The activity itself is the listener for every button; onClick tells them apart by
        // comparing the clicked view with each binding field.
        binding.nametxtbtn.setOnClickListener(this);
        binding.lastnametxtbtn.setOnClickListener(this);
        binding.mailtxtbtn.setOnClickListener(this);
        binding.passtxtbtn.setOnClickListener(this);
        binding.phonetxtbtn.setOnClickListener(this);
        binding.saveBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "edit Profile", getClass().getSimpleName());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // These are separate ifs rather than else-ifs; a view equals at most one field, so only
        // one branch acts, though after finish the remaining comparisons are still made.
        if (view == binding.closeBtn) finish();
        if (view == binding.nametxtbtn) {
            // Each field button sends its own request code from Constants, and onActivityResult
            // uses that code to pick the text field that receives the returned value; the prompt
            // text travels under EditFieldActivity.intentKey.
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this , EditFieldActivity.class , EditFieldActivity.intentKey , getString(R.string.new_name) , Constants.editNameResultRequest);
        }

        if (view == binding.lastnametxtbtn) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this , EditFieldActivity.class , EditFieldActivity.intentKey , getString(R.string.new_lastname) , Constants.editLastNameResultRequest);

        }

        if (view == binding.phonetxtbtn) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this , EditFieldActivity.class , EditFieldActivity.intentKey , getString(R.string.new_phone) , Constants.editPhoneResultRequest);

        }
        if (view == binding.passtxtbtn) {
            // Password and email are not edited on this screen: these buttons open
            // PopUpMsgActivity with a mode string and expect no result back.
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(this,PopUpMsgActivity.class , PopUpMsgActivity.intentKey , PopUpMsgActivity.resetPass);

        }
        if (view == binding.mailtxtbtn) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(this,PopUpMsgActivity.class , PopUpMsgActivity.intentKey , PopUpMsgActivity.resetMail);

        }

        if (view == binding.saveBtn) {
            // The old values are captured before the user object is changed, so onError can
            // restore them; being final lets the anonymous callback read them.
            final String oldName = UserManager.getInstance().getCurrentUser().getFirstName();
            final String oldLastName = UserManager.getInstance().getCurrentUser().getLastName();
            final String oldPhone = UserManager.getInstance().getCurrentUser().getPhoneNumber();
            /** Updating */
            UserManager.getInstance().getCurrentUser().setFirstName(binding.nametext.getText().toString());
            UserManager.getInstance().getCurrentUser().setLastName(binding.lastnametext.getText().toString());
            UserManager.getInstance().getCurrentUser().setPhoneNumber(binding.phonetext.getText().toString());

            showLoadingDialog();
            // The body comes from getMap of the already updated user, which is why the setters run
            // before this call; the auth token and login id come from UserManager.
            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().update(UserManager.getInstance().getTokenForAuth() , UserManager.getInstance().getLoginUserId() , UserManager.getInstance().getCurrentUser().getMap()), new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object data) {
                    hideLoader();
                    Intent returnIntent = new Intent();
                    // RESULT_OK with an empty intent tells the caller the save succeeded; no data
                    // is passed back.
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }

                @Override
                public void onError(String msg) {
                    hideLoader();
                    showWarningMsg(msg);
                    /** Reset */
                    UserManager.getInstance().getCurrentUser().setFirstName(oldName);
                    UserManager.getInstance().getCurrentUser().setLastName(oldLastName);
                    UserManager.getInstance().getCurrentUser().setPhoneNumber(oldPhone);
                    // The fields are reset as well, so the rejected edits disappear from the
                    // screen; email is left alone because save never changes it.
                    binding.nametext.setText(oldName);
                    binding.lastnametext.setText(oldLastName);
                    binding.phonetext.setText(oldPhone);

                }
            });
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The slide-down animation is set inside finish, so the close button and a successful save
        // both leave the same way.
        overridePendingTransition(R.anim.stay , R.anim.center_to_bottom);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == Constants.editNameResultRequest && resultCode == RESULT_OK) {
                // Only OK results are applied, so a cancelled pop-up leaves the field unchanged;
                // if the extra is missing, the default of getString fills in an empty string.
                binding.nametext.setText(data.getExtras().getString(EditFieldActivity.resultIntentKey , ""));

            }
            if (requestCode == Constants.editLastNameResultRequest && resultCode == RESULT_OK) {

                binding.lastnametext.setText(data.getExtras().getString(EditFieldActivity.resultIntentKey , ""));

            }
            if (requestCode == Constants.editPhoneResultRequest && resultCode == RESULT_OK) {
                binding.phonetext.setText(data.getExtras().getString(EditFieldActivity.resultIntentKey , ""));

            }
    }
}
