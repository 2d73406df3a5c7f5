/*
 * Imitates the backend in memory: the catalogue is read once from /seed.json, and customers,
 * vehicles, payment methods, bookings, checkouts and coupon claims live only in this object's
 * lists and maps, so they are lost when it is dropped. Each request method reads a Server.Req and
 * either returns the JSON answer or throws a Server.Err built by err. Every time rule reads now(),
 * which is the wall clock plus an offset that advance() adds to. That lets callers move the
 * store's time forward without waiting.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stands in for the backend's database and business rules: the catalogue seeded from /seed.json,
 * and customers, vehicles, payment methods, bookings, checkouts and coupons kept in memory.
 * Seed keys starting with "_" are internal and never sent.
 */
final class Store {
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;
    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter ENTRY =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx").withZone(ZoneOffset.UTC);
    private static final List<String> KINDS =
            List.of("zen_parking", "car_park_pre_booking", "car_wash_pre_booking_app_pay", "car_wash_pre_booking_cash_pay");

    private static final class Customer {
        int id;
        String email, salt, hash, token, provider, providerId;
        final JsonObject profile = new JsonObject();
        final List<Vehicle> vehicles = new ArrayList<>();
        final List<Method> methods = new ArrayList<>();
    }

    private static final class Vehicle {
        int id;
        String plate;
        boolean def;
    }

    private static final class Method {
        String token, type, brand, last4, month, year, email;
        boolean def, declined;
    }

    private static final class Session {
        String card;
        JsonObject park;
        long entry;
        Order checkout;
    }

    private static final class Claim {
        int id;
        Customer c;
        JsonObject offer;
        String code;
        long until;
        Long maxBooking;
        boolean used;
    }

    /** A pre-booking (type 1), park checkout (2) or car-wash booking (4); its status is what check_status reads. */
    private final class Order {
        final int id = ++seq, type;
        final Customer c;
        Vehicle v;
        String plate, product, status = "completed", message;
        JsonObject park, wash;
        List<JsonObject> services;
        long from, to, paidFor;
        int price, paid, extra, covered, before = -1, after;
        boolean cash, cancelled, live;

        Order(int type, Customer c, Vehicle v, JsonObject park) {
            this.type = type;
            this.c = c;
            this.v = v;
            this.plate = v.plate;
            this.park = park;
        }
    }

    private final JsonObject rules, tariffs, promos;
    private final String currency, currencyIso;
    private final ZoneId zone;
    private final Map<Integer, JsonObject> parks = new LinkedHashMap<>(), washes = new LinkedHashMap<>(),
            services = new HashMap<>();
    private final List<JsonObject> offers = new ArrayList<>(), news = new ArrayList<>(), places = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Customer> customers = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Claim> claims = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;
    private volatile long offset;

    Store() {
        JsonObject seed;
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        rules = seed.getAsJsonObject("rules");
        tariffs = seed.getAsJsonObject("tariffs");
        promos = seed.getAsJsonObject("aia_promo_codes");
        currency = str(seed, "currency");
        currencyIso = str(seed, "currency_iso");
        zone = ZoneId.of(str(seed, "time_zone"));
        long now = now();
        for (JsonObject w : list(seed, "car_washes")) {
            w.addProperty("pre_bookings_enabled", b(w, "pre_booking_enabled"));
            washes.put(id(w), w);
            for (JsonObject s : list(w, "_services")) {
                s.addProperty("car_wash_id", id(w));
                s.add("price", amt(i(s, "_price")));
                s.add("app_cash_price", amt(i(s, "_cash")));
                s.add("shop_price", amt(i(s, "_shop")));
                services.put(id(s), s);
            }
        }
        for (JsonObject p : list(seed, "car_parks")) {
            p.add("photos", photos("parks/" + id(p), i(p, "_photos")));
            if (p.has("_wash")) p.add("car_wash", pub(washes.get(i(p, "_wash"))));
            if (tariff(p) != null)
                p.addProperty("listed_starting_price", money(i(list(tariff(p), "steps").get(0), "cents")));
            parks.put(id(p), p);
        }
        for (JsonObject o : list(seed, "offers")) {
            JsonArray days = o.getAsJsonArray("_days");
            o.addProperty("type", str(o, "_kind").equals("park") ? "CarParkOffer" : "CarWashOffer");
            o.addProperty("start_at", iso(now - days.get(0).getAsInt() * DAY));
            o.addProperty("end_at", iso(now + days.get(1).getAsInt() * DAY));
            o.addProperty("currency", currency);
            o.addProperty("currency_iso", currencyIso);
            o.add("photos", photos("offers/" + id(o), i(o, "_photos")));
            offers.add(o);
        }
        for (JsonObject a : list(seed, "announcements")) {
            a.add("image", photos("news/" + id(a), 1).get(0).getAsJsonObject().get("image"));
            news.add(a);
        }
        places.addAll(list(seed, "places"));
        for (JsonObject s : list(seed, "sessions")) {
            Session session = new Session();
            session.card = str(s, "abacus_card_id");
            session.park = parks.get(i(s, "car_park_id"));
            session.entry = now - i(s, "entered_minutes_ago") * MIN;
            sessions.put(norm(str(s, "licence_plate")), session);
        }
    }

    void advance(long ms) {
        offset += ms;
    }

    private long now() {
        return System.currentTimeMillis() + offset;
    }

    // ---- catalogue ----

    Object carParks(Server.Req r) {
        List<JsonObject> l = new ArrayList<>(parks.values());
        if (r.s("latitude") != null && r.s("longitude") != null) {
            double[] at = {dbl(r, "latitude"), dbl(r, "longitude")};
            Integer radius = r.n("radius");
            l.removeIf(p -> radius != null && meters(at, loc(p)) > radius);
            l.sort(Comparator.comparingDouble(p -> meters(at, loc(p))));
        }
        return arr(l);
    }

    Object mapSearch(Server.Req r) {
        double s = dbl(r, "south_west_lat"), w = dbl(r, "south_west_lon"), n = dbl(r, "north_east_lat"),
                e = dbl(r, "north_east_lon");
        List<JsonObject> l = new ArrayList<>(parks.values());
        l.removeIf(p -> loc(p)[0] < s || loc(p)[0] > n || loc(p)[1] < w || loc(p)[1] > e);
        return arr(l);
    }

    Object aiaAvailability(Server.Req r) {
        long from = time(r.s("valid_from")), to = time(r.s("valid_to"));
        window(from, to);
        int pct = promo(r.s("chauntry_promo_code"));
        JsonArray out = new JsonArray();
        for (JsonObject p : parks.values()) {
            if (!aia(p)) continue;
            JsonObject o = pub(p);
            JsonArray products = products(p, from, to, pct);
            o.add("available_products", products);
            for (JsonElement e : products) {
                if (!b(e.getAsJsonObject(), "is_bookable")) continue;
                for (String k : List.of("original_price", "final_price", "discount", "discount_percentage",
                        "bullet_point_one", "bullet_point_two", "transfer_method", "transfer_time", "transfer_freq"))
                    o.add(k, e.getAsJsonObject().get(k));
                break;
            }
            out.add(o);
        }
        return obj("car_parks", out);
    }

