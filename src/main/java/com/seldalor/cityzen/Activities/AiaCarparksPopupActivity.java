/*
 * On create the screen asks the API for AIA availability between the new pre-booking's validFrom
 * and validTo, and fixList rebuilds the rows from the answer. The promo buttons change promoCode
 * and repeat the same request, so each answer replaces the list on screen. promoCode is shared by
 * the request and by every product it lists. A tapped row's tag carries the whole product to
 * DataManager.
 */
package com.seldalor.cityzen.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.AiaCarParksResponse;
import com.seldalor.cityzen.Models.CarPark;
import com.seldalor.cityzen.Models.CarParkAvaliableProduct;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.R;
import com.seldalor.cityzen.databinding.AiaCarparksPopupBinding;

/**
 * Lists the AIA car park products available for the new pre-booking's dates, with an optional
 * promo code. The chosen bookable product goes to DataManager.setAiaBookingParking and the screen
 * finishes with RESULT_OK.
 */
public class AiaCarparksPopupActivity extends BaseActivity {

    AiaCarparksPopupBinding binding;
    String promoCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aia_carparks_popup);
        binding.closeBtn.setOnClickListener(this);
        binding.promocodebutton.setOnClickListener(this);
        binding.promocodeclearbutton.setOnClickListener(this);
        // The first request goes out with promoCode still null.
        getAvailability();
    }

    /**
     * A null promo code sends the plain availability request.
     */
    private void getAvailability() {
        showLoadingDialog();
        PreBooking newPreBooking = UserManager.getInstance().getNewPreBooking();
        // onRequestReady casts the response to AiaCarParksResponse, so this API call must produce
        // that type.
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAiaParksAvaliabilityWithPromoCode(
            newPreBooking.getValidFrom(), newPreBooking.getValidTo(), promoCode),
            new RequestsHelper.GenericRequestInterface() {
                @Override
                public void onRequestReady(Object data) {
                    hideLoader();
                    fixList((AiaCarParksResponse) data);
                }

                @Override
                public void onError(String error) {
                    hideLoader();
                    showWarningMsg(error);
                }
            });
    }

    /**
     * Bookable products are tagged and clickable; the others show their note.
     */
    private void fixList(AiaCarParksResponse resp) {
        // Rows from an earlier request, with or without a promo code, are cleared first so they
        // never pile up.
        binding.mainlay.removeAllViews();
        for (CarPark carPark : resp.getCar_parks()) {
            for (CarParkAvaliableProduct product : carPark.getAvaliableProducts()) {
                // The park's id and name are copied onto the product because the product alone is
                // what a tap hands to setAiaBookingParking.
                product.setCarparkId(carPark.getId());
                product.setCarparkName(carPark.getName());
                product.setChauntryString(promoCode);
                // The inflated root is cast to TextView, so choose_region_item must have a
                // TextView as its root.
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.choose_region_item, null);
                if (Boolean.TRUE.equals(product.getIsBookable())) {
                    // A bookable row reads, for example, "Park A - Daily: 12.5€". Only these rows
                    // get the product as their tag and a click listener.
                    row.setText(carPark.getName() + " - " + product.getName() + ": " + product.getFinalPrice() + "€");
                    row.setTag(product);
                    row.setOnClickListener(this);
                } else {
                    row.setText(carPark.getName() + " - " + product.getName() + ": " + product.getUnbookableNote());
                }
                binding.mainlay.addView(row);
            }
        }
        // The no-result note shows only when the response held no products at all, bookable or
        // not.
        binding.noresult.setVisibility(binding.mainlay.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.closeBtn) {
            finish();
        }
        if (v == binding.promocodebutton) {
            String code = binding.promocodoinputt.getText().toString();
            // An empty input is sent as null, which gives the plain request.
            promoCode = code.length() > 0 ? code : null;
            getAvailability();
        }
        if (v == binding.promocodeclearbutton) {
            binding.promocodoinputt.setText("");
            promoCode = null;
            getAvailability();
        }
        // Only bookable rows carry a product tag, so tapping an unbookable row does nothing.
        if (v.getTag() instanceof CarParkAvaliableProduct) {
            DataManager.getInstance().setAiaBookingParking((CarParkAvaliableProduct) v.getTag());
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // This runs right after finish so that closing uses the stay and center_to_bottom
        // animations.
        overridePendingTransition(R.anim.stay, R.anim.center_to_bottom);
    }
}
