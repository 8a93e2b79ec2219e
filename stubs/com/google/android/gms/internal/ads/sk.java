// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// what the device's intent resolution, locale and build say.
package com.google.android.gms.internal.ads;

import java.util.List;

public class sk {

    public final boolean mapsLink;
    public final boolean browser;
    public final String region;
    public final boolean emulator;
    public final boolean indirectBound;
    public final boolean directBound;
    public final String language;
    public final List<String> languages;
    public final String adsPackage;
    public final String storePackage;
    public final String fingerprint;
    public final boolean defaultBrowser;
    public final String model;
    public final long uptime;

    public sk(boolean mapsLink, boolean browser, String region, boolean emulator, boolean indirectBound,
              boolean directBound, String language, List<String> languages, String adsPackage, String storePackage,
              String fingerprint, boolean defaultBrowser, String model, long uptime) {
        this.mapsLink = mapsLink;
        this.browser = browser;
        this.region = region;
        this.emulator = emulator;
        this.indirectBound = indirectBound;
        this.directBound = directBound;
        this.language = language;
        this.languages = languages;
        this.adsPackage = adsPackage;
        this.storePackage = storePackage;
        this.fingerprint = fingerprint;
        this.defaultBrowser = defaultBrowser;
        this.model = model;
        this.uptime = uptime;
    }
}
