// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the type of a task's callback.
package core;

public interface AdCallback {
}
