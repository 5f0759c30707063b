/*
 * Asserts that a new n has today's date in g and a time matching dd:dd:dd in h, and that a()
 * returns true. Both values must survive a(json) then b(json). Once h is null, a() must return
 * false and log under the MobclickAgent tag.
 */
package com.umeng.a.a;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class nTest {

    @Test
    public void recordIsStampedNowAndRoundTripsThroughJson() throws Exception {
        n record = new n();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.g);
        assertTrue(record.h.matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(record.a());

        JSONObject json = new JSONObject();
        record.a(json);
        n read = new n();
        // Cleared first, so the check below proves b read g from the JSON.
        read.g = null;
        read.b(json);
        assertEquals(record.g, read.g);
        assertEquals(record.h, read.h);
    }

    @Test
    public void recordWithoutTimeFailsTheCheckAndLogs() {
        n record = new n();
        record.h = null;
        assertFalse(record.a());
        assertEquals("Date or Time is not initialized", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
    }
}
