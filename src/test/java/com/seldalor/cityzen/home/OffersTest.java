/*
 * As a guest, the home screen's offers tab lists seven park offers. The fifth opens a details
 * screen whose title joins the offer with its areas and whose list names the offer's car parks.
 * The claim button must send the guest to login, not registration. Switching to the wash tab
 * reuses the same ListView, now with four offers. The row helper scrolls a position into view so
 * its laid-out view can be clicked.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Activities.OfferDetailsActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The offers tab: park and wash offers, an offer's details, and a claim that asks a guest to log in. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    @Test
    public void guestBrowsesOffersAndIsAskedToLogInToClaim() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        View tab = main.getFragmentManager().findFragmentById(R.id.main_content_frame).getView();
        ListView list = tab.findViewById(R.id.listview);
        assertEquals(7, list.getAdapter().getCount());
        // Row 4 may lie below the visible rows, so the helper scrolls to it first.
        View row = row(list, 4);
        assertEquals("20% off parking pre-bookings", ((TextView) row.findViewById(R.id.offer_title)).getText().toString());
        row.performClick();
        // The details activity is built from the intent the row click started, since Robolectric
        // does not launch it.
        OfferDetailsActivity details = Robolectric.buildActivity(OfferDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("20% off parking pre-bookings\nSyntagma, Omonia", ((TextView) details.findViewById(R.id.title)).getText().toString());
        String parks = ((TextView) details.findViewById(R.id.avaliableParks)).getText().toString();
        // startsWith allows further parks to follow the two checked.
        assertTrue(parks.startsWith("Syntagma Car Park\nOmonia Car Park\n"));
        details.findViewById(R.id.bottombtn).performClick();
        Intent login = shadowOf(details).getNextStartedActivity();
        assertEquals(LoginRegisterPREActivity.class.getName(), login.getComponent().getClassName());
        // The default of true means a missing extra also fails, so the login intent must carry
        // isRegister false.
        assertFalse(login.getBooleanExtra("isRegister", true));

        // The wash tab swaps the same list's contents, so the list reference from above still
        // holds.
        tab.findViewById(R.id.wash_tab).performClick();
        assertEquals(4, list.getAdapter().getCount());
        row = row(list, 0);
        assertEquals("25% off the premium bio wash", ((TextView) row.findViewById(R.id.offer_title)).getText().toString());
        row.performClick();
        details = Robolectric.buildActivity(OfferDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) details.findViewById(R.id.avaliableParks)).getText().toString().startsWith("Syntagma Car Wash\nGlyfada Car Wash\n"));
    }

    /** Scrolls the list to the row and returns its view as laid out. */
    static View row(ListView list, int position) {
        // setSelection scrolls, and idling runs the layout pass that creates the child views.
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row: position 4 with row 2 first visible
        // gives child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
