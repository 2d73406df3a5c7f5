package com.seldalor.cityzen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.seldalor.cityzen.Activities.GenericErrorpopupActivity;
import com.seldalor.cityzen.Activities.MainActivity;
import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

import com.seldalor.cityzen.Managers.DataManager;
import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.CarWashPreBookingRequest;
import com.seldalor.cityzen.Models.CarWashPreBooking.Request.PaymentMethod;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.TimeSlot;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.Server;

/** Test support: the backend replacement, started once per Robolectric sandbox, and waiting for answers. */
public final class Backend {

    private static Server server;
    /**
     * Counter for the email addresses. With nanoTime, each address stays distinct even when the
     * counter starts again.
     */
    private static int users;

    /** Starts the server if needed and points the app at it, as CustomUrlActivity would. */
    public static Server start() throws Exception {
        if (server == null) {
            // Created only once; later calls reuse the running server.
            server = Server.start(0);
        }
        // Reassigned on every call, so both URLs point at the current server even after a test has
        // changed them.
        Configuration.BASE_URL = "http://127.0.0.1:" + server.port();
        // Place suggestions and details come from the same local server, under /maps/api/place.
        GooglePlacesAutoCompleteTextView.PLACES_URL = Configuration.BASE_URL + "/maps/api/place";
        return server;
    }

    /** Replaces the server with a new one in the seed's state (parked cars just in, nothing paid) and points the app at it. */
    public static Server fresh() throws Exception {
        if (server != null) {
            // The old server is stopped before the new one starts, so earlier tests' state does
            // not carry over.
            server.stop();
            server = null;
        }
        return start();
    }

    /** Runs the main looper until done holds (server answers come back through it); fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1000 rounds of about 10 ms give the 10 s limit. Each round first runs the tasks posted
        // to the main looper, where Handler posts deliver the answers.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer within 10 s");
    }

    /** Opens the home screen as the splash does and waits until its data has loaded. */
    public static MainActivity home() throws InterruptedException {
        // Cleared so a value left by an earlier test does not carry into this start.
        CityzenApp.pendingDeeplink = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_content_frame) != null);
        return main;
    }

    /** Waits for the error popup (BaseActivity.showWarningMsg) the activity starts and returns its text. */
    public static String warning(Activity activity) throws InterruptedException {
        ComponentName popup = new ComponentName(activity, GenericErrorpopupActivity.class);
        // Peeks rather than takes, so the intent stays queued until it is known to be the popup.
        // Another started screen at the head of the queue keeps the wait going until the limit.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && popup.equals(shadowOf(activity).peekNextStartedActivity().getComponent()));
        return shadowOf(activity).getNextStartedActivity().getStringExtra(GenericErrorpopupActivity.intentkey);
    }

    /** Registers a new customer through the app's own register call (which logs them in) and adds the plate. */
    public static Customer newUser(String plate) throws Exception {
        start();
        Customer customer = new Customer();
        // The counter and nanoTime keep registrations from colliding on an email the server
        // already holds.
        customer.setEmail("user" + (++users) + "." + System.nanoTime() + "@example.com");
        customer.setPassword("secret12");
        customer.setFirstName("Eleni");
        customer.setLastName("Papadopoulou");
        customer.setTermsAccepted("1");
        // Register logs the customer in, so getTokenForAuth below already returns their token.
        Customer registered = (Customer) answer(done -> RequestsHelper.getInstance().registerRequest(customer, done));
        // With a null plate the user is left without a vehicle.
        if (plate != null) {
            answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                    .addVehicle(UserManager.getInstance().getTokenForAuth(), plate), done));
        }
        return registered;
    }

    /** Saves a card for the logged-in user through the app's own call; the nonce picks its kind (server notes). */
    public static void card(String nonce) throws Exception {
        answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .saveTheCard(UserManager.getInstance().getTokenForAuth(), "", nonce), done));
    }

    /** Loads the main data as MainActivity does: catalogue, then the logged-in user's vehicles and cards. */
    public static void mainData() throws Exception {
        data(done -> DataManager.getInstance().getMainData(done));
    }

    /** Runs one DataManager load and waits for it; an error fails the test. */
    public static void data(Consumer<DataManager.GetDataInterface> load) throws Exception {
        answer(done -> load.accept(new DataManager.GetDataInterface() {
            @Override
            public void onDataReady(Object object) {
                done.onRequestReady(object);
            }

            @Override
            public void onError(String error) {
                done.onError(error);
            }
        }));
    }

    /** Books the wash's first free slot a day ahead or later for one main service, in cash, for the default vehicle (mainData first). */
    @SuppressWarnings("unchecked")
    public static TimeSlot bookWash(int washId, int serviceId) throws Exception {
        // 86400000 ms is one day, so the window runs from now plus 1 day to now plus 30 days. An
        // empty slot list makes get(0) throw IndexOutOfBoundsException.
        String from = Instant.ofEpochMilli(System.currentTimeMillis() + 86400000L).toString();
        String to = Instant.ofEpochMilli(System.currentTimeMillis() + 30 * 86400000L).toString();
        TimeSlot slot = ((List<TimeSlot>) answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance()
                .getCityzenApi().getCarWasheTimeSlots(washId, serviceId, new int[0], from, to), done))).get(0);
        CarWashPreBookingRequest r = new CarWashPreBookingRequest();
        r.setPaymentMethod(new PaymentMethod());
        r.getPaymentMethod().setType("cash");
        r.setCarWashId(washId);
        r.setVehicleId(UserManager.getInstance().getVehicleIdByPlateNumber(""));
        r.setValidFrom(slot.getFrom());
        r.setValidTo(slot.getTo());
        r.setMainServiceId(serviceId);
        answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                .sendTheCarWashCASHPreOrderAsync(UserManager.getInstance().getTokenForAuth(), r), done));
        return slot;
    }

    /** Waits for the app to start a screen of this type (others started before it are skipped); creates and resumes it. */
    public static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent[] found = new Intent[1];
        try {
            waitFor(() -> {
                // Takes started intents in turn until one matches. Non-matching ones are consumed
                // and dropped, so started() will no longer see them.
                for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) found[0] = i;
                return found[0] != null;
            });
        } catch (InterruptedException | AssertionError e) {
            // A timeout or an interrupt both become an AssertionError naming the screen.
            throw new AssertionError(type.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** Every screen or link the app has started and no test has taken yet, oldest first. */
    public static List<Intent> started() {
        List<Intent> all = new ArrayList<>();
        // Each intent taken is put at the front, so the list ends oldest first.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) all.add(0, i);
        return all;
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void result(Activity to, ActivityController<?> from) {
        // from.getIntent() is the intent the finished screen was started with; receiveResult uses
        // it to find the matching request.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from.get()).getResultCode(), shadowOf(from.get()).getResultIntent());
    }

    public static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Makes a request through RequestsHelper and waits for its answer; an error fails the test. */
    public static Object answer(Consumer<RequestsHelper.GenericRequestInterface> request) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // A null answer is stored as "", because waitFor treats null as not yet answered.
                answer.set(object == null ? "" : object);
            }

            @Override
            public void onError(String error) {
                // The error is stored rather than thrown, as this runs inside the callback; the
                // waiting caller rethrows it below.
                answer.set(new AssertionError(error));
            }
        });
        waitFor(() -> answer.get() != null);
        if (answer.get() instanceof AssertionError) {
            throw (AssertionError) answer.get();
        }
        return answer.get();
    }
}
