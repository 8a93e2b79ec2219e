// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the SDK's services: registered services by key, the app's ad volume, the clock, a feature switch
// and the device's uptime.
package services;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {

    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final Map<String, Object> lookup = new ConcurrentHashMap<>();
    public final Audio audio = new Audio();
    public final Clock clock = new Clock();
    public final Features features = new Features();
    public final DeviceInfo deviceInfo = new DeviceInfo();

    private ServiceRegistry() {
    }

    public static final class Audio {

        public float volume = 1f;
        public boolean muted;

        public float getVolume() {
            return volume;
        }

        public boolean isMuted() {
            return muted;
        }
    }

    public static final class Clock {

        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static final class Features {

        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class DeviceInfo {

        public long getUptime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
