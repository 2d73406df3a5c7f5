/*
 * Drives the profile tab of MainActivity and the EditProfileActivity screen against the test
 * backend. For a signed-in user, the test opens the edit screen from the tab, changes three fields
 * through editField, saves, and reads the customer back from the server. A second test makes the
 * save fail and checks that the old values return. For a guest, the tab starts the login entry
 * screen, and the guest layout's register button starts that screen in register mode.
 */
package com.seldalor.cityzen.account;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.EditFieldActivity;
import com.seldalor.cityzen.Activities.EditProfileActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Fragments.ProfileFragment;
import com.seldalor.cityzen.Managers.FragmentNavigationManager;
import com.seldalor.cityzen.Managers.FragmentsEnum;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The profile tab for a guest and a logged-in user, and editing the profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileTabEditsNameLastNameAndPhone() throws Exception {
        Customer user = Backend.newUser("KLM1234");
        // Only the cached customer is cleared, not the session, and the tab still shows the
        // signed-in tabs.
        UserManager.getInstance().setCurrentUser(null);
        MainActivity main = Backend.home();
        main.findViewById(R.id.profiletab).performClick();
        View profile = fragmentView();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.profile_tab_no_logedin_layout).getVisibility());

        // The profile row starts EditProfileActivity for a result, and the test builds that screen
        // from the captured intent.
        profile.findViewById(R.id.profile_tab).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Constants.editProfileResultRequest, started.requestCode);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, started.intent).setup().get();
        assertEquals(user.getEmail(), text(edit, R.id.mailtext));
        assertEquals("Eleni", text(edit, R.id.nametext));
        editField(edit, R.id.nametxtbtn, edit.getString(R.string.new_name), "Sofia");
        editField(edit, R.id.lastnametxtbtn, edit.getString(R.string.new_lastname), "Alexiou");
        editField(edit, R.id.phonetxtbtn, edit.getString(R.string.new_phone), "6900000001");
        // The edits show on the screen before anything is saved.
        assertEquals("Alexiou", text(edit, R.id.lastnametext));
        edit.findViewById(R.id.save_btn).performClick();
        Backend.waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // Backend.answer returns the reply of a new getCustomer call, so the three values are
        // checked as the server stored them.
        Customer saved = (Customer) Backend.answer(done -> RequestsHelper.getInstance()
                .sendTheCall(RequestManager.getInstance().getCityzenApi().getCustomer(
                        UserManager.getInstance().getTokenForAuth(), user.getId()), done));
        assertEquals("Sofia", saved.getFirstName());
        assertEquals("Alexiou", saved.getLastName());
        assertEquals("6900000001", saved.getPhoneNumber());
    }

    @Test
    public void failedSaveRestoresTheOldValues() throws Exception {
        Customer user = Backend.newUser(null);
        // The phone is set only on the local user object, which gives a known old value to
        // restore.
        user.setPhoneNumber("6911111111");
        UserManager.getInstance().setCurrentUser(user);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        editField(edit, R.id.nametxtbtn, edit.getString(R.string.new_name), "Sofia");
        editField(edit, R.id.phonetxtbtn, edit.getString(R.string.new_phone), "6900000002");

        // Nothing is expected to answer at this address, so the save fails with the generic error.
        Configuration.BASE_URL = "http://127.0.0.1:9";
        edit.findViewById(R.id.save_btn).performClick();
        String warning = Backend.warning(edit);
        // Backend.start runs only after the warning has been read, that is, after the failing save
        // has reported.
        Backend.start();
        assertEquals(CityzenApp.SContext.getString(R.string.generic_error_new), warning);
        assertFalse(edit.isFinishing());
        // Both the screen and the user object keep the old name and phone after the failure.
        assertEquals("Eleni", text(edit, R.id.nametext));
        assertEquals("6911111111", text(edit, R.id.phonetext));
        assertEquals("Eleni", user.getFirstName());
        assertEquals("6911111111", user.getPhoneNumber());
    }

    @Test
    public void guestGetsTheLoginScreens() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        MainActivity main = Backend.home();
        main.findViewById(R.id.profiletab).performClick();
        Intent login = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginRegisterPREActivity.class.getName(), login.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the intent must carry isRegister set to false
        // explicitly.
        assertFalse(login.getBooleanExtra("isRegister", true));

        // The guest tab itself is shown by navigating straight to the profile fragment.
        FragmentNavigationManager.getInstance().addToMain(FragmentsEnum.ProfileFrag);
        View profile = fragmentView();
        assertEquals(View.GONE, profile.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_tab_no_logedin_layout).getVisibility());
        profile.findViewById(R.id.registerbtn).performClick();
        ShadowActivity.IntentForResult register = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Constants.loginRegisterResultRequest, register.requestCode);
        // Here the default is false, so the extra must have been set to true.
        assertTrue(register.intent.getBooleanExtra("isRegister", false));
    }

    private static View fragmentView() throws InterruptedException {
        // The fragment change may happen later, so this waits until the current screen is a
        // ProfileFragment.
        Backend.waitFor(() -> FragmentNavigationManager.getInstance().getCurrentScreen() instanceof ProfileFragment);
        View view = FragmentNavigationManager.getInstance().getCurrentScreen().getView();
        assertNotNull(view);
        return view;
    }

    /** Taps a field's row, types the new value in EditFieldActivity and hands its result back. */
    private static void editField(EditProfileActivity edit, int row, String title, String value) {
        edit.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        EditFieldActivity field = Robolectric.buildActivity(EditFieldActivity.class, started.intent).setup().get();
        // Each field opens EditFieldActivity with its own title, which the caller passes in.
        assertEquals(title, text(field, R.id.title));
        ((TextView) field.findViewById(R.id.field_value)).setText(value);
        field.findViewById(R.id.nextbtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(field).getResultCode());
        // Returning the OK result updates the value shown on the profile screen, and the save
        // button sends it later.
        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(field).getResultIntent());
    }
}
