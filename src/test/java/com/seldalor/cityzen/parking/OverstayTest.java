/*
 * Robolectric test of paying an overstay from the left drawer. It creates a new user with a saved
 * card and posts a pre-order running from now to one hour later. It then advances the server clock
 * by 7200 so that, when MainActivity loads, the booking's exit lies in the past. The drawer shows
 * 5.00 € unpaid and a pay-and-exit button, and paying through ChoosePaymentmethodActivity leads to
 * a new MainActivity whose drawer has nothing left to pay. The finally block undoes the clock
 * shift even when an assertion fails.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.seldalor.cityzen.Activities.ChoosePaymentmethodActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.time.Instant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

/** A pre-booking's exit has passed with the car still inside; the overstay is paid from the left drawer. */
@RunWith(RobolectricTestRunner.class)
public class OverstayTest {

    @Test
    public void payTheOverstay() throws Exception {
        Server server = Backend.fresh();
        Backend.newUser("ZEN1234");
        Backend.card("fake-valid-nonce");
        Backend.mainData();
        long now = System.currentTimeMillis();
        // The start and end are sent as ISO-8601 instants from Instant.toString. The end is now
        // plus 3,600,000 ms, one hour after the start.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().sendThePreOrderAsync(
                UserManager.getInstance().getTokenForAuth(), null, UserManager.getInstance().getCards().get(0).getToken(), "", 1,
                UserManager.getInstance().getVehicleIdByPlateNumber("ZEN1234"), Instant.ofEpochMilli(now).toString(),
                Instant.ofEpochMilli(now + 3600000L).toString()), done));
        server.advanceClock(7200);
        try {
            View drawer = CurrentStateTest.drawer(Robolectric.buildActivity(MainActivity.class).setup().get());
            // The drawer is read only after the button shows, so the overstay layout and the 5.00
            // € amount are checked on loaded data.
            Backend.waitFor(() -> drawer.findViewById(R.id.payexitbtn).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, drawer.findViewById(R.id.overstaylay1).getVisibility());
            assertEquals("5.00 €", text(drawer, R.id.unpaidtext));
            drawer.findViewById(R.id.payexitbtn).performClick();
            ChoosePaymentmethodActivity pay = Backend.next(ChoosePaymentmethodActivity.class).get();
            pay.binding.contbtn.performClick();
            Backend.waitFor(() -> pay.binding.success.getVisibility() == View.VISIBLE);
            pay.binding.success.performClick();

            // Finishing the payment starts a fresh MainActivity, and its drawer, not the first
            // one, is checked.
            View settled = CurrentStateTest.drawer(Backend.next(MainActivity.class).get());
            // Waiting until the unpaid amount reads 0.00 € makes sure the payment has been applied
            // before the title and layouts are checked.
            Backend.waitFor(() -> "0.00 €".equals(text(settled, R.id.unpaidtext)));
            assertEquals(settled.getContext().getString(R.string.pre_purchased_title), text(settled, R.id.title));
            assertEquals(View.GONE, settled.findViewById(R.id.overstaylay1).getVisibility());
            assertEquals(View.GONE, settled.findViewById(R.id.payexitbtn).getVisibility());
        } finally {
            server.advanceClock(-7200);
        }
    }
}
