/*
 * Shows the claim that DataManager holds as selected: offer header, claim code, the car parks or
 * car washes it is limited to, the HTML description, the local expiry time and the offer colour.
 * onCreate must fetch the claim before setUpViews fills the views, and onClick reads the same
 * claim to choose a popup.
 */
package com.seldalor.cityzen.Activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Helpers.DateUtil;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.ActivityClaimedOfferDetailsBinding;

import java.util.Date;

public class ClaimedOfferDetailsActivity extends BaseActivity {
    private ActivityClaimedOfferDetailsBinding binding;
    /**
     * Set once in onCreate from DataManager; both setUpViews and onClick rely on it being set
     * first.
     */
    Claim selectedClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ClaimedOfferDetailsActivity.this, R.layout.activity_claimed_offer_details);
        selectedClaim = DataManager.getInstance().getSelectedClaim();
        setUpViews();
        // The activity is the listener, so this click reaches onClick below, which passes it to
        // BaseActivity's handler first.
        binding.backbtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CityzenApp.setCurrentScreen(this,"Claimed Offer Details", getClass().getSimpleName());
    }

    private void setUpViews() {
        binding.title.setText(selectedClaim.getOffer().getDescrHeader());
        binding.offercode.setText(selectedClaim.getCode());
        boolean carParkFound = false;
        // Car park IDs take priority: when that list is non-null, the car wash IDs are never read.
        // Each name is appended on its own line.
        if(selectedClaim.getLimitedCarParkIds() != null) {
            for(int carParkId : selectedClaim.getLimitedCarParkIds()){
                binding.avaliableParks.append(DataManager.getInstance().getCarParkById(carParkId).getName() + "\n");
                carParkFound = true;
            }
        } else {
            for(int carWashId : selectedClaim.getLimitedCarWashIds()){
                binding.avaliableParks.append(DataManager.getInstance().getCarWashById(carWashId).getName() + "\n");
                carParkFound = true;
            }
        }

        // Stays false when the chosen list is empty, so the section title is hidden instead of
        // showing over nothing.
        if(!carParkFound)
            binding.avaliableParksTitle.setVisibility(View.GONE);

        binding.description.setText(Html.fromHtml(selectedClaim.getOffer().getDescrBody()));

        // validUntil is kept in UTC and is converted first so the shown expiry matches the
        // device's time zone.
        Date dateLocal = DateUtil.dateFromUtcToLocal(selectedClaim.getValidUntil());
        String dateString = DateUtil.getDateInFormatAndTimeZone(dateLocal, "MMM dd yyyy hh:mm aa");
        binding.expirationdate.setText(getString(R.string.exp_date) + " " + dateString);

        // Offer types 1 and 8 are the only ones that show and tint the bottom button; type 1 also
        // swaps in the car wash icon.
        if(selectedClaim.getOffer().getOfferType() == 1){
            binding.toplayout.setBackgroundColor(Color.parseColor(selectedClaim.getOffer().getColor()));
            binding.bottombtn.setOnClickListener(this);
            binding.bottombtn.setBackgroundColor(Color.parseColor(selectedClaim.getOffer().getColor()));
            binding.bottombtn.setVisibility(View.VISIBLE);
            binding.offericon.setImageResource(R.drawable.carwash_icon);
        }

        if(selectedClaim.getOffer().getOfferType() == 8){
            binding.toplayout.setBackgroundColor(Color.parseColor(selectedClaim.getOffer().getColor()));
            binding.bottombtn.setOnClickListener(this);
            binding.bottombtn.setBackgroundColor(Color.parseColor(selectedClaim.getOffer().getColor()));
            binding.bottombtn.setVisibility(View.VISIBLE);
        }

        binding.toplayout.setBackgroundColor(Color.parseColor(selectedClaim.getOffer().getColor()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == binding.backbtn )
            finish();

        // Mirrors the type checks in setUpViews: type 8 opens the buy settings popup and type 1
        // the wash reservation popup. For other types the button stays hidden, so this branch is
        // not reached.
        if(v == binding.bottombtn){
            if(selectedClaim.getOffer().getOfferType() == 8){
                ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, BuySettingsPopupActivity.class);
            }
            if(selectedClaim.getOffer().getOfferType() == 1){
                ActivitiesNavigationManager.getInstannce().startPopUpActivity(this, WashReservationSettingsPopupActivity.class);
            }
        }
    }
}
