/*
 * Checks how RequestsHelper reports a failed call. One test logs in to the test backend with a
 * wrong password. The other points the app at a local server that answers every path with a bare
 * 500. Both tests send the result to a shared callback that stores the error message, then poll
 * until the message arrives.
 */
package com.seldalor.cityzen.Managers;

import static org.junit.Assert.assertEquals;

import com.seldalor.cityzen.Backend;
import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Configuration;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A failed call reaches onError with the server's message, or generic_error_new when it has none. */
@RunWith(RobolectricTestRunner.class)
public class RequestsHelperTest {

    /**
     * This is one slot that the anonymous callback can write into. JUnit makes a new instance for
     * each test, so it starts as null every time.
     */
    private final String[] error = new String[1];

    @Test
    public void errorGivesTheServersMessage() throws Exception {
        Backend.start();
        Customer customer = new Customer();
        customer.setEmail("nobody@example.com");
        customer.setPassword("wrong-password");
        RequestsHelper.getInstance().loginRequest(customer, callback());
        // The request runs asynchronously, so the test polls until onError has filled the slot.
        Backend.waitFor(() -> error[0] != null);
        assertEquals("Wrong email or password", error[0]);
    }

    @Test
    public void errorWithoutMessageGivesTheGenericText() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends no body, so the failure carries no message from the server.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // Port 0 let the system choose a free port, and the base URL is built from the port it
        // chose.
        Configuration.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        RequestsHelper.getInstance().sendTheCall(RequestManager.getInstance().getCityzenApi().getAnnouncements(), callback());
        Backend.waitFor(() -> error[0] != null);
        server.stop(0);
        assertEquals(CityzenApp.SContext.getString(R.string.generic_error_new), error[0]);
    }

    private RequestsHelper.GenericRequestInterface callback() {
        return new RequestsHelper.GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
            }

            @Override
            public void onError(String message) {
                error[0] = message;
            }
        };
    }
}
