/*
 * Claims offer 5 as a logged-in user, then reads the user's coupons back from the API to check
 * that one coupon, with a code of CZ plus six capitals or digits, was made for that offer. It then
 * logs out and checks that claiming a parking offer as a guest opens the entry screen for login
 * rather than registration. open puts the offer in DataManager before building the details screen.
 */
package com.seldalor.cityzen.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.OfferDetailsActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.Models.Offer;
import com.seldalor.cityzen.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Claim an offer from its details; the server makes a coupon for it, and a guest is sent to log in. */
@RunWith(RobolectricTestRunner.class)
public class ClaimOfferTest {

    @Test
    public void claimAnOfferOrLogInFirst() throws Exception {
        Backend.newUser(null);
        Backend.mainData();
        OfferDetailsActivity offer = open(DataManager.getInstance().getWahOfferById(5));
        // The title shows the offer name and the car wash on two lines.
        assertEquals("3€ off any wash\nSyntagma Car Wash", Backend.text(offer, R.id.title));
        offer.findViewById(R.id.bottombtn).performClick();
        // The success view appears only after the claim request has answered.
        Backend.waitFor(() -> offer.findViewById(R.id.success).getVisibility() == View.VISIBLE);
        @SuppressWarnings("unchecked")
        List<Claim> coupons = (List<Claim>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(
                RequestManager.getInstance().getCityzenApi().getCoupons(UserManager.getInstance().getTokenForAuth()), done));
        // The user is new, so a single coupon is the one this claim made.
        assertEquals(1, coupons.size());
        assertEquals(5, coupons.get(0).getOffer().getId().intValue());
        assertTrue(coupons.get(0).getCode().matches("CZ[A-Z0-9]{6}"));

        UserManager.getInstance().logout();
        OfferDetailsActivity guest = open(DataManager.getInstance().getParkOffersById(1));
        guest.findViewById(R.id.bottombtn).performClick();
        // isRegister defaults to true in this read, so false proves the extra was set to false,
        // sending the guest to log in.
        assertFalse(Backend.next(LoginRegisterPREActivity.class).getIntent().getBooleanExtra("isRegister", true));
    }

    /** Opens an offer's details as the offers list does. */
    private static OfferDetailsActivity open(Offer offer) {
        // Must come before the build, because the launch intent carries no offer.
        DataManager.getInstance().setSelectedOffer(offer);
        return Robolectric.buildActivity(OfferDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OfferDetailsActivity.class)).setup().get();
    }
}
