/*
 * Lets the user pick a saved card, a saved PayPal account or a one-off PayPal option, then pays
 * for a parking pre-booking, a parking overstay or a car-wash pre-booking with it. setUpCards
 * builds a row for each saved method from UserManager and records the choice in
 * selectedPaymentMethod, where null stands for PayPal. The continue button sends the payment, and
 * on success a pre-booking id is polled until the success overlay appears. Adding a card opens a
 * 3-D Secure drop-in, and a PayPal billing agreement saves an account; both post a nonce to the
 * server and then rebuild the rows through updateCards.
 */
package com.seldalor.cityzen.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.AnalyticsManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.BraintreeClientToken;
import com.seldalor.cityzen.Models.CarWashPreBooking.CarWashPreBooking;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.CarWashPreBookingRequest;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.PaymentMethod;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.Models.WashReservetion;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ChoosePaymentMethodPopupBinding;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.data.BraintreeData;
import com.braintreepayments.api.data.BraintreeEnvironment;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.ThreeDSecureAdditionalInformation;
import com.braintreepayments.api.models.ThreeDSecurePostalAddress;
import com.braintreepayments.api.models.ThreeDSecureRequest;

import java.util.ArrayList;

/**
 * Shares the screen state with the row listeners and the network callbacks: the rows, the chosen
 * method and the isWash flag all decide which request the continue button sends.
 */
public class ChoosePaymentmethodActivity extends BaseActivity {

    /**
     * Public binding of the popup layout, holding cartsLay (the rows), the close and continue
     * buttons and the success overlay.
     */
    public ChoosePaymentMethodPopupBinding binding;
    /**
     * Selectable rows in display order: one per saved method, then the PayPal row. A row's
     * position here is the index that checkTheCard receives; the add-card button goes into
     * cartsLay but not into this list.
     */
    ArrayList<View> cardsViews = new ArrayList<>();
    /**
     * The method the next payment is charged to; null makes every payment path go to paypalFlow.
     */
    SavedPaymentMethod selectedPaymentMethod;

    /**
     * Collects device data, which is sent with every payment and card-save request; it is built in
     * onCreate.
     */
    BraintreeData mBraintreeData;

    /**
     * True sends continue to the car-wash pre-booking and makes t3dSecure use the wash price;
     * false uses the parking and overstay paths.
     */
    private boolean isWash = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setUpCards runs, because that method adds its rows to
        // binding.cartsLay.
        binding = DataBindingUtil.setContentView(this, R.layout.choose_payment_method_popup);
        // The extras are checked for null first; with no extras isWash stays false, and
        // getBooleanExtra also defaults to false when the key is missing.
        if (getIntent().getExtras() != null){
            isWash = getIntent().getBooleanExtra("isWash", false);
        }

        binding.closeBtn.setOnClickListener(this);
        binding.contbtn.setOnClickListener(this);

        // Builds the rows and may preselect the default saved method, which enables continue
        // before the user touches anything.
        setUpCards();

