// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// one value gathered.
package core;

public class ValueSignal {

    public final Object value;

    public ValueSignal(Object value) {
        this.value = value;
    }
}
