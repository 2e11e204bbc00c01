/*
 * Plain JUnit checks of two static helpers in Constants: repairing text misread as Latin-1, and
 * mapping a consent name to the personalized-ads flag.
 */
package com.cyneno.psychology_success.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ConstantsTest {

    @Test
    public void getStringRedecodesUtf8ReadAsLatin1AndFallsBackOnNull() {
        String original = "Психология успеха";
        // Decoding the UTF-8 bytes as Latin-1 gives the garbled form that getString has to turn
        // back.
        String misread = new String(original.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
        assertEquals(original, Constants.getString(misread, "default"));
        assertEquals("default", Constants.getString(null, "default"));
    }

    @Test
    public void setAdvTypePersonalizesForPersonalizedAndUnknownOnly() {
        Constants.setAdvType("NON_PERSONALIZED");
        assertFalse(Constants.isPersonalizedAdv);
        Constants.setAdvType("PERSONALIZED");
        assertTrue(Constants.isPersonalizedAdv);
        Constants.setAdvType("NON_PERSONALIZED");
        // Going from NON_PERSONALIZED to UNKNOWN shows the flag is set again on each call.
        Constants.setAdvType("UNKNOWN");
        assertTrue(Constants.isPersonalizedAdv);
    }
}
