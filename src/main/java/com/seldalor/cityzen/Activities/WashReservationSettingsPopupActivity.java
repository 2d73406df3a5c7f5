/*
 * Runs the car wash booking popup, for a new pre-booking or for editing an existing one. The user
 * picks a station, wash type, time slot, plate, optional promo code and payment type. Picks are
 * stored in UserManager's new wash reservation, and DataManager holds the loaded wash types, time
 * slots and prices. onClick starts picker screens, and onActivityResult writes their results back,
 * clears any fields that depend on the changed one, and re-checks whether Continue can be enabled.
 * A new booking needs two presses of Continue: the first reveals prices via fixPrice, the second
 * submits cash directly or opens in-app payment, while edit mode sends an update instead.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Helpers.Utils;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.CarWashPreBooking.CarWashPreBooking;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.CarWashPreBookingRequest;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.PaymentMethod;
import com.seldalor.cityzen.Models.GetCouponsRequest;
import com.seldalor.cityzen.Models.Model;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
import com.seldalor.cityzen.Models.WashReservetion;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.WashReservationSettingsPopupBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class WashReservationSettingsPopupActivity extends BaseActivity {

    public WashReservationSettingsPopupBinding binding;

    /**
     * Static flag read and cleared in onResume; whenever it is true on resume, the cached time
     * slots are dropped and reloaded once for the current station and type.
     */
    public static boolean RESUMEFROMEXTRASERVICES = false;
    /**
     * Extra name passed, with value true, to every picker screen this activity opens, so those
     * screens can tell they were started from the wash flow.
     */
    public static String isWashIntentKey = "isWashIntentKey";

    /**
     * Read from the "isEdit" intent extra; in edit mode the station and type rows get no click
     * listeners and Continue sends updateTheBooking instead of a new reservation.
     */
    boolean isEdit = false;
    /**
     * Chooses the cash or in-app branch for coupon queries, price rows and sendTheReservation;
     * fixChecks forces it back to false whenever DataManager reports cash as not allowed.
     */
    boolean cashSelected = false;

    /**
     * Booking being edited, taken from DataManager in onCreate; its id addresses the update
     * request and it seeds the reservation and services.
     */
    Model editBooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.wash_reservation_settings_popup);

        binding.closeBtn.setOnClickListener(this);

        // Only reads the flag when extras exist, so an intent without extras leaves isEdit false
        // and opens the new-booking flow.
        if(getIntent().getExtras()!=null){
            isEdit = getIntent().getBooleanExtra("isEdit", false);
        }
        // New booking: the reservation, time slots and wash types are reset, but a station id
        // already on the reservation is saved first and written back after the reset, so a
        // preselected station survives.
        if(isEdit==false) {
            Integer washId = null;
            if (UserManager.getInstance().getNewWashReservetion().getCarWashId() != null) {
                washId = UserManager.getInstance().getNewWashReservetion().getCarWashId();
            }

            UserManager.getInstance().resetNewWashReservetion();
            UserManager.getInstance().getNewWashReservetion().setCarWashId(washId);
            DataManager.getInstance().resetTimeSlots();
            DataManager.getInstance().resetWashTypes();
            AnalyticsManager.getInstance().initCW();
        }else{
            // Edit mode: the reservation is rebuilt from the selected booking and the rows are
            // filled from it, with station and type greyed out because they cannot be changed
            // here.
            binding.pageTitle.setText(R.string.editbookingtitle);

            Model m = DataManager.getInstance().getSelectedForEditCarWashBooking().getModel();
            editBooking = m;

            UserManager.getInstance().createWashReservetionForEdit(editBooking);
            binding.wasstationtext.setText(m.getCarWashName());
            binding.wasstationtext.setTextColor(ContextCompat.getColor(this, R.color.graymed));
            binding.typetext.setTextColor(ContextCompat.getColor(this, R.color.graymed));

            // Service names are joined with "-", e.g. services A, B and C give "A-B-C"; an empty
            // service list leaves an empty text, which checkIfReadyToSubmit treats as unfilled.
            String extras = "";
            for(int i = 0; i<m.getServices().size(); i++){
                if(i == 0){
                    extras+=m.getServices().get(i).getProductName();
                }else{
                    extras+="-"+m.getServices().get(i).getProductName();
                }
            }
            binding.typetext.setText(extras);

            binding.platetext.setText(m.getLicencePlate());

            // Stored times are UTC, so both ends are converted to local time before formatting;
            // the row then reads as the day, a space, the start time, "-" and the end time.
            Date localFrom = DateUtil.dateFromUtcToLocal(m.getValidFrom());
            Date localTo = DateUtil.dateFromUtcToLocal(m.getValidTo());
            String day = DateUtil.getDateInFormatAndTimeZone(localFrom,
                    "MMM dd yyyy");
            String fromTime = DateUtil.getDateInFormatAndTimeZone(localFrom,
                    "HH:mm");
            String toTime = DateUtil.getDateInFormatAndTimeZone(localTo,
                    "HH:mm");

            binding.enterdatetext.setText(day+" "+fromTime+"-"+toTime);

            // Wash types must finish loading before fixServicesForEdit can map the booking's
            // services onto them; only then are time slots fetched and the button state checked.
            // On error the screen closes and the message is shown.
            showLoadingDialog();
            DataManager.getInstance().loadWashTypesFor(new DataManager.GetDataInterface() {
                @Override
                public void onDataReady(Object result) {
                    hideLoader();
                    UserManager.getInstance().fixServicesForEdit(editBooking);
                    getTimeSlots();
                    checkIfReadyToSubmit();
                }

                @Override
                public void onError(String msg) {
                    hideLoader();
                    finish();
                    showWarningMsg(msg);
                }
            }, UserManager.getInstance().getNewWashReservetion().getCarWashId());

        }

        // Starts with the price section hidden; the visibility of totalCashLayout is what onClick
        // uses to decide between revealing prices and submitting.
        hidePrice();

        binding.enterdatetext.setOnClickListener(this);
        binding.enterdatetitle.setOnClickListener(this);
        binding.platetext.setOnClickListener(this);
        binding.platetitlet.setOnClickListener(this);
        binding.promocodeblock.setOnClickListener(this);

        // Station and type can only be picked for new bookings, so these rows get listeners only
        // outside edit mode.
        if(isEdit==false) {
            binding.washstationtitle.setOnClickListener(this);
            binding.wasstationtext.setOnClickListener(this);
        }

        if(isEdit==false) {
            binding.typetitle.setOnClickListener(this);
            binding.typetext.setOnClickListener(this);
        }

        // When a station id is set and DataManager knows that station, its name is shown and its
        // wash types are loaded; an unknown id leaves the row as laid out.
        if(UserManager.getInstance().getNewWashReservetion().getCarWashId()!=null){
            CarWash cw = DataManager.getInstance().getCarWashById(UserManager.getInstance().getNewWashReservetion().getCarWashId());
            if(cw!=null){
                binding.wasstationtext.setText(cw.getName());
                getWashTypes(); //load wash
                UserManager.getInstance().getNewWashReservetion().setCarWashId(cw.getId());
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Wash Reservation PopUp", getClass().getSimpleName());

        // Shows the main wash name followed by the names of the chosen optional services,
        // refreshed on each resume so returning from the services screen updates the row; edit
        // mode keeps the text built in onCreate.
        if(UserManager.getInstance().getNewWashReservetion().getWashType()!=null && isEdit==false){
            binding.typetext.setText(UserManager.getInstance().getNewWashReservetion().getWashName()+DataManager.getInstance().getSelectedWashTypeModeNotMandatoryNames());
        }

        // The flag is cleared before reloading so the refresh happens once per set.
        if(RESUMEFROMEXTRASERVICES){
            RESUMEFROMEXTRASERVICES = false;
            DataManager.getInstance().resetTimeSlots();//forcing a refresh
            getTimeSlots();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // All checks below are independent ifs, but each view matches at most one of them.
        if(view==binding.closeBtn){
            finish();
        }
        if(view==binding.promocodeblock){
            getCouponsAvaliable();
        }

        if(view==binding.washstationtitle || view==binding.wasstationtext){
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey, getString(R.string.selectedwashtitle), Constants.selectedWashRequest, isWashIntentKey,true);
        }
        if(view==binding.typetext || view==binding.typetitle) {
            // Type picker opens only once mandatory wash types have loaded; before that a tap does
            // nothing.
            if(DataManager.getInstance().getWashTypeModelsMandatory().size()>0){
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey, getString(R.string.type), Constants.selectedWashTypeRequest, isWashIntentKey,true);
            }
        }
        if(view==binding.enterdatetext || view==binding.enterdatetitle){
            // Date picker opens only when at least one time slot was loaded for the current
            // station and type.
            if(DataManager.getInstance().getDateAndTimes().size()>0) {
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditDateTimeSlotsForWashActivity.class, EditDateTimeActivity.intentKey, getString(R.string.datetitle), Constants.enterDateRequest, isWashIntentKey, true);
            }
        }
        if(view==binding.platetext || view==binding.platetitlet){
            // Users without saved vehicles get the add-plate screen instead, under the same
            // request code, so onActivityResult handles both the same way.
            if(UserManager.getInstance().getVehicles().size()>0){
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, EditMultiPickerActivity.class, EditMultiPickerActivity.intentKey, getString(R.string.selectedplatenumbertitle), Constants.selevtedPlateRequest, isWashIntentKey,true);
            }else{
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(this, AddPlateActivity.class, EditFieldActivity.intentKey, getString(R.string.new_plate), Constants.selevtedPlateRequest, isWashIntentKey,true);
            }
        }
        // contbtn only has this listener when checkIfReadyToSubmit found all four rows filled.
        if(view==binding.contbtn){
            if(isEdit){
                updateTheBooking();
            }else{
                // A hidden price section means the first press: record add-to-cart analytics and
                // reveal prices. Any later change calls hidePrice, which brings the flow back to
                // this first step.
                if(binding.totalCashLayout.getVisibility()==View.GONE) {
                    AnalyticsManager.getInstance().addToCart("car wash");
                    AnalyticsManager.getInstance().addToCartCW();
                    fixPrice();//first time user is clicking there
                }else{
                    sendTheReservation();
                }
            }
        }
    }

    /**
     * Asks the server for coupons usable on this booking, stores them in DataManager and opens a
     * picker over them; the chosen code comes back as selectedCouponRequest.
     */
    private void getCouponsAvaliable() {
        GetCouponsRequest gcr = new GetCouponsRequest();

        WashReservetion reservation = UserManager.getInstance().getNewWashReservetion();

        gcr.getOptions().setOrderType("car_wash_pre_booking");
        gcr.getOptions().setCarWashId(reservation.getCarWashId());

        // The booking end is parsed as a UTC timestamp with milliseconds and divided by 1000 to
        // get Unix seconds, e.g. 1700000000123 ms becomes 1700000000.
        Date endDate = DateUtil.dateFromStringWithFormat(reservation.getValid_to(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        long unixTime = endDate.getTime() / 1000L;
        gcr.getOptions().setBookingEndDateUnix((int)unixTime);

        // The amount and prepaid flag follow the current payment choice, since coupon eligibility
        // is queried for that exact amount.
        if(cashSelected){
            gcr.getOptions().setPrepaid(false);
            gcr.getOptions().setOrderAmountCents(DataManager.getInstance().getCashPriceCents());
        }else{
            gcr.getOptions().setPrepaid(true);
            gcr.getOptions().setOrderAmountCents(DataManager.getInstance().getInAppPriceCents());
        }

        int productId = DataManager.getInstance().getMainSelectedServiceParamsProductIds();
        ArrayList<Integer> productIds = DataManager.getInstance().getExtraSelectedServiceListProductId();
        // The main service's product id is appended after the extras' ids, and the list is
        // converted to an int array for the query.
        productIds.add(productId);

        int[] params = Utils.convertIntegers(productIds);

        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCouponsWithOptionsWash(UserManager.getInstance().getTokenForAuth(), gcr.getOptions().toMap(), params), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                hideLoader();
                ArrayList data = (ArrayList) result;
                DataManager.getInstance().setLatestCoupons(data);
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(WashReservationSettingsPopupActivity.this, EditMultiPickerActivity.class, EditDateTimeActivityNew.intentKey, getString(R.string.selectedpromotitle), Constants.selectedCouponRequest, isWashIntentKey,true);
            }

            @Override
            public void onError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        });
    }

    /**
     * Sends only station, vehicle and time window for the edited booking's id; services, payment
     * and coupon are not part of the update request.
     */
    private void updateTheBooking() {

        WashReservetion wr = UserManager.getInstance().getNewWashReservetion();
        CarWashPreBookingRequest cwp = new CarWashPreBookingRequest();

        cwp.setCarWashId(wr.getCarWashId());
        cwp.setVehicleId(wr.getVehicleId());
        cwp.setValidFrom(wr.getValid_from());
        cwp.setValidTo(wr.getValid_to());

        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().updateTheCarWashPreOrder(UserManager.getInstance().getTokenForAuth(), editBooking.getId(),  cwp), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                hideLoader();
                // Tells the history details popup to close, then shows the success overlay with
                // its icon scaling from 0 to 1; tapping the overlay closes this screen.
                HistoryDetailsPopUpActivity.SHOULDCLOSE = true;
                binding.success.setVisibility(View.VISIBLE);

                binding.successicon.setScaleX(0);
                binding.successicon.setScaleY(0);
                binding.successicon.animate().scaleY(1).scaleX(1);

                binding.succMsg.setText(R.string.reservetion_complete_msg_update);

                binding.success.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            }

            @Override
            public void onError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        });
    }

    private void openSchedulePopUp() {
        ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, WashHoursPopupActivity.class);
    }

    private void sendTheReservation() {
        // Logged-out users are sent to register first. The plate text is saved as a temporary
        // plate, and the loginRegisterResultRequest branch of onActivityResult later resolves it
        // to a vehicle id.
        if(UserManager.getInstance().isUserLogedIn()) {
            // Cash bookings are created here directly. The coupon code may be null when none was
            // applied, and the main and additional service ids come from DataManager's current
            // selection.
            if(cashSelected){
                showLoadingDialog();

                WashReservetion wr = UserManager.getInstance().getNewWashReservetion();
                int mainServiceId = DataManager.getInstance().getMainSelectedServiceParams();
                ArrayList<Integer> mainSelectedServiceParamsAdditional = DataManager.getInstance().getExtraSelectedServiceList();

                CarWashPreBookingRequest cwp = new CarWashPreBookingRequest();

                PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.setType("cash");
                cwp.setPaymentMethod(paymentMethod);

                cwp.setCouponCode(wr.getPromoCode());

                cwp.setCarWashId(wr.getCarWashId());
                cwp.setVehicleId(wr.getVehicleId());
                cwp.setValidFrom(wr.getValid_from());
                cwp.setValidTo(wr.getValid_to());
                cwp.setMainServiceId(mainServiceId);
                cwp.setAdditionalServiceIds(mainSelectedServiceParamsAdditional);

                // Completion analytics use the price shown in finaltext, which is the discounted
                // amount when a coupon was validated.
                AnalyticsManager.getInstance().completeCW("cash", Utils.fromPriceTextToDouble(binding.finaltext.getText().toString()));

                RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().sendTheCarWashCASHPreOrderAsync(UserManager.getInstance().getTokenForAuth(), cwp), new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object result) {
                        // On success the loader stays visible; startPolling hides it only when
                        // polling on the new booking id ends.
                        CarWashPreBooking pre = (CarWashPreBooking) result;
                        startPolling(pre.getId());
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoader();
                        showWarningMsg(msg);
                    }
                });

            }else{
                // In-app payment continues on the payment method screen, with the displayed final
                // price recorded for analytics first.
                String finalPrice = binding.finaltext.getText().toString();
                AnalyticsManager.getInstance().setFinalPriceForWashReservetion(Utils.fromPriceTextToDouble(finalPrice));
                ActivitiesNavigationManager.getInstannce().startPopUpActivityForResultsWithBooleanExtra(this, ChoosePaymentmethodActivity.class, Constants.chooseRegionRequest, "isWash", true);
            }
        }else{

            UserManager.getInstance().setTempPlateId(binding.platetext.getText().toString());
            ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterPREActivity.class, "isRegister", true, Constants.loginRegisterResultRequest);
        }

    }

    /**
     * Polls the created pre-booking, passing the current time as the start of polling; success
     * shows the same overlay as an update, but keeps the layout's default message.
     */
    private void startPolling(Integer id) {
        RequestsHelper.getInstance().startPreBookingPoll(id, System.currentTimeMillis(), new RequestsHelper.PollingRequestInterface() {
            @Override
            public void onPollOk(Object result) {
                hideLoader();

                binding.success.setVisibility(View.VISIBLE);

                binding.successicon.setScaleX(0);
                binding.successicon.setScaleY(0);
                binding.successicon.animate().scaleY(1).scaleX(1);

                binding.success.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            }

            @Override
            public void onPollError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        }, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        active = true;

        // A new station invalidates the wash type, time window, cached slots and promo code. Wash
        // types are then reloaded for whatever station id the reservation holds at that moment.
        if (requestCode == Constants.selectedWashRequest && resultCode == RESULT_OK) {
            Bundle res = data.getExtras();
            String newText=res.getString(EditDateTimeActivity.resultIntentKey,"");
            binding.wasstationtext.setText(newText);//from picker

            binding.typetext.setText("-");//clear data
            UserManager.getInstance().getNewWashReservetion().setWashType(null);
            UserManager.getInstance().getNewWashReservetion().setWashName(null);

            binding.enterdatetext.setText("-");//clear data
            UserManager.getInstance().getNewWashReservetion().setValid_to(null);
            UserManager.getInstance().getNewWashReservetion().setValid_from(null);

            DataManager.getInstance().resetTimeSlots();

            getWashTypes();

            hidePrice();
            UserManager.getInstance().getNewWashReservetion().setPromoCode(null);//clear promocode once stuff are been changed
        }

        // A new wash type clears the time window and promo code, then either asks for optional
        // services or reloads slots directly.
        if (requestCode == Constants.selectedWashTypeRequest && resultCode == RESULT_OK) {
            Bundle res = data.getExtras();
            String newText=res.getString(EditDateTimeActivity.resultIntentKey,"");
            binding.typetext.setText(newText);//from picker

            binding.enterdatetext.setText("-");//clear data
            UserManager.getInstance().getNewWashReservetion().setValid_to(null);
            UserManager.getInstance().getNewWashReservetion().setValid_from(null);

            //next screen for secondary
            openSecondWashTypesActivity();

            hidePrice();
            UserManager.getInstance().getNewWashReservetion().setPromoCode(null);//clear promocode once stuff are been changed
        }

        // Only the display text comes from the result. Price and promo are reset so the price is
        // recomputed for the new slot on the next Continue.
        if (requestCode == Constants.enterDateRequest && resultCode == RESULT_OK) {
            Bundle res = data.getExtras();
            String newText =res.getString(EditDateTimeActivity.resultIntentKey,"");
            binding.enterdatetext.setText(newText);//from picker

            hidePrice();

            UserManager.getInstance().getNewWashReservetion().setPromoCode(null);//clear promocode once stuff are been changed
        }

        if (requestCode == Constants.selevtedPlateRequest && resultCode == RESULT_OK) {
            Bundle res = data.getExtras();
            String newText = res.getString(EditDateTimeActivity.resultIntentKey,"");

            // The vehicle id is looked up from the returned plate text, so the reservation
            // references the vehicle, not just the text.
            Integer vehicleId = UserManager.getInstance().getVehicleIdByPlateNumber(newText);
            UserManager.getInstance().getNewWashReservetion().setVehicleId(vehicleId);
            binding.platetext.setText(newText);//from picker
        }

        // "-" means no coupon. In that case the promo block is cleared and hidden, then fixPrice
        // reshows it with full prices. Any other value is validated, using the code stored on the
        // reservation rather than newText.
        if (requestCode == Constants.selectedCouponRequest && resultCode == RESULT_OK) {
            Bundle res = data.getExtras();
            String newText=res.getString(EditDateTimeActivityNew.resultIntentKey,"");
            binding.promocodoinput.setText(newText);//from picker
            binding.promocodetext.setText("-");

            if(newText.equals("-")){
                binding.promocodeblock.setVisibility(View.GONE);
                binding.promocodetext.setText("-");//reset here the old price
                binding.promocodoinput.setText("-");//clear data
                UserManager.getInstance().getNewWashReservetion().setPromoCode(null);
                fixPrice();
            }else{
                checkPromoCode();
            }
        }

        // After login or registration, the plate kept in platetext is resolved to a vehicle id,
        // and the row is then rewritten with that vehicle's plate.
        if (requestCode == Constants.loginRegisterResultRequest && resultCode == RESULT_OK) {
            Integer vehicleId = UserManager.getInstance().getVehicleIdByPlateNumber(binding.platetext.getText().toString());
            UserManager.getInstance().getNewWashReservetion().setVehicleId(vehicleId);
            binding.platetext.setText( UserManager.getInstance().getVehicleByPlateId(UserManager.getInstance().getNewWashReservetion().getVehicleId()));
        }

        // Runs after every result, including cancelled ones and unlisted request codes, so the
        // Continue button always matches the current row texts.
        checkIfReadyToSubmit();
    }

    /**
     * With optional services available, slot loading is left to the services screen and onResume.
     * Without them, cached slots are dropped and loaded right away for the chosen type.
     */
    private void openSecondWashTypesActivity() {
        if(DataManager.getInstance().getWashTypeModeNotMandatory().size()>0){
            ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtra(this, WashServicesActivity.class, "", "");
        }else{
            DataManager.getInstance().resetTimeSlots();//so we allow re-load and avoid cashes

            //load time slots here manually...
            getTimeSlots();
        }
    }

    /**
     * Loads slots for the reservation's station and wash type over a window from now to two months
     * ahead, then marks the date row red with a no-availability note when none come back.
     */
    private void getTimeSlots() {
        showLoadingDialog();

        String typeApi = UserManager.getInstance().getNewWashReservetion().getWashType();

        String validFrom = null;
        String validTo = null;

        // The same Calendar gives both ends: its time is read for the start, then add() moves it
        // forward by two months for the end, e.g. a start in January yields an end in March.
        Calendar cl = Calendar.getInstance();
        Date dd = cl.getTime();
        dd = DateUtil.convertDateToGmt(dd);

        validFrom = DateUtil.getDateInUTCDateTime(dd, CityzenApp.getInstance().getCurrentLocale());

        // slots are fetched for the next two months
        cl.add(Calendar.MONTH, 2);

        dd = cl.getTime();
        dd = DateUtil.convertDateToGmt(dd);

        validTo = DateUtil.getDateInUTCDateTime(dd, CityzenApp.getInstance().getCurrentLocale());

        DataManager.getInstance().loadTimeSlots(UserManager.getInstance().getNewWashReservetion().getCarWashId(), typeApi, validFrom, validTo, new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object result) {
                hideLoader();
                if(DataManager.getInstance().getDateAndTimes().size()==0){
                    //no avaliable time slots
                    binding.enterdatetitle.setTextColor(ContextCompat.getColor(WashReservationSettingsPopupActivity.this, R.color.red));
                    binding.noavaliabilitytext.setVisibility(View.VISIBLE);
                }else{
                    binding.enterdatetitle.setTextColor(ContextCompat.getColor(WashReservationSettingsPopupActivity.this, R.color.graymed));
                    binding.noavaliabilitytext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        });
    }

    /**
     * Loads the station's wash types into DataManager; nothing is read here, since onClick and the
     * pickers read the loaded lists later.
     */
    private void getWashTypes() {
        showLoadingDialog();
        DataManager.getInstance().loadWashTypesFor(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object result) {
                hideLoader();
            }

            @Override
            public void onError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        }, UserManager.getInstance().getNewWashReservetion().getCarWashId());
    }

    private void checkIfReadyToSubmit() {
        // The label is reset on every check, to continue for new bookings or confirm for edits,
        // which replaces the confirm-booking label set by fixPrice.
        binding.contbtn.setText(R.string.continuecaps);
        if(isEdit){
            binding.contbtn.setText(R.string.confirmbtn);
        }

        // Every row must hold more than one character, so both an empty text and the "-"
        // placeholder count as unfilled; the listener is removed rather than the button disabled.
        if(binding.platetext.getText().length()>1 && binding.enterdatetext.getText().length()>1 && binding.typetext.getText().length()>1 && binding.wasstationtext.getText().length()>1 ){
            binding.contbtn.setTextColor(ContextCompat.getColor(this,R.color.yellow));
            binding.contbtn.setOnClickListener(this);
        }else{
            binding.contbtn.setTextColor(ContextCompat.getColor(this,R.color.white));
            binding.contbtn.setOnClickListener(null);
        }

    }

    /**
     * Returns the screen to the pre-price step. Also clears the no-availability warning and the
     * red date title, so a later slot load must set them again.
     */
    private void hidePrice(){
        binding.totalCashLayout.setVisibility(View.GONE);

        binding.noavaliabilitytext.setVisibility(View.GONE);
        binding.enterdatetitle.setTextColor(ContextCompat.getColor(this, R.color.graymed));
        binding.promocodeblock.setVisibility(View.GONE);
        binding.picelay.setVisibility(View.GONE);

        binding.promocodoinput.setText("-");
    }

    /**
     * Second step of Continue: shows payment options with their prices and the promo block, then
     * lets fixChecks select the radio and fill the price rows.
     */
    private void fixPrice(){

        binding.totalCashLayout.setVisibility(View.VISIBLE);
        binding.promocodeblock.setVisibility(View.VISIBLE);
        binding.picelay.setVisibility(View.VISIBLE);

        binding.contbtn.setText(R.string.confirmbooking);

        String inApp = DataManager.getInstance().getInAppPriceString(true);
        String cash = DataManager.getInstance().getCashPriceString();

        binding.inapptext.setText(R.string.payinapptext);
        binding.inapptext.append(" "+inApp);

        binding.cashtext.setText(R.string.paycashtext);
        binding.cashtext.append(" "+cash);

        // Scrolling is posted so it runs after the newly visible sections are laid out; scrolling
        // immediately would miss their height.
        binding.scroll.post(new Runnable() { @Override public void run() { binding.scroll.fullScroll(View.FOCUS_DOWN); } });

        fixChecks();
    }

    private void fixChecks() {
        // When cash is not allowed, in-app is forced and the cash row becomes INVISIBLE, which
        // keeps its space in the layout.
        boolean cashAvaliable = DataManager.getInstance().isCashAllowed();

        if(cashAvaliable==false){
            cashSelected = false;
            binding.cashlay.setVisibility(View.INVISIBLE);
        }else{
            binding.cashlay.setVisibility(View.VISIBLE);
        }

        if(cashSelected){
            binding.checkboxcash.setImageResource(R.drawable.active_payment);
            binding.checkboxinapp.setImageResource(R.drawable.inactive_radio);;

            binding.cashtext.setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.inapptext.setTextColor(ContextCompat.getColor(this, R.color.grayaliltlelighter));
        }else{
            binding.checkboxcash.setImageResource(R.drawable.inactive_radio);
            binding.checkboxinapp.setImageResource(R.drawable.active_payment);

            binding.cashtext.setTextColor(ContextCompat.getColor(this, R.color.grayaliltlelighter));
            binding.inapptext.setTextColor(ContextCompat.getColor(this, R.color.black));
        }

        // The old price always shows the cash price, and the total shows the in-app price or "-".
        // The final price and promo text are only overwritten with no promo code, so a validated
        // discount stays on screen.
        WashReservetion reservation = UserManager.getInstance().getNewWashReservetion();
        if(cashSelected){
            binding.oldpricetext.setText(DataManager.getInstance().getCashPriceString());
            binding.totaltext.setText("-");
            if(reservation.getPromoCode()==null) {
                binding.finaltext.setText(DataManager.getInstance().getCashPriceString());
                binding.promocodetext.setText("-");
            }
        }else{
            binding.oldpricetext.setText(DataManager.getInstance().getCashPriceString());
            binding.totaltext.setText(DataManager.getInstance().getInAppPriceString(true));
            if(reservation.getPromoCode()==null) {
                binding.finaltext.setText(DataManager.getInstance().getInAppPriceString(true));
                binding.promocodetext.setText("-");
            }
        }

        // Listeners are set again on each call and capture the reservation fetched above.
        // Switching payment type drops the promo code, because it was validated against the other
        // amount and prepaid flag.
        binding.cashlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DataManager.getInstance().isCashAllowed()) {
                    cashSelected = true;
                    reservation.setPromoCode(null);
                    binding.promocodoinput.setText("-");//clear data
                    fixChecks();
                }else{
                    Toast.makeText(WashReservationSettingsPopupActivity.this, R.string.onlyprepaymesg , Toast.LENGTH_LONG).show();
                }
            }
        });

        binding.inapplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cashSelected = false;
                reservation.setPromoCode(null);
                binding.promocodoinput.setText("-");//clear data
                fixChecks();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }

    /**
     * Runs checkPromoCodeJob after 300 ms on a Handler bound to the calling thread's looper.
     */
    private void checkPromoCode() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                checkPromoCodeJob();//start the run

            }
        }, 300);
    }

    /**
     * Builds the same query as getCouponsAvaliable, then validates the reservation's promo code
     * against it.
     */
    private void checkPromoCodeJob() {
        GetCouponsRequest gcr = new GetCouponsRequest();

        WashReservetion reservation = UserManager.getInstance().getNewWashReservetion();

        gcr.getOptions().setOrderType("car_wash_pre_booking");
        gcr.getOptions().setCarWashId(reservation.getCarWashId());

        Date endDate = DateUtil.dateFromStringWithFormat(reservation.getValid_to(),"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        long unixTime = endDate.getTime() / 1000L;
        gcr.getOptions().setBookingEndDateUnix((int)unixTime);

        if(cashSelected){
            gcr.getOptions().setPrepaid(false);
            gcr.getOptions().setOrderAmountCents(DataManager.getInstance().getCashPriceCents());
        }else{
            gcr.getOptions().setPrepaid(true);
            gcr.getOptions().setOrderAmountCents(DataManager.getInstance().getInAppPriceCents());
        }

        int productId = DataManager.getInstance().getMainSelectedServiceParamsProductIds();
        ArrayList<Integer> productIds = DataManager.getInstance().getExtraSelectedServiceListProductId();
        productIds.add(productId);

        int[] params = Utils.convertIntegers(productIds);

        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().validateCouponWash(UserManager.getInstance().getTokenForAuth(), reservation.getPromoCode(), gcr.getOptions().toMap(), params), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object result) {
                hideLoader();
                ValidateCodeResponse data = (ValidateCodeResponse)result;
                // A valid code shows the discount as "-" plus the server's value and the
                // discounted amount as final price, and stores the response on UserManager.
                if(data.getIsValid()){
                    binding.promocodetext.setText("-"+data.getDiscount());
                    binding.finaltext.setText(data.getDiscountedAmount());
                    UserManager.getInstance().setLastCouponItem(data);
                }else{
                    showWarningMsg(getString(R.string.not_valid_code));
                    binding.promocodeblock.setVisibility(View.GONE);
                    binding.promocodetext.setText("-");
                    binding.promocodoinput.setText("-");//clear data
                    UserManager.getInstance().getNewWashReservetion().setPromoCode(null);
                    fixPrice();
                }
            }

            @Override
            public void onError(String msg) {
                binding.promocodeblock.setVisibility(View.GONE);
                binding.promocodetext.setText("-");
                binding.promocodoinput.setText("-");//clear data
                UserManager.getInstance().getNewWashReservetion().setPromoCode(null);
                fixPrice();//resets
                hideLoader();
                showWarningMsg(msg);
            }
        });

    }
}
