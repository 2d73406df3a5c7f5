/*
 * Every request goes through sendTheCall, which turns a Retrofit outcome into either the body or
 * one display string; register, login, both price lists and each poll round use it. Login and
 * registration wrap the screen's callback so that UserManager holds the returned Customer first.
 * Polling re-sends clones of one call through a main-looper handler. Each request method fetches
 * the proxy from RequestManager at call time, so a changed base URL reaches the next request.
 */
package com.seldalor.cityzen.Managers;

import android.os.Handler;
import android.os.Looper;

import com.seldalor.cityzen.CityzenApp;
import com.seldalor.cityzen.Models.Customer;
import com.seldalor.cityzen.Models.Status;
import com.seldalor.cityzen.R;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs the API calls and reports to the screens on the main thread: the response body on success,
 * otherwise a text to show (the server's "error" message, or generic_error_new). Also polls the
 * check_status endpoints of payments and bookings.
 */
public class RequestsHelper {

    /**
     * Pause after an unfinished status; the round trip adds to it.
     */
    private static final long POLL_INTERVAL = 1000L;
    /**
     * Counted from the caller's startTime, not from the first request, and checked only after an
     * unfinished answer.
     */
    private static final long POLL_TIMEOUT = 60000L;

    private static RequestsHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The body arrives as Object, so each caller casts it to the type its Call declares.
     */
    public interface GenericRequestInterface {
        void onRequestReady(Object object);

        void onError(String error);
    }

    public interface PollingRequestInterface {
        void onPollOk(Object object);

        void onPollError(String error);
    }

    public static RequestsHelper getInstance() {
        if (instance == null)
            instance = new RequestsHelper();
        return instance;
    }

    /**
     * Exactly one callback method runs per call: onRequestReady for any 2xx response, whose body
     * may be null, and onError otherwise.
     */
    public <T> void sendTheCall(Call<T> call, final GenericRequestInterface callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callback.onRequestReady(response.body());
                } else {
                    callback.onError(errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network failures, cancellation and body conversion errors land here; the
                // throwable is dropped and the generic text is shown.
                callback.onError(genericError());
            }
        });
    }

    /**
     * Error bodies look like {"error":"message"}; anything else gives the generic text.
     */
    private String errorMessage(Response<?> response) {
        // A null errorBody, non-JSON text or an empty body throws inside this try and falls
        // through to the generic text; e.g. {"error":"Card declined"} yields Card declined.
        try {
            JSONObject body = new JSONObject(response.errorBody().string());
            // isNull is true for a missing key and for JSON null, so both {} and {"error":null}
            // give the generic text.
            if (!body.isNull("error")) {
                return body.getString("error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return genericError();
    }

    private String genericError() {
        return CityzenApp.SContext.getString(R.string.generic_error_new);
    }

    public void registerRequest(Customer customer, GenericRequestInterface callback) {
        sendTheCall(RequestManager.getInstance().getCityzenApi().register(customer.getMap()), storeLogin(callback));
    }

    public void loginRequest(Customer customer, GenericRequestInterface callback) {
        sendTheCall(RequestManager.getInstance().getCityzenApi().login(customer.getMap()), storeLogin(callback));
    }

    /**
     * Saves the returned customer's token and keeps the customer as the current user before the
     * caller continues, so its next calls are authorised and the profile can show it.
     */
    private GenericRequestInterface storeLogin(final GenericRequestInterface callback) {
        return new GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                // The cast assumes the register and login calls declare a Customer body.
                UserManager.getInstance().setToken((Customer) object);
                UserManager.getInstance().setCurrentUser((Customer) object);
                callback.onRequestReady(object);
            }

            @Override
            public void onError(String error) {
                // Nothing is stored on failure; the text passes through unchanged.
                callback.onError(error);
            }
        };
    }

    public void getParkPricesRequest(Integer carParkId, GenericRequestInterface callback) {
        sendTheCall(RequestManager.getInstance().getCityzenApi().getParkPriceList(carParkId), callback);
    }

    public void getParkWashPricesRequest(Integer carParkId, GenericRequestInterface callback) {
        sendTheCall(RequestManager.getInstance().getCityzenApi().getParkWashPriceList(carParkId), callback);
    }

    public void startPreBookingPoll(int id, long startTime, PollingRequestInterface callback) {
        startPreBookingPoll(id, startTime, callback, false);
    }

    public void startPreBookingPoll(int id, long startTime, PollingRequestInterface callback, boolean isCarWash) {
        // Read once here; every cloned retry reuses this token.
        String token = UserManager.getInstance().getTokenForAuth();
        poll(isCarWash ? RequestManager.getInstance().getCityzenApi().getCarWashPreBookingStatus(token, id)
                : RequestManager.getInstance().getCityzenApi().getPreBookingStatus(token, id), startTime, callback);
    }

    public void startParkCheckoutPoll(int id, long startTime, PollingRequestInterface callback) {
        poll(RequestManager.getInstance().getCityzenApi().getParkCheckoutStatus(UserManager.getInstance().getTokenForAuth(), id), startTime, callback);
    }

    /**
     * Asks at once, then every second while the status is "pending", until "completed" or
     * "failed" or until a minute has passed since startTime.
     */
    private void poll(final Call<Status> call, final long startTime, final PollingRequestInterface callback) {
        // An HTTP or network error in any round ends polling at once, without a retry.
        sendTheCall(call, new GenericRequestInterface() {
            @Override
            public void onRequestReady(Object object) {
                Status status = (Status) object;
                if ("completed".equals(status.getStatus())) {
                    callback.onPollOk(status);
                } else if ("failed".equals(status.getStatus())) {
                    callback.onPollError(status.getMessage() != null ? status.getMessage() : genericError());
                } else if (System.currentTimeMillis() - startTime > POLL_TIMEOUT) {
                    callback.onPollError(genericError());
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A Retrofit Call runs only once, so each round enqueues a clone
                            // carrying the same request.
                            poll(call.clone(), startTime, callback);
                        }
                    }, POLL_INTERVAL);
                }
            }

            @Override
            public void onError(String error) {
                callback.onPollError(error);
            }
        });
    }
}
