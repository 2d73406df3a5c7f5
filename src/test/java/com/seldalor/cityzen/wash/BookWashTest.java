/*
 * Robolectric test that books a car wash from start to finish.
 * WashReservationSettingsPopupActivity is the hub: each field tap starts a picker, the test sets
 * the picker, taps next and hands the result back with Backend.result, and the wash screen fills
 * that field from it. The fields go in order: station, type with extras, date slot, plate. The
 * pending reservation is reset through UserManager first, so no earlier choices carry over.
 * Choosing a station loads four wash types into DataManager, and choosing type and extras loads
 * date slots, which the test waits for before opening the date picker.
 */
package com.seldalor.cityzen.wash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.seldalor.cityzen.Activities.ChoosePaymentmethodActivity;
import com.seldalor.cityzen.Activities.EditDateTimeSlotsForWashActivity;
import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.PremiumBioPromoPopupActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.Activities.WashServicesActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Book a car wash through its screens, pay in the app, and find it in both drawers. */
@RunWith(RobolectricTestRunner.class)
public class BookWashTest {

    @Test
    public void bookAWashAndPayInTheApp() throws Exception {
        Backend.newUser("WSH1001");
        Backend.card("nonce-visa");
        Backend.mainData();
        UserManager.getInstance().resetNewWashReservetion();

        ActivityController<WashReservationSettingsPopupActivity> controller = Robolectric.buildActivity(
                WashReservationSettingsPopupActivity.class, new Intent(RuntimeEnvironment.getApplication(), WashReservationSettingsPopupActivity.class)).setup();
        WashReservationSettingsPopupActivity wash = controller.get();

        wash.binding.wasstationtext.performClick();
        ActivityController<EditMultiPickerActivity> stations = Backend.next(EditMultiPickerActivity.class);
        // Stations are listed in the order of getCarParksWithWash, so the picker index is the
        // position of the car wash with id 10. If none matches, the picker keeps its initial
        // value.
        for (int i = 0; i < DataManager.getInstance().getCarParksWithWash().size(); i++)
            if (DataManager.getInstance().getCarParksWithWash().get(i).getCarWash().getId() == 10) stations.get().binding.picker.setValue(i);
        stations.get().binding.nextbtn.performClick();
        Backend.result(wash, stations);
        Backend.waitFor(() -> DataManager.getInstance().getWashTypeModels().size() == 4);

        wash.binding.typetext.performClick();
        ActivityController<EditMultiPickerActivity> types = Backend.next(EditMultiPickerActivity.class);
        types.get().binding.picker.setValue(0);
        types.get().binding.nextbtn.performClick();
        // Choosing index 0, the basic wash, brings up a premium upsell popup, whose text quotes
        // the extra cost of the premium wash.
        PremiumBioPromoPopupActivity premium = Backend.next(PremiumBioPromoPopupActivity.class).get();
        assertEquals("For only 6.00€ more you get the premium wash.", Backend.text(premium, R.id.pricetext));
        premium.findViewById(R.id.nobtn).performClick();
        // After the popup closes, the type picker is paused and resumed, as Android does when a
        // screen on top of it finishes, and only then is its result handed to the wash screen.
        types.pause().resume();
        Backend.result(wash, types);

        WashServicesActivity extras = Backend.next(WashServicesActivity.class).get();
        // Child 1 of the services layout is the wax extra at +3.50€, and tapping it selects it
        // before next.
        assertEquals("Wax (+3.50€)", Backend.text(extras.binding.servicesLayout.getChildAt(1), R.id.servicename));
        extras.binding.servicesLayout.getChildAt(1).performClick();
        extras.binding.nextbtn.performClick();
        // Pausing and resuming the wash screen plays the return from the extras screen. The slots
        // for the chosen type and extras are then awaited, and the type field joins the type and
        // extra names with a hyphen.
        controller.pause().resume();
        waitForSlots();
        assertEquals("Basic wash-Wax (+3.50€)", wash.binding.typetext.getText().toString());

        wash.binding.enterdatetext.performClick();
        ActivityController<EditDateTimeSlotsForWashActivity> date = Backend.next(EditDateTimeSlotsForWashActivity.class);
        // The date and plate pickers are confirmed on their first entry; for the plate this is the
        // user's WSH1001.
        date.get().binding.nextbtn.performClick();
        Backend.result(wash, date);
        wash.binding.platetext.performClick();
        ActivityController<EditMultiPickerActivity> plates = Backend.next(EditMultiPickerActivity.class);
        plates.get().binding.nextbtn.performClick();
        Backend.result(wash, plates);
        assertEquals("WSH1001", wash.binding.platetext.getText().toString());

        wash.binding.contbtn.performClick();
        // Paying in the app costs 11.00€ against 13.50€ at the car park, 2.50€ less, and the final
        // price shows the in-app amount.
        assertEquals("Pay in the app 11.00€", wash.binding.inapptext.getText().toString());
        assertEquals("Pay at the car park 13.50€", wash.binding.cashtext.getText().toString());
        assertEquals("11.00€", wash.binding.finaltext.getText().toString());
        assertEquals(View.INVISIBLE, wash.binding.cashlay.getVisibility());
        // The cash option is INVISIBLE yet still takes the tap, which answers with the
        // onlyprepaymesg toast rather than switching to cash.
        wash.binding.cashlay.performClick();
        assertEquals(wash.getString(R.string.onlyprepaymesg), ShadowToast.getTextOfLatestToast());

        // The second tap on continue opens ChoosePaymentmethodActivity, where the card saved from
        // nonce-visa pays.
        wash.binding.contbtn.performClick();
        ChoosePaymentmethodActivity pay = Backend.next(ChoosePaymentmethodActivity.class).get();
        pay.binding.contbtn.performClick();
        Backend.waitFor(() -> pay.binding.success.getVisibility() == View.VISIBLE);
        assertEquals(pay.getString(R.string.successpaidcarwash), pay.binding.successtext.getText().toString());

        pay.binding.success.performClick();
        MainActivity main = Backend.next(MainActivity.class).get();
        View left = main.getFragmentManager().findFragmentById(R.id.left_drawer).getView();
        View right = main.getFragmentManager().findFragmentById(R.id.right_drawer).getView();
        // The left drawer is read once its title becomes the car wash title. Its type text then
        // drops the extra's price that the wash screen showed.
        Backend.waitFor(() -> Backend.text(left, R.id.title).equals(main.getString(R.string.carwash_title)));
        assertEquals("Syntagma Car Wash", Backend.text(left, R.id.parkingtext));
        assertEquals("11.00€", Backend.text(left, R.id.prepaidtext));
        assertEquals("Basic wash-Wax", Backend.text(left, R.id.typetext));
        ListView list = right.findViewById(R.id.listview);
        // The right drawer's list is used only after its adapter is set. Then the car wash tab is
        // chosen, and the list holds the one booked wash with its paid label.
        Backend.waitFor(() -> list.getAdapter() != null);
        right.findViewById(R.id.carwash_tab).performClick();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Syntagma Car Wash-Basic wash-Wax", Backend.text(row, R.id.locationtext));
        assertEquals(main.getString(R.string.paidcarwash), Backend.text(row, R.id.pricetextdesc));
    }

    private void waitForSlots() throws InterruptedException {
        // Each check first idles the main looper for 100 ms so that posted callbacks run, then
        // ends the wait once DataManager holds at least one date slot.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return DataManager.getInstance().getDateAndTimes().size() > 0;
        });
    }
}