    Object priceList(Server.Req r) {
        JsonObject t = tariff(park(Integer.valueOf(r.groups[0])));
        if (t == null) throw err(404, "There is no price list for this car park");
        int cols = i(t, "app_discount_pct") > 0 ? 3 : 2;
        JsonArray steps = new JsonArray(), day = new JsonArray();
        steps.add(step("Up to " + i(t, "free_minutes") + "'", "free", ""));
        for (JsonObject s : list(t, "steps")) {
            int m = i(s, "up_to_min");
            steps.add(priceStep(t, "Up to " + (m % 60 == 0 ? m / 60 + "h" : m + "'"), i(s, "cents"), cols));
        }
        steps.add(priceStep(t, "Each extra hour", i(t, "extra_hour_cents"), cols));
        day.add(priceStep(t, "Maximum per 24 hours", i(t, "day_cents"), cols));
        return obj("groups", List.of(group("Hourly", cols, steps), group("Daily", cols, day)));
    }

    Object washPriceList(Server.Req r) {
        JsonObject p = park(Integer.valueOf(r.groups[0]));
        if (!p.has("_wash")) throw err(404, "This car park has no car wash");
        JsonArray main = new JsonArray(), extra = new JsonArray();
        for (JsonObject s : list(washes.get(i(p, "_wash")), "_services"))
            (b(s, "is_mandatory") ? main : extra).add(step(str(s, "name_en"), euro(i(s, "_shop")), euro(i(s, "_price"))));
        return obj("groups", List.of(obj("group_label", "Wash programmes", "price_list_entries", main),
                obj("group_label", "Extras", "price_list_entries", extra)));
    }

    Object announcements(Server.Req r) {
        return arr(news);
    }

    Object carWashes(Server.Req r) {
        return arr(washes.values());
    }

    Object washServices(Server.Req r) {
        return arr(list(wash(Integer.valueOf(r.groups[0])), "_services"));
    }

    /** Free slots of the chosen services' length inside opening hours, where a bay is still free. */
    Object bookingSlots(Server.Req r) {
        JsonObject w = wash(Integer.valueOf(r.groups[0]));
        long need = minutes(w, chosen(w, r.n("main_service_id"), r.ids("additional_service_ids"), false)) * MIN;
        long from = Math.max(time(r.s("valid_from")), now()), to = Math.min(time(r.s("valid_to")), now() + 62 * DAY);
        JsonArray out = new JsonArray();
        for (ZonedDateTime d = Instant.ofEpochMilli(from).atZone(zone).toLocalDate().atStartOfDay(zone);
             d.toInstant().toEpochMilli() < to; d = d.plusDays(1)) {
            long[] open = hours(w, d);
            if (open == null) continue;
            for (long t = open[0]; t + need <= Math.min(open[1], to); t += i(w, "_slot_minutes") * MIN)
                if (t >= from && free(w, t, t + need, null)) out.add(obj("from", iso(t), "to", iso(t + need)));
        }
        return out;
    }

