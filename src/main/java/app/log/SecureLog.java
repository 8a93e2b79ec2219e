/*
 * Thin wrappers over Android's Log that add one fixed prefix to every tag, so info and error
 * output from all callers can be filtered together.
 */
package app.log;

import android.util.Log;

public class SecureLog {

    private static final String TAG_PREFIX = "SecurityComp10105302: ";

    public static void info(final String tag, final String message) {
        Log.i(tag(tag), message);
    }

    public static void error(final String tag, final String message) {
        Log.e(tag(tag), message);
    }

    public static String tag(final String tag) {
        return TAG_PREFIX + tag;
    }

}
