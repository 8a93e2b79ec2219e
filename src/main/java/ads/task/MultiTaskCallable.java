/*
 * Wraps twenty-two small data-gathering jobs in one Callable so that each can be handed to an
 * executor. Each constructor records a task number and one input object. call() switches on that
 * number, casts the input back and runs the matching branch. Most branches read device, app,
 * consent, audio, battery, locale or config state through Android and the shared FlagRegistry and
 * ServiceRegistry singletons, then wrap the readings in a signal object. Many branches are gated
 * by flags read at call time, and branches 4 and 14 write to state owned by their inputs.
 */
package ads.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.util.o_2;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.fm;
import com.google.android.gms.internal.ads.hg;
import com.google.android.gms.internal.ads.mi;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.oe;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.wy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wrappers.PackageManagerWrapper;
import device.DeviceChecks;
import browser.BrowserPackages;
import services.ServiceRegistry;
import logging.AdLog;

import core.EnvironmentSignal;
import core.SignalInputs;
import core.ViewSignalSource;
import core.AdRequestParcel;
import core.ConsentSignal;
import core.ConfigSignalSource;
import core.ConfigSignal;
import core.MappingCache;
import core.IntentSignalSource;
import core.FlagRegistry;
import core.ContextUtil;
import core.BundleSignal;
import core.ReadyNotifier;
import core.RequestSignal;
import core.SignalHolder;
import core.Flags;
import core.RequestConfig;
import core.DeviceSignalSource;
import core.AppSettings;
import core.AudioSignal;
import core.AdapterException;
import core.AdDatabaseHelper;
import core.SystemSignalSource;
import core.BatterySignal;
import core.ValueSignal;
import core.ContextHolder;
import core.ClientInfo;

