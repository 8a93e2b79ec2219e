// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// where flags are read. No server hands out flag values here, so the store answers each flag's default.
package core;

public final class FlagRegistry {

    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Store store = new Store();

    private FlagRegistry() {
    }

    public static final class Store {

        public <T> T get(Flags.Flag<T> flag) {
            return flag.defaultValue;
        }
    }
}
