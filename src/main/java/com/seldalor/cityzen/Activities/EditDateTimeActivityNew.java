/*
 * Picks the entry or exit date-time of the pending pre-booking held in UserManager. Its limits
 * depend on the other date and on whether the car park is an aia_airport location. onCreate makes
 * sure an entry date exists, sets the picker's minimum and maximum, and preselects a date.
 * selectAndClose clamps the choice into those limits, stores it back as the entry or exit date and
 * builds a UTC string. finish returns that string with RESULT_OK, or RESULT_CANCELED if none was
 * chosen.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditDateNewBinding;

import java.util.Calendar;
import java.util.Date;

public class EditDateTimeActivityNew extends BaseActivity {

    public ActivityEditDateNewBinding binding;

    String UTCTime = "";
    public static String intentKey = "fieldName";
    public static String resultIntentKey = "resultKey";


    boolean isEntry = false;

    /**
     * Copies of the picker's limits, kept so selectAndClose can clamp the picked date itself; null
     * means no limit on that side.
     */
    Date MINDATE = null;
    Date MAXDATE = null;

    boolean isAia = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_date_new);


        binding.closeBtn.setOnClickListener(this);
        if(getIntent().getExtras()!=null){
            binding.title.setText(getIntent().getExtras().getString(intentKey));
            binding.fieldTitle.setText(getIntent().getExtras().getString(intentKey));

            // Entry mode is chosen only when the requestCode extra equals enterDateRequest; any
            // other value, or no extra, means exit mode.
            if ( getIntent().getIntExtra(Constants.requestCode,0) == Constants.enterDateRequest) {
                isEntry = true;
            }

        }
        // isAia holds only when the pre-booking has a car park id and that park's location type is
        // exactly "aia_airport".
        if (UserManager.getInstance().getNewPreBooking().getCarParkId() != null
                && DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId())
                .getLocationType().equals("aia_airport")) {
            isAia = true;
        }

        binding.nextbtn.setOnClickListener(this);

        binding.datepicker.setIsAmPm(false);
        binding.datepicker.setStepMinutes(1);


        // A missing entry date is set to now plus 1 hour, or 30 minutes for aia, and saved into
        // UserManager at once, so it stays set even if this screen is then cancelled.
        if (UserManager.getInstance().getEntryDate() == null) {
            Calendar c = Calendar.getInstance();
            Date initDate= c.getTime();

            if (isAia) {
                c.add(Calendar.MINUTE, 30);
            } else {
                c.add(Calendar.HOUR, 1); // hour
            }
            initDate = c.getTime();
            UserManager.getInstance().setEntryDate(initDate);
        }

        Calendar c = Calendar.getInstance();
        c.setTime(UserManager.getInstance().getEntryDate());

        if (isEntry) {

            // The earliest entry is the same lead from now as the default entry, not the entry
            // chosen before. This minimum is replaced below when an exit date exists.
            Calendar earliest = Calendar.getInstance();
            earliest.add(isAia ? Calendar.MINUTE : Calendar.HOUR, isAia ? 30 : 1);
            binding.datepicker.setMinDate(earliest.getTime());
            MINDATE = earliest.getTime();
            binding.datepicker.selectDate(c);

            if (UserManager.getInstance().getExitDate() != null) {


                Calendar temp = Calendar.getInstance();
                temp.setTime(UserManager.getInstance().getExitDate());

                // Entry must be at least 11 minutes before exit: an exit at 12:00 gives a latest
                // entry of 11:49.
                temp.add(Calendar.MINUTE,-11);
                Date maxDate = temp.getTime();
                binding.datepicker.setMaxDate(maxDate);
                MAXDATE = maxDate;


                // Entry may be at most 29 days (6 months for aia) before exit, but never earlier
                // than now. An exit 40 days ahead gives a minimum 11 days ahead; an exit 10 days
                // ahead gives a minimum of now.
                temp = Calendar.getInstance();
                temp.setTime(UserManager.getInstance().getExitDate());
                if (isAia) {
                    temp.add(Calendar.MONTH, -6);
                } else {
                    temp.add(Calendar.DAY_OF_YEAR, -29);
                }
                Date minDate = temp.getTime();

                Date today = Calendar.getInstance().getTime();
                if (today.after(minDate)) {
                    minDate = today;
                }

                binding.datepicker.setMinDate(minDate);
                MINDATE = minDate;
            }else {

                // With no exit yet, entry can be up to six months from now whatever the car park
                // type.
                c = Calendar.getInstance();
                c.add(Calendar.MONTH, 6);
                Date maxDate = c.getTime();

              binding.datepicker.setMaxDate(maxDate);
              MAXDATE = maxDate;
            }

        }else{

            // Exit must be at least 11 minutes after entry: an entry at 10:00 gives a minimum of
            // 10:11.
            c = Calendar.getInstance();
            c.setTime(UserManager.getInstance().getEntryDate());
            c.add(Calendar.MINUTE,+11);
            Date minDate = c.getTime();

            // For aia the latest exit counts six months from now; otherwise it counts 29 days from
            // the entry, so an entry on 1 March 10:00 gives 30 March 10:00.
            c = Calendar.getInstance();
            if(isAia){
                c.add(Calendar.MONTH,+6);
            }
            else{
                c.setTime(UserManager.getInstance().getEntryDate());
                c.add(Calendar.DAY_OF_YEAR,+29);
            }
            Date maxDate = c.getTime();

            binding.datepicker.setMinDate(minDate);
            MINDATE = minDate;
            binding.datepicker.setMaxDate(maxDate);
            MAXDATE = maxDate;

            if (UserManager.getInstance().getExitDate() != null) {

                c = Calendar.getInstance();
                c.setTime(UserManager.getInstance().getExitDate());
                binding.datepicker.selectDate(c);
            }else{

                // Without a saved exit, the picker starts at the earliest allowed exit.
                c = Calendar.getInstance();
                c.setTime(minDate);
                binding.datepicker.selectDate(c);
            }
        }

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

            selectAndClose();
        }
    }

    private void selectAndClose() {
        Date selectedDate = binding.datepicker.getDate();
        // Clamping keeps the stored date inside the limits even if the picker returns a value
        // outside them; a 10:05 pick against a 10:11 minimum becomes 10:11.
        if (MINDATE != null && selectedDate.before(MINDATE)) {
            selectedDate = MINDATE;
        }
        if (MAXDATE != null && selectedDate.after(MAXDATE)) {
            selectedDate = MAXDATE;
        }

        UTCTime = DateUtil.getDateInUTCDateTime(DateUtil.convertDateToGmt(selectedDate), CityzenApp.getInstance().getCurrentLocale());

        if (isEntry) {
            // The picked date is written back to the shared pre-booking dates, so the other mode's
            // limits use it the next time this screen opens.
            UserManager.getInstance().setEntryDate(selectedDate);
        } else {
            UserManager.getInstance().setExitDate(selectedDate);
        }

        finish();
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

}
