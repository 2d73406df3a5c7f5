/*
 * Builds a car wash reservation in a popup form. Tapping a row's title or value opens a picker for
 * results, and onActivityResult writes each result into its row. The date and plate results also
 * go into the shared new reservation held by UserManager. After every result the continue button
 * is enabled only if all four rows hold text. Sending needs a logged-in user; otherwise the shown
 * plate is saved and login/register opens, and on return that plate is resolved to a vehicle id. A
 * successful send shows a success overlay, and tapping it closes the popup.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.WashReservetion;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.WashReservationSettingsPopupBinding;

import java.util.Date;

public class WashReservationSettingsPopupActivityOLD extends BaseActivity {


    public WashReservationSettingsPopupBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.wash_reservation_settings_popup);
        // Clicks go to onClick below, which compares the clicked view by identity against each
        // binding field.
        binding.closeBtn.setOnClickListener(this);

        getIntent().getExtras();

        binding.enterdatetext.setOnClickListener(this);
        binding.enterdatetitle.setOnClickListener(this);
        binding.platetext.setOnClickListener(this);
        binding.platetitlet.setOnClickListener(this);
        binding.washstationtitle.setOnClickListener(this);
        binding.wasstationtext.setOnClickListener(this);
        binding.typetitle.setOnClickListener(this);
        binding.typetext.setOnClickListener(this);

        // Prefills the wash station row when the reservation already names a car wash. If
        // getCarWashById returns null, the row stays empty.
        if (UserManager.getInstance().getNewWashReservetion().getCarWashId() != null){
            CarWash carWash = DataManager.getInstance().getCarWashById(UserManager.getInstance().getNewWashReservetion().getCarWashId());
            if (carWash != null){
                binding.wasstationtext.setText(carWash.getName());

                UserManager.getInstance().getNewWashReservetion().setCarWashId(carWash.getId());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Wash Reservation PopUp", getClass().getSimpleName());
    }

    /**
     * These are separate ifs, but any one view matches at most one of them. The close branch
     * finishes the popup, and the later checks then find no match.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == binding.closeBtn){
            this.finish();
        }

        // Each request code here is handled by the branch with the same code in onActivityResult.
        if (v == binding.typetext || v == binding.typetitle){
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey,getString(R.string.type), Constants.selectedWashTypeRequest);
        }

        if (v == binding.enterdatetext || v == binding.enterdatetitle){
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditDateTimeActivity.class, EditDateTimeActivity.intentKey,getString(R.string.datetitle), Constants.enterDateRequest);
        }
        if (v == binding.washstationtitle || v == binding.wasstationtext){
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey,getString(R.string.selectedwashtitle), Constants.selectedWashRequest);
        }
        if (v == binding.platetext || v == binding.platetitlet){
            // With at least one saved vehicle, a plate is picked from a list. With none,
            // AddPlateActivity opens under the same request code, so both routes return through
            // the plate branch.
            if (UserManager.getInstance().getVehicles().size() > 0){
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey,getString(R.string.selectedplatenumbertitle), Constants.selevtedPlateRequest);
            }else {
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, AddPlateActivity.class, EditFieldActivity.intentKey,getString(R.string.new_plate), Constants.selevtedPlateRequest);
            }

        }
        if (v == binding.contbtn){
            sendTheReservation();
        }
    }

    private void openSchedulePopUp(){
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, WashHoursPopupActivity.class);
    }

    /**
     * A logged-in user gets a loader while the reservation is sent with the auth token and four
     * fields from the shared reservation. An error hides the loader and shows the server message.
     */
    private void sendTheReservation(){
        if (UserManager.getInstance().isUserLogedIn()){
            showLoadingDialog();
            WashReservetion reservetion = UserManager.getInstance().getNewWashReservetion();
            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().addReservetion(UserManager.getInstance().getTokenForAuth(),reservetion.getCarWashId(),reservetion.getVehicleId(),reservetion.getReservationAt(),reservetion.getWashType()), new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object responsebody) {
                    hideLoader();
                    binding.success.setVisibility(View.VISIBLE);
                    // The success icon starts at zero scale and then animates back to full size
                    // with the default duration.
                    binding.successicon.setScaleX(0f);
                    binding.successicon.setScaleY(0f);

                    binding.successicon.animate().scaleY(1f).scaleX(1f);

                    binding.success.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WashReservationSettingsPopupActivityOLD.this.finish();
                        }
                    });
                }

                @Override
                public void onError(String errormsg) {
                    hideLoader();
                    showWarningMsg(errormsg);
                }
            });
        }else{
            // Keeps the plate text the user entered so it can still be used after login or
            // registration. The login screen opens in register mode and reports back under
            // loginRegisterResultRequest.
            UserManager.getInstance().setTempPlateId(binding.platetext.getText().toString());
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterPREActivity.class, "isRegister",true,Constants.loginRegisterResultRequest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.enterDateRequest && resultCode == RESULT_OK) {
            // The date picker returns a UTC string. It is stored unchanged in the reservation and
            // shown converted to local time in the "MMM dd yyyy hh:mm aa" pattern.
            String result = data.getExtras().getString(EditDateTimeActivity.resultIntentKey, "");
            UserManager.getInstance().getNewWashReservetion().setReservationAt(result);


            Date resultDate = DateUtil.dateFromUtcToLocal(result);
            binding.enterdatetext.setText(DateUtil.getDateInFormatAndTimeZone(resultDate,"MMM dd yyyy hh:mm aa"));
        }

        if (requestCode == Constants.selectedWashTypeRequest && resultCode == RESULT_OK) {
            // All picker results here are read under EditDateTimeActivity.resultIntentKey,
            // defaulting to "". The type and station results only change the row text.
            String result = data.getExtras().getString(EditDateTimeActivity.resultIntentKey, "");

            binding.typetext.setText(result);

        }

        if (requestCode == Constants.selectedWashRequest && resultCode == RESULT_OK) {
            String result = data.getExtras().getString(EditDateTimeActivity.resultIntentKey, "");

            binding.wasstationtext.setText(result);
        }

        if (requestCode == Constants.selevtedPlateRequest && resultCode == RESULT_OK) {
            String result = data.getExtras().getString(EditDateTimeActivity.resultIntentKey, "");

            // Converts the chosen plate into a vehicle id through UserManager's vehicle list
            // before storing it.
            UserManager.getInstance().getNewWashReservetion().setVehicleId(UserManager.getInstance().getVehicleIdByPlateNumber(result));
            binding.platetext.setText(result);
        }

        if (requestCode == Constants.loginRegisterResultRequest && resultCode == RESULT_OK) {
            // After login, the plate shown before login is resolved against the user's vehicles.
            // The row then shows the plate looked up back from that id.
            UserManager.getInstance().getNewWashReservetion().setVehicleId(UserManager.getInstance().getVehicleIdByPlateNumber(binding.platetext.getText().toString()));

            String plate = UserManager.getInstance().getVehicleByPlateId(UserManager.getInstance().getNewWashReservetion().getVehicleId());
            binding.platetext.setText(plate);
        }

        // This runs after every result, including cancelled ones, so the button state always
        // follows the current row texts.
        checkIfReadyToSubmit();
    }

    /**
     * Each of the four rows must hold more than one character. If all do, contbtn turns yellow and
     * receives this activity as its listener. If any is empty or has a single character, the
     * button turns white and its listener is removed.
     */
    private void checkIfReadyToSubmit(){
        if (binding.platetext.getText().length() > 1){
            if (binding.enterdatetext.getText().length() > 1){
                if (binding.typetext.getText().length() > 1){
                    if (binding.wasstationtext.getText().length() > 1){
                        binding.contbtn.setTextColor(ContextCompat.getColor(this,R.color.yellow));
                        binding.contbtn.setOnClickListener(this);
                        return;
                    }
                }
            }
        }

        binding.contbtn.setTextColor(ContextCompat.getColor(this,R.color.white));
        binding.contbtn.setOnClickListener(null);
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
