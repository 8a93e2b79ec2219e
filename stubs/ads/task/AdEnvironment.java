// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// whether the SDK's web assets are on the class path.
package ads.task;

public final class AdEnvironment {

    private AdEnvironment() {
    }

    public static boolean hasAssets() {
        return AdEnvironment.class.getClassLoader().getResource("assets/gma") != null;
    }
}
