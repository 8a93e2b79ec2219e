// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the cached config, whether it was initialised, and whether a feature is on.
package core;

public class ConfigSignal {

    public final String payload;
    public final boolean initialized;
    public final boolean featureEnabled;

    public ConfigSignal(String payload, boolean initialized, boolean featureEnabled) {
        this.payload = payload;
        this.initialized = initialized;
        this.featureEnabled = featureEnabled;
    }
}
