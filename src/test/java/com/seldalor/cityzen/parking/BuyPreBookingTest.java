/*
 * Walks the regular pre-booking flow in the buy popup for park 1 (Syntagma), or Omonia once it is
 * picked. A signed-in user with a saved card pays and sees the pre-purchase in the drawer. A guest
 * gets a price and is then sent to log in, and an unknown coupon is rejected. The limits on entry
 * and exit times are checked too. open loads the main data, resets the pre-booking and opens the
 * popup from the details screen, and dates sets the stay and is shared with the airport test.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.seldalor.cityzen.Activities.AddPlateActivity;
import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.ChoosePaymentmethodActivity;
import com.seldalor.cityzen.Activities.EditDateTimeActivityNew;
import com.seldalor.cityzen.Activities.EditFieldActivity;
import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.R;

import java.time.Duration;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Pre-book a regular car park, pay with a saved card, then see it in the left drawer. */
@RunWith(RobolectricTestRunner.class)
public class BuyPreBookingTest {

    @Test
    public void buyWithSavedCardShowsPrePurchased() throws Exception {
        Backend.newUser("BUY1234");
        // Gives the user a saved card, so the payment screen can go on without entering one.
        Backend.card("fake-valid-nonce");
        BuySettingsPopupActivity buy = open();
        buy.findViewById(R.id.parkstationtext).performClick();
        ActivityController<EditMultiPickerActivity> park = Backend.next(EditMultiPickerActivity.class);
        // Index 1 of the park picker is Omonia, as the next assertion confirms.
        park.get().binding.picker.setValue(1);
        park.get().binding.nextbtn.performClick();
        Backend.result(buy, park);
        assertEquals("Omonia Car Park", text(buy.binding.getRoot(), R.id.parkstationtext));
        dates(buy, 2);
        buy.findViewById(R.id.platetext).performClick();
        ActivityController<EditMultiPickerActivity> plate = Backend.next(EditMultiPickerActivity.class);
        plate.get().binding.nextbtn.performClick();
        Backend.result(buy, plate);
        assertEquals("BUY1234", text(buy.binding.getRoot(), R.id.platetext));

        buy.binding.contbtn.performClick();
        // Pricing is asynchronous, and the struck-through marker becoming visible shows the price
        // has arrived.
        Backend.waitFor(() -> buy.binding.oldpricex.getVisibility() == View.VISIBLE);
        // Two hours at Omonia cost 5.00 before the discount and 4.50 after it, a 10% cut.
        assertEquals("4.50€", text(buy.binding.getRoot(), R.id.finaltext));
        assertEquals("5.00€", text(buy.binding.getRoot(), R.id.oldpricetext));

        // Pressing continue again, now that the price is shown, opens the payment method screen.
        buy.binding.contbtn.performClick();
        ChoosePaymentmethodActivity pay = Backend.next(ChoosePaymentmethodActivity.class).get();
        // Continuing with the default choice pays with the saved card.
        pay.binding.contbtn.performClick();
        Backend.waitFor(() -> pay.binding.success.getVisibility() == View.VISIBLE);
        pay.binding.success.performClick();

        MainActivity main = Backend.next(MainActivity.class).get();
        View drawer = main.getFragmentManager().findFragmentById(R.id.left_drawer).getView();
        // A paid regular booking shows the pre-purchased title, where airport bookings show
        // BOOKED.
        Backend.waitFor(() -> main.getString(R.string.pre_purchased_title).equals(text(drawer, R.id.title)));
        assertEquals("Omonia Car Park", text(drawer, R.id.parkingtext));
        assertEquals("4.50€", text(drawer, R.id.prepaidtext));
    }

    @Test
    public void guestSeesThePriceAndIsSentToLogIn() throws Exception {
        Backend.start();
        // Logging out after start turns this into a guest session.
        UserManager.getInstance().logout();
        BuySettingsPopupActivity buy = open();
        dates(buy, 1);
        buy.findViewById(R.id.platetext).performClick();
        // For a guest the plate field opens a text entry, not the plate picker.
        ActivityController<AddPlateActivity> plate = Backend.next(AddPlateActivity.class);
        plate.get().binding.fieldValue.setText("GST1234");
        plate.get().binding.nextbtn.performClick();
        Backend.result(buy, plate);

        buy.binding.contbtn.performClick();
        Backend.waitFor(() -> buy.binding.totaltext.getVisibility() == View.VISIBLE);
        // The guest sees the one-hour app price of 2.70 as the old price while the total stays
        // "-". The next continue leads to login, not payment.
        assertEquals("-", text(buy.binding.getRoot(), R.id.totaltext));
        assertEquals("2.70€", text(buy.binding.getRoot(), R.id.oldpricetext));
        buy.binding.contbtn.performClick();
        Backend.next(LoginRegisterPREActivity.class);
    }

