// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// what a signal task reads: a payload and the client it is for.
package core;

public class SignalHolder {

    public final Object payload;
    public final Object clientInfo;

    public SignalHolder(Object payload, Object clientInfo) {
        this.payload = payload;
        this.clientInfo = clientInfo;
    }
}
