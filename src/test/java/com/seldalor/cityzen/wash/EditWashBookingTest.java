/*
 * Runs the app against data set up through Backend. A user with a wash booking for car wash 10 and
 * main service 101 opens the main screen, edits that booking from the left drawer and then cancels
 * it from the right drawer's car-wash history. Each screen is reached from the previous one
 * through Backend.next. Each change is checked twice: once on screen, and once by reading the wash
 * bookings back through washBookings. The order matters: the booking must exist before
 * MainActivity is built, and the cancel step acts on the booking the edit has just moved.
 */
package com.seldalor.cityzen.wash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.NumberPicker;

import com.seldalor.cityzen.Activities.EditDateTimeSlotsForWashActivity;
import com.seldalor.cityzen.Activities.HistoryDetailsPopUpActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Move a car-wash booking to another slot from the left drawer, then cancel it from the history. */
@RunWith(RobolectricTestRunner.class)
public class EditWashBookingTest {

    @Test
    public void editFromTheLeftDrawerThenCancelFromHistory() throws Exception {
        // The user, the main data and the booking all come before MainActivity is built, so the
        // first load of its drawers can already see the booking.
        Backend.newUser("WSH2001");
        Backend.mainData();
        Backend.bookWash(10, 101);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View left = main.getFragmentManager().findFragmentById(R.id.left_drawer).getView();
        // The left drawer fills in later, so the edit button is pressed only once its title shows
        // the car-wash card.
        Backend.waitFor(() -> Backend.text(left, R.id.title).equals(main.getString(R.string.carwash_title)));
        // Clears the slots DataManager holds, so the size check below can only pass on slots
        // fetched for this edit and not on ones left over from earlier.
        DataManager.getInstance().resetTimeSlots();
        left.findViewById(R.id.editaiabtn).performClick();
        WashReservationSettingsPopupActivity edit = Backend.next(WashReservationSettingsPopupActivity.class).get();
        Backend.waitFor(() -> {
            // Idles the main looper for 100 ms on each poll, so queued callbacks that fill the
            // slots get to run; without this the condition may never become true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return DataManager.getInstance().getDateAndTimes().size() > 0;
        });
        // The popup is filled from the existing booking: main service 101 shows as Basic wash and
        // car wash 10 as Syntagma Car Wash.
        assertEquals("Basic wash", edit.binding.typetext.getText().toString());
        assertEquals("Syntagma Car Wash", edit.binding.wasstationtext.getText().toString());
        edit.binding.enterdatetext.performClick();
        ActivityController<EditDateTimeSlotsForWashActivity> date = Backend.next(EditDateTimeSlotsForWashActivity.class);
        NumberPicker days = date.get().binding.pickerDate;
        // NumberPicker.setValue does not call the value-change listener, so setValueInternal is
        // called directly with notify set to true; the maximum value picks the last day the picker
        // offers.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, days, "setValueInternal",
                ClassParameter.from(int.class, days.getMaxValue()), ClassParameter.from(boolean.class, true));
        date.get().binding.nextbtn.performClick();
        // Returns the date screen's result to the edit popup before continue is pressed, because
        // contbtn submits whatever slot the popup holds at that moment.
        Backend.result(edit, date);
        edit.binding.contbtn.performClick();
        Backend.waitFor(() -> edit.binding.success.getVisibility() == View.VISIBLE);
        assertEquals(edit.getString(R.string.reservetion_complete_msg_update), edit.binding.succMsg.getText().toString());
        // The server's copy must now start where UserManager's edited reservation starts, which
        // shows the update reached the backend and not only the screen.
        assertEquals(UserManager.getInstance().getNewWashReservetion().getValid_from(), washBookings().getActivitiesAll().get(0).getModel().getValidFrom());

        View right = main.getFragmentManager().findFragmentById(R.id.right_drawer).getView();
        ListView list = right.findViewById(R.id.listview);
        // The right drawer's adapter is set later, so the test waits for it before switching to
        // the car-wash tab and building row 0 with getView.
        Backend.waitFor(() -> list.getAdapter() != null);
        right.findViewById(R.id.carwash_tab).performClick();
        list.getAdapter().getView(0, null, list).performClick();
        HistoryDetailsPopUpActivity details = Backend.next(HistoryDetailsPopUpActivity.class).get();
        View drawer = details.getFragmentManager().findFragmentById(R.id.fragment).getView();
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.cancelaiabtn).getVisibility());
        drawer.findViewById(R.id.cancelaiabtn).performClick();
        // Confirms the cancel prompt with its positive button, on the newest dialog Robolectric
        // has recorded.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> details.binding.success.getVisibility() == View.VISIBLE);
        // The state is read back from the server, so this check covers the cancel request itself
        // and not just the success view.
        assertEquals("cancelled", washBookings().getActivitiesAll().get(0).getModel().getDisplayState());
    }

    /**
     * Fetches up to 100 activities of type car_wash_pre_bookings for the current token.
     * Backend.answer hands the result back untyped, so it is cast here.
     */
    private static ActivitiesResponse washBookings() throws Exception {
        return (ActivitiesResponse) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getActivitiesByType(UserManager.getInstance().getTokenForAuth(), 100, new String[]{"car_wash_pre_bookings"}), done));
    }
}
