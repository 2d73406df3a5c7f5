/*
 * Drives email registration under Robolectric. The entry screen's register button starts the form
 * for a result. The form is built from that started intent, filled field by field and submitted.
 * One test checks that a valid submission logs the user in, stores the plate and passes RESULT_OK
 * back through the entry screen. The other checks the warning text for bad fields and for an
 * unticked terms box. The pre and started fields carry the entry screen and its recorded launch
 * from openRegisterForm to the step that feeds the form's result back.
 */
package com.seldalor.cityzen.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.LoginRegisterActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Register with email from the login entry screen, and the register form's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * Entry screen built by openRegisterForm, kept so the form's result can be delivered back to
     * it.
     */
    private LoginRegisterPREActivity pre;
    /**
     * Launch recorded by the entry screen; its intent is passed to receiveResult to answer that
     * same request.
     */
    private ShadowActivity.IntentForResult started;

    @Test
    public void validFormRegistersLogsInAddsThePlateAndReturns() throws Exception {
        Backend.start();
        // Logs out first so the logged-in assertions below depend on this registration alone.
        UserManager.getInstance().logout();
        LoginRegisterActivity form = openRegisterForm();
        // nanoTime makes the address differ on each run.
        String email = "reg" + System.nanoTime() + "@example.com";
        fill(form, email, "secret12", "Maria", "Georgiou", "6912345678", "ABC 1234", true);
        form.findViewById(R.id.registerbtn).performClick();
        Backend.waitFor(form::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(email, UserManager.getInstance().getLoginUserMail());
        assertTrue(UserManager.getInstance().isUserLogedIn());
        // The plate was typed as "ABC 1234"; the stored plate has no space.
        assertEquals("ABC1234", UserManager.getInstance().getVehicles().get(0).getLicencePlate());
        // Replays the form's result into the entry screen as if the form had returned, which must
        // make the entry screen finish with RESULT_OK as well.
        shadowOf(pre).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        assertTrue(pre.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pre).getResultCode());
    }

    @Test
    public void invalidFormShowsWhatIsWrongAndSendsNothing() throws Exception {
        Backend.start();
        LoginRegisterActivity form = openRegisterForm();
        // First pass: the email lacks a domain suffix and the phone is empty, while name and plate
        // are valid. The warning must start with the complete-the-fields text and list only the
        // bad fields, each as "-field" on its own line.
        fill(form, "maria@example", "secret12", "Maria", "Georgiou", "", "ABC1234", true);
        form.findViewById(R.id.registerbtn).performClick();
        String msg = Backend.warning(form);
        assertTrue(msg.startsWith(form.getString(R.string.completthefields)));
        assertTrue(msg.contains("-" + form.getString(R.string.email) + "\n"));
        assertTrue(msg.contains("-" + form.getString(R.string.phone) + "\n"));
        assertFalse(msg.contains(form.getString(R.string.name) + "\n"));
        assertFalse(msg.contains(form.getString(R.string.platerules)));

        // Second pass: a five-letter password and an all-digit plate must add the password and
        // plate rules to the warning.
        fill(form, "maria@example.com", "short", "Maria", "Georgiou", "6912345678", "12345", true);
        form.findViewById(R.id.registerbtn).performClick();
        msg = Backend.warning(form);
        assertTrue(msg.contains(form.getString(R.string.passrules)));
        assertTrue(msg.contains(form.getString(R.string.platerules)));

        ((CheckBox) form.findViewById(R.id.termscheckbox)).setChecked(false);
        // With the other fields unchanged, unticking terms gives only the accept-terms message,
        // and the form stays open.
        form.findViewById(R.id.registerbtn).performClick();
        assertEquals(form.getString(R.string.acceptTerms), Backend.warning(form));
        assertFalse(form.isFinishing());
    }

    private LoginRegisterActivity openRegisterForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginRegisterPREActivity.class);
        pre = Robolectric.buildActivity(LoginRegisterPREActivity.class, intent).setup().get();
        pre.findViewById(R.id.registerbtn).performClick();
        started = shadowOf(pre).getNextStartedActivityForResult();
        // The entry screen must flag the launch as a registration, and the form built from that
        // same intent must then show its register section.
        assertTrue(started.intent.getBooleanExtra("isRegister", false));
        LoginRegisterActivity form = Robolectric.buildActivity(LoginRegisterActivity.class, started.intent).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.registerForm).getVisibility());
        return form;
    }

    /**
     * Overwrites all seven inputs on every call, so a second call replaces the whole form state
     * instead of adding to it.
     */
    private static void fill(Activity form, String email, String pass, String name, String last, String phone,
                             String plate, boolean terms) {
        ((TextView) form.findViewById(R.id.mailregistertext)).setText(email);
        ((TextView) form.findViewById(R.id.passregistertext)).setText(pass);
        ((TextView) form.findViewById(R.id.nametext)).setText(name);
        ((TextView) form.findViewById(R.id.lastnametext)).setText(last);
        ((TextView) form.findViewById(R.id.phonetext)).setText(phone);
        ((TextView) form.findViewById(R.id.platidtext)).setText(plate);
        ((CheckBox) form.findViewById(R.id.termscheckbox)).setChecked(terms);
    }
}
