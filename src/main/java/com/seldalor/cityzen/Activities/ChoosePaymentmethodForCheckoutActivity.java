/*
 * Runs the payment step of a parking checkout: it lists the user's saved cards and PayPal
 * accounts, lets them pick one, optionally apply a coupon, and pays the amount in the last Abacus
 * response held by UserManager. Tapping continue calls sendTheCheckOut, which pays with the
 * selected method's token and then polls the created park checkout until a success overlay or a
 * failure popup is shown. With no method selected, continue starts a PayPal billing-agreement flow
 * instead. The add-card button fetches a Braintree client token and opens Drop-in with 3-D Secure.
 * Both add flows save the new nonce on the server and rebuild the list, so the user pays with a
 * second tap. Coupon picking and validation go through onActivityResult and write the promo code
 * back into that shared Abacus response, which later payment and 3-D Secure amounts read.
 */
package com.seldalor.cityzen.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.seldalor.cityzen.Models.GetCouponsRequest;
import com.seldalor.cityzen.Models.InstantCheckoutModels.AbacusResponse;
import com.seldalor.cityzen.Models.InstantCheckoutModels.ParkCheckout;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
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
 * Acts as its own click listener for the close and continue buttons, passing them through
 * BaseActivity.onClick first.
 */
public class ChoosePaymentmethodForCheckoutActivity  extends BaseActivity {
    public ChoosePaymentMethodPopupBinding binding;
    /**
     * Null means continue runs the PayPal flow. Otherwise it is the card or account whose token is
     * charged. setUpCards sets it from the default entry, and taps on tiles set it too.
     */
    SavedPaymentMethod selectedPaymentMethod;
    BraintreeData mBraintreeData;
    /**
     * Selectable tiles in the same order they were added to cartsLay, without the add-card button,
     * so a tile's position here is the index that checkTheCard receives.
     */
    ArrayList<View> cardsViews = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.choose_payment_method_popup);
        binding.closeBtn.setOnClickListener(this);
        binding.contbtn.setOnClickListener(this);
        setUpCards();
        // Device data is collected again from this object for each payment or card-save request
        // rather than once here.
        mBraintreeData = new BraintreeData(this, BraintreeEnvironment.PRODUCTION);
        // The promo block is visible by default. It is hidden below when the checkout already has
        // a server id, because payCheckoutAdd sends no promo code. The stored code is then cleared
        // so no stale coupon is carried into that flow.
        binding.promocodeblock.setVisibility(View.VISIBLE);
        binding.promocodeblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCouponsAvaliable();
            }
        });
        AbacusResponse lastResp=UserManager.getInstance().lastAbacusResponse();
        if(lastResp.getParkCheckout()!=null){
            if(lastResp.getParkCheckout().getId()!=null){
                binding.promocodeblock.setVisibility(View.GONE);
                lastResp.setPromoCode(null);
            }
        }
    }
    /**
     * Fetches the coupons that apply to this order and opens a picker over them. The picker's
     * choice comes back to onActivityResult under Constants.selectedCouponRequest.
     */
    private void getCouponsAvaliable(){
        GetCouponsRequest getCouponsRequest=new GetCouponsRequest();
        AbacusResponse lastResp=UserManager.getInstance().lastAbacusResponse();
        // The order type, car park and amount due in cents scope which coupons the server returns.
        // checkPromoCodeJob builds the same options for validation.
        getCouponsRequest.getOptions().setOrderType("zen_parking");
        getCouponsRequest.getOptions().setCarParkId(lastResp.getCarParkId());
        getCouponsRequest.getOptions().setOrderAmountCents(lastResp.getCurrentCost().getAmountDueCents());

        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getCouponsWithOptions(
                UserManager.getInstance().getTokenForAuth(),
                getCouponsRequest.getOptions().toMap()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object requestedObj) {
                hideLoader();
                // The list is parked in DataManager rather than passed in the intent; only a title
                // string travels as an extra.
                ArrayList couponsList=(ArrayList) requestedObj;
                DataManager.getInstance().setLatestCoupons(couponsList);
                ActivitiesNavigationManager.getInstannce().startFadePopUpWithStringExtraForResults(ChoosePaymentmethodForCheckoutActivity.this,
                        EditMultiPickerActivity.class, EditDateTimeActivityNew.intentKey, getString(R.string.selectedpromotitle), Constants.selectedCouponRequest);
            }

            @Override
            public void onError(String msg) {
                hideLoader();
                showWarningMsg(msg);
            }
        });

    }
    /**
     * Rebuilds the whole list from UserManager's cards. It is called on create and again after
     * each card refresh, so it first empties both cardsViews and the layout to avoid duplicate
     * tiles. With cards, the order is card tiles, a PayPal tile, then the add-card button. With
     * none, only the last two are shown and continue starts disabled.
     */
    private void setUpCards(){
        cardsViews.clear();
        binding.cartsLay.removeAllViews();
        if (UserManager.getInstance().getCards().size()>0){
            for (int i =0;i<UserManager.getInstance().getCards().size();i++){
                SavedPaymentMethod currentSavedPayMEthod=UserManager.getInstance().getCards().get(i);
                View viewOfItem = null;
                // Entries typed "pay_pal_account" get the PayPal layout showing the email. Every
                // other type is drawn as a card with its last four digits and expiry.
                if(!currentSavedPayMEthod.getType().equals("pay_pal_account")) {
                   viewOfItem = getLayoutInflater().inflate(R.layout.card_item_layout, null);
                    CityzenApp.getInstance().loadImageExactUrl(viewOfItem.findViewById(R.id.cardimage), currentSavedPayMEthod.getImageUrl());
                    TextView cardNumberText=viewOfItem.findViewById(R.id.cardnumbertext);
                    TextView dateText=viewOfItem.findViewById(R.id.validdatetext);
                    // Appends to the label already in the layout, so the digits sit on a second
                    // line, e.g. "\n**** **** ****1234".
                    cardNumberText.append("\n**** **** ****" + currentSavedPayMEthod.getLast4());
                    dateText.append("\n" + currentSavedPayMEthod.getExpirationMonth() + "/" + currentSavedPayMEthod.getExpirationYear());
                    // Each default entry shows its check mark and becomes the selection. If
                    // several are default, all show a check but the last one in the list stays
                    // selected.
                    if(currentSavedPayMEthod.getDefault()){
                        viewOfItem.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                        selectedPaymentMethod=currentSavedPayMEthod;
                        binding.contbtn.setEnabled(true);
                    }else{
                        viewOfItem.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                    }
                }else{
                    viewOfItem = getLayoutInflater().inflate(R.layout.paypal_item_layout,null);
                    CityzenApp.getInstance().loadImageExactUrl(viewOfItem.findViewById(R.id.cardimage), currentSavedPayMEthod.getImageUrl());
                    TextView mailtext=viewOfItem.findViewById(R.id.mailtext);
                    mailtext.setText(currentSavedPayMEthod.getEmail());
                    if(currentSavedPayMEthod.getDefault()){
                        viewOfItem.findViewById(R.id.check_img).setVisibility(View.VISIBLE);
                        selectedPaymentMethod=currentSavedPayMEthod;
                        binding.contbtn.setEnabled(true);
                    }else{
                        viewOfItem.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
                    }

                }

                // Copy of the loop index for the anonymous listener. It equals this tile's
                // position in cardsViews because each card tile is appended before the next.
                int finalI = i;
                viewOfItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap replaces the selection and enables continue. checkTheCard then
                        // leaves the check mark on this tile only.
                        selectedPaymentMethod=currentSavedPayMEthod;
                        binding.contbtn.setEnabled(true);
                        checkTheCard(finalI);
                    }
                });
                cardsViews.add(viewOfItem);
                binding.cartsLay.addView(viewOfItem);
            }
            // PayPal tile built from the card layout with its text and check hidden and the PayPal
            // image shown. It sits at index cards.size() in cardsViews.
            View viewOfAddPaypal= getLayoutInflater().inflate(R.layout.card_item_layout,null);
            viewOfAddPaypal.findViewById(R.id.cardnumbertext).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.validdatetext).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.paypalimage).setVisibility(View.VISIBLE);
            viewOfAddPaypal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the selection and clicking continue programmatically sends
                    // sendTheCheckOut into paypalFlow.
                    selectedPaymentMethod=null;
                    binding.contbtn.setEnabled(true);
                    binding.contbtn.performClick();
                }
            });
            cardsViews.add(viewOfAddPaypal);
            binding.cartsLay.addView(viewOfAddPaypal);
            // The add-card button is not put in cardsViews, so checkTheCard never looks for a
            // check mark inside it.
            View add_new_view= getLayoutInflater().inflate(R.layout.add_card_btn,null);
            binding.cartsLay.addView(add_new_view);
            add_new_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Registers this activity with the app before the token fetch, which leads to
                    // t3dSecure and the Drop-in screen.
                    CityzenApp.getInstance().setWhoCallsPaymentActivity(ChoosePaymentmethodForCheckoutActivity.this);
                    getBraintreeClientToken();
                }
            });
        }else{
            // No saved methods means nothing can be paid yet. Only the PayPal tile re-enables
            // continue, and add-card goes through its own flow.
            binding.contbtn.setEnabled(false);
            View viewOfAddPaypal= getLayoutInflater().inflate(R.layout.card_item_layout,null);
            viewOfAddPaypal.findViewById(R.id.cardnumbertext).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.validdatetext).setVisibility(View.INVISIBLE);
            viewOfAddPaypal.findViewById(R.id.paypalimage).setVisibility(View.VISIBLE);
            viewOfAddPaypal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPaymentMethod=null;
                    binding.contbtn.setEnabled(true);
                    binding.contbtn.performClick();
                }
            });
            cardsViews.add(viewOfAddPaypal);
            binding.cartsLay.addView(viewOfAddPaypal);
            View add_new_view= getLayoutInflater().inflate(R.layout.add_card_btn,null);
            binding.cartsLay.addView(add_new_view);
            add_new_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CityzenApp.getInstance().setWhoCallsPaymentActivity(ChoosePaymentmethodForCheckoutActivity.this);
                    getBraintreeClientToken();
                }
            });

        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Choose Payment Method", this.getClass().getSimpleName());
    }
    /**
     * Makes only the tile at index show its check mark. For example, index 1 of 3 tiles gives tile
     * 0 invisible, tile 1 visible and tile 2 invisible. An index outside the list hides every
     * check mark.
     */
    void  checkTheCard(int index){
        for (int x=0;x<cardsViews.size();x++){
            if (x==index) {
                cardsViews.get(x).findViewById(R.id.check_img).setVisibility(View.VISIBLE);
            } else {
                cardsViews.get(x).findViewById(R.id.check_img).setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view== binding.closeBtn){
            finish();
        }
        // Not an else-if, but a view can only match one of the two buttons.
        if (view==binding.contbtn){
            sendTheCheckOut();
        }

    }
    /**
     * Routes payment by the shared Abacus response. With no selection it goes to PayPal. A park
     * checkout with an id uses payCheckoutAdd with that id, the token, device data and the amount
     * due in cents. Anything else, including a park checkout whose id is null, uses payCheckout
     * with the promo code, card id, car park, vehicle and entry time.
     */
    private void sendTheCheckOut(){
        String deviceData = mBraintreeData.collectDeviceData();
        AbacusResponse abacusResp= UserManager.getInstance().lastAbacusResponse();
        // Looks up the vehicle by the response's plate. This id is only sent on the payCheckout
        // paths.
        int selectVehicleId= UserManager.getInstance().getVehicleIdByPlateNumber(abacusResp.getPlate());
        if (selectedPaymentMethod==null){
            paypalFlow(abacusResp);
        }else{
            // The loader stays up through the request and the polling; the poll callbacks or
            // onError hide it.
            showLoadingDialog();
            if(abacusResp.getParkCheckout()!=null) {
                if (abacusResp.getParkCheckout().getId() != null) {
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().payCheckoutAdd(UserManager.getInstance().getTokenForAuth(),
                            abacusResp.getParkCheckout().getId(), selectedPaymentMethod.getToken(), deviceData,
                            abacusResp.getCurrentCost().getAmountDueCents()),
                            new RequestsHelper.GenericRequestInterface() {
                                @Override
                                public void onRequestReady(Object requestedObj) {
                                    // The server returns the park checkout it created or updated.
                                    // Payment completion is learned by polling its id, not from
                                    // this response.
                                    startPollingForParkCheckOut((ParkCheckout) requestedObj);
                                }

                                @Override
                                public void onError(String msg) {
                                    hideLoader();
                                    // Any request failure shows the failed-payment popup rather
                                    // than an inline message.
                                    ActivitiesNavigationManager.getInstannce().startPayResultPopUp(ChoosePaymentmethodForCheckoutActivity.this, false);
                                }
                            });
                }else{
                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().payCheckout(UserManager.getInstance().getTokenForAuth(),
                            abacusResp.getPromoCode(), selectedPaymentMethod.getToken(), deviceData,
                            abacusResp.getCurrentCost().getAmountDueCents(),
                            abacusResp.getAbacusCardId(),
                            abacusResp.getCarParkId(),
                            selectVehicleId,
                            abacusResp.getTimeOfEntry()),
                            new RequestsHelper.GenericRequestInterface() {
                                @Override
                                public void onRequestReady(Object requestedObj) {
                                    startPollingForParkCheckOut((ParkCheckout) requestedObj);
                                }

                                @Override
                                public void onError(String msg) {
                                    hideLoader();
                                    ActivitiesNavigationManager.getInstannce().startPayResultPopUp(ChoosePaymentmethodForCheckoutActivity.this, false);
                                }
                            });
                }
            }else{
                RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().payCheckout(UserManager.getInstance().getTokenForAuth(),
                        abacusResp.getPromoCode(), selectedPaymentMethod.getToken(), deviceData,
                        abacusResp.getCurrentCost().getAmountDueCents(),
                        abacusResp.getAbacusCardId(),
                        abacusResp.getCarParkId(),
                        selectVehicleId,
                        abacusResp.getTimeOfEntry()),
                        new RequestsHelper.GenericRequestInterface() {
                            @Override
                            public void onRequestReady(Object requestedObj) {
                                startPollingForParkCheckOut((ParkCheckout) requestedObj);
                            }

                            @Override
                            public void onError(String msg) {
                                hideLoader();
                                ActivitiesNavigationManager.getInstannce().startPayResultPopUp(ChoosePaymentmethodForCheckoutActivity.this, false);
                            }
                        });
            }

        }
    }
    /**
     * Gets a Braintree client token from the server and creates a BraintreeFragment bound to this
     * activity. Listeners are registered before the request so nonce, cancel and error results all
     * reach this screen. The resulting nonce is only saved as a payment method and the list
     * refreshed; no payment is made here.
     */
    private void paypalFlow(final AbacusResponse abacusResp){
        boolean isAdd=false;
        if(abacusResp.getParkCheckout()!=null){
            if(abacusResp.getParkCheckout().getId()!=null){
                isAdd=true;
            }
        }
        showLoadingDialog();
        final boolean finalIsAdd = isAdd;
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                        .getClientToken(UserManager.getInstance().getTokenForAuth()),
                new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object requestedObj) {
                        try {
                            // newInstance throws InvalidArgumentException for an unusable token,
                            // which lands in the catch below.
                            BraintreeFragment mBraintreeFragment = BraintreeFragment.newInstance(ChoosePaymentmethodForCheckoutActivity.this, ((BraintreeClientToken) requestedObj).getClientToken());
                            mBraintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                                @Override
                                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                                    // The nonce from the billing agreement is stored on the server
                                    // together with fresh device data, as sendTheCardToServer does
                                    // for Drop-in cards.
                                    final String nonceStr = paymentMethodNonce.getNonce();
                                    String deviceData = mBraintreeData.collectDeviceData();
                                    showLoadingDialog();
                                    RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().saveTheCard(UserManager.getInstance().getTokenForAuth(),
                                            deviceData, nonceStr), new RequestsHelper.GenericRequestInterface() {
                                        @Override
                                        public void onRequestReady(Object requestedObj) {
                                            hideLoader();
                                            updateCards();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            hideLoader();
                                            showWarningMsg(msg);
                                        }
                                    });
                                }
                            });
                            // Cancelling the PayPal sheet only needs to drop the loader shown
                            // before the token request.
                            mBraintreeFragment.addListener(new BraintreeCancelListener() {
                                @Override
                                public void onCancel(int requestCode) {
                                    hideLoader();
                                }
                            });
                            mBraintreeFragment.addListener(new BraintreeErrorListener() {
                                @Override
                                public void onError(Exception error) {
                                    hideLoader();
                                    // Braintree errors may carry no message, so a generic string
                                    // is used then.
                                    if (error.getMessage() != null) {
                                        showWarningMsg(error.getMessage());
                                    } else {
                                        showWarningMsg(getString(R.string.generic_error_new));
                                    }
                                }
                            });
                            // Requests a PayPal billing agreement (vaulting the account) rather
                            // than a one-time payment. The outcome arrives through the listeners
                            // above.
                            if(!finalIsAdd) {
                                PayPal.requestBillingAgreement(mBraintreeFragment, new PayPalRequest()
                                        .localeCode(abacusResp.getCurrentCost().getCurrencyIso()));
                            }else{
                                PayPal.requestBillingAgreement(mBraintreeFragment, new PayPalRequest()
                                        .localeCode(abacusResp.getCurrentCost().getCurrencyIso()));
                            }
                        }catch (InvalidArgumentException anException){
                            hideLoader();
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
     * Polls the checkout by id, starting from the current time. On success it records the purchase
     * for analytics, calls set20MinutesToLeave on CityzenApp and shows the in-screen success
     * overlay. Tapping the overlay closes the screen and opens the success popup. A polling error
     * shows the failure popup.
     */
    private void startPollingForParkCheckOut(final ParkCheckout parkCheckout){
        RequestsHelper.getInstance().startParkCheckoutPoll(parkCheckout.getId(), System.currentTimeMillis(), new RequestsHelper.PollingRequestInterface() {
            @Override
            public void onPollOk(Object requestedObj) {
                hideLoader();
                try {
                    // The displayed amount is normalised for Double.parseDouble, e.g. "12,50"
                    // becomes "12.50" and then 12.5. Any parse or lookup failure is swallowed so
                    // the success UI still appears.
                    String priceStr = UserManager.getInstance().lastAbacusResponse().getCurrentCost().getAmountDue().replace(",", ".");
                    AnalyticsManager.getInstance().purchache("park", Double.parseDouble(priceStr));
                }catch (Exception aE){

                }
                CityzenApp.getInstance().set20MinutesToLeave();
                binding.success.setVisibility(View.VISIBLE);
                binding.successtext.setText(getString(R.string.successful_payment));
                // The icon starts at zero scale and animates to full size, giving a pop-in effect.
                binding.successicon.setScaleX(0.0f);
                binding.successicon.setScaleY(0.0f);
                binding.successicon.animate().scaleY(1.0f).scaleX(1.0f);
                binding.success.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loader was hidden above, so the finish override does not return
                        // early here.
                        finish();
                        ActivitiesNavigationManager.getInstannce().startPayResultPopUp(ChoosePaymentmethodForCheckoutActivity.this, true);
                    }
                });
            }

            @Override
            public void onPollError(String errorMsg) {
                hideLoader();
                ActivitiesNavigationManager.getInstannce().startPayResultPopUp(ChoosePaymentmethodForCheckoutActivity.this, false);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == Constants.addCardResultRequest3d) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                // RESULT_FIRST_USER is treated like RESULT_OK, so both read the Drop-in result and
                // save its nonce.
                case Activity.RESULT_FIRST_USER:
                    // use the result to update your UI and send the payment method nonce to your server
                    DropInResult result = intent.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");
                    sendTheCardToServer(result.getPaymentMethodNonce());
                    break;
                case Activity.RESULT_CANCELED:
                    // the user canceled
                    break;
                default:
                    // handle errors here, an exception may be available in the intent
                    Exception error = (Exception) intent.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                    // The Drop-in error is read from the intent's serialized extra and shown as a
                    // toast.
                    showToast(error.getMessage());
                    break;
            }
        }else if(requestCode== Constants.addCardResultRequest){
            // When the add-card screen returns OK the list is refreshed. Any other result closes
            // this checkout screen.
            if(resultCode== Activity.RESULT_OK){
                updateCards();
            }else{
                finish();
            }
        }else if(requestCode==Constants.selectedCouponRequest){
            if(resultCode== Activity.RESULT_OK){
                // A missing extra defaults to an empty string. The value "-" is the picker's "no
                // coupon" choice, which resets the price breakdown and clears the stored code.
                String retStr= intent.getExtras().getString(EditDateTimeActivityNew.resultIntentKey, "");
                binding.promocodoinput.setText(retStr);
                if(retStr.equals("-")){
                    binding.promocodetext.setText("-");
                    binding.promocodoinput.setText("-");
                    binding.totaltitle.setVisibility(View.GONE);
                    binding.picelay.setVisibility(View.GONE);
                    UserManager.getInstance().lastAbacusResponse().setPromoCode(null);
                }else{
                    // The code is stored before validation. checkPromoCodeJob clears it again if
                    // the server rejects it or the call fails.
                    UserManager.getInstance().lastAbacusResponse().setPromoCode(retStr);
                    checkPromoCode();
                }

            }
        }else{
            finish();
        }
    }
    /**
     * Reloads the user's cards through DataManager and redraws the list with setUpCards. A load
     * failure warns and closes the screen, because the list could be stale.
     */
    private void updateCards(){
        showLoadingDialog();
        DataManager.getInstance().bringCards(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object obj) {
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

    @Override
    public void finish() {
        if(loadingDialog!=null) {
            if(loadingDialog.isShowing()){
                return;
            }
        }
        super.finish();
        if(binding.success.getVisibility()==View.VISIBLE){
        }
        overridePendingTransition(R.anim.stay,R.anim.center_to_bottom);
    }
    /**
     * First step of adding a card: fetch a client token, then open Drop-in through t3dSecure. The
     * loader is hidden before Drop-in starts.
     */
    private void getBraintreeClientToken(){
        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getClientToken(UserManager.getInstance().getTokenForAuth()),
                new RequestsHelper.GenericRequestInterface() {
                    @Override
                    public void onRequestReady(Object requestedObj) {
                        hideLoader();
                        t3dSecure((BraintreeClientToken) requestedObj);
                    }

                    @Override
                    public void onError(String msg) {
                        hideLoader();showWarningMsg(msg);
                    }
                });
    }
    /**
     * Builds a 3-D Secure request for the amount the user will be charged and opens Drop-in for
     * cards only. Without a promo code that is the amount due. With one, it is the discounted
     * amount from the last validated coupon with its final character cut off, e.g. "8,00X" becomes
     * "8,00". The result returns under addCardResultRequest3d.
     */
    private void t3dSecure(BraintreeClientToken aClientToken){
        AbacusResponse resp=UserManager.getInstance().lastAbacusResponse();
            // make BRAINTREE 3DSECUREREQUEST
            ThreeDSecurePostalAddress threeDSecurePostalAddress = new ThreeDSecurePostalAddress()
                    .givenName("").surname("").phoneNumber("").streetAddress("")
                    .extendedAddress("").locality("").region("").postalCode("").countryCodeAlpha2("");
            ThreeDSecureAdditionalInformation threeDSecureAdditionalInformation = new ThreeDSecureAdditionalInformation()
                    .shippingAddress(threeDSecurePostalAddress);
            String valueToSend = null;
            if (resp.getPromoCode() == null) {
                valueToSend = resp.getCurrentCost().getAmountDue();
            } else {
                ValidateCodeResponse couponPrice = UserManager.getInstance().getLastCouponItem();
                // Relies on checkPromoCodeJob having stored a coupon through setLastCouponItem.
                valueToSend = couponPrice.getDiscountedAmount().substring(0, couponPrice.getDiscountedAmount().length() - 1);
                Log.d("eeeee", valueToSend);
            }
            // Braintree expects a dot as the decimal separator, so "8,00" becomes "8.00".
            valueToSend=valueToSend.replace(",", ".");
            // versionRequested("2") asks for 3-D Secure 2, using the user's login email and the
            // address built above.
            ThreeDSecureRequest threeDSecureRequest = new ThreeDSecureRequest()
                    .amount(valueToSend)
                    .email(UserManager.getInstance().getLoginUserMail())
                    .billingAddress(threeDSecurePostalAddress)
                    .versionRequested("2")
                    .additionalInformation(threeDSecureAdditionalInformation);
            // PayPal, Google Pay and Venmo are disabled, and cardholderNameStatus(1) is passed, so
            // Drop-in offers only card entry with 3-D Secure verification.
            startActivityForResult(new DropInRequest()
                            .requestThreeDSecureVerification(true)
                            .cardholderNameStatus(1)
                            .clientToken(aClientToken.getClientToken())
                            .disablePayPal()
                            .disableGooglePayment()
                            .disableVenmo()
                            .threeDSecureRequest(threeDSecureRequest)
                            .getIntent(this),
                    Constants.addCardResultRequest3d);
        }
    /**
     * Saves a Drop-in nonce as a payment method with fresh device data, then refreshes the list so
     * the new card can be chosen.
     */
    private void sendTheCardToServer(PaymentMethodNonce aNonce){
        String deviceData =mBraintreeData.collectDeviceData();
        final String nonceStr=aNonce.getNonce();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().saveTheCard(UserManager.getInstance().getTokenForAuth(),
                deviceData,nonceStr), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object requestedObj) {
                hideLoader();
                updateCards();
            }

            @Override
            public void onError(String msg) {
                hideLoader();showWarningMsg(msg);
            }
        });
    }
    /**
     * Waits 300 ms before validating. new Handler() binds to the calling thread's looper, which is
     * the main thread when called from onActivityResult.
     */
    private void checkPromoCode(){
        (new Handler()).postDelayed(new Runnable()
        {
            @Override
            public void run() {
                checkPromoCodeJob();
            }
        }, 300);
    }
    /**
     * Validates the stored promo code against the same order type, car park and amount options
     * used for listing coupons.
     */
    private void checkPromoCodeJob(){
        GetCouponsRequest getCouponsRequest=new GetCouponsRequest();
        AbacusResponse lastResp=UserManager.getInstance().lastAbacusResponse();
        getCouponsRequest.getOptions().setOrderType("zen_parking");
        getCouponsRequest.getOptions().setCarParkId(lastResp.getCarParkId());
        getCouponsRequest.getOptions().setOrderAmountCents(lastResp.getCurrentCost().getAmountDueCents());

        showLoadingDialog();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().validateCoupon(
                UserManager.getInstance().getTokenForAuth(),
                lastResp.getPromoCode(),
                getCouponsRequest.getOptions().toMap()), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object requestedObj) {
                hideLoader();
                ValidateCodeResponse resp=(ValidateCodeResponse) requestedObj;
                // A valid code is kept as the last coupon, whose discounted amount t3dSecure later
                // charges. The old price, discount and final price rows are then shown.
                if(resp.getIsValid()){
                    UserManager.getInstance().setLastCouponItem(resp);
                    binding.totaltitle.setVisibility(View.VISIBLE);
                    binding.picelay.setVisibility(View.VISIBLE);

                    binding.oldpricetext.setText(resp.getOriginalAmount());
                    binding.promocodetext.setText("-" + resp.getDiscount());
                    binding.finaltext.setText(resp.getDiscountedAmount());
                }else{

                    // A rejected code resets the breakdown to "-" and clears the stored code, so
                    // payCheckout and t3dSecure fall back to the full amount.
                    showWarningMsg(getString(R.string.not_valid_code));
                    binding.totaltitle.setVisibility(View.GONE);
                    binding.picelay.setVisibility(View.GONE);
                    binding.promocodetext.setText("-");
                    binding.promocodoinput.setText("-");
                    UserManager.getInstance().lastAbacusResponse().setPromoCode(null);
                }
            }
            @Override
            public void onError(String msg) {
                // A failed request is handled like a rejected code: the breakdown is reset and the
                // promo code cleared before the warning.
                binding.promocodetext.setText("-");
                binding.promocodoinput.setText("-");
                binding.totaltitle.setVisibility(View.GONE);
                binding.picelay.setVisibility(View.GONE);
                UserManager.getInstance().lastAbacusResponse().setPromoCode(null);
                hideLoader();
                showWarningMsg(msg);
            }
        });

    }
}
