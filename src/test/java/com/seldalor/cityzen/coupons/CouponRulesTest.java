/*
 * Books a car wash through the reservation popup, choosing type, services, date and plate one
 * screen at a time. It then checks which claimed coupons the picker lists for card and cash
 * payment, how a 25% and a 3€ coupon change the total, and that a wrongly typed code is refused.
 * The second test calls the coupons API directly with order options, as the parking screens ask.
 * It checks park, amount and end-date limits, code validation, and that a coupon used in a
 * pre-order is no longer offered or valid. Backend.next and Backend.result pass each child
 * screen's result back to the screen that opened it.
 */
package com.seldalor.cityzen.coupons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.seldalor.cityzen.Activities.EditDateTimeSlotsForWashActivity;
import com.seldalor.cityzen.Activities.EditFieldActivity;
import com.seldalor.cityzen.Activities.EditMultiPickerActivity;
import com.seldalor.cityzen.Activities.OfferDetailsActivity;
import com.seldalor.cityzen.Activities.PremiumBioPromoPopupActivity;
import com.seldalor.cityzen.Activities.WashReservationSettingsPopupActivity;
import com.seldalor.cityzen.Activities.WashServicesActivity;
import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.Claim;
import com.seldalor.cityzen.Models.GetCouponsRequest;
import com.seldalor.cityzen.Models.Model;
import com.seldalor.cityzen.Models.Options;
import com.seldalor.cityzen.Models.ValidateCodeResponse;
import com.seldalor.cityzen.R;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The coupons offered for an order follow the server's rules, and a code is checked before it is applied. */
@RunWith(RobolectricTestRunner.class)
public class CouponRulesTest {

