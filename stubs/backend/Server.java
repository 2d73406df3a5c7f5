package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the app's own REST backend (CityZenApi at Configuration.BASE_URL) and for the place
 * search under /maps/api/place: HTTP, routing and parameters here, state and logic in Store.
 * Usage: java backend.Server PORT (0 = any free port).
 */
public class Server {

    /** An error answer: the status and {"error": message}. */
    static final class Err extends RuntimeException {
        final int status;

        Err(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: path groups, headers, and query, form and JSON parameters merged Rails-style. */
    static final class Req {
        final String method, path, host, auth;
        String[] groups;
        final Map<String, List<String>> params = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            host = ex.getRequestHeaders().getFirst("Host");
            auth = ex.getRequestHeaders().getFirst("Authorization");
            form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) flat("", JsonParser.parseString(body));
            else form(body);
        }

        private void form(String q) {
            if (q == null) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                add(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        private void flat(String k, JsonElement e) {
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
                    flat(k.isEmpty() ? m.getKey() : k + "[" + m.getKey() + "]", m.getValue());
            } else if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) flat(k + "[]", x);
            } else if (!e.isJsonNull()) add(k, e.getAsString());
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        String s(String k) {
            List<String> l = params.get(k);
            return l == null ? null : l.get(0);
        }

        Integer n(String k) {
            String v = s(k);
            if (v == null || v.isBlank()) return null;
            return num(k, v);
        }

        /** Values of k[] (one parameter per element) and of k as a comma list. */
        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(k + "[]", List.of())) out.add(num(k, v));
            String one = s(k);
            if (one != null) for (String v : one.split(",")) if (!v.isBlank()) out.add(num(k, v));
            return out;
        }

        private static int num(String k, String v) {
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new Err(422, "Invalid value for " + k);
            }
        }
    }

    private record Route(String method, Pattern path, Function<Req, Object> call) {
    }

    private final HttpServer http;
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();

    private Server(int port) throws IOException {
        Store s = store;
        on("GET", "/v1/car_parks", s::carParks);
        on("GET", "/v1/car_parks/map_search", s::mapSearch);
        on("GET", "/v1/car_parks/aia_availability", s::aiaAvailability);
        on("GET", "/v1/car_parks/(\\d+)/price_list", s::priceList);
        on("GET", "/v1/car_parks/(\\d+)/car_wash_price_list", s::washPriceList);
        on("GET", "/v1/announcements", s::announcements);
        on("GET", "/v1/car_washes", s::carWashes);
        on("GET", "/v1/car_washes/(\\d+)/services", s::washServices);
        on("GET", "/v1/car_washes/(\\d+)/booking_slots", s::bookingSlots);
        on("GET", "/v1/car_park_offers", r -> s.offers(r, "park"));
        on("GET", "/v1/car_wash_offers", r -> s.offers(r, "wash"));
        on("POST", "/v1/customers", s::register);
        on("POST", "/v1/customers/login", s::login);
        on("POST", "/v1/customers/reset_password", s::resetPassword);
        on("GET", "/v1/customers/(\\d+)", s::customer);
        on("PATCH", "/v1/customers/(\\d+)", s::updateCustomer);
        on("POST", "(?:/.*)?/v1/oauth/logins/authenticate", s::socialLogin);
        on("GET", "/v1/vehicles", s::vehicles);
        on("POST", "/v1/vehicles", s::addVehicle);
        on("DELETE", "/v1/vehicles/(\\d+)", s::deleteVehicle);
        on("PUT", "/v1/vehicles/(\\d+)", s::defaultVehicle);
        on("GET", "/v1/vehicles/(\\d+)/abacus_state", s::abacusState);
        on("GET", "/v1/payment_methods", s::paymentMethods);
        on("GET", "/v1/payment_methods/client_token", s::clientToken);
        on("POST", "/v1/payment_methods", s::savePaymentMethod);
        on("DELETE", "/v1/payment_methods/([^/]+)", s::deletePaymentMethod);
        on("PUT", "/v1/payment_methods/([^/]+)", s::defaultPaymentMethod);
        on("GET", "/v1/pre_bookings/calculate_cost", r -> s.calculateCost(r, true));
        on("GET", "/v1/pre_bookings/calculate_original_cost", r -> s.calculateCost(r, false));
        on("POST", "/v1/pre_bookings/create_async", s::createPreBooking);
        on("PUT", "/v1/pre_bookings/(\\d+)", s::editPreBooking);
        on("PUT", "/v1/pre_bookings/(\\d+)/cancel", s::cancelPreBooking);
        on("GET", "/v1/pre_bookings/(\\d+)/calculate_overstay", s::calculateOverstay);
        on("POST", "/v1/pre_bookings/(\\d+)/pay_overstay", s::payOverstay);
        on("GET", "/v1/pre_bookings/(\\d+)/check_status", r -> s.status(r, 1));
        on("POST", "/v1/park_checkouts", s::createCheckout);
        on("POST", "/v1/park_checkouts/(\\d+)/add_payment", s::addCheckoutPayment);
        on("GET", "/v1/park_checkouts/(\\d+)/check_status", r -> s.status(r, 2));
        on("GET", "/v1/car_wash_pre_bookings", s::washBookings);
        on("POST", "/v1/car_wash_pre_bookings/create_async", s::createWashBooking);
        on("PUT", "/v1/car_wash_pre_bookings/(\\d+)", s::editWashBooking);
        on("POST", "/v1/car_wash_pre_bookings/(\\d+)/cancel", s::cancelWashBooking);
        on("GET", "/v1/car_wash_pre_bookings/(\\d+)/check_status", r -> s.status(r, 4));
        on("GET", "/v1/activities", s::activities);
        on("GET", "/v1/activities/urgent", s::urgent);
        on("GET", "/v1/coupons", s::coupons);
        on("POST", "/v1/coupons", s::claim);
        on("POST", "/v1/coupons/validate", s::validateCoupon);
        on("GET", "/v1/google_apis/directions", s::directions);
        on("GET", "/maps/api/place/autocomplete/json", s::autocomplete);
        on("GET", "/maps/api/place/details/json", s::placeDetails);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    private void on(String method, String path, Function<Req, Object> call) {
        routes.add(new Route(method, Pattern.compile(path), call));
    }

    public static Server start(int port) throws IOException {
        Server s = new Server(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves the server's clock forward, e.g. to let a booking's exit time or a leave window pass. */
    public void advanceClock(long seconds) {
        store.advance(seconds * 1000);
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("CityZen backend on http://127.0.0.1:" + s.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Req r = new Req(ex);
            if (r.method.equals("GET") && r.path.startsWith("/images/")) {
                type = "image/png";
                body = png(r.path.contains("thumb") ? 160 : 480, r.path.contains("thumb") ? 120 : 320,
                        0x808080 | (r.path.hashCode() & 0x7f7f7f));
            } else {
                Object out = route(r);
                body = (out instanceof String ? (String) out : out.toString()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Err e) {
            status = e.status;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = error("Something went wrong: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private Object route(Req r) {
        boolean pathFound = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!rt.method.equals(r.method)) continue;
            r.groups = new String[m.groupCount()];
            for (int i = 0; i < r.groups.length; i++) r.groups[i] = m.group(i + 1);
            synchronized (store) {
                return rt.call.apply(r);
            }
        }
        throw new Err(pathFound ? 405 : 404, pathFound ? "Method not allowed" : "Not found");
    }

    private static byte[] error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A plain one-colour PNG. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
