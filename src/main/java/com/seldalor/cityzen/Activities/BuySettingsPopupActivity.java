/*
 * Runs a popup where the user fills in an entry date, exit date, car park and licence plate for a
 * parking pre-booking, then prices it and submits it. The draft lives in UserManager's new
 * pre-booking and is shared with the picker popups this screen starts for results.
 * onActivityResult writes each result back into the draft and the labels, clears any shown price
 * and promo code, and rechecks whether the form is complete. The continue button works in two
 * stages. While the total row is hidden, it fetches a price: AIA airport parks go through a
 * chooser popup and other parks through the cost API. Once the total is shown, it submits, either
 * as an edit, as an AIA order followed by status polling, or as a handoff to the payment-method
 * screen.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.AiaCarParksResponse;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarParkAvaliableProduct;
import com.seldalor.cityzen.Models.GetCouponsRequest;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.Models.PreBookingPriceCheck;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.BuySettingsPopupBinding;
import com.braintreepayments.api.data.BraintreeData;

import java.util.ArrayList;
import java.util.Date;

import retrofit2.Call;

public class BuySettingsPopupActivity extends BaseActivity {

    public BuySettingsPopupBinding binding;
    BraintreeData mBraintreeData;
    /**
     * Payment nonce supplied through setPaymentNonceS.
     */
    private String paymentNonceS;
    /**
     * isEdit is set in onCreate when an existing booking was selected for editing; it locks the
     * park picker and routes submission to the edit call. isOnlyPayNotSavedCard becomes true once
     * a nonce is supplied, and sendThePreBooking then stops opening the payment-method screen.
     */
    private boolean isEdit = false, isOnlyPayNotSavedCard = false;
    /**
     * Booking taken from DataManager in onCreate; its model id identifies the booking in
     * sendThePreBookingAIAEdit.
     */
    Activity editedBooking;
    private String deviceData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.buy_settings_popup);
        binding.closeBtn.setOnClickListener(this);
        getIntent().getExtras();
        // Each row's text and title get the same listener, so the whole row opens its picker.
        binding.enterdatetext.setOnClickListener(this);
        binding.enterdatetitle.setOnClickListener(this);

        binding.exitdatetext.setOnClickListener(this);
        binding.exitdatettitle.setOnClickListener(this);

        binding.platetext.setOnClickListener(this);
        binding.platetitlet.setOnClickListener(this);

        binding.parkstationtext.setOnClickListener(this);
        binding.parkstationtitle.setOnClickListener(this);

        binding.promocodeblock.setOnClickListener(this);
        // Edit mode copies park, dates and plate from the chosen booking into the shared draft, so
        // later pricing and submission use those values.
        if(DataManager.getInstance().getSelectedForEditBooking()!=null){
            isEdit = true;
            editedBooking = DataManager.getInstance().getSelectedForEditBooking();
            // The model holds UTC timestamp strings; the draft keeps them as they are, while
            // UserManager and the labels get local Date values.
            String from = editedBooking.getModel().getValidFrom(), to = editedBooking.getModel().getValidTo();
            UserManager.getInstance().getNewPreBooking().setCarParkId(editedBooking.getModel().getCarParkId());
            UserManager.getInstance().getNewPreBooking().setValidFrom(from);
            UserManager.getInstance().getNewPreBooking().setValidTo(to);
            UserManager.getInstance().getNewPreBooking().setLicencePlate(editedBooking.getModel().getLicencePlate());

            Date fromDate = DateUtil.dateFromUtcToLocal(from);
            UserManager.getInstance().setEntryDate(fromDate);
            binding.enterdatetext.setText(DateUtil.getDateInFormatAndTimeZone(fromDate,"MMM dd yyyy hh:mm aa"));

            Date toDate = DateUtil.dateFromUtcToLocal(to);
            UserManager.getInstance().setExitDate(toDate);
            binding.exitdatetext.setText(DateUtil.getDateInFormatAndTimeZone(toDate,"MMM dd yyyy hh:mm aa"));
            // The park label gets a fixed string rather than a park name, and onClick refuses park
            // changes while isEdit is true.
            binding.parkstationtext.setText(getString(R.string.samenameforaiaparkings));
            binding.platetext.setText(editedBooking.getModel().getLicencePlate());
            // Clears the selection so the next opening of this popup starts a new booking instead
            // of editing again.
            DataManager.getInstance().setSelectedForEditBooking(null);
        }else {
            // For a new booking, a park already in the draft has its name and any overstay message
            // shown; an id with no matching park leaves the label empty.
            if (UserManager.getInstance().getNewPreBooking().getCarParkId()!=null) {
                CarPark park = DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
                if (park != null) {
                    binding.parkstationtext.setText(park.getName());
                    if (park.getOverstayMessage() != null) {
                        binding.overstaymsg.setVisibility(View.VISIBLE);
                        binding.overstaymsg.setText(park.getOverstayMessage());
                    }else binding.overstaymsg.setVisibility(View.GONE);
                }
            }
            // Only UserManager's entry and exit dates are reset here; the draft's valid-from and
            // valid-to strings are left untouched.
            UserManager.getInstance().setEntryDate(null);
            UserManager.getInstance().setExitDate(null);
        }
        // Enables the continue button only if all four labels already hold text.
        checkIfReadyToSubmit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics under a fixed screen name.
        CityzenApp.setCurrentScreen(this, "Pre Order PopUp", getClass().getSimpleName());
    }

    @Override
    public void onClick(View v) {
        // The branches below are separate ifs, but each view matches at most one of them.
        super.onClick(v);
        if (v==binding.closeBtn){
            // finish() is overridden below and does nothing while the loading dialog is showing.
            finish();
        }

        if (v == binding.promocodeblock) {
            DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
            getCouponsAvaliable();
        }

        // Both date rows open the same picker; the title string tells it which field is being
        // edited, and the request code tells onActivityResult where to store the result.
        if (v == binding.enterdatetext || v == binding.enterdatetitle) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditDateTimeActivityNew.class,
                    EditDateTimeActivityNew.intentKey, getString(R.string.enterdatetitle), Constants.enterDateRequest);
        }

        if (v == binding.exitdatetext || v == binding.exitdatettitle) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditDateTimeActivityNew.class,
                    EditDateTimeActivityNew.intentKey, getString(R.string.exitdatetitle), Constants.exitDateRequest);
        }

        // While editing, taps on the park row are ignored.
        if ((v == binding.parkstationtext || v == binding.parkstationtitle)
                &&!isEdit) {
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class,
                    EditDateTimeActivityNew.intentKey, getString(R.string.selectedparktitle), Constants.selectedParkRequest);
        }

        if (v == binding.platetext || v == binding.platetitlet) {
            // Users with saved vehicles pick from the list, and others go to the add-plate screen;
            // both return under selevtedPlateRequest.
            if(UserManager.getInstance().getVehicles().size()>0) {
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class,
                        EditDateTimeActivityNew.intentKey, getString(R.string.selectedplatenumbertitle), Constants.selevtedPlateRequest);
            }else ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, AddPlateActivity.class,
                    EditFieldActivity.intentKey, getString(R.string.new_plate), Constants.selevtedPlateRequest);
        }

        // The stage is read from totaltext's visibility. GONE means no price is shown yet, so the
        // tap prices the booking; VISIBLE means a price is on screen, so it submits. Every input
        // change in onActivityResult hides totaltext again, so the next tap reprices first.
        if (v == binding.contbtn) {
            CarPark park = DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
            if (binding.totaltext.getVisibility() == View.GONE) {
                AnalyticsManager.getInstance().addToCart("car park");
                AnalyticsManager.getInstance().addToCartPark();
                // getLocationType() is assumed non-null here, and park must exist for the
                // current car park id; the button is only wired once checkIfReadyToSubmit saw all
                // four fields filled.
                if(park.getLocationType().equals("aia_airport")){
                    openAvaliableAIAPopup();
                }
                else {
                    checkPrice();
                }
            }else
            if (isEdit){
                sendThePreBookingAIAEdit();
            }
            else{
                if (park.getLocationType().equals("aia_airport")) sendThePreBookingAIA();
                else {
                    sendThePreBooking();
                }
            }
        }
    }

    /**
     * Opens the AIA parking chooser with the edit flag; on RESULT_OK, onActivityResult reads the
     * chosen product from DataManager.getAiaBookingParking.
     */
    private void openAvaliableAIAPopup() {ActivitiesNavigationManager.getInstannce().startPopUpActivityForResultsWithBooleanExtra(
            this, AiaCarparksPopupActivity.class, Constants.chooseAiAParkingRequest,
            "isEdit", isEdit);
    }

    /**
     * Guests are sent to login first. A successful login result resets the price view in
     * onActivityResult, so the next continue tap reprices before submitting.
     */
    private void sendThePreBooking() {
        if (!UserManager.getInstance().isUserLogedIn()) {
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this,
                    LoginRegisterPREActivity.class, "isRegister", false,
                    Constants.loginRegisterResultRequest);
            return;
        }

        // Without a nonce, this popup closes and the payment-method screen opens; with a nonce,
        // the method does nothing further.
        if (!isOnlyPayNotSavedCard) {
            finish();
            ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, ChoosePaymentmethodActivity.class);
        }

    }

    /**
     * Shows the success overlay and scales its icon up from zero. Tapping the overlay calls
     * finish(), which sees the visible overlay and, for new bookings, returns to MainActivity.
     */
    private void showSucc() {
        binding.success.setVisibility(View.VISIBLE);
        binding.successicon.setScaleX(0);
        binding.successicon.setScaleY(0);
        binding.successicon.animate().scaleY(1).scaleX(1);
        binding.success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Polls the pre-booking's status by id, passing the current time in milliseconds as the start.
     * The loader shown by sendThePreBookingAIA stays up until the poll reports success or an
     * error.
     */
    private void startPolling(int id) {
        RequestsHelper.getInstance().startPreBookingPoll(id, System.currentTimeMillis(), new RequestsHelper.PollingRequestInterface() {
            @Override
            public void onPollOk(Object data) {
                AnalyticsManager.getInstance().bookAIA();
                hideLoader();
                showSucc();
            }

            @Override
            public void onPollError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });
    }

    /**
     * Asks for AIA availability over the draft's dates and looks for the draft's park among the
     * returned parks.
     */
    private void checkPriceEditAIA() {
        showLoadingDialog();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAiaParksAvaliability(
                newPreBooking.getValidFrom(), newPreBooking.getValidTo()),
            new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object data) {
                    hideLoader();
                    AiaCarParksResponse resp = (AiaCarParksResponse)data;
                    boolean isOk = false;
                    ArrayList<CarPark> aiaParks = (ArrayList)resp.getCar_parks();
                    // Each bookable product of the matching park is stored and rendered in turn,
                    // so the last one wins. For example, products [not bookable, A, B] with A and
                    // B bookable leave B stored and shown. With no match, a warning appears.
                    for (int i=0;i<aiaParks.size();i++){
                        if (newPreBooking.getCarParkId().equals(aiaParks.get(i).getId())){
                            for (int ii=0;ii<aiaParks.get(i).getAvaliableProducts().size();ii++){
                                CarParkAvaliableProduct product = aiaParks.get(i).getAvaliableProducts().get(ii);
                                if(product.getIsBookable()) {
                                    DataManager.getInstance().setAiaBookingParking(product);
                                    checkPriceAiA();
                                    isOk = true;
                                }
                            }
                        }
                    }
                    if(!isOk) showWarningMsg(getString(R.string.noaiafound));
                }

                @Override
                public void onError(String error) {
                    hideLoader();
                    showWarningMsg(error);
                }
            });
    }

    /**
     * Public price for a non-AIA park. A logged-in user then gets the original price from
     * checkOriginalPrice; a guest sees the price struck through and a "-" total until logging in.
     */
    private void checkPrice() {
        showLoadingDialog();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().calculatePreBookingCost(
            newPreBooking.getCarParkId(), newPreBooking.getValidFrom(), newPreBooking.getValidTo()),
            new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object response) {
                    // Shows the total rows and the promo code block; the promo block stays visible
                    // only on this path.
                    binding.picelay.setVisibility(View.VISIBLE);
                    binding.totaltext.setVisibility(View.VISIBLE);
                    binding.totaltexttitle.setVisibility(View.VISIBLE);
                    binding.totaltitle.setVisibility(View.VISIBLE);
                    binding.promocodeblock.setVisibility(View.VISIBLE);
                    PreBookingPriceCheck price = (PreBookingPriceCheck) response;
                    // Amount and currency are joined with no separator, so "12.50" and "€" show as
                    // "12.50€".
                    binding.totaltext.setText(price.getAmountDue()+""+price.getCurrency());
                    binding.finaltext.setText(price.getAmountDue() + "" + price.getCurrency());
                    // Stores the price in the draft; amountDueCents later becomes orderAmountCents
                    // in both coupon requests.
                    newPreBooking.setCurrencyIso(price.getCurrencyIso());
                    newPreBooking.setAmountDue(price.getAmountDue());
                    newPreBooking.setAmountDueCents(price.getAmountDueCents());
                    // For logged-in users, the loader stays up until checkOriginalPrice's response
                    // hides it.
                    if (UserManager.getInstance().isUserLogedIn()){
                        checkOriginalPrice(price.getAmountDue());
                    }else{
                        binding.oldpricetext.setVisibility(View.VISIBLE);
                        binding.oldpricetext.setText(price.getAmountDue()+""+price.getCurrency());
                        binding.totaltext.setText("-");
                        binding.oldpricex.setVisibility(View.GONE);
                        hideLoader();
                        binding.contbtn.setText(R.string.pre_buy_btn);
                        binding.totaltext.requestFocus();
                        binding.finaltext.setText(price.getAmountDue() + "" + price.getCurrency());
                        binding.scroll.fullScroll(View.FOCUS_DOWN);
                    }
                }

                @Override
                public void onError(String error) {
                    hideLoader();
                    // The generic error is swapped for a price-specific message; any other server
                    // message is shown as it is.
                    if (error.equals(getString(R.string.generic_error_new)))showWarningMsg(getString(R.string.calculatecosterror));
                    else showWarningMsg(error);
                }
            });
    }

    /**
     * Fetches the authenticated cost for the same park and dates and shows it as the
     * struck-through old price beside the public total, then scrolls to the bottom.
     */
    private void checkOriginalPrice(String maxPrice) {
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().calculatePreBookingOriginalCost(
                UserManager.getInstance().getTokenForAuth(), newPreBooking.getCarParkId(), newPreBooking.getValidFrom(),
                newPreBooking.getValidTo()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                hideLoader();
                binding.oldpricetext.setVisibility(View.VISIBLE);
                binding.oldpricex.setVisibility(View.VISIBLE);
                PreBookingPriceCheck price = (PreBookingPriceCheck) response;
                binding.oldpricetext.setText(price.getAmountDue()+""+price.getCurrency());
                binding.contbtn.setText(R.string.pre_buy_btn);
                binding.totaltext.requestFocus();
                binding.scroll.fullScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For the AIA chooser, the park id and name come from the chosen product. The rows are
        // hidden and the button reset, then checkPriceAiA shows them again with AIA prices while
        // leaving the promo block hidden.
        if (requestCode==Constants.chooseAiAParkingRequest&&resultCode== RESULT_OK){
            UserManager.getInstance().getNewPreBooking().setCarParkId(DataManager.getInstance().getAiaBookingParking().getCarparkId());
            binding.parkstationtext.setText(DataManager.getInstance().getAiaBookingParking().getCarparkName());
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.contbtn.setText(R.string.continuecaps);
            checkPriceAiA();
        }
        if (requestCode== Constants.enterDateRequest&&resultCode== RESULT_OK){
            // The picker returns a UTC timestamp string, or "" if the extra is missing. The draft
            // keeps the string, and the label shows it in local time.
            String resultStr = data.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");
            UserManager.getInstance().getNewPreBooking().setValidFrom(resultStr);
            Date date = DateUtil.dateFromUtcToLocal(resultStr);
            binding.enterdatetext.setText(DateUtil.getDateInFormatAndTimeZone(date,"MMM dd yyyy hh:mm aa"));
            // A new date invalidates any shown price and promo code, so the totals are hidden, the
            // promo is cleared and the button text is reset; the next continue tap reprices.
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.promocodetext.setText("-");
            binding.promocodoinput.setText("-");
            UserManager.getInstance().getNewPreBooking().setPromoCode(null);
            binding.contbtn.setText(R.string.continuecaps);
        }
        if (requestCode== Constants.exitDateRequest&&resultCode== RESULT_OK){
            String resultStr = data.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");
            UserManager.getInstance().getNewPreBooking().setValidTo(resultStr);
            Date date = DateUtil.dateFromUtcToLocal(resultStr);
            binding.exitdatetext.setText(DateUtil.getDateInFormatAndTimeZone(date,"MMM dd yyyy hh:mm aa"));
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.promocodetext.setText("-");
            binding.promocodoinput.setText("-");
            UserManager.getInstance().getNewPreBooking().setPromoCode(null);
            binding.contbtn.setText(R.string.continuecaps);
        }
        if (requestCode== Constants.selectedParkRequest&&resultCode== RESULT_OK){
            String resultStr = data.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");
            // The overstay message is looked up by the draft's current park id, while the label
            // shows the string the picker returned.
            CarPark park = DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
            if (park.getOverstayMessage()!=null){
                binding.overstaymsg.setVisibility(View.VISIBLE);
                binding.overstaymsg.setText(park.getOverstayMessage());
            }else binding.overstaymsg.setVisibility(View.GONE);
            binding.parkstationtext.setText(resultStr);
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.promocodetext.setText("-");
            binding.promocodoinput.setText("-");
            UserManager.getInstance().getNewPreBooking().setPromoCode(null);
            binding.contbtn.setText(R.string.continuecaps);
        }
        // Only the label is set from the returned plate string; submission reads the plate from
        // the draft.
        if (requestCode== Constants.selevtedPlateRequest&&resultCode== RESULT_OK){
            String resultStr = data.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");
            binding.platetext.setText(resultStr);
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.promocodetext.setText("-");
            binding.promocodoinput.setText("-");
            UserManager.getInstance().getNewPreBooking().setPromoCode(null);
            binding.contbtn.setText(R.string.continuecaps);
        }

        // The coupon picker returns "-" when no coupon was chosen.
        if (requestCode== Constants.selectedCouponRequest&&resultCode== RESULT_OK){
            String resultStr = data.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");

            binding.promocodoinput.setText(resultStr);
            binding.promocodetext.setText("-");

            // With no coupon, the view resets and continue is clicked in code. Because totaltext
            // is now GONE, that click reprices instead of submitting.
            if (resultStr.equals("-")){
                binding.totaltext.setVisibility(View.GONE);
                binding.totaltexttitle.setVisibility(View.GONE);
                binding.picelay.setVisibility(View.GONE);
                binding.totaltitle.setVisibility(View.GONE);
                binding.promocodeblock.setVisibility(View.GONE);
                binding.promocodetext.setText("-");
                binding.promocodoinput.setText("-");
                UserManager.getInstance().getNewPreBooking().setPromoCode(null);
                binding.contbtn.setText(R.string.continuecaps);
                binding.contbtn.performClick();
            }else checkPromoCode();
        }

        // After login, the price view resets so the next tap fetches the logged-in user's original
        // price.
        if (requestCode== Constants.loginRegisterResultRequest&&resultCode== RESULT_OK){
            binding.totaltext.setVisibility(View.GONE);
            binding.totaltexttitle.setVisibility(View.GONE);
            binding.picelay.setVisibility(View.GONE);
            binding.totaltitle.setVisibility(View.GONE);
            binding.promocodeblock.setVisibility(View.GONE);
            binding.promocodetext.setText("-");
            binding.promocodoinput.setText("-");
            UserManager.getInstance().getNewPreBooking().setPromoCode(null);
            binding.contbtn.setText(R.string.continuecaps);
        }

        // After a card is added, the saved cards are reloaded behind a loader.
        if (requestCode== Constants.addCardResultRequest&&resultCode== RESULT_OK){
            showLoadingDialog();
            DataManager.getInstance().bringCards(new DataManager.GetDataInterface() {
                @Override
                public void onDataReady(Object ready) {
                    hideLoader();
                }

                @Override
                public void onError(String error) {
                    hideLoader();
                    showWarningMsg(error);
                }
            });
        }
        // Runs after every result, including cancelled ones, so the button state always matches
        // the labels.
        checkIfReadyToSubmit();
    }

    private void checkPromoCode() {
        // Waits 300 ms on a Handler tied to the current thread's looper, which is the main thread
        // in onActivityResult, before validating.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
                checkPromoCodeJob();
            }
        }, 300);
    }

    /**
     * Builds the same coupon options as getCouponsAvaliable and validates the draft's promo code
     * against them.
     */
    private void checkPromoCodeJob(){
        GetCouponsRequest couponsRequest = new GetCouponsRequest();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        couponsRequest.getOptions().setOrderType("car_park_pre_booking");
        couponsRequest.getOptions().setCarParkId(newPreBooking.getCarParkId());
        // validTo must match this UTC pattern. Milliseconds are divided by 1000 and cast to int
        // seconds, so 1700000000000 ms becomes 1700000000, which is within int range.
        Date endDate = DateUtil.dateFromStringWithFormat(newPreBooking.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        long unix = endDate.getTime()/1000;
        couponsRequest.getOptions().setBookingEndDateUnix((int)unix);
        couponsRequest.getOptions().setOrderAmountCents(UserManager.getInstance().getNewPreBooking().getAmountDueCents());
        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().validateCoupon(
            UserManager.getInstance().getTokenForAuth(),
            UserManager.getInstance().getNewPreBooking().getPromoCode(),
            couponsRequest.getOptions().toMap()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                hideLoader();
                ValidateCodeResponse coup = (ValidateCodeResponse) response;
                // A valid coupon is stored and shown as a negative discount, and finaltext takes
                // the discounted amount.
                if (coup.getIsValid()){
                    UserManager.getInstance().setLastCouponItem(coup);
                    binding.promocodetext.setText("-"+coup.getDiscount());
                    binding.finaltext.setText(coup.getDiscountedAmount());
                }else {
                    showWarningMsg(getString(R.string.not_valid_code));
                    binding.totaltext.setVisibility(View.GONE);
                    binding.totaltexttitle.setVisibility(View.GONE);
                    binding.picelay.setVisibility(View.GONE);
                    binding.totaltitle.setVisibility(View.GONE);
                    binding.promocodeblock.setVisibility(View.GONE);
                    binding.promocodetext.setText("-");
                    binding.promocodoinput.setText("-");
                    UserManager.getInstance().getNewPreBooking().setPromoCode(null);
                    binding.contbtn.setText(R.string.continuecaps);
                }
            }

            @Override
            public void onError(String error) {
                binding.totaltext.setVisibility(View.GONE);
                binding.totaltexttitle.setVisibility(View.GONE);
                binding.picelay.setVisibility(View.GONE);
                binding.totaltitle.setVisibility(View.GONE);
                binding.promocodeblock.setVisibility(View.GONE);
                binding.promocodetext.setText("-");
                binding.promocodoinput.setText("-");
                UserManager.getInstance().getNewPreBooking().setPromoCode(null);
                binding.contbtn.setText(R.string.continuecaps);
                hideLoader();
                showWarningMsg(error);
            }
        });
    }

    /**
     * Renders the chosen AIA product's final and original prices with a fixed euro sign, hides the
     * bottom promo block and relabels the button to book now. Nothing is written to the draft's
     * amount fields.
     */
    private void checkPriceAiA() {
        CarParkAvaliableProduct aiaPark = DataManager.getInstance().getAiaBookingParking();
        binding.picelay.setVisibility(View.VISIBLE);
        binding.totaltext.setVisibility(View.VISIBLE);
        binding.totaltexttitle.setVisibility(View.VISIBLE);
        binding.totaltitle.setVisibility(View.VISIBLE);
        binding.totaltext.setText(aiaPark.getFinalPrice()+"€");
        binding.finaltext.setText(aiaPark.getFinalPrice()+"€");
        binding.oldpricetext.setVisibility(View.VISIBLE);
        binding.oldpricex.setVisibility(View.VISIBLE);
        binding.oldpricetext.setText(aiaPark.getOriginalPrice()+"€");
        binding.promocodeblockbottom.setVisibility(View.GONE);
        binding.contbtn.setText(R.string.book_now);
        binding.totaltext.requestFocus();
        binding.scroll.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Each label must be longer than one character, so a single-character placeholder such as "-"
     * counts as empty.
     */
    private void checkIfReadyToSubmit() {
        if (
                binding.platetext.getText().length()>1
                        &&binding.enterdatetext.getText().length()>1
                        &&binding.exitdatetext.getText().length()>1
                        &&binding.parkstationtext.getText().length()>1
        ){binding.contbtn.setTextColor(ContextCompat.getColor(this, R.color.yellow));
            // When the form is complete, the button turns yellow and becomes clickable; otherwise
            // it turns white, its listener is removed so taps do nothing, and its text resets.
            binding.contbtn.setOnClickListener(this);
        }else {
            binding.contbtn.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.contbtn.setOnClickListener(null);
            binding.contbtn.setText(R.string.continuecaps);
        }
        // Chooses the AIA or standard title from the park's location type; this needs
        // getCarParkById to return a park for the draft's id.
        if (UserManager.getInstance().getNewPreBooking().getCarParkId()!=null){
            CarPark park = DataManager.getInstance().getCarParkById(UserManager.getInstance().getNewPreBooking().getCarParkId());
            if (park.getLocationType().equals("aia_airport")) binding.titlebook.setText(getString(R.string.prebook_park_title_aia));
            else binding.titlebook.setText(getString(R.string.prebook_park_title));
        }

    }

    @Override
    public void finish() {
        // The popup stays open while a request's loading dialog is up, so a close tap cannot
        // dismiss it mid-request.
        if (loadingDialog!=null&&loadingDialog.isShowing()) return;
        super.finish();
        // A new booking that reached the success overlay clears the back stack to MainActivity and
        // flags a rating prompt. An edit sets HistoryDetailsPopUpActivity.SHOULDCLOSE.
        if (!isEdit){
            if (binding!=null&&binding.success!=null&&binding.success.getVisibility()== View.VISIBLE){
                ActivitiesNavigationManager.SHOWRATE = true;
                ActivitiesNavigationManager.getInstannce().startActivityClearBackStack(this, MainActivity.class);
            }
        }else {
            HistoryDetailsPopUpActivity.SHOULDCLOSE = true;
        }
        // Plays the close animation.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }

    public void setDeviceData(String deviceData) {
        this.deviceData = deviceData;
    }

    /**
     * Storing a nonce also sets isOnlyPayNotSavedCard, which stops sendThePreBooking from opening
     * the payment-method screen again.
     */
    public void setPaymentNonceS(String paymentNonceS) {
        this.paymentNonceS = paymentNonceS;
        isOnlyPayNotSavedCard = true;
    }

    private void sendThePreBookingAIAEdit() {
        showLoadingDialog();
        CarParkAvaliableProduct aiaPark = DataManager.getInstance().getAiaBookingParking();
        // With no AIA product chosen, the loader is hidden before finish(), because finish()
        // refuses to close while the dialog is showing.
        if (aiaPark == null) {
            hideLoader();
            finish();
        } else {
            PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
            // The vehicle id is resolved from the draft's plate, and the booking id comes from
            // editedBooking; success shows the edit message on the overlay.
            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().editThePreOrderAIA(
                UserManager.getInstance().getTokenForAuth(), editedBooking.getModel().getId(), "", newPreBooking.getCarParkId(),
                UserManager.getInstance().getVehicleIdByPlateNumber(newPreBooking.getLicencePlate()),
                newPreBooking.getValidFrom(), newPreBooking.getValidTo(), aiaPark.getProductCode()),
            new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object response) {
                    binding.succmsg.setText(getString(R.string.reservetioneditsuccess));
                    hideLoader();
                    showSucc();
                }

                @Override
                public void onError(String error) {
                    hideLoader();
                    showWarningMsg(error);
                }
            });

        }
    }

    /**
     * Submits a new AIA order after the same login check as sendThePreBooking.
     */
    private void sendThePreBookingAIA() {
        if (!UserManager.getInstance().isUserLogedIn()){
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this,
                    LoginRegisterPREActivity.class, "isRegister", false,
                    Constants.loginRegisterResultRequest);
            return;
        }
        showLoadingDialog();
        CarParkAvaliableProduct aiaPark = DataManager.getInstance().getAiaBookingParking();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        Call<PreBooking> currcall;
        // A product with a non-null chauntry string uses the promo variant, which passes that
        // string as an extra argument; otherwise the plain call is used.
        if (aiaPark.getChauntryString()!=null){
            currcall = RequestManager.getInstance().getCityzenApi().sendThePreOrderAIAAsyncWithPromo(
                    UserManager.getInstance().getTokenForAuth(),
                    "",
                    newPreBooking.getCarParkId(),
                    UserManager.getInstance().getVehicleIdByPlateNumber(newPreBooking.getLicencePlate()),
                    newPreBooking.getValidFrom(),
                    newPreBooking.getValidTo(),
                    aiaPark.getProductCode(),
                    aiaPark.getChauntryString()
            );
        }else {
            currcall = RequestManager.getInstance().getCityzenApi().sendThePreOrderAIAAsync(
                    UserManager.getInstance().getTokenForAuth(),
                    "",
                    newPreBooking.getCarParkId(),
                    UserManager.getInstance().getVehicleIdByPlateNumber(newPreBooking.getLicencePlate()),
                    newPreBooking.getValidFrom(),
                    newPreBooking.getValidTo(),
                    aiaPark.getProductCode()
            );
        }
        RequestsHelper.getInstance().sendTheCall(currcall, new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                binding.succmsg.setText(getString(R.string.reservetionsuccess));
                // The loader stays up; startPolling hides it when the returned booking's status is
                // final.
                startPolling(((PreBooking)response).getId());
            }

            @Override
            public void onError(String error) {
                hideLoader();
                showWarningMsg(error);
            }
        });
    }
    /**
     * Uses the draft's park, end time and amountDueCents. amountDueCents is set by checkPrice,
     * which is also the only path that shows the promo block.
     */
    private void getCouponsAvaliable() {
        GetCouponsRequest couponsRequest = new GetCouponsRequest();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        couponsRequest.getOptions().setOrderType("car_park_pre_booking");
        couponsRequest.getOptions().setCarParkId(newPreBooking.getCarParkId());
        Date endDate = DateUtil.dateFromStringWithFormat(newPreBooking.getValidTo(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        long unix = endDate.getTime()/1000;
        couponsRequest.getOptions().setBookingEndDateUnix((int)unix);
        couponsRequest.getOptions().setOrderAmountCents(UserManager.getInstance().getNewPreBooking().getAmountDueCents());
        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCouponsWithOptions(
            UserManager.getInstance().getTokenForAuth(), couponsRequest.getOptions().toMap()),
            new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object coupons) {
                    hideLoader();
                    // Stores the fetched coupons in DataManager for the picker to list, then opens
                    // the picker under selectedCouponRequest, which onActivityResult handles.
                    DataManager.getInstance().setLatestCoupons((ArrayList) coupons);
                    ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(BuySettingsPopupActivity.this, EditMultiPickerActivity.class,
                        EditDateTimeActivityNew.intentKey, getString(R.string.selectedpromotitle), Constants.selectedCouponRequest);
                }

                @Override
                public void onError(String error) {

                    hideLoader();
                    showWarningMsg(error);
                }
            });
    }
}
