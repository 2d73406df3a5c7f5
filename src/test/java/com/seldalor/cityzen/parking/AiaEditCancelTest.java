/*
 * Covers changing and cancelling airport bookings that are created straight through the API. book
 * posts a P1 Standard pre-order for a window measured in hours from now and returns its id.
 * history finds that booking in the activities list and opens its details screen. Editing goes
 * through the drawer's edit button and the same buy and products popups as a new booking.
 * Cancelling goes through the history screen, which hides its cancel button for a booking that
 * starts within a day.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.seldalor.cityzen.Activities.AiaCarparksPopupActivity;
import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.EditDateTimeActivityNew;
import com.seldalor.cityzen.Activities.HistoryDetailsPopUpActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.Activity;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.R;

import java.time.Instant;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Change or cancel an airport booking that starts more than a day ahead. */
@RunWith(RobolectricTestRunner.class)
public class AiaEditCancelTest {

    /**
     * One hour in milliseconds, kept as a long so that from * HOUR is worked out in long
     * arithmetic.
     */
    private static final long HOUR = 3600000L;

    @Test
    public void editFromTheDrawer() throws Exception {
        Backend.newUser("EDT1234");
        Backend.mainData();
        // The booking runs from 72 to 120 hours ahead. Three days out is past the one-day limit,
        // so the drawer hides the 24-hour notice.
        book(72, 120);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        View drawer = main.get().getFragmentManager().findFragmentById(R.id.left_drawer).getView();
        Backend.waitFor(() -> "BOOKED".equals(text(drawer, R.id.title)));
        // 48 hours of P1 Standard costs 44.00, the same figure the booking test lists before a
        // promo.
        assertEquals("44.00€", text(drawer, R.id.prepaidtext));
        assertEquals(View.GONE, drawer.findViewById(R.id.cancel24txt).getVisibility());

        drawer.findViewById(R.id.editaiabtn).performClick();
        BuySettingsPopupActivity buy = Backend.next(BuySettingsPopupActivity.class).get();
        // When editing, the park field shows the shared airport name instead of one park.
        assertEquals(buy.getString(R.string.samenameforaiaparkings), text(buy.binding.getRoot(), R.id.parkstationtext));
        assertEquals("EDT1234", text(buy.binding.getRoot(), R.id.platetext));
        buy.findViewById(R.id.exitdatetext).performClick();
        ActivityController<EditDateTimeActivityNew> exit = Backend.next(EditDateTimeActivityNew.class);
        Calendar at = Calendar.getInstance();
        at.setTime(UserManager.getInstance().getEntryDate());
        // Moving the exit to four days after entry doubles the stay from 48 to 96 hours.
        at.add(Calendar.DAY_OF_YEAR, 4);
        exit.get().binding.datepicker.selectDate(at);
        exit.get().binding.nextbtn.performClick();
        Backend.result(buy, exit);
        buy.binding.contbtn.performClick();
        ActivityController<AiaCarparksPopupActivity> aia = Backend.next(AiaCarparksPopupActivity.class);
        ViewGroup rows = aia.get().findViewById(R.id.mainlay);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        Backend.result(buy, aia);
        // Doubling the stay doubles the price, from 44.00 to 88.00.
        assertEquals("88.00€", text(buy.binding.getRoot(), R.id.finaltext));
        buy.binding.contbtn.performClick();
        Backend.waitFor(() -> buy.binding.success.getVisibility() == View.VISIBLE);
        // An edit reports its own success message, not the one for a new booking.
        assertEquals(buy.getString(R.string.reservetioneditsuccess), text(buy.binding.getRoot(), R.id.succmsg));

        // Pausing and resuming MainActivity makes the drawer load the booking again; the test then
        // polls for the new price.
        main.pause().resume();
        Backend.waitFor(() -> "88.00€".equals(text(drawer, R.id.prepaidtext)));
    }

    @Test
    public void cancelFromHistoryButNotWithinADay() throws Exception {
        Backend.newUser("CNL1234");
        Backend.mainData();
        // soon starts in 12 hours, inside the one-day window, and later starts in 72 hours,
        // outside it.
        int soon = book(12, 36), later = book(72, 96);

        View history = history(later);
        assertEquals(View.VISIBLE, history.findViewById(R.id.cancelaiabtn).getVisibility());
        // Cancelling asks for confirmation in an AlertDialog, and its positive button confirms.
        history.findViewById(R.id.cancelaiabtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The success view is searched from the screen's root view, not from the fragment's view.
        Backend.waitFor(() -> history.getRootView().findViewById(R.id.success).getVisibility() == View.VISIBLE);
        // The history screen is reopened so the booking's new state is read from the server.
        View cancelled = history(later);
        assertEquals("CANCELLED", text(cancelled, R.id.title));
        // Once a booking is cancelled, its edit button is hidden as well.
        assertEquals(View.GONE, cancelled.findViewById(R.id.editaiabtn).getVisibility());

        View tooLate = history(soon);
        assertEquals("BOOKED", text(tooLate, R.id.title));
        assertEquals(View.GONE, tooLate.findViewById(R.id.cancelaiabtn).getVisibility());
        // Within a day the booking stays BOOKED, and its cancel button gives way to the 24-hour
        // notice.
        assertEquals(View.VISIBLE, tooLate.findViewById(R.id.cancel24txt).getVisibility());
    }

    /** Books P1 Standard for the default vehicle through the app's own call, from and to hours ahead. */
    private static int book(int from, int to) throws Exception {
        long now = System.currentTimeMillis();
        // Uses the same API call as the app, with an empty promo code, park 6, the vehicle id
        // looked up for an empty plate and ISO-8601 UTC times from Instant.toString.
        // Backend.answer passes the call its done callback and returns the response body, cast
        // here to PreBooking.
        return ((PreBooking) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(
                RequestManager.getInstance().getCityzenApi().sendThePreOrderAIAAsync(UserManager.getInstance().getTokenForAuth(), "", 6,
                        UserManager.getInstance().getVehicleIdByPlateNumber(""), Instant.ofEpochMilli(now + from * HOUR).toString(),
                        Instant.ofEpochMilli(now + to * HOUR).toString(), "P1-STD"), done))).getId();
    }

    /** Opens the history details of a booking as a tap on its history row does; returns the drawer view in it. */
    private static View history(int id) throws Exception {
        // All activities are fetched with a null second argument. If no model id matches, the
        // selected history activity is left as it was, so the screen opens on whatever was
        // selected before.
        ActivitiesResponse all = (ActivitiesResponse) Backend.answer(done -> RequestsHelper.getInstance()
                .sendTheCall(RequestManager.getInstance().getCityzenApi().getActivities(UserManager.getInstance().getTokenForAuth(), null), done));
        for (Activity a : all.getActivitiesAll())
            if (a.getModel().getId() == id) UserManager.getInstance().setSelectedHistoryActivity(a);
        HistoryDetailsPopUpActivity details = Robolectric.buildActivity(HistoryDetailsPopUpActivity.class).setup().get();
        // The details screen holds its content in the fragment with id fragment, and the
        // assertions read that fragment's view.
        return details.getFragmentManager().findFragmentById(R.id.fragment).getView();
    }
}
