/*
 * Checks Google and Facebook sign-in on the entry screen through the test hooks on GoogleSignIn
 * and LoginManager. An unknown Google identity opens the register form prefilled from its token,
 * with the password hidden; once registered, a second Google sign-in logs straight in with the
 * same session token and plate. A canceled Google result, or a Facebook tap with no access token,
 * starts nothing. A Facebook token opens the register form and leaves a pending social response
 * marked facebook. googleSignIn rebuilds the entry screen on each call and stores it in pre for
 * the waits and assertions.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.seldalor.cityzen.Activities.LoginRegisterActivity;
import com.seldalor.cityzen.Activities.LoginRegisterPREActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Facebook and Google sign-in through the stand-ins' test hooks. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    /**
     * Replaced on every googleSignIn call, so assertions refer to the latest entry screen.
     */
    private LoginRegisterPREActivity pre;

    @After
    public void signOut() {
        // Clears both hooks after each test so an account or token set here cannot sign in the
        // next test.
        GoogleSignIn.setTestAccount(null);
        LoginManager.setTestAccessToken(null);
    }

    @Test
    public void unknownGoogleIdentityRegistersThenLogsIn() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        String email = "g" + System.nanoTime() + "@example.com";
        // Claims read from the token: sub and email carry the same unique address, and the given
        // and family names prefill the form.
        String payload = "{\"sub\":\"" + email + "\",\"email\":\"" + email + "\",\"given_name\":\"Nikos\",\"family_name\":\"Ioannou\"}";
        // Shaped as a three-part token: a fixed first part, the payload in base64url without
        // padding, and a literal sig part.
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".sig"));

        googleSignIn(Activity.RESULT_OK);
        // The register form starts only after the identity lookup answers, so the test waits until
        // a start is pending before taking it.
        Backend.waitFor(() -> shadowOf(pre).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(pre).getNextStartedActivityForResult();
        assertTrue(started.intent.getBooleanExtra("isRegister", false));
        LoginRegisterActivity form = Robolectric.buildActivity(LoginRegisterActivity.class, started.intent).setup().get();
        // A social registration needs no password, so that field is hidden; name, last name and
        // email come from the token's claims.
        assertEquals(View.GONE, form.findViewById(R.id.passregistertext).getVisibility());
        assertEquals("Nikos", text(form, R.id.nametext));
        assertEquals("Ioannou", text(form, R.id.lastnametext));
        assertEquals(email, text(form, R.id.mailregistertext));
        ((TextView) form.findViewById(R.id.phonetext)).setText("6998765432");
        ((TextView) form.findViewById(R.id.platidtext)).setText("GHI4567");
        ((CheckBox) form.findViewById(R.id.termscheckbox)).setChecked(true);
        form.findViewById(R.id.registerbtn).performClick();
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // Kept to compare with the token returned by the second sign-in.
        String token = UserManager.getInstance().getToken();

        UserManager.getInstance().logout();
        // The identity is now known, so the entry screen finishes with RESULT_OK and the same
        // session token instead of opening the form.
        googleSignIn(Activity.RESULT_OK);
        Backend.waitFor(pre::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pre).getResultCode());
        assertEquals(token, UserManager.getInstance().getToken());
        assertEquals(email, UserManager.getInstance().getLoginUserMail());
        assertEquals("GHI4567", UserManager.getInstance().getVehicles().get(0).getLicencePlate());
    }

    @Test
    public void facebookTokenOpensTheRegisterFormAndNoSignInStaysPut() throws Exception {
        Backend.start();
        UserManager.getInstance().logout();
        googleSignIn(Activity.RESULT_CANCELED);
        // Runs queued main-thread work so any start caused by the canceled result would already be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pre).getNextStartedActivity());
        // With no access token set, the Facebook button starts nothing either.
        pre.findViewById(R.id.loginfbbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(pre).getNextStartedActivity());
        assertFalse(pre.isFinishing());

        LoginManager.setTestAccessToken(new AccessToken("fb-" + System.nanoTime()));
        pre.findViewById(R.id.loginfbbtn).performClick();
        Backend.waitFor(() -> shadowOf(pre).peekNextStartedActivityForResult() != null);
        Intent form = shadowOf(pre).getNextStartedActivityForResult().intent;
        assertEquals(LoginRegisterActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getBooleanExtra("isRegister", false));
        // UserManager holds the pending social response for the form to read, tagged with its
        // provider.
        assertEquals("facebook", UserManager.getInstance().getTempSocialLoginResponse().getProvider());
        assertFalse(pre.isFinishing());
    }

    /** Opens the entry screen, taps Google and hands back the sign-in screen's result. */
    private void googleSignIn(int resultCode) {
        pre = Robolectric.buildActivity(LoginRegisterPREActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterPREActivity.class)).setup().get();
        pre.findViewById(R.id.logingooglebtn).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(pre).getNextStartedActivityForResult();
        // Also takes the launch off the plain started-activity queue, so the null checks after a
        // canceled result see only starts the result caused.
        shadowOf(pre).getNextStartedActivity();
        // Answers the sign-in launch with the given result code and an empty intent.
        shadowOf(pre).receiveResult(signIn.intent, resultCode, new Intent());
    }
}
