/*
 * Checks the maps of form fields that Customer and Options build for requests, with keys such as
 * customer[email] and options[order_type].
 */
package com.seldalor.cityzen.Models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;

/** The form fields that register, login and the coupon calls send. */
public class FormFieldsTest {

    @Test
    public void loginFormCarriesOnlyTheSetFields() {
        Customer customer = new Customer();
        customer.setEmail("jane@example.com");
        customer.setPassword("secret12");
        Map<String, String> map = customer.getMap();
        assertEquals("jane@example.com", map.get("customer[email]"));
        assertEquals("secret12", map.get("customer[password]"));
        // Besides the two set fields, the map carries wants_email as true and
        // subscribe_to_newsletter as false, which gives four entries and no first_name.
        assertEquals("true", map.get("customer[wants_email]"));
        assertEquals("false", map.get("customer[subscribe_to_newsletter]"));
        assertFalse(map.containsKey("customer[first_name]"));
        assertEquals(4, map.size());
    }

    @Test
    public void couponOptionsLeaveOutUnsetValues() {
        Options options = new Options();
        options.setOrderType("car_wash_pre_booking");
        options.setOrderAmountCents(1250);
        options.setPrepaid(true);
        Map<String, String> map = options.toMap();
        assertEquals("car_wash_pre_booking", map.get("options[order_type]"));
        // The integer 1250 is sent as its decimal text. Unset options add no key, so the size is
        // three.
        assertEquals("1250", map.get("options[order_amount_cents]"));
        assertEquals("true", map.get("options[is_prepaid]"));
        assertEquals(3, map.size());
    }
}
