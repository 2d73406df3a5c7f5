/*
 * Shows a two-tab screen for email login and for registration, and finishes with RESULT_OK once
 * the user is signed in and the vehicle list has loaded. Text watchers check the fields again on
 * each edit. Login is enabled only when email and password both pass, while register stays
 * clickable and either submits or lists the missing fields. Registration runs as a chain: the
 * register request, then adding the plate with the auth token, then loading vehicles. When
 * UserManager holds pending social sign-up data, the password field is hidden, names and email are
 * prefilled, and the provider and provider id are sent instead of a password.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.CustomTextWatcher;
import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.NewUser;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityLoginRegiterBinding;

public class LoginRegisterActivity extends BaseActivity{
    private ActivityLoginRegiterBinding binding;
    /**
     * Pending social sign-up data read from UserManager in onCreate. When it is non-null, password
     * checks are skipped and the register request carries provider and provider id instead of a
     * password.
     */
    private NewUser tmpSocialResponse;

    /**
     * True while the login form is shown; the tab clicks in onClick flip it.
     */
    boolean loginTab = true;
    /**
     * Read from the "isRegister" intent extra; it picks which tab is clicked at start.
     */
    boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_regiter);

        // Start in the login-tab layout, with the same four visibility settings a login-tab click
        // applies, but without changing the background image.
        binding.logintabbar.setVisibility(View.VISIBLE);
        binding.registertabbar.setVisibility(View.INVISIBLE);
        binding.registerForm.setVisibility(View.GONE);
        binding.loginForm.setVisibility(View.VISIBLE);

        binding.registerTab.setOnClickListener(this);
        binding.loginTab.setOnClickListener(this);
        binding.termsbtn.setOnClickListener(this);
        binding.forgetpassbtn.setOnClickListener(this);
        // The register button lists the missing fields even before any field is edited.
        binding.registerbtn.setOnClickListener(this);

        // Watchers are attached before the fields are prefilled below, so setText on the plate and
        // social fields also runs updateRgisterState.
        setupLoginListeners();
        setupRegisterListeners();

        // performClick runs onClick at once, so the chosen tab's form and background are applied
        // here. With no extras, the login layout set above stays.
        if(getIntent().getExtras() != null){
            isRegister = getIntent().getBooleanExtra("isRegister", false);
            if(isRegister){
                binding.registerTab.performClick();
            } else {
                binding.loginTab.performClick();
            }
        }

        // A plate id held by UserManager is prefilled; an empty string means there is none.
        if(!UserManager.getInstance().getTempPlateId().equals("")) {
            binding.platidtext.setText(UserManager.getInstance().getTempPlateId());
        }

        tmpSocialResponse = UserManager.getInstance().getTempSocialLoginResponse();

        if(tmpSocialResponse != null)
        {
            // The request sends provider and provider id instead of a password, so the password
            // field is hidden, and registerCheck and showAlertRegister skip the password as well.
            binding.passregistertext.setVisibility(View.GONE);
            binding.lastnametext.setText(tmpSocialResponse.getLastName());
            binding.nametext.setText(tmpSocialResponse.getFirstName());
            binding.mailregistertext.setText(tmpSocialResponse.getEmail());
        }

    }

    /**
     * Every registration field runs updateRgisterState on each edit; the email watcher also strips
     * spaces first.
     */
    private void setupRegisterListeners() {
        binding.mailregistertext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a space into "ab|c" gives s="ab c", start=2, count=1. The prefix
                // "ab " without spaces has length 2, so the text becomes "abc" with the cursor at
                // 2. setText fires this watcher again, but the new text has no space, so that call
                // only checks the fields.
                if (s.toString().contains(" ")) {
                    // The cursor stays after the typed text, less the spaces removed before it.
                    int cursor = s.subSequence(0, start + count).toString().replaceAll(" ", "").length();
                    binding.mailregistertext.setText(s.toString().replaceAll(" ", ""));
                    binding.mailregistertext.setSelection(cursor);
                }

                updateRgisterState();
            }
        }));
        binding.nametext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRgisterState();
            }
        }));
        binding.lastnametext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRgisterState();
            }
        }));
        binding.platidtext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRgisterState();
            }
        }));
        binding.phonetext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRgisterState();
            }
        }));
        binding.passregistertext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateRgisterState();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Login/Register", getClass().getSimpleName());
    }

    /**
     * Same space stripping as the register email field, but it checks the login pair instead.
     */
    private void setupLoginListeners() {
        binding.mailtext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(" ")) {
                    int cursor = s.subSequence(0, start + count).toString().replaceAll(" ", "").length();
                    binding.mailtext.setText(s.toString().replaceAll(" ", ""));
                    binding.mailtext.setSelection(cursor);
                }
                updateLoginState();
            }
        }));
        binding.passtext.addTextChangedListener(new CustomTextWatcher(new CustomTextWatcher.OnTextChangedInterface() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateLoginState();
            }
        }));
    }

    /**
     * The click listener is removed as well as the button disabled, so a click with an invalid
     * email or password never reaches sendLoginRequest.
     */
    void updateLoginState() {
        if (Utils.isValidEmail(binding.mailtext.getText().toString()) && Utils.isValidPass(binding.passtext.getText().toString())) {
            binding.loginbtn.setEnabled(true);
            binding.loginbtn.setOnClickListener(this);
        } else {
            binding.loginbtn.setEnabled(false);
            binding.loginbtn.setOnClickListener(null);
        }
    }

    void updateRgisterState() {
        if (registerCheck()) {
            binding.registerbtn.setEnabled(true);
            binding.registerbtn.setOnClickListener(this);
        } else {
            // stays clickable so a click can list the missing fields
            binding.registerbtn.setEnabled(true);
            binding.registerbtn.setOnClickListener(this);
        }
    }

    /**
     * Returns true only when every field passes. The chain "a || b || ... ? false : true" parses
     * as "(a || b || ...) ? false : true", because || binds tighter than ?:. So a single failing
     * check, such as an unticked terms box, gives false.
     */
    boolean registerCheck() {
        boolean result;

        if(tmpSocialResponse == null) {
            result = !Utils.isValidEmail(binding.mailregistertext.getText().toString()) ||
                    !Utils.isValidPass(binding.passregistertext.getText().toString()) ||
                    !Utils.isValidName(binding.nametext.getText().toString()) ||
                    !Utils.isValidName(binding.lastnametext.getText().toString()) ||
                    !Utils.isNotNull(binding.phonetext.getText().toString()) ||
                    !Utils.isValidPlate(binding.platidtext.getText().toString()) ||
                    !binding.termscheckbox.isChecked() ? false : true;
        }
        else
        {
            // Social sign-up: the same checks without the password, whose field is hidden.
            result = !Utils.isValidEmail(binding.mailregistertext.getText().toString()) ||
                    !Utils.isValidName(binding.nametext.getText().toString()) ||
                    !Utils.isValidName(binding.lastnametext.getText().toString()) ||
                    !Utils.isNotNull(binding.phonetext.getText().toString()) ||
                    !Utils.isValidPlate(binding.platidtext.getText().toString()) ||
                    !binding.termscheckbox.isChecked() ? false : true;
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // The clicked view is compared by identity, so at most one of these independent ifs
        // matches, and together they act as a switch.
        if (view == binding.registerTab) {
            binding.logintabbar.setVisibility(View.INVISIBLE);
            binding.registertabbar.setVisibility(View.VISIBLE);
            binding.registerForm.setVisibility(View.VISIBLE);
            binding.loginForm.setVisibility(View.GONE);
            loginTab = false;

            binding.bgimage.setImageResource(R.drawable.register_2);
        }
        if (view == binding.loginTab) {
            binding.logintabbar.setVisibility(View.VISIBLE);
            binding.registertabbar.setVisibility(View.INVISIBLE);
            binding.registerForm.setVisibility(View.GONE);
            binding.loginForm.setVisibility(View.VISIBLE);
            loginTab = true;

            binding.bgimage.setImageResource(R.drawable.register);
        }
        if (view == binding.forgetpassbtn) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivity(this, ForgetPassActivity.class);
        }
        if (view == binding.loginbtn) {
            sendLoginRequest();
        }

        // updateRgisterState keeps this button clickable, so validity is checked again here at
        // click time.
        if (view == binding.registerbtn) {

            if (registerCheck()) {
                sendRegisterRequest();
            } else {
                showAlertRegister();
            }
        }
        if (view == binding.termsbtn) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivity(this, TermsActivity.class);
        }
    }

    /**
     * Builds a header line plus one "-field" line for each failing field. An unticked terms box
     * cuts this short with a single warning about the terms, even when other fields are also
     * invalid.
     */
    private void showAlertRegister() {

        String message = getString(R.string.completthefields) + "\n";
        if(!binding.termscheckbox.isChecked()){
            showWarningMsg(getString(R.string.acceptTerms));
            return;
        }
        if(!Utils.isValidEmail(binding.mailregistertext.getText().toString())){
            message = message + "-" + getString(R.string.email) + "\n";
        }
        // The password line is left out for social sign-up, matching registerCheck.
        if(tmpSocialResponse == null && !Utils.isValidPass(binding.passregistertext.getText().toString())){
            message = message + "-"+ getString(R.string.password) + getString(R.string.passrules) + "\n";
        }
        if(!Utils.isValidName(binding.nametext.getText().toString())){
            message = message + "-" + getString(R.string.name) + "\n";
        }

        if(!Utils.isValidName(binding.lastnametext.getText().toString())){
            message = message + "-" + getString(R.string.lastname) + "\n";
        }

        if(!Utils.isNotNull(binding.phonetext.getText().toString())){
            message = message + "-" + getString(R.string.phone) + "\n";
        }

        if(!Utils.isValidPlate(binding.platidtext.getText().toString())){
            message = message + "-" + getString(R.string.plateid) + getString(R.string.platerules) + "\n";
        }

        showWarningMsg(message);
    }


    /**
     * Step one of the registration chain. On success the loader stays up through sendThePlate,
     * which hides it; only the error path here hides it directly.
     */
    private void sendRegisterRequest() {

        showLoadingDialog();

        Customer customer = new Customer();
        customer.setFirstName(binding.nametext.getText().toString());
        customer.setLastName(binding.lastnametext.getText().toString());
        customer.setEmail(binding.mailregistertext.getText().toString());
        if(tmpSocialResponse == null) {
            customer.setPassword(binding.passregistertext.getText().toString());
        }
        else
        {
            customer.setProvider(tmpSocialResponse.getProvider());
            customer.setProviderId(tmpSocialResponse.getProviderId());
        }

        customer.setPhoneNumber(binding.phonetext.getText().toString());
        customer.setWantNewsletter(binding.newscheckbox.isChecked());
        // Sent as the string "1". Reaching here needs the terms box ticked, since registerCheck
        // requires it.
        customer.setTermsAccepted("1");

        RequestsHelper.getInstance().registerRequest(customer, new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                AnalyticsManager.getInstance().registerComplete();
                sendThePlate();
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });

    }

    /**
     * Adds the typed plate to the new account, using UserManager's auth token. Registration has
     * already succeeded, so a failure here does not stop the flow: the plate is saved as pending
     * in UserManager and loading the user data goes ahead.
     */
    private void sendThePlate() {

        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .addVehicle(UserManager.getInstance().getTokenForAuth(), binding.platidtext.getText().toString()),
                new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                hideLoader();
                bringUserdataAndSetResult();
            }

            @Override
            public void onError(String error) {
                UserManager.getInstance().saveTempPendingPlate(binding.platidtext.getText().toString());
                hideLoader();
                bringUserdataAndSetResult();
            }
        });
    }

    /**
     * Loads the vehicle list through DataManager. On success it returns RESULT_OK to the caller
     * and closes; on failure the screen stays open with the error shown.
     */
    void bringUserdataAndSetResult()
    {
        showLoadingDialog();

        DataManager.getInstance().bringVehicles(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object object) {
                hideLoader();
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });

    }

    /**
     * Sends the typed credentials. On success it goes on to bringUserdataAndSetResult, which shows
     * its own loader after this one is hidden.
     */
    private void sendLoginRequest() {
        showLoadingDialog();

        Customer customer = new Customer();
        customer.setEmail(binding.mailtext.getText().toString());
        customer.setPassword(binding.passtext.getText().toString());

        RequestsHelper.getInstance().loginRequest(customer, new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                hideLoader();
                bringUserdataAndSetResult();
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });

    }
}
