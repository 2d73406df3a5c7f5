/*
 * Shows the offer currently selected in DataManager: a header, the names of the car parks or car
 * washes it applies to, its expiry time and an HTML body with tappable links. onCreate reads the
 * offer, fills the views and sends an analytics event with the offer id. Tapping the bottom button
 * claims the offer when the user is logged in, or otherwise opens the login screen for a result. A
 * successful claim reveals a success overlay whose tap closes the screen, and sends a second
 * analytics event.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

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
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarWash;
import com.seldalor.cityzen.Models.ClaimRequest;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityOfferDetailsBinding;

public class OfferDetailsActivity extends BaseActivity {

    private ActivityOfferDetailsBinding binding;
    Offer offer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The offer must be read first because setupViews and the analytics call both dereference
        // it.
        offer = DataManager.getInstance().getSelectedOffer();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_details);
        setupViews();
        AnalyticsManager.getInstance().wantTheOfferEvent(offer.getId());


        binding.bottombtn.setOnClickListener(this);
    }

    private void setupViews() {
        // The header and the stations text go on two lines of one title view.
        binding.title.setText(offer.getDescrHeader() + "\n" + offer.getDescrStations());

        // Car park ids take priority; only when they are null is the car wash list used, and that
        // list is iterated without its own null check.
        if (offer.getCarParkIds() != null) {
            boolean avalParks = false;
            for (int id : offer.getCarParkIds()) {
                // Ids that DataManager cannot resolve are skipped, so only found names are
                // appended, one per line.
                CarPark c = DataManager.getInstance().getCarParkById(id);
                if (c != null) {
                    binding.avaliableParks.append(c.getName() + "\n");
                    avalParks = true;
                }
            }
            // When no id resolved, the section title is blanked so that no heading sits over an
            // empty list; the expiry line below is still added.
            if (!avalParks)
                binding.avaliableParksTitle.setText("");
        } else {
            boolean avalParks = false;
            for (int id : offer.getCarWashIds()) {
                CarWash c = DataManager.getInstance().getCarWashById(id);
                if (c != null) {
                    binding.avaliableParks.append(c.getName() + "\n");
                    avalParks = true;
                }
            }
            if (!avalParks)
                binding.avaliableParksTitle.setText("");
        }

        // A blank line separates the names from the expiry line, which is converted from UTC to
        // local time and formatted as abbreviated month, day, year and 12-hour time with an AM/PM
        // marker.
        binding.avaliableParks.append("\n");
        binding.avaliableParks.append(getString(R.string.exp_date) + " " + DateUtil.getDateInFormatAndTimeZone(DateUtil.dateFromUtcToLocal(offer.getEndAt()), "MMM dd yyyy hh:mm aa"));
        // LinkMovementMethod makes links inside the HTML body respond to taps.
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        binding.description.setText(Html.fromHtml(offer.getDescrBody()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this, "Offer Details", getClass().getSimpleName());
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.bottombtn) {

            // A logged-out user is sent to the login screen with isRegister false instead of
            // claiming; no claim is sent from this tap.
            if (UserManager.getInstance().isUserLogedIn()) {
                sendClaimOffer();
            } else
                ActivitiesNavigationManager.getInstannce().startSimpleActivityWithBooleanExtraForResult(this, LoginRegisterPREActivity.class, "isRegister", false, Constants.loginRegisterResultRequest);

        }
    }

    private void sendClaimOffer() {

        showLoadingDialog();

        // The offer id goes into the order id field of the claim.
        ClaimRequest claimRequest = new ClaimRequest();
        claimRequest.setOrder_id(offer.getId());

        // The call carries the user's auth token; both callbacks hide the loader first.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().claimeOffer(UserManager.getInstance().getTokenForAuth(), claimRequest), new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object response) {
                hideLoader();
                binding.success.setVisibility(View.VISIBLE);
                // The icon starts at zero scale so it grows to full size as the overlay appears.
                binding.successicon.setScaleX(0);
                binding.successicon.setScaleY(0);
                binding.successicon.animate().scaleY(1).scaleX(1);
                // Tapping the overlay goes through finish, so the slide-down exit animation plays.
                binding.success.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                AnalyticsManager.getInstance().getTheOfferEvent(offer.getId());
            }

            @Override
            public void onError(String ErrorMessage) {
                hideLoader();
                // On failure the server's message is shown and the screen stays open, so the user
                // can tap the button again.
                showWarningMsg(ErrorMessage);
            }
        });
    }
}
