/*
 * Tests that MultiTaskCallable returns the right signal for each source or holder it wraps when
 * call() runs. Robolectric lets each test first set up sticky broadcasts, audio state,
 * preferences, package info and activities. Each test then wraps one source in a new
 * MultiTaskCallable, casts what call() returns to the expected type and checks its fields. The
 * second constructor argument is a null cast to a type so that one overload is chosen, and the
 * overload decides the signal: SystemSignalSource alone gives a BatterySignal, but with a d_2 null
 * it gives a ConsentSignal.
 */
package ads.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.sk;

import core.AdDatabaseHelper;
import core.AdRequestParcel;
import core.AppSettings;
import core.AudioSignal;
import core.BatterySignal;
import core.BundleSignal;
import core.ClientInfo;
import core.ConfigSignal;
import core.ConfigSignalSource;
import core.ConsentSignal;
import core.ContextHolder;
import core.DeviceSignalSource;
import core.EnvironmentSignal;
import core.IntentSignalSource;
import core.MappingCache;
import core.RequestConfig;
import core.RequestSignal;
import core.SignalHolder;
import core.SignalInputs;
import core.SystemSignalSource;
import core.ValueSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MultiTaskCallableTest {

    /**
     * The Robolectric application context, shared by all steps of a test, so broadcasts, audio
     * settings and preferences set in one step stay in place for the next steps.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void readsBatteryAudioConsentAndPreferences() throws Exception {
        // A sticky broadcast stays available after it is sent, so the battery state can still be
        // read when call() runs later. The level is expected as level divided by scale, 30 / 120 =
        // 0.25. Status 2 is BatteryManager.BATTERY_STATUS_CHARGING, which is why charging is
        // expected true.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("status", 2).putExtra("level", 30).putExtra("scale", 120));
        BatterySignal battery = (BatterySignal) new MultiTaskCallable(new SystemSignalSource(context)).call();
        assertEquals(0.25, battery.level, 1e-9);
        assertTrue(battery.charging);

        AudioManager audio = context.getSystemService(AudioManager.class);
        // Mode, ringer mode and music volume are set here, and the AudioSignal fields are compared
        // with these same values below.
        audio.setMode(AudioManager.MODE_IN_CALL);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        AudioSignal sound = (AudioSignal) new MultiTaskCallable(new DeviceSignalSource(context)).call();
        assertEquals(AudioManager.MODE_IN_CALL, sound.mode);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, sound.ringerMode);
        assertEquals(4, sound.musicVolume);
        // No volume is set for the app itself in this test, so appVolume is expected to be 1.
        assertEquals(1f, sound.appVolume, 0f);

        // The consent values come from two stores: consent_string and fc_consent come from this
        // named preferences file, and the IAB keys come from the default preferences written next.
        context.getSharedPreferences("mobileads_consent", 0).edit()
                .putString("consent_string", "personal").putString("fc_consent", "fc").commit();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("IABConsent_CMPPresent", true).putString("IABConsent_SubjectToGDPR", "1")
                .putString("IABTCF_TCString", "tc").putInt("IABTCF_gdprApplies", 1).commit();
        ConsentSignal consent = (ConsentSignal) new MultiTaskCallable(
                new SystemSignalSource(context), (androidx.activity.result.d_2) null).call();
        assertEquals("personal", consent.consentString);
        assertEquals("fc", consent.fcConsent);
        assertTrue(consent.iabConsent.getBoolean("IABConsent_CMPPresent"));
        assertEquals("1", consent.iabConsent.getString("IABConsent_SubjectToGDPR"));
        // Only keys that were really stored appear in the bundle. IABConsent_ConsentString was
        // never written, so the key is absent, not present with a null value.
        assertFalse(consent.iabConsent.containsKey("IABConsent_ConsentString"));

        // The same d_2 null with DeviceSignalSource gives the IABTCF_ keys from the default
        // preferences. The bundle's kind is expected to be 3.
        BundleSignal preferences = (BundleSignal) new MultiTaskCallable(
                new DeviceSignalSource(context), (androidx.activity.result.d_2) null).call();
        assertEquals("tc", preferences.bundle.getString("IABTCF_TCString"));
        assertEquals(1, preferences.bundle.getInt("IABTCF_gdprApplies"));
        assertEquals(3, preferences.kind);
    }

    @Test
    public void readsGrantedPermissionsIntentsAndTheAppEnvironment() throws Exception {
        // This changes the package info Robolectric keeps for the app itself, so the requested
        // permissions can be set here without changing the manifest.
        PackageInfo own = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        own.requestedPermissions = new String[] {"android.permission.INTERNET", "android.permission.CAMERA"};
        // Flags match the permissions by index. Only INTERNET has REQUESTED_PERMISSION_GRANTED, so
        // CAMERA, which is requested but not granted, must not be in the result.
        own.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
        assertEquals(Collections.singletonList("android.permission.INTERNET"),
                new MultiTaskCallable(new com.google.android.gms.internal.ads.bf(context)).call());

        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.maps";
        maps.activityInfo.name = "com.maps.Main";
        // Only a geo: VIEW intent gets a handler. No browser or store intent resolves, so mapsLink
        // is the only true flag and storePackage is null.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=donuts")), maps);
        sk intents = (sk) new MultiTaskCallable(new IntentSignalSource(context)).call();
        assertTrue(intents.mapsLink);
        assertFalse(intents.browser);
        assertFalse(intents.indirectBound);
        assertNull(intents.storePackage);

        // clientId comes from the ClientInfo passed in and targetSdk from the app's
        // ApplicationInfo. Nothing remote is set up, so remote is false and its version is 0.
        EnvironmentSignal environment = (EnvironmentSignal) new MultiTaskCallable(
                new SignalHolder(context, new ClientInfo("client-7"))).call();
        assertEquals("client-7", environment.clientId);
        assertEquals(context.getApplicationInfo().targetSdkVersion, environment.targetSdk);
        assertFalse(environment.remote);
        assertEquals(0, environment.remoteModuleVersion);

        // The ContextHolder call gives a Bundle with the package name under pn and the app label
        // under label.
        Bundle app = (Bundle) new MultiTaskCallable(new ContextHolder(context)).call();
        assertEquals(context.getPackageName(), app.getString("pn"));
        assertEquals("Remove BG", app.getString("label"));
    }

    @Test
    public void readsRequestMappingAndCachedConfig() throws Exception {
        AdRequestParcel request = new AdRequestParcel("unit-1");
        ClientInfo client = new ClientInfo("client-1");
        // With the d_2 null, SignalInputs gives a RequestSignal that holds the same request,
        // client and settings flag it was given.
        RequestSignal signal = (RequestSignal) new MultiTaskCallable(new SignalInputs(client,
                new RequestConfig(request, "slot"), new AppSettings(true)), (androidx.activity.result.d_2) null).call();
        assertEquals(request, signal.request);
        assertEquals(client, signal.clientInfo);
        assertTrue(signal.settingsEnabled);

        JSONObject slotConfig = new JSONObject().put("network", "one");
        // Worked lookup: the second object maps unit-1's slot-b to slot-a, and the first object
        // gives unit-1's slot-a config, so mapping equals slotConfig. The third object gives the
        // extras, so x is 1.
        MappingCache cache = new MappingCache(new JSONObject().put("unit-1", new JSONObject().put("slot-a", slotConfig)),
                new JSONObject().put("unit-1", new JSONObject().put("slot-b", "slot-a")), new JSONObject().put("x", 1));
        rk mapping = (rk) new MultiTaskCallable(new SignalInputs(cache, new RequestConfig(request, "slot-b"), "unit-1"),
                (androidx.activity.result.e_2) null).call();
        assertEquals(slotConfig, mapping.mapping);
        assertEquals(1, mapping.extras.getInt("x"));
        // After the lookup, the cache is expected to be marked as loaded.
        assertTrue(cache.loaded);

        // The expiry is in seconds, one minute after now, so the cached payload is still valid and
        // is returned.
        long future = System.currentTimeMillis() / 1000 + 60;
        ConfigSignal cached = (ConfigSignal) new MultiTaskCallable(
                new ConfigSignalSource(new ej("{\"a\":1}", future, true))).call();
        assertEquals("{\"a\":1}", cached.payload);
        assertTrue(cached.initialized);
        // An expiry of 1 second after the epoch is long past. The payload comes back empty, and
        // the asserts below expect the stored fields reset to "{}" and Long.MAX_VALUE.
        ej expired = new ej("{\"a\":1}", 1, false);
        assertEquals("", ((ConfigSignal) new MultiTaskCallable(new ConfigSignalSource(expired)).call()).payload);
        assertEquals("{}", expired.h);
        assertEquals(Long.MAX_VALUE, expired.j);

        // A Uri gives a map from each query parameter name to its value as a string.
        Map<?, ?> parameters = (Map<?, ?>) new MultiTaskCallable(Uri.parse("https://ads.example/c?id=9&kind=tap")).call();
        assertEquals("9", parameters.get("id"));
        assertEquals("tap", parameters.get("kind"));
    }

    @Test
    public void readsViewsInstanceIdsAndLists() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The window is hardware accelerated. With a null view, a native ad list and this
        // activity, the value is expected to be TRUE.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        List<String> nativeAds = Collections.singletonList("native");
        assertEquals(Boolean.TRUE, ((ValueSignal) new MultiTaskCallable(
                new core.ViewSignalSource(null, nativeAds, activity)).call()).value);
        // With a plain View and the application context in place of the activity, the value is
        // expected to be null.
        assertNull(((ValueSignal) new MultiTaskCallable(
                new core.ViewSignalSource(new View(context), nativeAds, context)).call()).value);

        oe link = new oe();
        // Before a supplier is set, the call gives null.
        assertNull(new MultiTaskCallable(link).call());
        link.j.set(() -> "instance-1");
        assertEquals("instance-1", new MultiTaskCallable(link).call());
        // When the supplier throws, call() still returns null, and the name of the failing method
        // is recorded in failedCalls.
        link.j.set((hg) () -> {
            throw new IllegalStateException("gone");
        });
        assertNull(new MultiTaskCallable(link).call());
        assertEquals(Collections.singletonList("getAppInstanceId"), link.failedCalls);

        List<String> items = Arrays.asList("a", "b");
        assertEquals(items, ((ValueSignal) new MultiTaskCallable(
                new SignalHolder(items, null), (androidx.activity.result.e_2) null).call()).value);
        assertTrue(((BundleSignal) new MultiTaskCallable(new SignalInputs(
                new com.google.android.gms.internal.ads.mi(), null, null)).call()).bundle.isEmpty());

        // The database helper's call opens a writable database. The test closes it here because
        // nothing else does.
        SQLiteDatabase database = (SQLiteDatabase) new MultiTaskCallable(new AdDatabaseHelper(context, null)).call();
        assertFalse(database.isReadOnly());
        database.close();
    }
}
