/*
 * Covers both ways to ask for a password reset. From the login form, the forget-password screen
 * keeps send disabled until the text is a complete address, warns about an unknown address, and
 * closes with a toast for a real user. From the profile, the mail popup only explains and closes
 * at once, while the password popup stays open until its reset request completes.
 */
package com.seldalor.cityzen.account;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.EditProfileActivity;
import com.seldalor.cityzen.Activities.ForgetPassActivity;
import com.seldalor.cityzen.Activities.LoginRegisterActivity;
import com.seldalor.cityzen.Activities.PopUpMsgActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reset the password from the login form and from the profile's popup. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void forgetPasswordWaitsForAnEmailAndShowsTheServersAnswer() throws Exception {
        // A new account on the server; its email is the known address used for the second send.
        Customer user = Backend.newUser(null);
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterActivity.class)).setup().get();
        login.findViewById(R.id.forgetpassbtn).performClick();
        ForgetPassActivity forget = Robolectric.buildActivity(ForgetPassActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        TextView mail = forget.findViewById(R.id.mailtext);
        TextView send = forget.findViewById(R.id.senbtn);

        // An address with nothing after @ keeps send disabled; a complete one enables it.
        mail.setText("someone@");
        assertFalse(send.isEnabled());
        // nanoTime gives an address no account uses, so the server answers with the no-account
        // warning and the screen stays open.
        mail.setText("nobody" + System.nanoTime() + "@example.com");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("There is no account with this email", Backend.warning(forget));
        assertFalse(forget.isFinishing());

        mail.setText(user.getEmail());
        send.performClick();
        // The screen closes only after the server's success answer, and the toast names the
        // address the instructions went to.
        Backend.waitFor(forget::isFinishing);
        assertEquals("We have sent instructions to reset your password to " + user.getEmail(),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profilePopupSendsTheResetMailOrOnlyExplainsTheMailChange() throws Exception {
        Customer user = Backend.newUser(null);
        // The profile screen shows the current user, so the user is set before the activity is
        // built.
        UserManager.getInstance().setCurrentUser(user);
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class)).setup().get();

        profile.findViewById(R.id.mailtxtbtn).performClick();
        PopUpMsgActivity mailPopup = Robolectric.buildActivity(PopUpMsgActivity.class,
                shadowOf(profile).getNextStartedActivity()).setup().get();
        assertEquals(mailPopup.getString(R.string.change_mail_msg), text(mailPopup, R.id.msgText));
        // The mail popup's button closes it right away, without any request.
        mailPopup.findViewById(R.id.bottomBtn).performClick();
        assertTrue(mailPopup.isFinishing());

        profile.findViewById(R.id.passtxtbtn).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        // The extra under intentKey picks which popup the profile launches; the password button
        // asks for the resetPass variant.
        assertEquals(PopUpMsgActivity.resetPass, intent.getStringExtra(PopUpMsgActivity.intentKey));
        PopUpMsgActivity passPopup = Robolectric.buildActivity(PopUpMsgActivity.class, intent).setup().get();
        assertEquals(passPopup.getString(R.string.change_pass_msg), text(passPopup, R.id.msgText));
        passPopup.findViewById(R.id.bottomBtn).performClick();
        // Unlike the mail popup, this one is still open right after the click and finishes only
        // once the reset request has answered.
        assertFalse(passPopup.isFinishing());
        Backend.waitFor(passPopup::isFinishing);
    }
}
