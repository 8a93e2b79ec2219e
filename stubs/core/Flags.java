// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the SDK's flags, each with its name and default value.
package core;

public final class Flags {

    public static final Flag<String> COOKIE_URL = new Flag<>("gads:cookie:url", "https://googleads.g.doubleclick.net");
    public static final Flag<String> ADAPTER_CLASS_NAMES = new Flag<>("gads:adapters:class_names", "");
    public static final Flag<Boolean> MAPPING_LOOKUP_ENABLED = new Flag<>("gads:mapping:lookup", true);
    public static final Flag<Boolean> MAPPING_EXTRAS_ENABLED = new Flag<>("gads:mapping:extras", true);
    public static final Flag<Boolean> READ_CONSENT_STRING = new Flag<>("gads:consent:string", true);
    public static final Flag<Boolean> READ_FC_CONSENT = new Flag<>("gads:consent:fc", true);
    public static final Flag<Boolean> READ_IAB_CONSENT = new Flag<>("gads:consent:iab", true);
    public static final Flag<Boolean> BANNER_HARDWARE_ACCELERATION = new Flag<>("gads:hwa:banner", true);
    public static final Flag<Boolean> NATIVE_HARDWARE_ACCELERATION = new Flag<>("gads:hwa:native", true);
    public static final Flag<Boolean> CACHED_CONFIG_ENABLED = new Flag<>("gads:config:cached", true);
    public static final Flag<String> JSON_SIGNAL_CONFIG = new Flag<>("gads:signal:preferences",
            "[\"IABTCF_gdprApplies\",\"IABTCF_TCString\"]");

    private Flags() {
    }

    public static final class Flag<T> {

        public final String name;
        public final T defaultValue;

        public Flag(String name, T defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }
    }
}
