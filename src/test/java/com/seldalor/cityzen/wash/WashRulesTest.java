/*
 * Checks the car wash's booking rules through the API alone, with no screen. slots lists the slots
 * offered over the next eight days, and book builds a booking request for a given slot. error
 * sends a call and returns the message of its refusal, failing if the call succeeds instead. The
 * first test checks slot lengths, opening hours in Athens time, Sundays, and that a taken slot
 * both disappears and is refused to another user. The second test runs a server of its own so it
 * can move that server's clock, and restarts the usual backend afterwards.
 */
package com.seldalor.cityzen.wash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.ActivitiesResponse;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.CarWashPreBookingRequest;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.PaymentMethod;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.Model;
import com.seldalor.cityzen.Models.TimeSlot;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

/** The slots offered and the bookings taken follow the car wash's hours, services, bays and payment rules. */
@RunWith(RobolectricTestRunner.class)
public class WashRulesTest {

    /**
     * Opening hours are local, so UTC slot times are moved into this zone before their hours are
     * compared.
     */
    private static final ZoneId ATHENS = ZoneId.of("Europe/Athens");

    @Test
    public void slotsFollowOpeningHoursServicesAndBookings() throws Exception {
        Backend.newUser("WSH3001");
        Backend.mainData();
        // Every slot for car wash 12 with main service 121 and no extras, across the eight-day
        // window.
        for (TimeSlot s : slots(12, 121, new int[0])) {
            ZonedDateTime from = at(s.getFrom()), to = at(s.getTo());
            boolean sunday = from.getDayOfWeek() == DayOfWeek.SUNDAY;
            // A plain 121 slot lasts 30 minutes: the seconds between its ends, divided by 60.
            assertEquals(30, (to.toEpochSecond() - from.toEpochSecond()) / 60);
            // A slot may start no earlier than 10:00 on Sundays and 09:00 on other days, and may
            // end no later than 16:00 on Sundays and 19:00 on other days.
            assertFalse(from.toLocalTime().isBefore(LocalTime.of(sunday ? 10 : 9, 0)));
            assertFalse(to.toLocalTime().isAfter(LocalTime.of(sunday ? 16 : 19, 0)));
        }
        // Adding extra 123 to main service 122 makes the slot 90 minutes long; only the first slot
        // offered is checked.
        TimeSlot premium = slots(12, 122, new int[]{123}).get(0);
        assertEquals(90, (at(premium.getTo()).toEpochSecond() - at(premium.getFrom()).toEpochSecond()) / 60);
        // Car wash 10 offers no slot at all on a Sunday within the window.
        assertTrue(slots(10, 101, new int[0]).stream().noneMatch(s -> at(s.getFrom()).getDayOfWeek() == DayOfWeek.SUNDAY));

        TimeSlot taken = Backend.bookWash(12, 121);
        // Once booked, that start time is no longer offered.
        assertTrue(slots(12, 121, new int[0]).stream().noneMatch(s -> s.getFrom().equals(taken.getFrom())));
        // A second user is used, so the refusal comes from the slot being taken and not from the
        // first user already holding it.
        Backend.newUser("WSH3002");
        Backend.mainData();
        assertEquals("This time slot is no longer available, please choose another", error(book(12, 121, taken, "prepay")));
    }

    @Test
    public void bookingsFollowPaymentAndChangeRules() throws Exception {
        // A separate server on any free port, so its clock can be moved without touching the
        // backend that Backend.start brings back in the finally block.
        Server own = Server.start(0);
        try {
            Configuration.BASE_URL = "http://127.0.0.1:" + own.port();
            Customer customer = new Customer();
            customer.setEmail("wash.rules@example.com");
            customer.setPassword("secret12");
            customer.setTermsAccepted("1");
            // The new customer's token is used straight away by addVehicle, so registration must
            // leave the user signed in.
            Backend.answer(done -> RequestsHelper.getInstance().registerRequest(customer, done));
            Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                    .addVehicle(UserManager.getInstance().getTokenForAuth(), "WSH3003"), done));
            Backend.mainData();
            TimeSlot slot = slots(12, 122, new int[]{123}).get(0);
            CarWashPreBookingRequest cash = book(12, 122, slot, "cash");
            cash.setAdditionalServiceIds(List.of(123));
            // Extra 123 cannot be paid in cash, so a cash booking that includes it is refused.
            assertEquals("Some of the chosen services can only be paid in the app", error(cash));
            // Car wash 11 takes no bookings at all.
            assertEquals("This car wash does not take bookings", error(book(11, 111, slot, "cash")));

