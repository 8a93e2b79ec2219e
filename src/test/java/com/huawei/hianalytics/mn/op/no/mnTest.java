/*
 * Gets an instance from mn.mn(), gives it the application context, and checks each call's result
 * against the shared preferences and secure settings it is expected to use. The first test covers
 * the 32-character value that is made once and stored. The second checks the calls that return
 * results from other objects: sealing and unsealing text, reading preferences, id pairs and the
 * gathered record.
 */
package com.huawei.hianalytics.mn.op.no;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mnTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void uuidIsMadeOnceAndStored() {
        mn analytics = mn.mn();
        analytics.mn(context);

        // mn(true) is expected to give 32 characters, the same value on a second call, saved under
        // uuid in global_v2. mn(false) gives an empty string.
        String uuid = analytics.mn(true);

        assertEquals(32, uuid.length());
        assertEquals(uuid, analytics.mn(true));
        assertEquals(uuid, analytics.mn_3.getSharedPreferences("global_v2", 0).getString("uuid", null));
        assertEquals("", analytics.mn(false));
    }

    @Test
    public void otherCallsHandOnToTheirHelpers() {
        mn analytics = mn.mn();
        analytics.mn(context);

        // op and rs are expected to give back the original text under the same key. A different
        // key gives an empty string, not an exception.
        String sealed = analytics.op("secret text", "key-1");
        assertNotEquals("secret text", sealed);
        assertEquals("secret text", analytics.rs(sealed, "key-1"));
        assertEquals("", analytics.rs(sealed, "key-2"));

        analytics.mn_3.getSharedPreferences("hianalytics_channel", 0).edit().putString("k", "v").commit();
        // pq and then qr each return v, but a second pq call returns an empty string.
        assertEquals("v", analytics.pq("channel", "k"));
        assertEquals("v", analytics.qr("channel", "k"));
        assertEquals("", analytics.pq("channel", "k"));

        // An empty second argument gives a pair of empty strings. With ANDROID_ID set, the first
        // part is that id, the second part is not empty, and the same input gives the same pair
        // again.
        assertEquals(new Pair<>("", ""), analytics.no("channel", ""));
        Settings.Secure.putString(analytics.mn_3.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        Pair<String, String> ids = analytics.no("channel", "uuid-1");
        assertEquals("android-1", ids.first);
        assertTrue(ids.second.length() > 0);
        assertEquals(ids, analytics.no("channel", "uuid-1"));

        com.huawei.hianalytics.mn.op.mn.mn gathered = analytics.mn("channel", "bucket");
        // The gathered result is expected to have flags 0 and a 64-character deviceId.
        assertEquals(0, gathered.flags);
        assertEquals(64, gathered.deviceId.length());
    }
}
