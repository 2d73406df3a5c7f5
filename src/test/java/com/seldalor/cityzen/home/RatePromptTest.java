/*
 * Setting the rate flag stands for a completed purchase; each helper call then restarts the
 * backend as a guest and opens home. The first test checks the dialog's title, that home clears
 * the flag, and that "later" counts one showing with no dialog at the next home. The second checks
 * that "no thanks" sets the count to three and blocks the dialog. Moving the stored first-shown
 * time back 366 days brings the dialog back; "rate now" then opens the store page and sets the
 * count to three again.
 */
package com.seldalor.cityzen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.UserManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** After a purchase the home screen asks for a rating (android-rate), at most three times a year. */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void purchaseLeadsToTheRateDialogAndLaterCountsOne() throws Exception {
        AlertDialog dialog = homeAfterPurchase();
        // The title comes from the rate library's own string resource.
        assertEquals(CityzenApp.SContext.getString(hotchemi.android.rate.R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        // Home clears the flag once it has shown the dialog.
        assertFalse(ActivitiesNavigationManager.SHOWRATE);
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(1, CityzenApp.getInstance().getTimeShownThisYear());
        ShadowAlertDialog.reset();
        Backend.home();
        // The flag is already false, so opening home again must show no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noThanksStopsItForAYearAndRateNowForGood() throws Exception {
        click(homeAfterPurchase(), AlertDialog.BUTTON_NEGATIVE);
        // "No thanks" sets the count straight to the limit of three.
        assertEquals(3, CityzenApp.getInstance().getTimeShownThisYear());
        // The flag is set again, yet no dialog appears while the count is at the limit.
        assertNull(homeAfterPurchase());

        // a year and a day after that answer the count starts again
        SharedPreferences prefs = CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE);
        // The stored first-shown time moves back 366 days, so the yearly count starts over; a
        // missing key would read as 0 and become negative.
        prefs.edit().putLong("firstrateShowntimeKey", prefs.getLong("firstrateShowntimeKey", 0) - Duration.ofDays(366).toMillis()).commit();
        AlertDialog dialog = homeAfterPurchase();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        List<String> opened = new ArrayList<>();
        for (Intent intent : Backend.started()) opened.add(intent.getDataString());
        // The list of opened links is the failure message, so a missing store link shows what did
        // open.
        assertTrue(opened.toString(), opened.contains("https://play.google.com/store/apps/details?id=com.seldalor.cityzen"));
        assertEquals(3, CityzenApp.getInstance().getTimeShownThisYear());
        // After "rate now" the count is again at three, so the next purchase shows no dialog.
        assertNull(homeAfterPurchase());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs the work the button's listener posted, such as saving the count or starting
        // the store intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the home screen as it is after a completed purchase and waits for its data; returns the rate dialog or null. */
    private static AlertDialog homeAfterPurchase() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        // Resetting the shadow's dialogs makes the latest dialog afterwards one shown by this home
        // screen, or null.
        ShadowAlertDialog.reset();
        ActivitiesNavigationManager.SHOWRATE = true;
        Backend.home();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
