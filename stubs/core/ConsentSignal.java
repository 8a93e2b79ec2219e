// Stand-in for an internal of Google Mobile Ads (no registry serves it), as ads.task.MultiTaskCallable reads it:
// the consent strings stored by the app.
package core;

import android.os.Bundle;

public class ConsentSignal {

    public final String consentString;
    public final String fcConsent;
    public final Bundle iabConsent;

    public ConsentSignal(String consentString, String fcConsent, Bundle iabConsent) {
        this.consentString = consentString;
        this.fcConsent = fcConsent;
        this.iabConsent = iabConsent;
    }
}
