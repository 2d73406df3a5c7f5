/*
 * Shows one scrolling picker whose list depends on the title string in the starting intent: car
 * parks, car washes, wash types, licence plates or promo coupons. onCreate matches that title
 * against string resources, runs the matching setup method and sets one mode flag. When next is
 * pressed, onClick reads the picker index back from the same list in DataManager or UserManager
 * and writes the choice into the pending pre-booking or wash reservation. finish() returns the
 * chosen display text only when okpressed is set, and otherwise reports a cancel. Picking a basic
 * wash first opens a premium upsell popup, whose answer is handled in onResume; the manual promo
 * entry opens a text field whose answer arrives in onActivityResult.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarWashServicesForPreebooking;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityEditMultipickerBinding;

import java.lang.reflect.Field;

public class EditMultiPickerActivity extends BaseActivity {


    /**
     * Extra key for the title string; its value both labels the screen and selects which list the
     * picker shows.
     */
    public static String intentKey = "fieldName";
    /**
     * Static text written by showPremiumPopUp just before the premium popup opens: the "only with"
     * string, the price difference with a euro sign, then the "also" string.
     */
    public static String priceDifference = "";
    public static String resultIntentKey = "resultKey";
    /**
     * Static, so it keeps its last value across instances; this class only reads it, in onResume,
     * and only once shownPremiumPopUp is true.
     */
    public static boolean wantPremium = false;
    public ActivityEditMultipickerBinding binding;
    /**
     * At most one of these five mode flags is set, by the matching if/else-if branch in onCreate,
     * and onClick acts on whichever one is set.
     */
    boolean isParks = false;
    boolean isPlates = false;
    boolean isWashes = false;
    boolean isType = false;
    boolean isPromo = false;
    /**
     * Taken from the caller's extra rather than from the title; it selects the blue colour scheme
     * and sends promo codes to the wash reservation instead of the pre-booking.
     */
    boolean isWash = false;
    /**
     * Becomes true only once a choice has been stored; finish() uses it to choose between
     * RESULT_OK with resultString and RESULT_CANCELED, so the close button and the early finishes
     * in setup report a cancel.
     */
    boolean okpressed = false;
    String resultString = "";

    /**
     * Set when the upsell popup opens, so that the next press of next stores the basic wash
     * instead of showing the popup again, and so that onResume knows the popup has returned.
     */
    boolean shownPremiumPopUp = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_multipicker);
        binding.closeBtn.setOnClickListener(this);
        // Without extras no setup runs, so the next button never gets a listener and only close
        // does anything.
        if (getIntent().getExtras() != null) {
            binding.title.setText(getIntent().getExtras().getString(intentKey));
            binding.fieldTitle.setText(getIntent().getExtras().getString(intentKey));
            // The title is compared with localized string resources, so a caller must pass exactly
            // one of these strings; a title that matches none leaves the picker unconfigured and
            // next without a listener.
            if (getIntent().getExtras().getString(intentKey).equals(getString(R.string.selectedparktitle))) {
                setupPickerForParks();
                isParks = true;
            } else if (getIntent().getExtras().getString(intentKey).equals(getString(R.string.selectedwashtitle))) {
                setupPickerForWashes();
                isWashes = true;
            } else if (getIntent().getExtras().getString(intentKey).equals(getString(R.string.type))) {
                setupPickerForTypes();
                isType = true;
            } else if (getIntent().getExtras().getString(intentKey).equals(getString(R.string.selectedplatenumbertitle))) {
                setupPickerForPLates();
                isPlates = true;
            } else if (getIntent().getExtras().getString(intentKey).equals(getString(R.string.selectedpromotitle))) {
                setupPickerForPromo();
                isPromo = true;
            }
            isWash = getIntent().getBooleanExtra(WashReservationSettingsPopupActivity.isWashIntentKey, false);
        }
        // isWash only changes the colours here; the list shown still depends on the title alone.
        if (isWash){
            binding.bg.setBackgroundColor(ContextCompat.getColor(this,R.color.blueHours));
            binding.title.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.closeBtn.setImageResource(R.drawable.closewhite);
        }

    }

    private void setupPickerForTypes() {

        // Blocking descendant focus keeps the picker's inner EditText from taking focus, so the
        // value changes only by scrolling.
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, the first and last entries stay at the ends of the wheel instead of
        // looping.
        binding.picker.setWrapSelectorWheel(false);
        binding.picker.setMinValue(0);
        // An empty list gives a max of -1. Only the washes and plates setups check for that case
        // first.
        binding.picker.setMaxValue(DataManager.getInstance().getWashTypeModelsMandatory().size() - 1);


        // The formatter maps each index to a name in the same list that onClick later indexes, so
        // index i shown here is index i stored there; if the list changes while the screen is
        // open, the shown and stored entries can differ.
        binding.picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return DataManager.getInstance().getWashTypeModelsMandatory().get(value).getName();
            }
        });


        binding.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The next button is wired only once a setup has run; the listener set in onCreate covers
        // only close.
        binding.nextbtn.setOnClickListener(this);
        fixNumberPicker(binding.picker);
    }

    private void setupPickerForWashes() {
        // An empty list would give a max of -1, so the screen shows a message and closes as
        // cancelled; onCreate still sets isWashes afterwards, but the activity is already
        // finishing.
        if (DataManager.getInstance().getCarParksWithWash().size() == 0) {
            Toast.makeText(this, "not available Car Washes at the moment", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.picker.setWrapSelectorWheel(false);
        binding.picker.setMinValue(0);
        // Indices follow getCarParksWithWash; onClick stores the id of the car wash belonging to
        // the park at that index, not the park id.
        binding.picker.setMaxValue(DataManager.getInstance().getCarParksWithWash().size() - 1);


        binding.picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return DataManager.getInstance().getCarParksWithWash().get(value).getName();
            }
        });


        binding.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.nextbtn.setOnClickListener(this);
        fixNumberPicker(binding.picker);
    }

    private void setupPickerForPLates() {
        // With no vehicles there is nothing to pick, so the screen closes as cancelled.
        if (UserManager.getInstance().getVehicles().size() == 0) {
            finish();
            return;
        }
        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.picker.setWrapSelectorWheel(false);
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(UserManager.getInstance().getVehicles().size() - 1);


        binding.picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return UserManager.getInstance().getVehicles().get(value).getLicencePlate();
            }
        });


        binding.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.nextbtn.setOnClickListener(this);
        fixNumberPicker(binding.picker);
    }

    private void setupPickerForPromo() {

        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.picker.setWrapSelectorWheel(false);
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(DataManager.getInstance().getLatestCoupons().size() - 1);


        binding.picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // The wheel shows each coupon's name, while onClick stores the coupon code at the
                // same index.
                return DataManager.getInstance().getLatestCoupons().get(value).getName();
            }
        });


        binding.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.nextbtn.setOnClickListener(this);
        fixNumberPicker(binding.picker);
    }

    private void setupPickerForParks() {

        binding.picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        binding.picker.setWrapSelectorWheel(false);
        binding.picker.setMinValue(0);
        binding.picker.setMaxValue(DataManager.getInstance().getCarParksWithPreBookingHandlingAiaAsOne().size() - 1);


        binding.picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // The wheel shows getNameHandlingAiaAsOne, the same text that onClick returns as
                // the result.
                return DataManager.getInstance().getCarParksWithPreBookingHandlingAiaAsOne().get(value).getNameHandlingAiaAsOne();
            }
        });


        binding.picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.nextbtn.setOnClickListener(this);
        fixNumberPicker(binding.picker);
    }

    /**
     * Clears the input filters on the picker's inner EditText so that formatter text is not
     * rejected. The reflected mSelectorWheelPaint field is looked up but never used, after the
     * filters are cleared, so a failed lookup does not keep them.
     */
    public void fixNumberPicker(NumberPicker numberPicker) {

        // The child count is read once before the loop, and only EditText children are changed.
        for (int i = 0, count = numberPicker.getChildCount(); i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    ((EditText) child).setFilters(new InputFilter[0]);
                    Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                } catch (IllegalArgumentException e) {
                }
            }
        }

        // Forces a redraw so the picker repaints at once after its filters change.
        numberPicker.invalidate();

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; close and next are then checked in turn.
        super.onClick(v);

        if (v == binding.closeBtn) {
            finish();
        }

        // Each mode writes into shared singletons before finishing, so the caller sees the choice
        // both in the result extra and in the pending booking held by UserManager.
        if (v == binding.nextbtn) {
            if (isParks) {
                // Stores the park id for the pre-booking and returns the park's display name as
                // the result text.
                UserManager.getInstance().getNewPreBooking().setCarParkId(DataManager.getInstance().getCarParksWithPreBookingHandlingAiaAsOne().get(binding.picker.getValue()).getId());
                resultString = DataManager.getInstance().getCarParksWithPreBookingHandlingAiaAsOne().get(binding.picker.getValue()).getNameHandlingAiaAsOne();
            }
            if (isPlates) {
                UserManager.getInstance().getNewPreBooking().setLicencePlate(UserManager.getInstance().getVehicles().get(binding.picker.getValue()).getLicencePlate());
                resultString = UserManager.getInstance().getVehicles().get(binding.picker.getValue()).getLicencePlate();

            }
            if (isPromo) {

                resultString = DataManager.getInstance().getLatestCoupons().get(binding.picker.getValue()).getCode();
                // The coupon code "none--" means "enter a code by hand". It opens a text field for
                // the result instead of finishing, and is not stored as the promo code.
                // onActivityResult finishes once a non-empty code comes back.
                if (resultString.equals("none--")) {
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditFieldActivity.class, EditFieldActivity.intentKey, getString(R.string.new_promo), Constants.selectedCouponRequest, WashReservationSettingsPopupActivity.isWashIntentKey, isWash);
                    return;
                }

                // isWash decides which pending record gets the code; the coupon list is the same
                // in both cases.
                if (isWash){
                    UserManager.getInstance().getNewWashReservetion().setPromoCode(DataManager.getInstance().getLatestCoupons().get(binding.picker.getValue()).getCode());

                }else{
                    UserManager.getInstance().getNewPreBooking().setPromoCode(DataManager.getInstance().getLatestCoupons().get(binding.picker.getValue()).getCode());
                }

            }
            if (isWashes) {
                // The wash reservation gets the car wash id, while the result text is the park
                // name.
                UserManager.getInstance().getNewWashReservetion().setCarWashId(DataManager.getInstance().getCarParksWithWash().get(binding.picker.getValue()).getCarWash().getId());
                resultString = DataManager.getInstance().getCarParksWithWash().get(binding.picker.getValue()).getName();
            }
            // Worked example: basic priced at 500 cents and premium (product 7) at 800 cents give
            // priceDifferenceCents = 300. The popup then shows "3.00€". If several product-7
            // entries exist, the last one wins.
            boolean containsPremium = false;
            int priceDifferenceCents = 0;
            if (isType) {
                // A basic wash (product 1) was picked: offer the premium wash (product 7) first
                if (DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()).getProductId() == 1) {

                    for (int i = 0; i < DataManager.getInstance().getWashTypeModelsMandatory().size(); i++) {
                        CarWashServicesForPreebooking washModel = DataManager.getInstance().getWashTypeModelsMandatory().get(i);
                        if (washModel.getProductId() == 7) {
                            containsPremium = true;
                            priceDifferenceCents = (washModel.getPrice().getAmountDueCents() - DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()).getPrice().getAmountDueCents());

                        }
                    }
                }
                // Stores the chosen type unless the upsell is still due. That happens when no
                // premium entry exists, when a non-basic type was picked, or on the second pass
                // after the popup, when onResume calls performClick.
                if (!containsPremium || shownPremiumPopUp) {
                    UserManager.getInstance().getNewWashReservetion().setWashType(DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()).getWashType());
                    UserManager.getInstance().getNewWashReservetion().setWashName(DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()).getName());
                    resultString = DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()).getName();
                    // Also saved as DataManager's main wash type, in addition to the reservation's
                    // type and name.
                    DataManager.getInstance().setMainWashType(DataManager.getInstance().getWashTypeModelsMandatory().get(binding.picker.getValue()));

                }


            }

            // On the first pass with a premium option, this opens the popup and leaves the screen
            // open without storing anything; the decision comes back through onResume.
            if (containsPremium && !shownPremiumPopUp) {
                showPremiumPopUp(priceDifferenceCents);
                return;
            } else {
                // Every other path finishes with RESULT_OK and the current resultString; the
                // manual promo path has already returned before this point.
                okpressed = true;
                finish();

            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, but shownPremiumPopUp is false then, so this block
        // acts only when returning from the upsell popup.
        if (shownPremiumPopUp) {
            // When premium is accepted, the last entry with product id 7 is stored as the wash
            // type, and the screen finishes with that entry's name.
            if (wantPremium) {
                CarWashServicesForPreebooking premiumCarWashModel = null;
                for (int i = 0; i < DataManager.getInstance().getWashTypeModelsMandatory().size(); i++) {
                    CarWashServicesForPreebooking washModel = DataManager.getInstance().getWashTypeModelsMandatory().get(i);
                    if (washModel.getProductId() == 7) {
                        premiumCarWashModel = washModel;
                    }
                }
                UserManager.getInstance().getNewWashReservetion().setWashType(premiumCarWashModel.getWashType());
                UserManager.getInstance().getNewWashReservetion().setWashName(premiumCarWashModel.getName());
                resultString = premiumCarWashModel.getName();
                DataManager.getInstance().setMainWashType(premiumCarWashModel);
                okpressed = true;
                finish();


            } else {
                // When premium is declined, next is clicked again with shownPremiumPopUp already
                // true, which takes the store-and-finish path for the basic type still selected in
                // the picker.
                binding.nextbtn.performClick();
            }

        }

    }

    private void showPremiumPopUp(int priceDifferenceCents) {
        // Set before the popup starts so that onResume, which runs when the popup closes, treats
        // the return as the popup's answer.
        shownPremiumPopUp = true;
        // String.format uses the default locale, so the amount may be written with a comma, for
        // example "3,00" instead of "3.00".
        priceDifference = getString(R.string.onlywith) + " " + String.format("%.2f", ((float) priceDifferenceCents / 100)) + "€" + getString(R.string.also);


        // Started without a result request; the answer is read from wantPremium instead.
        ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(this, PremiumBioPromoPopupActivity.class, "", "");
    }


    @Override
    public void finish() {
        // Setting the result here, before super.finish(), covers every exit path, including the
        // finish() calls made in the setup methods.
        if (okpressed) {
            Intent intent = new Intent();
            intent.putExtra(resultIntentKey, resultString);
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        super.finish();
        // Placed after super.finish() so that it replaces the default closing animation.
        overridePendingTransition(R.anim.stay,
                R.anim.center_to_bottom);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the manual promo entry; a cancel or an empty code leaves this screen open
        // on the picker.
        if (requestCode == Constants.selectedCouponRequest) {

            if (resultCode == Activity.RESULT_OK) {
                // A missing key falls back to "", which counts as empty and is ignored.
                String promoCode = data.getExtras().getString(EditFieldActivity.resultIntentKey, "");
                if (promoCode.length() > 0) {
                    resultString = promoCode;
                    if (isWash){
                        UserManager.getInstance().getNewWashReservetion().setPromoCode(promoCode);
                    }else{
                        UserManager.getInstance().getNewPreBooking().setPromoCode(promoCode);

                    }
                    okpressed = true;
                    finish();
                }
            }
        }

    }
}
