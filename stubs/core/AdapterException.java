// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// an adapter that could not be loaded or asked.
package core;

public class AdapterException extends Exception {

    public AdapterException(Throwable cause) {
        super(cause);
    }
}
