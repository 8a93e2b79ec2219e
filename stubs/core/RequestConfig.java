// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the request being built and its slot.
package core;

public class RequestConfig {

    public final AdRequestParcel request;
    public final String slotId;

    public RequestConfig(AdRequestParcel request, String slotId) {
        this.request = request;
        this.slotId = slotId;
    }
}
