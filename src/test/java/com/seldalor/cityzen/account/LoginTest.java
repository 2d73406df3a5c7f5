/*
 * Walks through a login starting from the entry screen. The test creates a user with a plate and a
 * saved card on the backend, logs out, and follows the login button of LoginRegisterPREActivity
 * into LoginRegisterActivity. It checks that the button stays off until both fields are valid. It
 * checks that a wrong password shows the server's message. It checks that the right password
 * finishes the form with the user's token, vehicles and cards loaded.
 */
package com.seldalor.cityzen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.EditProfileActivity;
import com.seldalor.cityzen.Activities.LoginRegisterActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Backend;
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

/** Log in with email from the login entry screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void loginWaitsForValidFieldsShowsTheServersErrorAndLoadsTheUsersData() throws Exception {
        Customer user = Backend.newUser("XYZ9876");
        // Saves a card from fake-valid-nonce under the new user's token, so the login later loads
        // a card ending in 1111.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .saveTheCard(UserManager.getInstance().getTokenForAuth(), "{}", "fake-valid-nonce"), done));
        // Clearing both the session and the cached user leaves the app as a guest before the
        // screens open.
        UserManager.getInstance().logout();
        UserManager.getInstance().setCurrentUser(null);

        LoginRegisterPREActivity pre = Robolectric.buildActivity(LoginRegisterPREActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterPREActivity.class)).setup().get();
        pre.findViewById(R.id.loginbtn).performClick();
        ShadowActivity.IntentForResult started = shadowOf(pre).getNextStartedActivityForResult();
        LoginRegisterActivity form = Robolectric.buildActivity(LoginRegisterActivity.class, started.intent).setup().get();
        TextView mail = form.findViewById(R.id.mailtext), pass = form.findViewById(R.id.passtext);
        TextView button = form.findViewById(R.id.loginbtn);

        mail.setText(user.getEmail());
        // A valid email with the five-character password keeps the button off, and an invalid
        // email with a longer password does too.
        pass.setText("12345");
        assertFalse(button.isEnabled());
        mail.setText("not-an-email");
        pass.setText("wrong-pass");
        assertFalse(button.isEnabled());

        // The field drops the leading space, and the now valid pair turns the button on.
        mail.setText(" " + user.getEmail());
        assertEquals(user.getEmail(), mail.getText().toString());
        assertTrue(button.isEnabled());
        button.performClick();
        assertEquals("Wrong email or password", Backend.warning(form));
        assertFalse(UserManager.getInstance().isUserLogedIn());

        // The email keeps its value, so only the password changes. The login is asynchronous, so
        // the test waits for the form to finish.
        pass.setText("secret12");
        button.performClick();
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(user.getToken(), UserManager.getInstance().getToken());
        assertEquals("XYZ9876", UserManager.getInstance().getVehicles().get(0).getLicencePlate());
        assertEquals("1111", UserManager.getInstance().getCards().get(0).getLast4());
        // Handing the form's result to the entry screen makes that screen finish with RESULT_OK as
        // well.
        shadowOf(pre).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(pre).getResultCode());

        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();
        assertEquals("Eleni", Backend.text(profile, R.id.nametext));
    }
}
