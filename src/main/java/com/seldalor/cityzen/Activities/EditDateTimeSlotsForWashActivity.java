/*
 * Lets the user pick one of the wash time slots held in DataManager. A day picker runs over its
 * day list and an hour picker over the selected day's slots. Changing the day replaces
 * selectedDate and rebuilds the hour picker for that day. On Next, the chosen slot's raw UTC
 * bounds are written onto the pending wash reservation in UserManager. finish then returns the day
 * key and slot name as one string, or RESULT_CANCELED if nothing was chosen.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.DaySlotsObject;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditDateSlotsBinding;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;

public class EditDateTimeSlotsForWashActivity extends BaseActivity {

    public ActivityEditDateSlotsBinding binding;

    String choosentime = "";
    public static String intentKey = "fieldName";
    public static String resultIntentKey = "resultKey";

    boolean isWash = false;

    /**
     * The day whose slots the hour picker shows; both formatters and the Next handler read it.
     */
    private DaySlotsObject selectedDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_date_slots);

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

        Calendar c = Calendar.getInstance();
        Date initDate= c.getTime();
        c.add(Calendar.DAY_OF_YEAR,2);
        initDate = c.getTime();

        binding.nextbtn.setOnClickListener(this);



        // The code expects DataManager to hold at least one day, and starts on the first one.
        selectedDate = DataManager.getInstance().getDateAndTimes().get(0);
        setupPickerForSlotsDate();
        setupPickerForSlots();

    }


    private void setupPickerForSlotsDate(){
        // Blocking descendant focus keeps the picker's text field from taking focus, and with
        // wrapping off the wheel stops at the first and last day.
        binding.pickerDate.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        binding.pickerDate.setWrapSelectorWheel(false);
        binding.pickerDate.setMinValue(0);
        // Picker values are list indexes from 0 to size minus 1; the formatter turns each index
        // into that day's key for display.
        binding.pickerDate.setMaxValue(DataManager.getInstance().getDateAndTimes().size()-1);
        binding.pickerDate.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return DataManager.getInstance().getDateAndTimes().get(value).getKey();
            }
        });

        binding.pickerDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        binding.pickerDate.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

                // newVal indexes the same day list, so the hour picker is rebuilt with that day's
                // slots.
                selectedDate = DataManager.getInstance().getDateAndTimes().get(newVal);

                setupPickerForSlots();
            }
        });

        binding.nextbtn.setOnClickListener(this);

        fixNumberPicker(binding.pickerDate);

    }


    private void setupPickerForSlots(){
        binding.pickerhour.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        binding.pickerhour.setWrapSelectorWheel(false);
        binding.pickerhour.setMinValue(0);
        // Rebuilt on every day change; if the new day has fewer slots, NumberPicker pulls a
        // current value above the new maximum down to it.
        binding.pickerhour.setMaxValue(selectedDate.getHours().size()-1);
        binding.pickerhour.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return selectedDate.getHours().get(value).getName();
            }
        });

        binding.pickerhour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.nextbtn.setOnClickListener(this);

        fixNumberPicker(binding.pickerhour);
    }

    // Clears the input filters of the picker's text field so formatted values show up
    public void fixNumberPicker(NumberPicker picker) {
        // Walks the picker's direct children to find its input EditText.
        final int childCount = picker.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = picker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    ((EditText) child).setFilters(new InputFilter[0]);

                    // Looks up the private mSelectorWheelPaint field by reflection and makes it
                    // accessible. On a platform without that field, the exception is caught and
                    // ignored.
                    final Field selectorWheelPaintField = picker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                } catch (final NoSuchFieldException e) {
                } catch (final IllegalArgumentException e) {
                }
            }
        }

        // Redraws the picker so the display reflects the cleared filters.
        picker.invalidate();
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

            // The result text joins day key and slot name with a space; the hour picker's value is
            // the slot's index in the selected day's list.
            choosentime = selectedDate.getKey() + " " + selectedDate.getHours().get(binding.pickerhour.getValue()).getName();

            // valid_from and valid_to take the slot's raw UTC values, not the displayed name.
            UserManager.getInstance().getNewWashReservetion().setValid_from(selectedDate.getHours().get(binding.pickerhour.getValue()).getRawUtcFrom());
            UserManager.getInstance().getNewWashReservetion().setValid_to(selectedDate.getHours().get(binding.pickerhour.getValue()).getRawUtcTo());

            finish();
        }
    }

    @Override
    public void finish() {

        // Closing without Next leaves choosentime empty and reports RESULT_CANCELED, with the wash
        // reservation left unchanged.
        if(!choosentime.equals("")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(resultIntentKey, choosentime);
            setResult(RESULT_OK, returnIntent);
        }else{
            setResult(RESULT_CANCELED);
        }

        super.finish();
        overridePendingTransition(R.anim.stay,R.anim.center_to_bottom);
    }
}
