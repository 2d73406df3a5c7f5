/*
 * Drives EditPlatesActivity and AddPlateActivity against the test backend. The first test starts
 * with two plates, moves the default, deletes one plate and adds a third through the add screen.
 * The second test shows that the only plate cannot be deleted and that a malformed or duplicate
 * plate is refused with a warning. reload fetches the vehicles from the server after each step and
 * stars the default, so the assertions follow what was stored.
 */
package com.seldalor.cityzen.account;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.AddPlateActivity;
import com.seldalor.cityzen.Activities.EditFieldActivity;
import com.seldalor.cityzen.Activities.EditPlatesActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Vehicle;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The plates screen lists, makes default, deletes and adds vehicles. */
@RunWith(RobolectricTestRunner.class)
public class PlatesTest {

    @Test
    public void listsMakesDefaultDeletesAndAddsPlates() throws Exception {
        Backend.newUser("AAA1111");
        // A second plate is added through the API under the user's token, and the first plate,
        // from newUser, stays the default.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .addVehicle(UserManager.getInstance().getTokenForAuth(), "BBB2222"), done));
        // Loads the vehicles before the screen opens.
        reload();
        EditPlatesActivity plates = open();
        assertEquals(2, rows(plates).getChildCount());
        assertEquals("AAA1111", text(row(plates, 0), R.id.plate_number));
        assertEquals(View.VISIBLE, row(plates, 0).findViewById(R.id.plate_check).getVisibility());
        assertEquals(View.INVISIBLE, row(plates, 1).findViewById(R.id.plate_check).getVisibility());

        // Tapping a row opens the edit panel for that plate. Make-default calls the server and
        // finishes the screen with RESULT_OK.
        row(plates, 1).performClick();
        assertEquals(View.VISIBLE, plates.findViewById(R.id.editlayout).getVisibility());
        plates.findViewById(R.id.makeDefaultbtn).performClick();
        Backend.waitFor(plates::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(plates).getResultCode());
        assertEquals(List.of("AAA1111", "*BBB2222"), reload());

        plates = open();
        // Row 0 is AAA1111 again, no longer the default, and deleting it leaves only BBB2222.
        row(plates, 0).performClick();
        plates.findViewById(R.id.deletevehicledbtn).performClick();
        Backend.waitFor(plates::isFinishing);
        assertEquals(List.of("*BBB2222"), reload());

        plates = open();
        // The add button starts AddPlateActivity for a result under addPlateResultRequest, and the
        // test builds that screen from the same intent.
        plates.findViewById(R.id.addbtn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(plates).getNextStartedActivityForResult();
        assertEquals(Constants.addPlateResultRequest, started.requestCode);
        AddPlateActivity add = Robolectric.buildActivity(AddPlateActivity.class, started.intent).setup().get();
        assertEquals(add.getString(R.string.new_plate), text(add, R.id.title));
        ((TextView) add.findViewById(R.id.field_value)).setText("cde-345");
        add.findViewById(R.id.nextbtn).performClick();
        Backend.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("cde-345", shadowOf(add).getResultIntent().getStringExtra(EditFieldActivity.resultIntentKey));
        assertEquals("CDE345", UserManager.getInstance().getVehicles().get(1).getLicencePlate());
        // Returning the add screen's OK result to the plates screen makes the plates screen finish
        // too.
        shadowOf(plates).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        assertTrue(plates.isFinishing());
    }

    @Test
    public void lastPlateStaysAndBadPlatesAreRefused() throws Exception {
        Backend.newUser("DDD4444");
        reload();
        EditPlatesActivity plates = open();
        row(plates, 0).performClick();
        plates.findViewById(R.id.deletevehicledbtn).performClick();
        // Idling the main looper runs any posted work. The screen stays open and the server still
        // holds the plate.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(plates.isFinishing());
        assertEquals(List.of("*DDD4444"), reload());

        plates.findViewById(R.id.addbtn).performClick();
        AddPlateActivity add = Robolectric.buildActivity(AddPlateActivity.class,
                shadowOf(plates).getNextStartedActivityForResult().intent).setup().get();
        ((TextView) add.findViewById(R.id.field_value)).setText("12AB");
        add.findViewById(R.id.nextbtn).performClick();
        assertEquals(add.getString(R.string.plateid) + add.getString(R.string.platerules), Backend.warning(add));
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.field_value)).setText("DDD 4444");
        add.findViewById(R.id.nextbtn).performClick();
        assertEquals("This plate is already in your account", Backend.warning(add));
        assertFalse(add.isFinishing());

        // Closing sets RESULT_CANCELED and leaves no result intent.
        add.findViewById(R.id.close_btn).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
        assertNull(shadowOf(add).getResultIntent());
    }

    private static EditPlatesActivity open() {
        return Robolectric.buildActivity(EditPlatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditPlatesActivity.class)).setup().get();
    }

    /** Loads the vehicles as the profile tab does after this screen; default plates get a star. */
    private static List<String> reload() throws Exception {
        // Backend.data waits until bringVehicles has filled UserManager, and then each plate is
        // listed with a star if it is the default.
        Backend.data(done -> DataManager.getInstance().bringVehicles(done));
        List<String> plates = new ArrayList<>();
        for (Vehicle v : UserManager.getInstance().getVehicles())
            plates.add((v.getDefault() ? "*" : "") + v.getLicencePlate());
        return plates;
    }

    private static ViewGroup rows(Activity activity) {
        return activity.findViewById(R.id.vehicles_layout);
    }

    private static View row(Activity activity, int i) {
        return rows(activity).getChildAt(i);
    }
}
