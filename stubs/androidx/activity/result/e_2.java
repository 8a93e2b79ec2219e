// Stand-in for an internal of Google Mobile Ads (no registry serves it), kept under its shrunk name: a marker that
// picks one of ads.task.MultiTaskCallable's constructors.
package androidx.activity.result;

public final class e_2 {
}
