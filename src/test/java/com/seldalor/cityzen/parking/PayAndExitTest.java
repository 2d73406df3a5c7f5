/*
 * Robolectric tests of pay and exit from the left drawer. payExit starts from a fresh backend with
 * a new user parked under the given plate and a card saved from the given nonce. It waits for the
 * drawer to read PARKED, checks the amount due, opens the checkout payment screen and taps
 * continue. The first test follows a valid card through the success view and the result popup,
 * back to a main screen whose drawer reads READY TO EXIT. The second uses a declined nonce and
 * expects the error message in the result popup.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.seldalor.cityzen.Activities.ChoosePaymentmethodForCheckoutActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.PopUpPaymentResultActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Pay the running cost of a parked car with a saved card and leave within the 20 minutes. */
@RunWith(RobolectricTestRunner.class)
public class PayAndExitTest {

    @Test
    public void payWithSavedCardThenReadyToExit() throws Exception {
        // Each plate brings its own running cost: ZEN1234 is due 6.30€ here and ZEN5678 1.70€
        // below, so the expected amount must match the plate.
        ChoosePaymentmethodForCheckoutActivity pay = payExit("ZEN1234", "fake-valid-nonce", "6.30€");
        Backend.waitFor(() -> pay.binding.success.getVisibility() == View.VISIBLE);
        assertEquals(pay.getString(R.string.successful_payment), text(pay.binding.getRoot(), R.id.successtext));
        pay.binding.success.performClick();
        PopUpPaymentResultActivity result = Backend.next(PopUpPaymentResultActivity.class).get();
        assertEquals(result.getString(R.string.payexittut55), text(result, R.id.tutmsgText));
        // Closing the result popup starts a new MainActivity, which Backend.next picks up, rather
        // than returning to the one built in payExit.
        result.findViewById(R.id.nextclodebtn).performClick();

        View drawer = CurrentStateTest.drawer(Backend.next(MainActivity.class).get());
        Backend.waitFor(() -> "READY TO EXIT".equals(text(drawer, R.id.title)));
        // Once the cost is paid, the exit notice is shown and there is no button to pay again.
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.exitin10mins).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.payexitbtn).getVisibility());
    }

    @Test
    public void declinedCardShowsTheFailure() throws Exception {
        payExit("ZEN5678", "fake-declined-nonce", "1.70€");
        // A declined card brings no success view, so the test waits for the latest dialog to close
        // and then reads the result popup.
        Backend.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        PopUpPaymentResultActivity result = Backend.next(PopUpPaymentResultActivity.class).get();
        assertEquals(result.getString(R.string.payment_error), text(result, R.id.tutmsgText));
    }

    /** A new user parked with the plate opens pay and exit from the left drawer and pays with the saved card. */
    private static ChoosePaymentmethodForCheckoutActivity payExit(String plate, String nonce, String due) throws Exception {
        Backend.fresh();
        Backend.newUser(plate);
        Backend.card(nonce);
        View drawer = CurrentStateTest.drawer(Robolectric.buildActivity(MainActivity.class).setup().get());
        Backend.waitFor(() -> "PARKED".equals(text(drawer, R.id.title)));
        // Checking the amount due before tapping shows that the drawer loaded the parked state for
        // this plate.
        assertEquals(due, text(drawer, R.id.prepaidtext));
        drawer.findViewById(R.id.payexitbtn).performClick();
        ChoosePaymentmethodForCheckoutActivity pay = Backend.next(ChoosePaymentmethodForCheckoutActivity.class).get();
        pay.binding.contbtn.performClick();
        return pay;
    }
}
