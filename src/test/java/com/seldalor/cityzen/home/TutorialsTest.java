/*
 * Checks tutorial popups and help popups. The main tutorial starts on the first home screen, shows
 * its texts and closes, and the next home starts none. The pay-and-exit popup starts on every tap
 * of the park button, and a guest's register button opens registration. The parked tutorial starts
 * even with its seen flag stored, yet only once for two calls through a new navigation manager.
 * Each popup is built from the intent the app started, and the help popups must show their
 * strings. The started helper narrows Backend.started() to one activity class.
 */
package com.seldalor.cityzen.home;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.seldalor.cityzen.Activities.CarParkDetailsActivity;
import com.seldalor.cityzen.Activities.EditProfileActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.PopUpCarParkServicesActivity;
import com.seldalor.cityzen.Activities.PopUpMsgActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialActivity;
import com.seldalor.cityzen.Activities.PopUpTutorialPayExitActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Managers.ActivitiesNavigationManager;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Tutorials show once per key (the pay-and-exit and parked ones again), and the help popups show their texts. */
@RunWith(RobolectricTestRunner.class)
public class TutorialsTest {

    @Test
    public void mainTutorialShowsOnce() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        Backend.home();
        // The first tutorial started on a fresh home must be the main one.
        Intent tutorial = started(PopUpTutorialActivity.class).get(0);
        assertEquals(PopUpTutorialActivity.MAINTUT, tutorial.getStringExtra(PopUpTutorialActivity.intentkey));
        PopUpTutorialActivity popup = Robolectric.buildActivity(PopUpTutorialActivity.class, tutorial).setup().get();
        assertEquals(popup.getString(R.string.tut_main_title), text(popup, R.id.tuttitle));
        assertEquals(popup.getString(R.string.tut_main_msg), text(popup, R.id.tutmsgText));
        popup.findViewById(R.id.nextclodebtn).performClick();
        // The close button must finish the popup.
        assertTrue(popup.isFinishing());

        Backend.home();
        // On the second home no tutorial starts, because the main one has been shown.
        assertTrue(started(PopUpTutorialActivity.class).isEmpty());
    }

    @Test
    public void payExitTutorialShowsEveryTimeAndParkedOnceARun() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        Backend.home();
        // The details screen reads the selected car park, so it is set before the screen is built.
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(1));
        CarParkDetailsActivity details = Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
        details.findViewById(R.id.zenparkingbtn).performClick();
        // Two taps must start two pay-and-exit popups; unlike other tutorials, it is not limited
        // to one showing.
        details.findViewById(R.id.zenparkingbtn).performClick();
        List<Intent> payExit = started(PopUpTutorialPayExitActivity.class);
        assertEquals(2, payExit.size());
        PopUpTutorialPayExitActivity popup = Robolectric.buildActivity(PopUpTutorialPayExitActivity.class, payExit.get(0)).setup().get();
        // The register row is visible because the user is logged out.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.registerbtnlay).getVisibility());
        popup.findViewById(R.id.registerBtn).performClick();
        Intent register = shadowOf(popup).getNextStartedActivity();
        assertEquals(LoginRegisterPREActivity.class.getName(), register.getComponent().getClassName());
        // The default of false means a missing extra also fails, so the intent must carry
        // isRegister true.
        assertTrue(register.getBooleanExtra("isRegister", false));

        // seen before, yet shown again: but only once while the app runs
        CityzenApp.SContext.getSharedPreferences(CityzenApp.prefsAppKey, Context.MODE_PRIVATE).edit().putBoolean(PopUpTutorialActivity.INTERNEGPARKED, true).commit();
        // A new manager is used so that the once-per-run check is not affected by earlier calls.
        ActivitiesNavigationManager run = new ActivitiesNavigationManager();
        run.startTutorialPopUp(details, PopUpTutorialActivity.INTERNEGPARKED);
        run.startTutorialPopUp(details, PopUpTutorialActivity.INTERNEGPARKED);
        List<Intent> parked = started(PopUpTutorialActivity.class);
        // Two calls with the seen flag stored start the parked tutorial just once.
        assertEquals(1, parked.size());
        PopUpTutorialActivity tutorial = Robolectric.buildActivity(PopUpTutorialActivity.class, parked.get(0)).setup().get();
        assertEquals(tutorial.getString(R.string.tut_parked_title), text(tutorial, R.id.tuttitle));
    }

    @Test
    public void helpPopupsShowTheirTexts() throws Exception {
        Backend.newUser(null);
        Backend.home();
        DataManager.getInstance().setSelectedCarPark(DataManager.getInstance().getCarParkById(1));
        CarParkDetailsActivity details = Robolectric.buildActivity(CarParkDetailsActivity.class).setup().get();
        // the service icons: bicycle, bill, charging, car wash, close to you, recycling
        ((ViewGroup) details.findViewById(R.id.services_layout)).getChildAt(2).performClick();
        // The third service icon, charging, starts its help popup.
        Intent service = shadowOf(details).getNextStartedActivity();
        PopUpCarParkServicesActivity servicePopup = Robolectric.buildActivity(PopUpCarParkServicesActivity.class, service).setup().get();
        assertEquals(servicePopup.getString(R.string.ser_charging_title), text(servicePopup, R.id.title));
        assertEquals(servicePopup.getString(R.string.ser_charging), text(servicePopup, R.id.description));
        // The enabled extra is true, so car park 1 offers charging.
        assertTrue(service.getBooleanExtra(PopUpCarParkServicesActivity.enabledintentkey, false));

        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        profile.findViewById(R.id.mailtxtbtn).performClick();
        PopUpMsgActivity mail = Robolectric.buildActivity(PopUpMsgActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals(mail.getString(R.string.change_mail_msg), text(mail, R.id.msgText));
        profile.findViewById(R.id.passtxtbtn).performClick();
        PopUpMsgActivity pass = Robolectric.buildActivity(PopUpMsgActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals(pass.getString(R.string.change_pass_msg), text(pass, R.id.msgText));
        // The password popup's bottom button reads as the send-mail action.
        assertEquals(pass.getString(R.string.sen_mail), text(pass, R.id.bottomBtn));
        pass.findViewById(R.id.bottomBtn).performClick();
        // The popup finishes only after the send completes, so the test polls for it.
        Backend.waitFor(pass::isFinishing);
    }

    /** The activities of that type the app has started, oldest first. */
    private static List<Intent> started(Class<?> type) {
        // removeIf below changes this list, so Backend.started() must return a list that can be
        // changed.
        List<Intent> found = Backend.started();
        // Intents without a component, and those for other classes, are dropped; the started order
        // is kept.
        found.removeIf(intent -> intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()));
        return found;
    }
}
