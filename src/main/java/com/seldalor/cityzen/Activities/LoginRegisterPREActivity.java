/*
 * Offers the first sign-in choice: close, email login or register, Facebook, or Google. The email
 * choices open LoginRegisterActivity for a result with the matching "isRegister" extra, and a
 * RESULT_OK from it closes this screen with RESULT_OK too. Facebook and Google both end in
 * loginWithSocial, which posts the provider token. A known user is stored and the vehicle list
 * loaded before RESULT_OK is returned. A new user's data is kept in UserManager, and the register
 * form is opened to finish sign-up with it prefilled.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.SocialLoginRequest;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityLoginRegiterPreBinding;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import retrofit2.Call;

public class LoginRegisterPREActivity extends BaseActivity{

    private ActivityLoginRegiterPreBinding binding;
    boolean isRegister = false;
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to route
     * the result to handleSignInResult.
     */
    int RC_SIGN_IN = 1235;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears any social sign-up data left in UserManager, so LoginRegisterActivity prefills
        // only from a social login started on this screen.
        UserManager.getInstance().setTempSocialLoginResponse(null);
        binding =  DataBindingUtil.setContentView(this, R.layout.activity_login_regiter_pre);

        if(getIntent().getExtras() != null){
            isRegister = getIntent().getBooleanExtra("isRegister", false);
        }

        setupListeners();

        // requestIdToken is what makes account.getIdToken() in handleSignInResult return a token
        // to send to the server.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(LoginRegisterPREActivity.this, gso);

        // Facebook results reach the callback below only after onActivityResult hands them to this
        // manager.
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d("eeee", "FB Token received");
                        // On success the Facebook access token takes the same path as Google's.
                        // Cancel and error are only logged.
                        loginWithSocial(loginResult.getAccessToken().getToken(), "facebook");
                    }

                    @Override
                    public void onCancel() {
                        Log.d("eeee", "cancel");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.d("eeee", "error");
                    }
                });
    }

    private CallbackManager callbackManager;
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * Posts the token and provider name to the social login endpoint. A response with no NewUser
     * means an existing account: the token and user are stored and the vehicles loaded. Otherwise
     * the NewUser is kept in UserManager and the register tab is opened for a result, so its
     * RESULT_OK also closes this screen.
     */
    private void loginWithSocial(String token, String provider) {

        showLoadingDialog();

        SocialLoginRequest request = new SocialLoginRequest();
        request.setToken(token);
        request.setProvider(provider);

        Call<Customer> call = RequestManager.getInstance().getCityzenApi().sociallogin(request);

        RequestsHelper.getInstance().sendTheCall(call, new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                hideLoader();

                // RequestsHelper delivers an Object; the sociallogin call is typed Call<Customer>,
                // which this cast matches.
                Customer response = (Customer)object;

                if(response.getNewUser() == null)
                {
                    UserManager.getInstance().setToken(response);
                    UserManager.getInstance().setCurrentUser(response);
                    bringUserdataAndSetResult();
                }
                else
                {
                    UserManager.getInstance().setTempSocialLoginResponse(response.getNewUser());
                    ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(LoginRegisterPREActivity.this, LoginRegisterActivity.class, "isRegister", true, Constants.loginRegisterResultRequest);
                }
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });
    }

    private void setupListeners() {
        binding.closebtn.setOnClickListener(this);
        binding.registerbtn.setOnClickListener(this);
        binding.loginbtn.setOnClickListener(this);
        binding.loginfbbtn.setOnClickListener(this);
        binding.logingooglebtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Close returns RESULT_CANCELED, unlike the RESULT_OK that the sign-in paths return.
        if(view == binding.closebtn) {
            Intent returnIntent = new Intent();
            setResult(Activity.RESULT_CANCELED,returnIntent);
            finish();
        }
        if(view == binding.registerbtn){
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterActivity.class, "isRegister", true, Constants.loginRegisterResultRequest);
        }
        if(view == binding.loginbtn){
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterActivity.class, "isRegister", false, Constants.loginRegisterResultRequest);
        }
        if(view == binding.loginfbbtn){
            fbLoginPressed();
        }
        if(view == binding.logingooglebtn){
            googleLoginPressed();
        }
    }

    private void googleLoginPressed() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void fbLoginPressed() {
        // Asks Facebook for the email read permission. The outcome comes back through
        // onActivityResult and callbackManager to the callback registered in onCreate.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
    }

    /**
     * Logs a Base64 form of a "SHA" MessageDigest of each signing certificate of this package. Any
     * failure, including a missing algorithm, is only logged.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.i("eeee", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("eeee", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("eeee", "printHashKey()", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passed to Facebook first, on every result, because its login result comes back through
        // here.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK from the email or social register screen closes this one with RESULT_OK;
        // other result codes leave it open.
        if (requestCode == Constants.loginRegisterResultRequest) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK,returnIntent);
                finish();
            }
        }

        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when Google sign-in did not succeed. That case is only
            // logged, and no loader has been shown yet.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            loginWithSocial(account.getIdToken(), "google");

        } catch (ApiException e) {
            Log.d("eeeee", "error");
        }
    }

    /**
     * Loads vehicles, then returns RESULT_OK and closes, as LoginRegisterActivity does. On error
     * the screen stays open with a warning.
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

}