/**
 * Runs one of several signal-collecting tasks; the constructor used selects the task.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Task number fixed by the constructor and read only by call(). Values run 0 to 21 and are not
     * in constructor order, and 21 is served by the switch's default branch.
     */
    public final int taskKind;
    /**
     * The constructor's argument, or the first argument for two-argument constructors. call()
     * casts it back to the type implied by taskKind.
     */
    public final Object input;

    public MultiTaskCallable(oe action) {
        this.taskKind = 1;
        this.input = action;
    }

    public MultiTaskCallable(bf item) {
        this.taskKind = 2;
        this.input = item;
    }

    public MultiTaskCallable(qf request) {
        this.taskKind = 3;
        this.input = request;
    }

    /**
     * call() looks only at the number, so the order in which constructors are declared does not
     * matter.
     */
    public MultiTaskCallable(fm adapter) {
        this.taskKind = 20;
        this.input = adapter;
    }

    public MultiTaskCallable(ReadyNotifier update) {
        this.taskKind = 4;
        this.input = update;
    }

    public MultiTaskCallable(CookieManager manager) {
        this.taskKind = 5;
        this.input = manager;
    }

    public MultiTaskCallable(AdDatabaseHelper db) {
        this.taskKind = 6;
        this.input = db;
    }

    /**
     * The second argument is not stored; its static type only picks this overload. SignalInputs
     * maps to kind 11 here, to 8 with a d_2 stage and to 7 with no stage.
     */
    public MultiTaskCallable(SignalInputs holder, androidx.activity.result.e_2 stage) {
        this.taskKind = 11;
        this.input = holder;
    }

    public MultiTaskCallable(SignalInputs holder, androidx.activity.result.d_2 stage) {
        this.taskKind = 8;
        this.input = holder;
    }

    public MultiTaskCallable(SignalInputs holder) {
        this.taskKind = 7;
        this.input = holder;
    }

    public MultiTaskCallable(DeviceSignalSource holder) {
        this.taskKind = 9;
        this.input = holder;
    }

    /**
     * Same overload pattern: DeviceSignalSource with a d_2 stage gives kind 16 (flag-driven
     * preference bundle) instead of 9 (audio readings).
     */
    public MultiTaskCallable(DeviceSignalSource holder, androidx.activity.result.d_2 stage) {
        this.taskKind = 16;
        this.input = holder;
    }

    public MultiTaskCallable(SystemSignalSource holder) {
        this.taskKind = 10;
        this.input = holder;
    }

    /**
     * SystemSignalSource with a d_2 stage gives kind 12 (consent strings) rather than 10
     * (battery).
     */
    public MultiTaskCallable(SystemSignalSource holder, androidx.activity.result.d_2 stage) {
        this.taskKind = 12;
        this.input = holder;
    }

    public MultiTaskCallable(ViewSignalSource holder) {
        this.taskKind = 13;
        this.input = holder;
    }

    public MultiTaskCallable(ConfigSignalSource holder) {
        this.taskKind = 14;
        this.input = holder;
    }

    public MultiTaskCallable(SignalHolder holder) {
        this.taskKind = 15;
        this.input = holder;
    }

    /**
     * SignalHolder gives kind 15 on its own, 18 with a d_2 stage and 19 with an e_2 stage; as
     * elsewhere, the stage itself is dropped.
     */
    public MultiTaskCallable(SignalHolder holder, androidx.activity.result.d_2 stage) {
        this.taskKind = 18;
        this.input = holder;
    }

    public MultiTaskCallable(SignalHolder holder, androidx.activity.result.e_2 stage) {
        this.taskKind = 19;
        this.input = holder;
    }

    public MultiTaskCallable(IntentSignalSource holder) {
        this.taskKind = 17;
        this.input = holder;
    }

    /**
     * Kind 21 has no case label of its own and is handled by the switch's default branch.
     */
    public MultiTaskCallable(ContextHolder holder) {
        this.taskKind = 21;
        this.input = holder;
    }

    /**
     * Kind 0: call() passes the Uri to o_2.o and returns that result as is.
     */
    public MultiTaskCallable(Uri uri) {
        this.taskKind = 0;
        this.input = uri;
    }

    /**
     * Runs the branch chosen by taskKind on the stored input and returns its result. The result is
     * null for kinds 4 and 20 and may be null for others, such as 1, 3 and 16. Checked exceptions
     * a branch does not catch, such as NameNotFoundException in the default branch, propagate to
     * the caller.
     */
    @Override
    public final Object call() throws Exception {
        switch (taskKind) {
            case 0: {
                return o_2.o((Uri) input);
            }
            case 1: {
                oe action = (oe) input;
                AtomicReference<hg> reference;
                reference = action.j;
                // action.j is read while holding the AtomicReference's monitor, so the null check
                // and the l() call see the same object as long as writers lock the same reference.
                synchronized (reference) {
                    if (action.j.get() == null) {
                        return null;
                    }
                    // Any exception from l() is reported through action.a with "getAppInstanceId"
                    // and false, then turned into a null result instead of failing the task.
                    try {
                        return action.j.get().l();
                    } catch (Exception ex) {
                        action.a("getAppInstanceId", false);
                        return null;
                    }
                }
            }
            case 2: {
                bf item = (bf) input;
                Context ctx = item.e;
                // The resolved context supplies both the package manager and the app's own package
                // name.
                Context safe = ContextUtil.resolve(ctx);
                ArrayList<String> result = new ArrayList<>();
                PackageInfo pi;
                try {
                    pi = PackageManagerWrapper.get(safe).getPackageInfo(safe.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
                } catch (PackageManager.NameNotFoundException ex) {
                    return result;
                }
                // requestedPermissions and requestedPermissionsFlags are parallel arrays, and if
                // either is null the list stays empty. Example: permissions [A, B] with flags
                // [GRANTED, 0] yield [A].
                if (pi.requestedPermissions != null && pi.requestedPermissionsFlags != null) {
                    for (int idx = 0; idx < pi.requestedPermissions.length; idx++) {
                        if ((pi.requestedPermissionsFlags[idx] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                            result.add(pi.requestedPermissions[idx]);
                        }
                    }
                }
                return result;
            }
            case 3: {
                qf req = (qf) input;
                // A null request fails here with NullPointerException before the registry lookup.
                // Otherwise the lookup result keyed by req.k is returned unchanged.
                Objects.requireNonNull(req);
                return ServiceRegistry.INSTANCE.lookup.get(req.k);
            }
            case 4: {
                ReadyNotifier upd = (ReadyNotifier) input;
                // The readiness value travels through upd.future, not through the task's result,
                // which is null.
                upd.future.set(Boolean.TRUE);
                return null;
            }
            case 5: {
                CookieManager inst = (CookieManager) input;
                // A null CookieManager yields "" rather than an exception. Otherwise the cookies
                // for the URL held in the COOKIE_URL flag are returned, and getCookie gives null
                // when there are none.
                return inst == null ? "" : inst.getCookie(FlagRegistry.INSTANCE.store.get(Flags.COOKIE_URL));
            }
            case 6:
                // Opening the writable database happens on whatever thread runs this task.
                return ((AdDatabaseHelper) input).getWritableDatabase();
            case 7: {
                SignalInputs holder = (SignalInputs) input;
                Objects.requireNonNull(holder);
                // The flag holds adapter class names separated by ';'. For example, "A;B" gives
                // two entries, while an empty flag value gives one empty name.
                List<String> names = Arrays.asList(FlagRegistry.INSTANCE.store.get(Flags.ADAPTER_CLASS_NAMES).split(";"));
                Bundle versions = new Bundle();
                for (String name : names) {
                    try {
                        // Each name goes through holder.source, cast to mi. An AdapterException
                        // from that lookup or from catalog.a() skips the whole name, so it has no
                        // entry in the result bundle.
                        mi adapter = (mi) holder.source;
                        tl catalog = adapter.a(name, new JSONObject());
                        catalog.a();
                        Bundle pair = new Bundle();
                        // A failing version lookup only leaves that entry out.
                        try {
                            // Any Throwable from this version query is wrapped and swallowed, so
                            // the bundle simply lacks "sdk_version". The query below is tried
                            // independently.
                            try {
                                nc sdkVer = catalog.a.i0();
                                if (sdkVer != null) {
                                    pair.putString("sdk_version", sdkVer.toString());
                                }
                            } catch (Throwable e) {
                                throw new AdapterException(e);
                            }
                        } catch (AdapterException skipped) {
                        }
                        // Same pattern for "adapter_version": a null or failing result omits only
                        // that key.
                        try {
                            try {
                                nc adVer = catalog.a.O();
                                if (adVer != null) {
                                    pair.putString("adapter_version", adVer.toString());
                                }
                            } catch (Throwable e2) {
                                throw new AdapterException(e2);
                            }
                        } catch (AdapterException skipped) {
                        }
                        // The name is added even when both keys were omitted, giving an empty
                        // inner bundle.
                        versions.putBundle(name, pair);
                    } catch (AdapterException ex) {
                    }
                }
                // The resulting bundle maps each adapter name to its sdk_version and
                // adapter_version strings, and is wrapped together with 0.
                BundleSignal out = new BundleSignal(versions, 0);
                return out;
            }
            case 8: {
                SignalInputs holder = (SignalInputs) input;
                // The three holder slots are cast to specific types: config to RequestConfig,
                // source to ClientInfo and extra to AppSettings. A holder built for another kind
                // would not match these casts.
                AdRequestParcel info = ((RequestConfig) holder.config).request;
                ClientInfo zz = (ClientInfo) holder.source;
                boolean z2 = ((AppSettings) holder.extra).enabled;
                RequestSignal out = new RequestSignal(info, zz, z2);
                return out;
            }
            case 9: {
                DeviceSignalSource holder = (DeviceSignalSource) input;
                // Mode, music activity, speakerphone state and ringer mode are read, plus the
                // volumes of STREAM_MUSIC and STREAM_RING. The last two values come from the
                // shared audio service in ServiceRegistry, not from AudioManager.
                AudioManager am = (AudioManager) holder.context.getSystemService("audio");
                AudioSignal out = new AudioSignal(
                        am.getMode(),
                        am.isMusicActive(),
                        am.isSpeakerphoneOn(),
                        am.getStreamVolume(AudioManager.STREAM_MUSIC),
                        am.getRingerMode(),
                        am.getStreamVolume(AudioManager.STREAM_RING),
                        ServiceRegistry.INSTANCE.audio.getVolume(),
                        ServiceRegistry.INSTANCE.audio.isMuted());
                return out;
            }
            case 10: {
                SystemSignalSource holder = (SystemSignalSource) input;
                Objects.requireNonNull(holder);
                // Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns its
                // last Intent without subscribing, so there is nothing to unregister.
                IntentFilter fil = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                Intent battery = holder.context.registerReceiver(null, fil);
                double ratio;
                boolean charging;
                if (battery != null) {
                    int status = battery.getIntExtra("status", -1);
                    double num = battery.getIntExtra("level", -1);
                    double den = battery.getIntExtra("scale", -1);
                    // Level over scale gives the charge fraction; for example, level 45 with scale
                    // 100 gives 0.45.
                    ratio = num / den;
                    // Both CHARGING and FULL count as charging, so a full battery on power reports
                    // true.
                    charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
                } else {
                    charging = false;
                    // With no broadcast available, the signal carries ratio -1.0 and not charging.
                    ratio = -1.0;
                }
                BatterySignal out = new BatterySignal(ratio, charging);
                return out;
            }
            case 11: {
                SignalInputs holder = (SignalInputs) input;
                MappingCache cache = (MappingCache) holder.source;
                String slotId = ((RequestConfig) holder.config).slotId;
                String adUnit = (String) holder.extra;
                Objects.requireNonNull(cache);
                JSONObject mapping = null;
                // The lookup runs only when MAPPING_LOOKUP_ENABLED is on and both slotId and
                // adUnit are non-null; otherwise mapping stays null.
                if (FlagRegistry.INSTANCE.store.get(Flags.MAPPING_LOOKUP_ENABLED).booleanValue() && slotId != null && adUnit != null) {
                    // The cache is loaded lazily on first use, and later calls reuse
                    // cache.mappings.
                    if (!cache.loaded) {
                        cache.load();
                    }
                    // The lookup is two-level: first by ad unit, then by slot id. If the slot id
                    // misses, a second key from wy.b(cache.aliasSource, slotId, adUnit) is tried
                    // in the same group.
                    Map<String, JSONObject> group = cache.mappings.get(adUnit);
                    if (group != null) {
                        mapping = group.get(slotId);
                        if (mapping == null) {
                            String alias = wy.b(cache.aliasSource, slotId, adUnit);
                            if (alias != null) {
                                mapping = group.get(alias);
                            }
                        }
                    }
                }
                MappingCache cache2 = (MappingCache) holder.source;
                Objects.requireNonNull(cache2);
                // Extras are included only when MAPPING_EXTRAS_ENABLED is on. They come from the
                // same cache whether or not the mapping lookup ran.
                JSONObject extra = !FlagRegistry.INSTANCE.store.get(Flags.MAPPING_EXTRAS_ENABLED).booleanValue() ? null : cache2.extras;
                rk out = new rk(mapping, extra);
                return out;
            }
            case 12: {
                SystemSignalSource holder = (SystemSignalSource) input;
                Objects.requireNonNull(holder);
                Context ctx = holder.context;
                String consent = "";
                String flag = "";
                Bundle iab = null;
                // Each of the three consent sources is read only if its own flag is on. A disabled
                // flag or a missing preference leaves the string as "", and the bundle stays null
                // unless its flag is on.
                if (FlagRegistry.INSTANCE.store.get(Flags.READ_CONSENT_STRING).booleanValue()) {
                    consent = ctx.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("consent_string", "");
                }
                if (FlagRegistry.INSTANCE.store.get(Flags.READ_FC_CONSENT).booleanValue()) {
                    flag = holder.context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE).getString("fc_consent", "");
                }
                Context cx = holder.context;
                if (FlagRegistry.INSTANCE.store.get(Flags.READ_IAB_CONSENT).booleanValue()) {
                    SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(cx);
                    iab = new Bundle();
                    // Only keys present in the default preferences are copied, so an absent key
                    // stays absent instead of becoming a default. CMPPresent is copied as a
                    // boolean, the other four as strings.
                    if (share.contains("IABConsent_CMPPresent")) {
                        iab.putBoolean("IABConsent_CMPPresent", share.getBoolean("IABConsent_CMPPresent", false));
                    }
                    for (String flagName : new String[]{
                            "IABConsent_SubjectToGDPR",
                            "IABConsent_ConsentString",
                            "IABConsent_ParsedPurposeConsents",
                            "IABConsent_ParsedVendorConsents"}) {
                        if (share.contains(flagName)) {
                            iab.putString(flagName, share.getString(flagName, null));
                        }
                    }
                }
                ConsentSignal out = new ConsentSignal(consent, flag, iab);
                return out;
            }
            case 13: {
                ViewSignalSource holder = (ViewSignalSource) input;
                Objects.requireNonNull(holder);
                // The banner check comes first. When it is enabled, a view exists and "banner" is
                // among the formats, the view's own hardware-acceleration state is the answer and
                // the native checks are skipped.
                if (FlagRegistry.INSTANCE.store.get(Flags.BANNER_HARDWARE_ACCELERATION).booleanValue() && holder.view != null && holder.formats.contains("banner")) {
                    Boolean flag = holder.view.isHardwareAccelerated();
                    return new ValueSignal(flag);
                }
                // The native path needs its flag on and "native" among the formats; otherwise the
                // result wraps null.
                if (!FlagRegistry.INSTANCE.store.get(Flags.NATIVE_HARDWARE_ACCELERATION).booleanValue() || !holder.formats.contains("native")) {
                    return new ValueSignal((Boolean) null);
                }
                Context ctx = holder.context;
                // Window and manifest flags are reached only through an Activity, so any other
                // context also gives null.
                if (!(ctx instanceof Activity)) {
                    return new ValueSignal((Boolean) null);
                }
                Activity activity = (Activity) ctx;
                Window w = activity.getWindow();
                if (w != null) {
                    WindowManager.LayoutParams lp = w.getAttributes();
                    // A window-level FLAG_HARDWARE_ACCELERATED settles the answer as true; without
                    // it, the activity's manifest flags decide.
                    if ((lp.flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0) {
                        return new ValueSignal(Boolean.TRUE);
                    }
                }
                Boolean flag = null;
                try {
                    ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
                    // If the activity is not found by the package manager, flag stays null rather
                    // than becoming false.
                    flag = Boolean.valueOf((info.flags & ActivityInfo.FLAG_HARDWARE_ACCELERATED) != 0);
                } catch (PackageManager.NameNotFoundException nf) {
                }
                return new ValueSignal(flag);
            }
            case 14: {
                ConfigSignalSource holder = (ConfigSignalSource) input;
                ej cfg = (ej) holder.config;
                String payload = "";
                // The cached payload and its expiry are read and possibly reset under cfg's
                // monitor, so they change together.
                synchronized (cfg) {
                    if (FlagRegistry.INSTANCE.store.get(Flags.CACHED_CONFIG_ENABLED).booleanValue() && cfg.d()) {
                        // cfg.j is compared with the clock in whole seconds. For example, j = 1000
                        // with a clock of 999500 ms (999 s) keeps the value, while 1001000 ms
                        // (1001 s) expires it. A stored "{}" is reported as "".
                        if (cfg.j >= ServiceRegistry.INSTANCE.clock.currentTimeMillis() / 1000) {
                            payload = cfg.h.equals("{}") ? "" : cfg.h;
                        } else {
                            // Expired: reset the cached value.
                            cfg.h = "{}";
                            // After the reset, j = Long.MAX_VALUE makes the later comparison
                            // always pass, and the "{}" value then reads as "".
                            cfg.j = Long.MAX_VALUE;
                        }
                    }
                }
                ej cfg2 = (ej) holder.config;
                boolean init;
                // cfg2 is the same holder.config object, locked again only to read l.
                synchronized (cfg2) {
                    init = cfg2.l;
                }
                boolean rm = ServiceRegistry.INSTANCE.features.isEnabled();
                ConfigSignal out = new ConfigSignal(payload, init, rm);
                return out;
            }
            case 15: {
                SignalHolder holder = (SignalHolder) input;
                PackageManagerWrapper pm = PackageManagerWrapper.get((Context) holder.payload);
                // Every reading here uses holder.payload as a Context, and the id below comes from
                // holder.clientInfo cast to ClientInfo.
                boolean remote = pm.isRemote();
                boolean native2 = o_2.f((Context) holder.payload);
                String id = ((ClientInfo) holder.clientInfo).id;
                boolean asset = AdEnvironment.hasAssets();
                ApplicationInfo info = ((Context) holder.payload).getApplicationInfo();
                // A null ApplicationInfo gives a target SDK of 0.
                int target = info == null ? 0 : info.targetSdkVersion;
                // Two DynamiteModule queries for the ads dynamite module name fill the last two
                // fields, b first and then a.
                int rDyn = DynamiteModule.b((Context) holder.payload, "com.google.android.gms.ads.dynamite");
                int lDyn = DynamiteModule.a((Context) holder.payload, "com.google.android.gms.ads.dynamite");
                EnvironmentSignal out = new EnvironmentSignal(remote, native2, id, asset, target, rDyn, lDyn);
                return out;
            }
            case 16: {
                DeviceSignalSource holder = (DeviceSignalSource) input;
                Objects.requireNonNull(holder);
                String cfg = FlagRegistry.INSTANCE.store.get(Flags.JSON_SIGNAL_CONFIG);
                // An empty or missing flag value yields null from the task.
                if (TextUtils.isEmpty(cfg)) return null;
                JSONArray masks;
                try {
                    masks = new JSONArray(cfg);
                } catch (JSONException ex) {
                    AdLog.e("JSON parsing error", ex);
                    return null;
                }
                // The parsed array is passed as-is to readPreferences, whose bundle is wrapped
                // together with 3.
                Bundle output = DeviceSignalSource.readPreferences(holder.context, masks);
                BundleSignal out = new BundleSignal(output, 3);
                return out;
            }
            case 17: {
                IntentSignalSource holder = (IntentSignalSource) input;
                PackageManager pm = holder.context.getPackageManager();
                Locale loc = Locale.getDefault();
                // Each resolve call checks whether some activity handles the given URI, and a
                // non-null match counts as true.
                boolean mapsLink = IntentSignalSource.resolve(pm, "geo:0,0?q=donuts") != null;
                boolean browser = IntentSignalSource.resolve(pm, "http://www.google.com") != null;
                String region = loc.getCountry();
                // The emulator flag is a plain prefix test: a Build.DEVICE such as "generic_x86"
                // gives true.
                boolean emulator = Build.DEVICE.startsWith("generic");
                boolean indirectBound = DeviceChecks.isIndirectBound(holder.context);
                boolean directBound = DeviceChecks.isDirectBound(holder.context);
                String primary = loc.getLanguage();
                ArrayList<String> prefs = new ArrayList<>();
                // LocaleList exists only from Android N, so on older releases prefs stays empty
                // and only primary gives the language.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LocaleList locales = LocaleList.getDefault();
                    for (int idx = 0; idx < locales.size(); idx++) {
                        prefs.add(locales.get(idx).getLanguage());
                    }
                }
                String appPack = null;
                String appVer = null;
                // If the market link resolves, the handling package's version is formatted as
                // "versionCode.packageName"; for example, 123 and x.y give "123.x.y". A lookup
                // failure leaves appPack null.
                ResolveInfo ri = IntentSignalSource.resolve(pm, "market://details?id=com.google.android.gms.ads");
                if (ri != null) {
                    ActivityInfo ai = ri.activityInfo;
                    if (ai != null) {
                        try {
                            PackageInfo pi = PackageManagerWrapper.get(holder.context).getPackageInfo(ai.packageName, 0);
                            if (pi != null) {
                                int code = pi.versionCode;
                                String name = ai.packageName;
                                int len = String.valueOf(name).length();
                                // The capacity 12 + len is only an initial size hint; the built
                                // text does not depend on it.
                                StringBuilder sb = new StringBuilder(12 + len);
                                sb.append(code);
                                sb.append(".");
                                sb.append(name);
                                appPack = sb.toString();
                            }
                        } catch (PackageManager.NameNotFoundException ex) {
                        }
                    }
                }
                // The same "versionCode.packageName" form is built for com.android.vending. Any
                // exception, including a missing package, leaves appVer null.
                try {
                    PackageInfo pi = PackageManagerWrapper.get(holder.context).context.getPackageManager().getPackageInfo("com.android.vending", PackageManager.GET_META_DATA);
                    if (pi != null) {
                        int code = pi.versionCode;
                        String name = pi.packageName;
                        int len = String.valueOf(name).length();
                        StringBuilder sb = new StringBuilder(12 + len);
                        sb.append(code);
                        sb.append(".");
                        sb.append(name);
                        appVer = sb.toString();
                    }
                } catch (Exception ex) {
                }
                String build = Build.FINGERPRINT;
                Context ctx = holder.context;
                // The default handler for a plain http VIEW intent is compared with the
                // MATCH_DEFAULT_ONLY list. Only if it appears there is its package checked against
                // BrowserPackages.find(ctx).
                Intent view = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
                ResolveInfo match = pm.resolveActivity(view, 0);
                List<ResolveInfo> all = pm.queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
                boolean sameDefault = false;
                if (all != null && match != null) {
                    for (int idx = 0; idx < all.size(); idx++) {
                        if (match.activityInfo.name.equals(all.get(idx).activityInfo.name)) {
                            sameDefault = match.activityInfo.packageName.equals(BrowserPackages.find(ctx));
                            // The scan stops at the first name match, so sameDefault reflects only
                            // that entry. No match or a null list leaves it false.
                            break;
                        }
                    }
                }
                long uptime = ServiceRegistry.INSTANCE.deviceInfo.getUptime();
                String model = Build.MODEL;
                sk out = new sk(mapsLink, browser, region, emulator, indirectBound, directBound, primary, prefs, appPack, appVer, build, sameDefault, model, uptime);
                return out;
            }
            case 18: {
                // Kind 18 collects nothing and wraps a fresh empty JSONObject.
                JSONObject json = new JSONObject();
                return new ValueSignal(json);
            }
            case 19: {
                // Kind 19 wraps the holder's payload, which must be a List, passing the list
                // itself rather than a copy.
                List items = (List) ((SignalHolder) input).payload;
                return new ValueSignal(items);
            }
            // Kind 20 calls zza_2 only for its effect and returns null.
            case 20: {
                ((fm) input).zza_2();
                return null;
            }
            default: {
                // Kind 21 reads the app's own version code and passes it to dv.b as a decimal
                // string, along with the package name. NameNotFoundException is not caught here
                // and propagates from call().
                ContextHolder holder = (ContextHolder) input;
                Context ctx = (Context) holder.context;
                PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                return dv.b(ctx, ctx.getPackageName(), Integer.toString(pi.versionCode));
            }
        }
    }
}
