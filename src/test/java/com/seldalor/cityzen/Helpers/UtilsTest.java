/*
 * Checks each field validator behind the register and login forms against inputs it must accept
 * and inputs it must refuse.
 */
package com.seldalor.cityzen.Helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The field rules the register and login forms rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void registerFormRules() {
        assertTrue(Utils.isValidEmail("jane@example.com"));
        assertFalse(Utils.isValidEmail("jane@"));
        // The accepted password has six characters and the refused one has five.
        assertTrue(Utils.isValidPass("secret"));
        assertFalse(Utils.isValidPass("short"));
        assertTrue(Utils.isValidName("Ελένη"));
        assertFalse(Utils.isValidName("J4ne"));
        assertTrue(Utils.isNotNull(" a "));
        // Whitespace alone counts as empty, while text with spaces around a letter does not.
        assertFalse(Utils.isNotNull("   "));
        // Greek letters with a dash pass, and so does lower case with a space; digits placed
        // before the letters fail.
        assertTrue(Utils.isValidPlate("ΙΚΥ-1234"));
        assertTrue(Utils.isValidPlate("ab 123"));
        assertFalse(Utils.isValidPlate("1234ABC"));
    }
}
