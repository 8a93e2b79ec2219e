// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the app's environment.
package core;

public class EnvironmentSignal {

    public final boolean remote;
    public final boolean servicePackage;
    public final String clientId;
    public final boolean hasAssets;
    public final int targetSdk;
    public final int remoteModuleVersion;
    public final int localModuleVersion;

    public EnvironmentSignal(boolean remote, boolean servicePackage, String clientId, boolean hasAssets, int targetSdk, int remoteModuleVersion, int localModuleVersion) {
        this.remote = remote;
        this.servicePackage = servicePackage;
        this.clientId = clientId;
        this.hasAssets = hasAssets;
        this.targetSdk = targetSdk;
        this.remoteModuleVersion = remoteModuleVersion;
        this.localModuleVersion = localModuleVersion;
    }
}
