/*
 * Single text-field editor that returns what the user typed under resultIntentKey. Its title comes
 * from the intentKey extra, and the wash flag recolors the header.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditFieldBinding;

public class EditFieldActivity extends BaseActivity {

    public ActivityEditFieldBinding binding;

    public static String intentKey = "fieldName";
    public static String resultIntentKey = "resultKey";

    boolean isWash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_field);
        binding.closeBtn.setOnClickListener(this);
        binding.nextbtn.setOnClickListener(this);

        if(getIntent().getExtras()!=null){
            binding.title.setText(getIntent().getExtras().getString(intentKey));
            binding.fieldTitle.setText(getIntent().getExtras().getString(intentKey));
            isWash = getIntent().getBooleanExtra(WashReservationSettingsPopupActivity.isWashIntentKey,false);
        }

        if(isWash){
            binding.bg.setBackgroundColor(ContextCompat.getColor(this,R.color.blueHours));
            binding.title.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.closeBtn.setImageResource(R.drawable.closewhite);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==binding.closeBtn){
            finish();
        }
        if(v==binding.nextbtn){
            okClicked();
        }
    }

    /**
     * Next only closes the screen; finish decides the result.
     */
    public void okClicked(){

        finish();
    }

    @Override
    public void finish() {

        // The result depends only on the field's contents, not on which button closed the screen.
        // Closing with text typed still returns RESULT_OK with that text, and an empty field
        // returns RESULT_CANCELED.
        if(binding.fieldValue.getText().length()>0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(resultIntentKey, binding.fieldValue.getText().toString());
            setResult(RESULT_OK, returnIntent);
        }else{
            setResult(RESULT_CANCELED);
        }

        super.finish();
        overridePendingTransition(R.anim.stay,R.anim.center_to_bottom);
    }
}
