/*
 * Robolectric tests of the left drawer's current-state panel and of the plate picker that switches
 * it. The two drawer tests start from Backend.fresh and a new user with a given plate, build
 * MainActivity, get the drawer view through the static drawer helper, and wait until its title
 * reads PARKED before asserting. The plate decides what the drawer shows: ZEN5678 has a running
 * cost, and ZEN0010 has none. The third test opens the plate picker directly with no logged-in
 * user. The overstay and pay-and-exit tests reuse drawer.
 */
package com.seldalor.cityzen.parking;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The left drawer shows the default vehicle's current state; the plate picker switches vehicle. */
@RunWith(RobolectricTestRunner.class)
public class CurrentStateTest {

    @Test
    public void parkedWithRunningCostThenOtherPlate() throws Exception {
        Backend.fresh();
        Backend.newUser("ZEN5678");
        // A second vehicle is added before the main screen is built, so the plate picker has two
        // entries, with OTH1234 at index 1 as the later picker step relies on.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .addVehicle(UserManager.getInstance().getTokenForAuth(), "OTH1234"), done));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = drawer(main);
        // Waiting on the title first means the assertions that follow see the loaded state, not
        // the initial layout.
        Backend.waitFor(() -> "PARKED".equals(text(drawer, R.id.title)));
        assertEquals("ZEN5678", text(drawer, R.id.plate_number));
        assertEquals("Marousi Car Park", text(drawer, R.id.parkingtext));
        assertEquals("1.70€", text(drawer, R.id.prepaidtext));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.payexitbtn).getVisibility());

        drawer.findViewById(R.id.plate_number).performClick();
        ActivityController<EditMultiPickerActivity> plates = Backend.next(EditMultiPickerActivity.class);
        // Index 1 selects OTH1234. Backend.result then hands the picker's result to the main
        // activity, whose drawer is then checked for that plate.
        plates.get().binding.picker.setValue(1);
        plates.get().binding.nextbtn.performClick();
        Backend.result(main, plates);
        // For the second vehicle the drawer ends on the buy-now layout instead of a parked state,
        // and it has no pay-and-exit button.
        Backend.waitFor(() -> drawer.findViewById(R.id.buynowlayout).getVisibility() == View.VISIBLE);
        assertEquals("OTH1234", text(drawer, R.id.plate_number));
        assertEquals(View.GONE, drawer.findViewById(R.id.payexitbtn).getVisibility());
    }

    @Test
    public void freeTimeShowsNoPrice() throws Exception {
        Backend.fresh();
        Backend.newUser("ZEN0010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = drawer(main);
        Backend.waitFor(() -> "PARKED".equals(text(drawer, R.id.title)));
        // Within free time the price text is INVISIBLE rather than GONE, so it keeps its space in
        // the layout, and there is no pay-and-exit button because nothing is due.
        assertEquals(View.INVISIBLE, drawer.findViewById(R.id.prepaidtext).getVisibility());
        assertEquals(View.GONE, drawer.findViewById(R.id.payexitbtn).getVisibility());
    }

    @Test
    public void platePickerClosesWhenThereAreNoVehicles() {
        // With no user logged in there are no vehicles. The picker started with the plate title
        // therefore finishes at once and reports RESULT_CANCELED.
        UserManager.getInstance().logout();
        Application app = RuntimeEnvironment.getApplication();
        EditMultiPickerActivity picker = Robolectric.buildActivity(EditMultiPickerActivity.class, new Intent(app, EditMultiPickerActivity.class)
                .putExtra(EditMultiPickerActivity.intentKey, app.getString(R.string.selectedplatenumbertitle))).setup().get();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    /**
     * Returns the root view of the fragment placed in R.id.left_drawer, found through the platform
     * fragment manager. A fragment's getView is null until that fragment has created its view.
     */
    static View drawer(MainActivity main) {
        return main.getFragmentManager().findFragmentById(R.id.left_drawer).getView();
    }
}
