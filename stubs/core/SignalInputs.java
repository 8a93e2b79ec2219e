// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the inputs of a signal task.
package core;

public class SignalInputs {

    public final Object source;
    public final Object config;
    public final Object extra;

    public SignalInputs(Object source, Object config, Object extra) {
        this.source = source;
        this.config = config;
        this.extra = extra;
    }
}
