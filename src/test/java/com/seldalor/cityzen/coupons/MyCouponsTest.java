/*
 * Registers a user, has the server record two claimed offers for them, then opens the home screen
 * and follows the right drawer's coupon list. Each coupon leads to its details and then to a
 * booking popup. The claim helper sends each claim through the app's own API client with the new
 * user's token, so the claims must come after Backend.newUser and before MainActivity loads its
 * drawer data. The wash coupon's button must lead to a wash reservation, and the park coupon's
 * button to a pre-booking.
 */
package com.seldalor.cityzen.coupons;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.ClaimedOfferDetailsActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ClaimRequest;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons in the right drawer, a coupon's details, and its button to book a wash or parking. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponsTest {

    @Test
    public void couponsInTheRightDrawerLeadToBooking() throws Exception {
        Backend.newUser("CPN4001");
        claim(4);
        claim(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View right = main.getFragmentManager().findFragmentById(R.id.right_drawer).getView();
        ListView list = right.findViewById(R.id.listview);
        // The drawer's list gets its adapter only after its data arrives, so the test polls rather
        // than reading it right after setup.
        Backend.waitFor(() -> list.getAdapter() != null);
        // The badge counts the two claims made above.
        assertEquals("2", Backend.text(right, R.id.rightnotification));
        right.findViewById(R.id.coupons_tab).performClick();
        // Only after switching to the coupons tab does the adapter hold exactly the two claimed
        // coupons.
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row view from the adapter, without
        // relying on the ListView having laid it out.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("25% off the premium bio wash", Backend.text(row, R.id.title));

        row.performClick();
        ClaimedOfferDetailsActivity wash = Backend.next(ClaimedOfferDetailsActivity.class).get();
        View screen = wash.getWindow().getDecorView();
        // The code shown on the list row must match the one on the details screen, which ties the
        // row to the opened coupon.
        assertEquals(Backend.text(row, R.id.code), Backend.text(screen, R.id.offercode));
        // A wash coupon lists car washes; its bottom button is expected to open the wash
        // reservation popup.
        assertEquals("Syntagma Car Wash\nGlyfada Car Wash\n", Backend.text(screen, R.id.avaliable_parks));
        wash.findViewById(R.id.bottombtn).performClick();
        Backend.next(WashReservationSettingsPopupActivity.class);

        // The second coupon lists car parks instead, so its bottom button must lead to the
        // pre-booking popup rather than a wash reservation.
        list.getAdapter().getView(1, null, list).performClick();
        ClaimedOfferDetailsActivity park = Backend.next(ClaimedOfferDetailsActivity.class).get();
        assertEquals("Syntagma Car Park\nOmonia Car Park\n", Backend.text(park, R.id.avaliable_parks));
        park.findViewById(R.id.bottombtn).performClick();
        Backend.next(BuySettingsPopupActivity.class);
    }

    /**
     * The offer id is sent as order_id; the request is authorised with the token of whoever is
     * logged in, here the user from Backend.newUser.
     */
    static void claim(int offerId) throws Exception {
        ClaimRequest request = new ClaimRequest();
        request.setOrder_id(offerId);
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .claimeOffer(UserManager.getInstance().getTokenForAuth(), request), done));
    }
}