    Object offers(Server.Req r, String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : offers) if (str(o, "_kind").equals(kind) && active(o)) l.add(o);
        return arr(l);
    }

    // ---- account ----

    Object register(Server.Req r) {
        String pw = r.s("customer[password]"), prov = r.s("customer[provider]"), pid = r.s("customer[provider_id]");
        boolean social = prov != null && pid != null && !prov.isBlank() && !pid.isBlank();
        if (!social && (pw == null || pw.isEmpty())) throw err(422, "Please enter a password");
        if (social && byIdentity(prov, pid) != null) throw err(422, "This account is already registered, please log in");
        if (!truthy(r.s("customer[terms_accepted]"))) throw err(422, "Please accept the terms of use");
        Customer c = new Customer();
        email(c, r.s("customer[email]"));
        c.id = ++seq;
        c.token = hex(20);
        c.provider = social ? prov : null;
        c.providerId = social ? pid : null;
        if (!social) password(c, pw);
        c.profile.addProperty("wants_email", true);
        c.profile.addProperty("subscribe_to_newsletter", false);
        fill(c, r);
        customers.add(c);
        return customerJson(c);
    }

    Object login(Server.Req r) {
        String email = String.valueOf(r.s("customer[email]")).trim().toLowerCase(Locale.ROOT), pw = r.s("customer[password]");
        for (Customer c : customers)
            if (c.email.equals(email) && c.hash != null && pw != null && c.hash.equals(hash(c.salt, pw))) return customerJson(c);
        throw err(401, "Wrong email or password");
    }

    /** A known provider identity logs in; an unknown one answers new_user for the register form. */
    Object socialLogin(Server.Req r) {
        String token = r.s("token"), prov = r.s("provider");
        if (token == null || token.isBlank() || prov == null) throw err(422, "Sign-in failed, please try again");
        JsonObject id = new JsonObject();
        String[] jwt = token.split("\\.");
        if (jwt.length == 3) {
            try {
                id = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notJwt) {
                id = new JsonObject();
            }
        }
        String pid = id.has("sub") ? str(id, "sub") : token;
        Customer c = byIdentity(prov, pid);
        if (c != null) return customerJson(c);
        return obj("new_user", obj("first_name", str(id, "given_name"), "last_name", str(id, "family_name"),
                "email", str(id, "email"), "provider", prov, "provider_id", pid));
    }

    Object resetPassword(Server.Req r) {
        String email = String.valueOf(r.s("customer[email]")).trim().toLowerCase(Locale.ROOT);
        for (Customer c : customers)
            if (c.email.equals(email))
                return obj("meta", obj("details", "We have sent instructions to reset your password to " + c.email));
        throw err(404, "There is no account with this email");
    }

    Object customer(Server.Req r) {
        return customerJson(self(r));
    }

    Object updateCustomer(Server.Req r) {
        Customer c = self(r);
        if (r.s("customer[email]") != null) email(c, r.s("customer[email]"));
        String pw = r.s("customer[password]");
        if (pw != null && !pw.isEmpty()) password(c, pw);
        fill(c, r);
        return customerJson(c);
    }

    Object vehicles(Server.Req r) {
        JsonArray out = new JsonArray();
        for (Vehicle v : me(r).vehicles) out.add(vehicleJson(v));
        return out;
    }

    Object addVehicle(Server.Req r) {
        Customer c = me(r);
        String plate = norm(r.s("vehicle[licence_plate]"));
        if (plate.isEmpty()) throw err(422, "Please enter a licence plate");
        for (Vehicle v : c.vehicles) if (v.plate.equals(plate)) throw err(422, "This plate is already in your account");
        Vehicle v = new Vehicle();
        v.id = ++seq;
        v.plate = plate;
        v.def = c.vehicles.isEmpty();
        c.vehicles.add(v);
        return vehicleJson(v);
    }

    Object deleteVehicle(Server.Req r) {
        Customer c = me(r);
        Vehicle v = vehicle(c, Integer.valueOf(r.groups[0]));
        c.vehicles.remove(v);
        if (v.def && !c.vehicles.isEmpty()) c.vehicles.get(0).def = true;
        return vehicleJson(v);
    }

    Object defaultVehicle(Server.Req r) {
        Customer c = me(r);
        Vehicle v = vehicle(c, Integer.valueOf(r.groups[0]));
        if (truthy(r.s("vehicle[make_default]"))) for (Vehicle x : c.vehicles) x.def = x == v;
        return vehicleJson(v);
    }

    Object paymentMethods(Server.Req r) {
        JsonArray out = new JsonArray();
        for (Method m : me(r).methods) out.add(methodJson(m, r));
        return out;
    }

    Object clientToken(Server.Req r) {
        me(r);
        String t = obj("version", 2, "authorizationFingerprint", hex(16), "environment", "sandbox").toString();
        return obj("client_token", Base64.getEncoder().encodeToString(t.getBytes(StandardCharsets.UTF_8)));
    }

    Object savePaymentMethod(Server.Req r) {
        Customer c = me(r);
        String nonce = r.s("payment_method[payment_method_nonce]");
        if (nonce == null || nonce.isBlank()) throw err(422, "The payment method could not be saved");
        return methodJson(save(c, fromNonce(c, nonce)), r);
    }

    Object deletePaymentMethod(Server.Req r) {
        Customer c = me(r);
        Method m = method(c, r.groups[0]);
        c.methods.remove(m);
        if (m.def && !c.methods.isEmpty()) c.methods.get(0).def = true;
        return methodJson(m, r);
    }

    Object defaultPaymentMethod(Server.Req r) {
        Customer c = me(r);
        Method m = method(c, r.groups[0]);
        if (truthy(r.s("payment_method[make_default]"))) for (Method x : c.methods) x.def = x == m;
        return methodJson(m, r);
    }

    // ---- parking ----

    Object calculateCost(Server.Req r, boolean app) {
        if (!app) me(r);
        JsonObject p = park(r.n("pre_booking[car_park_id]"));
        long from = time(r.s("pre_booking[valid_from]")), to = time(r.s("pre_booking[valid_to]"));
        window(from, to);
        return amt(cost(p, to - from, app));
    }

    Object createPreBooking(Server.Req r) {
        Customer c = me(r);
        Order o = new Order(1, c, vehicle(c, r.n("pre_booking[vehicle_id]")), park(r.n("pre_booking[car_park_id]")));
        long[] t = times(o, o.v, r.s("pre_booking[valid_from]"), r.s("pre_booking[valid_to]"));
        o.from = t[0];
        o.to = t[1];
        if (aia(o.park)) {
            o.price = aiaPrice(o.park, o.from, o.to, r);
            o.product = r.s("pre_booking[product_code]");
            o.live = true;
        } else {
            if (!b(o.park, "pre_bookings_enabled")) throw err(422, "This car park does not take pre-bookings");
            pay(o, r, r.s("coupon_code"), cost(o.park, o.to - o.from, true), "car_park_pre_booking", null);
        }
        orders.add(o);
        return obj("id", o.id);
    }

    Object editPreBooking(Server.Req r) {
        Customer c = me(r);
        Order o = order(c, 1, r.groups[0]);
        if (!changeable(o)) throw err(422, "This booking can no longer be changed");
        Integer pid = r.n("pre_booking[car_park_id]"), vid = r.n("pre_booking[vehicle_id]");
        JsonObject park = pid == null ? o.park : park(pid);
        if (!aia(park)) throw err(422, "Only airport bookings can be changed");
        Vehicle v = vid == null ? o.v : vehicle(c, vid);
        long[] t = times(o, v, r.s("pre_booking[valid_from]"), r.s("pre_booking[valid_to]"));
        o.price = aiaPrice(park, t[0], t[1], r);
        o.product = r.s("pre_booking[product_code]");
        o.park = park;
        o.v = v;
        o.plate = v.plate;
        o.from = t[0];
        o.to = t[1];
        return obj("id", o.id);
    }

    Object cancelPreBooking(Server.Req r) {
        Order o = order(me(r), 1, r.groups[0]);
        if (!changeable(o)) throw err(422, "This booking can no longer be cancelled");
        o.cancelled = true;
        return obj("id", o.id);
    }

    Object calculateOverstay(Server.Req r) {
        return amt(overstay(order(me(r), 1, r.groups[0])));
    }

    Object payOverstay(Server.Req r) {
        Customer c = me(r);
        Order o = order(c, 1, r.groups[0]);
        int due = overstay(o);
        if (due == 0) throw err(422, "There is no overstay to pay");
        Integer asked = r.n("pre_booking[amount_due_cents]");
        o.message = asked != null && asked < due ? "The amount due has changed, please try again" : charge(c, r, due);
        o.status = o.message == null ? "completed" : "failed";
        if (o.message == null) {
            o.extra += due;
            o.paid += due;
        }
        return obj("id", o.id);
    }

    Object status(Server.Req r, int type) {
        Order o = order(me(r), type, r.groups[0]);
        return obj("id", o.id, "status", o.status, "message", o.message);
    }

    Object abacusState(Server.Req r) {
        Vehicle v = vehicle(me(r), Integer.valueOf(r.groups[0]));
        Session s = sessions.get(v.plate);
        if (s == null) return obj("status", "outside", "abacus_card_id", null, "licence_plate", v.plate);
        Order pb = null;
        for (Order o : orders)
            if (o.type == 1 && o.v == v && o.live && !o.cancelled && o.park == s.park && o.from <= now() && o.to >= s.entry) pb = o;
        return obj("abacus_card_id", s.card, "status", "inside", "car_park_id", id(s.park),
                "car_park_name", str(s.park, "name"), "licence_plate", v.plate,
                "time_of_entry", ENTRY.format(Instant.ofEpochMilli(s.entry)), "duration_sec", (now() - s.entry) / 1000,
                "free_time_minutes", i(tariff(s.park), "free_minutes"), "code", null,
                "current_cost", amt(pb != null ? 0 : due(s)),
                "park_checkout", s.checkout == null ? null : checkoutJson(s.checkout),
                "overlapping_pre_booking", pb == null ? null : activity(pb));
    }

    Object createCheckout(Server.Req r) {
        Customer c = me(r);
        Vehicle v = vehicle(c, r.n("park_checkout[vehicle_id]"));
        Session s = sessions.get(v.plate);
        String card = r.s("park_checkout[abacus_card_id]");
        if (s == null || card != null && !card.equals(s.card)) throw err(422, "This vehicle is not parked in a CityZen car park");
        if (!b(s.park, "park_checkouts_enabled")) throw err(422, "Pay & exit is not available at this car park");
        if (s.checkout != null) throw err(422, "This stay is already paid");
        Order o = new Order(2, c, v, s.park);
        o.from = s.entry;
        checkoutPay(o, s, r, r.s("coupon_code"));
        if (o.live) s.checkout = o;
        orders.add(o);
        return checkoutJson(o);
    }

    Object addCheckoutPayment(Server.Req r) {
        Order o = order(me(r), 2, r.groups[0]);
        Session s = sessions.get(o.plate);
        if (s == null || s.checkout != o) throw err(422, "This stay has ended");
        checkoutPay(o, s, r, null);
        return checkoutJson(o);
    }

    // ---- car wash ----

    Object washBookings(Server.Req r) {
        JsonArray out = new JsonArray();
        for (Order o : mine(me(r), o -> o.type == 4)) out.add(model(o));
        return out;
    }

    Object createWashBooking(Server.Req r) {
        Customer c = me(r);
        JsonObject w = wash(r.n("car_wash_id"));
        if (!b(w, "pre_booking_enabled")) throw err(422, "This car wash does not take bookings");
        Order o = new Order(4, c, vehicle(c, r.n("vehicle_id")), parks.get(i(w, "_car_park_id")));
        o.wash = w;
        o.cash = "cash".equals(r.s("payment_method[type]"));
        o.services = chosen(w, r.n("main_service_id"), r.ids("additional_service_ids"), true);
        if (o.cash && o.services.stream().anyMatch(s -> b(s, "prepay_only")))
            throw err(422, "Some of the chosen services can only be paid in the app");
        slot(o, times(o, o.v, r.s("valid_from"), r.s("valid_to")));
        int price = 0;
        List<Integer> products = new ArrayList<>();
        for (JsonObject s : o.services) {
            price += i(s, o.cash ? "_cash" : "_price");
            products.add(i(s, "product_id"));
        }
        pay(o, r, r.s("coupon_code"), price, o.cash ? KINDS.get(3) : KINDS.get(2), products);
        orders.add(o);
        return obj("id", o.id);
    }

    Object editWashBooking(Server.Req r) {
        Customer c = me(r);
        Order o = order(c, 4, r.groups[0]);
        if (!changeable(o)) throw err(422, "This booking can no longer be changed");
        Integer wid = r.n("car_wash_id"), vid = r.n("vehicle_id");
        if (wid != null && wid != id(o.wash)) throw err(422, "The car wash of a booking can't be changed");
        Vehicle v = vid == null ? o.v : vehicle(c, vid);
        slot(o, times(o, v, r.s("valid_from"), r.s("valid_to")));
        o.v = v;
        o.plate = v.plate;
        return obj("id", o.id);
    }

    Object cancelWashBooking(Server.Req r) {
        Order o = order(me(r), 4, r.groups[0]);
        if (!changeable(o)) throw err(422, "This booking can no longer be cancelled");
        o.cancelled = true;
        o.paid = 0;
        return obj("id", o.id);
    }

    // ---- activities and coupons ----

    Object activities(Server.Req r) {
        List<Integer> types = new ArrayList<>();
        for (String t : r.params.getOrDefault("types[]", List.of()))
            types.add(List.of("pre_bookings", "park_checkouts", "", "car_wash_pre_bookings").indexOf(t) + 1);
        List<Order> l = mine(me(r), o -> types.isEmpty() || types.contains(o.type));
        Integer per = r.n("per_page");
        JsonArray out = new JsonArray();
        for (Order o : l.subList(0, Math.min(l.size(), per == null ? 25 : per))) out.add(activity(o));
        return obj("activities", out, "meta", obj("amount", amt(l.stream().mapToInt(o -> o.paid).sum()), "total_count", l.size()));
    }

    /** In order: an overstayed, the running, the next pre-booking, then the next car wash; else {}. */
    Object urgent(Server.Req r) {
        Customer c = me(r);
        Vehicle v = vehicle(c, r.n("vehicle_id"));
        Order best = null;
        int bestRank = 9;
        for (Order o : mine(c, o -> o.v == v && !o.cancelled && (o.type == 1 || o.type == 4 && o.to > now()))) {
            String st = state(o);
            int rank = o.type == 4 ? 3 : st.equals("overstayed") ? 0 : st.equals("active") ? 1 : st.equals("upcoming") ? 2 : 9;
            if (rank < bestRank || rank < 9 && rank == bestRank && o.from < best.from) {
                best = o;
                bestRank = rank;
            }
        }
        return best == null ? new JsonObject() : activity(best);
    }

    Object coupons(Server.Req r) {
        Customer c = me(r);
        JsonArray out = new JsonArray();
        for (Claim cl : claims) if (cl.c == c && why(cl, r) == null) out.add(claimJson(cl));
        return out;
    }

    Object validateCoupon(Server.Req r) {
        Customer c = me(r);
        Claim cl = r.s("code") == null ? null : claim(c, r.s("code"));
        String why = cl == null ? "This coupon code is not valid" : why(cl, r);
        if (why != null) return obj("is_valid", false, "message", why);
        int a = r.n("options[order_amount_cents]") == null ? 0 : r.n("options[order_amount_cents]"), d = discount(cl, a);
        return obj("is_valid", true, "discount", euro(d), "original_amount", euro(a), "discounted_amount", euro(a - d),
                "original_amount_cents", a, "discounted_amount_cents", a - d);
    }

    /** Claims an offer: makes the customer's coupon for it, one per offer. */
    Object claim(Server.Req r) {
        Customer c = me(r);
        Integer id = r.n("order_id") != null ? r.n("order_id") : r.n("offer_id") != null ? r.n("offer_id") : r.n("coupon[offer_id]");
        JsonObject offer = offers.stream().filter(o -> id != null && id(o) == id).findFirst()
                .orElseThrow(() -> err(404, "Offer not found"));
        if (!active(offer)) throw err(422, "This offer has ended");
        for (Claim x : claims) if (x.c == c && x.offer == offer) throw err(422, "You have already claimed this offer");
        JsonObject rule = offer.getAsJsonObject("_coupon");
        Claim cl = new Claim();
        cl.id = ++seq;
        cl.c = c;
        cl.offer = offer;
        do cl.code = "CZ" + code(6); while (claims.stream().anyMatch(x -> x.code.equals(cl.code)));
        cl.until = Math.min(time(str(offer, "end_at")), now() + i(rule, "valid_days") * DAY);
        if (rule.has("max_booking_days")) cl.maxBooking = now() + i(rule, "max_booking_days") * DAY;
        claims.add(cl);
        return claimJson(cl);
    }

    // ---- maps ----

    /** One leg along the straight line, timed at the mode's fixed speed. */
    Object directions(Server.Req r) {
        double[] a = point(r.s("origin")), b = point(r.s("destination"));
        // Any mode other than "walking" is timed as driving, including bicycling and transit; the
        // Directions API routes each of those modes separately.
        boolean walk = "walking".equals(r.s("mode"));
        double m = meters(a, b);
        int sec = (int) Math.round(m / (rules.get(walk ? "walking_kmh" : "driving_kmh").getAsDouble() / 3.6));
        int mins = Math.max(1, Math.round(sec / 60f));
        StringBuilder line = new StringBuilder();
        long[] last = {0, 0};
        // The overview polyline is eleven evenly spaced points on the straight line between origin
        // and destination. The Directions API instead traces the road or path network, so its
        // distances and times differ from these.
        for (int k = 0; k <= 10; k++) polyline(line, last, a[0] + (b[0] - a[0]) * k / 10, a[1] + (b[1] - a[1]) * k / 10);
        JsonObject leg = obj("distance", obj("text", m < 1000 ? Math.round(m) + " m" : String.format(Locale.ROOT, "%.1f km", m / 1000),
                        "value", Math.round(m)),
                "duration", obj("text", mins < 60 ? mins + (mins == 1 ? " min" : " mins") : mins / 60 + (mins < 120 ? " hour " : " hours ") + mins % 60 + " mins",
                        "value", sec),
                "start_location", obj("lat", a[0], "lng", a[1]), "end_location", obj("lat", b[0], "lng", b[1]));
        return obj("status", "OK", "routes", List.of(obj("summary", walk ? "Walking" : "Driving",
                "overview_polyline", obj("points", line.toString()), "legs", List.of(leg)))).toString();
    }

    Object autocomplete(Server.Req r) {
        String q = fold(r.s("input"));
        JsonArray out = new JsonArray();
        // Matching is a case- and accent-insensitive substring test on the seeded places' name and
        // area, keeping at most the first five in seed order. The Places Autocomplete service
        // searches its own place data and ranks its results, and its predictions also carry fields
        // such as structured_formatting and terms that are absent here.
        for (JsonObject p : places)
            if (!q.isEmpty() && out.size() < 5 && (fold(str(p, "name")).contains(q) || fold(str(p, "area")).contains(q)))
                out.add(obj("description", str(p, "name") + ", " + str(p, "area"), "place_id", str(p, "id")));
        return obj("status", out.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", out);
    }

    Object placeDetails(Server.Req r) {
        for (JsonObject p : places)
            if (str(p, "id").equals(r.s("placeid")))
                return obj("status", "OK", "result", obj("place_id", str(p, "id"), "name", str(p, "name"),
                        "formatted_address", str(p, "area"), "geometry", obj("location", obj("lat", p.get("lat"), "lng", p.get("lng")))));
        // An unknown placeid ends in err with 404. The Place Details service instead answers an
        // unusable place id through its status field rather than with a not-found response.
        throw err(404, "Place not found");
    }

    // ---- rules ----

    private JsonObject tariff(JsonObject park) {
        return park.has("_tariff") ? tariffs.getAsJsonObject(str(park, "_tariff")) : null;
    }

    /** The tariff's price of a stay: free minutes, steps, extra hours, capped per 24 hours; app price less its discount. */
    private int cost(JsonObject park, long ms, boolean app) {
        JsonObject t = tariff(park);
        if (t == null) throw err(422, "This car park has no price list");
        long min = (ms + MIN - 1) / MIN;
        if (min <= i(t, "free_minutes")) return 0;
        int day = i(t, "day_cents"), upTo = 0, rest = 0;
        long part = min % 1440;
        for (JsonObject s : list(t, "steps")) {
            upTo = i(s, "up_to_min");
            rest = i(s, "cents");
            if (part <= upTo) break;
        }
        if (part > upTo) rest += (int) ((part - upTo + 59) / 60) * i(t, "extra_hour_cents");
        long c = min / 1440 * day + (part == 0 ? 0 : Math.min(day, rest));
        return app ? appPrice(t, c) : (int) c;
    }

    private static int appPrice(JsonObject t, long cents) {
        return Math.round(cents * (100 - i(t, "app_discount_pct")) / 100f);
    }

    private JsonObject priceStep(JsonObject t, String label, int cents, int cols) {
        return step(label, euro(cents), cols == 3 ? euro(appPrice(t, cents)) : "");
    }

    private static JsonObject step(String c1, String c2, String c3) {
        return obj("column_1_label", c1, "column_2_label", c2, "column_3_label", c3,
                "column1_label", c1, "column2_label", c2, "column3_label", c3);
    }

    private static JsonObject group(String label, int cols, JsonArray steps) {
        return obj("group_label", label, "pricing_columns_count", cols, "days_ranges", List.of(obj("days_label", "Mon-Sun",
                "hours_ranges", List.of(obj("hours_range_label", "00:00-24:00", "pricing_steps", steps)))));
    }

    private int promo(String code) {
        if (code == null || code.isBlank()) return 0;
        JsonElement pct = promos.get(code.trim().toUpperCase(Locale.ROOT));
        if (pct == null) throw err(422, "This promo code is not valid");
        return pct.getAsInt();
    }

    /** An airport park's products for the dates: daily rates for the started days, bookable by stay and lead time. */
    private JsonArray products(JsonObject park, long from, long to, int pct) {
        int days = (int) Math.max(1, (to - from + DAY - 1) / DAY);
        long lead = (from - now()) / HOUR;
        JsonArray out = new JsonArray();
        for (JsonObject s : list(park, "_products")) {
            int orig = days * i(s, "_original_day_cents"), fin = Math.round(days * i(s, "_day_cents") * (100 - pct) / 100f);
            String note = days < i(s, "_min_days") ? "Minimum stay is " + i(s, "_min_days") + " days"
                    : lead < i(s, "_min_lead_hours") ? "Book at least " + i(s, "_min_lead_hours") + " hours ahead" : null;
            JsonObject p = pub(s);
            p.addProperty("car_park_code", str(park, "car_park_code"));
            p.addProperty("original_price", money(orig));
            p.addProperty("final_price", money(fin));
            p.addProperty("discount", money(orig - fin));
            p.addProperty("discount_percentage", String.valueOf(Math.round((orig - fin) * 100f / orig)));
            p.addProperty("is_bookable", note == null);
            p.addProperty("unbookable_note", note);
            out.add(p);
        }
        return out;
    }

    private int aiaPrice(JsonObject park, long from, long to, Server.Req r) {
        for (JsonElement e : products(park, from, to, promo(r.s("pre_booking[chauntry_promo_code]")))) {
            JsonObject p = e.getAsJsonObject();
            if (!str(p, "product_code").equals(r.s("pre_booking[product_code]"))) continue;
            if (!b(p, "is_bookable")) throw err(422, str(p, "unbookable_note"));
            return (int) Math.round(Double.parseDouble(str(p, "final_price")) * 100);
        }
        throw err(422, "Please choose an available product");
    }

    private void window(long from, long to) {
        if (to <= from) throw err(422, "The exit must be after the entry");
        if (to <= now()) throw err(422, "The exit time has already passed");
    }

    /** The dates of a booking, checked against the vehicle's other bookings of the same kind. */
    private long[] times(Order o, Vehicle v, String from, String to) {
        long f = time(from), t = time(to);
        window(f, t);
        for (Order x : orders)
            if (x != o && x.type == o.type && x.live && !x.cancelled && x.v == v && x.from < t && f < x.to)
                throw err(422, "This vehicle already has a booking at these times");
        return new long[]{f, t};
    }

    private boolean changeable(Order o) {
        String hours = o.type == 4 ? "wash_change_hours" : o.type == 1 && aia(o.park) ? "aia_change_hours" : null;
        return hours != null && !o.cancelled && o.from - now() >= i(rules, hours) * HOUR;
    }

    private boolean inside(Order o) {
        Session s = sessions.get(o.plate);
        return s != null && s.park == o.park;
    }

    private int overstay(Order o) {
        return inside(o) && now() > o.to ? Math.max(0, cost(o.park, now() - o.to, false) - o.extra) : 0;
    }

    /** What a parked car owes: nothing while its leave window runs, else the tariff since entry less what was covered. */
    private int due(Session s) {
        Order checkout = s.checkout;
        if (checkout != null && now() <= checkout.to) return 0;
        return Math.max(0, cost(s.park, now() - s.entry, true) - (checkout == null ? 0 : checkout.covered));
    }

    private void checkoutPay(Order o, Session s, Server.Req r, String coupon) {
        int due = due(s);
        if (due == 0) throw err(422, "There is nothing to pay");
        Integer asked = r.n("park_checkout[cost_cents]");
        if (asked != null && asked < due) {
            o.status = "failed";
            o.message = "The amount due has changed, please try again";
        } else if (pay(o, r, coupon, due, KINDS.get(0), null)) {
            o.covered += due;
            o.paidFor = now() - s.entry;
            o.to = now() + i(rules, "leave_minutes") * MIN;
        }
    }

    /** Applies the coupon, charges the rest unless paid in cash, and records the outcome for check_status. */
    private boolean pay(Order o, Server.Req r, String code, int price, String kind, List<Integer> products) {
        Claim cl = null;
        if (code != null && !code.isBlank() && !code.equals("-")) {
            cl = claim(o.c, code);
            String why = cl == null ? "This coupon code is not valid" : reject(cl, kind, o.wash == null ? id(o.park) : null,
                    o.wash == null ? null : id(o.wash), price, o.type == 2 ? null : o.to / 1000, products);
            if (why != null) throw err(422, why);
        }
        int due = price - (cl == null ? 0 : discount(cl, price));
        o.message = o.cash ? null : charge(o.c, r, due);
        o.status = o.message == null ? "completed" : "failed";
        if (o.message != null) return false;
        if (cl != null) {
            cl.used = true;
            o.before = price;
            o.after = due;
        }
        o.price += due;
        if (!o.cash) o.paid += due;
        o.live = true;
        return true;
    }

    /** Charges the saved method or one-off nonce the request names: null when paid, else why not. */
    private String charge(Customer c, Server.Req r, int cents) {
        String token = r.s("payment_method[token]"), nonce = r.s("payment_method[payment_method_nonce]");
        Method m;
        if (token != null && !token.isBlank()) m = method(c, token);
        else if (nonce != null && !nonce.isBlank()) {
            m = fromNonce(c, nonce);
            if (truthy(r.s("save_payment_method"))) save(c, m);
        } else throw err(422, "Please choose a payment method");
        return cents == 0 || !m.declined ? null : "Your card was declined";
    }

    private Method fromNonce(Customer c, String nonce) {
        String n = nonce.toLowerCase(Locale.ROOT);
        Method m = new Method();
        m.token = "pm_" + hex(6);
        m.declined = n.contains("declined");
        if (n.contains("paypal")) {
            m.type = "pay_pal_account";
            m.brand = "PayPal";
            m.email = c.email;
        } else {
            m.type = "credit_card";
            // The brand is picked from words in the nonce, and last4 and the expiry are fixed per
            // brand, with the expiry three years after the store's clock. A payment gateway
            // instead reports the details of the card behind the nonce.
            m.brand = n.contains("mastercard") ? "MasterCard" : n.contains("amex") ? "Amex" : "Visa";
            m.last4 = m.brand.equals("Visa") ? "1111" : m.brand.equals("Amex") ? "0005" : "4444";
            m.month = "12";
            m.year = String.valueOf(Instant.ofEpochMilli(now()).atZone(zone).getYear() + 3);
        }
        return m;
    }

    private static Method save(Customer c, Method m) {
        m.def = c.methods.isEmpty();
        c.methods.add(m);
        return m;
    }

    private List<JsonObject> chosen(JsonObject w, Integer main, List<Integer> extras, boolean needMain) {
        List<JsonObject> out = new ArrayList<>();
        if (needMain || main != null && main != -1) {
            JsonObject s = main == null ? null : services.get(main);
            if (s == null || i(s, "car_wash_id") != id(w) || !b(s, "is_mandatory")) throw err(422, "Please choose a wash programme");
            out.add(s);
        }
        for (int e : extras) {
            JsonObject s = services.get(e);
            if (s == null || i(s, "car_wash_id") != id(w) || b(s, "is_mandatory")) throw err(422, "Unknown extra service");
            out.add(s);
        }
        return out;
    }

    private static int minutes(JsonObject w, List<JsonObject> chosen) {
        int m = 0, step = i(w, "_slot_minutes");
        for (JsonObject s : chosen) m += i(s, "_minutes");
        return Math.max(step, (m + step - 1) / step * step);
    }

    private long[] hours(JsonObject w, ZonedDateTime day) {
        String h = w.getAsJsonArray("_hours").get(day.getDayOfWeek().getValue() - 1).getAsString();
        if (h.isEmpty()) return null;
        String[] p = h.split("-");
        return new long[]{day.with(LocalTime.parse(p[0])).toInstant().toEpochMilli(),
                day.with(LocalTime.parse(p[1])).toInstant().toEpochMilli()};
    }

    private boolean free(JsonObject w, long from, long to, Order except) {
        long[] open = hours(w, Instant.ofEpochMilli(from).atZone(zone).toLocalDate().atStartOfDay(zone));
        if (from <= now() || open == null || from < open[0] || to > open[1]) return false;
        int busy = 0;
        for (Order o : orders)
            if (o.type == 4 && o.live && !o.cancelled && o.wash == w && o != except && o.from < to && from < o.to) busy++;
        return busy < i(w, "_bays");
    }

    private void slot(Order o, long[] t) {
        if (t[1] - t[0] < minutes(o.wash, o.services) * MIN || !free(o.wash, t[0], t[1], o))
            throw err(422, "This time slot is no longer available, please choose another");
        o.from = t[0];
        o.to = t[1];
    }

    private String why(Claim cl, Server.Req r) {
        String type = r.s("options[order_type]"), prepaid = r.s("options[is_prepaid]");
        Integer end = r.n("options[booking_end_date_unix]");
        String kind = type != null && type.equals("car_wash_pre_booking") && prepaid != null
                ? type + (truthy(prepaid) ? "_app_pay" : "_cash_pay") : type;
        return reject(cl, kind, r.n("options[car_park_id]"), r.n("options[car_wash_id]"), r.n("options[order_amount_cents]"),
                end == null ? null : end.longValue(),
                r.params.containsKey("options[product_ids][]") ? r.ids("options[product_ids]") : null);
    }

    /** Why a coupon doesn't fit an order, or null when it does; end is in unix seconds, with a day's leeway. */
    private String reject(Claim cl, String kind, Integer park, Integer wash, Integer amount, Long end, List<Integer> products) {
        JsonObject rule = cl.offer.getAsJsonObject("_coupon");
        if (cl.used) return "This coupon has already been used";
        if (now() > cl.until) return "This coupon has expired";
        if (kind != null && strings(rule, "applies_to").stream().noneMatch(a -> a.startsWith(kind)))
            return "This coupon can't be used for this order";
        if (park != null && !ints(cl.offer, "car_park_ids").contains(park)) return "This coupon is not valid at this car park";
        if (wash != null && !ints(cl.offer, "car_wash_ids").contains(wash)) return "This coupon is not valid at this car wash";
        if (amount != null && amount < i(rule, "min_order_cents")) return "The order amount is too low for this coupon";
        if (end != null && cl.maxBooking != null && end * 1000 > cl.maxBooking + DAY)
            return "This coupon can't be used for bookings that far ahead";
        if (products != null && rule.has("product_ids") && products.stream().noneMatch(ints(rule, "product_ids")::contains))
            return "This coupon is not valid for the chosen services";
        return null;
    }

    private int discount(Claim cl, int amount) {
        return b(cl.offer, "is_flat") ? Math.min(amount, cents(str(cl.offer, "offer_amount")))
                : (int) Math.round(amount * Double.parseDouble(str(cl.offer, "offer_pct_ratio")));
    }

    private String state(Order o) {
        long now = now();
        if (o.cancelled) return "cancelled";
        if (o.type == 2) return now <= o.to ? "paid" : "completed";
        if (now < o.from) return "upcoming";
        if (now <= o.to) return "active";
        return o.type == 1 && inside(o) ? "overstayed" : "completed";
    }

    private boolean active(JsonObject offer) {
        return time(str(offer, "start_at")) <= now() && now() <= time(str(offer, "end_at"));
    }

    // ---- lookups ----

    private Customer loggedIn(Server.Req r) {
        if (r.auth == null) return null;
        String token = null, email = null;
        for (String part : r.auth.replaceFirst("^\\s*Token\\s+", "").split(",")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length < 2) continue;
            if (kv[0].equals("token")) token = kv[1].replace("\"", "");
            if (kv[0].equals("email")) email = kv[1].replace("\"", "");
        }
        for (Customer c : customers) if (c.token.equals(token) && c.email.equalsIgnoreCase(email)) return c;
        return null;
    }

    private Customer me(Server.Req r) {
        Customer c = loggedIn(r);
        if (c == null) throw err(401, "Please log in to continue");
        return c;
    }

    private Customer self(Server.Req r) {
        Customer c = me(r);
        if (c.id != Integer.parseInt(r.groups[0])) throw err(403, "This is not your account");
        return c;
    }

    private Customer byIdentity(String provider, String id) {
        for (Customer c : customers) if (provider.equals(c.provider) && id.equals(c.providerId)) return c;
        return null;
    }

    private void email(Customer c, String email) {
        String e = email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(422, "Please enter a valid email");
        for (Customer o : customers) if (o != c && o.email.equals(e)) throw err(422, "This email is already registered");
        c.email = e;
    }

    private void password(Customer c, String pw) {
        c.salt = hex(8);
        c.hash = hash(c.salt, pw);
    }

    private static void fill(Customer c, Server.Req r) {
        for (String k : List.of("first_name", "last_name", "phone_number", "gender", "terms_accepted"))
            if (r.s("customer[" + k + "]") != null) c.profile.addProperty(k, r.s("customer[" + k + "]"));
        for (String k : List.of("wants_email", "subscribe_to_newsletter"))
            if (r.s("customer[" + k + "]") != null) c.profile.addProperty(k, truthy(r.s("customer[" + k + "]")));
    }

    private static Vehicle vehicle(Customer c, Integer id) {
        for (Vehicle v : c.vehicles) if (id != null && v.id == id) return v;
        throw err(404, "Vehicle not found");
    }

    private static Method method(Customer c, String token) {
        for (Method m : c.methods) if (m.token.equals(token)) return m;
        throw err(404, "Payment method not found");
    }

    private Order order(Customer c, int type, String id) {
        for (Order o : orders) if (o.c == c && o.type == type && String.valueOf(o.id).equals(id)) return o;
        throw err(404, "Booking not found");
    }

    private Claim claim(Customer c, String code) {
        for (Claim cl : claims) if (cl.c == c && cl.code.equalsIgnoreCase(code.trim())) return cl;
        return null;
    }

    /** The customer's live orders, newest first. */
    private List<Order> mine(Customer c, Predicate<Order> f) {
        List<Order> l = new ArrayList<>();
        for (Order o : orders) if (o.c == c && o.live && f.test(o)) l.add(o);
        l.sort(Comparator.comparingLong((Order o) -> o.from).reversed());
        return l;
    }

    private JsonObject park(Integer id) {
        JsonObject p = id == null ? null : parks.get(id);
        if (p == null) throw err(404, "Car park not found");
        return p;
    }

    private JsonObject wash(Integer id) {
        JsonObject w = id == null ? null : washes.get(id);
        if (w == null) throw err(404, "Car wash not found");
        return w;
    }

    private static boolean aia(JsonObject park) {
        return "aia_airport".equals(str(park, "location_type"));
    }

    // ---- answers ----

    private JsonObject customerJson(Customer c) {
        JsonObject o = c.profile.deepCopy();
        o.addProperty("id", c.id);
        o.addProperty("email", c.email);
        o.addProperty("token", c.token);
        return o;
    }

    private static JsonObject vehicleJson(Vehicle v) {
        return obj("id", v.id, "licence_plate", v.plate, "default", v.def);
    }

    private static JsonObject methodJson(Method m, Server.Req r) {
        return obj("token", m.token, "type", m.type, "card_type", m.brand,
                "image_url", "http://" + r.host + "/images/cards/" + m.brand.toLowerCase(Locale.ROOT) + ".png",
                "last_4", m.last4, "last4", m.last4, "expiration_month", m.month, "expiration_year", m.year,
                "email", m.email, "default", m.def);
    }

    private JsonObject checkoutJson(Order o) {
        return obj("id", o.id, "duration_sec", o.paidFor / 1000, "time_exit", iso(o.to), "actual_paid_amount", amt(o.paid));
    }

    private JsonObject activity(Order o) {
        return obj("id", o.id, "model_type", o.type, "model", model(o));
    }

    private JsonObject model(Order o) {
        String st = state(o);
        JsonArray sv = new JsonArray();
        if (o.services != null)
            for (JsonObject s : o.services)
                sv.add(obj("id", id(s), "product_name_el", str(s, "name_el"), "product_name_en", str(s, "name_en"),
                        "price", amt(i(s, o.cash ? "_cash" : "_price")), "car_wash_service_id", id(s)));
        long length = o.type == 2 ? o.paidFor : o.to - o.from;
        JsonObject m = obj("id", o.id, "type", o.type == 1 ? "PreBooking" : o.type == 2 ? "ParkCheckout" : "CarWashPreBooking",
                "sub_type", o.product != null ? "aia_pre_booking" : "", "display_state", st,
                "current_state", Character.toUpperCase(st.charAt(0)) + st.substring(1),
                "abacus_state", inside(o) ? "inside" : "outside", "licence_plate", o.plate,
                "car_park_id", id(o.park), "car_park_name", str(o.park, "name"),
                "price", money(o.price), "amount_paid", money(o.paid), "currency", currency, "currency_iso", currencyIso,
                "valid_from", iso(o.from), "valid_to", iso(o.to), "duration_sec", length / 1000, "duration_min", length / MIN,
                "overstayed_sec", st.equals("overstayed") ? (now() - o.to) / 1000 : 0,
                "can_be_edited", changeable(o), "can_be_cancelled", changeable(o), "services", sv,
                "payment_method", o.cash ? "app_pay_cash" : o.product != null ? "pay_at_car_park" : "app_prepay");
        if (o.before >= 0) m.add("coupon_usage", obj("amount_before", euro(o.before), "amount_after", euro(o.after)));
        if (o.type == 2) {
            m.addProperty("time_entry", iso(o.from));
            m.addProperty("time_exit", iso(o.to));
            m.add("actual_paid_amount", amt(o.paid));
        }
        if (o.wash != null) {
            m.addProperty("car_wash_id", id(o.wash));
            m.addProperty("car_wash_name", str(o.wash, "name"));
            m.addProperty("wash_type", str(o.services.get(0), "wash_type"));
        }
        return m;
    }

    private JsonObject claimJson(Claim cl) {
        JsonObject rule = cl.offer.getAsJsonObject("_coupon"), to = new JsonObject();
        for (String k : KINDS) to.addProperty(k, strings(rule, "applies_to").contains(k));
        return obj("id", cl.id, "offer_id", id(cl.offer), "code", cl.code, "applies_to", to,
                "discount", b(cl.offer, "is_flat") ? euro(cents(str(cl.offer, "offer_amount")))
                        : Math.round(Double.parseDouble(str(cl.offer, "offer_pct_ratio")) * 100) + "%",
                "valid_until", iso(cl.until), "min_order_amount", rule.has("min_order_cents") ? money(i(rule, "min_order_cents")) : null,
                "max_booking_date", cl.maxBooking == null ? null : iso(cl.maxBooking),
                "limited_car_park_ids", cl.offer.get("car_park_ids"), "limited_car_wash_ids", cl.offer.get("car_wash_ids"),
                "limited_product_ids", rule.get("product_ids"), "offer", pub(cl.offer));
    }

    private JsonObject amt(int cents) {
        return obj("amount_due", money(cents), "amount_due_cents", cents, "currency", currency, "currency_iso", currencyIso);
    }

    private String euro(int cents) {
        return money(cents) + currency;
    }

    private static JsonArray photos(String name, int n) {
        JsonArray a = new JsonArray();
        for (int k = 1; k <= n; k++)
            a.add(obj("image", obj("thumb", "/images/" + name + "-" + k + "-thumb.png", "medium", "/images/" + name + "-" + k + "-medium.png")));
        return a;
    }

    // ---- plumbing ----

    private static Server.Err err(int status, String message) {
        return new Server.Err(status, message);
    }

    private static String iso(long t) {
        return UTC.format(Instant.ofEpochMilli(t));
    }

    /** A date-time as the app sends it: ISO with Z or an offset (UTC when it has none). */
    private static long time(String s) {
        if (s == null || s.isBlank()) throw err(422, "Please choose the dates");
        String v = s.trim().replace(' ', 'T');
        try {
            return OffsetDateTime.parse(v).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            try {
                return LocalDateTime.parse(v).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (RuntimeException e2) {
                throw err(422, "Invalid date: " + s);
            }
        }
    }

    private static String money(long cents) {
        return String.format(Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    private static int cents(String amount) {
        return (int) Math.round(Double.parseDouble(amount) * 100);
    }

    private static String norm(String plate) {
        return plate == null ? "" : plate.replaceAll("[\\s-]", "").toUpperCase(Locale.ROOT);
    }

    private static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static boolean truthy(String v) {
        return "1".equals(v) || "true".equals(v);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private String code(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(abc.charAt(random.nextInt(abc.length())));
        return sb.toString();
    }

    private static String hash(String salt, String pw) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + pw).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double[] loc(JsonObject p) {
        return new double[]{p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()};
    }

    private static double dbl(Server.Req r, String k) {
        try {
            return Double.parseDouble(r.s(k));
        } catch (RuntimeException e) {
            throw err(422, "Invalid value for " + k);
        }
    }

    private static double[] point(String s) {
        try {
            String[] p = s.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw err(422, "Invalid location: " + s);
        }
    }

    private static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Appends a point to a Google encoded polyline. */
    private static void polyline(StringBuilder sb, long[] last, double lat, double lng) {
        long[] v = {Math.round(lat * 1e5), Math.round(lng * 1e5)};
        for (int k = 0; k < 2; k++) {
            long d = v[k] - last[k];
            last[k] = v[k];
            d = d < 0 ? ~(d << 1) : d << 1;
            while (d >= 0x20) {
                sb.append((char) ((0x20 | (d & 0x1f)) + 63));
                d >>= 5;
            }
            sb.append((char) (d + 63));
        }
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static int i(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static boolean b(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsJsonObject());
        return l;
    }

    private static List<Integer> ints(JsonObject o, String k) {
        List<Integer> l = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsInt());
        return l;
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        if (o.has(k)) for (JsonElement e : o.getAsJsonArray(k)) l.add(e.getAsString());
        return l;
    }

    /** A copy without the internal "_" keys. */
    private static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static JsonArray arr(Collection<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(pub(o));
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], tree(kv[k + 1]));
        return o;
    }

    private static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(tree(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }
}