            TimeSlot booked = Backend.bookWash(12, 121);
            assertTrue(washBooking().isCanbeEdited() && washBooking().isCanBeCancelled());
            // Moves the server clock to one hour before the booking starts: the seconds until its
            // start, less 3600. For example, a start 50000 s away moves the clock 46400 s.
            own.advanceClock((Instant.parse(booked.getFrom()).toEpochMilli() - System.currentTimeMillis()) / 1000 - 3600);
            Model late = washBooking();
            // One hour before the start, the booking can be neither edited nor cancelled, and a
            // cancel request is refused with the message checked below.
            assertFalse(late.isCanbeEdited() || late.isCanBeCancelled());
            assertEquals("This booking can no longer be cancelled", error(done -> RequestsHelper.getInstance().sendTheCall(
                    RequestManager.getInstance().getCityzenApi().cancelTheCarwahPreBooking(UserManager.getInstance().getTokenForAuth(),
                            late.getId()), done)));
        } finally {
            // Stopping this server and restarting the backend in finally means a failure here
            // still leaves a working backend for later tests.
            own.stop();
            Backend.start();
        }
    }

    /**
     * Parses an ISO-8601 UTC instant and views it in Athens time; the instant itself is unchanged.
     */
    private static ZonedDateTime at(String utc) {
        return Instant.parse(utc).atZone(ATHENS);
    }

    @SuppressWarnings("unchecked")
    private static List<TimeSlot> slots(int wash, int main, int[] extras) throws Exception {
        String from = Instant.ofEpochMilli(System.currentTimeMillis()).toString();
        String to = Instant.ofEpochMilli(System.currentTimeMillis() + 8 * 86400000L).toString();
        return (List<TimeSlot>) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getCarWasheTimeSlots(wash, main, extras, from, to), done));
    }

    /**
     * Builds a request for the given wash, main service and slot with the given payment type. The
     * vehicle id is whatever getVehicleIdByPlateNumber gives for an empty plate.
     */
    private static CarWashPreBookingRequest book(int wash, int main, TimeSlot slot, String type) {
        CarWashPreBookingRequest r = new CarWashPreBookingRequest();
        r.setPaymentMethod(new PaymentMethod());
        r.getPaymentMethod().setType(type);
        r.setCarWashId(wash);
        r.setVehicleId(UserManager.getInstance().getVehicleIdByPlateNumber(""));
        r.setValidFrom(slot.getFrom());
        r.setValidTo(slot.getTo());
        r.setMainServiceId(main);
        return r;
    }

    /**
     * Sends the request through the cash pre-order call whatever its payment type, and returns the
     * refusal message.
     */
    private static String error(CarWashPreBookingRequest r) {
        return error(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .sendTheCarWashCASHPreOrderAsync(UserManager.getInstance().getTokenForAuth(), r), done));
    }

    /** The message the app would show for a refused call. */
    private static String error(Consumer<RequestsHelper.GenericRequestInterface> call) {
        // Any Throwable from Backend.answer counts as a refusal and its message is returned; a
        // call that completes fails with not refused.
        try {
            Backend.answer(call);
        } catch (Throwable e) {
            return e.getMessage();
        }
        throw new AssertionError("not refused");
    }

    /**
     * Reads the first of up to 10 activities for the current user; the callers expect this to be
     * the wash booking they just made.
     */
    private static Model washBooking() throws Exception {
        return ((ActivitiesResponse) Backend.answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getActivities(UserManager.getInstance().getTokenForAuth(), 10), done))).getActivitiesAll().get(0).getModel();
    }
}
