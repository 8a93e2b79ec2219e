/*
 * Checks that SecureLog.info and SecureLog.error write to the Android log under the given tag with
 * a fixed prefix, at INFO and ERROR levels, in the order they are called.
 */
package app.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecureLogTest {

    @Test
    public void logsUnderPrefixedTag() {
        // Clearing first leaves only the two entries written below under this tag.
        ShadowLog.clear();

        SecureLog.info("Grs", "hello");
        SecureLog.error("Grs", "failed");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SecurityComp10105302: Grs");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertEquals("failed", logs.get(1).msg);
    }
}
