/*
 * Drives a full airport pre-booking through the app's screens. The car park's details open the buy
 * popup, where dates and the plate are chosen. The products popup then lists priced and
 * unavailable products, a promo code reprices them, and the chosen product is booked with no
 * payment step. The UserManager and DataManager singletons carry the pre-booking and the selected
 * park between activities, so both are set before the details screen is built. Each popup is
 * handed back to its caller with Backend.result before the caller's fields are read.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.AiaCarparksPopupActivity;
import com.seldalor.cityzen.Activities.BuySettingsPopupActivity;
import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Book airport parking: products for the dates, a promo code, booking without payment, then BOOKED. */
@RunWith(RobolectricTestRunner.class)
public class AiaBookingTest {

    @Test
    public void bookAProductWithAPromoCode() throws Exception {
        Backend.newUser("AIA1234");
        Backend.mainData();
        // The flow starts from an empty pre-booking held by UserManager.
        UserManager.getInstance().setNewPreBooking(new PreBooking());
        // Park 6 is AIA P1, so the buy popup shows the airport booking title.
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(6));
        CarParkDetailsActivity details = Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
        details.findViewById(R.id.bottom_btn).performClick();
        BuySettingsPopupActivity buy = Backend.next(BuySettingsPopupActivity.class).get();
        assertEquals(buy.getString(R.string.prebook_park_title_aia), text(buy.binding.getRoot(), R.id.titlebook));
        // A 48-hour stay with entry left at its default, using the helper shared with
        // BuyPreBookingTest.
        BuyPreBookingTest.dates(buy, 48);
        buy.findViewById(R.id.platetext).performClick();
        ActivityController<EditMultiPickerActivity> plate = Backend.next(EditMultiPickerActivity.class);
        // Pressing next without moving the picker keeps its default, the new user's plate.
        plate.get().binding.nextbtn.performClick();
        Backend.result(buy, plate);

        // For an airport park, continue opens the products popup rather than pricing in place.
        buy.binding.contbtn.performClick();
        ActivityController<AiaCarparksPopupActivity> aia = Backend.next(AiaCarparksPopupActivity.class);
        ViewGroup rows = aia.get().findViewById(R.id.mainlay);
        Backend.waitFor(() -> rows.getChildCount() > 0);
        // Rows read "park - product: price or reason". The Valet row needs 48 hours' notice and
        // Long Stay needs 3 days, so a 48-hour stay starting within the hour prices only two
        // products.
        assertEquals(List.of("AIA P1 Short Term - P1 Standard: 44.00€", "AIA P1 Short Term - P1 Valet: Book at least 48 hours ahead",
                "AIA P3 Long Term - P3 Economy: 18.00€", "AIA P3 Long Term - P3 Long Stay: Minimum stay is 3 days"), texts(rows));
        ((TextView) aia.get().findViewById(R.id.promocodoinputt)).setText("AIA10");
        aia.get().findViewById(R.id.promocodebutton).performClick();
        // AIA10 takes 10% off P1 Standard: 44.00 becomes 39.60. The row text changing is the only
        // signal that the reprice has finished.
        Backend.waitFor(() -> texts(rows).contains("AIA P1 Short Term - P1 Standard: 39.60€"));
        rows.getChildAt(0).performClick();
        Backend.result(buy, aia);
        assertEquals("AIA P1 Short Term", text(buy.binding.getRoot(), R.id.parkstationtext));
        assertEquals("39.60€", text(buy.binding.getRoot(), R.id.finaltext));
        // The buy popup shows 39.60 against an old price of 50.00, not against the 44.00 from the
        // list row.
        assertEquals("50.00€", text(buy.binding.getRoot(), R.id.oldpricetext));

        buy.binding.contbtn.performClick();
        // There is no payment screen here: continue books at once and the success overlay appears
        // in the buy popup itself.
        Backend.waitFor(() -> buy.binding.success.getVisibility() == View.VISIBLE);
        assertEquals(buy.getString(R.string.reservetionsuccess), text(buy.binding.getRoot(), R.id.succmsg));
        buy.binding.success.performClick();
        MainActivity main = Backend.next(MainActivity.class).get();
        View drawer = main.getFragmentManager().findFragmentById(R.id.left_drawer).getView();
        // The drawer fills in asynchronously, so the test polls until the booking reads BOOKED.
        Backend.waitFor(() -> "BOOKED".equals(text(drawer, R.id.title)));
        assertEquals("39.60€", text(drawer, R.id.prepaidtext));
    }

    /**
     * Every child of mainlay is cast to TextView; any other row view would throw here.
     */
    private static List<String> texts(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i)).getText().toString());
        return out;
    }
}
