// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the request, its client and whether the app's settings are on.
package core;

public class RequestSignal {

    public final AdRequestParcel request;
    public final ClientInfo clientInfo;
    public final boolean settingsEnabled;

    public RequestSignal(AdRequestParcel request, ClientInfo clientInfo, boolean settingsEnabled) {
        this.request = request;
        this.clientInfo = clientInfo;
        this.settingsEnabled = settingsEnabled;
    }
}
