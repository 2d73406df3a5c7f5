/*
 * Checks what the car park details screen shows for the data from Backend.mainData: fields,
 * facility icons, service tiles and the photo pager. Each service tile opens a popup that carries
 * a key and an enabled flag. The two price tables load from the server after the screen opens, and
 * the tests poll their loaders before reading them. The second test covers airport parks: a
 * two-column price list, and a park with no list, where the server's message arrives through the
 * generic error popup.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.GenericErrorpopupActivity;
import com.seldalor.cityzen.Activities.PopUpCarParkServicesActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A car park's details, services, photos and the two price lists from the server. */
@RunWith(RobolectricTestRunner.class)
public class CarParkDetailsTest {

    @Test
    public void showsDetailsServicesPhotosAndPriceLists() throws Exception {
        CarParkDetailsActivity details = open(1);
        assertEquals("Syntagma Car Park", text(details, R.id.park_title));
        // Syntagma shows both the overstay message and the 24-hour mark.
        assertEquals(View.VISIBLE, details.findViewById(R.id.overstaymsg).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.twentyfour).getVisibility());
        assertEquals("From 3.00 €", text(details, R.id.minprice));
        assertEquals("Othonos 10", text(details, R.id.addresstext));
        assertEquals("+302103230001", text(details, R.id.phonetext));
        assertEquals("Height: 2.10", text(details, R.id.heighttext));
        assertEquals("Spaces: 320", text(details, R.id.spacestext));
        // The WC shows its inactive icon, while the elevator's icon is anything but the inactive
        // one.
        assertEquals(R.drawable.inactive_wc, icon(details, R.id.wcicon));
        assertTrue(icon(details, R.id.elevetoricon) != R.drawable.inactive_elevator);

        ViewGroup services = details.findViewById(R.id.services_layout);
        // The six tiles in layout order, with only the first four enabled.
        String[] keys = {"bicycle", "bill", "charging", "carwash", "priceless", "recycle"};
        boolean[] on = {true, true, true, true, false, false};
        for (int i = 0; i < keys.length; i++) {
            services.getChildAt(i).performClick();
            // Clicking starts the popup without showing it, and getNextStartedActivity takes that
            // intent off the queue, so each pass reads its own tile's intent.
            Intent popup = shadowOf(details).getNextStartedActivity();
            assertEquals(PopUpCarParkServicesActivity.class.getName(), popup.getComponent().getClassName());
            assertEquals(keys[i], popup.getStringExtra(PopUpCarParkServicesActivity.intentkey));
            // The default passed in is the opposite of the expected value, so a missing extra
            // fails the check.
            assertEquals(on[i], popup.getBooleanExtra(PopUpCarParkServicesActivity.enabledintentkey, !on[i]));
        }
        assertEquals(2, ((ViewPager) details.findViewById(R.id.photopager)).getAdapter().getCount());

        // The park and wash tables load separately, and each loader hides once its list has
        // arrived.
        Backend.waitFor(() -> details.findViewById(R.id.parkprices_loader).getVisibility() == View.GONE
                && details.findViewById(R.id.wash_prices_loader).getVisibility() == View.GONE);
        List<String> park = texts(details.findViewById(R.id.park_prices));
        // Texts from the whole table tree are checked as a set, so their order in the layout plays
        // no part; on failure the message lists what was found.
        assertTrue(park.toString(), park.containsAll(List.of("Hourly", "Mon-Sun", "Up to 1h", "3.00€", "2.70€", "free")));
        List<String> wash = texts(details.findViewById(R.id.wash_prices));
        assertTrue(wash.toString(), wash.containsAll(List.of("Wash programmes", "Basic wash", "12.00€", "8.00€", "Extras", "Wax")));
    }

    @Test
    public void priceListRules() throws Exception {
        // two columns (AIA P1): no app column and nothing struck through
        CarParkDetailsActivity p1 = open(6);
        Backend.waitFor(() -> p1.findViewById(R.id.parkprices_loader).getVisibility() == View.GONE);
        ViewGroup table = p1.findViewById(R.id.park_prices);
        // The last row is a price step; col3 is the app's price column and slashimg strikes out
        // the regular price.
        View step = table.getChildAt(table.getChildCount() - 1);
        assertEquals(View.GONE, step.findViewById(R.id.col3).getVisibility());
        assertEquals(View.GONE, step.findViewById(R.id.slashimg).getVisibility());

        // no price list (AIA P3): the table is hidden and the server's message shown
        CarParkDetailsActivity p3 = open(7);
        Backend.waitFor(() -> p3.findViewById(R.id.parkprices_loader).getVisibility() == View.GONE);
        assertEquals(View.GONE, p3.findViewById(R.id.park_prices).getVisibility());
        // A missing list shows up as a started GenericErrorpopupActivity that carries the server's
        // message.
        Intent warning = shadowOf(p3).getNextStartedActivity();
        assertEquals(GenericErrorpopupActivity.class.getName(), warning.getComponent().getClassName());
        assertEquals("There is no price list for this car park", warning.getStringExtra(GenericErrorpopupActivity.intentkey));
    }

    /** Opens the details of a park as a tap in the car parks list does. */
    private static CarParkDetailsActivity open(int id) throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        Backend.mainData();
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(id));
        return Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
    }


    /**
     * Returns the resource id the view's drawable was loaded from, as Robolectric's shadow records
     * it.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Collects the text of every TextView under v, depth first, each parent before its children.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