        // Created after the rows exist, but every use of it sits in a click or network callback,
        // so it is ready before it is called.
        mBraintreeData = new BraintreeData(this, BraintreeEnvironment.PRODUCTION);
    }

    /**
     * Rebuilds the payment list from UserManager's cards. It is called from onCreate and again by
     * updateCards after a card or PayPal account is saved. With saved methods, the rows are each
     * method, then the PayPal row, then the add-card button. With none, only the PayPal row and
     * the add-card button appear, and continue is disabled.
     */
    private void setUpCards() {
        // Both the list and the layout are emptied first, so a second call does not duplicate rows
        // or shift the indexes used by checkTheCard.
        cardsViews.clear();
        binding.cartsLay.removeAllViews();

        // The size is read again on each pass, so the list is fetched from UserManager each time
        // rather than cached.
        if (UserManager.getInstance().getCards().size () > 0 ) {
            for (int i = 0 ; i<UserManager.getInstance().getCards().size() ; i++){
                final SavedPaymentMethod savedPaymentMethod = UserManager.getInstance().getCards().get(i);
                View view;
                // Any type other than "pay_pal_account" is drawn as a card row; PayPal accounts
                // get a row showing only their image and email.
                if (!savedPaymentMethod.getType().equals("pay_pal_account")){
                    view = getLayoutInflater().inflate(R.layout.card_item_layout, null);
                    CityzenApp.getInstance().loadImageExactUrl(view.findViewById(R.id.cardimage), savedPaymentMethod.getImageUrl());
                    TextView cardnumber = view.findViewById(R.id.cardnumbertext);
                    TextView validDate = view.findViewById(R.id.validdatetext);
                    // The mask is appended straight onto the last four digits with no space, so
                    // "1234" shows as "**** **** ****1234" under the label already in the view.
                    cardnumber.append("\n" + "**** **** ****" + savedPaymentMethod.getLast4());
                    validDate.append("\n" +savedPaymentMethod.getExpirationMonth()+ "/"+savedPaymentMethod.getExpirationYear());

                    // A default method becomes the starting selection with its check mark shown.
                    // If several are flagged default, the last one in the list wins, because each
                    // overwrites selectedPaymentMethod.
                    if (savedPaymentMethod.getDefault()) {
                        view.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                        selectedPaymentMethod = savedPaymentMethod;
                        binding.contbtn.setEnabled(true);
                    } else {
                        view.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                    }
                } else {
                    view = getLayoutInflater().inflate(R.layout.paypal_item_layout, null);
                    CityzenApp.getInstance().loadImageExactUrl(view.findViewById(R.id.cardimage), savedPaymentMethod.getImageUrl());
                    TextView mailtext = view.findViewById(R.id.mailtext);
                    mailtext.setText(savedPaymentMethod.getEmail());

                    if (savedPaymentMethod.getDefault()) {
                        view.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                        selectedPaymentMethod = savedPaymentMethod;
                        binding.contbtn.setEnabled(true);
                    } else {

                        view.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                    }
                }

                // The loop index is copied into a final local so the anonymous listener can use
                // it; it matches this row's position in cardsViews.
                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPaymentMethod = savedPaymentMethod;
                        binding.contbtn.setEnabled(true);
                        // Clears the check marks on the other rows, so only one row is ticked.
                        checkTheCard(finalI);
                    }
                });

                cardsViews.add(view);
                binding.cartsLay.addView(view);
            }

            // The PayPal row clears the selection and presses continue straight away. A null
            // selection sends the parking, overstay and car-wash flows into paypalFlow.
            View pay_pal_account = getLayoutInflater().inflate(R.layout.card_item_layout, null);
            TextView cardnumber = pay_pal_account.findViewById(R.id.cardnumbertext);
            cardnumber.setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.validdatetext).setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.paypalimage).setVisibility(View.VISIBLE);
            pay_pal_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPaymentMethod = null;
                    binding.contbtn.setEnabled(true);
                    binding.contbtn.performClick();
                }
            });

            cardsViews.add(pay_pal_account);
            binding.cartsLay.addView(pay_pal_account);

            //ADD CARD
            View add_card = getLayoutInflater().inflate(R.layout.add_card_btn, null);
            // The add-card button is added to the layout but kept out of cardsViews, so
            // checkTheCard never shows or hides a check mark on it.
            binding.cartsLay.addView(add_card);

            add_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					// Records this activity on the app object before the token request, which
					// leads to the drop-in started by t3dSecure.
					CityzenApp.getInstance().setWhoCallsPaymentActivity(ChoosePaymentmethodActivity.this);
                    getBraintreeClientToken();
                }
            });

        } else {
            // With no saved method there is nothing to preselect, so continue stays disabled until
            // the PayPal row presses it.
            binding.contbtn.setEnabled(false);

            // Same PayPal row as in the other branch: it sets the selection to null and presses
            // continue at once, so every payment type starts paypalFlow.
            View pay_pal_account = getLayoutInflater().inflate(R.layout.card_item_layout, null);
            TextView cardnumber = pay_pal_account.findViewById(R.id.cardnumbertext);
            cardnumber.setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.validdatetext).setVisibility(View.INVISIBLE);
            pay_pal_account.findViewById(R.id.paypalimage).setVisibility(View.VISIBLE);
            pay_pal_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPaymentMethod = null;
                    binding.contbtn.setEnabled(true);
                    binding.contbtn.performClick();
                }
            });

            cardsViews.add(pay_pal_account);
            binding.cartsLay.addView(pay_pal_account);

            View add_card = getLayoutInflater().inflate(R.layout.add_card_btn, null);
            binding.cartsLay.addView(add_card);

            add_card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					CityzenApp.getInstance().setWhoCallsPaymentActivity(ChoosePaymentmethodActivity.this);
                    getBraintreeClientToken();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to the app's screen tracking each time it comes to the front.
        CityzenApp.setCurrentScreen(this, "Choose Payment Method", this.getClass().getSimpleName());
    }

    /**
     * Shows the check mark only on cardsViews[index]. For example, with two saved cards, index 1
     * ticks the second card and clears the first card and the PayPal row at index 2.
     */
    void checkTheCard(int index){
        for (int i = 0 ; i<cardsViews.size() ; i++){
            if (i == index) {
                cardsViews.get(i).findViewById(R.id.check_img).setVisibility(View.VISIBLE);
            } else {
                cardsViews.get(i).findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the checks below are separate ifs, not else-ifs.
        super.onClick(v);

        if (v == binding.closeBtn) {
            finish();
        }

        // The route is chosen in this order: isWash goes to the car wash; otherwise a non-null
        // overstay price in UserManager means an overstay payment, and a null one means a new
        // parking pre-booking.
        if (v == binding.contbtn) {
            if (!isWash){
                if (UserManager.getInstance().getOverStayPrice() == null) {
                    sendThepreBooking();
                } else {
                    sendTheOverStayPay();
                }
            } else {
                sendTheCarWashpreBooking();
            }

        }
    }

    /**
     * Pays for UserManager's new parking pre-booking with the saved method. The server replies
     * with a PreBooking whose id is then polled, and the loading dialog stays up until polling
     * ends.
     */
    private void sendThepreBooking() {

        // Device data is collected before the PayPal check, so it is also collected on the path
        // that does not use it.
        final String deviceData = mBraintreeData.collectDeviceData();

        final PreBooking preBooking = UserManager.getInstance().getNewPreBooking();
        // With PayPal chosen, the request below is skipped; paypalFlow(true) takes its currency
        // from this same pre-booking.
        if (selectedPaymentMethod == null) {
            paypalFlow(true);
            return;
        }
        showLoadingDialog();
        // The vehicle is found by looking up the booking's licence plate in UserManager, and the
        // card is named by the saved method's token.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                        sendThePreOrderAsync(UserManager.getInstance().getTokenForAuth(),
                            preBooking.getPromoCode(),
                                selectedPaymentMethod.getToken(),
                                deviceData,
                                preBooking.getCarParkId(),
                                UserManager.getInstance().getVehicleIdByPlateNumber(preBooking.getLicencePlate()),
                                preBooking.getValidFrom(),
                                preBooking.getValidTo()
                        )

                , new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object object) {
                        PreBooking preBooking = (PreBooking) object;

                        // The loader is not hidden here; startPolling hides it when the poll ends.
                        startPolling(preBooking.getId());

                    }

                    @Override
                    public void onError(String message) {
                        hideLoader();
                        showWarningMsg(message);
                    }
                });
    }

    /**
     * Car-wash version of the pre-booking: it builds a CarWashPreBookingRequest from UserManager's
     * wash reservation and the main and extra services chosen in DataManager, then polls the
     * returned id.
     */
    private void sendTheCarWashpreBooking(){
        final String deviceData = mBraintreeData.collectDeviceData();

        WashReservetion washReservetion = UserManager.getInstance().getNewWashReservetion();
        int mainService = DataManager.getInstance().getMainSelectedServiceParams();
        ArrayList<Integer> additionalServices = DataManager.getInstance().getExtraSelectedServiceList();

        // A null selection means PayPal was chosen (the else below), as in the parking flow.
        if (selectedPaymentMethod != null) {
            // Fields are copied from the wash reservation; the coupon code may be null when no
            // promo was entered.
            CarWashPreBookingRequest preBookingRequest = new CarWashPreBookingRequest();

            // The PaymentMethod object has to be set before the getPaymentMethod() calls below,
            // which write into it.
            preBookingRequest.setPaymentMethod(new PaymentMethod());
            preBookingRequest.getPaymentMethod().setType("prepay");

            preBookingRequest.setCouponCode(washReservetion.getPromoCode());
            preBookingRequest.getPaymentMethod().setToken(selectedPaymentMethod.getToken());
            preBookingRequest.getPaymentMethod().setDeviceData(deviceData);
            preBookingRequest.setCarWashId(washReservetion.getCarWashId());
            preBookingRequest.setVehicleId(washReservetion.getVehicleId());
            preBookingRequest.setValidFrom(washReservetion.getValid_from());
            preBookingRequest.setValidTo(washReservetion.getValid_to());
            preBookingRequest.setMainServiceId(mainService);
            preBookingRequest.setAdditionalServiceIds(additionalServices);

            showLoadingDialog();

            RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                                    sendTheCarWashPreOrderAsync(UserManager.getInstance().getTokenForAuth(),
                                            preBookingRequest)
                            ,
                    new RequestsHelper.GenericRequestInterface() {
                        @Override
                        public void onRequestReady(Object object) {
                            CarWashPreBooking carWashPreBooking = (CarWashPreBooking) object;
                            // As in the parking flow, the loader stays up until
                            // startPollingCarwash reports an outcome.
                            startPollingCarwash(carWashPreBooking.getId());

                        }

                        @Override
                        public void onError(String message) {
                            hideLoader();
                            showWarningMsg(message);
                        }
                    });
        } else {
            // A wash reservation has no currency of its own, so the pre-booking's goes into the
            // PayPal request.
            paypalFlow(true);
        }
    }


    /**
     * Pays the overstay recorded in UserManager: the pre-booking id from getOverStayPreBookingId
     * and the amount due in cents.
     */
    private void sendTheOverStayPay(){

        final String deviceData = mBraintreeData.collectDeviceData();
        Integer overStayId = UserManager.getInstance().getOverStayPreBookingId();
        // Reads the overstay price before the PayPal check; onClick only routes here when that
        // price is non-null.
        Integer amount = UserManager.getInstance().getOverStayPrice().getAmountDueCents();
        if (selectedPaymentMethod == null) {
            paypalFlow(false);
            return;
        }
        showLoadingDialog();

        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                        payOverstay(UserManager.getInstance().getTokenForAuth(),
                                    overStayId,
                                    selectedPaymentMethod.getToken(),
                                    deviceData,
                                    amount)
                , new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object object) {
                        PreBooking preBooking = (PreBooking) object;

                        // The reply is read as a PreBooking and polled like a parking booking, so
                        // startPolling's analytics use the overstay price, which is still set.
                        startPolling(preBooking.getId());
                    }

                    @Override
                    public void onError(String message) {
                        hideLoader();
                        showWarningMsg(message);
                    }
                });
    }

    /**
     * Gets a Braintree client token, builds a BraintreeFragment and asks for a PayPal billing
     * agreement. A nonce saves the PayPal account to the server and rebuilds the rows; it does not
     * send the payment, so continue has to be pressed again. prebook picks whose currency sets the
     * request's locale code: the parking pre-booking's or the overstay's.
     */
    private void paypalFlow(boolean prebook){

        showLoadingDialog();
        // The loader opened here is closed by whichever Braintree listener fires: nonce, cancel or
        // error.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getClientToken(UserManager.getInstance().getTokenForAuth())
                , new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object object) {
                        BraintreeClientToken token = (BraintreeClientToken) object;
                        try {
                            // newInstance can throw InvalidArgumentException; the catch below only
                            // hides the loader, so the user sees no message.
                            BraintreeFragment mBraintreeFragment = BraintreeFragment.newInstance(ChoosePaymentmethodActivity.this,
                                    token.getClientToken());

                            PaymentMethodNonceCreatedListener listener = new PaymentMethodNonceCreatedListener() {
                                @Override
                                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                                    // The first loader is hidden and a new one shown for the save
                                    // request, so the dialog stays up through both steps.
                                    final String nonce = paymentMethodNonce.getNonce();
                                    hideLoader();
                                    final String deviceData = mBraintreeData.collectDeviceData();

                                    showLoadingDialog();
                                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
                                                    saveTheCard(UserManager.getInstance().getTokenForAuth(), deviceData , nonce )
                                            , new RequestsHelper.GenericRequestInterface() {
                                                @Override
                                                public void onRequestReady(Object object) {
                                                    hideLoader();
                                                    // updateCards fetches the saved methods again, so
                                                    // the new PayPal account appears as a row.
                                                    updateCards();

                                                }

                                                @Override
                                                public void onError(String message) {
                                                    hideLoader();
                                                    showWarningMsg(message);
                                                }
                                            });
                                }
                            };

                            // All three listeners are registered before requestBillingAgreement is
                            // called, so the result from the PayPal step has somewhere to go.
                            mBraintreeFragment.addListener(listener);

                            BraintreeCancelListener cancelListener = new BraintreeCancelListener() {
                                @Override
                                public void onCancel(int requestCode) {
                                    hideLoader();
                                }
                            };
                            mBraintreeFragment.addListener(cancelListener);

                            // Shows the exception's message, or a generic string when the message
                            // is null.
                            BraintreeErrorListener errorListener = new BraintreeErrorListener() {
                                @Override
                                public void onError(Exception error) {
                                    hideLoader();
                                    if (error.getMessage() != null) {
                                        showWarningMsg(error.getMessage());
                                    } else {
                                        showWarningMsg(getString(R.string.generic_error_new));
                                    }

                                }
                            };
                            mBraintreeFragment.addListener(errorListener);

                            // The billing agreement uses the same client token and listeners in
                            // both cases; only the source of the currency ISO code differs.
                            if (prebook){
                                PreBooking preBooking = UserManager.getInstance().getNewPreBooking();
                                PayPalRequest paypalRequest =  new PayPalRequest().localeCode(preBooking.getCurrencyIso());
                                PayPal.requestBillingAgreement(mBraintreeFragment, paypalRequest);
                            } else {

                                PayPalRequest paypalRequest =  new PayPalRequest().localeCode(UserManager.getInstance().getOverStayPrice().getCurrencyIso());
                                PayPal.requestBillingAgreement(mBraintreeFragment, paypalRequest);
                            }

                        } catch (InvalidArgumentException e) {
                            // Only the loading dialog is closed; nothing else is reported for this
                            // case.
                            hideLoader();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideLoader();

                        showWarningMsg(message);
                    }
                });
    }

    /**
     * Polls a parking or overstay pre-booking id through RequestsHelper. The current time is
     * passed as the start of the poll. A good result logs a purchase and shows the success
     * overlay; a failure shows the message.
     */
    private void startPolling(int id) {
        RequestsHelper.getInstance().startPreBookingPoll(
                id,
                System.currentTimeMillis(),
                new RequestsHelper.PollingRequestInterface() {
                    @Override
                    public void onPollOk(Object object) {
                        hideLoader();

                        // The overstay price still decides which amount goes to analytics; it is
                        // cleared only in finish.
                        String price = (UserManager.getInstance().getOverStayPrice() == null ?
                                        UserManager.getInstance().getNewPreBooking().getAmountDue() :
                                        UserManager.getInstance().getOverStayPrice().getAmountDue());
                        // Decimal commas become points so Double.parseDouble accepts the value;
                        // "12,50" turns into 12.5.
                        price = price.replace(",",".");
                        // Logs the purchase under the "park" category with the parsed amount.
                        AnalyticsManager.getInstance().purchache("park", Double.parseDouble(price));

                        // The overlay's icon grows from scale 0 to 1; tapping the overlay calls
                        // finish, which sees the overlay visible and returns to MainActivity.
                        binding.success.setVisibility(View.VISIBLE);
                        binding.successicon.setScaleX(0f);
                        binding.successicon.setScaleY(0f);
                        binding.successicon.animate().scaleY(1).scaleX(1);

                        binding.success.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onPollError(String message) {
                        hideLoader();
                        showWarningMsg(message);
                    }
                });
    }

    /**
     * Car-wash version of startPolling; it passes an extra true flag to startPreBookingPoll and
     * puts the car-wash text on the overlay.
     */
    private void startPollingCarwash(int id) {
        RequestsHelper.getInstance().startPreBookingPoll(
                id,
                System.currentTimeMillis(),
                new RequestsHelper.PollingRequestInterface() {
                    @Override
                    public void onPollOk(Object object) {
                        hideLoader();

                        // The stored wash price is reported once and then set to null, so a later
                        // success cannot log it a second time.
                        if (AnalyticsManager.getInstance().getFinalPriceForWashReservetion() != null) {
                            AnalyticsManager.getInstance().completeCW("pre paid", AnalyticsManager.getInstance().getFinalPriceForWashReservetion());
                            AnalyticsManager.getInstance().setFinalPriceForWashReservetion(null);
                        }

                        binding.success.setVisibility(View.VISIBLE);
                        binding.successtext.setText(getString(R.string.successpaidcarwash));
                        binding.successicon.setScaleX(0f);
                        binding.successicon.setScaleY(0f);
                        binding.successicon.animate().scaleY(1).scaleX(1);

                        binding.success.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onPollError(String message) {
                        hideLoader();
                        showWarningMsg(message);
                    }
                }, true);
    }

    /**
     * Handles the results of the two card-adding screens. With the 3-D Secure request code, an OK
     * or FIRST_USER result sends the drop-in's nonce to the server, a cancel keeps the screen
     * open, and any other code shows the returned error. With the plain add-card code, OK
     * refreshes the list and anything else closes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The 3-D Secure request code is the one t3dSecure passes to startActivityForResult.
        if (requestCode == Constants.addCardResultRequest3d) {

            Log.d("eeee","3d result request");

            // Both result codes are handled the same way: the DropInResult is read from the
            // drop-in's result extra, and its nonce is saved.
            if (resultCode == RESULT_OK || (resultCode == RESULT_FIRST_USER)) {
                DropInResult result = data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");

                Log.d("eeee","3d result request OK "+resultCode);
                sendTheCardToServer(result.getPaymentMethodNonce());

            } else if (resultCode == RESULT_CANCELED) {
                // A cancel only logs; the list and the selection stay as they were.
                Log.d("eeee","3d result request CANCELED");
            } else {

                // Any other result code reads an Exception from the drop-in's error extra and
                // shows its message in a toast.
                Log.d("eeee","3d result request OTHER");
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                showToast(error.getMessage());
            }

        } else if (requestCode == Constants.addCardResultRequest){
            // Result of the add-card screen without 3-D Secure: OK rebuilds the rows, and any
            // other result finishes the activity.
            Log.d("eeee","no 3d result request "+resultCode);
            if (resultCode == RESULT_OK){
                Log.d("eeee","no 3d result request OK");
                updateCards();
            } else {
                Log.d("eeee","no 3d result request OTHER");
                finish();
            }
        }  else{
            // Any other request code also closes the screen.
            finish();
        }
    }

    /**
     * Fetches the saved methods again through DataManager, then rebuilds the rows with setUpCards.
     * On error it shows the message and closes the activity; the loader is hidden first so finish
     * is not blocked.
     */
    private void updateCards() {
        showLoadingDialog();
        DataManager.getInstance().bringCards(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object ob) {
                hideLoader();
                setUpCards();
            }

            @Override
            public void onError(String message) {
                hideLoader();
                showWarningMsg(message);
                finish();
            }
        });
    }

    /**
     * Closes the popup, but does nothing while the loading dialog is showing, so a request in
     * progress is not left without its screen. Otherwise it clears the overstay price and, after a
     * successful payment, reopens MainActivity with the back stack cleared and a rating prompt
     * flag set.
     */
    @Override
    public void finish() {

		// This check is why every error callback above calls hideLoader before any path that may
		// lead to finish.
		if ((loadingDialog != null) && (loadingDialog.isShowing())) {
			return;
		}

        super.finish();

        // Clearing the overstay price makes the next visit to the screen start from the parking
        // pre-booking path.
        UserManager.getInstance().setOverStayPrice(null);
        // The overlay is visible only after a successful poll, so only a completed payment goes to
        // the rate prompt and the main screen.
        if (binding.success.getVisibility() == View.VISIBLE) {
            ActivitiesNavigationManager.SHOWRATE = true;
            ActivitiesNavigationManager.getInstannce().startActivityClearBackStack(this, MainActivity.class);
        }
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }

    /**
     * Gets a client token for the add-card drop-in; the loader is hidden before t3dSecure starts
     * the next activity.
     */
    private void getBraintreeClientToken() {
		showLoadingDialog();

		RequestsHelper.getInstance().sendTheCall(
				RequestManager.getInstance().getCityzenApi().getClientToken(UserManager.getInstance().getTokenForAuth())
				, new RequestsHelper.GenericRequestInterface() {
					@Override
					public void onRequestReady(Object object) {
						hideLoader();
						t3dSecure((BraintreeClientToken) object);
					}

					@Override
					public void onError(String message) {
						hideLoader();
						showWarningMsg(message);
					}
				});


	}

	/**
	 * Builds a 3-D Secure drop-in that allows cards only, using the amount of the payment in
	 * progress, and starts it for a result that onActivityResult handles.
	 */
	private void t3dSecure(BraintreeClientToken token){

		// Every address field is an empty string; the same address is used as billing address and
		// as shipping address.
		ThreeDSecurePostalAddress address = new ThreeDSecurePostalAddress()
				.givenName("")
				.surname("")
				.phoneNumber("")
				.streetAddress("")
				.extendedAddress("")
				.locality("")
				.region("")
				.postalCode("")
				.countryCodeAlpha2("");

		ThreeDSecureAdditionalInformation additionalInformation = new ThreeDSecureAdditionalInformation()
				.shippingAddress(address);
		// The amount follows onClick's routing: the wash price string, the parking amount due or
		// the overstay amount due. With a promo code, the parking and wash amounts become the last
		// coupon's discounted amount.
		String amount = "";
		if (!isWash) {
			if (UserManager.getInstance().getOverStayPrice() == null) {
				PreBooking preBooking = UserManager.getInstance().getNewPreBooking();
				amount = preBooking.getAmountDue();
				// Only parking and wash amounts have a promo path; an overstay always uses its own
				// amount due.
				if (preBooking.getPromoCode() != null) {
					amount = UserManager.getInstance().getLastCouponItem().getDiscountedAmount();
					// Drops the last character of the discounted string: a string of n characters
					// keeps its first n-1.
					amount = amount.substring(0, amount.length() - 1);
					Log.d("eeeee", amount);
				}
			} else {
				amount = UserManager.getInstance().getOverStayPrice().getAmountDue();
			}
		} else {
			amount = DataManager.getInstance().getInAppPriceString(false);
			WashReservetion washReservetion = UserManager.getInstance().getNewWashReservetion();
			if (washReservetion.getPromoCode() != null) {
				amount = UserManager.getInstance().getLastCouponItem().getDiscountedAmount();
				amount = amount.substring(0, amount.length() - 1);
				Log.d("eeeee", amount);
			}
		}
		// The drop-in's amount needs a point as the decimal separator, so "9,50" becomes "9.50".
		amount = amount.replace(",",".");

		// The shopper's email comes from UserManager's login mail, and version 2 of 3-D Secure is
		// requested.
		ThreeDSecureRequest threeDSecureRequest = new ThreeDSecureRequest()
				.amount(amount)
				.email(UserManager.getInstance().getLoginUserMail())
				.billingAddress(address)
				.versionRequested("2")
				.additionalInformation(additionalInformation);

		// cardholder name field shown as optional
		DropInRequest dropInRequest = new DropInRequest()
				.requestThreeDSecureVerification(true)
				.cardholderNameStatus(1)
				.clientToken(token.getClientToken())
				.disablePayPal()
				.disableGooglePayment()
				.disableVenmo()
				.threeDSecureRequest(threeDSecureRequest);


		// The drop-in's intent is started under the 3-D Secure request code, so the result comes
		// back to onActivityResult.
		startActivityForResult(dropInRequest.getIntent(this),
				Constants.addCardResultRequest3d);
	}

	/**
	 * Saves a card nonce from the 3-D Secure drop-in with fresh device data, then rebuilds the
	 * rows through updateCards.
	 */
	private void sendTheCardToServer(PaymentMethodNonce nonce){
		final String deviceData = mBraintreeData.collectDeviceData();
		final String nonceStr = nonce.getNonce();
		// No loader is shown before this call; hideLoader runs on either outcome, and updateCards
		// then shows its own loader.
		RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().
						saveTheCard(UserManager.getInstance().getTokenForAuth(), deviceData , nonceStr )
				, new RequestsHelper.GenericRequestInterface() {
					@Override
					public void onRequestReady(Object object) {
						hideLoader();
						updateCards();
					}

					@Override
					public void onError(String message) {
						hideLoader();
						showWarningMsg(message);
					}
				});
	}


}