    @Test
    public void washCouponsFitThePaymentAndServicesAndAreValidated() throws Exception {
        // The new user owns plate CPN4101, and offers 1, 4 and 5 are claimed so the coupon picker
        // has coupons to filter.
        Backend.newUser("CPN4101");
        Backend.mainData();
        MyCouponsTest.claim(1);
        MyCouponsTest.claim(4);
        MyCouponsTest.claim(5);
        // Starts an empty wash reservation and sets car wash 10 on it before the popup is built.
        UserManager.getInstance().resetNewWashReservetion();
        UserManager.getInstance().getNewWashReservetion().setCarWashId(10);
        ActivityController<WashReservationSettingsPopupActivity> controller = Robolectric.buildActivity(WashReservationSettingsPopupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WashReservationSettingsPopupActivity.class)).setup();
        WashReservationSettingsPopupActivity wash = controller.get();
        // The popup loads wash types after setup, so the type picker is opened only once all four
        // have arrived.
        Backend.waitFor(() -> DataManager.getInstance().getWashTypeModels().size() == 4);
        wash.binding.typetext.performClick();
        ActivityController<EditMultiPickerActivity> types = Backend.next(EditMultiPickerActivity.class);
        // Picks the first wash type, and the premium bio promo that follows is accepted.
        types.get().binding.picker.setValue(0);
        types.get().binding.nextbtn.performClick();
        Backend.next(PremiumBioPromoPopupActivity.class).get().findViewById(R.id.yesbtn).performClick();
        types.pause().resume();
        Backend.result(wash, types);
        Backend.next(WashServicesActivity.class).get().binding.nextbtn.performClick();
        // Resumes the popup after the services screen, then idles the main looper 100 ms per check
        // until date slots exist.
        controller.pause().resume();
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return DataManager.getInstance().getDateAndTimes().size() > 0;
        });
        wash.binding.enterdatetext.performClick();
        ActivityController<EditDateTimeSlotsForWashActivity> date = Backend.next(EditDateTimeSlotsForWashActivity.class);
        date.get().binding.nextbtn.performClick();
        Backend.result(wash, date);
        wash.binding.platetext.performClick();
        ActivityController<EditMultiPickerActivity> plates = Backend.next(EditMultiPickerActivity.class);
        plates.get().binding.nextbtn.performClick();
        Backend.result(wash, plates);
        wash.binding.contbtn.performClick();
        // Before any coupon the total is 14.00€; it becomes 16.00€ once cash is picked below.
        assertEquals("14.00€", wash.binding.finaltext.getText().toString());

        // With this payment four coupons are listed. The first two are the 25% premium bio and the
        // 3€ wash coupons, compared after the first eight characters of their names.
        ActivityController<EditMultiPickerActivity> coupons = coupons(wash, 4);
        assertEquals(" 25% off the premium bio wash", DataManager.getInstance().getLatestCoupons().get(0).getName().substring(8));
        assertEquals(" 3€ off any wash", DataManager.getInstance().getLatestCoupons().get(1).getName().substring(8));
        // Keeps the first row, the 25% coupon: 25% of 14.00€ is 3.50€, which leaves 10.50€.
        coupons.get().binding.nextbtn.performClick();
        Backend.result(wash, coupons);
        // Idles the main looper 300 ms per check so the code check and the price update can run.
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return wash.binding.finaltext.getText().toString().equals("10.50€");
        });
        assertEquals("-3.50€", wash.binding.promocodetext.getText().toString());

        wash.binding.cashlay.performClick();
        // Cash raises the total to 16.00€, and the list shrinks to three rows with the 3€ coupon
        // first.
        assertEquals("16.00€", wash.binding.finaltext.getText().toString());
        coupons = coupons(wash, 3);
        assertEquals(" 3€ off any wash", DataManager.getInstance().getLatestCoupons().get(0).getName().substring(8));
        // Row 1 opens a text field for typing a code instead of choosing a listed coupon.
        coupons.get().binding.picker.setValue(1);
        coupons.get().binding.nextbtn.performClick();
        ActivityController<EditFieldActivity> field = Backend.next(EditFieldActivity.class);
        field.get().binding.fieldValue.setText("CZWRONG1");
        field.get().binding.nextbtn.performClick();
        // The field's result goes to the picker first and the picker's result to the popup, in the
        // order the screens were opened.
        Backend.result(coupons.get(), field);
        Backend.result(wash, coupons);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The unknown code is refused with a warning, and the cash total stays 16.00€.
        assertEquals(wash.getString(R.string.not_valid_code), Backend.warning(wash));
        assertEquals("16.00€", wash.binding.finaltext.getText().toString());

        coupons = coupons(wash, 3);
        // Keeps row 0, the 3€ coupon: 16.00€ less 3.00€ gives 13.00€.
        coupons.get().binding.nextbtn.performClick();
        Backend.result(wash, coupons);
        Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return wash.binding.finaltext.getText().toString().equals("13.00€");
        });
        wash.binding.contbtn.performClick();
        Backend.waitFor(() -> wash.binding.success.getVisibility() == View.VISIBLE);
        // Reads the first activity back from the server to check that the booking kept cash
        // payment and the amounts before and after the coupon.
        Model booked = ((ActivitiesResponse) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getActivities(UserManager.getInstance().getTokenForAuth(), 10), done))).getActivitiesAll().get(0).getModel();
        assertEquals("app_pay_cash", booked.getPaymentMethod());
        assertEquals("16.00€", booked.getCouponUsage().getAmountBefore());
        assertEquals("13.00€", booked.getCouponUsage().getAmountAfter());
        // Of the three coupons claimed, the one used for this booking is no longer returned, which
        // leaves two.
        assertEquals(2, ((List<?>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getCoupons(UserManager.getInstance().getTokenForAuth()), done))).size());
    }

    @Test
    public void parkingAndExitCouponsFitTheirRulesAndAreUsedOnce() throws Exception {
        // A card is added for the pre-order to pay with; offers 1 and 2 are claimed.
        Backend.newUser("CPN4201");
        Backend.card("nonce-visa");
        Backend.mainData();
        MyCouponsTest.claim(1);
        MyCouponsTest.claim(2);
        DataManager.getInstance().setSelectedOffer(DataManager.getInstance().getParkOffersById(1));
        OfferDetailsActivity offer = Robolectric.buildActivity(OfferDetailsActivity.class).setup().get();
        offer.findViewById(R.id.bottombtn).performClick();
        // Offer 1 was just claimed, so claiming it again from its details is refused.
        assertEquals("You have already claimed this offer", Backend.warning(offer));

        long now = System.currentTimeMillis();
        // Booking end in Unix seconds, two days ahead: now in seconds plus 2 × 86400.
        int end = (int) (now / 1000 + 2 * 86400);
        // Offer 1 fits park 1 with a 1000-cent order. Park 3, a 400-cent order, or an end 90 days
        // later each rule it out.
        assertEquals(List.of(1), offers("car_park_pre_booking", 1, 1000, end));
        assertEquals(List.of(), offers("car_park_pre_booking", 3, 1000, end));
        assertEquals(List.of(), offers("car_park_pre_booking", 1, 400, end));
        assertEquals(List.of(), offers("car_park_pre_booking", 1, 1000, end + 90 * 86400));
        // For zen_parking no end is sent: park 1 at 1000 cents gets offer 1, park 3 at 500 gets
        // offer 2, and park 3 at 200 gets nothing.
        assertEquals(List.of(1), offers("zen_parking", 1, 1000, null));
        assertEquals(List.of(2), offers("zen_parking", 3, 500, null));
        assertEquals(List.of(), offers("zen_parking", 3, 200, null));

        // The first coupon returned; the checks below show it fits park 1 pre-bookings but not
        // park 3.
        String code = ((List<Claim>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getCoupons(UserManager.getInstance().getTokenForAuth()), done))).get(0).getCode();
        ValidateCodeResponse valid = validate(code, 1, 1000, end);
        // On 1000 cents, which is 10.00€, the discount is 2.00€, so 8.00€ is left to pay.
        assertEquals("2.00€", valid.getDiscount());
        assertEquals("8.00€", valid.getDiscountedAmount());
        assertFalse(validate(code, 3, 1000, end).getIsValid());
        // A code that no coupon has is invalid as well.
        assertFalse(validate("CZNONE00", 1, 1000, end).getIsValid());

        // UTC ISO-8601 times for a three-hour booking that starts one day from now.
        String from = Instant.ofEpochMilli(now + 86400000L).toString(), to = Instant.ofEpochMilli(now + 86400000L + 3 * 3600000L).toString();
        // Places the pre-order with the code, the first saved card's token and the vehicle id
        // looked up by plate CPN4201.
        Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().sendThePreOrderAsync(
                UserManager.getInstance().getTokenForAuth(), code, UserManager.getInstance().getCards().get(0).getToken(), "", 1,
                UserManager.getInstance().getVehicleIdByPlateNumber("CPN4201"), from, to), done));
        // Once used, the coupon is neither offered nor valid for the same order it fitted before.
        assertEquals(List.of(), offers("car_park_pre_booking", 1, 1000, end));
        assertFalse(validate(code, 1, 1000, end).getIsValid());
    }

    /** The offers of the coupons the server offers for an order, asked as the parking and pay & exit screens ask. */
    @SuppressWarnings("unchecked")
    private static List<Integer> offers(String type, int park, int cents, Integer end) throws Exception {
        // Sends the options as a map and keeps only each returned coupon's offer id, in server
        // order, so the tests compare plain lists.
        Options o = options(type, park, cents, end);
        List<Integer> ids = new ArrayList<>();
        for (Claim c : (List<Claim>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getCouponsWithOptions(UserManager.getInstance().getTokenForAuth(), o.toMap()), done)))
            ids.add(c.getOfferId());
        return ids;
    }

    /**
     * Always checks as a car_park_pre_booking order.
     */
    private static ValidateCodeResponse validate(String code, int park, int cents, int end) throws Exception {
        Options o = options("car_park_pre_booking", park, cents, end);
        return (ValidateCodeResponse) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().validateCoupon(UserManager.getInstance().getTokenForAuth(), code, o.toMap()), done));
    }

    private static Options options(String type, int park, int cents, Integer end) {
        // Starts from a new GetCouponsRequest's options and sets the four order fields; end stays
        // null in the zen_parking calls.
        Options o = new GetCouponsRequest().getOptions();
        o.setOrderType(type);
        o.setCarParkId(park);
        o.setOrderAmountCents(cents);
        o.setBookingEndDateUnix(end);
        return o;
    }

    /** Opens the coupons offered for the order, with the count of rows it lists. */
    private static ActivityController<EditMultiPickerActivity> coupons(WashReservationSettingsPopupActivity wash, int rows) throws Exception {
        // The promo block opens the coupon picker; its row count is read from the coupons
        // DataManager holds afterwards.
        wash.binding.promocodeblock.performClick();
        ActivityController<EditMultiPickerActivity> picker = Backend.next(EditMultiPickerActivity.class);
        assertEquals(rows, DataManager.getInstance().getLatestCoupons().size());
        return picker;
    }
}
