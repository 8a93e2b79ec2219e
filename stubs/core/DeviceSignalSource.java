// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the context whose audio state and shared preferences are read.
package core;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import org.json.JSONArray;

public class DeviceSignalSource {

    public final Context context;

    public DeviceSignalSource(Context context) {
        this.context = context;
    }

    /** Copies each preference the array names, when the default preferences hold it, into a bundle. */
    public static Bundle readPreferences(Context context, JSONArray keys) {
        java.util.Map<String, ?> all = PreferenceManager.getDefaultSharedPreferences(context).getAll();
        Bundle bundle = new Bundle();
        for (int i = 0; i < keys.length(); i++) {
            String key = keys.optString(i);
            Object value = all.get(key);
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value != null) {
                bundle.putString(key, value.toString());
            }
        }
        return bundle;
    }
}
