/*
 * Drives the saved payment methods on two screens against the test backend. EditCardsActivity
 * lists a card and a PayPal account, moves the default and deletes a method.
 * ChoosePaymentmethodActivity adds a card from a Drop-in result and adds a PayPal account from its
 * tile. After each change, reload asks the backend for the methods again and reduces them to short
 * strings with a star on the default, so the assertions check what the server stored.
 */
package com.seldalor.cityzen.account;

import static com.seldalor.cityzen.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.seldalor.cityzen.Activities.ChoosePaymentmethodActivity;
import com.seldalor.cityzen.Activities.EditCardsActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Constants;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.PreBooking;
import com.seldalor.cityzen.Models.SavedPaymentMethod;
import com.seldalor.cityzen.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The payment methods screen, and adding a card through the Drop-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    @Test
    public void listsCardsAndPaypalMakesDefaultAndDeletes() throws Exception {
        Customer user = Backend.newUser(null);
        // A user with no plate gets two saved methods: a card ending in 1111 from the first nonce
        // and a PayPal account from the second. reload loads them into UserManager before the
        // screen opens.
        Backend.card("fake-valid-nonce");
        Backend.card("fake-paypal-nonce");
        reload();
        EditCardsActivity cards = open();
        assertEquals(2, rows(cards).getChildCount());
        // Each card row's number text ends with a line holding the masked number, and its date
        // text ends with 12/ plus the year of the loaded card.
        assertTrue(text(row(cards, 0), R.id.cardnumbertext).endsWith("\n**** **** ****1111"));
        assertTrue(text(row(cards, 0), R.id.validdatetext).endsWith("\n12/" + UserManager.getInstance().getCards().get(0).getExpirationYear()));
        // The card, saved first, is the default. The PayPal row shows the user's email instead of
        // a number.
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.check_img).getVisibility());
        assertEquals(user.getEmail(), text(row(cards, 1), R.id.mailtext));
        assertEquals(View.INVISIBLE, row(cards, 1).findViewById(R.id.check_img).getVisibility());

        row(cards, 1).performClick();
        assertEquals(View.VISIBLE, cards.findViewById(R.id.editlayout).getVisibility());
        cards.findViewById(R.id.makeDefaultbtn).performClick();
        Backend.waitFor(cards::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        // PayPal has no last four digits, so reload names it by its type, and the star has moved
        // to it.
        assertEquals(List.of("1111", "*pay_pal_account"), reload());

        cards = open();
        row(cards, 0).performClick();
        // Row 0 is still the 1111 card. After it is deleted, only the PayPal account remains, and
        // it is still the default.
        cards.findViewById(R.id.deletevehicledbtn).performClick();
        Backend.waitFor(cards::isFinishing);
        assertEquals(List.of("*pay_pal_account"), reload());
    }

    @Test
    public void dropInNonceAddsACardAndNoNonceAddsNothing() throws Exception {
        Backend.newUser("EEE5555");
        reload();
        PreBooking booking = new PreBooking();
        // The amount is written with a comma, and openDropIn expects the Drop-in to receive 5.40,
        // with a dot.
        booking.setAmountDue("5,40");
        UserManager.getInstance().setNewPreBooking(booking);
        ChoosePaymentmethodActivity choose = Robolectric.buildActivity(ChoosePaymentmethodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoosePaymentmethodActivity.class)).setup().get();
        ViewGroup tiles = choose.findViewById(R.id.carts_lay);
        // With no saved methods the list holds two tiles, and the last one is the add-card tile.
        assertEquals(2, tiles.getChildCount());

        ShadowActivity.IntentForResult dropIn = openDropIn(choose);
        // A cancelled Drop-in returns no data. Idling the main looper runs any posted work before
        // the test checks that no tile and no method were added.
        shadowOf(choose).receiveResult(dropIn.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, tiles.getChildCount());
        assertEquals(List.of(), reload());

        dropIn = openDropIn(choose);
        shadowOf(choose).receiveResult(dropIn.intent, Activity.RESULT_OK, new Intent().putExtra(
                DropInResult.EXTRA_DROP_IN_RESULT, new DropInResult(new PaymentMethodNonce("fake-mastercard-nonce"))));
        // The new card's tile appears asynchronously at the front. As the only method, the card
        // comes back as the default.
        Backend.waitFor(() -> tiles.getChildCount() == 3);
        assertTrue(text(tiles.getChildAt(0), R.id.cardnumbertext).endsWith("****4444"));
        assertEquals(List.of("*4444"), reload());
    }

    @Test
    public void paypalTileInTheWashFlowSavesTheAccount() throws Exception {
        Backend.newUser("PPL1234");
        reload();
        ChoosePaymentmethodActivity choose = Robolectric.buildActivity(ChoosePaymentmethodActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoosePaymentmethodActivity.class).putExtra("isWash", true)).setup().get();
        ViewGroup tiles = choose.findViewById(R.id.carts_lay);
        // The PayPal test nonce is static, so the finally block clears it for later tests even if
        // the wait fails.
        PayPal.setTestNonce(new PaymentMethodNonce("fake-paypal-nonce"));
        try {
            // With isWash set, the first tile starts PayPal, and the returned nonce is saved as
            // the default account.
            tiles.getChildAt(0).performClick();
            Backend.waitFor(() -> tiles.getChildCount() == 3);
        } finally {
            PayPal.setTestNonce(null);
        }
        assertEquals(List.of("*pay_pal_account"), reload());
    }

    /** Taps the add-card tile, which asks for a client token and opens the Drop-in for a result. */
    private static ShadowActivity.IntentForResult openDropIn(ChoosePaymentmethodActivity choose) throws Exception {
        ViewGroup tiles = choose.findViewById(R.id.carts_lay);
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        // The Drop-in starts only after the client token request returns, so the test polls with
        // peek before taking the intent.
        Backend.waitFor(() -> shadowOf(choose).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult dropIn = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(Constants.addCardResultRequest3d, dropIn.requestCode);
        assertNotNull(dropIn.intent.getStringExtra(DropInRequest.EXTRA_CLIENT_TOKEN));
        assertEquals("5.40", dropIn.intent.getStringExtra(DropInRequest.EXTRA_AMOUNT));
        return dropIn;
    }

    private static EditCardsActivity open() {
        return Robolectric.buildActivity(EditCardsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditCardsActivity.class)).setup().get();
    }

    /** Loads the methods as the profile tab does after this screen: last 4 digits or type, default starred. */
    private static List<String> reload() throws Exception {
        // Backend.data waits for bringCards to finish. A method with no last four digits is shown
        // by its type.
        Backend.data(done -> DataManager.getInstance().bringCards(done));
        List<String> methods = new ArrayList<>();
        for (SavedPaymentMethod m : UserManager.getInstance().getCards())
            methods.add((m.getDefault() ? "*" : "") + (m.getLast4() != null ? m.getLast4() : m.getType()));
        return methods;
    }

    private static ViewGroup rows(Activity activity) {
        // On this screen the list container carries the vehicles_layout id.
        return activity.findViewById(R.id.vehicles_layout);
    }

    private static View row(Activity activity, int i) {
        return rows(activity).getChildAt(i);
    }
}
