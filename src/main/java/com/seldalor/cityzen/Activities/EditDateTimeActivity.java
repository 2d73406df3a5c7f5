/*
 * Two-step picker that returns one date and time as a UTC string. The first Next press swaps the
 * date picker for the time picker. The second press reads both, builds a local Date, converts it
 * through DateUtil and closes. finish returns the string under resultIntentKey with RESULT_OK, or
 * RESULT_CANCELED when no time was chosen, and the wash flag from the caller recolors the header.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditDateBinding;

import java.util.Calendar;
import java.util.Date;

public class EditDateTimeActivity extends BaseActivity {

    public ActivityEditDateBinding binding;

    /**
     * Stays empty until the second Next press; finish uses that emptiness to decide between OK and
     * cancel.
     */
    String UTCTime = "";
    public static String intentKey = "fieldName";
    public static String resultIntentKey = "resultKey";

    private int year, month, day, hour, minute;

    boolean isWash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_date);

        binding.closeBtn.setOnClickListener(this);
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

        // The earliest selectable day is two days from now; opened on the 10th, the 12th is the
        // first allowed date.
        Calendar c = Calendar.getInstance();
        Date initDate= c.getTime();
        c.add(Calendar.DAY_OF_YEAR,2);
        initDate = c.getTime();

        binding.dpDate.setMinDate(initDate.getTime());

        binding.nextbtn.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Edit Date Time", this.getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v==binding.closeBtn){
            finish();
        }
        if(v==binding.nextbtn){

            // The date picker's visibility marks which step is active, so a press on the time step
            // falls through to the else branch.
            if(binding.dpDate.getVisibility() == View.VISIBLE) {

                binding.dpDate.setVisibility(View.GONE);
                binding.dpTime.setVisibility(View.VISIBLE);

            }else{
                year = binding.dpDate.getYear();
                // DatePicker months are zero-based, which is what Calendar.set in
                // prepareBethereAtDate expects, so no offset is applied.
                month = binding.dpDate.getMonth();
                day = binding.dpDate.getDayOfMonth();

                // getCurrentHour gives the hour in 24-hour form, 0 to 23.
                hour = binding.dpTime.getCurrentHour();
                minute = binding.dpTime.getCurrentMinute();
                UTCTime = DateUtil.getDateInUTCDateTime(DateUtil.convertDateToGmt(prepareBethereAtDate()), CityzenApp.getInstance().getCurrentLocale());
                finish();
            }
        }
    }

    @Override
    public void finish() {

            if (!UTCTime.equals("")) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra(resultIntentKey, UTCTime);
                setResult(RESULT_OK, returnIntent);
            } else {
                setResult(RESULT_CANCELED);
            }
            super.finish();
            overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }


    private Date prepareBethereAtDate(){
        Calendar c = Calendar.getInstance();

        // Starts from the current moment and overwrites year through minute, so seconds and
        // milliseconds keep the current time's values.
        c.set(year, month , day, hour, minute);

        return c.getTime();
    }
}
