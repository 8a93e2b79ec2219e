// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the context a signal task reads.
package core;

public class ContextHolder {

    public final Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
