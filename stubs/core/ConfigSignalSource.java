// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the cached configuration a signal task reads.
package core;

public class ConfigSignalSource {

    public final Object config;

    public ConfigSignalSource(Object config) {
        this.config = config;
    }
}
