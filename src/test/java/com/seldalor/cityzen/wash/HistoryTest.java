/*
 * Builds a history with two entries: a car-wash booking, and a parking pre-booking paid by card.
 * It then checks how the right drawer shows them. The parking booking is priced first, so its
 * amount due can be compared with the total, the row and the details screen. The test then
 * switches to the car-wash tab and checks that row and its details. Last, it logs out and resumes
 * the activity to check that the list ends up empty.
 */
package com.seldalor.cityzen.wash;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.seldalor.cityzen.Activities.HistoryDetailsPopUpActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.PreBookingPriceCheck;
import com.seldalor.cityzen.R;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The history in the right drawer, its total spent, the car-wash tab and an entry's details. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void historyShowsEveryActivityAndItsDetails() throws Exception {
        Backend.newUser("HST5001");
        // A saved card is needed, because the parking pre-booking below is paid with the first
        // card's token.
        Backend.card("nonce-visa");
        Backend.mainData();
        Backend.bookWash(10, 101);
        // The window starts five days ahead (5 × 86400000 ms) and ends two hours later (7200000
        // ms), both as ISO-8601 UTC strings.
        String from = Instant.ofEpochMilli(System.currentTimeMillis() + 5 * 86400000L).toString();
        String to = Instant.ofEpochMilli(System.currentTimeMillis() + 5 * 86400000L + 7200000L).toString();
        // Prices this window for id 1, so the same amount due can be expected in the total, the
        // row and the details.
        PreBookingPriceCheck price = (PreBookingPriceCheck) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(
                RequestManager.getInstance().getCityzenApi().calculatePreBookingCost(1, from, to), done));
        // Creates the pre-booking for the same id and window, paid with the first card's token,
        // for the vehicle whose plate is HST5001.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().sendThePreOrderAsync(
                UserManager.getInstance().getTokenForAuth(), null, UserManager.getInstance().getCards().get(0).getToken(), "", 1,
                UserManager.getInstance().getVehicleIdByPlateNumber("HST5001"), from, to), done));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        View right = main.getFragmentManager().findFragmentById(R.id.right_drawer).getView();
        ListView list = right.findViewById(R.id.listview);
        // tabs tapped before the history has loaded: the history tab still gets its own rows
        right.findViewById(R.id.coupons_tab).performClick();
        right.findViewById(R.id.history_tab).performClick();
        Backend.waitFor(() -> list.getAdapter() != null);
        // The total equals the parking amount alone, so the car-wash entry in the same list adds
        // nothing to it.
        assertEquals("Total spent: " + price.getAmountDue() + "€", Backend.text(right, R.id.totaltxt));
        // Two rows: the parking pre-booking and the car-wash booking. Row 0 is the parking one, as
        // the checks that follow show.
        assertEquals(2, list.getAdapter().getCount());
        View parking = list.getAdapter().getView(0, null, list);
        assertEquals("Syntagma Car Park", Backend.text(parking, R.id.locationtext));
        assertEquals(price.getAmountDue() + "€", Backend.text(parking, R.id.pricetext));
        assertEquals("Upcoming", Backend.text(parking, R.id.statetext));
        parking.performClick();
        View details = Backend.next(HistoryDetailsPopUpActivity.class).get().getFragmentManager().findFragmentById(R.id.fragment).getView();
        assertEquals(main.getString(R.string.pre_purchased_title), Backend.text(details, R.id.title));
        assertEquals("HST5001", Backend.text(details, R.id.plate_number));
        assertEquals(price.getAmountDue() + "€", Backend.text(details, R.id.prepaidtext));

        right.findViewById(R.id.carwash_tab).performClick();
        // On the car-wash tab the total reads 0.00€ even though its row shows 10.00€, so this
        // booking's price is not added to the total.
        assertEquals("Total spent: 0.00€", Backend.text(right, R.id.totaltxt));
        View wash = list.getAdapter().getView(0, null, list);
        // The car-wash row joins the wash's name and its main service with a hyphen.
        assertEquals("Syntagma Car Wash-Basic wash", Backend.text(wash, R.id.locationtext));
        assertEquals("10.00€", Backend.text(wash, R.id.pricetext));
        assertEquals(main.getString(R.string.payatacarpark), Backend.text(wash, R.id.pricetextdesc));
        wash.performClick();
        details = Backend.next(HistoryDetailsPopUpActivity.class).get().getFragmentManager().findFragmentById(R.id.fragment).getView();
        assertEquals(main.getString(R.string.carwash_title), Backend.text(details, R.id.title));
        assertEquals("Basic wash", Backend.text(details, R.id.typetext));

        // logged out on the car wash tab: the list keeps no rows that read the cleared data
        UserManager.getInstance().logout();
        // Pausing and resuming lets the drawer refresh after logout. ListView.getCount returns the
        // count stored at its last measure, so the list is measured first and must then report
        // zero.
        controller.pause().resume();
        list.measure(0, 0);
        assertEquals(0, list.getCount());
    }
}
