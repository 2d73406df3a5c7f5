package com.seldalor.cityzen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldalor.cityzen.googleAutocompleteLib.googleplacesautocomplete.GooglePlacesAutoCompleteTextView;

import com.seldalor.cityzen.Managers.RequestManager;
import com.seldalor.cityzen.Managers.RequestsHelper;
import com.seldalor.cityzen.Managers.UserManager;
import com.seldalor.cityzen.Models.Customer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Server;

/** Test support: the backend replacement, started once per Robolectric sandbox, and waiting for answers. */
public final class Backend {

    private static Server server;
    private static int users;

    /** Starts the server if needed and points the app at it, as CustomUrlActivity would. */
    public static Server start() throws Exception {
        if (server == null) {
            server = Server.start(0);
        }
        Configuration.BASE_URL = "http://127.0.0.1:" + server.port();
        GooglePlacesAutoCompleteTextView.PLACES_URL = Configuration.BASE_URL + "/maps/api/place";
        return server;
    }

    /** Runs the main looper until done holds (server answers come back through it); fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer within 10 s");
    }

    /** Registers a new customer through the app's own register call (which logs them in) and adds the plate. */
    public static Customer newUser(String plate) throws Exception {
        start();
        Customer customer = new Customer();
        customer.setEmail("user" + (++users) + "." + System.nanoTime() + "@example.com");
        customer.setPassword("secret12");
        customer.setFirstName("Eleni");
        customer.setLastName("Papadopoulou");
        customer.setTermsAccepted("1");
        Customer registered = (Customer) answer(done -> RequestsHelper.getInstance().registerRequest(customer, done));
        if (plate != null) {
            answer(done -> RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi()
                    .addVehicle(UserManager.getInstance().getTokenForAuth(), plate), done));
        }
        return registered;
    }

    /** Makes a request through RequestsHelper and waits for its answer; an error fails the test. */
    public static Object answer(Consumer<RequestsHelper.GenericRequestInterface> request) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        request.accept(new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                answer.set(object == null ? "" : object);
            }

            @Override
            public void onError(String error) {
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
