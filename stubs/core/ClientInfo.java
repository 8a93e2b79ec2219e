// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the client the signals are for.
package core;

public class ClientInfo {

    public final String id;

    public ClientInfo(String id) {
        this.id = id;
    }
}