    @Test
    public void unknownCouponIsNotValid() throws Exception {
        Backend.newUser("CPN1234");
        BuySettingsPopupActivity buy = open();
        dates(buy, 1);
        buy.findViewById(R.id.platetext).performClick();
        ActivityController<EditMultiPickerActivity> plate = Backend.next(EditMultiPickerActivity.class);
        plate.get().binding.nextbtn.performClick();
        Backend.result(buy, plate);
        buy.binding.contbtn.performClick();
        Backend.waitFor(() -> buy.binding.oldpricex.getVisibility() == View.VISIBLE);

        buy.binding.promocodeblock.performClick();
        // The promo block opens its picker only after the coupons have loaded, so the test polls
        // for a started activity before taking it.
        Backend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ActivityController<EditMultiPickerActivity> promo = Backend.next(EditMultiPickerActivity.class);
        // This index picks the entry for typing a code by hand, as the EditFieldActivity that
        // follows shows.
        promo.get().binding.picker.setValue(DataManager.getInstance().getLatestCoupons().size() - 2);
        promo.get().binding.nextbtn.performClick();
        ActivityController<EditFieldActivity> typed = Backend.next(EditFieldActivity.class);
        // the hand entry cancelled once: its marker is not kept as the promo code
        typed.get().binding.closeBtn.performClick();
        Backend.result(promo.get(), typed);
        assertNull(UserManager.getInstance().getNewPreBooking().getPromoCode());
        // Choosing the same entry again reopens the hand entry.
        promo.get().binding.nextbtn.performClick();
        typed = Backend.next(EditFieldActivity.class);
        typed.get().binding.fieldValue.setText("NOSUCH1");
        typed.get().binding.nextbtn.performClick();
        Backend.result(promo.get(), typed);
        // Results are delivered innermost first: the typed code to the picker, then the picker's
        // choice to the buy popup.
        Backend.result(buy, promo);
        // Moves the main looper on by 300 ms so the work posted for the coupon check can run
        // before the warning is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(buy.getString(R.string.not_valid_code), Backend.warning(buy));
        // An invalid code leaves the total hidden.
        assertEquals(View.GONE, buy.binding.totaltext.getVisibility());
    }

    @Test
    public void exitStaysBetween11MinutesAnd29DaysAfterEntry() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        BuySettingsPopupActivity buy = open();
        // Asks for a 40-day stay, which the exit limit cuts back.
        dates(buy, 24 * 40);
        long entry = UserManager.getInstance().getEntryDate().getTime();
        // toDays truncates, so adding a minute lets an exit up to a minute short of 29 days still
        // count as 29. An exit 30 days out would fail.
        assertEquals(29, TimeUnit.MILLISECONDS.toDays(UserManager.getInstance().getExitDate().getTime() - entry + 60000));
        buy.findViewById(R.id.exitdatetext).performClick();
        ActivityController<EditDateTimeActivityNew> exit = Backend.next(EditDateTimeActivityNew.class);
        Calendar at = Calendar.getInstance();
        // An exit 5 minutes after entry is under the minimum, so it is raised to 11 minutes
        // (660000 ms).
        at.setTimeInMillis(entry + 5 * 60000);
        exit.get().binding.datepicker.selectDate(at);
        exit.get().binding.nextbtn.performClick();
        // No result reaches the buy popup here; the corrected exit is read straight from
        // UserManager.
        assertEquals(11 * 60000, UserManager.getInstance().getExitDate().getTime() - entry);
    }

    @Test
    public void entryCanMoveEarlierBeforeAnExitIsSet() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        BuySettingsPopupActivity buy = open();
        Calendar at = null;
        // Entry is set first 3 days ahead and then back to two hours from now. With no exit chosen
        // yet, the earlier entry is accepted.
        for (int days : new int[]{3, 0}) {
            buy.findViewById(R.id.enterdatetext).performClick();
            ActivityController<EditDateTimeActivityNew> entry = Backend.next(EditDateTimeActivityNew.class);
            at = Calendar.getInstance();
            // The offsets are 2 + 24 * 3 = 74 hours on the first pass and 2 hours on the second.
            at.add(Calendar.HOUR, 2 + 24 * days);
            entry.get().binding.datepicker.selectDate(at);
            entry.get().binding.nextbtn.performClick();
            Backend.result(buy, entry);
        }
        // Compared in whole minutes, so seconds and milliseconds the picker does not keep play no
        // part.
        assertEquals(at.getTimeInMillis() / 60000, UserManager.getInstance().getEntryDate().getTime() / 60000);
    }

    /** Loads the main data and opens the buy popup from the Syntagma car park's details. */
    private static BuySettingsPopupActivity open() throws Exception {
        Backend.mainData();
        // Each flow starts from an empty pre-booking in UserManager.
        UserManager.getInstance().setNewPreBooking(new PreBooking());
        // Park 1 is Syntagma, which the buy popup starts from.
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(1));
        CarParkDetailsActivity details = Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
        details.findViewById(R.id.bottom_btn).performClick();
        return Backend.next(BuySettingsPopupActivity.class).get();
    }

    /** Entry at the default (in an hour), exit the given hours later. */
    static void dates(BuySettingsPopupActivity buy, int hours) {
        buy.findViewById(R.id.enterdatetext).performClick();
        ActivityController<EditDateTimeActivityNew> entry = Backend.next(EditDateTimeActivityNew.class);
        // Pressing next without touching the picker accepts the default entry.
        entry.get().binding.nextbtn.performClick();
        Backend.result(buy, entry);
        buy.findViewById(R.id.exitdatetext).performClick();
        ActivityController<EditDateTimeActivityNew> exit = Backend.next(EditDateTimeActivityNew.class);
        Calendar at = Calendar.getInstance();
        // The exit is counted from the stored entry, not from now, so hours is exactly the length
        // of the stay.
        at.setTime(UserManager.getInstance().getEntryDate());
        at.add(Calendar.HOUR, hours);
        exit.get().binding.datepicker.selectDate(at);
        exit.get().binding.nextbtn.performClick();
        Backend.result(buy, exit);
    }
}
