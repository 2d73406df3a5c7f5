/*
 * Lets the user edit the server base URL, prefilled from shared preferences. Pressing OK saves the
 * text and loads it into Configuration.BASE_URL. It then opens the main screen if a user is logged
 * in, or onboarding otherwise, and closes this screen.
 */
package com.seldalor.cityzen.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityAddCustomUrlBinding;

public class CustomUrlActivity extends BaseActivity {
    private ActivityAddCustomUrlBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(CustomUrlActivity.this, R.layout.activity_add_custom_url);
        binding.urlInput.setText(getUrl());

        binding.okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUrl(binding.urlInput.getText().toString());
                // Reads the value back from preferences so the runtime URL always equals what was
                // stored.
                Configuration.BASE_URL = getUrl();

                if(UserManager.getInstance().isUserLogedIn()){
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(CustomUrlActivity.this,MainActivity.class);
                }
                else{
                    ActivitiesNavigationManager.getInstannce().startSimpleActivity(CustomUrlActivity.this,OnboardActivity.class);
                }

                // Removes this screen so that Back from the next screen does not return here.
                finish();
            }
        });
    }

    /**
     * Falls back to the fixed default when nothing has been saved under "cbu" yet.
     */
    private String getUrl(){
        SharedPreferences settings  = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        return settings.getString("cbu", "https://tunnel.example");
    }

    private void setUrl(String url){
        SharedPreferences settings  = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("cbu", url);
        // commit writes synchronously, unlike apply, so getUrl sees the new value immediately
        // afterwards.
        editor.commit();
    }
}
